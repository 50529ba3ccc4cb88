/*
 * Reads device state for the app. Permission checks and global settings go through the stored
 * Application, while getStorageStats is static and needs only a File. Results come back as a
 * boolean, a "true"/"false" string, or a map of byte counts held as strings.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.os.StatFs;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DeviceInfoHelper {
    public final Application application;

    public DeviceInfoHelper(Application application) {
        this.application = application;
    }

    // Returns true only when every listed permission is granted (0 means granted).
    public final boolean hasPermissions(List permissions) {
        // An empty list has no element that can fail, so the method returns true.
        Iterator iterator = permissions.iterator();
        while (iterator.hasNext()) {
            String permission = (String) iterator.next();
            if (ContextCompat.checkSelfPermission(this.application, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    public DeviceInfoHelper(Application application, int variant) {
        // All three branches store the same application, so variant has no effect on the resulting
        // instance.
        if (variant != 1) {
            if (variant != 2) {
                this.application = application;
                return;
            }
            this.application = application;
            return;
        }
        this.application = application;
    }

    public static HashMap<String, String> getStorageStats(File file) {
        HashMap<String, String> hashMap = new HashMap<>();
        try {
            // A null or missing path, or a SecurityException while checking it, yields "0" for
            // both keys instead of real sizes.
            if (file == null || !file.exists()) {
                hashMap.put("total", "0");
                hashMap.put("free", "0");
                return hashMap;
            }
        } catch (SecurityException e) {
            hashMap.put("total", "0");
            hashMap.put("free", "0");
            return hashMap;
        }
        StatFs statFs = new StatFs(file.getPath());
        long blockSizeLong = statFs.getBlockSizeLong();
        long blockCountLong = statFs.getBlockCountLong();
        long blockSizeLong2 = statFs.getBlockSizeLong();
        long availableBlocksLong = statFs.getAvailableBlocksLong();
        // Sizes are block counts times block size, in bytes: 1000 blocks of 4096 bytes give
        // "4096000". The free figure counts only the blocks available to applications.
        hashMap.put("total", String.valueOf(blockCountLong * blockSizeLong));
        hashMap.put("free", String.valueOf(availableBlocksLong * blockSizeLong2));
        return hashMap;
    }

    // Returns "true" when the global setting equals "1", otherwise "false".
    public final String readGlobalSettingFlag(String name) {
        String value = Settings.Global.getString(this.application.getContentResolver(), name);
        // An unset setting arrives as null and is treated as an empty string, so it reports
        // "false".
        return String.valueOf(Intrinsics.areEqual(value == null ? "" : value, "1"));
    }
}
