// Stand-in for a loader library's model loader: turns a model into a fetcher of its data.
package unnamed;

public interface DataLoader {
    Fetcher load(Object model);
}
