/*
 * Callable that, on each call, wraps the stored renderer boundary interface in a new
 * RenderProcessWrapper, so repeated calls return separate wrappers around one interface.
 */
package o;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public final class WebViewRendererCallable implements Callable<Object> {
    private WebViewRendererBoundaryInterface rendererInterface;

    public WebViewRendererCallable(WebViewRendererBoundaryInterface rendererInterface) {
        this.rendererInterface = rendererInterface;
    }

    @Override
    public final Object call() {
        return new RenderProcessWrapper(this.rendererInterface);
    }
}
