/*
 * Picks, once at class load, the one shared AndroidComponents instance: it looks up the main
 * looper by reflection so the class still loads where android.os.Looper is absent, and builds the
 * Android implementation only when a main looper exists. The instance stays null off Android or
 * when that construction throws.
 */
package o;

import java.lang.reflect.InvocationTargetException;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public abstract class AndroidComponents {
    public static final AndroidComponents instance;
    public final ComponentFactory factory;
    public final ViewFinder finder;

    public AndroidComponents(DefaultComponentFactory factory, ViewFinder finder) {
        this.factory = factory;
        this.finder = finder;
    }

    static {
        AndroidComponents components = null;
        boolean hasMainLooper;
        try {
            // getMainLooper is static, so invoke takes null as its target; a null looper counts
            // the same as no Looper class at all.
            hasMainLooper = Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            hasMainLooper = false;
        }
        if (hasMainLooper) {
            try {
                components = (AndroidComponents) AndroidComponentsImpl.class.getConstructor().newInstance();
            } catch (Throwable e) {
                // stays null when the Android implementation cannot be created
            }
        }
        instance = components;
    }
}
