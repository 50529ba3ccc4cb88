/*
 * Keeps a fixed set of device name strings, built once at class load, for exact case-sensitive
 * membership checks.
 */
package o;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class DeviceList implements DeviceQuirk {
    public static final HashSet<String> knownDevices;

    static {
        List<String> devices = Arrays.asList("heroqltevzw", "heroqltetmo");
        HashSet<String> ___knownDevices = new HashSet<>(devices);
        knownDevices = ___knownDevices;
    }
}
