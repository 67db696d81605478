// Stand-in for the device-quirk check type that device lists implement.
package unnamed;

public interface DeviceCheck {
}
