/*
 * Stateless view helpers exposed as static methods for Java callers. They cover an endless spin
 * animation, adapter and tooltip setup, launching the external payment widget, and EditText
 * styling and click wiring. No helper keeps state between calls; each works only on its arguments
 * and the resources it reads.
 */
package o

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner

import app.payment.CashInHandExtras

import com.obnetix.sdk.main.builder.ObnetixWidgetUIFlow
import com.obnetix.sdk.main.external.data.PrefilledUser
import com.skydoves.balloon.ArrowConstraints
import com.skydoves.balloon.BalloonAnimation

import id.melsano.R
import id.melsano.core.utils.DiffCallback
import id.melsano.core.utils.GeneralRecyclerViewAdapter
import id.melsano.core.utils.iterate

object ViewHelpers {

    /**
     * With a single value, the animator starts from the view's current rotation. From 0 it turns
     * to 360 in 800 ms at constant speed and repeats forever.
     */
    @JvmStatic
    fun startRotation(imageView: ImageView) {
        val rotationX = PropertyValuesHolder.ofFloat(View.ROTATION, 360f)
        ObjectAnimator.ofPropertyValuesHolder(imageView, rotationX).apply {
            interpolator = LinearInterpolator()
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    /**
     * The list holds whatever count.iterate yields on each step. onBind does nothing, so rows show
     * the layout as inflated.
     */
    @JvmStatic
    fun createNumberAdapter(layoutResId: Int, diffCallback: DiffCallback, count: Int): GeneralRecyclerViewAdapter<Int> {
        val adapter = GeneralRecyclerViewAdapter<Int>(diffCallback, layoutResId, onBind = { _, _, _ -> })
        val data = mutableListOf<Int>()
        count.iterate { data.add(it) }
        adapter.setData(data)
        return adapter
    }

    /**
     * Builds a grey tooltip with white text at 0.9 alpha that fades in, with its arrow aligned to
     * the anchor. Sizes are given in dp and converted with the builder's context.
     */
    @JvmStatic
    fun createWidgetConfig(context: Context, text: String): TooltipBalloon {
        val builder = TooltipBalloon.Builder(context)
        val builderContext = builder.context
        builder.arrowSize = UiUtils.dpToPx(5, builderContext)
        builder.cornerRadius = UiUtils.dpToPx(6, builderContext)
        builder.paddingLeft = UiUtils.dpToPx(6, builderContext)
        builder.paddingRight = UiUtils.dpToPx(6, builderContext)
        builder.paddingTop = UiUtils.dpToPx(6, builderContext)
        builder.marginLeft = UiUtils.dpToPx(Int.MIN_VALUE, builderContext)
        builder.marginRight = UiUtils.dpToPx(Int.MIN_VALUE, builderContext)
        builder.arrowAlignment = ArrowConstraints.ALIGN_ANCHOR
        // dpToPxFloat takes the context first, unlike dpToPx.
        builder.arrowThickness = UiUtils.dpToPxFloat(builderContext, 4f)
        builder.alpha = 0.9f
        builder.text = text
        builder.backgroundColor = ContextCompat.getColor(builderContext, R.color.color_grey_400)
        builder.textColor = ContextCompat.getColor(builderContext, R.color.white)
        val animation = BalloonAnimation.FADE
        builder.balloonAnimation = animation
        if (animation == BalloonAnimation.CIRCULAR) {
            builder.dismissWhenTouchOutside = false
        }
        builder.autoDismiss = builder.autoDismiss
        return TooltipBalloon(builderContext, builder)
    }


    /**
     * Clears the container, then builds and shows the external payment widget inside it.
     */
    @JvmStatic
    fun showPaymentWidget(
        context: Context,
        fragmentManager: ensureContentInsets,
        lifeCycleOwner: LifecycleOwner,
        container: ViewGroup,
        cihAmarDataWidget: CashInHandExtras
    ) {
        // Removing old children first keeps repeated calls from stacking widgets in the same
        // container.
        container.removeAllViews()
        // The context must be a getCurrentContentInsetLeft; any other type throws
        // ClassCastException at this cast.
        ObnetixWidgetUIFlow.Builder()
            .setContext(context as getCurrentContentInsetLeft)
            .setContainer(container)
            .setLifecycleOwner(lifeCycleOwner)
            .setFragmentManager(fragmentManager)
            .setBgWidgetNotRegistered(R.drawable.bg_widget_not_registered_obnetix)
            .setMainBgWidgetSdk(R.drawable.bg_widget_main_sdk)
            .setBgWidgetRejected(R.drawable.bg_widget_rejected_obnetix)
            .apply {
                // The prefilled user, ID card number and first-login ID all come from the same
                // CashInHandExtras.
                setPrefilledUser(
                    PrefilledUser(
                        cihAmarDataWidget.userId,
                        cihAmarDataWidget.name,
                        cihAmarDataWidget.phone
                    )
                )
                setIdCardNumber(cihAmarDataWidget.idCardNumber)
                // The first-login ID is set only when isFirstTimeLogin is false.
                if (!cihAmarDataWidget.isFirstTimeLogin) {
                    setFirstTimeLoginId(cihAmarDataWidget.userId)
                }
            }
            .build()
            .also { ObnetixWidgetUIFlow.show(it) }
    }

    /**
     * Enabled fields get the normal shape and medium font; disabled fields get the disabled shape
     * and regular font. The font is loaded through ResourcesCompat with the given context.
     */
    @JvmStatic
    fun applyEditableStyle(editText: EditText, enabled: Boolean, context: Context) {
        editText.isEnabled = enabled
        editText.setBackgroundResource(
            if (enabled) R.drawable.text_field_form_shape
            else R.drawable.text_field_form_disable_shape
        )
        val typeface = if (enabled) R.font.roboto_medium else R.font.roboto_regular
        editText.typeface = ResourcesCompat.getFont(context, typeface)
    }

    /**
     * setOnClickListener replaces any earlier listener. A tap goes to PaymentPickerClickListener,
     * which gets the items, launcher, activity and title.
     */
    @JvmStatic
    fun bindPaymentPicker(
        editText: EditText,
        activity: Activity,
        list: List<PickerItem>,
        title: String,
        activityResultLauncher: invokeSuspend<Intent>
    ) {
        editText.setOnClickListener(
            PaymentPickerClickListener(list, activityResultLauncher, activity, title)
        )
    }

}
