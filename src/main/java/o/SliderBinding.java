/*
 * Holds a ContentHolder and a RecyclerView under a LinearLayout root. The constructor stores them
 * in final fields without checks, and getRoot returns the root. No adapter is attached here.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class SliderBinding implements ViewBinding {
    public final ContentHolder contentHolder;

    private final LinearLayout root;

    public final RecyclerView sliderList;

    public SliderBinding(LinearLayout root, ContentHolder contentHolder, RecyclerView sliderList) {
        this.root = root;
        this.contentHolder = contentHolder;
        this.sliderList = sliderList;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
