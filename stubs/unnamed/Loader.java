// Stand-in for a loader library's model loader; the same loader type as DataLoader.
package unnamed;

public interface Loader extends DataLoader {
}
