/*
 * Holds a set of device attributes as an immutable value, with equals, hashCode and toString built
 * from all nine fields. hashCode follows the common generated value-class pattern: it starts from
 * arch XORed with 1000003, and for each later field it multiplies by 1000003 and XORs in that
 * field's hash. Long fields fold their high and low halves, and the boolean maps to 1231 or 1237,
 * as Boolean.hashCode does. Equal objects therefore always hash alike.
 */
package unnamed;

public final class DeviceInfo extends DeviceBase {

    public final int arch;

    public final String model;

    public final int cores;

    public final long ram;

    public final long diskSpace;

    public final boolean simulator;

    public final int state;

    public final String manufacturer;

    public final String modelClass;

    public DeviceInfo(int arch, String model, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeviceBase)) {
            return false;
        }
        DeviceInfo other = (DeviceInfo) obj;
        // All nine fields must match, with strings compared by content and not by reference.
        if (this.arch == other.arch && this.model.equals(other.model) && this.cores == other.cores && this.ram == other.ram && this.diskSpace == other.diskSpace && this.simulator == other.simulator && this.state == other.state && this.manufacturer.equals(other.manufacturer) && this.modelClass.equals(other.modelClass)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is reduced to an int as (int)(j ^ (j >>> 32)), the same as Long.hashCode, so
        // both halves affect the hash.
        long j = this.ram;
        long j2 = this.diskSpace;
        // The multiplications overflow int and wrap silently, which is expected here. For example,
        // arch 0 starts the chain at 1000003 * 1000003 truncated to 32 bits.
        return ((((((((((((((((this.arch ^ 1000003) * 1000003) ^ this.model.hashCode()) * 1000003) ^ this.cores) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ (this.simulator ? 1231 : 1237)) * 1000003) ^ this.state) * 1000003) ^ this.manufacturer.hashCode()) * 1000003) ^ this.modelClass.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Device{arch=");
        sb.append(this.arch);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", cores=");
        sb.append(this.cores);
        sb.append(", ram=");
        sb.append(this.ram);
        sb.append(", diskSpace=");
        sb.append(this.diskSpace);
        sb.append(", simulator=");
        sb.append(this.simulator);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", modelClass=");
        return BuilderHelpers.finish(sb, this.modelClass, "}");
    }
}
