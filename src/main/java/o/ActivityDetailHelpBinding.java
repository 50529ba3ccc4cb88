package o;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ContainerLayout;

/**
 * The FAQ search screen's views (written from FaqSearchActivity, its caller): the app bar, the search
 * field, the contact row, the not-found block and the question list.
 */
public final class ActivityDetailHelpBinding implements androidx.viewbinding.ViewBinding {
    private final ContainerLayout root;
    public final IncludeLayoutBinding appBar;
    public final EditText etSearch;
    public final ContainerLayout layoutContactCs;
    public final IncludeLayoutBinding layoutNotFound;
    public final RecyclerView rvFaq;

    public ActivityDetailHelpBinding(ContainerLayout root, IncludeLayoutBinding appBar, EditText etSearch,
            ContainerLayout layoutContactCs, IncludeLayoutBinding layoutNotFound, RecyclerView rvFaq) {
        this.root = root;
        this.appBar = appBar;
        this.etSearch = etSearch;
        this.layoutContactCs = layoutContactCs;
        this.layoutNotFound = layoutNotFound;
        this.rvFaq = rvFaq;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
