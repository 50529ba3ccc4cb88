/*
 * Wraps a JsReplyProxyBoundaryInterface so it can be passed wherever ReplyProxyBase is expected.
 */
package o;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyHolder extends ReplyProxyBase
{
    public final JsReplyProxyBoundaryInterface replyProxy;

    public JsReplyProxyHolder(final JsReplyProxyBoundaryInterface replyProxy) {
        this.replyProxy = replyProxy;
    }
}
