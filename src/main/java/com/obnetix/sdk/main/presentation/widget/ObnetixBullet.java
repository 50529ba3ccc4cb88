/*
 * Builds a bullet row from an inflated layout that holds an image view (ivBullet) and a text view
 * (tvLabel). The row is set up once from XML attributes and can be changed later through the
 * public setters. The three-argument constructor reads the styled attributes, applies the icon,
 * then the tint, then the label, and recycles the array. Every setter reaches its child view
 * through findCachedViewById, so the layout must already contain those ids before any setter runs.
 */
package com.obnetix.sdk.main.presentation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.extension.AnyExtensionKt;
import com.obnetix.sdk.main.presentation.extension.ContextExtensionKt;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Bullet row with an icon and an HTML-formatted label, set up from the ObnetixBullet XML
 * attributes (text, icon, iconTint).
 */
public final class ObnetixBullet extends BaseCustomView {
    /**
     * Maps view ids to child views. Only successful lookups are stored, so an id with no matching
     * view is searched again on every call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public ObnetixBullet(Context context) {
        this(context, null);
    }

    public ObnetixBullet(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObnetixBullet(Context context, AttributeSet attrs, int i2) {
        super(context, attrs, i2);
        // The array is recycled only after settingProperty has read every attribute, because a
        // recycled TypedArray must not be read.
        TypedArray typedArray = getTypedArray();
        settingProperty(typedArray);
        typedArray.recycle();
    }

    // Looks up a child view once and keeps it by id for later calls.
    public final View findCachedViewById(int i2) {
        Map<Integer, View> map = this.viewCache;
        View view = (View) ((LinkedHashMap) map).get(Integer.valueOf(i2));

        if (view == null) {
            view = findViewById(i2);
            if (view != null) {
                map.put(Integer.valueOf(i2), view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.custom_obnetix_bullet;
    }

    @Override
    public final int[] getStyleableId() {
        int[] intArray = R.styleable.ObnetixBullet;
        return intArray;
    }

    private final void settingProperty(TypedArray typedArray) {
        String string = typedArray.getString(R.styleable.ObnetixBullet_text);
        Drawable drawable = typedArray.getDrawable(R.styleable.ObnetixBullet_icon);
        // When iconTint is absent the tint defaults to transparent. ImageView.setColorFilter(int)
        // uses SRC_ATOP, so a fully transparent color leaves the icon's own colors unchanged.
        int color = typedArray.getColor(
                R.styleable.ObnetixBullet_iconTint,
                ContextExtensionKt.loadColor(
                        getContext(),
                        android.R.color.transparent
                )
        );

        setBulletIcon(drawable);
        setBulletIconTint(color);
        // A null text attribute skips the label, so the layout's own text stays.
        setBulletText(string);
    }

    /**
     * Falls back to the ic_bullet resource when AnyExtensionKt.isNull reports the drawable as
     * null. The color filter set by setBulletIconTint stays on the image view, so a new icon keeps
     * the current tint.
     */
    public final void setBulletIcon(Drawable drawable) {
        if (AnyExtensionKt.isNull(drawable)) {
            ((AppCompatImageView) findCachedViewById(
                    R.id.ivBullet
            )).setImageResource(
                    R.drawable.ic_bullet
            );
        } else {
            ((AppCompatImageView) findCachedViewById(
                    R.id.ivBullet
            )).setImageDrawable(
                    drawable
            );
        }
    }

    public final void setBulletIconTint(int i2) {
        ((AppCompatImageView) findCachedViewById(
                R.id.ivBullet
        )).setColorFilter(
                i2
        );
    }

    /**
     * Parses the string as HTML, so "<b>Step 1</b> done" shows "Step 1" in bold. A null string
     * leaves the current label as it is.
     */
    public final void setBulletText(String str) {
        if (str != null) {
            ((AppCompatTextView) findCachedViewById(
                    R.id.tvLabel
            )).setText(
                    Html.fromHtml(str)
            );
        }
    }

    /**
     * Resource-id form of setBulletIcon: null selects ic_bullet, and any other id is loaded with
     * setImageResource.
     */
    public final void setBulletIcon(Integer drawableResource) {
        if (drawableResource == null) {
            ((AppCompatImageView) findCachedViewById(
                    R.id.ivBullet
            )).setImageResource(
                    R.drawable.ic_bullet
            );
        } else {
            ((AppCompatImageView) findCachedViewById(
                    R.id.ivBullet
            )).setImageResource(
                    drawableResource
            );
        }
    }
}
