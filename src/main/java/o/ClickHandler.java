/*
 * Routes a view click to one of four screens by the index given at construction, casting the
 * stored target to the type that branch expects, so the target and index passed in must match. The
 * branches change a summary screen's state, open a configured link, toggle a list section, or show
 * a month-year picker whose result comes back through a listener.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import id.melsano.core.utils.CommonUtilsKt;
import id.melsano.model.response.CheckTaxResponse;

// Click listener whose action is chosen by the index it was created with.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 pick their own screens, and any other value falls
     * to the tax-period picker.
     */
    private int index;
    private Object target;

    public ClickHandler(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                // A target whose type does not match the index makes this cast throw
                // ClassCastException when the view is clicked.
                SummaryScreen summaryScreen = (SummaryScreen) this.target;
                int i = SummaryScreen.initMarker;
                Intrinsics.checkNotNullParameter(summaryScreen, "this$0");
                summaryScreen.updateState(false);
                return;
            case 1:
                SbnInfoScreen sbnInfoScreen = (SbnInfoScreen) this.target;
                int i2 = SbnInfoScreen.initMarker;
                Intrinsics.checkNotNullParameter(sbnInfoScreen, "this$0");
                ConfigViewModel viewModel = (ConfigViewModel) sbnInfoScreen.viewModelLazy.getValue();
                // The second argument is the fallback that openUrl receives when the config has no
                // entry for that key.
                CommonUtilsKt.openUrl(sbnInfoScreen, viewModel.config.getString("tokopedia_sbn_url", ""));
                return;
            case 2:
                SectionListScreen sectionListScreen = (SectionListScreen) this.target;
                int i3 = SectionListScreen.initMarker;
                Intrinsics.checkNotNullParameter(sectionListScreen, "this$0");
                // Flips the primary flag and clears the other two, so after this click only the
                // primary flag can be true; for example, a closed primary becomes open and section
                // 1 is told to expand.
                boolean expanded = !sectionListScreen.primaryExpanded;
                sectionListScreen.primaryExpanded = expanded;
                sectionListScreen.secondaryExpanded = false;
                sectionListScreen.tertiaryExpanded = false;
                sectionListScreen.toggleSection(1, expanded);
                return;
            default:
                TaxPeriodActivity activity = (TaxPeriodActivity) this.target;
                int i4 = TaxPeriodActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ObservableValue taxResponse = activity.taxResponse;
                CheckTaxResponse checkTaxResponse = (CheckTaxResponse) taxResponse.getValue();
                // A response that has not been loaded yet gives null start and end dates to the
                // picker.
                String startDate = checkTaxResponse != null ? checkTaxResponse.getStartDate() : null;
                CheckTaxResponse checkTaxResponse2 = (CheckTaxResponse) taxResponse.getValue();
                MonthYearPickerDialog dialog = new MonthYearPickerDialog(startDate, checkTaxResponse2 != null ? checkTaxResponse2.getEndDate() : null, false, 0, 12);
                // The picker reports the chosen month through this listener, which is built with
                // the activity and the value 1.
                dialog.listener = new MonthSelectedListener(activity, 1);
                dialog.show(activity.getSupportFragmentManager(), "MonthYearPickerDialog");
                return;
        }
    }
}
