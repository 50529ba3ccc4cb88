/*
 * View-binding holder for a screen with two text inputs, an icon, a header layout, several text
 * labels and buttons. The constructor receives the already-located root layout and fourteen child
 * views and stores each one; nothing here looks views up. Callers read the public fields to reach
 * individual widgets, and getRoot returns the root so the whole binding can be attached to a
 * parent.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public final class Background implements androidx.viewbinding.ViewBinding {
    public final Button actionButton;
    public final ImageButton iconButton;
    public final Button cancelButton;
    public final TextView caption;
    public final TextView description;
    public final EditText firstInput;
    public final TextView footer;
    public final ImageView icon;
    public final TextView initialIndex;
    public final TextView label;
    public final EditText secondInput;
    public final TextView subtitle;
    /**
     * The root is private and not final; getRoot is its only accessor.
     */
    private ContentLayout repaymentAdapter;
    public final ContentLayout headerLayout;
    public final TextView value;

    /**
     * Parameters come in a different order from the field declarations: the first Button becomes
     * cancelButton and the second actionButton, so callers must pass views in exactly this
     * parameter order.
     */
    public Background(ContentLayout rootLayout, Button button, EditText editText, EditText editText2, ImageView imageView, ContentLayout headerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageButton imageButton, Button button2, TextView textView6, TextView textView7) {
        this.repaymentAdapter = rootLayout;
        this.cancelButton = button;
        this.firstInput = editText;
        this.secondInput = editText2;
        this.icon = imageView;
        this.headerLayout = headerView;
        this.label = textView;
        this.description = textView2;
        this.value = textView3;
        this.caption = textView4;
        this.subtitle = textView5;
        this.iconButton = imageButton;
        this.actionButton = button2;
        this.initialIndex = textView6;
        this.footer = textView7;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.repaymentAdapter;
    }
}
