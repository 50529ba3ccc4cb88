/*
 * Holds a fixed list of four device name strings for this DeviceQuirk.
 */
package o;

import java.util.Arrays;
import java.util.List;

public final class SupportedDevices implements DeviceQuirk {
    public static final List<String> DEVICES =
            Arrays.asList("sunfish", "bramble", "redfin", "barbet");
}
