/*
 * Holds a list and, when run, passes it with the value 4 to LayoutHelper.setVisibilityAll.
 */
package o;

import java.util.ArrayList;

public final class CollapseRunnable implements Runnable {

    public final ArrayList items;

    public CollapseRunnable(ArrayList arrayList) {
        items = arrayList;
    }

    @Override
    public final void run (){ LayoutHelper.setVisibilityAll(this.items, 4);
    }

}
