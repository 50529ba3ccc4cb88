/*
 * Exposes one set of help-screen views under two sets of names, so code using either naming reads
 * the same objects. Both constructors fill both sets: the first takes the neutral names and copies
 * them into the alias fields, and the second takes the alias names and copies them back. Beyond
 * the shared views, the first stores a ContainerLayout and leaves appBar null, while the second
 * stores an AppBarBinding and leaves contentHolder null. Because every field is final, each alias
 * stays equal to its partner for the binding's whole life.
 */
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

    /** The help tab's names for its views (HelpFragment): the app bar, the search field, the
     *  contact row, the category and question lists and the view-all link. */
    public final AppBarBinding appBar;
    public final EditText etSearch;
    public final ConstraintLayout layoutContactCs;
    public final RecyclerView rvCategoryFaq;
    public final RecyclerView rvGeneralFaq;
    public final TextView tvViewAllFaq;

    /**
     * The fifth argument becomes listView, which is also rvGeneralFaq, and the sixth becomes
     * gridView, which is also rvCategoryFaq. An untyped null as the second argument is ambiguous
     * between the two constructors and does not compile.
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
        this.appBar = null;
        this.etSearch = searchInput;
        this.layoutContactCs = headerRow;
        this.rvCategoryFaq = gridView;
        this.rvGeneralFaq = listView;
        this.tvViewAllFaq = titleView;
    }

    /**
     * Positions differ from the first constructor. Here the fifth argument is the category list
     * and is stored as gridView, while there the fifth is stored as listView. The same argument
     * list passed to both constructors therefore swaps the two lists.
     */
    public HelpLayoutBinding(ConstraintLayout root, AppBarBinding appBar, EditText etSearch, ConstraintLayout layoutContactCs,
            RecyclerView rvCategoryFaq, RecyclerView rvGeneralFaq, TextView tvViewAllFaq) {
        this.root = root;
        this.contentHolder = null;
        this.searchInput = etSearch;
        this.headerRow = layoutContactCs;
        this.listView = rvGeneralFaq;
        this.gridView = rvCategoryFaq;
        this.titleView = tvViewAllFaq;
        this.appBar = appBar;
        this.etSearch = etSearch;
        this.layoutContactCs = layoutContactCs;
        this.rvCategoryFaq = rvCategoryFaq;
        this.rvGeneralFaq = rvGeneralFaq;
        this.tvViewAllFaq = tvViewAllFaq;
    }

    @Override
    public final View getRoot() {
        // Returns the same root whichever constructor ran.
        return root;
    }
}
