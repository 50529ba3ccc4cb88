package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.CheckBox;

public final class CallWithFrameViewHolder2 implements ViewBinding {
    public final RootView viewRoot;
    private RootView root;
    public final RootView footerRoot;
    public final CheckBox checkTwo;
    public final CheckBox checkThree;
    public final CheckBox checkOne;
    public final RootView headerRoot;
    public final RootView extraRoot;
    public final CheckBox checkFour;
    public final CheckBox checkFive;
    public final RootView bodyRoot;
    public final CheckBox checkSix;
    public final RootView detailRoot;
    public final RootView optionRoot;
    public final CheckBox checkSeven;
    public final CheckBox checkEight;
    public final AppBarBinding appBar;
    public final ViewFinderHolder viewFinderHolder;
    public final RootView summaryRoot;

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The eight CheckBox arguments fill checkOne to checkEight in order. The first RootView is the
     * root for getRoot. The eight RootViews after the check boxes map by position to footerRoot,
     * extraRoot, detailRoot, viewRoot, headerRoot, bodyRoot, optionRoot and summaryRoot, which is
     * not their declaration order. viewFinderHolder comes last.
     */
    public CallWithFrameViewHolder2(RootView rootView, AppBarBinding appBarBinding, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, CheckBox checkBox8, RootView rootView2, RootView rootView3, RootView rootView4, RootView rootView5, RootView rootView6, RootView rootView7, RootView rootView8, RootView rootView9, ViewFinderHolder viewFinderHolder) {
        this.root = rootView;
        this.appBar = appBarBinding;
        this.checkOne = checkBox;
        this.checkTwo = checkBox2;
        this.checkThree = checkBox3;
        this.checkFour = checkBox4;
        this.checkFive = checkBox5;
        this.checkSix = checkBox6;
        this.checkSeven = checkBox7;
        this.checkEight = checkBox8;
        this.footerRoot = rootView2;
        this.extraRoot = rootView3;
        this.detailRoot = rootView4;
        this.viewRoot = rootView5;
        this.headerRoot = rootView6;
        this.bodyRoot = rootView7;
        this.optionRoot = rootView8;
        this.summaryRoot = rootView9;
        this.viewFinderHolder = viewFinderHolder;
    }
}
