/*
 * Builds the checklist rows for one section of the profile screen, picking the section by the id
 * passed in at construction. The activity wraps one instance per section in a Lazy, so each list
 * is built only once. Rows take their titles from string arrays and all start unfilled. Id 2
 * builds nothing itself: it hands back the WNI or WNA list the activity already holds.
 */
package id.melsano.ui.completingdata;

import id.melsano.R;
import id.melsano.model.CompletingDataItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Provides list of values
 */
public final class CompletingDataListProvider extends Lambda implements Function0 {
    /**
     * Section selector: 0 address, 1 bank, 2 identity by isLocal, 3 WNA identity, 4 WNI identity,
     * 5 initial data.
     */
    public final int id;
    /**
     * Typed as Object, but every list-building case casts it to CompletingDataActivity, so any
     * other owner fails with a ClassCastException.
     */
    public final Object owner;

    @Override
    public final Object invoke() {
        switch (this.id) {
        case 0: {
            // For an isLocal of exactly FALSE, the result is a subList view backed by the full
            // list, and the array then needs at least two entries.
            String[] stringArray = ((CompletingDataActivity) owner).getResources().getStringArray(R.array.completing_data_address);
            ArrayList<CompletingDataItem> list = new ArrayList<>(stringArray.length);
            for (String title : stringArray) {
                list.add(new CompletingDataItem(title, false));
            }
            // Only the first two address fields are used when the user is not local
            return Intrinsics.areEqual(((CompletingDataActivity) owner).getIsLocal(), Boolean.FALSE) ? list.subList(0, 2) : list;
        }
        case 1: {
            String[] stringArray = ((CompletingDataActivity) owner).getResources().getStringArray(R.array.completing_data_bank);
            ArrayList<CompletingDataItem> list = new ArrayList<>(stringArray.length);
            for (String title : stringArray) {
                list.add(new CompletingDataItem(title, false));
            }
            return list;
        }
        case 2: {
            CompletingDataActivity activity = (CompletingDataActivity) owner;
            List list;
            if (Intrinsics.areEqual(activity.getIsLocal(), Boolean.TRUE)) {
                list = activity.getIdentityWNIValue();
            } else {
                // Reads the field directly and gets the same list object the WNA lazy holds, not a
                // copy.
                list = (List) activity.identityWNAValue.getValue();
            }
            return list;
        }
        case 3: {
            String[] stringArray = ((CompletingDataActivity) owner).getResources().getStringArray(R.array.completing_data_identity_wna);
            ArrayList<CompletingDataItem> list = new ArrayList<>(stringArray.length);
            for (String title : stringArray) {
                list.add(new CompletingDataItem(title, false));
            }
            return list;
        }
        case 4: {
            String[] stringArray = ((CompletingDataActivity) owner).getResources().getStringArray(R.array.completing_data_identity_wni);
            ArrayList<CompletingDataItem> list = new ArrayList<>(stringArray.length);
            for (String title : stringArray) {
                list.add(new CompletingDataItem(title, false));
            }
            return list;
        }
        case 5: {
            String[] stringArray = ((CompletingDataActivity) owner).getResources().getStringArray(R.array.completing_data_initial_data);
            ArrayList<CompletingDataItem> list = new ArrayList<>(stringArray.length);
            for (String title : stringArray) {
                list.add(new CompletingDataItem(title, false));
            }
            return list;
        }
        default:
            // Any id outside 0 to 5 throws a NullPointerException, which is what throwing null
            // does.
            throw null;
        }
    }

    public CompletingDataListProvider(int id, Object owner) {
        super(0);
        this.id = id;
        this.owner = owner;
    }
}
