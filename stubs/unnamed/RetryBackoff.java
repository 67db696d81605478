// Stand-in for a socket library's backoff: the number of attempts made.
package unnamed;

public class RetryBackoff {
    public int attempts;
}
