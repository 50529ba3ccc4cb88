/*
 * Maps layout ids and tags to data binding objects for a single view or a view array, and converts
 * ids to name strings. By default it reports no dependent mappers.
 */
package o;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    public abstract String convertBrIdToString(int id);

    public abstract BaseDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract BaseDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);
}
