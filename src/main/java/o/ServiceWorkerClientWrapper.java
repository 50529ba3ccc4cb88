package o;

import android.webkit.ServiceWorkerClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

/**
 * Passes the platform's service worker request callback to the delegate and returns its response
 * unchanged, null included.
 */
public final class ServiceWorkerClientWrapper extends ServiceWorkerClient {
    private ServiceWorkerClientDelegate delegate;

    public ServiceWorkerClientWrapper(ServiceWorkerClientDelegate serviceWorkerClientDelegate) {
        this.delegate = serviceWorkerClientDelegate;
    }

    @Override // android.webkit.ServiceWorkerClient
    public final WebResourceResponse shouldInterceptRequest(WebResourceRequest webResourceRequest) {
        return this.delegate.shouldInterceptRequest(webResourceRequest);
    }
}
