/*
 * Adapts a database cursor to a multiple-choice list. Each row's label column fills the row's text
 * view, and its checked column drives the list's checked state. Column indexes are resolved once,
 * at construction, from the label and checked column names held in the Params object. Rows are
 * inflated from the controller's multi-choice item layout.
 */
package o;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;

public final class CheckedCursorAdapter extends CursorAdapter
{
    public final int checkColumn;
    public final DialogController.Params holder;
    public final DialogController.ChoiceListView listView;
    public final DialogController resIds;
    public final int textColumn;
    
    public CheckedCursorAdapter(final DialogController.Params holder, final Context context, final Cursor cursor, final DialogController.ChoiceListView listView, final DialogController resIds) {
        super(context, cursor, false);
        this.holder = holder;
        this.listView = listView;
        this.resIds = resIds;
        final Cursor cursor2 = this.getCursor();
        // getColumnIndexOrThrow throws IllegalArgumentException if either column name is absent,
        // so a cursor without both columns fails here rather than later while binding.
        this.textColumn = cursor2.getColumnIndexOrThrow(holder.labelColumn);
        this.checkColumn = cursor2.getColumnIndexOrThrow(holder.checkedColumn);
    }
    
    @Override
    public final void bindView(final View view, final Context context, final Cursor cursor) {
        ((CheckedTextView)view.findViewById(16908308)).setText(cursor.getString(this.textColumn));
        // Only a stored value of exactly 1 checks the row; 0 or any other integer leaves it
        // unchecked. The state is set on every bind, so a reused row view does not keep the
        // checked state of its previous row.
        this.listView.setItemChecked(cursor.getPosition(), cursor.getInt(this.checkColumn) == 1);
    }
    
    @Override
    public final View newView(final Context context, final Cursor cursor, final ViewGroup viewGroup) {
        return this.holder.inflater.inflate(this.resIds.multiChoiceItemLayout, viewGroup, false);
    }
}
