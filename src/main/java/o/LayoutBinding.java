/*
 * Binds the views of three different layouts, one per constructor. The first is an alert-style
 * layout with title, message, icon and two buttons. The second is a linear layout with an option,
 * three action items, two change listeners and texts. The third is a large frame layout of frames,
 * lists, pagers, progress bars and texts. Each constructor stores its root, returned by getRoot,
 * and its own group of views. The other two groups stay null, so callers must read only the group
 * matching the constructor that built the binding.
 */
package o;

import android.widget.FrameLayout;

import app.ContainerLayout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class LayoutBinding
implements ViewBinding {
    /**
     * Fields set by the first constructor; they are null in bindings built by the others.
     */
    public ContainerLayout contentContainer;
    public TextView customTextView;
    public Button negativeButton;
    public TextView extraTextView;
    public ImageView iconView;
    public TextView messageView;
    public Button positiveButton;
    /**
     * Root of whichever layout was bound; every constructor assigns it, and getRoot is its only
     * reader.
     */
    private View root;
    public TextView titleView;

    /**
     * Arguments are positional. The first button becomes positiveButton and the second
     * negativeButton. The four text views go to title, message, custom and extra in that order.
     * Swapping two arguments of the same type still compiles but binds the wrong view.
     */
    public LayoutBinding(ContainerLayout containerLayout, Button button, Button button2, ContainerLayout containerLayout2, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.root = containerLayout;
        this.positiveButton = button;
        this.negativeButton = button2;
        this.contentContainer = containerLayout2;
        this.iconView = imageView;
        this.titleView = textView;
        // The parameters textView2 to textView4 here are locals. They land in messageView,
        // customTextView and extraTextView, not in the same-named fields of the third group, which
        // stay null.
        this.messageView = textView2;
        this.customTextView = textView3;
        this.extraTextView = textView4;
    }

    /**
     * Returns the root from the constructor that ran, typed as a plain View, so callers that need
     * the concrete layout type must cast.
     */
    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Fields set by the second constructor, whose root is a LinearLayout; they are null in the
     * other bindings.
     */
    public VerticalOption verticalOption;
    public Button confirmButton;
    public ActionItem primaryAction;
    public ActionItem secondaryAction;
    public ActionItem tertiaryAction;
    public ChangeListener leftListener;
    public ChangeListener rightListener;
    public TextView titleText;
    public TextView subtitleText;
    public TextView footerText;
    /**
     * Fields set by the third constructor, whose root is a FrameLayout. The names carry only an
     * order number, so the position in that constructor's argument list is what ties each field to
     * its view.
     */
    public View view1;
    public TextView textView1;
    public LinearLayout linearLayout1;
    public View view2;
    public View view3;
    public Button button1;
    public Button button2;
    public Button button3;
    public FrameLayout frameView1;
    public StatusText statusText1;
    public StatusText statusText2;
    public FrameLayout frameView2;
    public ImageView imageView1;
    public ImageView imageView2;
    public ImageView imageView3;
    public FrameLayout frameView3;
    public FrameLayout frameView4;
    public FrameLayout frameView5;
    public FrameLayout frameView6;
    public FrameLayout frameView7;
    public LinearLayout linearLayout2;
    public FrameLayout frameView8;
    public FrameLayout frameView9;
    public FrameLayout frameView10;
    public FrameLayout frameView11;
    public FrameLayout frameView12;
    public NestedScrollView scrollView;
    public FrameLayout frameView13;
    public FrameLayout frameView14;
    public LinearLayout linearLayout3;
    public LinearLayout linearLayout4;
    public LinearLayout linearLayout5;
    public View view4;
    public View view5;
    public ProgressBar progressBar1;
    public ProgressBar progressBar2;
    public RecyclerView recyclerView1;
    public RecyclerView recyclerView2;
    public TextView textView2;
    public SectionLayout sectionLayout;
    public TextView textView3;
    public TextView textView4;
    public TextView textView5;
    public TextView textView6;
    public TextView textView7;
    public TextView textView8;
    public TextView textView9;
    public TextView textView10;
    public LinearLayout linearLayout6;
    public ViewPager2 viewPager1;
    public TextView textView11;
    public TextView textView12;
    public TextView textView13;
    public TextView textView14;
    public TextView textView15;
    public TextView textView16;
    public TextView textView17;
    public TextView textView18;
    public TextView textView19;
    public TextView textView20;
    public TextView textView21;
    public TextView textView22;
    public ViewPager2 viewPager2;

    /**
     * Stores one option, the confirm button, three action items, left and right change listeners,
     * and title, subtitle and footer texts in the matching fields.
     */
    public LayoutBinding(LinearLayout linearLayout, VerticalOption verticalOption, Button button,
            ActionItem primaryAction,
            ActionItem secondaryAction,
            ActionItem tertiaryAction,
            ChangeListener leftListener, ChangeListener rightListener, TextView titleText, TextView subtitleText,
            TextView footerText) {
        this.root = linearLayout;
        this.verticalOption = verticalOption;
        this.confirmButton = button;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Each argument after the root is stored in the field of the same name, in field declaration
     * order. Adding a view therefore needs both a new field and a new parameter in the same
     * position, and same-typed neighbours can be swapped without any compile error.
     */
    public LayoutBinding(FrameLayout rootView, View view1, TextView textView1, LinearLayout linearLayout1, View view2, View view3, Button button1, Button button2, Button button3, FrameLayout frameView1, StatusText statusText1, StatusText statusText2, FrameLayout frameView2, ImageView imageView1, ImageView imageView2, ImageView imageView3, FrameLayout frameView3, FrameLayout frameView4, FrameLayout frameView5, FrameLayout frameView6, FrameLayout frameView7, LinearLayout linearLayout2, FrameLayout frameView8, FrameLayout frameView9, FrameLayout frameView10, FrameLayout frameView11, FrameLayout frameView12, NestedScrollView scrollView, FrameLayout frameView13, FrameLayout frameView14, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, View view4, View view5, ProgressBar progressBar1, ProgressBar progressBar2, RecyclerView recyclerView1, RecyclerView recyclerView2, TextView textView2, SectionLayout sectionLayout, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, LinearLayout linearLayout6, ViewPager2 viewPager1, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, ViewPager2 viewPager2) {
        this.root = rootView;
        this.view1 = view1;
        this.textView1 = textView1;
        this.linearLayout1 = linearLayout1;
        this.view2 = view2;
        this.view3 = view3;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.frameView1 = frameView1;
        this.statusText1 = statusText1;
        this.statusText2 = statusText2;
        this.frameView2 = frameView2;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.frameView3 = frameView3;
        this.frameView4 = frameView4;
        this.frameView5 = frameView5;
        this.frameView6 = frameView6;
        this.frameView7 = frameView7;
        this.linearLayout2 = linearLayout2;
        this.frameView8 = frameView8;
        this.frameView9 = frameView9;
        this.frameView10 = frameView10;
        this.frameView11 = frameView11;
        this.frameView12 = frameView12;
        this.scrollView = scrollView;
        this.frameView13 = frameView13;
        this.frameView14 = frameView14;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.view4 = view4;
        this.view5 = view5;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.textView2 = textView2;
        this.sectionLayout = sectionLayout;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.linearLayout6 = linearLayout6;
        this.viewPager1 = viewPager1;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.viewPager2 = viewPager2;
    }
}
