/*
 * Builds probes whose kind depends on variant: 0 gives a CoverProbe, and any other value gives a
 * ProbeImpl, each linked back to this factory.
 */
package unnamed;

public final class ModelFactory extends ProbeBase {

    public final int variant;

    public ModelFactory(int variant) {
        super(1);
        this.variant = variant;
    }

    public final Probe createProbe() {
        switch (this.variant) {
            case 0:
                return new CoverProbe(this);
            default:
                return new ProbeImpl(this);
        }
    }
}
