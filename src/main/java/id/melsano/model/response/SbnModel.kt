/*
 * Holds one series record as a Gson-mapped data class, where each JSON key comes from its
 * @SerializedName. It exposes English-named read-only aliases over those raw fields and is
 * Parcelable so the record can travel between Android components. The secondary Parcel constructor
 * and writeToParcel share one fixed field order. A nullable number, a Boolean or the nested
 * DueDate gets an int presence flag in front of it, so the two sides must change together or every
 * later read shifts.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The order of the primary constructor's parameters matches the order the Parcel constructor
 * passes its values, so inserting a field means updating the constructor, the Parcel constructor
 * and writeToParcel at the same position.
 */
data class SbnModel(
    @SerializedName("batasAtasKupon") val batasAtasKupon: Int?,
    @SerializedName("batasBawahKupon") val batasBawahKupon: Int?,
    @SerializedName("frekuensiKupon") val frekuensiKupon: Int?,
    @SerializedName("id") val id: Int,
    @SerializedName("jenisKupon") val jenisKupon: String?,
    @SerializedName("kelipatanPemesanan") val kelipatanPemesanan: Int?,
    @SerializedName("kuotaPenjualan") val kuotaPenjualan: Long,
    @SerializedName("linkMemo") val linkMemo: String?,
    @SerializedName("maxPemesanan") val maxPemesanan: Long,
    @SerializedName("minPemesanan") val minPemesanan: Int,
    @SerializedName("seri") val seri: String,
    @SerializedName("sisaKuota") val sisaKuota: Long?,
    @SerializedName("spNominal") val spNominal: Double?,
    @SerializedName("spread") val spread: Int?,
    @SerializedName("target") val target: Long,
    @SerializedName("tglAkhirPemesanan") val tglAkhirPemesanan: String?,
    @SerializedName("tglBayarKupon") val tglBayarKupon: String?,
    @SerializedName("tglJatuhTempo") val tglJatuhTempo: String?,
    @SerializedName("tglMulaiPemesanan") val tglMulaiPemesanan: String?,
    @SerializedName("tglSetelmen") val tglSetelmen: String?,
    @SerializedName("tingkatKupon") val tingkatKupon: Double?,
    @SerializedName("tingkatKuponAwal") val tingkatKuponAwal: Double?,
    @SerializedName("tradability") val tradability: Boolean?,
    @SerializedName("preference") val preference: String?,
    @SerializedName("tglJatuhTempoDiff") val tglJatuhTempoDiff: DueDate?,
) : Parcelable {

    // The names the detail, order and power-of-attorney screens read the series under.
    val seriesId get() = id
    val seriesName get() = seri
    val couponRate get() = tingkatKupon
    val initialCouponRate get() = tingkatKuponAwal
    val couponType get() = jenisKupon
    val couponPayment get() = tglBayarKupon
    val frequency get() = frekuensiKupon
    // productType and bondType both read preference, so they always return the same value.
    val productType get() = preference
    val bondType get() = preference
    val tradable get() = tradability
    val isCollaboration get() = tradability
    val orderDate get() = tglMulaiPemesanan
    val finalOrderDate get() = tglAkhirPemesanan
    val settlementDate get() = tglSetelmen
    val tenor get() = tglJatuhTempo
    val dueDate get() = tglJatuhTempoDiff
    val orderTarget get() = target
    val orderQuota get() = kuotaPenjualan
    val remainingQuota get() = sisaKuota
    // Falls back to target only when sisaKuota is null. With sisaKuota null and target 5000000 it
    // yields 5000000, while sisaKuota 0 stays 0 because zero is not null.
    val availableQuota get() = sisaKuota ?: target
    val minOrder get() = minPemesanan
    val multipleOrder get() = kelipatanPemesanan
    val maxOrder get() = maxPemesanan
    // Widens the Int minimum to Long so it has the same type as maxFundingAmount and the two can
    // be compared directly.
    val minFundingAmount get() = minPemesanan.toLong()
    val maxFundingAmount get() = maxPemesanan

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) DueDate.CREATOR.createFromParcel(parcel) else null
    )

    // Writes fields in exactly the order the Parcel constructor reads them. For example,
    // batasAtasKupon null writes a single 0, while 7 writes 1 then 7. Strings skip the flag
    // because Parcel.writeString accepts null and readString returns it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (batasAtasKupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(batasAtasKupon)
        }
        if (batasBawahKupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(batasBawahKupon)
        }
        if (frekuensiKupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(frekuensiKupon)
        }
        // id, kuotaPenjualan, maxPemesanan, minPemesanan and target are non-null types, so they
        // are written bare with no flag.
        parcel.writeInt(id)
        parcel.writeString(jenisKupon)
        if (kelipatanPemesanan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(kelipatanPemesanan)
        }
        parcel.writeLong(kuotaPenjualan)
        parcel.writeString(linkMemo)
        parcel.writeLong(maxPemesanan)
        parcel.writeInt(minPemesanan)
        // seri is non-null here, and the reader unwraps it with !!, so a null read back would
        // throw.
        parcel.writeString(seri)
        if (sisaKuota == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sisaKuota)
        }
        if (spNominal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(spNominal)
        }
        if (spread == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(spread)
        }
        parcel.writeLong(target)
        parcel.writeString(tglAkhirPemesanan)
        parcel.writeString(tglBayarKupon)
        parcel.writeString(tglJatuhTempo)
        parcel.writeString(tglMulaiPemesanan)
        parcel.writeString(tglSetelmen)
        if (tingkatKupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(tingkatKupon)
        }
        if (tingkatKuponAwal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(tingkatKuponAwal)
        }
        // A Boolean costs two ints: the presence flag, then 1 for true or 0 for false. The reader
        // treats any non-zero second int as true.
        if (tradability == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (tradability) 1 else 0)
        }
        parcel.writeString(preference)
        // DueDate is last in the layout, so after writing the 0 flag there is nothing left to
        // write and the method returns early. Otherwise DueDate appends its own fields to the same
        // parcel, and the reader hands the parcel to DueDate.CREATOR at that point.
        if (tglJatuhTempoDiff == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        tglJatuhTempoDiff.writeToParcel(parcel, flags)
    }

    // Returns 0 because none of the written values are file descriptors or other special parcel
    // objects.
    override fun describeContents(): Int = 0

    // Android's Parcelable machinery finds the creator through the static field named CREATOR,
    // which is why the companion object carries that name. createFromParcel simply delegates to
    // the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<SbnModel> {
        override fun createFromParcel(parcel: Parcel): SbnModel = SbnModel(parcel)

        /**
         * The returned array is filled with nulls and sized by the caller, and the framework
         * populates it afterwards.
         */
        override fun newArray(size: Int): Array<SbnModel?> = arrayOfNulls(size)
    }
}
