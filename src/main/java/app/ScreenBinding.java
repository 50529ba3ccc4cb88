/*
 * Holds direct references to the views of one inflated screen so callers reach them without
 * lookups. The constructor receives every view at once. It stores the root in a private field and
 * each other view in a final public field. getRoot hands back the root ConstraintContainer to
 * satisfy RootViewProvider.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

public final class ScreenBinding implements RootViewProvider {
   /**
    * The only private, non-final field. It is assigned in the constructor and read back by
    * getRoot.
    */
   private ConstraintContainer rootView;
   /**
    * A separate reference from rootView, exposed publicly, whereas the root is reached only
    * through getRoot.
    */
   public final ContainerElement container;
   /**
    * Four buttons come first, followed by the first of two LinearLayouts and the single EditText.
    */
   public final Button button1;
   public final Button button2;
   public final Button button3;
   public final Button button4;
   public final LinearLayout linearLayout1;
   public final EditText inputField;
   /**
    * Two text views and a plain View sit between the input field and the image views.
    */
   public final TextView textView1;
   public final TextView textView2;
   public final View view1;
   /**
    * Nine image views, numbered 1 to 9 in parameter order.
    */
   public final ImageView imageView1;
   public final ImageView imageView2;
   public final ImageView imageView3;
   public final ImageView imageView4;
   public final ImageView imageView5;
   public final ImageView imageView6;
   public final ImageView imageView7;
   public final ImageView imageView8;
   public final ImageView imageView9;
   /**
    * Three ConstraintContainers besides the root, each exposed as its own field.
    */
   public final ConstraintContainer layout1;
   public final ConstraintContainer layout2;
   public final ConstraintContainer layout3;
   /**
    * Two more plain Views follow, then the ScrollView and the second LinearLayout.
    */
   public final View view2;
   public final View view3;
   public final ScrollView scrollView;
   public final LinearLayout linearLayout2;
   /**
    * Text views 3 through 46, 44 in total, form one unbroken block here and in the constructor's
    * parameter list.
    */
   public final TextView textView3;
   public final TextView textView4;
   public final TextView textView5;
   public final TextView textView6;
   public final TextView textView7;
   public final TextView textView8;
   public final TextView textView9;
   public final TextView textView10;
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
   public final TextView textView23;
   public final TextView textView24;
   public final TextView textView25;
   public final TextView textView26;
   public final TextView textView27;
   public final TextView textView28;
   public final TextView textView29;
   public final TextView textView30;
   public final TextView textView31;
   public final TextView textView32;
   public final TextView textView33;
   public final TextView textView34;
   public final TextView textView35;
   public final TextView textView36;
   public final TextView textView37;
   public final TextView textView38;
   public final TextView textView39;
   public final TextView textView40;
   public final TextView textView41;
   public final TextView textView42;
   public final TextView textView43;
   public final TextView textView44;
   public final TextView textView45;
   public final TextView textView46;
   public final ViewFlipper viewFlipper;

   /**
    * Each argument is stored as given, with no null check or lookup. Many parameters share a type,
    * so swapping two TextView or ImageView arguments still compiles but binds fields to the wrong
    * views. Callers must pass them in exactly this order.
    */
   public ScreenBinding(ConstraintContainer rootView, ContainerElement container, Button button1, Button button2,
         Button button3, Button button4, LinearLayout linearLayout1, EditText inputField, TextView textView1,
         TextView textView2, View view1, ImageView imageView1, ImageView imageView2, ImageView imageView3,
         ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
         ImageView imageView8, ImageView imageView9, ConstraintContainer layout1, ConstraintContainer layout2,
         ConstraintContainer layout3, View view2, View view3, ScrollView scrollView, LinearLayout linearLayout2,
         TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7,
         TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12,
         TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17,
         TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22,
         TextView textView23, TextView textView24, TextView textView25, TextView textView26, TextView textView27,
         TextView textView28, TextView textView29, TextView textView30, TextView textView31, TextView textView32,
         TextView textView33, TextView textView34, TextView textView35, TextView textView36, TextView textView37,
         TextView textView38, TextView textView39, TextView textView40, TextView textView41, TextView textView42,
         TextView textView43, TextView textView44, TextView textView45, TextView textView46,
         ViewFlipper viewFlipper) {
      // Assignments follow the parameter order one to one. That makes a skipped or doubled field
      // easy to spot when views are added.
      this.rootView = rootView;
      this.container = container;
      this.button1 = button1;
      this.button2 = button2;
      this.button3 = button3;
      this.button4 = button4;
      this.linearLayout1 = linearLayout1;
      this.inputField = inputField;
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.view1 = view1;
      this.imageView1 = imageView1;
      this.imageView2 = imageView2;
      this.imageView3 = imageView3;
      this.imageView4 = imageView4;
      this.imageView5 = imageView5;
      this.imageView6 = imageView6;
      this.imageView7 = imageView7;
      this.imageView8 = imageView8;
      this.imageView9 = imageView9;
      this.layout1 = layout1;
      this.layout2 = layout2;
      this.layout3 = layout3;
      this.view2 = view2;
      this.view3 = view3;
      this.scrollView = scrollView;
      this.linearLayout2 = linearLayout2;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.textView5 = textView5;
      this.textView6 = textView6;
      this.textView7 = textView7;
      this.textView8 = textView8;
      this.textView9 = textView9;
      this.textView10 = textView10;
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
      this.textView23 = textView23;
      this.textView24 = textView24;
      this.textView25 = textView25;
      this.textView26 = textView26;
      this.textView27 = textView27;
      this.textView28 = textView28;
      this.textView29 = textView29;
      this.textView30 = textView30;
      this.textView31 = textView31;
      this.textView32 = textView32;
      this.textView33 = textView33;
      this.textView34 = textView34;
      this.textView35 = textView35;
      this.textView36 = textView36;
      this.textView37 = textView37;
      this.textView38 = textView38;
      this.textView39 = textView39;
      this.textView40 = textView40;
      this.textView41 = textView41;
      this.textView42 = textView42;
      this.textView43 = textView43;
      this.textView44 = textView44;
      this.textView45 = textView45;
      this.textView46 = textView46;
      this.viewFlipper = viewFlipper;
   }

   @Override
   public final View getRoot() {
      // The root is returned as a plain View, which is the type RootViewProvider declares.
      return this.rootView;
   }
}
