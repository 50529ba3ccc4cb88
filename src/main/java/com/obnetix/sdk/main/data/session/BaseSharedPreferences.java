/*
 * Base for encrypted key-value session stores backed by EncryptedSharedPreferences. The
 * constructor opens the default file, and every typed getter, setter and clear() goes through
 * getSharedPreferences(), so a subclass that overrides it redirects all of them to another file.
 * Writes use apply(), which updates memory at once and writes to disk in the background.
 */
package com.obnetix.sdk.main.data.session;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseSharedPreferences {

    private final Context applicationContext;
    private final SharedPreferences sharedPreferences;

    /**
     * Removes every key in the file that getSharedPreferences() returns and leaves other
     * preference files alone.
     */
    public final void clear() {

        SharedPreferences.Editor editor = this.getSharedPreferences().edit();
        editor.clear();
        editor.apply();
    }

    public final Context getApplicationContext() {
        return this.applicationContext;
    }

    public SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }

    public BaseSharedPreferences(Context applicationContext) {
        // applicationContext is assigned first because getSecuredPreferences reads it when it
        // opens the default file.
        this.applicationContext = applicationContext;
        this.sharedPreferences = (SharedPreferences) this.getSecuredPreferences("encrypted_fma_session");
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return this.getSharedPreferences().getBoolean(key, defaultValue);
    }

    // Doubles are stored as their raw long bits.
    public final double getDouble(String key, double defaultValue) {
        // Example: with a default of 1.5 and no stored key, getLong returns the bit pattern of
        // 1.5, and longBitsToDouble turns it back into exactly 1.5.
        return Double.longBitsToDouble(this.getLong(key, Double.doubleToRawLongBits(defaultValue)));
    }

    public final int getInt(String key, int defaultValue) {
        return this.getSharedPreferences().getInt(key, defaultValue);
    }

    public final long getLong(String key, long defaultValue) {
        return this.getSharedPreferences().getLong(key, defaultValue);
    }

    public final SharedPreferences getSecuredPreferences(String sessionName) {
        try {
            // MasterKeys.getOrCreate reuses or creates an AES-256 GCM master key in the Android
            // Keystore. Key names are encrypted with deterministic AES-256 SIV so lookups by name
            // still work, and values are encrypted with AES-256 GCM.
            return EncryptedSharedPreferences.create(
                            sessionName,
                            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                            this.applicationContext,
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    );
        } catch (Throwable throwable) {
            // Creation can throw checked security or IO exceptions, which leave here unwrapped and
            // undeclared. The throw keyword only satisfies the compiler, since rethrow never
            // returns.
            throw rethrow(throwable);
        }
    }

    public final String getString(String key, String defaultValue) {
        return this.getSharedPreferences().getString(key, defaultValue);
    }

    public final void setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = this.getSharedPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public final void setDouble(String key, double value) {
        SharedPreferences.Editor editor = this.getSharedPreferences().edit();
        // Storing the raw bit pattern lets getDouble restore the exact value, including negative
        // zero.
        editor.putLong(key, Double.doubleToRawLongBits(value));
        editor.apply();
    }

    public final void setInt(String key, int value) {
        SharedPreferences.Editor editor = this.getSharedPreferences().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public final void setLong(String key, long value) {
        SharedPreferences.Editor editor = this.getSharedPreferences().edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public final void setString(String key, String value) {
        SharedPreferences.Editor editor = this.getSharedPreferences().edit();
        editor.putString(key, value);
        editor.apply();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is.
        throw (T) ex;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The constructor uses its own literal rather than this constant, so changing one does not
     * change the other.
     */
    public static final String ENCRYPTED_DEFAULT_SESSION_NAME = "encrypted_fma_session";

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
}
