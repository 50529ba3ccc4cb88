/*
 * Bridges the WebView support library's message-listener boundary to an app-level listener. Each
 * posted message arrives as raw invocation handlers, which are cast to boundary interfaces and
 * turned into a message object and a reply proxy. These are forwarded with the view, the source
 * origin and the main-frame flag. The adapter advertises only the web message listener feature.
 */
package o;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;

public final class WebMessageListenerAdapter implements WebMessageListenerBoundaryInterface {
    private WebViewSupport.MessageListener listener;

    public WebMessageListenerAdapter(WebViewSupport.MessageListener listener) {
        this.listener = listener;
    }

    @Override // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER"};
    }

    @Override // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
    public final void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        PostedMessage fromInvocationHandler = MessageConverter.toMessage(BoundaryProxies.castTo(WebMessageBoundaryInterface.class, message));
        JsReplyProxyBoundaryInterface jrpbi = BoundaryProxies.castTo(JsReplyProxyBoundaryInterface.class, replyProxy);
        // The returned peer is cast to ReplyProxy, so the creator must produce that type.
        ReplyProxy orCreatePeer = (ReplyProxy) jrpbi.getOrCreatePeer(new ReplyProxyCreator(jrpbi));
        this.listener.onPostMessage(view, fromInvocationHandler, sourceOrigin, isMainFrame, orCreatePeer);
    }
}
