package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obnetix.sdk.main.R;

import o.MutatorMutex$mutate$2;
import o.ReportDrawnKt$ReportDrawn$2;
import o.ReportDrawnKt$ReportDrawnAfter$1;
import o.ReportDrawnKt$ReportDrawnWhen$1$invoke$$inlined$onDispose$1;
import o.invokeSuspend$lambda$1;
import o.setTextOnInternal;

/**
 * Holds the views of the custom_obnetix_text_field layout. Every field is set once in the
 * constructor, and bind never passes a null, so callers need no null checks.
 */
public final class CustomObnetixTextFieldBinding implements MutatorMutex$mutate$2 {
  @NonNull
  public final setTextOnInternal rootView;

  @NonNull
  public final ReportDrawnKt$ReportDrawn$2 acivLeadingIcon;

  @NonNull
  public final ReportDrawnKt$ReportDrawnWhen$1$invoke$$inlined$onDispose$1 llEditText;

  @NonNull
  public final setTextOnInternal llcEditText;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 tvDisabledEditText;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 tvLabel;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 tvMandatory;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 tvRightHelper;

  public CustomObnetixTextFieldBinding(
      @NonNull setTextOnInternal rootView,
      @NonNull ReportDrawnKt$ReportDrawn$2 acivLeadingIcon,
      @NonNull ReportDrawnKt$ReportDrawnWhen$1$invoke$$inlined$onDispose$1 llEditText,
      @NonNull setTextOnInternal llcEditText,
      @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout,
      @NonNull ReportDrawnKt$ReportDrawnAfter$1 tvDisabledEditText,
      @NonNull ReportDrawnKt$ReportDrawnAfter$1 tvLabel,
      @NonNull ReportDrawnKt$ReportDrawnAfter$1 tvMandatory,
      @NonNull ReportDrawnKt$ReportDrawnAfter$1 tvRightHelper) {
    this.rootView = rootView;
    this.acivLeadingIcon = acivLeadingIcon;
    this.llEditText = llEditText;
    this.llcEditText = llcEditText;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.tvDisabledEditText = tvDisabledEditText;
    this.tvLabel = tvLabel;
    this.tvMandatory = tvMandatory;
    this.tvRightHelper = tvRightHelper;
  }

  @Override
  @NonNull
  public final setTextOnInternal getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomObnetixTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. The view is
    // added by hand only when asked, so parent must be non-null whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.custom_obnetix_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomObnetixTextFieldBinding bind(@NonNull View rootView) {
    // id always holds the lookup being tried, so the exception after the block names the first
    // view that came back null, in the order written below.
    int id;
    missingId: {
      id = R.id.acivLeadingIcon;
      ReportDrawnKt$ReportDrawn$2 acivLeadingIcon =
          (ReportDrawnKt$ReportDrawn$2) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (acivLeadingIcon == null) {
        break missingId;
      }

      id = R.id.llEditText;
      ReportDrawnKt$ReportDrawnWhen$1$invoke$$inlined$onDispose$1 llEditText =
          (ReportDrawnKt$ReportDrawnWhen$1$invoke$$inlined$onDispose$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id,
              rootView);
      if (llEditText == null) {
        break missingId;
      }

      // llcEditText is the root itself, not a child lookup, so llcEditText and rootView are the
      // same object. A root of another type fails here with ClassCastException before the later
      // lookups run.
      setTextOnInternal llcEditText = (setTextOnInternal) rootView;

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText =
          (TextInputEditText) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout =
          (TextInputLayout) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tvDisabledEditText;
      ReportDrawnKt$ReportDrawnAfter$1 tvDisabledEditText =
          (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (tvDisabledEditText == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      ReportDrawnKt$ReportDrawnAfter$1 tvLabel =
          (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMandatory;
      ReportDrawnKt$ReportDrawnAfter$1 tvMandatory =
          (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (tvMandatory == null) {
        break missingId;
      }

      id = R.id.tvRightHelper;
      ReportDrawnKt$ReportDrawnAfter$1 tvRightHelper =
          (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (tvRightHelper == null) {
        break missingId;
      }

      // Each cast above has to match the view type declared in the layout, or a ClassCastException
      // is thrown instead of the missing-ID error.
      return new CustomObnetixTextFieldBinding((setTextOnInternal) rootView, acivLeadingIcon, llEditText,
          llcEditText, textInputEditText, textInputLayout, tvDisabledEditText, tvLabel,
          tvMandatory, tvRightHelper);
    }
    // Reached only through break. The message reads like "Missing required view with ID:
    // <package>:id/tvLabel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
