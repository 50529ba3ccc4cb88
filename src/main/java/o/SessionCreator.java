/*
 * Future transform that, when applied, opens a capture session through SessionOpener.openSession.
 * It passes the opener, device, session config and surface list captured at construction.
 */
package o;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public final class SessionCreator implements FutureTransform {
    public final SessionOpener factory;
    public final CameraDevice device;
    public final SessionConfigCompat config;
    public final List surfaces;

    public SessionCreator(SessionOpener sessionOpener, CameraDevice cameraDevice, SessionConfigCompat sessionConfigCompat, List list) {
        this.factory = sessionOpener;
        this.device = cameraDevice;
        this.config = sessionConfigCompat;
        this.surfaces = list;
    }

    @Override
    public final ActivityViewModelLazyKt$viewModels$2 apply(Object obj) {
        List list = (List) obj;
        // The returned future comes from the captured values alone, and the incoming list does not
        // affect it.
        return SessionOpener.openSession(this.factory, this.device, this.config, this.surfaces);
    }
}
