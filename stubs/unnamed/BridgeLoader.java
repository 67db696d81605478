// Stand-in for a loader library's uri loader, as the web view bridge builds it: the content-uri
// loader over its fetcher factory.
package unnamed;

public class BridgeLoader extends ContentUriLoader {
    public BridgeLoader(UriFetcherFactory factory) {
        super(factory);
    }
}
