// Stand-in for a camera library's session source: where a capture session's surfaces come from.
package unnamed;

public class SessionSource {
}
