/*
 * Describes a promotion (code, date strings, id, minimum funding, name, a terms list and an
 * end-today flag). Gson fills it from JSON keys, and Android components can pass it to each other
 * as a Parcelable. writeToParcel and the nested creator agree on one layout: strings go through
 * writeString, the terms list through writeStringList, and each boxed number or Boolean as a
 * presence int followed by its value. equals and hashCode cover all eight fields, including the
 * private id, name and startDate, so promos that differ only there are still distinct.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@StabilityInferred(parameters = 0)
public final class PromoData implements Parcelable {
    /**
     * Android looks up this field by name, and the creator's read sequence mirrors writeToParcel.
     */
    public static final Parcelable.Creator<PromoData> CREATOR = new PromoModelCreator();
    @SerializedName("code")
    public final String code;
    @SerializedName("endDate")
    public final String endDate;
    /**
     * Gson still reads and writes private fields through reflection, and these fields also take
     * part in equality, hashing and parceling.
     */
    @SerializedName("id")
    private final Integer id;
    @SerializedName("minimumFunding")
    public final Long minimumFunding;
    @SerializedName("name")
    private final String name;
    @SerializedName("startDate")
    private final String startDate;
    /**
     * Stored as a List, but the constructor demands an ArrayList, which is what
     * createStringArrayList yields when unparcelling.
     */
    @SerializedName("termsCondition")
    public final List<String> termsCondition;
    @SerializedName("isPromoEndToday")
    public final Boolean isPromoEndToday;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        String code = this.code;
        int i = 0;
        int hashCode = (code == null ? 0 : code.hashCode()) * 31;
        String endDate = this.endDate;
        int hashCode2 = (hashCode + (endDate == null ? 0 : endDate.hashCode())) * 31;
        Integer id = this.id;
        int hashCode3 = (hashCode2 + (id == null ? 0 : id.hashCode())) * 31;
        Long minimumFunding = this.minimumFunding;
        int hashCode4 = (hashCode3 + (minimumFunding == null ? 0 : minimumFunding.hashCode())) * 31;
        String name = this.name;
        int hashCode5 = (hashCode4 + (name == null ? 0 : name.hashCode())) * 31;
        String startDate = this.startDate;
        int hashCode6 = (hashCode5 + (startDate == null ? 0 : startDate.hashCode())) * 31;
        List<String> termsCondition = this.termsCondition;
        int hashCode7 = (hashCode6 + (termsCondition == null ? 0 : termsCondition.hashCode())) * 31;
        Boolean isPromoEndToday = this.isPromoEndToday;
        if (isPromoEndToday != null) {
            // Boolean hashes to 1231 for true and 1237 for false. With no trailing multiply, that
            // value is the whole result when every other field is null.
            i = isPromoEndToday.hashCode();
        }
        return hashCode7 + i;
    }

    public PromoData(String code, String endDate, Integer id, Long minimumFunding, String name, String startDate, ArrayList<String> termsCondition, Boolean isPromoEndToday) {
        this.code = code;
        this.endDate = endDate;
        this.id = id;
        this.minimumFunding = minimumFunding;
        this.name = name;
        this.startDate = startDate;
        this.termsCondition = termsCondition;
        this.isPromoEndToday = isPromoEndToday;
    }

    @Override
    public final String toString() {
        String code = this.code;
        String endDate = this.endDate;
        Integer id = this.id;
        Long minimumFunding = this.minimumFunding;
        String name = this.name;
        String startDate = this.startDate;
        List<String> termsCondition = this.termsCondition;
        Boolean isPromoEndToday = this.isPromoEndToday;
        // A null list prints as null; otherwise the list's own toString wraps the items in
        // brackets.
        StringBuilder sb = new StringBuilder("PromoModel(code=");
        sb.append(code);
        sb.append(", endDate=");
        sb.append(endDate);
        sb.append(", id=");
        sb.append(id);
        sb.append(", minimumFunding=");
        sb.append(minimumFunding);
        sb.append(", name=");
        sb.append(name);
        sb.append(", startDate=");
        sb.append(startDate);
        sb.append(", termsCondition=");
        sb.append(termsCondition);
        sb.append(", isPromoEndToday=");
        sb.append(isPromoEndToday);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.code);
        parcel.writeString(this.endDate);
        // Nullable values are written as a presence flag followed by the value
        Integer id = this.id;
        if (id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(id.intValue());
        }
        Long minimumFunding = this.minimumFunding;
        if (minimumFunding == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(minimumFunding.longValue());
        }
        parcel.writeString(this.name);
        parcel.writeString(this.startDate);
        // A null list is written as a length of -1, which createStringArrayList turns back into
        // null rather than an empty list.
        parcel.writeStringList(this.termsCondition);
        Boolean isPromoEndToday = this.isPromoEndToday;
        // Example: true writes 1, 1, and false writes 1, 0. Null writes a single 0 and returns
        // early, so no value int follows.
        if (isPromoEndToday == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(isPromoEndToday.booleanValue() ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoData)) {
            return false;
        }
        PromoData promoData = (PromoData) obj;
        // termsCondition is compared with List.equals, so two lists match only when they hold the
        // same strings in the same order.
        return Objects.equals((Object) this.code, (Object) promoData.code) && Objects.equals((Object) this.endDate, (Object) promoData.endDate) && Objects.equals((Object) this.id, (Object) promoData.id) && Objects.equals((Object) this.minimumFunding, (Object) promoData.minimumFunding) && Objects.equals((Object) this.name, (Object) promoData.name) && Objects.equals((Object) this.startDate, (Object) promoData.startDate) && Objects.equals((Object) this.termsCondition, (Object) promoData.termsCondition) && Objects.equals((Object) this.isPromoEndToday, (Object) promoData.isPromoEndToday);
    }

    public static final class PromoModelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int i) {
            return new PromoData[i];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Integer id;
            String code = parcel.readString();
            String endDate = parcel.readString();
            if (parcel.readInt() == 0) {
                id = null;
            } else {
                id = Integer.valueOf(parcel.readInt());
            }
            // A flag of 0 means null and no long is read; otherwise the value comes from readLong,
            // matching writeLong.
            Long minimumFunding = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            // Arguments are evaluated left to right: name, startDate, the list, then the end-today
            // flag. Only a nonzero flag triggers the second readInt, which decides true or false,
            // and evaluating these out of order would misread the stream.
            return new PromoData(code, endDate, id, minimumFunding, parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null);
        }
    }
}
