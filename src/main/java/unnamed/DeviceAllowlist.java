/*
 * Holds a fixed set of three device code names in a static HashSet.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class DeviceAllowlist implements DeviceCheck {

    public static final HashSet ALLOWED_DEVICES = new HashSet(Arrays.asList(new String[]{"heroqltevzw", "heroqltetmo", "k61v1_basic_ref"}));

}
