package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.R;

import o.MutatorMutex$mutate$2;
import o.ReportDrawnKt$ReportDrawnAfter$1;
import o.ReportDrawnKt$ReportDrawnAfter$fullyDrawnReporter$1;
import o.invokeSuspend$lambda$1;
import o.setTextOnInternal;

/**
 * Binding for activity_env_changer. Here the root is a setTextOnInternal rather than a
 * FrameLayout, and getRoot returns that type.
 */
public final class ActivityEnvChangerBinding implements MutatorMutex$mutate$2 {
  @NonNull
  public final setTextOnInternal rootView;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 appCompatTextView1;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$fullyDrawnReporter$1 btnChose;

  @NonNull
  public final EditText etClientId;

  @NonNull
  public final EditText etClientSecret;

  @NonNull
  public final EditText etWidgetKey;

  @NonNull
  public final ReportDrawnKt$ReportDrawnAfter$1 tvVersion;

  @NonNull
  public final View vSeparator1;

  @NonNull
  public final View vSeparator2;

  @NonNull
  public final View vSeparator3;

  public ActivityEnvChangerBinding(@NonNull setTextOnInternal rootView,
      @NonNull ReportDrawnKt$ReportDrawnAfter$1 appCompatTextView1,
      @NonNull ReportDrawnKt$ReportDrawnAfter$fullyDrawnReporter$1 btnChose,
      @NonNull EditText etClientId, @NonNull EditText etClientSecret, @NonNull EditText etWidgetKey,
      @NonNull ReportDrawnKt$ReportDrawnAfter$1 tvVersion, @NonNull View vSeparator1,
      @NonNull View vSeparator2, @NonNull View vSeparator3) {
    this.rootView = rootView;
    this.appCompatTextView1 = appCompatTextView1;
    this.btnChose = btnChose;
    this.etClientId = etClientId;
    this.etClientSecret = etClientSecret;
    this.etWidgetKey = etWidgetKey;
    this.tvVersion = tvVersion;
    this.vSeparator1 = vSeparator1;
    this.vSeparator2 = vSeparator2;
    this.vSeparator3 = vSeparator3;
  }

  @Override
  @NonNull
  public setTextOnInternal getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvChangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Calling with attachToParent true and a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_env_changer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All nine children are required. The first null result in this order stops the search, and its
   * id is reported.
   */
  @NonNull
  public static ActivityEnvChangerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewId.appCompatTextView1;
      ReportDrawnKt$ReportDrawnAfter$1 appCompatTextView1 =
          (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (appCompatTextView1 == null) {
        break missingId;
      }

      id = R.ViewId.btnChose;
      ReportDrawnKt$ReportDrawnAfter$fullyDrawnReporter$1 btnChose =
          (ReportDrawnKt$ReportDrawnAfter$fullyDrawnReporter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (btnChose == null) {
        break missingId;
      }

      id = R.ViewId.etClientId;
      EditText etClientId = (EditText) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (etClientId == null) {
        break missingId;
      }

      id = R.ViewId.etClientSecret;
      EditText etClientSecret = (EditText) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (etClientSecret == null) {
        break missingId;
      }

      id = R.ViewId.etWidgetKey;
      EditText etWidgetKey = (EditText) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (etWidgetKey == null) {
        break missingId;
      }

      id = R.ViewId.tvVersion;
      ReportDrawnKt$ReportDrawnAfter$1 tvVersion =
          (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (tvVersion == null) {
        break missingId;
      }

      // The three separators are kept as plain View, so any view class under these ids is accepted
      // without a cast.
      id = R.ViewId.vSeparator1;
      View vSeparator1 = invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (vSeparator1 == null) {
        break missingId;
      }

      id = R.ViewId.vSeparator2;
      View vSeparator2 = invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (vSeparator2 == null) {
        break missingId;
      }

      id = R.ViewId.vSeparator3;
      View vSeparator3 = invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
      if (vSeparator3 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a
      // setTextOnInternal. That failure is not reported as a missing view.
      return new ActivityEnvChangerBinding((setTextOnInternal) rootView, appCompatTextView1, btnChose,
          etClientId, etClientSecret, etWidgetKey, tvVersion, vSeparator1, vSeparator2,
          vSeparator3);
    }
    // id still holds the value set just before the failing lookup. For example, it holds
    // R.ViewId.vSeparator2 when only that separator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
