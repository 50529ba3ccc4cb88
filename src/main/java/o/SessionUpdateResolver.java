/*
 * Turns waiting for a session update into a future: attaching a completer queues it, paired with
 * the session id, in the session callback's pending list.
 */
package o;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SessionUpdateResolver
implements CallbackToFutureAdapter.Resolver {
    public final SessionManager session;
    public final long sessionId;

    public SessionUpdateResolver(SessionManager sessionManager, long sessionId) {
        this.session = sessionManager;
        this.sessionId = sessionId;
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        SessionManager sessionManager = this.session;
        long sessionId = this.sessionId;
        SessionUpdateCompleter updateCompleter = new SessionUpdateCompleter(sessionId, completer);
        sessionManager.sessionCallback.pendingCompleters.add(updateCompleter);
        // The returned text is the future's debug tag; for example, id 42 gives
        // "waitForSessionUpdateId:42".
        StringBuilder builder = new StringBuilder();
        builder.append("waitForSessionUpdateId:");
        builder.append(sessionId);
        return builder.toString();
    }
}
