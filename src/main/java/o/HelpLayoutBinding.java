package o;

import app.ContainerLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a search field and two lists around a ContainerLayout, all stored unchecked.
 */
public final class HelpLayoutBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout root;

    public final ContainerLayout contentHolder;

    public final ConstraintLayout headerRow;

    public final RecyclerView listView;

    public final TextView titleView;

    public final EditText searchInput;

    public final RecyclerView gridView;

    /**
     * listView and gridView are both RecyclerViews and are told apart only by position, so a swap
     * compiles silently.
     */
    public HelpLayoutBinding(ConstraintLayout root, ContainerLayout contentHolder, EditText searchInput, ConstraintLayout headerRow,
            RecyclerView listView, RecyclerView gridView, TextView titleView) {
        this.root = root;
        this.contentHolder = contentHolder;
        this.searchInput = searchInput;
        this.headerRow = headerRow;
        this.listView = listView;
        this.gridView = gridView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
