/*
 * Builds a map from each camera id in the given set to a SurfaceCombination. All entries share one
 * profile provider backed by CamcorderProfile and one camera manager wrapper. The manager argument
 * is reused only when it already is a CameraManagerWrapper. Anything else, null included, is
 * replaced by a wrapper built from the context and MainThreadHandler.getInstance().
 */
package o;

import android.content.Context;
import android.media.CamcorderProfile;

import androidx.camera.core.CameraUnavailableException;
import androidx.core.util.Preconditions;

import java.util.HashMap;
import java.util.Set;

public final class CameraIdMapper implements SurfaceManager {
    public final HashMap cameras;
    public final ProfileProvider profileProvider;

    public CameraIdMapper(Context context, Object manager, Set<String> set) throws CameraUnavailableException {
        this.cameras = new HashMap();
        ProfileProvider provider = new ProfileProvider() {
            @Override
            public final CamcorderProfile get(int i, int i2) {
                return CamcorderProfile.get(i, i2);
            }

            @Override
            public final boolean hasProfile(int i, int i2) {
                return CamcorderProfile.hasProfile(i, i2);
            }
        };
        Preconditions.checkNotNull(provider);
        this.profileProvider = provider;
        CameraManagerWrapper cameraManager = manager instanceof CameraManagerWrapper ? (CameraManagerWrapper) manager : CameraManagerWrapper.from(context, MainThreadHandler.getInstance());
        Preconditions.checkNotNull(context);
        // The map is keyed by id with one entry per id, and an empty set leaves it empty.
        for (String cameraId : set) {
            this.cameras.put(cameraId, new SurfaceCombination(context, cameraId, cameraManager, this.profileProvider));
        }
    }
}
