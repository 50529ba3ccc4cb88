/*
 * Holds a dialog's texts, button enable and visibility flags and click callbacks, and makes them
 * Parcelable so they can travel in a Bundle. writeToParcel writes four strings, then five flags as
 * ints, then the two callbacks as Serializable values. Creator.createFromParcel reads them back in
 * that exact order, so both sides must change together.
 */
package com.obnetix.sdk.main.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.obnetix.sdk.main.presentation.widget.ObnetixDialogFragment
import java.io.Serializable

data class ObnetixDialogUI(
    val title: String,
    val bodyText: String = "",
    val buttonPrimaryText: String,
    val buttonSecondaryText: String = "",
    val isPrimaryButtonDisable: Boolean = false,
    val isSecondaryButtonDisable: Boolean = false,
    val isPrimaryButtonDisplayed: Boolean = true,
    val isSecondaryButtonDisplayed: Boolean = true,
    val isBodyTextDisplayed: Boolean = false,
    val onPrimaryButtonClick: (ObnetixDialogFragment) -> Unit = @JvmSerializableLambda {
        it.dismiss()
    },
    val onSecondaryButtonClick: (ObnetixDialogFragment) -> Unit = @JvmSerializableLambda {},
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(bodyText)
        out.writeString(buttonPrimaryText)
        out.writeString(buttonSecondaryText)
        // Each flag is stored as 1 or 0, and any nonzero value reads back as true.
        out.writeInt(if (isPrimaryButtonDisable) 1 else 0)
        out.writeInt(if (isSecondaryButtonDisable) 1 else 0)
        out.writeInt(if (isPrimaryButtonDisplayed) 1 else 0)
        out.writeInt(if (isSecondaryButtonDisplayed) 1 else 0)
        out.writeInt(if (isBodyTextDisplayed) 1 else 0)
        // The default click handlers are serializable lambdas (@JvmSerializableLambda), so they are parcelled that way
        out.writeSerializable(onPrimaryButtonClick as Serializable)
        out.writeSerializable(onSecondaryButtonClick as Serializable)
    }

    // Zero means the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ObnetixDialogUI> {
        /**
         * Reads mirror the write order; the !! throws if a string slot holds null.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ObnetixDialogUI = ObnetixDialogUI(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readSerializable() as (ObnetixDialogFragment) -> Unit,
            parcel.readSerializable() as (ObnetixDialogFragment) -> Unit,
        )

        override fun newArray(size: Int): Array<ObnetixDialogUI?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ObnetixDialogUI> = Creator()
    }
}
