/*
 * Carries the content of an image dialog: a header image resource id, several texts, a timer value
 * and three optional callbacks that take the Dialog. Instances are immutable and can be passed
 * through an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, with the callbacks travelling as
 * Java-serialized objects. equals and hashCode cover every field, callbacks included, so two
 * instances built with different callback objects are unequal.
 */
package com.obnetix.sdk.main.data.entity;

import android.app.Dialog;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageDialogData implements Parcelable {

    public static final Parcelable.Creator<ImageDialogData> CREATOR = new ImageDialogData.Creator();

    public final int headerImage;
    public final String title;
    public final String description;
    public final String spannedDescription;
    public final String primaryButtonText;
    public final String optionalButtonText;
    public final long timer;
    public final Function1<android.app.Dialog, Unit> onPrimaryButtonClick;
    public final Function1<android.app.Dialog, Unit> onOptionalButtonClick;
    public final Function1<android.app.Dialog, Unit> onTimerAction;

    /**
     * title, description and primaryButtonText are required and throw NullPointerException when
     * null; the other texts and all callbacks may be null.
     */
    public ImageDialogData(int headerImage, String title, String description, String spannedDescription, String primaryButtonText, String optionalButtonText, long timer, Function1<? super android.app.Dialog, Unit> onPrimaryButtonClick, Function1<? super android.app.Dialog, Unit> onOptionalButtonClick, Function1<? super android.app.Dialog, Unit> onTimerAction) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(primaryButtonText, "primaryButtonText");
        this.headerImage = headerImage;
        this.title = title;
        this.description = description;
        this.spannedDescription = spannedDescription;
        this.primaryButtonText = primaryButtonText;
        this.optionalButtonText = optionalButtonText;
        this.timer = timer;
        // These casts only narrow the wildcard function types to the field type; because of
        // erasure they check nothing at run time.
        this.onPrimaryButtonClick = (Function1<android.app.Dialog, Unit>) onPrimaryButtonClick;
        this.onOptionalButtonClick = (Function1<android.app.Dialog, Unit>) onOptionalButtonClick;
        this.onTimerAction = (Function1<android.app.Dialog, Unit>) onTimerAction;
    }

    /**
     * Default-argument constructor. Each set bit in mask replaces one argument with its default,
     * where bit n matches parameter n counting from zero. So 8 clears spannedDescription, 32
     * clears optionalButtonText, 64 sets timer to 0, and 128, 256 and 512 clear the three
     * callbacks. Example: mask 72 (8 + 64) gives a null spannedDescription and a timer of 0 and
     * keeps everything else. Bits for headerImage, title, description and primaryButtonText are
     * ignored, so those four must always be passed.
     */
    public ImageDialogData(int headerImage, String title, String description, String spannedDescription,
                           String primaryButtonText, String optionalButtonText, long timer,
                           Function1 onPrimaryButtonClick, Function1 onOptionalButtonClick,
                           Function1 onTimerAction, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(headerImage, title, description,
                (mask & 8) != 0 ? null : spannedDescription,
                primaryButtonText,
                (mask & 32) != 0 ? null : optionalButtonText,
                (mask & 64) != 0 ? 0L : timer,
                (mask & 128) != 0 ? null : onPrimaryButtonClick,
                (mask & 256) != 0 ? null : onOptionalButtonClick,
                (mask & 512) != 0 ? null : onTimerAction);
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getHeaderImage() {
        return this.headerImage;
    }

    public final Function1<android.app.Dialog, Unit> getOnOptionalButtonClick() {
        return this.onOptionalButtonClick;
    }

    public final Function1<android.app.Dialog, Unit> getOnPrimaryButtonClick() {
        return this.onPrimaryButtonClick;
    }

    public final Function1<android.app.Dialog, Unit> getOnTimerAction() {
        return this.onTimerAction;
    }

    public final String getOptionalButtonText() {
        return this.optionalButtonText;
    }

    public final String getPrimaryButtonText() {
        return this.primaryButtonText;
    }

    public final String getSpannedDescription() {
        return this.spannedDescription;
    }

    public final long getTimer() {
        return this.timer;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and each null field adds 0.
        // For example, headerImage 5 starts hash at 5, and the next step gives (5 * 31 +
        // title.hashCode()) * 31. Overflow simply wraps around.
        int hash = Integer.hashCode(this.headerImage);
        hash = (hash * 31 + this.title.hashCode()) * 31;
        hash = (hash + this.description.hashCode()) * 31;
        hash = ((hash + (this.spannedDescription == null ? 0 : this.spannedDescription.hashCode())) * 31
                + this.primaryButtonText.hashCode()) * 31;
        hash = ((hash + (this.optionalButtonText == null ? 0 : this.optionalButtonText.hashCode())) * 31
                + Long.hashCode(this.timer)) * 31;
        // Callbacks contribute their own hashCode, which keeps hashCode consistent with equals
        // comparing them through areEqual.
        hash += this.onPrimaryButtonClick == null ? 0 : this.onPrimaryButtonClick.hashCode();
        hash = hash * 31;
        hash += this.onOptionalButtonClick == null ? 0 : this.onOptionalButtonClick.hashCode();
        hash = hash * 31;
        hash += this.onTimerAction == null ? 0 : this.onTimerAction.hashCode();
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The field order here is the parcel layout and must match createFromParcel exactly;
        // reordering either side shifts every later read.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.headerImage);
        out.writeString(this.title);
        out.writeString(this.description);
        out.writeString(this.spannedDescription);
        out.writeString(this.primaryButtonText);
        out.writeString(this.optionalButtonText);
        out.writeLong(this.timer);
        // Each callback must be null or implement Serializable; otherwise the cast throws
        // ClassCastException and the write fails.
        out.writeSerializable((Serializable) this.onPrimaryButtonClick);
        out.writeSerializable((Serializable) this.onOptionalButtonClick);
        out.writeSerializable((Serializable) this.onTimerAction);
    }

    /**
     * Value equality over all ten fields. Strings and callbacks go through Intrinsics.areEqual,
     * which treats two nulls as equal.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageDialogData)) return false;
        ImageDialogData data = (ImageDialogData) other;
        if (this.headerImage != data.headerImage) return false;
        if (!Intrinsics.areEqual(this.title, data.title)) return false;
        if (!Intrinsics.areEqual(this.description, data.description)) return false;
        if (!Intrinsics.areEqual(this.spannedDescription, data.spannedDescription)) return false;
        if (!Intrinsics.areEqual(this.primaryButtonText, data.primaryButtonText)) return false;
        if (!Intrinsics.areEqual(this.optionalButtonText, data.optionalButtonText)) return false;
        if (this.timer != data.timer) return false;
        if (!Intrinsics.areEqual(this.onPrimaryButtonClick, data.onPrimaryButtonClick)) return false;
        if (!Intrinsics.areEqual(this.onOptionalButtonClick, data.onOptionalButtonClick)) return false;
        if (!Intrinsics.areEqual(this.onTimerAction, data.onTimerAction)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ImageDialogData(headerImage=")
                .append(this.headerImage)
                .append(", title=")
                .append(this.title)
                .append(", description=")
                .append(this.description)
                .append(", spannedDescription=")
                .append(this.spannedDescription)
                .append(", primaryButtonText=")
                .append(this.primaryButtonText)
                .append(", optionalButtonText=")
                .append(this.optionalButtonText)
                .append(", timer=")
                .append(this.timer)
                .append(", onPrimaryButtonClick=")
                .append(this.onPrimaryButtonClick)
                .append(", onOptionalButtonClick=")
                .append(this.onOptionalButtonClick)
                .append(", onTimerAction=")
                .append(this.onTimerAction)
                .append(')')
                .toString();
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<ImageDialogData> {
        @Override
        public final ImageDialogData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int headerImage = parcel.readInt();
            String title = parcel.readString();
            String description = parcel.readString();
            String spannedDescription = parcel.readString();
            String primaryButtonText = parcel.readString();
            String optionalButtonText = parcel.readString();
            long timer = parcel.readLong();
            // The three readSerializable calls must stay in primary, optional, timer order so each
            // lands in the right parameter; a callback written as null reads back as null.
            return new ImageDialogData(
                    headerImage,
                    title,
                    description,
                    spannedDescription,
                    primaryButtonText,
                    optionalButtonText,
                    timer,
                    (Function1<? super Dialog, Unit>) parcel.readSerializable(),
                    (Function1<? super Dialog, Unit>) parcel.readSerializable(),
                    (Function1<? super Dialog, Unit>) parcel.readSerializable()
            );
        }

        @Override
        public final ImageDialogData[] newArray(int size) {
            // Required by Parcelable.Creator; returns an array of the requested size filled with
            // nulls.
            return new ImageDialogData[size];
        }
    }
}
