/*
 * Runs a CameraX capture screen whose mode comes from the integer "selfie_type" extra, read once
 * through a lazy delegate. onCreateContent uses that mode to pick the lens and which of three
 * overlays to show. setupListeners defers camera setup until the viewfinder is attached, then
 * picks a preview aspect ratio from the real screen size and gives the provider future, ratio,
 * rotation and selector to CameraBinder on the main executor. The done, retake and capture buttons
 * get their listeners there too. A second lazy value maps the same mode to a short file name.
 */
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

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import id.melsano.core.base.BaseActivity;

import id.melsano.R;
import id.melsano.ui.common.BoxOverlay;
import id.melsano.ui.common.CameraButton;
import id.melsano.ui.common.SelfieIDOverlay;
import id.melsano.ui.common.SelfieOverlay;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class SelfieActivity extends BaseActivity {
   public Preview useCase;
   public Bitmap capturedBitmap;
   public int lensFacing;
   public ImageCapture imageCapture;
   /**
    * Computed on first access and cached. The extra falls back to 0 when absent, and the value is
    * null only when there is no intent.
    */
   public final Lazy selfieType$delegate;
   public final Lazy fileName$delegate;
   public Uri photoUri;
   public androidx.camera.core.Camera camera;
   public final ExecutorService cameraExecutor;
   public HashMap _$_findViewCache;

   public SelfieActivity() {
      super(R.layout.activity_selfie);
      this.selfieType$delegate = LazyKt.lazy(new Function0<Integer>() {
         @Override
         public Integer invoke() {
            Intent intent = SelfieActivity.this.getIntent();
            return intent != null ? Integer.valueOf(intent.getIntExtra("selfie_type", 0)) : null;
         }
      });
      // Mode 0 gives "ktp", 3 "npwp", 4 "dgt" and 1 "selfie". Any other mode, null included, falls
      // to "ktp_selfie".
      this.fileName$delegate = LazyKt.lazy(new Function0<String>() {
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
            // Dividing the long side by the short side makes orientation irrelevant. For 1080 by
            // 2340 the ratio is about 2.17, which is 0.83 from 4:3 and 0.39 from 16:9, so 16:9 is
            // chosen; 1200 by 1600 gives exactly 4:3. A tie picks 4:3.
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
            // The lens is read from lensFacing as it stands when this block runs: 0, which is
            // front in CameraX, unless onCreateContent set it to 1, which is back.
            CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(activity.lensFacing).build();

            // get the camera provider, configuring and initializing CameraX when needed
            ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(activity);
            // The binder runs on the main executor once the provider is ready.
            CameraBinder binder = new CameraBinder(activity, providerFuture, aspectRatio, rotation, cameraSelector);
            Executor mainExecutor = ContextCompat.getMainExecutor(activity);
            // The listener fires once the provider future completes, or straight away if it
            // already has.
            providerFuture.addListener(binder, mainExecutor);
            ((CameraButton) SelfieActivity.this.findView(id.melsano.R.id.btn_capture))
                    .setOnClickListener(new CaptureClickListener(SelfieActivity.this));
         }
      });
      ((ImageView) this.findView(id.melsano.R.id.btn_done)).setOnClickListener(new SelfieClickListener(0, this));
      ((ImageView) this.findView(id.melsano.R.id.btn_retake)).setOnClickListener(new SelfieClickListener(1, this));
   }

   @Override
   public void onCreateContent(Bundle bundle) {
      // Modes 0, 3 and 4 switch to the back lens and the box overlay. Mode 1 keeps the front lens
      // with the selfie overlay, and any other value, null included, keeps the front lens with the
      // ID selfie overlay.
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

      // Only the chosen overlay is made visible here; the other two keep their layout visibility.
      overlay.setVisibility(View.VISIBLE);
   }

   /**
    * Puts the screen in capture state: the viewfinder and capture button are shown, and the
    * captured-image preview and the retake row are set to GONE so they take no space.
    */
   public final void showCameraLayout() {
      PreviewView viewFinder = (PreviewView) this.findView(id.melsano.R.id.view_finder);
      viewFinder.setVisibility(View.VISIBLE);
      ImageView preview = (ImageView) this.findView(id.melsano.R.id.iv_preview);
      preview.setVisibility(View.GONE);
      LinearLayout retakeContainer = (LinearLayout) this.findView(id.melsano.R.id.container_retake);
      retakeContainer.setVisibility(View.GONE);
      CameraButton captureButton = (CameraButton) this.findView(id.melsano.R.id.btn_capture);
      captureButton.setVisibility(View.VISIBLE);
   }

   /**
    * Same per-id cache as the other screens: a view is looked up once, kept by id, and searched
    * again only while its lookup returns null.
    */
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
