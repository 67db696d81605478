// Stand-in for a library's releasable resource.
package unnamed;

public interface Releasable {
    void release();
}
