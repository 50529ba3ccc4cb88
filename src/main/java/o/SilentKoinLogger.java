/*
 * Koin logger that discards every message; log only rejects a null level or a null message.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.logger.Level;

public final class SilentKoinLogger extends KoinLogger {
    public SilentKoinLogger() {
        super(Level.NONE);
    }

    @Override
    public final void log(String msg, Level level) {
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter((Object) msg, "msg");
    }
}
