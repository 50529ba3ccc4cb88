/*
 * Runs a four-slide onboarding pager and routes the user to registration, login or the main
 * screen. setupViewPager turns a lazily built map (drawable id to title and description) into one
 * fragment per slide, attaches them through SliderAdapter and registers the activity as its own
 * page listener. onPageSelected then recolours the dot indicators and swaps the skip label, logo
 * and next layout for each slide. onPageScrolled keeps currentPage current for analytics and for
 * OnBoardingClickListener. Views are looked up through a per-activity cache, and setupViewPager
 * must assign indicators, fragmentList and sliderAdapter before anything reads them.
 */
package id.melsano.ui.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.core.common.AnalyticsTracker;
import app.core.common.OnboardingViewTask;
import app.core.common.RegisterClickTask;
import app.core.feature.onboarding.IndicatorInitializer;
import o.PoaInfoFragment;
import app.core.feature.onboarding.SliderAdapter;
import id.melsano.core.base.BaseActivity;
import androidx.appcompat.content.res.AppCompatResources;

import id.melsano.R;
import id.melsano.ui.auth.register.RegisterActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import androidx.fragment.app.FragmentManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class OnBoardingActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Holds the reflected onBoardingPager property, created once in the static initializer;
     * setupViewPager reads element 0 alongside the lazy delegate.
     */
    public static final KProperty[] onBoardingPagerDelegates;
    /**
     * Slide image resource mapped to its title and description, built on first use
     */
    public final Lazy onBoardingPager$delegate = LazyKt.lazy(new OnboardingPagesProvider());
    /**
     * Dot views, one per slide; set only in setupViewPager, and getIndicators throws
     * UninitializedPropertyAccessException if read before then.
     */
    public ArrayList<ImageView> indicators;
    /**
     * One fragment per map entry, in ascending key order; rebuilt from scratch on each
     * setupViewPager call.
     */
    public ArrayList<Fragment> fragmentList;
    public SliderAdapter sliderAdapter;
    /**
     * Zero-based index of the page last reported by onPageScrolled, 0 until then; analytics report
     * it as currentPage + 1, so index 0 is logged as page 1.
     */
    public int currentPage;
    public HashMap _$_findViewCache;

    public OnBoardingActivity() {
        super(R.layout.activity_on_boarding);
    }

    @Override
    public void setupActions(Bundle bundle) {
        ((Button) _$_findCachedViewById(R.id.btn_register)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Fires the register-click task on GlobalScope, so it is not cancelled with this
                // activity, then logs the click with this class's full name as the page source.
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                Objects.requireNonNull(tracker);
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterClickTask(null));
                Pair[] pairs = new Pair[1];
                String name = OnBoardingActivity.this.getClass().getName();
                pairs[0] = new Pair<>("page source", name);
                tracker.trackRegisterClicked(pairs);
                // Opens registration without finishing this activity, so it stays on the back
                // stack.
                OnBoardingActivity.this.startActivity(new Intent(OnBoardingActivity.this, RegisterActivity.class));
            }
        });
        // Clears the first-time flag as soon as the screen is set up, so merely reaching
        // onboarding counts as having seen it, even if the user leaves at once.
        getPreferenceManager().setFirstTimeOnBoarding(false);
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        Objects.requireNonNull(tracker);
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnboardingViewTask(null));
        // Reports currentPage + 1, which is 1 if no scroll has been reported yet.
        tracker.trackPageViewed(new Pair[]{new Pair<>("page", Integer.valueOf(this.currentPage + 1))});
    }

    /**
     * Returns the view for an id and calls findViewById only on a cache miss. A null result is
     * stored too, but because get then returns null, the lookup is repeated on the next call
     * instead of being served from the cache.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Marks every dot disabled, logs the newly selected page and highlights that page's dot, then
     * adjusts the footer. Index 2 shows the logo with the skip text; index 3 switches the label to
     * later and shows the next layout; any other index hides both and keeps the skip text. The
     * reset loop reads indices 0 to 3 through getIndicators, so fewer than four dots throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void onPageSelected(int position) {
        final class IndicatorDisabler extends Lambda implements Function1 {
            IndicatorDisabler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                int index = ((Number) value).intValue();
                OnBoardingActivity.this.getIndicators().get(index).setImageDrawable(AppCompatResources.getDrawable(OnBoardingActivity.this, R.drawable.dot_indicator_disabled));
                return Unit.INSTANCE;
            }
        }
        // The bound of 4 matches the four slides built by OnboardingPagesProvider.
        for (int index = 0; index < 4; index++) new IndicatorDisabler().invoke(index);
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        tracker.trackPageViewed(new Pair[]{new Pair<>("page", Integer.valueOf(position + 1))});
        ArrayList<ImageView> arrayList = this.indicators;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("indicators");
            throw null;
        }
        // Runs after the reset loop, so only the selected dot keeps the active drawable; for
        // position 1, dot 1 is lit and dots 0, 2 and 3 stay disabled.
        arrayList.get(position).setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.dot_indicator));
        if (position == 2) {
            TextView textView = (TextView) _$_findCachedViewById(R.id.tv_skip);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_skip");
            textView.setText(getString(R.string.skip));
            ImageView imageView = (ImageView) _$_findCachedViewById(R.id.ojk_logo);
            Intrinsics.checkNotNullExpressionValue(imageView, "ojk_logo");
            imageView.setVisibility(View.VISIBLE);
            LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.layout_next);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "layout_next");
            linearLayout.setVisibility(View.GONE);
        } else if (position != 3) {
            ImageView imageView2 = (ImageView) _$_findCachedViewById(R.id.ojk_logo);
            Intrinsics.checkNotNullExpressionValue(imageView2, "ojk_logo");
            imageView2.setVisibility(View.GONE);
            LinearLayout linearLayout2 = (LinearLayout) _$_findCachedViewById(R.id.layout_next);
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "layout_next");
            linearLayout2.setVisibility(View.GONE);
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.tv_skip);
            Intrinsics.checkNotNullExpressionValue(textView2, "tv_skip");
            textView2.setText(getString(R.string.skip));
        } else {
            TextView textView3 = (TextView) _$_findCachedViewById(R.id.tv_skip);
            Intrinsics.checkNotNullExpressionValue(textView3, "tv_skip");
            textView3.setText(getString(R.string.later));
            LinearLayout linearLayout3 = (LinearLayout) _$_findCachedViewById(R.id.layout_next);
            Intrinsics.checkNotNullExpressionValue(linearLayout3, "layout_next");
            linearLayout3.setVisibility(View.VISIBLE);
            ImageView imageView3 = (ImageView) _$_findCachedViewById(R.id.ojk_logo);
            Intrinsics.checkNotNullExpressionValue(imageView3, "ojk_logo");
            imageView3.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * Records the position of the first page currently displayed, which during a forward swipe is
     * still the page being left; setupActions and OnBoardingClickListener read this value.
     */
    @Override
    public void onPageScrolled(int i, float f2, int i2) {
        this.currentPage = i;
    }

    /**
     * Builds the slides and indicators; it must run before onPageSelected or getIndicators, which
     * need indicators to be assigned.
     */
    @Override
    public void setupViewPager(Bundle bundle) {
        this.fragmentList = new ArrayList<>();
        Lazy delegate = this.onBoardingPager$delegate;
        KProperty property = onBoardingPagerDelegates[0];
        HashMap<Integer, List<Object>> onBoardingPager = (HashMap) delegate.getValue();
        if (onBoardingPager == null) {
            Intrinsics.checkNotNullParameter(onBoardingPager, "$this$toSortedMap");
            throw null;
        }
        // HashMap iteration order is unspecified, so the entries are copied into a TreeMap, which
        // orders slides by ascending drawable resource id rather than by their order in
        // OnboardingPagesProvider.
        TreeMap<Integer, List<Object>> treeMap = new TreeMap<>(onBoardingPager);
        for (Map.Entry<Integer, List<Object>> entry : treeMap.entrySet()) {
            int intValue = entry.getKey().intValue();
            // Each value list is title then description, as built by OnboardingPagesProvider.
            String str = (String) entry.getValue().get(0);
            String str2 = (String) entry.getValue().get(1);
            ArrayList<Fragment> arrayList = this.fragmentList;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentList");
                throw null;
            }
            Fragment fragment = new PoaInfoFragment();
            Bundle arguments = new Bundle();
            // These three argument keys are the only way the drawable id, title and description
            // reach the fragment.
            arguments.putInt("img_content", intValue);
            arguments.putString("title_content", str);
            arguments.putString("content", str2);
            fragment.setArguments(arguments);
            arrayList.add(fragment);
        }
        // Starts empty with room for four; indicators is pointed at this list before the
        // IndicatorInitializer loop runs, and that loop is the only code here that is handed the
        // activity to fill it.
        ArrayList<ImageView> newIndicators = new ArrayList<>(4);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        ArrayList<Fragment> fragments = this.fragmentList;
        if (fragments != null) {
            this.sliderAdapter = new SliderAdapter(supportFragmentManager, fragments);
            this.indicators = newIndicators;
            ViewPager viewPager = (ViewPager) _$_findCachedViewById(R.id.on_bording_slider);
            SliderAdapter adapter = this.sliderAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sliderAdapter");
                throw null;
            }
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(this);
            for (int index = 0; index < 4; index++) new IndicatorInitializer(this).invoke(index);
            ArrayList<ImageView> indicatorViews = this.indicators;
            if (indicatorViews == null) {
                Intrinsics.throwUninitializedPropertyAccessException("indicators");
                throw null;
            }
            // Selects the first dot if one exists; with an empty list nothing is selected and no
            // exception is raised.
            ImageView imageView = indicatorViews.isEmpty() ? null : indicatorViews.get(0);
            if (imageView != null) {
                imageView.setSelected(true);
            }
            ((TextView) _$_findCachedViewById(R.id.tv_skip)).setOnClickListener(new OnBoardingClickListener(0, this));
            ((TextView) _$_findCachedViewById(R.id.tv_login)).setOnClickListener(new OnBoardingClickListener(1, this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentList");
        throw null;
    }

    /**
     * Throws UninitializedPropertyAccessException until setupViewPager has assigned the list.
     */
    public final ArrayList<ImageView> getIndicators() {
        ArrayList<ImageView> arrayList = this.indicators;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("indicators");
        throw null;
    }

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OnBoardingActivity.class), "onBoardingPager", "getOnBoardingPager()Ljava/util/HashMap;");
        onBoardingPagerDelegates = new KProperty[]{Reflection.property1(reference)};
    }

    /**
     * Builds the slide content on first access of onBoardingPager$delegate: four drawable ids,
     * each mapped to a two-element list holding a localized title and description. Duplicate
     * drawable ids would overwrite one another and yield fewer than four slides.
     */
    final class OnboardingPagesProvider extends Lambda implements kotlin.jvm.functions.Function0 {
        OnboardingPagesProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            Pair[] pairs = new Pair[4];
            Integer valueOf = Integer.valueOf((int) R.drawable.onboarding_screen_1);
            pairs[0] = new Pair<>(valueOf, CollectionsKt.listOf(new String[]{OnBoardingActivity.this.getString(R.string.onboarding_title1), OnBoardingActivity.this.getString(R.string.onboarding_description1)}));
            pairs[1] = new Pair<>(Integer.valueOf((int) R.drawable.onboarding_screen_2), CollectionsKt.listOf(new String[]{OnBoardingActivity.this.getString(R.string.onboarding_title2), OnBoardingActivity.this.getString(R.string.onboarding_description2)}));
            pairs[2] = new Pair<>(Integer.valueOf((int) R.drawable.onboarding_screen_3), CollectionsKt.listOf(new String[]{OnBoardingActivity.this.getString(R.string.onboarding_title3), OnBoardingActivity.this.getString(R.string.onboarding_description3)}));
            pairs[3] = new Pair<>(Integer.valueOf((int) R.drawable.onboarding_screen_4), CollectionsKt.listOf(new String[]{OnBoardingActivity.this.getString(R.string.onboarding_title4), OnBoardingActivity.this.getString(R.string.onboarding_description4)}));
            // mapCapacity(4) sizes the HashMap so the four entries fit without a rehash.
            HashMap hashMap = new HashMap<>(MapsKt.mapCapacity(4));
            int i = 0;
            do {
                Pair pair = pairs[i];
                hashMap.put(pair.getFirst(), pair.getSecond());
                i++;
            } while (i < 4);
            return hashMap;
        }
    }
}
