/*
 * Wraps a PinView and its validation label in one widget that a layout can configure through XML
 * attributes. The three-argument constructor inflates the data-bound layout into this view,
 * subscribes to the shared PINViewBinding's LiveData with the host activity as lifecycle owner,
 * and then reads the XML attributes and applies each one through the public setters. Every setter
 * looks up its child view by id on each call, so it only works once the layout has been inflated.
 * PIN events travel from PINViewBinding into this view's own MutableLiveData fields, which callers
 * read through the LiveData getters.
 */
package com.obnetix.sdk.main.presentation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.databinding.CustomObnetixPinviewBinding;
import com.obnetix.sdk.main.presentation.databinding.PINViewBinding;
import com.obnetix.sdk.main.presentation.extension.FloatExtensionKt;
import com.obnetix.sdk.main.presentation.extension.ViewExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.appcompat.widget.AppCompatTextView;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.chaos.view.PinView;

/**
 * Compound PIN input: a PinView (pvPIN) with a validation label (tvPINValidation) below it,
 * styled from XML attributes. It must be created with a AppCompatActivity as its context, because the
 * activity field casts getContext() and will throw otherwise.
 */
public final class ObnetixPinView extends LinearLayout {
    public static final Companion Companion = new Companion();

    /**
     * These defaults are dp counts, not pixels. They are the fallbacks passed to getDimension, and
     * the box setters also test their argument against them to decide whether to convert from dp
     * to pixels.
     */
    public final float defaultBoxLineWidth = 1f;
    public final float defaultBoxWidth = 40f;
    public final float defaultBoxHeight = 40f;
    public final float defaultBoxSpacing = 16f;
    public final float defaultBoxCursorWidth = 1f;
    /**
     * This field is never assigned, so it stays 0f; with no boxRadius attribute, setBoxRadius
     * receives 0f and applies toPx(0f).
     */
    public float defaultBoxRadius;
    public final float defaultValidationTextSize = 12f;

    public final PINViewBinding pinViewBinding = new PINViewBinding();
    /**
     * Field initializers run after super(), so getContext() is already set here; setupObserver
     * uses this activity as the lifecycle owner for its observers.
     */
    public final AppCompatActivity activity = (AppCompatActivity) getContext();
    /**
     * These are fed only by the static handlers below, which copy values from pinViewBinding into
     * them.
     */
    public final MutableLiveData<Integer> _onPINChange = new MutableLiveData<>();
    public final MutableLiveData<Boolean> _isPINCharacterEqualsTo4 = new MutableLiveData<>();
    public final MutableLiveData<Boolean> _isPINCharacterEqualsTo6 = new MutableLiveData<>();

    public final void setBoxCount(int boxCount) {
        ((PinView) this.findViewById(R.id.pvPIN)).setItemCount(boxCount);
    }

    public final void setBoxBackgroundColor(int color) {
        ((PinView) this.findViewById(R.id.pvPIN)).setItemBackgroundColor(color);
    }

    public final void setBoxLineColor(int color) {
        ((PinView) this.findViewById(R.id.pvPIN)).setLineColor(color);
    }

    /**
     * A value equal to the dp default is read as the missing-attribute fallback and converted with
     * toPx; any other value is treated as pixels from getDimension and truncated to int. For
     * example, 1f becomes toPx(1f), while 3.7f becomes 3. The same rule also covers an attribute
     * that resolves to exactly 1 pixel.
     */
    public final void setBoxLineWidth(float lineWidth) {
        ((PinView) this.findViewById(R.id.pvPIN)).setLineWidth((int) (
            lineWidth == defaultBoxLineWidth
                ? FloatExtensionKt.toPx(defaultBoxLineWidth)
                : lineWidth
        ));
    }

    public final void setBoxHeight(float height) {
        ((PinView) this.findViewById(R.id.pvPIN)).setItemHeight((int) (
            height == defaultBoxHeight
                ? FloatExtensionKt.toPx(defaultBoxHeight)
                : height
        ));
    }

    public final void setBoxWidth(float width) {
        ((PinView) this.findViewById(R.id.pvPIN)).setItemWidth((int) (
            width == defaultBoxWidth
                ? FloatExtensionKt.toPx(defaultBoxWidth)
                : width
        ));
    }

    public final void setBoxRadius(float radius) {
        ((PinView) this.findViewById(R.id.pvPIN)).setItemRadius((int) (
            radius == defaultBoxRadius
                ? FloatExtensionKt.toPx(defaultBoxRadius)
                : radius
        ));
    }

    public final void setBoxSpacing(float spacing) {
        ((PinView) this.findViewById(R.id.pvPIN)).setItemSpacing((int) (
            spacing == defaultBoxSpacing
                ? FloatExtensionKt.toPx(defaultBoxSpacing)
                : spacing
        ));
    }

    public final void setBoxCursorColor(int color) {
        ((PinView) this.findViewById(R.id.pvPIN)).setCursorColor(color);
    }

    public final void setBoxCursorWidth(float cursorWidth) {
        ((PinView) this.findViewById(R.id.pvPIN)).setCursorWidth((int) (
            cursorWidth == defaultBoxCursorWidth
                ? FloatExtensionKt.toPx(defaultBoxLineWidth)
                : cursorWidth
        ));
    }

    public final void setValidationText(String text) {
        if (text != null) {
            ((AppCompatTextView) this.findViewById(R.id.tvPINValidation)).setText(text);
        }
    }

    public final void setValidationTextColor(int color) {
        ((AppCompatTextView) this.findViewById(R.id.tvPINValidation)).setTextColor(color);
    }

    /**
     * setTextSize takes sp. A value of exactly 12f, the fallback, is passed unchanged as 12sp; any
     * other value is a pixel size from getDimension and is first run through toSp.
     */
    public final void setValidationTextSize(float textSize) {
        ((AppCompatTextView) this.findViewById(R.id.tvPINValidation)).setTextSize(
            textSize == defaultValidationTextSize
                ? defaultValidationTextSize
                : FloatExtensionKt.toSp(textSize)
        );
    }

    /**
     * The string comes from settingProperty, where a missing attribute becomes "". "0" shows the
     * label, "1" makes it invisible and keeps its space, and anything else, including "", hides
     * it.
     */
    public final void setValidationVisibility(String validationVisibility) {
        if (validationVisibility.equals("0")) {
            this.showValidationText();
        } else if (validationVisibility.equals("1")) {
            this.invisibleValidationText();
        } else {
            this.hideValidationText();
        }
    }

    /**
     * Any other value is passed straight to PinView.setInputType, so it must be a valid InputType
     * flag combination.
     */
    public final void setInputView(int inputType) {
        // -1 is the default from settingProperty for a missing inputView attribute; the
        // PinView then keeps its own input type.
        if (inputType == -1) {
            return;
        }

        ((PinView) this.findViewById(R.id.pvPIN)).setInputType(inputType);
    }

    public final void setIsPINEnabled(boolean isEnabled) {
        ((PinView) this.findViewById(R.id.pvPIN)).setEnabled(isEnabled);
    }

    public final void setPINText(String pin) {
        ((PinView) this.findViewById(R.id.pvPIN)).setText(pin);
    }

    public final void setPinViewTouchListener(Function0<Unit> onTouch) {
        ((PinView) this.findViewById(R.id.pvPIN)).setOnTouchListener(
            (v, motionEvent) -> {
                // Acting only on ACTION_UP gives one callback per tap; performClick keeps the
                // standard click and accessibility handling.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    v.performClick();
                    onTouch.invoke();
                }

                // Returning false lets the PinView still handle the touch itself, for focus
                // and the keyboard.
                return false;
            }
        );
    }

    /**
     * setOnClickListener replaces any listener set earlier, so only the latest onClick runs.
     */
    public final void setPinViewClickListener(Function0<Unit> onClick) {
        ((PinView) this.findViewById(R.id.pvPIN)).setOnClickListener(
            v -> onClick.invoke()
        );
    }

    public final void setOnEditorActionListener(Function0<Unit> codeBlock) {
        ((PinView) this.findViewById(R.id.pvPIN)).setOnEditorActionListener(
            (v, actionId, event) -> {

                // A hardware Enter press counts only on key-down, so the key-up event of the same
                // press does not run codeBlock a second time.
                boolean filterKeyCode = event != null && event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                boolean filterActionId = actionId == EditorInfo.IME_ACTION_DONE;
                if (filterKeyCode || filterActionId) {
                    codeBlock.invoke();
                }

                // Every editor action is reported as consumed, including ones that did not match
                // the filters, so the default IME action handling does not run.
                return true;
            }
        );
    }

    /**
     * Each call adds one more watcher and none are removed, so repeated calls stack watchers on
     * the same PinView.
     */
    public final void setOnTextChangeListener(TextWatcher textWatcher) {
        ((PinView) this.findViewById(R.id.pvPIN)).addTextChangedListener(textWatcher);
    }

    /**
     * Setting "" fires any added TextWatchers, the same as a user clearing the field.
     */
    public final void clearPIN() {
        ((PinView) this.findViewById(R.id.pvPIN)).setText("");
    }

    public final void showValidationText() {
        ViewExtensionKt.show(
            (AppCompatTextView) this.findViewById(R.id.tvPINValidation)
        );
    }

    public final void hideValidationText() {
        ViewExtensionKt.hide(
            (AppCompatTextView) this.findViewById(R.id.tvPINValidation)
        );
    }

    public final void invisibleValidationText() {
        ViewExtensionKt.invisible(
            (AppCompatTextView) this.findViewById(R.id.tvPINValidation)
        );
    }

    public final boolean isValidationVisible() {
        return ((AppCompatTextView) this.findViewById(R.id.tvPINValidation)).getVisibility() == View.VISIBLE;
    }

    public final LiveData<Integer> getOnPINChange() {
        return _onPINChange;
    }

    public final LiveData<Boolean> isPINCharacterEqualsTo4() {
        return _isPINCharacterEqualsTo4;
    }

    /**
     * attrs is null when the one-argument constructor is used; the TypedArray then holds no values
     * and every getter below returns its default.
     */
    public final void setupProperty(
        Context context,
        AttributeSet attrs
    ) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
            attrs,
            R.styleable.CustomObnetixPINView,
            0,
            0
        );

        settingProperty(typedArray);
        // The TypedArray is recycled only after settingProperty has read every value, because it
        // cannot be used after recycling.
        typedArray.recycle();
    }

    private void settingProperty(
        TypedArray typedArray
    ) {
        // When the attribute is present, getDimension returns pixels that are already resolved
        // from the XML unit. When it is absent, it returns the dp default unchanged, and the
        // setter then converts it.
        float boxLineWidth = typedArray.getDimension(
            R.styleable.CustomObnetixPINView_boxLineWidth,
            defaultBoxLineWidth
        );
        int boxLineColor = typedArray.getColor(
            R.styleable.CustomObnetixPINView_boxLineColor,
            ContextCompat.getColor(getContext(), R.color.colorGrey30)
        );
        // The box count falls back to 4 when no boxCount attribute is set.
        int boxCount = typedArray.getInt(
            R.styleable.CustomObnetixPINView_boxCount,
            4
        );
        float boxRadius = typedArray.getDimension(
            R.styleable.CustomObnetixPINView_boxRadius,
            defaultBoxRadius
        );
        float boxWidth = typedArray.getDimension(
            R.styleable.CustomObnetixPINView_boxWidth,
            defaultBoxWidth
        );
        float boxHeight = typedArray.getDimension(
            R.styleable.CustomObnetixPINView_boxHeight,
            defaultBoxHeight
        );
        float boxSpacing = typedArray.getDimension(
            R.styleable.CustomObnetixPINView_boxSpacing,
            defaultBoxSpacing
        );
        int boxCursorColor = typedArray.getColor(
            R.styleable.CustomObnetixPINView_boxCursorColor,
            ContextCompat.getColor(getContext(), R.color.colorDarkGrey)
        );
        float boxCursorWidth = typedArray.getDimension(
            R.styleable.CustomObnetixPINView_boxCursorWidth,
            defaultBoxCursorWidth
        );
        String validationText = typedArray.getString(
            R.styleable.CustomObnetixPINView_validationText
        );
        int validationTextColor = typedArray.getColor(
            R.styleable.CustomObnetixPINView_validationTextColor,
            ContextCompat.getColor(getContext(), R.color.colorRed400)
        );
        float validationTextSize = typedArray.getDimension(
            R.styleable.CustomObnetixPINView_validationTextSize,
            defaultValidationTextSize
        );
        String validationVisibility = typedArray.getString(
            R.styleable.CustomObnetixPINView_validationVisibility
        );
        // A missing validationVisibility becomes "", which setValidationVisibility treats as hide.
        String finalValidationVisibility = validationVisibility == null
            ? ""
            : validationVisibility;
        int inputView = typedArray.getInt(
            R.styleable.CustomObnetixPINView_inputView,
            -1
        );

        setBoxLineWidth(boxLineWidth);
        setBoxLineColor(boxLineColor);
        setBoxCount(boxCount);
        setBoxRadius(boxRadius);
        setBoxWidth(boxWidth);
        setBoxHeight(boxHeight);
        setBoxSpacing(boxSpacing);
        setBoxCursorColor(boxCursorColor);
        setBoxCursorWidth(boxCursorWidth);
        setValidationText(validationText);
        setValidationTextColor(validationTextColor);
        setValidationTextSize(validationTextSize);
        setValidationVisibility(finalValidationVisibility);
        setInputView(inputView);
    }

    public final void inflateLayout(Context context) {
        int id = R.layout.custom_obnetix_pinview;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToParent set to true, the layout's views become children of this
        // LinearLayout, so findViewById on this view finds pvPIN and tvPINValidation.
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, id, this, true, null);
        CustomObnetixPinviewBinding customPinViewBinding = (CustomObnetixPinviewBinding) binding;

        // The layout's binding expressions receive the same PINViewBinding instance that
        // setupObserver observes, which links layout events to this view's LiveData.
        customPinViewBinding.setBinding(pinViewBinding);
        customPinViewBinding.getRoot();
    }

    /**
     * The observers are tied to the activity's lifecycle: they receive values only while it is
     * started and are removed when it is destroyed.
     */
    public final void setupObserver() {
        pinViewBinding.getOnPINChange()
            .observe(activity, value -> handlePINChange(this, value));
        pinViewBinding.isPINCharacterEqualsTo4()
            .observe(activity, value -> handleEqualsTo4(this, value));
        pinViewBinding.isPINCharacterEqualsTo6()
            .observe(activity, value -> handleEqualsTo6(this, value));
    }

    private static void handlePINChange(ObnetixPinView pinView, Integer value) {
        // The PIN change value is forwarded unchanged; setValue requires the main thread, where
        // LiveData observers are called.
        pinView._onPINChange.setValue(value);
    }
    
    private static void handleEqualsTo4(ObnetixPinView pinView, Boolean value) {
        // The Boolean received from PINViewBinding is not forwarded; true is stored each time this
        // observer fires.
        pinView._isPINCharacterEqualsTo4.setValue(true);
    }
    
    private static void handleEqualsTo6(ObnetixPinView pinView, Boolean value) {
        pinView._isPINCharacterEqualsTo6.setValue(true);
    }

    public final String getPINText() {
        // String.valueOf turns the Editable into its current text.
        return String.valueOf(((PinView) this.findViewById(R.id.pvPIN)).getText());
    }

    public ObnetixPinView(Context context) {
        this(context, null, 0);
    }

    public ObnetixPinView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObnetixPinView(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);

        // The order matters: inflation must come first because the observers and setters rely on
        // the child views and binding, and the XML attributes are applied last.
        inflateLayout(context);
        setupObserver();
        setupProperty(context, attributeSet);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
