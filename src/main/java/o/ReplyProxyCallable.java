/*
 * Each call wraps the stored WebView JS reply proxy in a new JsReplyProxyHolder.
 */
package o;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyProxyCallable implements Callable<Object> {
    private JsReplyProxyBoundaryInterface replyProxy;

    public ReplyProxyCallable(JsReplyProxyBoundaryInterface replyProxy) {
        this.replyProxy = replyProxy;
    }

    @Override
    public final Object call() {
        return new JsReplyProxyHolder(this.replyProxy);
    }
}
