/*
 * Fills a CaptureSettings.Builder from a CaptureOptionsConfig. If the config has default capture
 * settings, their callbacks, template type and implementation options seed the builder. The
 * config's explicit options then choose the template and add a capture callback. Finally, all of
 * the config's options are gathered into request options.
 */
package app;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import androidx.camera.core.impl.Config;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;

public class MenuStateUpdater implements CaptureSettings.Unpacker {
   public static final MenuStateUpdater INSTANCE = new MenuStateUpdater();

   @Override
   public void unpack(CaptureOptionsConfig overrideVisibleItems, CaptureSettings.Builder result) {
      CaptureSettings existing = overrideVisibleItems.getDefaultCaptureSettings();
      Config options = ImmutableOptions.EMPTY;
      ConfigOption settingsOption = CaptureSettings.SETTINGS_OPTION;
      HashSet set = new HashSet();
      MutableOptions mutableOptions = MutableOptions.create();
      ArrayList callbacks = new ArrayList();
      Tags tags = MutableTags.newInstance();
      ArrayList setCopy = new ArrayList(set);
      ImmutableOptions defaultOptions = ImmutableOptions.from(mutableOptions);
      Tags emptyTags = Tags.EMPTY_TAGS;
      ArrayMap tagValues = new ArrayMap();
      for (String key : tags.values.keySet()) {
         tagValues.put(key, tags.values.get(key));
      }

      Tags tagsCopy = new Tags(tagValues);
      // The default settings are built and then discarded
      new CaptureSettings(setCopy, defaultOptions, -1, callbacks, false, tagsCopy);
      int cameraId;
      // Without default settings, the template falls back to -1 and the options stay
      // ImmutableOptions.EMPTY.
      if (existing != null) {
         result.addCaptureCallbacks(existing.captureCallbacks);
         cameraId = existing.templateType;
         options = existing.implementationOptions;
      } else {
         cameraId = -1;
      }

      result.mutableOptions = MutableOptions.copyOf(options);
      Object templateOption = CaptureOptionKeys.TEMPLATE_TYPE;
      // The config's own template option takes precedence, and the value from the default settings
      // is only the fallback. For example, default settings with template 1 and no template option
      // give selectedTemplate 1; with neither, it is -1.
      result.selectedTemplate = ((Integer)overrideVisibleItems.retrieveOptionOrDefault(CaptureOptionKeys.TEMPLATE_TYPE, cameraId)).intValue();
      DefaultCaptureCallback handler = new DefaultCaptureCallback();
      CameraCaptureSession.CaptureCallback captureCallback = overrideVisibleItems.retrieveOptionOrDefault(CaptureOptionKeys.CAPTURE_CALLBACK, handler);
      CaptureCallbackAdapter adapter = new CaptureCallbackAdapter(captureCallback);
      AbstractCollection pendingCallbacks = result.pendingCallbacks;
      // The adapter is added only if pendingCallbacks holds no entry equal to it.
      if (!pendingCallbacks.contains(adapter)) {
         pendingCallbacks.add(adapter);
      }

      RequestOptions.Builder helper = new RequestOptions.Builder();
      // OptionCopier visits each option of the config and records it in helper. The options helper
      // collects then become the immutable request options.
      overrideVisibleItems.visitOptions(new OptionCopier(helper, overrideVisibleItems));
      ImmutableOptions stableUseCases = ImmutableOptions.from(helper.collectedOptions);
      result.addRequestOptions(new RequestOptions(stableUseCases));
   }
}
