/*
 * Gathers the views of one screen into a single object: an app bar binding, eight check boxes, a
 * top-level ConstraintLayout, eight more ConstraintLayouts and a ViewFinderHolder. The class does
 * no view lookup itself, so whatever code calls the public constructor must find the views and
 * pass them in the documented positions. After construction the public fields are fixed, and only
 * the top-level layout stays hidden behind getRoot.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.CheckBox;

public final class CallWithFrameViewHolder2 implements ViewBinding {
    public final ConstraintLayout viewRoot;
    /**
     * Not final and private. It is set once in the constructor and exposed only as a View through
     * getRoot.
     */
    private ConstraintLayout root;
    public final ConstraintLayout footerRoot;
    public final CheckBox checkTwo;
    public final CheckBox checkThree;
    public final CheckBox checkOne;
    public final ConstraintLayout headerRoot;
    public final ConstraintLayout extraRoot;
    public final CheckBox checkFour;
    public final CheckBox checkFive;
    public final ConstraintLayout bodyRoot;
    public final CheckBox checkSix;
    public final ConstraintLayout detailRoot;
    public final ConstraintLayout optionRoot;
    public final CheckBox checkSeven;
    public final CheckBox checkEight;
    public final AppBarBinding appBar;
    public final ViewFinderHolder viewFinderHolder;
    public final ConstraintLayout summaryRoot;

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The eight CheckBox arguments fill checkOne to checkEight in order. The first ConstraintLayout is the
     * root for getRoot. The eight RootViews after the check boxes map by position to footerRoot,
     * extraRoot, detailRoot, viewRoot, headerRoot, bodyRoot, optionRoot and summaryRoot, which is
     * not their declaration order. viewFinderHolder comes last.
     */
    public CallWithFrameViewHolder2(ConstraintLayout rootView, AppBarBinding appBarBinding, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, CheckBox checkBox8, ConstraintLayout rootView2, ConstraintLayout rootView3, ConstraintLayout rootView4, ConstraintLayout rootView5, ConstraintLayout rootView6, ConstraintLayout rootView7, ConstraintLayout rootView8, ConstraintLayout rootView9, ViewFinderHolder viewFinderHolder) {
        // No argument is checked, so a null passed here is stored as is and only fails later, when
        // a caller uses that field.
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
        // Neighbouring ConstraintLayout parameters share one type, so passing them in the wrong
        // order still compiles and quietly puts the wrong layout in the field.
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
