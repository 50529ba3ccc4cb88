/*
 * Holds a DeviceInfoState and an insertion-ordered map of thirteen named device properties, each
 * of which starts as an empty string.
 */
package o;

import java.util.LinkedHashMap;

public final class DeviceInfo extends InfoSource {
    public final DeviceInfoState state;
    /**
     * Being a LinkedHashMap, iteration follows put order, from brand first to user last.
     */
    public final LinkedHashMap properties;

    public DeviceInfo(DeviceInfoState state) {
        super((byte) 0);
        this.state = state;
        // Every property starts out empty.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("brand", "");
        linkedHashMap.put("device", "");
        linkedHashMap.put("display", "");
        linkedHashMap.put("hardware", "");
        linkedHashMap.put("host", "");
        linkedHashMap.put("manufacturer", "");
        linkedHashMap.put("model", "");
        linkedHashMap.put("os_version", "");
        linkedHashMap.put("product", "");
        linkedHashMap.put("release_version", "");
        linkedHashMap.put("sdk_version", "");
        linkedHashMap.put("serial", "");
        linkedHashMap.put("user", "");
        this.properties = linkedHashMap;
    }
}
