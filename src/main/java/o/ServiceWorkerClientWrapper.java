/*
 * Maps java.util.logging levels onto Android Log priorities for the LevelLogger role. It also
 * forwards service worker request interception for the WebView roles. Requests go to whichever
 * interceptor type the delegate is, and the boundary layer is told that interception is the only
 * supported feature.
 */
package o;

import android.util.Log;
import android.webkit.ServiceWorkerClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.util.logging.Level;

import org.chromium.support_lib_boundary.ServiceWorkerClientBoundaryInterface;

/**
 * Passes the platform's service worker request callback to the delegate and returns its response
 * unchanged, null included.
 * The delegate serves several roles. Logging casts it to String as the tag, and boundary
 * interception casts it to RequestInterceptor, so an instance supports only the role matching its
 * delegate type.
 */
public final class ServiceWorkerClientWrapper extends ServiceWorkerClient implements ServiceWorkerClientBoundaryInterface, LevelLogger {
    public final Object delegate;

    /**
     * A typed delegate takes the ServiceWorkerClientDelegate branch in shouldInterceptRequest.
     */
    public ServiceWorkerClientWrapper(ServiceWorkerClientDelegate serviceWorkerClientDelegate) {
        this.delegate = serviceWorkerClientDelegate;
    }

    /**
     * Used when the delegate is a log tag String or a RequestInterceptor.
     */
    public ServiceWorkerClientWrapper(Object delegate) {
        super();
        this.delegate = delegate;
    }

    /**
     * Buckets by intValue: below 500 gives 2, 500 to 799 gives 3, 800 to 899 gives 4, 900 to 999
     * gives 5, and 1000 or more gives 6. Example: Level.WARNING has intValue 900, which is not
     * below 800, is at least 900 and is below 1000, so it yields 5. Level.ALL, the minimum int,
     * yields 2.
     */
    private static int toAndroidLogPriority(Level level) {
        int value = level.intValue();
        if(value < 800) {
            int priority = 3;
            if(value >= 500) {
                return priority;
            }

            return 2;
        }

        int priority = 4;
        if(value >= 900) {
            priority = 5;
            if(value >= 1000) {
                priority = 6;
            }
        }

        return priority;
    }

    @Override
    public final void log(Level logLevel, String message) {
        // Level.OFF is dropped before mapping. Otherwise its very large value would log it at the
        // highest priority.
        if(logLevel != Level.OFF) {
            Log.println(ServiceWorkerClientWrapper.toAndroidLogPriority(logLevel), ((String)this.delegate), message);
        }
    }

    @Override
    public final void log(Level logLevel, String message, Throwable throwable) {
        if(logLevel != Level.OFF) {
            int priority = ServiceWorkerClientWrapper.toAndroidLogPriority(logLevel);
            Object tag = this.delegate;
            // The message, a newline and the stack trace are joined so they appear as a single log
            // entry.
            StringBuilder builder = StringBuilderUtil.create(message, "\n");
            builder.append(Log.getStackTraceString(throwable));
            Log.println(priority, ((String)tag), builder.toString());
        }
    }

    @Override // android.webkit.ServiceWorkerClient, org.chromium.support_lib_boundary.ServiceWorkerClientBoundaryInterface
    public final WebResourceResponse shouldInterceptRequest(WebResourceRequest webResourceRequest) {
        // The typed delegate is checked first. Any other delegate is cast to RequestInterceptor,
        // and its response, null included, is returned.
        if (this.delegate instanceof ServiceWorkerClientDelegate) {
            return ((ServiceWorkerClientDelegate) this.delegate).shouldInterceptRequest(webResourceRequest);
        }
        return ((RequestInterceptor)this.delegate).shouldInterceptRequest(webResourceRequest);
    }

    @Override  // org.chromium.support_lib_boundary.ServiceWorkerClientBoundaryInterface
    public final String[] getSupportedFeatures() {
        // Only request interception is advertised, matching the single callback this class
        // overrides.
        return new String[]{"SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST"};
    }
}
