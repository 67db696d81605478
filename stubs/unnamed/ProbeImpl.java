// Stand-in for the plain probe model.
package unnamed;

public class ProbeImpl extends Probe {
    public ProbeImpl(ProbeBase factory) {
        super(factory);
    }
}
