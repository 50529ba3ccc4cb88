/*
 * Holds one country record (icon, id, ISO name, display name, phone prefix and prefix id), filled
 * either by Gson from the JSON keys in the @SerializedName annotations or by the constructors. The
 * fields are final, so an instance never changes after it is built, and equals and hashCode both
 * use all six fields. Instances cross Android component boundaries as a Parcel: writeToParcel lays
 * the fields out in a fixed order and CREATOR reads them back in that same order.
 */
package app.personal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class GeneralCountryResponse implements Parcelable {
    @SerializedName("countryIcon")
  private final String countryIcon;

    @SerializedName("countryId")
  private final Integer countryId;

    @SerializedName("countryIsoName")
  private final String countryIsoName;

    @SerializedName("countryName")
  private final String countryName;

    @SerializedName("phoneNumberPrefix")
  private final String phoneNumberPrefix;

    @SerializedName("phoneNumberPrefixId")
  private final Integer phoneNumberPrefixId;

  
  public GeneralCountryResponse(String countryIcon, Integer countryId,
      String countryIsoName, String countryName, String phoneNumberPrefix,
      Integer phoneNumberPrefixId) {
    this.countryIcon = countryIcon;
    this.countryId = countryId;
    this.countryIsoName = countryIsoName;
    this.countryName = countryName;
    this.phoneNumberPrefix = phoneNumberPrefix;
    this.phoneNumberPrefixId = phoneNumberPrefixId;
  }
  
  @Override
  public int hashCode() {
    // A null field counts as 0, and each step multiplies the running total by 31 before adding the
    // next field. This keeps the result consistent with equals, which compares the same six fields
    // with Objects.equals.
    var result = (this.countryIcon==null)?0:this.countryIcon.hashCode();
    result = 31 * result + (this.countryId==null?0:this.countryId.hashCode());
    result = 31 * result + (this.countryIsoName==null?0:this.countryIsoName.hashCode());
    result = 31 * result + (this.countryName==null?0:this.countryName.hashCode());
    result = 31 * result + (this.phoneNumberPrefix==null?0:this.phoneNumberPrefix.hashCode());
    result = 31 * result + (this.phoneNumberPrefixId==null?0:this.phoneNumberPrefixId.hashCode());
    return result;
  }
  
  @Override
  public String toString() {
    return (((((("GeneralCountryResponse(countryIcon="+this.countryIcon)+", countryId="+this.countryId)+", countryIsoName="+this.countryIsoName)+", countryName="+this.countryName)+", phoneNumberPrefix="+this.phoneNumberPrefix)+", phoneNumberPrefixId="+this.phoneNumberPrefixId)+')';
  }
  
  // Defaults to Indonesia.
  public GeneralCountryResponse() {
    this(null,104,"ID","Indonesia","+62",104);
  }
  
  /**
   * Returns 0 because no file descriptors or other special objects are written.
   */
  public int describeContents() {
    return 0;
  }
  
  // Nullable integers are written as a presence flag followed by the value.
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(this.countryIcon);
    // With countryId 104, the parcel gets 1 and then 104. With null it gets only 0, so the flag
    // tells the reader whether a second int follows.
    var number = this.countryId;
    if(number==null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(number.intValue());
    }
    out.writeString(this.countryIsoName);
    out.writeString(this.countryName);
    out.writeString(this.phoneNumberPrefix);
    number = this.phoneNumberPrefixId;
    if(number==null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(number.intValue());
    }
  }

    /**
     * Rebuilds an instance by reading the fields in exactly the order writeToParcel wrote them.
     * Reordering either side alone shifts every later read onto the wrong value.
     */
    public final static Parcelable.Creator<GeneralCountryResponse> CREATOR=new Parcelable.Creator() {
    public Object[] newArray(int size) {
        return new GeneralCountryResponse[size];
    }

    public Object createFromParcel(Parcel parcel) {
                   var countryIcon = parcel.readString();
        // The condition is evaluated first, so the flag int is consumed before the value. With a
        // flag of 0 no second int is read, which matches the single 0 written for null.
        Integer countryId = (parcel.readInt()!=0)? parcel.readInt() :null;
                      String countryIsoName = parcel.readString();
                      String countryName = parcel.readString();
        String phoneNumberPrefix = parcel.readString();
        Integer phoneNumberPrefixId = (parcel.readInt()!=0)? parcel.readInt() :null;

        return new GeneralCountryResponse(countryIcon, countryId, countryIsoName, countryName, phoneNumberPrefix, phoneNumberPrefixId);
    }
};
  
  @Override
  public boolean equals(Object other) {
    if(this==other) {
      return true;
    } else if(!(other instanceof GeneralCountryResponse)) {
      return false;
    } else {
      // Fields are compared in declaration order and the first mismatch returns false.
      // Objects.equals treats two nulls as equal.
      GeneralCountryResponse that = (GeneralCountryResponse)other;
      if(!Objects.equals(this.countryIcon, that.countryIcon)) {
        return false;
      } else if(!Objects.equals(this.countryId, that.countryId)) {
        return false;
      } else if(!Objects.equals(this.countryIsoName, that.countryIsoName)) {
        return false;
      } else if(!Objects.equals(this.countryName, that.countryName)) {
        return false;
      } else if(!Objects.equals(this.phoneNumberPrefix, that.phoneNumberPrefix)) {
        return false;
      } else {
        return Objects.equals(this.phoneNumberPrefixId, that.phoneNumberPrefixId);
      }
    }
  }
}
