/*
 * Gathers static helpers on the companion of AppUtils, a Transformer2 whose transform returns its
 * input unchanged, for Kotlin collections, serialized stream signalling, view binding, lazy
 * singletons and file reading. The stream helpers share one protocol: an AtomicInteger work
 * counter and an AtomicThrowable decide which thread delivers the single terminal event. The URL
 * getters Base64-decode a constant and trim it with the same markers that getLeadingChallenge and
 * getTrailingChallenge return. The private stringTable is read only by decodeString, which
 * checkMainThread calls to get the names it resolves by reflection. Lazy holders (periodFormat,
 * SharedComponent, MainThreadExecutorHolder, the lifecycle scope) are built on first use and
 * reused after that.
 */
package o

import org.koin.core.qualifier.Qualifier


import app.Mapper
import org.koin.core.scope.Scope


import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.ui.unit.Dp
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.m0
import androidx.lifecycle.r0_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.LifecycleOwner

import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.orEmptyData

import io.reactivex.disposables.RunnableDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.util.AtomicThrowable

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class AppUtils : Transformer2 {

    /**
     * Identity transform: the context is ignored and the same source object is returned, so
     * applying it any number of times changes nothing.
     */
    override fun transform(source: TransformSource, context: TransformContext): TransformSource {
        return source
    }

    companion object {
        const val DEFAULT_VALUE = 38

        /**
         * INSTANCE and SHARED are two separate AppUtils objects; transform keeps no state, so
         * either one gives the same results.
         */
        @JvmField
        val INSTANCE = AppUtils()

        @JvmField
        val SHARED = AppUtils()

        /**
         * Cache filled by getPeriodFormat on its first call; after that every call returns this
         * same object.
         */
        private var periodFormat: PeriodFormat? = null

        /**
         * Byte table read only by decodeString, which walks it with a running value to build
         * strings.
         */
        private var stringTable = byteArrayOf(
            81, 123, 43, 71, -16, 5, 2, 15,
            -7, -4, 34, -18, -8, 15, 6, -1,
            11, -19, 23, 53, -60, 13, -11, 9,
            59, -36, -18, -8, 15, 6, -1
        )

        @JvmStatic
        fun getSharedComponent(): SharedComponent {
            // Double-checked creation: the unsynchronized read skips the lock once an instance
            // exists, and the second null check inside the lock stops two racing threads from each
            // creating one.
            val component: SharedComponent
            if (SharedComponent.instance != null) {
                component = SharedComponent.instance
            } else {
                synchronized(SharedComponent::class.java) {
                    if (SharedComponent.instance == null) {
                        SharedComponent.instance = SharedComponent()
                    }
                }
                component = SharedComponent.instance
            }
            return component
        }

        @JvmStatic
        fun optimizeReadOnlyList(value: List<Any?>): List<Any?> {
            // Sizes 0 and 1 get the compact shared empty list or a singleton holding the first
            // element; any larger list is returned as the same object, not copied.
            val result = when (value.size) {
                0 -> {
                    emptyList()
                }
                1 -> {
                    Collections.singletonList(value.get(0))
                }
                else -> {
                    value
                }
            }
            return result
        }

        @JvmStatic
        fun emptyListInstance(): List<Any?> {
            return emptyList()
        }

        @JvmStatic
        fun newArrayList(vararg elements: Any?): ArrayList<Any?> {
            // Zero arguments give a fresh empty ArrayList; otherwise the vararg array is wrapped
            // in ArrayCollection and the ArrayList constructor copies it, so later changes to the
            // list do not write back into the array.
            val list: ArrayList<Any?>
            if (elements.size == 0) {
                list = ArrayList()
            } else {
                val collection = ArrayCollection(elements, true)
                list = ArrayList(collection)
            }
            return list
        }

        @JvmStatic
        fun setOfItems(vararg elements: Any?): Set<Any?> {
            // Non-empty input goes to ArraySets.toSet; empty input returns the shared empty set.
            return if (elements.size > 0) ArraySets.toSet(elements) else emptySet()
        }

        // Only the first three values are compared.
        @JvmStatic
        fun minOfValues(a: Float, vararg values: Float): Float {
            // Precondition: values must hold at least three entries, or values[i] throws
            // ArrayIndexOutOfBoundsException. For example, a = 5 and values = 2, 8, 1 gives
            // min(min(min(5,2),8),1) = 1.
            var result = a
            for (i in 0 until 3) {
                result = Math.min(result, values[i])
            }
            return result
        }

        @JvmStatic
        fun binarySearch(list: List<*>, element: Comparable<Any?>?): Int {
            val size = list.size
            // Called with the whole list, so toIndex equals size and the check always passes here.
            rangeCheck(list.size, 0, size)
            var low = 0
            var high = size - 1
            while (low <= high) {
                // Unsigned shift halves the sum without going negative even if low + high
                // overflows Int.
                val mid = (low + high).ushr(1)
                @Suppress("UNCHECKED_CAST")
                val midVal = list[mid] as Comparable<Any?>?
                val cmp = if (midVal === element) {
                    0
                } else if (midVal == null) {
                    -1
                } else if (element != null) {
                    midVal.compareTo(element)
                } else {
                    1
                }
                // A negative cmp means the middle element is smaller than the target, so the
                // search continues in the upper half.
                if (cmp < 0) {
                    low = mid + 1
                } else if (cmp > 0) {
                    high = mid - 1
                } else {
                    return mid
                }
            }
            // Not found: returns -(insertion point + 1). Searching 4 in [1, 3, 5]: mid 1 (3 < 4)
            // sets low 2, mid 2 (5 > 4) sets high 1, the loop ends and the result is -(2 + 1) =
            // -3.
            return -(low + 1)
        }

        // Emits the value only when no other emission is in progress.
        @JvmStatic
        fun onNextSubscriber(subscriber: StreamSubscriber, value: Any?, wip: AtomicInteger, errors: AtomicThrowable) {
            // wip 0 means no emission or terminal event is under way; the CAS to 1 claims the
            // right to emit, and if another thread holds it the value is dropped.
            if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
                subscriber.onNext(value)
                // If the count is still non-zero after the decrement, a terminal call incremented
                // it during onNext and left delivery to this thread. Example: onNext sets 1,
                // onComplete raises it to 2 and sees 1 so does nothing, onNext decrements to 1 and
                // completes.
                if (wip.decrementAndGet() != 0) {
                    // terminate returns the collected error, if any, and marks the container
                    // terminated, so later addThrowable calls fail and those errors go to
                    // ErrorReporter.
                    val error = errors.terminate()
                    if (error != null) {
                        subscriber.onError(error)
                        return
                    }
                    subscriber.onComplete()
                }
            }
        }

        @JvmStatic
        fun onNextObserver(observer: StreamObserver, value: Any?, wip: AtomicInteger, errors: AtomicThrowable) {
            // Observer counterpart of onNextSubscriber with the same claim, decrement and terminal
            // handoff on wip.
            if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
                observer.onNext(value)
                if (wip.decrementAndGet() != 0) {
                    val error = errors.terminate()
                    if (error != null) {
                        observer.onError(error)
                        return
                    }
                    observer.onComplete()
                }
            }
        }

        @JvmStatic
        fun onCompleteObserver(observer: StreamObserver, wip: AtomicInteger, errors: AtomicThrowable) {
            // getAndIncrement returning 0 means no onNext is running, so the terminal event is
            // delivered here. Otherwise the running onNext sees the raised count and delivers it,
            // and the increment also blocks any later onNext.
            if (wip.getAndIncrement() == 0) {
                val error = errors.terminate()
                if (error != null) {
                    observer.onError(error)
                    return
                }
                observer.onComplete()
            }
        }

        // Only the first three values are compared.
        @JvmStatic
        fun maxOfValues(a: Float, vararg values: Float): Float {
            // Same precondition as minOfValues: at least three entries in values. For example, a =
            // 1 and values = 4, 2, 9 gives 9.
            var result = a
            for (i in 0 until 3) {
                result = Math.max(result, values[i])
            }
            return result
        }

        @JvmStatic
        fun measureMillis(block: Producer): Pair<Any?, Double> {
            val startTime = System.nanoTime()
            val result = block.invoke()
            // Nanoseconds divided by 1E06 give fractional milliseconds, for example 2,500,000 ns
            // becomes 2.5.
            val millis = (System.nanoTime() - startTime) / 1E06
            return Pair(result, millis)
        }

        // Period format built from the P, Y, M, W, D, H, M and S fields.
        @JvmStatic
        fun getPeriodFormat(): PeriodFormat? {
            // Built once and kept in periodFormat. The builder appends each numeric field index
            // followed by its suffix letter, with the literal "P" pair in front.
            if (periodFormat == null) {
                val builder = PeriodFormatBuilder()
                val prefix = PeriodFormatBuilder.Literal("P")
                builder.appendPair(prefix, prefix)
                builder.appendField(0)
                builder.appendSuffix("Y")
                builder.appendField(1)
                builder.appendSuffix("M")
                builder.appendField(2)
                builder.appendSuffix("W")
                builder.appendField(3)
                builder.appendSuffix("D")
                // Before the time fields, the element pairs after the last Separator are merged
                // into a composite printer and parser, and that composite is stored as a Separator
                // pair in place of those pairs.
                val elementPairs: MutableList<Any?> = builder.elementPairs
                var pairs: MutableList<Any?> = elementPairs
                if (elementPairs.size != 0) {
                    var index = pairs.size
                    val lastSeparator: PeriodFormatBuilder.Separator?
                    while (true) {
                        if (--index < 0) {
                            lastSeparator = null
                            break
                        }
                        if (pairs[index] is PeriodFormatBuilder.Separator) {
                            lastSeparator = pairs[index] as PeriodFormatBuilder.Separator
                            pairs = pairs.subList(index + 1, pairs.size)
                            break
                        }
                        index--
                    }
                    // A separator found with nothing after it cannot be merged, so the builder
                    // rejects two adjacent separators.
                    if (lastSeparator != null && pairs.size == 0) {
                        throw IllegalStateException("Cannot have two adjacent separators")
                    }
                    val composite = PeriodFormatBuilder.createComposite(pairs)
                    pairs.clear()
                    val printer = composite[0] as PeriodPrinter
                    val parser = composite[1] as PeriodParser
                    val separator = PeriodFormatBuilder.Separator(printer, parser)
                    pairs.add(separator)
                    pairs.add(separator)
                } else {
                    val empty = PeriodFormatBuilder.Literal.EMPTY
                    val separator = PeriodFormatBuilder.Separator(empty, empty)
                    builder.appendPair(separator, separator)
                }
                builder.appendField(4)
                builder.appendSuffix("H")
                builder.appendField(5)
                builder.appendSuffix("M")
                builder.appendField(9)
                builder.appendSuffix("S")
                val format = PeriodFormatBuilder.toFormat(builder.elementPairs, builder.notPrinter, builder.notParser)
                // Each field's prefix and suffix is finished with the prefixes and suffixes of all
                // other fields, so affixes can be told apart against each other. This runs after
                // toFormat has produced format.
                for (current in builder.fieldFormats) {
                    if (current != null) {
                        val fieldFormats = builder.fieldFormats
                        val prefixes = HashSet<Any?>()
                        val suffixes = HashSet<Any?>()
                        for (other in fieldFormats) {
                            if (other != null && current != other) {
                                prefixes.add(other.prefix)
                                suffixes.add(other.suffix)
                            }
                        }
                        val currentPrefix = current.prefix
                        currentPrefix?.finish(prefixes)
                        val currentSuffix = current.suffix
                        currentSuffix?.finish(suffixes)
                    }
                }
                // The field format array is replaced with a clone, so later changes to the
                // builder's array do not reach the formats just finished.
                builder.fieldFormats = builder.fieldFormats.clone()
                periodFormat = format
            }
            return periodFormat
        }

        @JvmStatic
        fun onErrorSubscriber(subscriber: StreamSubscriber, error: Throwable, wip: AtomicInteger, errors: AtomicThrowable) {
            // A failed addThrowable means errors has already terminated and a terminal event has
            // been sent, so this error goes to ErrorReporter instead.
            if (errors.addThrowable(error)) {
                // Only the caller that moves wip off 0 delivers the error; if an onNext is
                // running, its decrement check sends the terminated error instead.
                if (wip.getAndIncrement() == 0) {
                    subscriber.onError(errors.terminate())
                    return
                }
            } else {
                ErrorReporter.report(error)
            }
        }

        @JvmStatic
        fun onCompleteSubscriber(subscriber: StreamSubscriber, wip: AtomicInteger, errors: AtomicThrowable) {
            // Subscriber counterpart of onCompleteObserver; any error gathered earlier wins over
            // completion.
            if (wip.getAndIncrement() == 0) {
                val error = errors.terminate()
                if (error != null) {
                    subscriber.onError(error)
                    return
                }
                subscriber.onComplete()
            }
        }

        @JvmStatic
        fun singletonListOf(value: Any?): List<Any?> {
            return Collections.singletonList(value)
        }

        @JvmStatic
        fun onErrorObserver(observer: StreamObserver, error: Throwable, wip: AtomicInteger, errors: AtomicThrowable) {
            // Observer counterpart of onErrorSubscriber with the same rule: deliver if wip was 0,
            // report if errors had already terminated.
            if (errors.addThrowable(error)) {
                if (wip.getAndIncrement() == 0) {
                    observer.onError(errors.terminate())
                    return
                }
            } else {
                ErrorReporter.report(error)
            }
        }

        @JvmStatic
        fun emptySetInstance(): Set<Any?> {
            return emptySet()
        }

        @JvmStatic
        fun singletonSetOf(value: Any?): Set<Any?> {
            return Collections.singleton(value)
        }

        @JvmStatic
        fun compareBySelectors(vararg selectors: Mapper): SelectorComparator {
            // Throws IllegalArgumentException when no selectors are given, because
            // SelectorComparator needs at least one.
            require(selectors.size > 0)
            return SelectorComparator(selectors)
        }

        @JvmStatic
        fun timed(block: Producer): Pair<Any?, Double> {
            // Delegates to measureMillis and repacks the same result and elapsed milliseconds.
            val (result, millis) = measureMillis(block)
            return Pair(result, millis)
        }

        @JvmStatic
        fun getMainThreadExecutor(): MainThreadExecutor {
            val executor: MainThreadExecutor
            // Same double-checked pattern as getSharedComponent; the executor is bound to a
            // Handler on the main Looper.
            if (MainThreadExecutorHolder.instance != null) {
                executor = MainThreadExecutorHolder.instance
            } else {
                synchronized(MainThreadExecutorHolder::class.java) {
                    if (MainThreadExecutorHolder.instance == null) {
                        MainThreadExecutorHolder.instance = MainThreadExecutor(Handler(Looper.getMainLooper()))
                    }
                }
                executor = MainThreadExecutorHolder.instance
            }
            return executor
        }

        @JvmStatic
        fun bindRateScore(view: TextView, context: Context, rate_score: String?) {
            // The text goes through orEmptyData, so null input still shows a value from that
            // helper.
            view.text = rate_score.orEmptyData()
            view.setTextColor(
                context.getColorCompat(
                    if (rate_score == "-" || rate_score.isNullOrEmpty()) 2131099910
                    else if (rate_score[0].toString() == "A") 2131099677
                    else if (rate_score[0].toString() == "B") 2131100582
                    else 2131100629
                )
            )
        }

        @JvmStatic
        fun lastIndex(list: List<Any?>): Int {
            // Returns -1 for an empty list.
            return list.size - 1
        }

        @JvmStatic
        fun listOfItems(vararg elements: Any?): List<Any?> {
            // asList returns a list view over the vararg array rather than a copy; an empty call
            // gets the shared empty list.
            return if (elements.size > 0)
                elements.asList()
            else
                emptyList()
        }

        @JvmStatic
        fun iteratorOf(array: Array<Any?>): ArrayItemIterator {
            return ArrayItemIterator(array)
        }

        @JvmStatic
        fun binarySearchBy(list: List<Any?>, fromIndex: Int, toIndex: Int, comparison: Mapper): Int {
            // Only toIndex is checked against 0 and list.size; the loop then searches from
            // fromIndex up to toIndex - 1.
            rangeCheck(list.size, 0, toIndex)
            var low = fromIndex
            var high = toIndex - 1
            while (low <= high) {
                val mid = (low + high).ushr(1)
                // The comparison maps each element to a number: negative means the element sorts
                // before the target, positive after, and zero is a match. The result uses the same
                // -(insertion point + 1) encoding as binarySearch.
                val cmp = (comparison.invoke(list[mid]) as Number).toInt()
                if (cmp < 0) {
                    low = mid + 1
                } else if (cmp > 0) {
                    high = mid - 1
                } else {
                    return mid
                }
            }
            return -(low + 1)
        }

        @JvmStatic
        fun buildNavigationOptions(optionsBuilder: Mapper): NavigationOptions {
            val builder = NavigationOptionsBuilder()
            // The caller's block configures a fresh builder; its singleTop, popUpTo, inclusive and
            // anim values are then copied into NavigationOptions, and the two false arguments are
            // fixed whatever the block sets.
            optionsBuilder.invoke(builder)
            val singleTop = builder.singleTop
            val anim = builder.anim
            val popUpTo = builder.popUpTo
            val inclusive = builder.inclusive
            return NavigationOptions(
                singleTop, false, popUpTo, false, inclusive,
                anim.enter, anim.exit, anim.popEnter, anim.popExit
            )
        }

        @JvmStatic
        fun bindRateIcon(imageView: ImageView, rate: String?, context: Context) {
            // Matches exact strings only, so "A+" and "A" get different drawables; null and any
            // unlisted rate fall to the last branch.
            when (rate) {
                "A+" -> {
                    imageView.setImageDrawable(context.getDrawableCompat(2131235284))
                }
                "A" -> {
                    imageView.setImageDrawable(context.getDrawableCompat(2131235283))
                }
                "B" -> {
                    imageView.setImageDrawable(context.getDrawableCompat(2131235285))
                }
                "C" -> {
                    imageView.setImageDrawable(context.getDrawableCompat(2131235286))
                }
                "C-" -> {
                    imageView.setImageDrawable(context.getDrawableCompat(2131235287))
                }
                else -> {
                    imageView.setImageDrawable(context.getDrawableCompat(2131235288))
                }
            }
        }

        @JvmStatic
        fun getViewModelFactory(
            owner: ViewModelStoreOwner,
            clazz: ModelClass,
            qualifier: Qualifier?,
            parameters: Producer?,
            state: Producer?,
            scope: Scope
        ): r0_2.b {
            // A registry owner is used only when a state producer is given and the owner also
            // implements SavedStateOwner.
            val registryOwner: SavedStateOwner? = if (state != null && owner is SavedStateOwner) owner else null
            val viewModelParameters = ViewModelParameters(clazz, qualifier, state, parameters, owner, registryOwner)
            // With both state and registry owner present the m0 factory is returned; in every
            // other case DefaultModelFactory gets the same scope and parameters.
            return if (viewModelParameters.state != null && viewModelParameters.registryOwner != null)
                m0(scope, viewModelParameters)
            else
                DefaultModelFactory(scope, viewModelParameters)
        }

        @JvmStatic
        fun getPlainBaseUrl(context: Context): String {
            // Flag 0 is Base64.DEFAULT. The decoded UTF-8 text is trimmed by stripLeading and
            // stripTrailing, using the markers returned by getLeadingChallenge and
            // getTrailingChallenge. The context argument is not read.
            val bytes = Base64.decode("VFRCaU1Xd3ptb2JpbGUuaW52ZXN0cmVlLmlkVXpOamNqTjBTMlY1", 0)
            val decoded = String(bytes, Charsets.UTF_8)
            val withoutLeading = stripLeading(decoded, "TTBiMWwz")
            return stripTrailing(withoutLeading, "UzNjcjN0S2V5")
        }

        @JvmStatic
        fun toSingletonMap(map: Map<*, *>): Map<Any?, Any?> {
            // Only the first entry the iterator yields is kept; an empty map makes next throw
            // NoSuchElementException.
            val entry = map.entries.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)
        }

        @JvmStatic
        fun pairOf(key: String, value: Any?): Pair<String, Any?> {
            return Pair(key, value)
        }

        @JvmStatic
        fun bindPaymentStatus(view: TextView, context: Context, statusPayment: String) {
            // PAID and PAID_LATE share the same text and background; any other status, including
            // "-", is shown as given with the fallback background.
            when (statusPayment) {
                "NOT_PAID" -> {
                    view.text = context.getString(2132020314)
                    view.background = context.getDrawableCompat(2131235414)
                }
                "LATE" -> {
                    view.text = context.getString(2132020318)
                    view.background = context.getDrawableCompat(2131235454)
                }
                "PAID" -> {
                    view.text = context.getString(2132020353)
                    view.background = context.getDrawableCompat(2131235382)
                }
                "PAID_LATE" -> {
                    view.text = context.getString(2132020353)
                    view.background = context.getDrawableCompat(2131235382)
                }
                else -> {
                    view.text = statusPayment
                    view.background = context.getDrawableCompat(2131234713)
                }
            }

            // Text colour is picked separately from the status branch: "-" gets one colour and
            // every other value the other.
            if (statusPayment == "-") {
                view.setTextColor(context.getColorCompat(2131099729))
            } else {
                view.setTextColor(context.getColorCompat(2131100605))
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: Mapper?) {
            // A transform, when given, wins over the element's own type, and its result must be a
            // CharSequence or null.
            if (transform != null) {
                (builder as Appendable).append(transform.invoke(element) as CharSequence?)
                return
            }
            // A null element goes through Appendable.append(CharSequence), which StringBuilder
            // writes as "null".
            if (element == null || element is CharSequence) {
                (builder as Appendable).append(element as CharSequence?)
                return
            }
            // A Char is appended as the single character rather than through toString.
            if (element is Char) {
                (builder as Appendable).append(element)
                return
            }
            (builder as Appendable).append(element.toString())
        }

        @JvmStatic
        fun addSuppressedTo(error: Throwable, exception: Throwable) {
            // Throwable.addSuppressed throws IllegalArgumentException when an exception suppresses
            // itself, so the same object is skipped.
            if (error !== exception) {
                PlatformSupport.instance.addSuppressed(error, exception)
            }
        }

        @JvmStatic
        fun checkMainThread(observer: StreamObserver): Boolean {
            // Off the main thread the observer gets a no-op disposable through onSubscribe first,
            // so onSubscribe comes before onError as the stream protocol requires.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                observer.onSubscribe(RunnableDisposable(Functions.EMPTY_RUNNABLE))
                val message = StringBuilder("Expected to be called on the main thread but was ")
                // The current thread is found by resolving a class and a static no-argument method
                // through names built by decodeString, then invoking that method.
                val thread = try {
                    val classIndex = (stringTable[15] + 1).toByte()
                    val classLength = (-stringTable[15]).toByte()
                    val classNameOut = arrayOfNulls<Any>(1)
                    decodeString(classIndex.toInt(), classLength.toShort(), (classLength - 1).toByte().toShort(), classNameOut)
                    val targetClass = Class.forName(classNameOut[0] as String)
                    val methodIndex = (-stringTable[15]).toByte()
                    val methodSeed = (-stringTable[15]).toByte()
                    val methodNameOut = arrayOfNulls<Any>(1)
                    decodeString(methodIndex.toInt(), (methodIndex - 1).toByte().toShort(), methodSeed.toShort(), methodNameOut)
                    targetClass.getMethod(methodNameOut[0] as String).invoke(null) as Thread
                } catch (e: Throwable) {
                    // Reflection wraps a failure in the invoked method in another exception, so
                    // the cause is rethrown when present.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val text = message.append(thread.name).toString()
                observer.onError(IllegalStateException(text))
                // false tells the caller the observer has already been failed and no further work
                // should run.
                return false
            }
            return true
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readFileBytes(file: File): ByteArray {
            val input: InputStream = FileInputStream(file)
            val array: ByteArray = try {
                val fileSize = file.length()
                // A file longer than Int.MAX_VALUE bytes cannot fit in one ByteArray, so
                // OutOfMemoryError is thrown before allocating.
                if (fileSize > Int.MAX_VALUE) {
                    throw OutOfMemoryError("File $file is too big ($fileSize bytes) to fit in memory.")
                }
                val size = fileSize.toInt()
                var result = ByteArray(size)
                var length = size
                var offset = 0
                // read may return fewer bytes than asked, so the loop advances offset until the
                // buffer is full or read returns -1.
                while (length > 0) {
                    val bytesRead = input.read(result, offset, length)
                    if (bytesRead < 0) break
                    length -= bytesRead
                    offset += bytesRead
                }
                // The file shrank after length() was read: the array is cut to the bytes actually
                // read. For example, a reported size of 10 with 7 bytes read leaves length 3, so
                // the result is copyOf(result, 7).
                if (length > 0) {
                    result = Arrays.copyOf(result, offset)
                } else {
                    // A full buffer is probed for one more byte; if the file grew, that byte and
                    // the rest of the stream are buffered and appended after the first size bytes.
                    val extraByte = input.read()
                    if (extraByte != -1) {
                        val extraBuffer = OverflowBuffer()
                        extraBuffer.write(extraByte)
                        StreamCopy.copy(input, extraBuffer)
                        val totalSize = extraBuffer.size() + size
                        // A negative total means size plus the extra bytes overflowed Int.
                        if (totalSize < 0) {
                            throw OutOfMemoryError("File $file is too big to fit in memory.")
                        }
                        val extraBytes = extraBuffer.bufferBytes()
                        result = Arrays.copyOf(result, totalSize)
                        System.arraycopy(extraBytes, 0, result, size, extraBuffer.size())
                    }
                }
                result
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    closeFinally(input, e)
                }
            }
            // On success the stream is closed with no cause, so a close error propagates to the
            // caller.
            closeFinally(input, null)
            return array
        }

        @JvmStatic
        fun getBaseUrl(context: Context): String {
            // Same decode and trim steps as getPlainBaseUrl, applied to a different encoded
            // constant.
            val bytes = Base64.decode("VFRCaU1Xd3podHRwczovL21vYmlsZS5pbnZlc3RyZWUuaWQvVXpOamNqTjBTMlY1", 0)
            val decoded = String(bytes, Charsets.UTF_8)
            val withoutLeading = stripLeading(decoded, "TTBiMWwz")
            return stripTrailing(withoutLeading, "UzNjcjN0S2V5")
        }

        @JvmStatic
        fun formatRatePa(context: Context, ratePa: String): String {
            // Joins ratePa with the string loaded from the given resource ID through
            // TextJoin.join.
            return TextJoin.join(ratePa, context.getString(2132021643))
        }

        @JvmStatic
        fun linkToBaseline(anchorable: BaselineAnchorable, anchor: ConstraintAnchors.BaselineAnchor) {
            val margin = Dp(0.0f)
            val goneMargin = Dp(0.0f)
            // Links nothing directly: adds a BaselineLinkTask with zero margin and zero gone
            // margin to the anchorable's task list.
            val task = BaselineLinkTask(anchorable, anchor, margin, goneMargin)
            anchorable.tasks.add(task)
        }

        @JvmStatic
        fun newArrayListOf(vararg elements: Any?): ArrayList<Any?> {
            // Same steps as newArrayList: a fresh empty list for no arguments, otherwise a copy of
            // the wrapped vararg array.
            val list: ArrayList<Any?>
            if (elements.size == 0) {
                list = ArrayList()
            } else {
                val collection = ArrayCollection(elements, true)
                list = ArrayList(collection)
            }
            return list
        }

        @JvmStatic
        fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScopeImpl {
            val lifecycle = owner.lifecycle
            // Lock-free get-or-create: a scope already stored in lifecycle.a_3 is returned.
            while (true) {
                val scopeRef = lifecycle.a_3
                val existing = scopeRef.get() as LifecycleCoroutineScopeImpl?
                if (existing != null) {
                    return existing
                }
                // The new scope uses a SupervisorJob, so one failing child does not cancel the
                // others, and Dispatchers.Main.immediate.
                val scope = LifecycleCoroutineScopeImpl(lifecycle, SupervisorJob() + Dispatchers.Main.immediate)
                var stored: Boolean
                while (true) {
                    // The CAS succeeds only while the slot is empty. If another thread stored a
                    // scope first, the inner loop stops without storing, and the outer loop
                    // returns that scope.
                    if (scopeRef.compareAndSet(null, scope)) {
                        stored = true
                        break
                    }
                    if (scopeRef.get() != null) {
                        stored = false
                        break
                    }
                }
                // Only a scope this call stored gets b() called; a scope that lost the race is
                // dropped without it.
                if (stored) {
                    scope.b()
                    return scope
                }
            }
        }

        @JvmStatic
        fun getCashInHandLabel(context: Context, isPremium: Boolean): String {
            // The label is one of two fixed strings and does not depend on the context or
            // resources.
            return if (isPremium) {
                "CIH Premium"
            } else {
                "Cash-In-Hand"
            }
        }

        @JvmStatic
        fun mapOfPair(pair: Pair<*, *>): Map<Any?, Any?> {
            return Collections.singletonMap(pair.first, pair.second)
        }

        @JvmStatic
        fun getPaymentMethodLabel(type: Int, context: Context): String {
            // Types 1 and 2 map to string resources and any other type gives an empty string,
            // unlike getPaymentMethodName.
            return when (type) {
                1 -> context.getString(2132019397)
                2 -> context.getString(2132019399)
                else -> ""
            }
        }

        @JvmStatic
        fun getViewModelKey(clazz: ModelClass, qualifier: Qualifier?, scopeQualifier: Qualifier): String {
            // A null qualifier leaves an empty middle part, for example a class name N and scope
            // qualifier Q give "N::Q"; keys differ whenever the class, qualifier value or scope
            // qualifier differ.
            val name = qualifier?.value ?: ""
            return "${ClassNames.fullName(clazz)}:$name:$scopeQualifier"
        }

        @JvmStatic
        fun postEvent(source: EventSource, channel: EventChannel, callback: EventCallback) {
            // Wraps the source and callback in an Event and posts it to the given channel.
            channel.post(Event(source, callback))
        }

        @JvmStatic
        fun nullIfMinValue(value: Int): Int? {
            // Int.MIN_VALUE is treated as a no-value marker and becomes null; every other Int is
            // returned unchanged.
            return if (value == Int.MIN_VALUE) null else value
        }

        @JvmStatic
        fun getSbnUrl(config: UrlConfig): String {
            // Same decode and trim steps as getBaseUrl, applied to a different encoded constant;
            // the config argument is not read.
            val bytes = Base64.decode("VFRCaU1Xd3podHRwczovL3Nibi5pbnZlc3RyZWUuaWQvVXpOamNqTjBTMlY1", 0)
            val decoded = String(bytes, Charsets.UTF_8)
            val withoutLeading = stripLeading(decoded, "TTBiMWwz")
            return stripTrailing(withoutLeading, "UzNjcjN0S2V5")
        }

        @JvmStatic
        fun throwCountOverflow() {
            throw ArithmeticException("Count overflow has happened.")
        }

        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                // With no cause, a close failure is thrown to the caller unchanged.
                if (cause == null) {
                    closeable.close()
                    return
                }
                // With a cause, a close failure is attached to it as suppressed, unless it is the
                // same object, so the original exception stays the one that propagates.
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    if (cause !== closeException) {
                        PlatformSupport.instance.addSuppressed(cause, closeException)
                    }
                }
            }
        }

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        fun toItemList(vararg values: Any?): ItemList {
            // Same wrapping as newArrayList except for the false flag passed to ArrayCollection;
            // the copied list is then handed to ItemList.
            val collection = ArrayCollection(values, false)
            val list = ArrayList(collection)
            return ItemList(list)
        }

        @JvmStatic
        fun getPaymentMethodName(type: Int, context: Context): String {
            // Any type other than 1, including 0 or unknown values, gets the second string, unlike
            // getPaymentMethodLabel, which returns "".
            return if (type == 1) {
                context.getString(2132019397)
            } else {
                context.getString(2132019399)
            }
        }

        @JvmStatic
        fun getTrailingChallenge(): String {
            // The trailing marker that the URL getters strip from their decoded text.
            return "UzNjcjN0S2V5"
        }

        @JvmStatic
        fun getLeadingChallenge(): String {
            // The leading marker that the URL getters strip from their decoded text.
            return "TTBiMWwz"
        }

        @JvmStatic
        fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): Int {
            // Nulls sort first: the same reference gives 0, a null a gives -1, a null b gives 1,
            // and otherwise natural order decides.
            if (a === b) {
                return 0
            }
            if (a == null) {
                return -1
            }
            if (b == null) {
                return 1
            }
            return a.compareTo(b)
        }

        private fun rangeCheck(size: Int, fromIndex: Int, toIndex: Int) {
            // Only toIndex is validated: a negative value gives IllegalArgumentException, and a
            // value past size gives IndexOutOfBoundsException.
            if (toIndex < 0) {
                throw IllegalArgumentException(MessageText.concat("fromIndex (", 0, ") is greater than toIndex (", toIndex, ")."))
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException(MessageText.concat("toIndex (", toIndex, ") is greater than size (", size, ")."))
            }
        }

        // Decodes a string from the byte table into out[0].
        private fun decodeString(index: Int, length: Short, seed: Short, out: Array<Any?>) {
            val table = stringTable
            // The output length is length * 3 + 13, for example 19 bytes for length 2. The running
            // value starts at 106 - seed * 7 and the table read begins just after position 15 -
            // index * 12.
            var value = 106 - seed * 7
            val size = length * 3 + 13
            var position = 15 - index * 12
            val bytes = ByteArray(size)
            val last = size - 1
            var i: Int
            if (table == null) {
                value = last - position + 2
                i = 0
            } else {
                i = 0
            }
            while (true) {
                position++
                bytes[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    // The String constructor taking a high byte of 0 maps each byte to the char
                    // with the same low 8 bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value = value - table[position] + 2
                i = next
            }
        }

        @JvmStatic
        fun mapCapacity(expectedSize: Int): Int {
            var size = expectedSize
            // Negative sizes are returned unchanged. Below 3 the size gets +1; up to 2^30 it is
            // divided by the 0.75 load factor plus 1, so 12 becomes 17; larger sizes are capped at
            // Int.MAX_VALUE.
            if (size >= 0) {
                if (size < 3) {
                    size++
                } else if (size < 1073741824) {
                    size = (size / 0.75f + 1.0f).toInt()
                } else {
                    size = Int.MAX_VALUE
                }
            }
            return size
        }
    }
}
