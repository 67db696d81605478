// Stand-in for a shared cache factory object chosen by a kind number.
package unnamed;

public final class CacheFactory {
    public final int kind;

    public CacheFactory(int kind) {
        this.kind = kind;
    }
}
