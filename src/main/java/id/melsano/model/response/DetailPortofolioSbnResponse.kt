/*
 * Holds the detailed record of one SBN portfolio entry. Gson fills it from the JSON keys given in
 * each @SerializedName, and Android can carry it between components inside a Parcel. The secondary
 * constructor must read values in exactly the order writeToParcel writes them. Reordering, adding
 * or removing a field on only one side shifts every later value. Nullable numbers and the nested
 * list are preceded by an int presence flag. Strings are written directly, because Parcel's string
 * calls carry null on their own. The CREATOR companion is what the platform calls to rebuild
 * instances and arrays.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable except the last two. In parcel form, preference and tradability are
 * written without a presence flag, unlike the nullable numbers.
 */
data class DetailPortofolioSbnResponse(
        @SerializedName("batasWaktuBayar")
        val batasWaktuBayar: String?,
        @SerializedName("redemptionHistory")
        val redemptionHistory: List<DataPortofolioSbn>?,
        @SerializedName("frekuensiKupon")
        val frekuensiKupon: Int?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("idStatus")
        val idStatus: Int?,
        @SerializedName("idseri")
        val idseri: String?,
        @SerializedName("kelipatanRedeem")
        val kelipatanRedeem: Int?,
        @SerializedName("kodeBilling")
        val kodeBilling: String?,
        @SerializedName("kodePemesanan")
        val kodePemesanan: String?,
        @SerializedName("nominal")
        val nominal: Long?,
        @SerializedName("nominalKupon")
        val nominalKupon: Int?,
        @SerializedName("nominalKuponPerUnit")
        val nominalKuponPerUnit: Int?,
        @SerializedName("nominalKuponPertama")
        val nominalKuponPertama: Int?,
        @SerializedName("nominalPerUnit")
        val nominalPerUnit: Int?,
        @SerializedName("ntpn")
        val ntpn: String?,
        @SerializedName("redeem")
        val redeem: String?,
        @SerializedName("redeemable")
        val redeemable: Int?,
        @SerializedName("redemptionTotal")
        val redemptionTotal: Int?,
        @SerializedName("seri")
        val seri: String?,
        @SerializedName("sisaKepemilikan")
        val sisaKepemilikan: Long?,
        @SerializedName("sisaKuota")
        val sisaKuota: Long?,
        @SerializedName("tglBayarKupon")
        val tglBayarKupon: String?,
        @SerializedName("tglJatuhTempo")
        val tglJatuhTempo: String?,
        @SerializedName("tglPemesanan")
        val tglPemesanan: String?,
        @SerializedName("tglSetelmen")
        val tglSetelmen: String?,
        @SerializedName("tingkatKupon")
        val tingkatKupon: String?,
        @SerializedName("tingkatKuponAwal")
        val tingkatKuponAwal: String?,
        @SerializedName("preference")
        val preference: String,
        @SerializedName("tradability")
        val tradability: Boolean

): Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // Each element is rebuilt by DataPortofolioSbn's own CREATOR, which reads the
                // bytes its writeToParcel produced. The count read just before sets how many are
                // built: a flag of 1 followed by a size of 2 creates two items, and the reading
                // then continues after them.
                DataPortofolioSbn.CREATOR.createFromParcel(parcel)
            },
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
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt() != 0) {
    }

    // Write order here must mirror the constructor's read order exactly. The flags value is passed
    // unchanged to the nested list items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(batasWaktuBayar)
        // A null list writes a single 0. An empty list writes 1 and then 0, so it comes back as an
        // empty list rather than null.
        if (redemptionHistory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many elements to create
            // before it reads the next field.
            parcel.writeInt(redemptionHistory.size)
            for (item in redemptionHistory) {
                item.writeToParcel(parcel, flags)
            }
        }
        // For example, frekuensiKupon = 2 writes 1 and then 2. A null writes only 0, and the
        // reader takes that 0 as null without reading a value.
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
        // nominal is a Long. Its flag is still an int, but the value uses writeLong, so the reader
        // must use readLong at the same position.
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
        if (redemptionTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(redemptionTotal)
        }
        parcel.writeString(seri)
        // sisaKepemilikan and sisaKuota are also Longs written after an int flag, matching the two
        // readLong branches in the constructor.
        if (sisaKepemilikan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sisaKepemilikan)
        }
        if (sisaKuota == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sisaKuota)
        }
        parcel.writeString(tglBayarKupon)
        parcel.writeString(tglJatuhTempo)
        parcel.writeString(tglPemesanan)
        parcel.writeString(tglSetelmen)
        parcel.writeString(tingkatKupon)
        parcel.writeString(tingkatKuponAwal)
        // This is written with no presence flag. The constructor applies !! to the string it reads
        // here, so reading a null at this position throws a NullPointerException.
        parcel.writeString(preference)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (tradability) 1 else 0)
    }

    // Returning 0 declares that no file descriptors are among the parcelled contents.
    override fun describeContents(): Int {
        return 0
    }

    // Android's Parcelable lookup expects a static field named CREATOR. Naming the companion
    // object CREATOR provides that field, just as DataPortofolioSbn.CREATOR is used above for the
    // list items.
    companion object CREATOR : Parcelable.Creator<DetailPortofolioSbnResponse> {
        override fun createFromParcel(parcel: Parcel): DetailPortofolioSbnResponse {
            return DetailPortofolioSbnResponse(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null. The caller fills the slots
         * afterwards.
         */
        override fun newArray(size: Int): Array<DetailPortofolioSbnResponse?> {
            return arrayOfNulls(size)
        }
    }
}
