/*
 * Value holder for one explained risk item: an optional icon plus a title and a description.
 * equals, hashCode and toString all derive from these three fields, so two instances with equal
 * fields behave as the same key in hash collections.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ProductExplanationRiskModel {
    public final String desc;
    public final Drawable icon;
    public final String title;

    public ProductExplanationRiskModel(Drawable icon, String title, String desc) {
        this.icon = icon;
        this.title = title;
        this.desc = desc;
    }

    @Override
    public final int hashCode() {
        Drawable drawable = this.icon;
        // A null icon contributes 0, but title and desc are dereferenced directly and must be
        // non-null here. Example: with a null icon, title "a" (hash 97) and desc "b" (hash 98),
        // the result is (0*31+97)*31+98 = 3105.
        int i = 0;
        if (drawable != null) {
            i = drawable.hashCode();
        }
        return (((i * 31) + this.title.hashCode()) * 31) + this.desc.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductExplanationRiskModel)) {
            return false;
        }
        ProductExplanationRiskModel productExplanationRiskModel = (ProductExplanationRiskModel) obj;
        // areEqual is null-safe, so two null icons count as equal.
        if (!Intrinsics.areEqual(this.icon, productExplanationRiskModel.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, productExplanationRiskModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, productExplanationRiskModel.desc)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Produces text such as ProductExplanationRiskModel(icon=null, title=a, desc=b).
        StringBuilder stringBuilder = new StringBuilder("ProductExplanationRiskModel(icon=");
        stringBuilder.append(this.icon);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", desc=");
        stringBuilder.append(this.desc);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
