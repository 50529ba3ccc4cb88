package app.core.common.util

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass

object AppUtils {
    /** Converts a length in dp to pixels on this screen, e.g. 130 dp at density 2 is 260 px. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /** Loads the image at [url] into [imageView]; [fitCenter] scales it to fit inside the view. */
    @JvmStatic
    fun loadImage(imageView: ImageView, context: Context, url: String, fitCenter: Boolean) {
        val request = Glide.with(context).load(url)
        (if (fitCenter) request.fitCenter() else request).into(imageView)
    }

    /** Shows [view]. */
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Clears the image [imageView] shows, and any load still running into it. */
    @JvmStatic
    fun clearImage(imageView: ImageView) {
        Glide.with(imageView.context).clear(imageView)
    }

    /** A value made on first use by [create]. */
    @JvmStatic
    fun <T> lazyViewModel(create: () -> T): Lazy<T> = lazy(create)

    /** Starts [block] in [scope]; a null [context] or [start] takes the default (the [mask] of the defaults). */
    @JvmStatic
    fun launchCoroutine(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int, unused: Any?): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** The [owner]'s view model of [clazz], made by Koin. */
    @JvmStatic
    fun <T : ViewModel> getViewModelInstance(owner: ViewModelStoreOwner, clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V = GlobalContext.get().get<T>(clazz, qualifier, parameters) as V
        })[clazz.java]
}
