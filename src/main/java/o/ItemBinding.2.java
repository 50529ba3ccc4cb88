package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Holds one item's views; getRoot returns the ItemLayout passed in.
 */
public final class ItemBinding implements MutatorMutex$mutate$2 {
    public final ImageView icon;
    public final RadioButton radio;
    public final ItemLayout root;
    public final TextView subtitle;
    public final TextView caption;
    public final TextView title;

    /**
     * The three TextViews bind in order title, subtitle, caption, so swapping arguments mislabels
     * them.
     */
    public ItemBinding(ItemLayout itemLayout, ImageView imageView, RadioButton radioButton, TextView textView, TextView textView2, TextView textView3) {
        this.root = itemLayout;
        this.icon = imageView;
        this.radio = radioButton;
        this.title = textView;
        this.subtitle = textView2;
        this.caption = textView3;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
