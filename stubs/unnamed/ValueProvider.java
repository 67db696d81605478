// Stand-in for a camera library's session provider: creates a capture session.
package unnamed;

public interface ValueProvider {
    Object createSession();
}
