/*
 * Sends three WebView operations to whichever implementation is available: posting a message,
 * setting the Safe Browsing allowlist and installing a render process client. It also reads the
 * loaded WebView package info through reflection. Each of the three routing methods asks a
 * WebViewFeatureInternal feature about framework and provider support, and throws that class's
 * unsupported-operation exception when neither is supported. The provider path gets a boundary
 * interface or statics from WebViewProviderFactory.Holder.INSTANCE and wraps local adapters in
 * BoundaryAdapters.InvocationHandlerAdapter.
 */
package o

import android.annotation.SuppressLint
import android.content.pm.PackageInfo
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewRenderProcessClient
import androidx.webkit.internal.WebViewFeatureInternal
import com.valdetec.flutter_inappwebview.in_app_webview.InAppWebViewRenderProcessClient
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.HashSet

object WebViewHelper {

    /**
     * postMessage compares targetOrigin to this by equality and swaps a match for emptyUri, so
     * neither delivery path receives the star Uri.
     */
    @JvmField
    val WILDCARD_URI = Uri.parse("*")
    private var emptyUri: Uri = Uri.parse("")

    interface PostMessageListener {
        fun onPostMessage(
            view: WebView?, message: JsMessage?, sourceOrigin: Uri?,
            isMainFrame: Boolean, replyProxy: PortHolder?
        )
    }

    @JvmStatic
    @SuppressLint("NewApi")
    fun postMessage(webViewObject: WebView, message: JsMessage, targetOrigin: Uri) {
        var target: Uri = targetOrigin
        if (target == WILDCARD_URI) {
            target = emptyUri
        }

        val POST_WEB_MESSAGE_FEATURE = WebViewFeatureInternal.POST_WEB_MESSAGE
        // The framework check comes first, so the platform postWebMessage is used when present and
        // the provider path is only a fallback.
        if (POST_WEB_MESSAGE_FEATURE.isSupportedByFramework()) {
            webViewObject.postWebMessage(WebMessageConverter.toWebMessage(message), target)
        } else if (POST_WEB_MESSAGE_FEATURE.isSupportedByWebView()) {
            val wvpbi: WebViewProviderBoundaryInterface =
                WebViewProviderFactory.Holder.INSTANCE.getProvider(webViewObject)

            // The message is wrapped in a MessageBoundaryAdapter and then an
            // InvocationHandlerAdapter, which is the form postMessageToMainFrame accepts.
            val postMessageAdapter = MessageBoundaryAdapter(message)
            val postMessageHandler = BoundaryAdapters.InvocationHandlerAdapter(postMessageAdapter)

            wvpbi.postMessageToMainFrame(postMessageHandler, target)
        } else {
            throw WebViewFeatureInternal.getUnsupportedOperationException()
        }
    }

    @JvmStatic
    @SuppressLint("NewApi")
    fun setSafeBrowsingAllowlist(
        setOfProtocols: HashSet<String>?,
        callback: ValueCallback<Boolean>
    ) {
        val PREFERRED =
            WebViewFeatureInternal.SAFE_BROWSING_ALLOWLIST_PREFERRED_TO_PREFERRED
        val DEPRECATED =
            WebViewFeatureInternal.SAFE_BROWSING_ALLOWLIST_PREFERRED_TO_DEPRECATED
        // The preferred call on the provider statics takes the HashSet directly, while both
        // whitelist fallbacks take a List, hence the copy below.
        if (PREFERRED.isSupportedByWebView()) {
            WebViewProviderFactory.Holder.INSTANCE.getStatics().setSafeBrowsingAllowlist(
                setOfProtocols, callback
            )
        } else {
            // Fall back to using the Safe Browsing Whitelist methods.
            val setOfProtocolsAsList =
                ArrayList(setOfProtocols)
            // Here the framework is checked before the provider, so the static
            // WebView.setSafeBrowsingWhitelist wins when it is available.
            if (DEPRECATED.isSupportedByFramework()) {
                WebView.setSafeBrowsingWhitelist(setOfProtocolsAsList, callback)
            } else if (DEPRECATED.isSupportedByWebView()) {
                WebViewProviderFactory.Holder.INSTANCE.getStatics().setSafeBrowsingWhitelist(
                    setOfProtocolsAsList, callback
                )
            } else {
                throw WebViewFeatureInternal.getUnsupportedOperationException()
            }
        }
    }

    @JvmStatic
    @SuppressLint("NewApi")
    fun setRenderProcessClient(
        webViewObject: WebView,
        client: InAppWebViewRenderProcessClient?
    ) {
        val WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE =
            WebViewFeatureInternal.WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE
        // A null client stays null on both paths, so passing null hands null to the framework or
        // provider setter.
        if (WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE.isSupportedByFramework()) {
            val frameworkClient: WebViewRenderProcessClient? = client?.let {
                RenderProcessClientAdapter(it)
            }
            webViewObject.setWebViewRenderProcessClient(frameworkClient)
        } else if (WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE.isSupportedByWebView()) {
            val wvpbi: WebViewProviderBoundaryInterface =
                WebViewProviderFactory.Holder.INSTANCE.getProvider(webViewObject)
            // The provider path needs two wrappers: RenderProcessClientBoundary around the client,
            // then an InvocationHandlerAdapter around that.
            val boundaryRenderProcess =
                client?.let { RenderProcessClientBoundary(it) }
            val boundaryInterface: BoundaryAdapters.InvocationHandlerAdapter? = boundaryRenderProcess?.let {
                BoundaryAdapters.InvocationHandlerAdapter(it)
            }
            wvpbi.setWebViewRendererClient(boundaryInterface)
        } else {
            throw WebViewFeatureInternal.getUnsupportedOperationException()
        }
    }

    // Hidden platform method, reached through reflection.
    @JvmStatic
    @SuppressLint("PrivateApi")
    @Throws(
        ClassNotFoundException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
        IllegalAccessException::class
    )
    fun getLoadedPackageInfo(): PackageInfo {
        val clazz = Class.forName("android.webkit.WebViewFactory")
        val methodGetLoadedPackageInfo = clazz.getMethod("getLoadedPackageInfo")
        // The receiver is null because the method is invoked as a static one, and the returned
        // Object is cast to PackageInfo.
        return methodGetLoadedPackageInfo.invoke(null) as PackageInfo
    }
}
