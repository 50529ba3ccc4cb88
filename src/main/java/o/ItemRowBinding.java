/*
 * Holds direct references to the views of one of three layouts, so callers avoid repeated lookups.
 * The static bind path finds four TextViews by id under a LinearLayout root. The two public
 * constructors take prebuilt views, one for a LinearLayout root with a CustomTextView tag and one
 * for a CoordinatorLayout root with a button and an image. The variant field records which path
 * ran and decides how getRoot casts the shared rootView.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.melsano.R;

public final class ItemRowBinding implements ViewBinding {

    @NonNull
    public final TextView clazz;

    @NonNull
    public final TextView date;

    @NonNull
    private ViewGroup rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final View tag;
    /**
     * 0 for bind, 1 for the CoordinatorLayout constructor and 2 for the CustomTextView one; the
     * initializer runs before each constructor body, so the constructors that set it override the
     * 0.
     */
    private int variant = 0;

    private ItemRowBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.clazz = textView;
        this.date = textView2;
        this.message = textView3;
        this.tag = textView4;
    }

    @NonNull
    public static ItemRowBinding bind(@NonNull View view) {
        // i tracks the id currently being looked up, so the error names the first missing view;
        // for example, if date is absent, i holds R.id.date when the throw runs.
        int i = R.id.clazz;
        TextView textView = (TextView) view.findViewById(i);
        if (textView != null) {
            i = R.id.date;
            TextView textView2 = (TextView) view.findViewById(i);
            if (textView2 != null) {
                i = R.id.message;
                TextView textView3 = (TextView) view.findViewById(i);
                if (textView3 != null) {
                    i = R.id.tag;
                    TextView textView4 = (TextView) view.findViewById(i);
                    if (textView4 != null) {
                        // The passed view must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        return new ItemRowBinding((LinearLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Variant 1 returns the CoordinatorLayout; variants 0 and 2 go through rootLayout.
        switch (this.variant) {
            case 1:
                return (CoordinatorLayout) this.rootView;
            default:
                return rootLayout();
        }
    }

    @NonNull
    public final LinearLayout rootLayout() {
        switch (this.variant) {
        }
        // On variant 1 this cast throws ClassCastException, because rootView then holds a
        // CoordinatorLayout.
        return (LinearLayout) this.rootView;
    }

    public ItemRowBinding(@NonNull LinearLayout linearLayout, @NonNull CustomTextView customTextView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.variant = 2;
        this.rootView = linearLayout;
        this.tag = customTextView;
        this.clazz = textView;
        this.date = textView2;
        this.message = textView3;
    }

    public ItemRowBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull Button button, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.variant = 1;
        this.rootView = coordinatorLayout;
        // In this layout message holds a Button and tag holds an ImageView, unlike the other two
        // layouts, where tag is a text view.
        this.message = button;
        this.tag = imageView;
        this.clazz = textView;
        this.date = textView2;
    }
}
