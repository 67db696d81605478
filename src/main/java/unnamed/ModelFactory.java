package unnamed;

public final class ModelFactory extends ProbeBase {

    public final int variant;

    public ModelFactory(int i) {
        super(1);
        this.variant = i;
    }

    public final Probe createProbe() {
        // Variant 0 builds a CoverProbe; every other value builds a ProbeImpl.
        switch (this.variant) {
            case 0:
                return new CoverProbe(this);
            default:
                return new ProbeImpl(this);
        }
    }
}
