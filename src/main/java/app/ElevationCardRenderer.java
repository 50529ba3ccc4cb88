/*
 * Renders a rounded card whose shadow comes from the view's own elevation, while a
 * RoundedBackgroundDrawable stored on the host holds the corner radius, the maximum elevation (in
 * its padding field) and two inset flags. initialize must run first because every other method
 * reads that drawable back from the host. setMaxElevation is the sync point: it copies the card's
 * compat-padding and corner-overlap settings into the drawable, rebuilds the drawable only when
 * something differs, and then recomputes the host's inset padding. The corner-overlap and
 * compat-padding handlers re-run it with the stored elevation so only the changed flag triggers
 * work.
 */
package app;

import android.content.res.ColorStateList;
import android.view.View;

public final class ElevationCardRenderer implements CardRenderer {

    @Override
    public final void updatePadding(CardHost host) {
        RoundedCardView.Host cardHost = (RoundedCardView.Host) host;
        // Without compat padding the content gets no inset on any side.
        if (!cardHost.cardView.getUseCompatPadding()) {
            cardHost.setInsetPadding(0, 0, 0, 0);
            return;
        }
        float maxElevation = ((RoundedBackgroundDrawable) cardHost.backgroundDrawable).padding;
        float radius = ((RoundedBackgroundDrawable) cardHost.backgroundDrawable).radius;
        RoundedCardView cardView = cardHost.cardView;
        float horizontal;
        if (cardView.getPreventCornerOverlap()) {
            // With corner-overlap prevention the horizontal inset grows by the part of the radius
            // not covered by the corner factor, so content stays clear of the rounded corner.
            horizontal = (float) ((1.0 - CardShadowMetrics.cornerInsetFactor) * radius + maxElevation);
        } else {
            int i = CardShadowMetrics.insetMode;
            horizontal = maxElevation;
        }
        // Rounding up keeps fractional insets from cutting into the shadow area. For example, 4.3
        // becomes 5.
        int horizontalPadding = (int) Math.ceil(horizontal);
        // The vertical inset comes from the same elevation, radius and overlap flag. Top and
        // bottom share it, as left and right share the horizontal one.
        int verticalPadding = (int) Math.ceil(CardShadowMetrics.verticalPadding(maxElevation, radius, cardView.getPreventCornerOverlap()));
        cardHost.setInsetPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    @Override
    public final void initialize(RoundedCardView.Host host, ColorStateList colorStateList, float radius, float elevation, float maxElevation) {
        // The drawable is stored on the host before it becomes the background, which is where
        // every later getter and setter looks for it.
        RoundedBackgroundDrawable drawable = (RoundedBackgroundDrawable) (host.backgroundDrawable = new RoundedBackgroundDrawable(radius, colorStateList));
        View view = host.cardView;
        view.setBackgroundDrawable(drawable);
        // Clips the card's content to the view's outline.
        view.setClipToOutline(true);
        view.setElevation(elevation);
        // Syncs the inset flags and applies the first padding. The drawable starts with no stored
        // elevation, so the change check passes.
        setMaxElevation(host, maxElevation);
    }

    @Override
    public final void onCornerOverlapChanged(CardHost host) {
        // Passes the unchanged stored elevation, so only the new overlap flag can trigger a
        // rebuild.
        setMaxElevation(host, ((RoundedBackgroundDrawable) ((RoundedCardView.Host) host).backgroundDrawable).padding);
    }

    @Override
    public final void onCompatPaddingChanged(CardHost host) {
        setMaxElevation(host, ((RoundedBackgroundDrawable) ((RoundedCardView.Host) host).backgroundDrawable).padding);
    }

    @Override
    public final float getRadius(CardHost host) {
        return ((RoundedBackgroundDrawable) ((RoundedCardView.Host) host).backgroundDrawable).radius;
    }

    @Override
    public final float getMaxElevation(CardHost host) {
        // Maximum elevation lives in the drawable's padding field, not on the view.
        return ((RoundedBackgroundDrawable) ((RoundedCardView.Host) host).backgroundDrawable).padding;
    }

    @Override
    public final void setMaxElevation(CardHost host, float f) {
        RoundedCardView.Host cardHost = (RoundedCardView.Host) host;
        RoundedBackgroundDrawable drawable = (RoundedBackgroundDrawable) cardHost.backgroundDrawable;
        boolean useCompatPadding = cardHost.cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardHost.cardView.getPreventCornerOverlap();
        // The drawable is rebuilt and redrawn only when the elevation or either flag differs. The
        // padding below is recomputed on every call.
        if (f != drawable.padding || drawable.insetForPadding != useCompatPadding || drawable.insetForRadius != preventCornerOverlap) {
            drawable.padding = f;
            drawable.insetForPadding = useCompatPadding;
            drawable.insetForRadius = preventCornerOverlap;
            // Geometry is refreshed before invalidating, so the next draw uses the new values.
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }
        updatePadding(cardHost);
    }

    @Override
    public final void setRadius(CardHost host, float f) {
        RoundedBackgroundDrawable drawable = (RoundedBackgroundDrawable) ((RoundedCardView.Host) host).backgroundDrawable;
        // Skips the rebuild and redraw when the radius is unchanged.
        if (f != drawable.radius) {
            drawable.radius = f;
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }
    }

    @Override
    public final void setElevation(CardHost host, float f) {
        ((RoundedCardView.Host) host).cardView.setElevation(f);
    }

    @Override
    public final float getElevation(CardHost host) {
        return ((RoundedCardView.Host) host).cardView.getElevation();
    }

    @Override
    public final void setBackgroundColor(CardHost host, ColorStateList colorStateList) {
        RoundedBackgroundDrawable drawable = (RoundedBackgroundDrawable) ((RoundedCardView.Host) host).backgroundDrawable;
        drawable.setColor(colorStateList);
        drawable.invalidateSelf();
    }

    @Override
    public final ColorStateList getBackgroundColor(CardHost host) {
        return ((RoundedBackgroundDrawable) ((RoundedCardView.Host) host).backgroundDrawable).color;
    }

    @Override
    public final float getMinHeight(CardHost host) {
        // The smallest card is one corner diameter across. A radius of 8 gives 16.
        return ((RoundedBackgroundDrawable) ((RoundedCardView.Host) host).backgroundDrawable).radius * 2.0f;
    }

    @Override
    public final float getMinWidth(CardHost host) {
        return ((RoundedBackgroundDrawable) ((RoundedCardView.Host) host).backgroundDrawable).radius * 2.0f;
    }
}
