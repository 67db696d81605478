// Stand-in for a cover probe model.
package unnamed;

public class CoverProbe extends Probe {
    public CoverProbe(ProbeBase factory) {
        super(factory);
    }
}
