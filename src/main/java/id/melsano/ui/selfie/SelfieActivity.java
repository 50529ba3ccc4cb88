package id.melsano.ui.selfie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;

import id.melsano.core.base.BaseActivity;
import app.main.ext.util.AppUtils;
import app.main.feature.selfie.CameraBinder;
import app.main.feature.selfie.CaptureClickListener;

import id.melsano.R;
import id.melsano.ui.common.BoxOverlay;
import id.melsano.ui.common.CameraButton;
import id.melsano.ui.common.SelfieIDOverlay;
import id.melsano.ui.common.SelfieOverlay;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import k1.f.b.i1;
import k1.f.b.m1_2;
import k1.f.b.m2;
import k1.f.b.n1_2;
import k1.f.b.q1_2;
import k1.f.b.r1_2;
import k1.f.b.w1;
import k1.f.b.y2.b2.d.f;
import k1.f.b.y2.c1;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import unnamed.SelfieClickListener;

public final class SelfieActivity extends BaseActivity {
   public w1 useCase;
   public Bitmap capturedBitmap;
   public int lensFacing;
   public m2 imageCapture;
   public final Lazy selfieType$delegate;
   public final Lazy fileName$delegate;
   public Uri photoUri;
   public i1 camera;
   public final ExecutorService cameraExecutor;
   public HashMap _$_findViewCache;

   public SelfieActivity() {
      super(R.layout.activity_selfie);
      // Null without an intent. A missing "selfie_type" extra gives 0.
      this.selfieType$delegate = AppUtils.lazy(new Function0<Integer>() {
         @Override
         public Integer invoke() {
            Intent intent = SelfieActivity.this.getIntent();
            return intent != null ? Integer.valueOf(intent.getIntExtra("selfie_type", 0)) : null;
         }
      });
      // Maps type 0 to "ktp", 3 to "npwp", 4 to "dgt" and 1 to "selfie". Null or any other value
      // gives "ktp_selfie".
      this.fileName$delegate = AppUtils.lazy(new Function0<String>() {
         @Override
         public String invoke() {
            Integer selfieType = (Integer) SelfieActivity.this.selfieType$delegate.getValue();
            String fileName;
            if (selfieType != null && selfieType.intValue() == 0) {
               fileName = "ktp";
            } else if (selfieType != null && selfieType.intValue() == 3) {
               fileName = "npwp";
            } else if (selfieType != null && selfieType.intValue() == 4) {
               fileName = "dgt";
            } else if (selfieType != null && selfieType.intValue() == 1) {
               fileName = "selfie";
            } else {
               fileName = "ktp_selfie";
            }

            return fileName;
         }
      });
      // A single thread, so camera work submitted here runs one task at a time in order.
      this.cameraExecutor = Executors.newSingleThreadExecutor();
   }

   @Override
   public void setupListeners(Bundle bundle) {
      ((PreviewView) this.findView(id.melsano.R.id.view_finder)).post(new Runnable() {
         @Override
         public final void run() {
            SelfieActivity activity = SelfieActivity.this;
            DisplayMetrics metrics = new DisplayMetrics();
            PreviewView viewFinder = (PreviewView) activity.findView(id.melsano.R.id.view_finder);
            viewFinder.getDisplay().getRealMetrics(metrics);
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            // Long side over short side, e.g. 1080x2340 gives 2.167, which is nearer 16:9 (diff
            // 0.389) than 4:3 (diff 0.833). 1536x2048 gives 1.333, so 4:3. A tie picks 4:3.
            double ratio = (double) Math.max(width, height) / Math.min(width, height);
            double diff43 = Math.abs(ratio - 4.0 / 3.0);
            double diff169 = Math.abs(ratio - 16.0 / 9.0);
            // 0 selects the 4:3 ratio, 1 the 16:9 ratio, whichever is closer to the screen
            int aspectRatio;
            if (diff43 <= diff169) {
               aspectRatio = 0;
            } else {
               aspectRatio = 1;
            }

            viewFinder = (PreviewView) activity.findView(id.melsano.R.id.view_finder);
            Display display = viewFinder.getDisplay();
            int rotation = display.getRotation();
            LinkedHashSet<m1_2> filters = new LinkedHashSet<>();
            // lensFacing is read when the posted task runs, not when it is posted.
            filters.add(new c1(activity.lensFacing));
            n1_2 cameraSelector = new n1_2(filters);

            // get the CameraX instance future, configuring and initializing CameraX when needed
            k1.l.b.b.i(activity, "Context must not be null.");
            l1.g.b.a.a.a instanceFuture;
            // The lock covers checking, resetting and configuring the shared instance so that only
            // one caller initializes it.
            synchronized (q1_2.m) {
               boolean configured = q1_2.o != null;
               instanceFuture = q1_2.e();
               if (instanceFuture.isDone()) {
                  try {
                     // The future is already done, so get() does not block. It only surfaces a
                     // stored failure.
                     instanceFuture.get();
                  } catch (InterruptedException e) {
                     throw new RuntimeException("Unexpected thread interrupt. Should not be possible since future is already complete.", e);
                  } catch (ExecutionException e) {
                     // A failed initialization is reset and retried below instead of being reused.
                     q1_2.g();
                     instanceFuture = null;
                  }
               }

               if (instanceFuture == null) {
                  // The configuration provider is installed only once. Without one, binding cannot
                  // proceed and startup fails here.
                  if (!configured) {
                     r1_2.b configProvider = q1_2.c(activity);
                     if (configProvider == null) {
                        throw new IllegalStateException("CameraX is not configured properly. The most likely cause is you did not include a default implementation in your build such as 'camera-camera2'.");
                     }

                     k1.l.b.b.k(q1_2.o == null, "CameraX has already been configured. To use a different configuration, shutdown() must be called.");
                     q1_2.o = configProvider;
                  }

                  q1_2.f(activity);
                  instanceFuture = q1_2.e();
               }
            }

            k1.f.c.a mapper = k1.f.c.a.a;
            Executor directExecutor = k1.d.i.i();
            f transform = new f(mapper);
            k1.f.b.y2.b2.d.c providerFuture = new k1.f.b.y2.b2.d.c<>(transform, instanceFuture);
            // The instance future is mapped to a provider future on a direct executor. The binder
            // then runs on the main executor once the provider is ready.
            instanceFuture.i(providerFuture, directExecutor);
            CameraBinder binder = new CameraBinder(activity, providerFuture, aspectRatio, rotation, cameraSelector);
            Executor mainExecutor = k1.l.c.a.c(activity);
            providerFuture.f.i(binder, mainExecutor);
            ((CameraButton) SelfieActivity.this.findView(id.melsano.R.id.btn_capture))
                    .setOnClickListener(new CaptureClickListener(SelfieActivity.this));
         }
      });
      ((ImageView) this.findView(id.melsano.R.id.btn_done)).setOnClickListener(new SelfieClickListener(0, this));
      ((ImageView) this.findView(id.melsano.R.id.btn_retake)).setOnClickListener(new SelfieClickListener(1, this));
   }

   @Override
   public void onCreateContent(Bundle bundle) {
      // Types 0, 3 and 4 switch lensFacing to 1 and use the box overlay. Type 1 uses the selfie
      // overlay. Anything else uses the selfie-ID overlay.
      Integer selfieType = (Integer) this.selfieType$delegate.getValue();
      View overlay;
      if ((selfieType == null || selfieType.intValue() != 0) && (selfieType == null || selfieType.intValue() != 3)
              && (selfieType == null || selfieType.intValue() != 4)) {
         if (selfieType == null || selfieType.intValue() != 1) {
            this.showCameraLayout();
            overlay = (SelfieIDOverlay) this.findView(id.melsano.R.id.overlay_selfie_id);
         } else {
            this.showCameraLayout();
            overlay = (SelfieOverlay) this.findView(id.melsano.R.id.overlay_selfie);
         }
      } else {
         this.lensFacing = 1;
         this.showCameraLayout();
         overlay = (BoxOverlay) this.findView(id.melsano.R.id.overlay_box);
      }

      AppUtils.show(overlay);
   }

   /**
    * Puts the screen into capture mode: the live view finder and capture button are shown, and the
    * captured preview and retake controls are hidden.
    */
   public final void showCameraLayout() {
      PreviewView viewFinder = (PreviewView) this.findView(id.melsano.R.id.view_finder);
      AppUtils.show(viewFinder);
      ImageView preview = (ImageView) this.findView(id.melsano.R.id.iv_preview);
      AppUtils.hide(preview);
      LinearLayout retakeContainer = (LinearLayout) this.findView(id.melsano.R.id.container_retake);
      AppUtils.hide(retakeContainer);
      CameraButton captureButton = (CameraButton) this.findView(id.melsano.R.id.btn_capture);
      AppUtils.show(captureButton);
   }

   public View findView(int viewId) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View) this._$_findViewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(viewId, view);
      }

      return view;
   }
}
