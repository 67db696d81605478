// Stand-in for a loader library's loader factory, asked by the registry for its loader.
package unnamed;

public interface LoaderFactory {
    DataLoader build(LoaderRegistry registry);
}
