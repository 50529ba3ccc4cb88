/*
 * Builds a fixed list of two page fragments when constructed and serves them by position; each
 * page carries the caller's source string under the key "page source".
 */
package o;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class SourcePagerAdapter extends PagerFragmentAdapter {
    private List<Fragment> fragments;

    @Override
    public final int getItemCount() {
        // Always two, since the list is filled only in the constructor.
        return this.fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    public SourcePagerAdapter(AppFragmentManager fm, String source) {
        super(fm);
        // Both pages receive the same page source argument.
        Fragment[] pages = new Fragment[2];
        Fragment firstPage = new FirstPageFragment();
        // Each fragment gets its own Bundle, so the two argument sets are never shared objects.
        Bundle bundle = new Bundle();
        bundle.putString("page source", source);
        firstPage.setArguments(bundle);
        pages[0] = firstPage;
        Fragment secondPage = new SecondPageFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("page source", source);
        secondPage.setArguments(bundle2);
        pages[1] = secondPage;
        List<Fragment> pageList = ListUtils.listOf(pages);
        this.fragments = pageList;
    }
}
