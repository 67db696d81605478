// Stand-in for a library's pooled item: an object handed out and taken back by a pool.
package unnamed;

public class PooledItem {
}
