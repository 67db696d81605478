/*
 * Holds a long timestamp and its Payload in two final fields, set once by the constructor.
 */
package unnamed;

/**
 * A (time, payload) pair.
 */
public final class TimedEntry {

  public final long timestamp;
  public final Payload payload;

  public TimedEntry(long timestamp, Payload payload) {
    this.timestamp = timestamp;
    this.payload = payload;
  }
}
