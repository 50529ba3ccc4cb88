package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

import o.AppImageView;
import o.AppTextView;
import ui.ContainerLayout;
import o.ViewBinding;
import ui.ViewFinder;

/**
 * Views of bs_block_crmf, with a CoordinatorLayout root that is also exposed as clBlockCrmf.
 */
public final class BsBlockCrmfBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ObnetixMaterialButton btnReaktivasi;

  @NonNull
  public final CoordinatorLayout clBlockCrmf;

  @NonNull
  public final ContainerLayout clBsBody;

  @NonNull
  public final AppImageView ivClose;

  @NonNull
  public final AppImageView ivIlustrationBlock;

  @NonNull
  public final AppTextView tvDescription;

  @NonNull
  public final AppTextView tvTitle;

  public BsBlockCrmfBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ObnetixMaterialButton btnReaktivasi, @NonNull CoordinatorLayout clBlockCrmf,
      @NonNull ContainerLayout clBsBody, @NonNull AppImageView ivClose,
      @NonNull AppImageView ivIlustrationBlock, @NonNull AppTextView tvDescription,
      @NonNull AppTextView tvTitle) {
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
   * Only this three-argument inflate exists, so callers must always give a parent and say whether
   * to attach. A null parent with true throws NullPointerException.
   */
  @NonNull
  public static BsBlockCrmfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
    // ivClose and ivIlustrationBlock share a type, as do tvDescription and tvTitle, so only the id
    // constants tell them apart.
    missingId: {
      id = R.ViewId.btnReaktivasi;
      ObnetixMaterialButton btnReaktivasi = ViewFinder.findChildView(id, rootView);
      if (btnReaktivasi == null) {
        break missingId;
      }

      // No lookup here, so id keeps the btnReaktivasi value. This does no harm because id is read
      // only after a null lookup.
      CoordinatorLayout clBlockCrmf = (CoordinatorLayout) rootView;

      id = R.ViewId.clBsBody;
      ContainerLayout clBsBody = ViewFinder.findChildView(id, rootView);
      if (clBsBody == null) {
        break missingId;
      }

      id = R.ViewId.ivClose;
      AppImageView ivClose = ViewFinder.findChildView(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewId.ivIlustrationBlock;
      AppImageView ivIlustrationBlock = ViewFinder.findChildView(id, rootView);
      if (ivIlustrationBlock == null) {
        break missingId;
      }

      id = R.ViewId.tvDescription;
      AppTextView tvDescription = ViewFinder.findChildView(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewId.tvTitle;
      AppTextView tvTitle = ViewFinder.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new BsBlockCrmfBinding((CoordinatorLayout) rootView, btnReaktivasi, clBlockCrmf,
          clBsBody, ivClose, ivIlustrationBlock, tvDescription, tvTitle);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
