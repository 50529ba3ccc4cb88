/*
 * Data-binding mapper that turns binding ids into names, layout tags into layout ids and lists two
 * further mappers to consult. requiredTags is private, starts empty and is never filled here, so
 * both getDataBinder overloads always return null. The tag-to-id map also starts empty, so
 * getLayoutId gives 0 unless entries are added to it from outside.
 */
package o;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.obnetix.sdk.main.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AppDataBinderMapper extends setSwitchTextAppearance {
    private static SparseIntArray requiredTags = new SparseIntArray(0);

    @Override
    public final String convertBrIdToString(int i) {
        // SparseArray.get returns null for ids not listed: 3 gives "vm", 7 gives null.
        return InnerBrLookup.keys.get(i);
    }

    @Override
    public final onEmojiCompatInitializedForSwitchText getDataBinder(setSwitchTypeface component, View view, int localizedLayoutId) {
        // SparseIntArray.get returns 0 for a missing key, which the <= 0 test treats as needing no
        // tag, so the view is never read in that case.
        int requiredId = requiredTags.get(localizedLayoutId);
        if (requiredId <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final List<setSwitchTextAppearance> collectDependencies() {
        ArrayList result = new ArrayList(2);
        result.add(new TrackDataBinderMapper());
        // Order matters for lookup: TrackDataBinderMapper comes first, then DataBinderMapperImpl.
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public final onEmojiCompatInitializedForSwitchText getDataBinder(setSwitchTypeface component, View[] views, int localizedLayoutId) {
        // The null and empty checks come first so views[0] is only read from a non-empty array.
        if (views == null || views.length == 0 || requiredTags.get(localizedLayoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // Both a null tag and an unknown tag give 0.
        if (tag == null) {
            return 0;
        }
        tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
        if (tmpVal != null) {
            return tmpVal.intValue();
        }
        return 0;
    }

    public static final class InnerBrLookup {
        public static final SparseArray<String> keys;

        static {
            SparseArray<String> keys2 = new SparseArray<>(4);
            keys = keys2;
            keys2.put(0, "_all");
            keys.put(1, "binding");
            keys.put(2, "pIN");
            keys.put(3, "vm");
        }
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds;

        static {
            HashMap<String, Integer> result = new HashMap<>(0);
            layoutIds = result;
        }
    }
}
