package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds one view reference per child of an inflated layout, plus its root. It only stores what it
 * is given and looks nothing up.
 */
public final class LayoutBinding implements ViewBinding {
    /**
     * This is reachable only through getRoot. Every other reference is public final and fixed at
     * construction.
     */
    private FrameView rootView;
    public final View view1;
    public final TextView textView1;
    public final LinearLayout linearLayout1;
    public final View view2;
    public final View view3;
    public final Button button1;
    public final Button button2;
    public final Button button3;
    public final FrameView frameView1;
    public final StatusText statusText1;
    public final StatusText statusText2;
    public final FrameView frameView2;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final FrameView frameView3;
    public final FrameView frameView4;
    public final FrameView frameView5;
    public final FrameView frameView6;
    public final FrameView frameView7;
    public final LinearLayout linearLayout2;
    public final FrameView frameView8;
    public final FrameView frameView9;
    public final FrameView frameView10;
    public final FrameView frameView11;
    public final FrameView frameView12;
    public final NestedScrollView scrollView;
    public final FrameView frameView13;
    public final FrameView frameView14;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final View view4;
    public final View view5;
    public final ProgressBar progressBar1;
    public final ProgressBar progressBar2;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final TextView textView2;
    public final SectionLayout sectionLayout;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final LinearLayout linearLayout6;
    public final ViewPager2 viewPager1;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView18;
    public final TextView textView19;
    public final TextView textView20;
    public final TextView textView21;
    public final TextView textView22;
    public final ViewPager2 viewPager2;

    /**
     * Arguments bind by position, and many share a type (22 TextViews, 14 FrameViews besides the
     * root, 6 LinearLayouts). Swapping two of the same type still compiles but wires the wrong
     * view, so keep callers in step with this exact order. No argument is checked for null, so a
     * null passed here shows up only when that field is used.
     */
    public LayoutBinding(FrameView rootView, View view1, TextView textView1, LinearLayout linearLayout1, View view2, View view3, Button button1, Button button2, Button button3, FrameView frameView1, StatusText statusText1, StatusText statusText2, FrameView frameView2, ImageView imageView1, ImageView imageView2, ImageView imageView3, FrameView frameView3, FrameView frameView4, FrameView frameView5, FrameView frameView6, FrameView frameView7, LinearLayout linearLayout2, FrameView frameView8, FrameView frameView9, FrameView frameView10, FrameView frameView11, FrameView frameView12, NestedScrollView scrollView, FrameView frameView13, FrameView frameView14, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, View view4, View view5, ProgressBar progressBar1, ProgressBar progressBar2, RecyclerView recyclerView1, RecyclerView recyclerView2, TextView textView2, SectionLayout sectionLayout, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, LinearLayout linearLayout6, ViewPager2 viewPager1, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, ViewPager2 viewPager2) {
        this.rootView = rootView;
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

    /**
     * Returns the same root object passed to the constructor.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
