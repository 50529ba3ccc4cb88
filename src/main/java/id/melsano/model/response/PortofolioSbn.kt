/*
 * Holds one record from a JSON response and lets it travel between Android components as a
 * Parcelable. Gson maps each JSON key to a property through its SerializedName annotation. A
 * Parcel is a positional stream with no field names, so the secondary constructor and
 * writeToParcel must handle the same 26 fields in the same order with the same encoding. Strings
 * are written directly, nullable Int and Long fields get a 0/1 presence int ahead of the value,
 * and the Boolean becomes an int. Android rebuilds instances through the CREATOR companion, which
 * calls the secondary constructor.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals, hashCode, toString and copy come from all 26 constructor properties.
 * Only preference and tradability are declared non-null, and reading from a parcel depends on
 * that: the constructor applies !! to the preference string.
 */
data class PortofolioSbn(
    @field:SerializedName("batasWaktuBayar")
    val batasWaktuBayar: String?,
    @field:SerializedName("frekuensiKupon")
    val frekuensiKupon: Int?,
    @field:SerializedName("id")
    val id: Int?,
    @field:SerializedName("idStatus")
    val idStatus: Int?,
    @field:SerializedName("idseri")
    val idseri: String?,
    @field:SerializedName("kelipatanRedeem")
    val kelipatanRedeem: Int?,
    @field:SerializedName("kodeBilling")
    val kodeBilling: String?,
    @field:SerializedName("kodePemesanan")
    val kodePemesanan: String?,
    @field:SerializedName("nominal")
    val nominal: Long?,
    @field:SerializedName("nominalKupon")
    val nominalKupon: Int?,
    @field:SerializedName("nominalKuponPerUnit")
    val nominalKuponPerUnit: Int?,
    @field:SerializedName("nominalKuponPertama")
    val nominalKuponPertama: Int?,
    @field:SerializedName("nominalPerUnit")
    val nominalPerUnit: Int?,
    @field:SerializedName("ntpn")
    val ntpn: String?,
    @field:SerializedName("redeem")
    val redeem: String?,
    @field:SerializedName("redeemable")
    val redeemable: Int?,
    @field:SerializedName("seri")
    val seri: String?,
    @field:SerializedName("sisaKepemilikan")
    val sisaKepemilikan: Long?,
    @field:SerializedName("tglBayarKupon")
    val tglBayarKupon: String?,
    @field:SerializedName("tglJatuhTempo")
    val tglJatuhTempo: String?,
    @field:SerializedName("tglPemesanan")
    val tglPemesanan: String?,
    @field:SerializedName("tglSetelmen")
    val tglSetelmen: String?,
    @field:SerializedName("tingkatKupon")
    val tingkatKupon: String?,
    @field:SerializedName("tingkatKuponAwal")
    val tingkatKuponAwal: String?,
    @field:SerializedName("preference")
    val preference: String,
    @field:SerializedName("tradability")
    val tradability: Boolean
) : Parcelable {
    // Nullable numbers are stored as a presence flag (0 = null) followed by the value.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    // Writes fields in exactly the order the secondary constructor reads them. Adding, removing or
    // reordering a field on only one side shifts every later read onto the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(batasWaktuBayar)
        // With frekuensiKupon = 4 this writes 1 and then 4, two ints. With null it writes only 0,
        // and the reader then skips the value read and yields null.
        if (frekuensiKupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(frekuensiKupon)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (idStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idStatus)
        }
        parcel.writeString(idseri)
        if (kelipatanRedeem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(kelipatanRedeem)
        }
        parcel.writeString(kodeBilling)
        parcel.writeString(kodePemesanan)
        // nominal is a Long, so its value goes through writeLong and the reader uses readLong
        // after the flag. Switching either side to an int read or write would misalign everything
        // after it.
        if (nominal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(nominal)
        }
        if (nominalKupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nominalKupon)
        }
        if (nominalKuponPerUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nominalKuponPerUnit)
        }
        if (nominalKuponPertama == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nominalKuponPertama)
        }
        if (nominalPerUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nominalPerUnit)
        }
        parcel.writeString(ntpn)
        parcel.writeString(redeem)
        if (redeemable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(redeemable)
        }
        parcel.writeString(seri)
        // sisaKepemilikan is the other Long field and follows the same flag-then-writeLong pattern
        // as nominal.
        if (sisaKepemilikan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sisaKepemilikan)
        }
        parcel.writeString(tglBayarKupon)
        parcel.writeString(tglJatuhTempo)
        parcel.writeString(tglPemesanan)
        parcel.writeString(tglSetelmen)
        parcel.writeString(tingkatKupon)
        parcel.writeString(tingkatKuponAwal)
        // Written without a presence flag because the type is non-null. The reader takes the
        // string back with !!.
        parcel.writeString(preference)
        // Stored as 1 or 0. The reader treats any non-zero int as true.
        parcel.writeInt(if (tradability == true) 1 else 0)
    }

    // Returns 0 because the fields are only strings and primitives, with no file descriptors or
    // other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // A companion object named CREATOR is exposed as a static field of that name, which Parcelable
    // requires for unmarshalling.
    companion object CREATOR : Parcelable.Creator<PortofolioSbn> {
        override fun createFromParcel(parcel: Parcel): PortofolioSbn {
            return PortofolioSbn(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, for the caller to fill with instances.
         */
        override fun newArray(size: Int): Array<PortofolioSbn?> {
            return arrayOfNulls(size)
        }
    }
}
