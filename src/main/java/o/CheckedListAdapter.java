/*
 * Array adapter for a multiple-choice list. It shows each CharSequence in the text view of the
 * given row layout and restores preselected rows from the Params checkedItems flags as rows are
 * drawn.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public final class CheckedListAdapter extends ArrayAdapter<CharSequence>
{
    public final DialogController.Params holder;
    public final DialogController.ChoiceListView listView;
    
    public CheckedListAdapter(final DialogController.Params holder, final Context context, final int n, final CharSequence[] array, final DialogController.ChoiceListView listView) {
        super(context, n, 16908308, array);
        this.holder = holder;
        this.listView = listView;
    }
    
    @Override
    public final View getView(final int n, final View view, final ViewGroup viewGroup) {
        final View view2 = super.getView(n, view, viewGroup);
        final boolean[] checkedItems = this.holder.checkedItems;
        // A null array leaves every row as it is. A true flag checks position n, so n must be
        // within the array's length. A false flag is not applied, so this method never unchecks a
        // row.
        if (checkedItems != null && checkedItems[n]) {
            this.listView.setItemChecked(n, true);
        }
        return view2;
    }
}
