/*
 * Reacts to a click by building an intent from the fields given to the constructor and passing it
 * to the stored launcher. Both branches work the same way. They check the four fields, do nothing
 * when the list is empty, map each element to its name, and attach the title and names as extras.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.os.BundleKt;

import id.melsano.model.response.VaModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * On click, opens a list screen with the titles passed in. Type 0 expects MasterDataItem elements and opens
 * ListDataActivity. Any other type expects VaModel elements and opens ListDataActivityAlt.
 * Elements of the other class cause a ClassCastException in the loop.
 */
public final class ListPickerClickListener implements View.OnClickListener {
    private int type;
    private String title;
    private ResultLauncher launcher;
    private List list;
    private Activity activity;

    public ListPickerClickListener(List list, ResultLauncher resultLauncher, Activity activity, String str, int i) {
        this.type = i;
        this.list = list;
        this.launcher = resultLauncher;
        this.activity = activity;
        this.title = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.type != 0) {
            List list = this.list;
            ResultLauncher resultLauncher = this.launcher;
            Activity activity = this.activity;
            String str = this.title;
            // The string passed with each check names the captured value being checked.
            ParamChecks.checkNotNull(list, "$list");
            ParamChecks.checkNotNull(resultLauncher, "$activityResultLauncher");
            ParamChecks.checkNotNull(activity, "$activity");
            ParamChecks.checkNotNull(str, "$title");
            // An empty list launches nothing, so the click has no effect.
            if (!list.isEmpty()) {
                Intent intent = new Intent(activity, ListDataActivityAlt.class);
                Pair[] pairArr = new Pair[2];
                // The extras are keyed "page_title" for the title and "list_data" for an ArrayList
                // of names in list order.
                pairArr[0] = new Pair("page_title", str);
                Iterable<VaModel> iterable = list;
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
                for (VaModel vaModel : iterable) {
                    arrayList.add(vaModel.getName());
                }
                pairArr[1] = new Pair("list_data", arrayList);
                intent.putExtras(BundleKt.bundleOf(pairArr));
                resultLauncher.launch(intent);
                return;
            }
            return;
        }
        List list2 = this.list;
        ResultLauncher resultLauncher2 = this.launcher;
        Activity activity2 = this.activity;
        String str2 = this.title;
        ParamChecks.checkNotNull(list2, "$list");
        ParamChecks.checkNotNull(resultLauncher2, "$activityResultLauncher");
        ParamChecks.checkNotNull(activity2, "$activity");
        ParamChecks.checkNotNull(str2, "$title");
        // Same flow as the other branch, but it reads each element's name field and targets
        // ListDataActivity.
        if (!list2.isEmpty()) {
            Intent intent2 = new Intent(activity2, ListDataActivity.class);
            Pair[] pairArr2 = new Pair[2];
            pairArr2[0] = new Pair("page_title", str2);
            Iterable<MasterDataItem> iterable2 = list2;
            ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(iterable2));
            for (MasterDataItem city : iterable2) {
                arrayList2.add(city.name);
            }
            pairArr2[1] = new Pair("list_data", arrayList2);
            intent2.putExtras(BundleKt.bundleOf(pairArr2));
            resultLauncher2.launch(intent2);
        }
    }
}
