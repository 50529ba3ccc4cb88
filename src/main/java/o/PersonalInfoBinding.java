/*
 * Binds a large personal-details layout with a ConstraintLayout root. The root holds an app bar
 * binding, a divider view, one button, two checkboxes, seven LinearLayout rows, six icons and
 * twenty-five text views. The constructor only copies references into public final fields, and
 * getRoot returns the root.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PersonalInfoBinding implements ViewBinding {
    /**
     * actionRow is an AppBarBinding, another binding rather than a View, so its widgets are
     * reached through that binding's own fields.
     */
    public final AppBarBinding actionRow;
    public final View dividerView;
    public final Button actionButton;
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    /**
     * row1 arrives between checkBox2 and icon1, while row2 to row7 arrive after text1, so the
     * seven rows are not adjacent in the parameter list.
     */
    public final LinearLayout row1;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;
    public final ImageView icon6;
    public final TextView text1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    public final LinearLayout row7;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;
    public final TextView text10;
    public final TextView text11;
    /**
     * The field order (text11, text17, text12, text18 and so on) follows the constructor's
     * argument order, so the numbers in these names say nothing about position in the layout.
     */
    public final TextView text17;
    public final TextView text12;
    public final TextView text18;
    public final TextView text19;
    public final TextView text20;
    public final TextView text21;
    public final TextView text13;
    public final TextView text14;
    public final TextView text15;
    public final TextView text22;
    public final TextView text23;
    public final TextView loanDetail;
    public final TextView text16;
    public final TextView text24;
    private ConstraintLayout root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Takes 44 arguments that must arrive in exactly this order. Because most of them share the
     * TextView type, a misordered call still compiles and only shows up as text appearing in the
     * wrong view.
     */
    public PersonalInfoBinding(ConstraintLayout rootView, AppBarBinding actionRow, View view, Button button, CheckBox checkBox1, CheckBox checkBox2, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, TextView textView, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView text17, TextView textView12, TextView text18, TextView text19, TextView text20, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView text22, TextView text23, TextView loanDetail, TextView textView18, TextView text24) {
        // root stays private and is reachable only through getRoot, while each child is a public
        // final field.
        this.root = rootView;
        this.actionRow = actionRow;
        this.dividerView = view;
        this.actionButton = button;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.row1 = linearLayout;
        this.icon1 = imageView;
        this.icon2 = imageView2;
        this.icon3 = imageView3;
        this.icon4 = imageView4;
        this.icon5 = imageView5;
        this.icon6 = imageView6;
        this.text1 = textView;
        this.row2 = linearLayout2;
        this.row3 = linearLayout3;
        this.row4 = linearLayout4;
        this.row5 = linearLayout5;
        this.row6 = linearLayout6;
        this.row7 = linearLayout7;
        this.text2 = textView2;
        this.text3 = textView3;
        this.text4 = textView4;
        this.text5 = textView5;
        this.text6 = textView6;
        this.text7 = textView7;
        this.text8 = textView8;
        this.text9 = textView9;
        this.text10 = textView10;
        this.text11 = textView11;
        this.text17 = text17;
        this.text12 = textView12;
        this.text18 = text18;
        this.text19 = text19;
        this.text20 = text20;
        // From here the parameter numbers stop matching the field numbers: textView13 goes to
        // text21, textView14 to text13, textView15 to text14, textView16 to text15, and later
        // textView18 to text16. An edit that pairs parameters and fields by number would reassign
        // these views.
        this.text21 = textView13;
        this.text13 = textView14;
        this.text14 = textView15;
        this.text15 = textView16;
        this.text22 = text22;
        this.text23 = text23;
        this.loanDetail = loanDetail;
        this.text16 = textView18;
        this.text24 = text24;
    }
}
