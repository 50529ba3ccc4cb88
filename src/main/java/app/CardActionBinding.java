/*
 * Bundles the views of one layout into public final fields so other code reaches them directly;
 * the constructor stores each reference as given, and getRoot hands back the top ContainerView.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class CardActionBinding implements ViewBindingHolder {
  /**
   * Typed as AmountInputBinding, another binding class rather than a single View.
   */
  public final AmountInputBinding actionButtonGroup;

  public final Button button;

  public final CardHolder cardPayment;

  public final ImageView imageView;

  public final TextView textTitle;

  public final TextView textView;

  private ContainerView root;

  @Override
  public final View getRoot() {
    return root;
  }

  public CardActionBinding(ContainerView root,
      Button button, TextView textTitle, CardHolder cardPayment,
      AmountInputBinding actionButtonGroup, ImageView imageView,
      TextView textView) {
    this.root = root;
    this.button = button;
    this.textTitle = textTitle;
    this.cardPayment = cardPayment;
    this.actionButtonGroup = actionButtonGroup;
    this.imageView = imageView;
    this.textView = textView;
  }
}
