package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemBinding implements ViewBinding {
  public final Button button1;

  public final Button button2;

  public final Button button3;

  public final ImageView image1;

  public final ImageView image2;

  public final ItemRootView rootView;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final TextView text8;

  public final TextView text9;

  /**
   * Fields are filled by argument position, not by parameter name. For example, the argument named
   * text2 goes to button2, text4 to image1, and text1 to text6. Callers must pass views in field
   * order: root, three buttons, two images, then nine text views.
   */
  public ItemBinding(ItemRootView rootView, Button icon, Button text2, Button text3,
      ImageView text4, ImageView text5, TextView text6, TextView text7, TextView appCompatTextView,
      TextView text, TextView appCompatTextView2, TextView text1, TextView text8,
      TextView appCompatTextView3, TextView text9) {
    this.rootView = rootView;
    this.button1 = icon;
    this.button2 = text2;
    this.button3 = text3;
    this.image1 = text4;
    this.image2 = text5;
    this.text1 = text6;
    this.text2 = text7;
    this.text3 = appCompatTextView;
    this.text4 = text;
    this.text5 = appCompatTextView2;
    this.text6 = text1;
    this.text7 = text8;
    this.text8 = appCompatTextView3;
    this.text9 = text9;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
