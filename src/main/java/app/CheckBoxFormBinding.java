/*
 * Gives direct field access to the views of one layout, mixing plain widgets with the AppBarHolder
 * and RoundedTopHeaderView types; the constructor only stores the references passed in, and
 * getRoot returns the top ContainerView.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public final class CheckBoxFormBinding implements ViewBindingHolder {
  public final AppBarHolder appBar;

  public final Button button;

  public final CheckBox checkBox;

  public final RoundedTopHeaderView crossfadeTarget;

  public final ImageView imageView;

  public final TextView textView;

  public final TextView textViewOther;

  /**
   * Set once by the constructor and exposed only as a View through getRoot.
   */
  private ContainerView root;

  @Override
  public final View getRoot() {
    return root;
  }

  public CheckBoxFormBinding(ContainerView root, AppBarHolder appBar,
      Button button, CheckBox checkBox,
      RoundedTopHeaderView crossfadeTarget, ImageView imageView,
      TextView textView, TextView textViewOther) {
    this.root = root;
    this.appBar = appBar;
    this.button = button;
    this.checkBox = checkBox;
    this.crossfadeTarget = crossfadeTarget;
    this.imageView = imageView;
    this.textView = textView;
    this.textViewOther = textViewOther;
  }
}
