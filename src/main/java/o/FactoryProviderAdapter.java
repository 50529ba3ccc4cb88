/*
 * Serves one of two roles, chosen by the constructor used. Wrapping a
 * WebViewProviderFactoryBoundaryInterface, it exposes the factory's WebView provider, statics,
 * service worker controller and converter, casting each raw result to its boundary interface.
 * Wrapping Resources, it turns a CachedResource into a DeviceUtils built on those resources. Each
 * method casts target to the type its role needs, so only the methods matching the constructor
 * argument work. The others throw ClassCastException.
 */
package o;

import android.content.res.Resources;
import android.webkit.WebView;

import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class FactoryProviderAdapter implements ResourceConverter, Transformer2 {
    /**
     * Holds either the provider factory object or a Resources instance, never both.
     */
    public final Object target;

    @Override // o.Transformer2
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        // The factory returns an untyped object; BoundaryCasts.castTo views it as the requested
        // boundary interface before it is handed back.
        return BoundaryCasts.castTo(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getWebkitToCompatConverter());
    }

    public FactoryProviderAdapter(Object obj) {
        this.target = obj;
    }

    @Override // o.Transformer2
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return BoundaryCasts.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    @Override // o.Transformer2
    public final StaticsBoundaryInterface getStatics() {
        return BoundaryCasts.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override // o.Transformer2
    public final ServiceWorkerControllerBoundaryInterface getServiceWorkerController() {
        return BoundaryCasts.castTo(ServiceWorkerControllerBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getServiceWorkerController());
    }

    @Override // o.Transformer2
    public final String[] getSupportedFeatures() {
        // Returns the factory's feature array as is, with no cast, since it is already a String
        // array.
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    public FactoryProviderAdapter(Resources resources) {
        this.target = resources;
    }

    @Override // o.ResourceConverter
    public final CachedResource convert(CachedResource cachedResource, HorizontalDragListener horizontalDragListener) {
        // The cast runs before the null check, so even a null resource requires the Resources
        // role.
        Resources resources = (Resources) this.target;
        if (cachedResource == null) {
            // Null input yields null, not a wrapper.
            return null;
        }
        // The drag listener argument plays no part in the result.
        return new DeviceUtils(resources, cachedResource);
    }
}
