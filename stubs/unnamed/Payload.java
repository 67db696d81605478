// Stand-in for the payload type that timed entries carry.
package unnamed;

public interface Payload {
}
