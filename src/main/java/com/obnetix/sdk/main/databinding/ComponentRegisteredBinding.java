/*
 * Binds the registered-state layout, whose views are image, text and layout widgets under a
 * ConstraintLayout root. bind resolves fifteen child views by id, one after another, casting each
 * except ivBgSaldo to its field's type, and casts the root only after all of them are found, so a
 * returned object has every field set. The class keeps no state beyond these final references,
 * which callers read directly.
 */
package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.obnetix.sdk.main.R;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;

public final class ComponentRegisteredBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike the clSaldo of ComponentBankingWidgetBinding, which is that binding's root, this one is
   * a descendant found through R.id.clSaldo.
   */
  @NonNull
  public final ConstraintLayout clSaldo;

  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * Declared as plain View and never cast in bind, so a widget of any type with this id is
   * accepted, while the other fields fail with ClassCastException on a type mismatch.
   */
  @NonNull
  public final View ivBgSaldo;

  @NonNull
  public final AppCompatImageView ivOtherMenu;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final AppCompatImageView ivObnetix;

  @NonNull
  public final AppCompatImageView ivTopup;

  @NonNull
  public final AppCompatImageView ivTransfer;

  @NonNull
  public final LinearLayout llTextWidget;

  @NonNull
  public final LinearLayout llWidget;

  @NonNull
  public final AppCompatTextView tvOtherMenu;

  @NonNull
  public final AppCompatTextView tvSaldo;

  @NonNull
  public final AppCompatTextView tvSaldoRp;

  @NonNull
  public final AppCompatTextView tvTopup;

  @NonNull
  public final AppCompatTextView tvTransfer;

  /**
   * Only stores the arguments. Since many parameters share a type, swapping two AppCompatImageView
   * or two AppCompatTextView arguments would still compile but attach views to the wrong fields,
   * so the order must match the call in bind.
   */
  public ComponentRegisteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSaldo, @NonNull AppCompatImageView ivBg, @NonNull View ivBgSaldo,
      @NonNull AppCompatImageView ivOtherMenu, @NonNull AppCompatImageView ivRefresh,
      @NonNull AppCompatImageView ivObnetix, @NonNull AppCompatImageView ivTopup,
      @NonNull AppCompatImageView ivTransfer, @NonNull LinearLayout llTextWidget,
      @NonNull LinearLayout llWidget, @NonNull AppCompatTextView tvOtherMenu,
      @NonNull AppCompatTextView tvSaldo, @NonNull AppCompatTextView tvSaldoRp, @NonNull AppCompatTextView tvTopup,
      @NonNull AppCompatTextView tvTransfer) {
    this.rootView = rootView;
    this.clSaldo = clSaldo;
    this.ivBg = ivBg;
    this.ivBgSaldo = ivBgSaldo;
    this.ivOtherMenu = ivOtherMenu;
    this.ivRefresh = ivRefresh;
    this.ivObnetix = ivObnetix;
    this.ivTopup = ivTopup;
    this.ivTransfer = ivTransfer;
    this.llTextWidget = llTextWidget;
    this.llWidget = llWidget;
    this.tvOtherMenu = tvOtherMenu;
    this.tvSaldo = tvSaldo;
    this.tvSaldoRp = tvSaldoRp;
    this.tvTopup = tvTopup;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRegisteredBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it still names the view that was absent
    // and feeds the message.
    int id;
    missingId: {
      // Lookups run in the order below and the first absent id ends the search, so if both ivTopup
      // and tvTopup are missing only the ivTopup name is reported.
      id = R.id.clSaldo;
      // findChildViewById searches the root's descendants; a view that has this id but is not a
      // ConstraintLayout fails here with ClassCastException rather than being treated as missing.
      ConstraintLayout clSaldo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSaldo == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBgSaldo;
      // No cast here, so only a missing view, not a wrong type, can stop the search at this step.
      View ivBgSaldo = ViewBindings.findChildViewById(rootView, id);
      if (ivBgSaldo == null) {
        break missingId;
      }

      id = R.id.ivOtherMenu;
      AppCompatImageView ivOtherMenu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOtherMenu == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      AppCompatImageView ivRefresh = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivObnetix;
      AppCompatImageView ivObnetix = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivObnetix == null) {
        break missingId;
      }

      id = R.id.ivTopup;
      AppCompatImageView ivTopup = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopup == null) {
        break missingId;
      }

      id = R.id.ivTransfer;
      AppCompatImageView ivTransfer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.llTextWidget;
      LinearLayout llTextWidget = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTextWidget == null) {
        break missingId;
      }

      id = R.id.llWidget;
      LinearLayout llWidget = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWidget == null) {
        break missingId;
      }

      id = R.id.tvOtherMenu;
      AppCompatTextView tvOtherMenu = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMenu == null) {
        break missingId;
      }

      id = R.id.tvSaldo;
      AppCompatTextView tvSaldo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaldo == null) {
        break missingId;
      }

      id = R.id.tvSaldoRp;
      AppCompatTextView tvSaldoRp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaldoRp == null) {
        break missingId;
      }

      id = R.id.tvTopup;
      AppCompatTextView tvTopup = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopup == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      AppCompatTextView tvTransfer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root cast comes last, so a root that is
      // not a ConstraintLayout gives ClassCastException after the children are found.
      return new ComponentRegisteredBinding((ConstraintLayout) rootView, clSaldo, ivBg, ivBgSaldo,
          ivOtherMenu, ivRefresh, ivObnetix, ivTopup, ivTransfer, llTextWidget, llWidget,
          tvOtherMenu, tvSaldo, tvSaldoRp, tvTopup, tvTransfer);
    }
    // Reached only by a break; getResourceName converts the numeric id into the resource name
    // shown in the exception.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
