/*
 * Inflates a bullet row layout and wraps its LinearLayout root together with two text views, one
 * for the bullet and one for its value. The static inflate looks up each required child in turn
 * and builds the binding only when both are found; otherwise it throws with the name of the
 * missing view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemBulletBinding implements androidx.viewbinding.ViewBinding {
    public final TextView bulletText;
    public final TextView valueText;
    private LinearLayout rootLayout;

    private ItemBulletBinding(
            LinearLayout rootLayout,
            TextView valueText,
            TextView bulletText) {
        this.rootLayout = rootLayout;
        this.valueText = valueText;
        this.bulletText = bulletText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    // Inflates the bullet item layout; fails with the name of the first missing child view
    public static ItemBulletBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent) {
        // The parent supplies layout parameters, but the view is not attached, leaving that to the
        // caller.
        View view = inflater.inflate(2131558885, parent, false);
        int missingId = id.melsano.R.id.text_bullet;
        TextView bulletText = (TextView) ViewFinder.findChildViewById(id.melsano.R.id.text_bullet, view);
        if (bulletText != null) {
            TextView valueText = (TextView) ViewFinder.findChildViewById(id.melsano.R.id.tv_value, view);
            if (valueText != null) {
                LinearLayout rootLayout = (LinearLayout) view;
                return new ItemBulletBinding(rootLayout, valueText, bulletText);
            }
            // The bullet was found, so the missing view is the value text.
            missingId = id.melsano.R.id.tv_value;
        }

        String message = "Missing required view with ID: ";
        // The resource name, not the numeric id, goes into the message.
        message = message.concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
