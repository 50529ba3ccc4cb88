/*
 * Gives direct field access to the views of one layout, including three ImageViews and two
 * ContainerViews besides the root; the constructor just stores each argument and getRoot returns
 * the root container.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageSectionBinding implements ViewBindingHolder {
  public final AppBarHolder appBar;

  public final Button button;

  public final ImageView imageView;

  public final ImageView imageViewSecond;

  public final ImageView imageViewThird;

  /**
   * containerFirst and containerSecond share the root's ContainerView type, so passing them in the
   * wrong constructor position would still compile.
   */
  public final ContainerView containerFirst;

  public final ContainerView containerSecond;

  public final TextView textView;

  public final TextView textViewOther;

  private ContainerView root;

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Nulls are stored without checks.
   */
  public ImageSectionBinding(ContainerView root, AppBarHolder appBar,
      Button button, ImageView imageView,
      ImageView imageViewSecond, ImageView imageViewThird,
      ContainerView containerFirst, ContainerView containerSecond,
      TextView textView, TextView textViewOther) {
    this.root = root;
    this.appBar = appBar;
    this.button = button;
    this.imageView = imageView;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.containerFirst = containerFirst;
    this.containerSecond = containerSecond;
    this.textView = textView;
    this.textViewOther = textViewOther;
  }
}
