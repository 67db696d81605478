// Stand-in for a probe model: made by a factory and remembers it.
package unnamed;

public abstract class Probe {
    public final ProbeBase factory;

    protected Probe(ProbeBase factory) {
        this.factory = factory;
    }
}
