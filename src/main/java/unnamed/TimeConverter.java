/*
 * Maps a presentation time in microseconds to another long time value.
 */
package unnamed;

public interface TimeConverter {

  long convert(long presentationTimeUs);
}
