/*
 * Inflates the history filter layout and looks up its required child views. It keeps the app bar
 * binding, the filter button and the two date fields. Lookups run in a fixed order, and the first
 * missing view ends the chain: its ID is turned into a resource name and thrown inside a
 * NullPointerException. The period text view is checked for but not stored.
 */
package o;

import app.ContainerLayout;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import id.melsano.R;

public final class FragmentHistoryFilterBinding implements ViewBinding {
   public final AppBarBinding appBar;
   public final Button btnSetFilter;
   public final EditText edtFromDate;
   public final EditText edtToDate;
   private ContainerLayout rootView;

   private FragmentHistoryFilterBinding(ContainerLayout rootView, AppBarBinding appBar, Button btnSetFilter, EditText edtFromDate, EditText edtToDate) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.btnSetFilter = btnSetFilter;
      this.edtFromDate = edtFromDate;
      this.edtToDate = edtToDate;
   }

   public static FragmentHistoryFilterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // Passing false with the parent means the parent only supplies layout params; the root is
      // not attached to it.
      View root = inflater.inflate(R.layout.fragment_history_filter, parent, false);
      // Starts as the app bar ID, so the message names the app bar when that lookup fails. Each
      // later failure overwrites it with the ID being looked up.
      int missingId = R.id.app_bar;
      View appBarView = ViewFinder.findChildViewById(R.id.app_bar, root);
      if (appBarView != null) {
         AppBarBinding appBar = AppBarBinding.bind(appBarView);
         Button btnSetFilter = (Button)ViewFinder.findChildViewById(R.id.btn_set_filter, root);
         if (btnSetFilter != null) {
            EditText edtFromDate = (EditText)ViewFinder.findChildViewById(R.id.edt_from_date, root);
            if (edtFromDate != null) {
               EditText edtToDate = (EditText)ViewFinder.findChildViewById(R.id.edt_to_date, root);
               if (edtToDate != null) {
                  // Only presence matters here. A layout without text_transaction_period still
                  // fails even though no field keeps that view.
                  if (((TextView)ViewFinder.findChildViewById(R.id.text_transaction_period, root)) != null) {
                     // The cast requires the layout's root element to be a ContainerLayout; any
                     // other root type throws ClassCastException.
                     return new FragmentHistoryFilterBinding((ContainerLayout)root, appBar, btnSetFilter, edtFromDate, edtToDate);
                  }
                  missingId = R.id.text_transaction_period;
               } else {
                  missingId = R.id.edt_to_date;
               }
            } else {
               missingId = R.id.edt_from_date;
            }
         } else {
            missingId = R.id.btn_set_filter;
         }
      }

      StringBuilder message = new StringBuilder("Missing required view with ID: ");
      // Example: if edt_to_date is missing, the message ends with that view's full resource name,
      // in package:type/entry form.
      message.append(root.getResources().getResourceName(missingId));
      throw new NullPointerException(message.toString());
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
