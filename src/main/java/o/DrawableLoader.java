/*
 * Loads a drawable by resource id, preferring DrawableManager with an optional theme and falling
 * back to ResourcesCompat. A NoClassDefFoundError clears the shared managerAvailable flag, so
 * every later call goes straight to the fallback.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader
{
    private static volatile boolean managerAvailable;
    
    static {
        DrawableLoader.managerAvailable = true;
    }
    
    public static Drawable load(final Context context, final Context context2, final int n, final Resources.Theme theme) {
        try {
            if (DrawableLoader.managerAvailable) {
                // A non-null theme is applied by wrapping context2, so the manager resolves the
                // drawable against that theme.
                final Context context3 = theme != null ? new ThemedContextWrapper(context2, theme) : context2;
                return DrawableManager.get().getDrawable(context3, n);
            }
        }
        catch (NoClassDefFoundError noClassDefFoundError) {
            DrawableLoader.managerAvailable = false;
        }
        catch (IllegalStateException ex) {
            // When both contexts share a package the IllegalStateException is rethrown; for a
            // different package ContextCompat loads the drawable instead.
            if (context.getPackageName().equals(context2.getPackageName())) {
                throw ex;
            }
            return ContextCompat.getDrawable(context2, n);
        }
        catch (Resources.NotFoundException ex2) {
            // fall back to a plain resources lookup below
        }
        // Reached when the manager is disabled, its class is missing or the resource was not
        // found; a null theme falls back to context2's own theme.
        final Resources.Theme theme2 = theme == null ? context2.getTheme() : theme;
        return ResourcesCompat.getDrawable(context2.getResources(), n, theme2);
    }
}
