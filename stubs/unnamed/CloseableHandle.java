// Stand-in for a futures library's closeable result.
package unnamed;

public interface CloseableHandle {
    void close();
}
