// Stand-in for a crash-reporting SDK's clock.
package unnamed;

public interface TimeSource {
    long currentTimeMillis();
}
