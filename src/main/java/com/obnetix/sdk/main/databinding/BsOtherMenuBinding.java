/*
 * Gives typed access to the views of the bs_other_menu layout: a CoordinatorLayout root holding a
 * ConstraintLayout, six divider views, a close image, seven ObnetixWalletChooser rows, a title
 * text and a logout text. inflate builds the layout detached, adds it to the parent only when
 * asked, and hands the result to bind. bind looks up each required child by id in a fixed order.
 * It builds the binding only when every one of them is present, and throws otherwise. After that
 * all fields are final, so callers show getRoot() and read the views directly.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixWalletChooser;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class BsOtherMenuBinding implements ViewBinding {
  /**
   * The layout root itself rather than a looked-up child. bind obtains it by casting the passed
   * view, so a root that is not a CoordinatorLayout fails with ClassCastException instead of the
   * missing-view exception.
   */
  public final CoordinatorLayout rootView;

  public final ConstraintLayout clLayout;

  public final View divider0;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final View divider5;

  public final AppCompatImageView ivClose;

  /**
   * bind casts each of the seven chooser rows to ObnetixWalletChooser after the lookup. If the
   * layout puts one of these ids on another view type, bind throws ClassCastException rather than
   * reporting a missing id.
   */
  public final ObnetixWalletChooser swcChangePin;

  public final ObnetixWalletChooser swcHelpCenter;

  public final ObnetixWalletChooser swcIgObnetix;

  public final ObnetixWalletChooser swcLoan;

  public final ObnetixWalletChooser swcMutation;

  public final ObnetixWalletChooser swcRegisterEmail;

  public final ObnetixWalletChooser swcObnetix;

  public final AppCompatTextView tvBsTitle;

  public final AppCompatTextView tvLogout;

  /**
   * Only stores references and checks nothing; bind is the path that guarantees every field is
   * non-null.
   */
  public BsOtherMenuBinding(CoordinatorLayout rootView, ConstraintLayout clLayout,
      View divider0, View divider1, View divider2,
      View divider3, View divider4, View divider5,
      AppCompatImageView ivClose, ObnetixWalletChooser swcChangePin,
      ObnetixWalletChooser swcHelpCenter, ObnetixWalletChooser swcIgObnetix,
      ObnetixWalletChooser swcLoan, ObnetixWalletChooser swcMutation,
      ObnetixWalletChooser swcRegisterEmail, ObnetixWalletChooser swcObnetix,
      AppCompatTextView tvBsTitle, AppCompatTextView tvLogout) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.ivClose = ivClose;
    this.swcChangePin = swcChangePin;
    this.swcHelpCenter = swcHelpCenter;
    this.swcIgObnetix = swcIgObnetix;
    this.swcLoan = swcLoan;
    this.swcMutation = swcMutation;
    this.swcRegisterEmail = swcRegisterEmail;
    this.swcObnetix = swcObnetix;
    this.tvBsTitle = tvBsTitle;
    this.tvLogout = tvLogout;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToRoot false still lets a non-null parent supply layout params. It also
   * returns the layout's own root rather than the parent, which is what bind needs. With
   * attachToParent true the parent must be non-null, or addView throws NullPointerException.
   */
  public static BsOtherMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bs_other_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id in id before searching. When a lookup returns null and breaks out of
   * the labelled block, id therefore still names the view that was not found. Lookups stop at the
   * first null: if both divider3 and tvLogout are absent, only divider3 is reported.
   */
  public static BsOtherMenuBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.clLayout;
      ConstraintLayout clLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.swcChangePin;
      ObnetixWalletChooser swcChangePin = (ObnetixWalletChooser) ViewBindings.findChildViewById(rootView, id);
      if (swcChangePin == null) {
        break missingId;
      }

      id = R.id.swcHelpCenter;
      ObnetixWalletChooser swcHelpCenter = (ObnetixWalletChooser) ViewBindings.findChildViewById(rootView, id);
      if (swcHelpCenter == null) {
        break missingId;
      }

      id = R.id.swcIgObnetix;
      ObnetixWalletChooser swcIgObnetix = (ObnetixWalletChooser) ViewBindings.findChildViewById(rootView, id);
      if (swcIgObnetix == null) {
        break missingId;
      }

      id = R.id.swcLoan;
      ObnetixWalletChooser swcLoan = (ObnetixWalletChooser) ViewBindings.findChildViewById(rootView, id);
      if (swcLoan == null) {
        break missingId;
      }

      id = R.id.swcMutation;
      ObnetixWalletChooser swcMutation = (ObnetixWalletChooser) ViewBindings.findChildViewById(rootView, id);
      if (swcMutation == null) {
        break missingId;
      }

      id = R.id.swcRegisterEmail;
      ObnetixWalletChooser swcRegisterEmail = (ObnetixWalletChooser) ViewBindings.findChildViewById(rootView, id);
      if (swcRegisterEmail == null) {
        break missingId;
      }

      id = R.id.swcObnetix;
      ObnetixWalletChooser swcObnetix = (ObnetixWalletChooser) ViewBindings.findChildViewById(rootView, id);
      if (swcObnetix == null) {
        break missingId;
      }

      id = R.id.tvBsTitle;
      AppCompatTextView tvBsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBsTitle == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      AppCompatTextView tvLogout = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; rootView is cast here, after the child
      // checks.
      return new BsOtherMenuBinding((CoordinatorLayout) rootView, clLayout, divider0, divider1,
          divider2, divider3, divider4, divider5, ivClose, swcChangePin, swcHelpCenter, swcIgObnetix,
          swcLoan, swcMutation, swcRegisterEmail, swcObnetix, tvBsTitle, tvLogout);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name, so the exception text identifies the absent element, for example
    // ending in id/tvLogout when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
