// Stand-in for the crash report model's base of a device record.
package unnamed;

public abstract class DeviceBase {
}
