// Stand-in for the image library's listener for resources leaving the memory cache.
package unnamed;

public interface RemovalListener {
}
