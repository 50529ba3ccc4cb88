/*
 * Sends Koin log messages to Android's Log under the "[Koin]" tag. Any message ranked below the
 * level given at construction is dropped.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import org.koin.core.logger.Level;

public final class AndroidKoinLogger extends LevelLogger {
   public AndroidKoinLogger(Level level) {
      super(level);
   }

   @Override
   public final void log(String msg, Level level) {
      Intrinsics.checkNotNullParameter(level, "level");
      Intrinsics.checkNotNullParameter(msg, "msg");
      // The message passes only when its level's enum position is at or after the threshold's
      // position.
      if (this.level.compareTo(level) <= 0) {
         switch (level) {
            case DEBUG:
               Log.d("[Koin]", msg);
               break;
            case INFO:
               Log.i("[Koin]", msg);
               break;
            case ERROR:
               Log.e("[Koin]", msg);
               break;
            // Any level not listed above is logged at error priority as well.
            default:
               Log.e("[Koin]", msg);
         }
      }

   }
}
