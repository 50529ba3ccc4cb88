/*
 * Holds a LinearLayout and a RecyclerView under a ConstraintLayout root. The constructor stores
 * all three in final fields unchecked, and getRoot returns the root. No adapter is attached here.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class LoanListViewBinding implements ViewBinding {
    public final LinearLayout contentRow;

    public final RecyclerView listView;

    private final ConstraintLayout root;

    public LoanListViewBinding(ConstraintLayout root, LinearLayout contentRow, RecyclerView listView) {
        this.root = root;
        this.contentRow = contentRow;
        this.listView = listView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
