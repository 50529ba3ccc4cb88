/*
 * Gives typed access to the views of the bs_block_crmf layout: a CoordinatorLayout root holding a
 * body container, a close icon, an illustration, a title, a description and a button. Callers use
 * the three-argument inflate, which builds the tree and passes its root to bind. bind resolves six
 * children by id and throws on the first one it cannot find. The root is stored as both rootView
 * and clBlockCrmf.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class BsBlockCrmfBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ObnetixMaterialButton btnReaktivasi;

  /**
   * Same object as rootView; bind takes it from the root cast instead of a lookup.
   */
  @NonNull
  public final CoordinatorLayout clBlockCrmf;

  @NonNull
  public final ConstraintLayout clBsBody;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIlustrationBlock;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  public BsBlockCrmfBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ObnetixMaterialButton btnReaktivasi, @NonNull CoordinatorLayout clBlockCrmf,
      @NonNull ConstraintLayout clBsBody, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivIlustrationBlock, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnReaktivasi = btnReaktivasi;
    this.clBlockCrmf = clBlockCrmf;
    this.clBsBody = clBsBody;
    this.ivClose = ivClose;
    this.ivIlustrationBlock = ivIlustrationBlock;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true requires a non-null parent, because the root is attached through
   * parent.addView after inflation.
   */
  @NonNull
  public static BsBlockCrmfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive the root's layout params from it,
    // while attaching stays under the control of the flag below.
    View root = inflater.inflate(R.layout.bs_block_crmf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsBlockCrmfBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookup order is btnReaktivasi, clBsBody, ivClose, ivIlustrationBlock, tvDescription,
    // tvTitle, and the first null stops the search. For example, if ivClose and tvTitle are both
    // missing, the message names ivClose.
    missingId: {
      id = R.id.btnReaktivasi;
      ObnetixMaterialButton btnReaktivasi = ViewBindings.findChildViewById(rootView, id);
      if (btnReaktivasi == null) {
        break missingId;
      }

      // The root is the clBlockCrmf view. If it is not a CoordinatorLayout, the cast throws
      // ClassCastException after btnReaktivasi has been found.
      CoordinatorLayout clBlockCrmf = (CoordinatorLayout) rootView;

      id = R.id.clBsBody;
      ConstraintLayout clBsBody = ViewBindings.findChildViewById(rootView, id);
      if (clBsBody == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIlustrationBlock;
      AppCompatImageView ivIlustrationBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivIlustrationBlock == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BsBlockCrmfBinding((CoordinatorLayout) rootView, btnReaktivasi, clBlockCrmf,
          clBsBody, ivClose, ivIlustrationBlock, tvDescription, tvTitle);
    }
    // Only a break reaches this point. id then names the view that was missing, and it is turned
    // into a resource name so the message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
