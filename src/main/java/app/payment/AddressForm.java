/*
 * Holds an address selection made of an area text, a postal code and four nullable numeric ids.
 * Gson can fill it from JSON by the keys in its annotations, and Android components can pass it to
 * each other as a Parcelable. writeToParcel and the nested creator's createFromParcel must stay in
 * step: both handle the fields in the same sequence (area, cityId, districtId, postalCode,
 * provinceId, subDistrictId), and each Integer is preceded by a presence flag. equals and hashCode
 * use all six fields and treat null as an ordinary value, so forms with identical text and ids
 * behave as the same map key.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@StabilityInferred(parameters = 0)
public final class AddressForm implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, and the
     * creator's read sequence is tied to the write sequence in writeToParcel.
     */
    public static final Parcelable.Creator<AddressForm> CREATOR = new AreaModelCreator();
    /**
     * Gson fills these final fields from the JSON keys named here, and each one may be null, so
     * every method below handles null for each field.
     */
    @SerializedName("area")
    public final String area;
    @SerializedName("cityId")
    public final Integer cityId;
    @SerializedName("districtId")
    public final Integer districtId;
    @SerializedName("postalCode")
    public final String postalCode;
    @SerializedName("provinceId")
    public final Integer provinceId;
    @SerializedName("subDistrictId")
    public final Integer subDistrictId;

    @Override
    public final int describeContents() {
        // Zero means the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public final int hashCode() {
        String area = this.area;
        int i = 0;
        // Each field's hash (0 for null) is added to the running total, and the total is
        // multiplied by 31 before the next field. Example: with only cityId = 2 set, the total
        // goes 62, 1922, 59582, 1847042, then subDistrictId adds 0, so the result is 1847042.
        int hashCode = (area == null ? 0 : area.hashCode()) * 31;
        Integer cityId = this.cityId;
        int hashCode2 = (hashCode + (cityId == null ? 0 : cityId.hashCode())) * 31;
        Integer districtId = this.districtId;
        int hashCode3 = (hashCode2 + (districtId == null ? 0 : districtId.hashCode())) * 31;
        String postalCode = this.postalCode;
        int hashCode4 = (hashCode3 + (postalCode == null ? 0 : postalCode.hashCode())) * 31;
        Integer provinceId = this.provinceId;
        int hashCode5 = (hashCode4 + (provinceId == null ? 0 : provinceId.hashCode())) * 31;
        Integer subDistrictId = this.subDistrictId;
        if (subDistrictId != null) {
            i = subDistrictId.hashCode();
        }
        // The last field is added without a trailing multiply, so a form with only subDistrictId =
        // 5 hashes to exactly 5.
        return hashCode5 + i;
    }

    public AddressForm(String area, Integer cityId, Integer districtId, String postalCode, Integer provinceId, Integer subDistrictId) {
        this.area = area;
        this.cityId = cityId;
        this.districtId = districtId;
        this.postalCode = postalCode;
        this.provinceId = provinceId;
        this.subDistrictId = subDistrictId;
    }

    @Override
    public final String toString() {
        String area = this.area;
        Integer cityId = this.cityId;
        Integer districtId = this.districtId;
        String postalCode = this.postalCode;
        Integer provinceId = this.provinceId;
        Integer subDistrictId = this.subDistrictId;
        StringBuilder sb = new StringBuilder("AreaModel(area=");
        sb.append(area);
        sb.append(", cityId=");
        sb.append(cityId);
        sb.append(", districtId=");
        sb.append(districtId);
        sb.append(", postalCode=");
        sb.append(postalCode);
        sb.append(", provinceId=");
        sb.append(provinceId);
        sb.append(", subDistrictId=");
        sb.append(subDistrictId);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Parcel.writeString records null by itself, so area and postalCode need no presence flag.
        parcel.writeString(this.area);
        // Nullable values are written as a presence flag followed by the value
        Integer cityId = this.cityId;
        // Example: cityId null and districtId 7 write 0, then 1, 7, so the reader consumes one int
        // for cityId and two for districtId.
        if (cityId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(cityId.intValue());
        }
        Integer districtId = this.districtId;
        if (districtId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(districtId.intValue());
        }
        parcel.writeString(this.postalCode);
        Integer provinceId = this.provinceId;
        if (provinceId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(provinceId.intValue());
        }
        Integer subDistrictId = this.subDistrictId;
        if (subDistrictId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(subDistrictId.intValue());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and other types, and because the class is final no subclass can
        // break symmetry.
        if (!(obj instanceof AddressForm)) {
            return false;
        }
        AddressForm addressForm = (AddressForm) obj;
        // Objects.equals counts two null fields as equal, which matches hashCode mapping null to
        // 0.
        return Objects.equals((Object) this.area, (Object) addressForm.area) && Objects.equals((Object) this.cityId, (Object) addressForm.cityId) && Objects.equals((Object) this.districtId, (Object) addressForm.districtId) && Objects.equals((Object) this.postalCode, (Object) addressForm.postalCode) && Objects.equals((Object) this.provinceId, (Object) addressForm.provinceId) && Objects.equals((Object) this.subDistrictId, (Object) addressForm.subDistrictId);
    }

    public static final class AreaModelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int i) {
            // Returns an array of nulls sized for Parcel's typed-array reads.
            return new AddressForm[i];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Integer cityId;
            Integer districtId;
            Integer provinceId;
            Integer subDistrictId;
            String area = parcel.readString();
            // Each flag read decides whether a value int follows. Skipping or reordering any read
            // shifts every later field, so this sequence must mirror writeToParcel exactly.
            if (parcel.readInt() == 0) {
                cityId = null;
            } else {
                cityId = Integer.valueOf(parcel.readInt());
            }
            if (parcel.readInt() == 0) {
                districtId = null;
            } else {
                districtId = Integer.valueOf(parcel.readInt());
            }
            String postalCode = parcel.readString();
            if (parcel.readInt() == 0) {
                provinceId = null;
            } else {
                provinceId = Integer.valueOf(parcel.readInt());
            }
            if (parcel.readInt() == 0) {
                subDistrictId = null;
            } else {
                subDistrictId = Integer.valueOf(parcel.readInt());
            }
            return new AddressForm(area, cityId, districtId, postalCode, provinceId, subDistrictId);
        }
    }
}
