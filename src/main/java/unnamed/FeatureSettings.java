/*
 * Value class pairing a camera mode with a required maximum bit depth, compared and hashed by both
 * ints.
 */
package unnamed;

public final class FeatureSettings {
    public final int cameraMode;
    public final int requiredMaxBitDepth;

    public FeatureSettings(int cameraMode, int requiredMaxBitDepth) {
        this.cameraMode = cameraMode;
        this.requiredMaxBitDepth = requiredMaxBitDepth;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FeatureSettings) {
            FeatureSettings other = (FeatureSettings) o;
            if (this.cameraMode == other.cameraMode
                    && this.requiredMaxBitDepth == other.requiredMaxBitDepth) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixing follows the same 1000003 pattern with int overflow: FeatureSettings(0, 0) hashes
        // to 1000003 * 1000003 truncated to int, which is -721379959.
        return (this.cameraMode ^ 1000003) * 1000003 ^ this.requiredMaxBitDepth;
    }

    @Override
    public final String toString() {
        return "FeatureSettings{cameraMode=" + this.cameraMode + ", requiredMaxBitDepth=" + this.requiredMaxBitDepth + "}";
    }
}
