package o;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AppDataBinderMapper extends DataBinderMapperBase {
    /**
     * Empty map: SparseIntArray.get returns 0 for any missing key, so the tag checks below never
     * throw while it stays empty.
     */
    private static SparseIntArray sTaggedIds = new SparseIntArray(0);

    @Override
    public final String convertBrIdToString(int i) {
        return InnerBrLookup.sKeys.get(i);
    }

    @Override
    public final ViewDataBindingBase getDataBinder(BindingComponent component, View view, int i) {
        if (sTaggedIds.get(i) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapperBase> collectDependencies() {
        return new ArrayList(0);
    }

    @Override
    public final ViewDataBindingBase getDataBinder(BindingComponent component, View[] views, int i) {
        if (views != null && views.length != 0 && sTaggedIds.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String str) {
        if (str == null) {
            return 0;
        }
        Integer num = (Integer) InnerLayoutIdLookup.sLayouts.get(str);
        return num != null ? num.intValue() : 0;
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sLayouts = new HashMap<>(0);
    }

    public static final class InnerBrLookup {
        /**
         * Id 0 maps to "_all"; SparseArray.get returns null for any other id.
         */
        public static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
