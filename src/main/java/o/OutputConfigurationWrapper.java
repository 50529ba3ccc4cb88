/*
 * Wraps a camera2 OutputConfiguration together with an optional physical camera id inside a holder
 * object handed to the base class. The id lives in the holder rather than in the configuration.
 * The holder's equals and hashCode combine both values, so two holders over the same configuration
 * but with different ids are unequal.
 */
package o;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import androidx.core.util.Preconditions;

import java.util.Objects;

public class OutputConfigurationWrapper extends OutputWrapperBase {
    public OutputConfigurationWrapper(Surface surface) {
        super(new OutputConfigurationWrapper.OutputConfigHolder(new OutputConfiguration(surface)));
    }

    @Override
    public Object getOutputConfiguration() {
        Object holder = this.holder;
        boolean isConfigHolder;
        if (holder instanceof OutputConfigurationWrapper.OutputConfigHolder) {
            isConfigHolder = true;
        } else {
            isConfigHolder = false;
        }

        // Throws IllegalArgumentException when the base holds some other type, such as an object
        // passed to the Object constructor.
        Preconditions.checkArgument(isConfigHolder);
        return ((OutputConfigurationWrapper.OutputConfigHolder)holder).outputConfiguration;
    }

    @Override
    public void setPhysicalCameraId(String physicalCameraId) {
        ((OutputConfigurationWrapper.OutputConfigHolder)this.holder).physicalCameraId = physicalCameraId;
    }

    @Override
    public String getPhysicalCameraId() {
        return ((OutputConfigurationWrapper.OutputConfigHolder)this.holder).physicalCameraId;
    }

    /**
     * Accepts any holder; the accessors in this class expect an OutputConfigHolder.
     */
    public OutputConfigurationWrapper(Object holder) {
        super(holder);
    }

    public static final class OutputConfigHolder {
        public String physicalCameraId;
        public final OutputConfiguration outputConfiguration;

        public OutputConfigHolder(OutputConfiguration outputConfiguration) {
            this.outputConfiguration = outputConfiguration;
        }

        @Override
        public final boolean equals(Object other) {
            // Any other type, null included, is unequal.
            boolean isHolder = other instanceof OutputConfigurationWrapper.OutputConfigHolder;
            boolean result = false;
            if (!isHolder) {
                return false;
            } else {
                OutputConfigurationWrapper.OutputConfigHolder that = (OutputConfigurationWrapper.OutputConfigHolder)other;
                if (Objects.equals(this.outputConfiguration, that.outputConfiguration)
                        && Objects.equals(this.physicalCameraId, that.physicalCameraId)) {
                    result = true;
                }

                return result;
            }
        }

        @Override
        public final int hashCode() {
            // The shift and subtract below multiply by 31; with a configuration hash of 0 and no
            // camera id, the result is (0 ^ 31) * 31 = 961.
            int hash = this.outputConfiguration.hashCode() ^ 31;
            String physicalCameraId = this.physicalCameraId;
            int idHash;
            if (physicalCameraId == null) {
                idHash = 0;
            } else {
                idHash = physicalCameraId.hashCode();
            }

            return idHash ^ ((hash << 5) - hash);
        }
    }
}
