/*
 * Reads, once at construction, the output sizes the camera reports for ImageFormat.PRIVATE.
 * CameraQuirk is an empty Quirk type. SupportedResolutions asks its provider for the stream
 * configuration map, logs a warning when the map is missing, and stores either a copy of the sizes
 * or an empty list.
 */
package o

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Size
import java.util.Arrays

/**
 * This type declares no members of its own.
 */
class CameraQuirk : Quirk

/** A quirk to get the supported resolutions via
 * CameraCharacteristics#SCALER_STREAM_CONFIGURATION_MAP.  */
class SupportedResolutions(cameraCharacteristics: CameraCharacteristicsProvider) : Quirk {
    val mSupportedResolutions: List<Size>

    init {
        val streamConfigurationMap: StreamConfigurationMap? =
            cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        if (streamConfigurationMap == null) {
            Logger.warn(TAG, "StreamConfigurationMap is null")
        }
        val sizes = streamConfigurationMap?.getOutputSizes(
            ImageFormat.PRIVATE
        )
        // The array is cloned first, so the fixed-size list is not backed by the array the map
        // returned.
        mSupportedResolutions =
            if (sizes != null) Arrays.asList(*sizes.clone()) else emptyList<Size>()
        Logger.debug(
            TAG, "mSupportedResolutions = " + mSupportedResolutions
        )
    }

    companion object {
        private val TAG = "CamcorderProfileResolutionQuirk"
    }
}
