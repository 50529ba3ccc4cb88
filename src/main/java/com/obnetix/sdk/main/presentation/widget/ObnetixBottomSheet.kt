/*
 * Shows a Material bottom sheet dialog whose single layout is configured entirely from the
 * builder's fields: header image, title icon and texts, up to three buttons, close or back icons
 * and optional custom content. onCreate applies the theme, onCreateView inflates the layout and
 * sizes the sheet when the dialog shows, and onViewCreated runs every setter in a fixed order
 * before calling builder.onViewCreated. The builder is the shared state each setter reads, and its
 * callbacks receive button clicks and the dismiss event. The public state setters use requireView,
 * so callers may use them only while the view exists.
 */
package com.obnetix.sdk.main.presentation.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.presentation.builder.ObnetixBottomSheetBuilder
import com.obnetix.sdk.main.presentation.extension.hide
import com.obnetix.sdk.main.presentation.extension.isNotNull
import com.obnetix.sdk.main.presentation.extension.isNull
import com.obnetix.sdk.main.presentation.extension.show
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.widget.AppCompatImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

/** Builder Pattern Implementation for Custom Bottom Sheet
 * @property builder Setup Widget and Component as per customer needs
 */
class ObnetixBottomSheet(val builder: ObnetixBottomSheetBuilder) : BottomSheetDialogFragment() {
    // The system recreates a showing sheet through this; its builder and callbacks are gone.
    constructor() : this(ObnetixBottomSheetBuilder())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view =
            inflater.inflate(R.layout.custom_obnetix_bottom_sheet, container, false)
        // The show listener runs once the sheet is laid out, so the body's height is measured by
        // then; using it as the peek height opens the sheet with the whole body visible instead of
        // at the default peek. BottomSheetBehavior.from throws IllegalArgumentException unless the
        // view's layout params are CoordinatorLayout params carrying a BottomSheetBehavior.
        dialog?.setOnShowListener {
            requireView().findViewById<CoordinatorLayout>(R.id.clBsRoot)?.let { bottomSheet ->
                requireView().findViewById<ConstraintLayout>(R.id.clBsBody)?.let {
                    BottomSheetBehavior.from(it).apply {
                        BottomSheetBehavior.from(bottomSheet.parent as View).apply {
                            // Here this is the behavior of the root's parent sheet container,
                            // while it is still the body ConstraintLayout from let, because apply
                            // does not rebind it.
                            this.peekHeight = it.height
                        }
                        // This sets peekHeight on the outer receiver, which is the body's own
                        // behavior.
                        peekHeight = it.height
                    }
                    // Requests a new layout so the changed peek heights take effect.
                    bottomSheet.parent.requestLayout()
                }
            }
        }

        return view
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A DialogFragment's style is read when its dialog is created, so it has to be set here,
        // before onCreateDialog runs.
        setStyle(STYLE_NORMAL, R.style.ObnetixBottomSheetTheme)
        // A sheet restored by the system has lost its builder, so it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * The order matters: setBackButton runs after setSecondaryCloseButton and overrides the start
     * icon, and setPrimaryButtonState follows setPrimaryButton so the enabled flag is applied
     * last. builder.onViewCreated sees the fully configured views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeaderImage()
        setTitleIcon()
        setTitle()
        setSubtitle()
        setBody()
        setPrimaryButton()
        setSecondaryButton()
        setDynamicButton()
        setComingSoonIcon()
        setCustomLayoutStub()
        setCustomLayout()
        setSecondaryCloseButton()
        setBackButton()
        setPrimaryButtonState(builder.disablePrimaryButton)
        builder.onViewCreated()
    }
    override fun onResume() {
        super.onResume()
        // Reapplies the dynamic button on each resume from builder.isDynamicButtonDisabled, only
        // when an enabled text is configured.
        if (builder.dynamicButtonEnabledText != null){
            requireView().findViewById<ObnetixMaterialButton>(R.id.btnBsDynamic).show()
            setDynamicButtonState(builder.isDynamicButtonDisabled)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs for every dismissal, including taps on the close or back icons.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        builder.onDismiss()
    }
    /**
     * A view can have only one parent, and addView throws IllegalStateException otherwise, so it
     * is detached first.
     */
    fun addCustomView(view: View) {
        if (view.parent.isNotNull())
            (view.parent as ViewGroup).removeView(view)
        requireView().findViewById<LinearLayout>(R.id.llBsCustomBody).addView(view)
        requireView().findViewById<LinearLayout>(R.id.llBsCustomBody).show()
    }

    /**
     * Exactly one of the button and the text label is visible. For example, with true the button
     * is hidden and disabled, and tvBsDynamic shows the string resource from
     * dynamicButtonDisabledText. With false the button is shown with its enabled text. When a text
     * ID is null, the view keeps its current text.
     */
    fun setDynamicButtonState(isDisabled: Boolean) {
        val dynamicButton = builder
        if (!isDisabled) {
            requireView().findViewById<ObnetixMaterialButton>(R.id.btnBsDynamic).show()
            requireView().findViewById<AppCompatTextView>(R.id.tvBsDynamic).hide()
            dynamicButton.dynamicButtonEnabledText?.let {
                requireView().findViewById<ObnetixMaterialButton>(R.id.btnBsDynamic)
                    .setText(getString(it))
            }
        } else {
            requireView().findViewById<ObnetixMaterialButton>(R.id.btnBsDynamic).hide()
            requireView().findViewById<AppCompatTextView>(R.id.tvBsDynamic).show()
            dynamicButton.dynamicButtonDisabledText?.let {
                requireView().findViewById<AppCompatTextView>(R.id.tvBsDynamic).setText(getString(it))
            }
        }
        // The click listener in setDynamicButton checks this flag, so a disabled button ignores
        // clicks.
        requireView().findViewById<ObnetixMaterialButton>(R.id.btnBsDynamic).isEnabled = !isDisabled
    }

    fun setPrimaryButtonState(isDisabled: Boolean) {
        requireView().findViewById<ObnetixMaterialButton>(R.id.btnBsPrimary).isEnabled = !isDisabled
    }
    /**
     * Exactly one of the two close icons is shown, and the visible one dismisses the sheet.
     */
    fun setSecondaryCloseButton() {
        val bottomSheet = this
        if (builder.showSecondaryCloseButton){
            with(requireView().findViewById<AppCompatImageView>(R.id.imgBsCloseTop)){
                hide()
            }
            with(requireView().findViewById<AppCompatImageView>(R.id.imgBsCloseStart)){
                setOnClickListener { bottomSheet.dismiss() }
                show()
            }
        }
        else{
            with(requireView().findViewById<AppCompatImageView>(R.id.imgBsCloseStart)){
                hide()
            }
            with(requireView().findViewById<AppCompatImageView>(R.id.imgBsCloseTop)){
                setOnClickListener { bottomSheet.dismiss() }
                show()
            }
        }
    }

    /** Add Back Button to Start */
    fun setBackButton() {
        // This reuses the start close icon with an arrow image. It can show even when
        // setSecondaryCloseButton hid it, and the top close icon then stays visible beside it.
        if (builder.showBackButton) {
            val bottomSheet = this
            with(requireView().findViewById<AppCompatImageView>(R.id.imgBsCloseStart)) {
                setImageResource(R.drawable.ic_arrow_back)
                setOnClickListener { bottomSheet.dismiss() }
                show()
            }
        }
    }


    /** Add Image as Header to Bottom Sheet */
    fun setHeaderImage() {
        val bottomSheet = builder
        // ic_image acts as the "no header" value. Any other drawable ID is set without changing
        // visibility.
        if (bottomSheet.headerImage == R.drawable.ic_image) {
            requireView().findViewById<AppCompatImageView>(R.id.imgBsHeader).hide()
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.imgBsHeader)
                .setImageResource(bottomSheet.headerImage)
        }
    }

    fun setTitleIcon() = builder.run {
        if (isShowTitleIcon)
            requireView().findViewById<AppCompatImageView>(R.id.ivBsTitleIcon).show()
        else
            requireView().findViewById<AppCompatImageView>(R.id.ivBsTitleIcon).hide()

        // The icon image is always set from builder.titleIcon, even when the icon is hidden.
        requireView().findViewById<AppCompatImageView>(R.id.ivBsTitleIcon)?.run {
            setImageResource(builder.titleIcon)
        }
    }

    /** Add title to Bottom Sheet */
    fun setTitle() = builder.run {
        // A null title leaves the layout's default text in place.
        title?.let {
            requireView().findViewById<AppCompatTextView>(R.id.tvBsTitle).run {
                setText(getString(it))
            }
        }
    }

    /** Add Subtitle to Bottom Sheet */
    fun setSubtitle() {
        val bottomSheet = builder
        // The subtitle is used as a resource ID after toInt(). getText keeps any styling in the
        // resource.
        if (bottomSheet.subtitle.isNull()) {
            requireView().findViewById<AppCompatTextView>(R.id.tvBsSubtitle).hide()
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvBsSubtitle)
                .setText(getText(bottomSheet.subtitle!!.toInt()))
        }
    }

    /** Add Body to Bottom Sheet */
    fun setBody() {
        val bottomSheet = builder
        if (bottomSheet.body.isNull()) {
            requireView().findViewById<AppCompatTextView>(R.id.tvBsBody).hide()
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvBsBody)
                .setText(getText(bottomSheet.body!!.toInt()))
        }
    }

    /** Add Primary Button and Action */
    fun setPrimaryButton() {
        val bottomSheet = builder
        // The button is shown only when a text ID is given. The click listener below is attached
        // either way.
        bottomSheet.primaryButtonText?.let { pb ->
            requireView().findViewById<ObnetixMaterialButton>(R.id.btnBsPrimary).show()
            requireView().findViewById<ObnetixMaterialButton>(R.id.btnBsPrimary)
                .setText(getString(pb))
        }
        requireView().findViewById<ObnetixMaterialButton>(R.id.btnBsPrimary).apply {
            setOnClickListener { bottomSheet.primaryButtonClick() }
        }
    }

    /** Add Secondary Button */
    fun setSecondaryButton() {
        val bottomSheet = builder
        bottomSheet.secondaryButtonText?.let { sb ->
            requireView().findViewById<ObnetixMaterialOutlineButton>(R.id.btnBsSecondary).show()
            requireView().findViewById<ObnetixMaterialOutlineButton>(R.id.btnBsSecondary)
                .setText(getString(sb))
        }
        requireView().findViewById<ObnetixMaterialOutlineButton>(R.id.btnBsSecondary).apply {
            setOnClickListener { bottomSheet.secondaryButtonClick() }
        }
    }

    /** Add Dynamic Button */
    fun setDynamicButton() {
        val bottomSheet = builder
        bottomSheet.run {
            // A click that builder.dynamicButtonClick answers with true switches the button to its
            // disabled state. false leaves it enabled, so it can be clicked again.
            requireView().findViewById<ObnetixMaterialButton>(R.id.btnBsDynamic).setOnClickListener {
                if (requireView().findViewById<ObnetixMaterialButton>(R.id.btnBsDynamic).isEnabled)
                    if (bottomSheet.dynamicButtonClick()) {
                        setDynamicButtonState(true)
                    }
            }
        }
    }

    /** Add Coming Soon Label
     */
    fun setComingSoonIcon() = builder.run {
        if (isComingSoon)
            requireView().findViewById<AppCompatTextView>(R.id.tvBsComingSoon).show()
        else
            requireView().findViewById<AppCompatTextView>(R.id.tvBsComingSoon).hide()
    }

    /** Add View Stub by using Layout Id Number */
    fun setCustomLayoutStub(): View? {
        // ViewStub.inflate replaces the stub in the hierarchy, so this works once per created
        // view. It returns the inflated view, or null when no stub layout ID is set.
        builder.customLayoutStubId?.let {
            requireView().findViewById<ViewStub>(R.id.vsBsCustomBody)
                .setLayoutResource(it.toInt())
            return requireView().findViewById<ViewStub>(R.id.vsBsCustomBody).inflate()
        }
        return null
    }

    /**
     * customLayoutView and customLayoutId can both be used, and the view is added first. Inflating
     * with the container but attachToRoot false gives the inflated view the LinearLayout's layout
     * params while addCustomView does the actual adding. The result is null when customLayoutId is
     * null.
     */
    fun setCustomLayout(): Unit? {
        builder.customLayoutView?.let {
            addCustomView(it)
        }
        return builder.customLayoutId?.let {
            addCustomView(
                LayoutInflater
                    .from(requireView().findViewById<LinearLayout>(R.id.llBsCustomBody).context)
                    .inflate(it.toInt(),
                        requireView().findViewById<LinearLayout>(R.id.llBsCustomBody),
                        false)
            )
        }
    }
}
