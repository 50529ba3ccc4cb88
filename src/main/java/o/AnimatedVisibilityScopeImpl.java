/*
 * Checks whether a named binary exists under any directory in a list, logging each hit under the
 * "RootBeer" tag; the stored context is not read by the check.
 */
package o;

import android.content.Context;
import android.util.Log;

import java.io.File;

public final class AnimatedVisibilityScopeImpl {
    public final Context context;

    public AnimatedVisibilityScopeImpl(Context c) {
        this.context = c;
    }

    /**
     * Every directory from ResultUnwrapper.paths() is tried even after a hit, so each match is
     * logged; the result is true if any exists, false if the list is empty.
     */
    public static boolean checkBinary(String binaryPath) {
        boolean result = false;
        for (String path : ResultUnwrapper.paths()) {
            String completePath = StringUtils.concat(path, binaryPath);
            File f = new File(path, binaryPath);
            if (f.exists()) {
                String logMessage = StringUtils.concat(completePath, " binary detected!");
                Log.v("RootBeer", ResultUnwrapper.logPrefix() + logMessage);
                result = true;
            }
        }
        return result;
    }
}
