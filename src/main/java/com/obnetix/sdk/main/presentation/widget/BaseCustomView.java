package com.obnetix.sdk.main.presentation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base class for custom views that inflate their own layout in the constructor and read
 * their styleable attributes from the theme.
 *
 * @property attrs The attribute set passed in from the constructor.
 */
public abstract class BaseCustomView extends ConstraintLayout {
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public final AttributeSet attrs;

    /**
     * Must be overriden to return an int array id for styleable attributes.
     */
    public abstract int[] getStyleableId();

    /**
     * Gets the [AttributeSet] for this class
     */
    public final AttributeSet getAttrs() {
        return this.attrs;
    }

    /**
     * Return the [TypedArray] of this class, obtained by [getStyleableId]
     */
    public final TypedArray getTypedArray() {

        // Default style attribute and resource are 0, so only attrs and the theme supply values,
        // not defStyleAttr. Callers must recycle the returned array.
        TypedArray typedArray = this.getContext().getTheme()
                .obtainStyledAttributes(this.attrs, this.getStyleableId(), 0, 0);
        return typedArray;
    }

    /**
     * Layout resource that is inflated into this view.
     */
    public abstract int getLayoutId();

    /**
     * Inflates the layout given by [getLayoutId] into this view.
     */
    public final void inflateLayout(Context context) {
        // attachToRoot is true, so the layout's views become children of this view.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
    }

    public BaseCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attrs = attrs;
        // Runs in the base constructor before subclass fields are set, so getLayoutId must not
        // rely on them.
        this.inflateLayout(context);
    }
}
