/*
 * Static helpers: bucketing a day count, reading the lender base URL from a JVM system property,
 * fixed-precision number formatting, callback-scoped use of a MediaMetadataRetriever or Cursor
 * that is released afterwards, root and emulator checks, IPv4 conversion and SHA-256 hashing. The
 * methods share no state. isRooted builds on isEmulator, and isEmulator and sha256Hex push checked
 * exceptions out through rethrow.
 */
package o;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.security.MessageDigest;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class AppUtils {

    /** The spans of a text, in the order given (TextView.setSpannableText styles each). */
    public static final List<SpannableModel> spannable(SpannableModel... models) {
        // Arrays.asList wraps the varargs array without copying, so the list is fixed-size and
        // backed by that array.
        return java.util.Arrays.asList(models);
    }

    // 0: 0-30, 1: 31-60, 2: 61-90, 3: 90-120, 4: above 120, otherwise an empty string.
    public static final Object getDayRangeIndex(int days) {
        // Branches are tried in order and the first match wins, so 45 returns 1 and 90 returns 2
        // from the third branch. Negative days fall through to the empty string, which is why the
        // return type is Object (an Integer or a String).
        if (days >= 0 && days < 31) {
            return 0;
        } else if (days >= 31 && days < 61) {
            return 1;
        } else if (days >= 61 && days < 91) {
            return 2;
        } else if (days >= 90 && days < 121) {
            return 3;
        } else if (days > 120) {
            return 4;
        } else {
            return "";
        }
    }

    /** The lender server's base URL: the setting {@value #LENDER_URL_SETTING}, pointed at the server the app talks to. */
    public static final String baseUrl(Context context) {
        // Reads a JVM system property rather than an Android resource, so it must be set through
        // System.setProperty before the first call. A missing value fails fast with
        // IllegalStateException instead of returning null.
        String url = System.getProperty(LENDER_URL_SETTING);
        if (url == null) {
            throw new IllegalStateException("setting " + LENDER_URL_SETTING + " is not set");
        }
        return url;
    }

    /**
     * Key of the system property that baseUrl reads.
     */
    public static final String LENDER_URL_SETTING = "melsano.lender.url";

    /** The marker before an encoded address: the value o/AppUtils.kt's getLeadingChallenge() returns. */
    public static final String urlKey() {
        return "TTBiMWwz";
    }

    /** The marker after an encoded address: the value o/AppUtils.kt's getTrailingChallenge() returns. */
    public static final String urlSuffixKey() {
        return "UzNjcjN0S2V5";
    }

    public static final String formatDouble(double value) {
        // The English locale fixes '.' as the decimal separator and ',' for grouping, whatever the
        // device locale. Setting both the minimum and maximum to six forces exactly six decimals,
        // so 1234.5 becomes "1,234.500000".
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.ENGLISH);
        nf.setMinimumFractionDigits(6);
        nf.setMaximumFractionDigits(6);
        return nf.format(value);

    }

    /**
     * If setDataSource fails, block is never called. Exceptions from either call are printed and
     * swallowed, so the caller gets no failure signal.
     */
    public static final void withMetadataRetriever(Application application, Uri uri, Function1<? super MediaMetadataRetriever, Unit> block) {

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try{

            try {
                retriever.setDataSource(application, uri);
                block.invoke(retriever);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Throwable th) {
            try {
                retriever.release();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            throw th;
        }

        // Release on the normal path, which also runs after a swallowed exception. A failing
        // release is only printed.
        try{
            retriever.release();
        } catch (Exception e2) {
            e2.printStackTrace();
        }

    }

    public static final boolean isRooted(Context context) {

        // Starts true and is cleared only when every root sign is absent. On an emulator only
        // Superuser.apk counts, because isEmulator short-circuits the test-keys and su checks. On
        // a release-keys device with neither file present, the result is false.
        boolean rooted = true;
        // Passing true for skipAbi keeps an x86 ABI alone from marking the device as an emulator
        // here.
        boolean isEmulator = isEmulator(context, true);
        String buildTags = Build.TAGS;
        if ((isEmulator || buildTags == null || !StringsKt.contains(buildTags, "test-keys", false))
                && !new File("/system/app/Superuser.apk").exists()) {
            File file = new File("/system/xbin/su");
            if (isEmulator || !file.exists()) {
                rooted = false;
            }
        }

        return rooted;
    }

    @SuppressLint({"HardwareIds"})
    public static final boolean isEmulator(Context context, boolean skipAbi) {

        try {
            // API 30 and later use getInstallSourceInfo and older levels use
            // getInstallerPackageName. String.valueOf turns a null installer into the text "null",
            // which matches none of the installer checks below.
            String installerPackageName = Build.VERSION.SDK_INT >= 30 ? String.valueOf(context.getPackageManager().getInstallSourceInfo(context.getPackageName()).getInstallingPackageName()) : String.valueOf(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
            // The whole ABI list becomes one string such as "[arm64-v8a, armeabi-v7a]". It is
            // searched only by the x86 test at the end.
            String packagePath = Arrays.toString(Build.SUPPORTED_ABIS);

            String BRAND = Build.BRAND;

            // Every match in this method is case-sensitive, because ignoreCase is false.
            boolean isGenericDevice = StringsKt.startsWith(BRAND, "generic", false) && StringsKt.startsWith(Build.DEVICE, "generic", false);

            String FINGERPRINT = Build.FINGERPRINT;

            boolean isGenericFingerprint = StringsKt.startsWith(FINGERPRINT, "generic", false) || StringsKt.startsWith(FINGERPRINT, "unknown", false);

            String HARDWARE = Build.HARDWARE;

            boolean isEmulatorHardware = StringsKt.contains(HARDWARE, "goldfish", false) || StringsKt.contains(HARDWARE, "ranchu", false);

            String MODEL = Build.MODEL;

            boolean isEmulatorModel = StringsKt.contains(MODEL, "google_sdk", false) || StringsKt.contains(MODEL, "Emulator", false) || StringsKt.contains(MODEL, "Android SDK built for x86", false);

            String MANUFACTURER = Build.MANUFACTURER;

            boolean isGenymotion = StringsKt.contains(MANUFACTURER, "Genymotion", false);

            String PRODUCT = Build.PRODUCT;
            // Mixes product, fingerprint and installer checks. The plain "sdk" test already covers
            // any product containing sdk_google or sdk_x86.
            boolean isEmulatorProduct = StringsKt.contains(PRODUCT, "sdk_google", false) || StringsKt.contains(PRODUCT, "google_sdk", false) || StringsKt.contains(PRODUCT, "sdk", false) || StringsKt.contains(PRODUCT, "sdk_x86", false) || StringsKt.contains(PRODUCT, "vbox86p", false) || StringsKt.contains(PRODUCT, "emulator", false) || StringsKt.contains(PRODUCT, "simulator", false) || StringsKt.contains(FINGERPRINT, "tencent", false) || StringsKt.contains(FINGERPRINT, "vbox64", false) || StringsKt.contains(installerPackageName, "bluestacks", false) || StringsKt.contains(installerPackageName, "com.microvirt", false);

            // Any single sign makes the result true. The ABI test runs only when skipAbi is false.
            return isGenericDevice || isGenericFingerprint || isEmulatorHardware || isEmulatorModel || isGenymotion || isEmulatorProduct || (!skipAbi && StringsKt.contains(packagePath, "x86", false));
        } catch (Throwable th) {
            // Lets checked exceptions from the package manager, such as an unknown package name,
            // escape without a throws clause.
            throw rethrow(th);
        }

    }

    public static final String intToIp(int addr) {
        return (addr & 255) + "." + ((addr >> 8) & 255) + "." + ((addr >> 16) & 255) + "." + (addr >>> 24);
    }

    public static final void useCursor(Cursor cursor, Function1<? super Cursor, Unit> block) {

        // A null cursor is skipped and block is not called. Otherwise the handling matches
        // withMetadataRetriever: exceptions from block are printed and swallowed, other throwables
        // close the cursor and propagate, and the normal path closes it.
        if (cursor != null) {
            try {
                try
                {
                    block.invoke(cursor);
                }catch (Exception e) {

                    e.printStackTrace();
                }
            } catch (Throwable th) {
                try {
                    cursor.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                throw th;
            }

            try
            {
                cursor.close();
            }catch (Exception e2) {
                e2.printStackTrace();
            }
        }

    }

    public static final String sha256Hex(String full) {

        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            // The text is hashed as UTF-8 bytes, so the same string gives the same digest on any
            // device.
            byte[] crypt = sha.digest(full.getBytes(Charsets.UTF_8));
            StringBuffer hexString = new StringBuffer();

            for(byte b : crypt) {
                // Masking with 255 reads the byte as unsigned, so byte -1 gives "ff" instead of
                // "ffffffff".
                String appendable = Integer.toHexString(b & 255);
                // Single-digit values get a leading zero (0x0a is written "0a"), so the output is
                // always 64 lowercase hex characters.
                if (appendable.length() == 1) {
                    hexString.append('0');
                }

                hexString.append(appendable);
            }
            String sha1 = hexString.toString();

            return sha1;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the throwable leaves unchanged. The RuntimeException
        // return type only lets callers write throw rethrow(th) to end their own path.
        throw (T) thrown;
    }
}
