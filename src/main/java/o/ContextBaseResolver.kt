package o

import android.content.Context
import android.content.ContextWrapper

val ContextBaseResolver = fun(context: Context): Context? {
    // Unwraps one ContextWrapper level; null when the context is not a wrapper
    return if (context is ContextWrapper) {
        // The returned base may itself be another ContextWrapper.
        context.baseContext
    } else {
        null
    }
}
