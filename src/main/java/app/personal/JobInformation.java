/*
 * Carries job and office details (an occupation id, office name and address parts, and ids for
 * city, province and country) as Gson fields named by @SerializedName. The fields are public and
 * mutable, so equals and hashCode reflect whatever values they hold at the moment they are called.
 * Instances cross Android component boundaries as a Parcel. writeToParcel emits the nine fields in
 * declaration order, with each nullable integer behind a presence flag. CREATOR reads them back in
 * that exact order and passes them to the all-fields constructor.
 */
package app.personal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class JobInformation implements Parcelable {
    @SerializedName("occupationId")
  public Integer occupationId;

    @SerializedName("officeAddress")
  public String officeAddress;

    @SerializedName("officeCityId")
  public Integer officeCityId;

    /**
     * Unlike the other ids, officeCountryId is a String, so it goes through writeString and
     * readString rather than the flag-and-int form.
     */
    @SerializedName("officeCountryId")
  public String officeCountryId;

    @SerializedName("officeDistrict")
  public String officeDistrict;

    @SerializedName("officeName")
  public String officeName;

    @SerializedName("officePostalCode")
  public String officePostalCode;

    @SerializedName("officeProvinceId")
  public Integer officeProvinceId;

    @SerializedName("officeSubDistrict")
  public String officeSubDistrict;

  
  public JobInformation(Integer occupationId, String officeAddress,
      Integer officeCityId, String officeCountryId, String officeDistrict,
      String officeName, String officePostalCode, Integer officeProvinceId,
      String officeSubDistrict) {
    this.occupationId = occupationId;
    this.officeAddress = officeAddress;
    this.officeCityId = officeCityId;
    this.officeCountryId = officeCountryId;
    this.officeDistrict = officeDistrict;
    this.officeName = officeName;
    this.officePostalCode = officePostalCode;
    this.officeProvinceId = officeProvinceId;
    this.officeSubDistrict = officeSubDistrict;
  }
  
  @Override
  public int hashCode() {
    // Null fields contribute 0, so an instance with every field null, as built by the no-arg
    // constructor, hashes to 0. Because the fields are public, changing one after the object is
    // placed in a HashSet, or used as a HashMap key, changes this value.
    var result = (this.occupationId==null)?0:this.occupationId.hashCode();
    result = 31 * result + ((this.officeAddress==null)?0:this.officeAddress.hashCode());
    result = 31 * result + ((this.officeCityId==null)?0:this.officeCityId.hashCode());
    result = 31 * result + ((this.officeCountryId==null)?0:this.officeCountryId.hashCode());
    result = 31 * result + ((this.officeDistrict==null)?0:this.officeDistrict.hashCode());
    result = 31 * result + ((this.officeName==null)?0:this.officeName.hashCode());
    result = 31 * result + ((this.officePostalCode==null)?0:this.officePostalCode.hashCode());
    result = 31 * result + ((this.officeProvinceId==null)?0:this.officeProvinceId.hashCode());
    result = 31 * result + ((this.officeSubDistrict==null)?0:this.officeSubDistrict.hashCode());
    return result;
  }
  
  @Override
  public String toString() {
    return ((((((((("OccupationInformationModel(occupationId="+this.occupationId)+", officeAddress="+this.officeAddress)+", officeCityId="+this.officeCityId)+", officeCountryId="+this.officeCountryId)+", officeDistrict="+this.officeDistrict)+", officeName="+this.officeName)+", officePostalCode="+this.officePostalCode)+", officeProvinceId="+this.officeProvinceId)+", officeSubDistrict="+this.officeSubDistrict)+')';
  }
  
  // Creates an instance with all fields unset.
  public JobInformation(byte marker) {
    this(null,null,null,null,null,null,null,null,null);
  }
  
  public JobInformation() {
    // Delegates to the byte constructor, whose marker value has no effect, so this also yields
    // every field null.
    this((byte) 0);
  }
  
  public int describeContents() {
    return 0;
  }
  
  // Nullable integers are written as a presence flag followed by the value.
  public void writeToParcel(Parcel out, int flags) {
    // Three fields use the flag form: occupationId, officeCityId and officeProvinceId. With
    // occupationId 7, the parcel gets 1 and then 7. With null it gets only 0, so each of these
    // fields takes either one int slot or two.
    var number = this.occupationId;
    if(number==null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(number.intValue());
    }
    out.writeString(this.officeAddress);
    number = this.officeCityId;
    if(number==null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(number.intValue());
    }
    out.writeString(this.officeCountryId);
    out.writeString(this.officeDistrict);
    out.writeString(this.officeName);
    out.writeString(this.officePostalCode);
    number = this.officeProvinceId;
    if(number==null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(number.intValue());
    }
    out.writeString(this.officeSubDistrict);
  }

   /**
    * createFromParcel must mirror writeToParcel step for step. Adding, removing or reordering a
    * field on one side alone makes every later read pick up the wrong value. newArray supplies the
    * typed arrays the framework requests.
    */
   public final static Parcelable.Creator<JobInformation> CREATOR=new Parcelable.Creator() {
    public Object[] newArray(int size) {
        return new JobInformation[size];
    }

    public Object createFromParcel(Parcel parcel) {
        // The readInt in the condition runs first and consumes the flag. Only a nonzero flag leads
        // to a second readInt for the value, which is then autoboxed to Integer.
        Integer occupationId = (parcel.readInt()!=0)? parcel.readInt() :null;
        String officeAddress = parcel.readString();
        Integer officeCityId = (parcel.readInt()!=0)?parcel.readInt():null;
        String officeCountryId = parcel.readString();
        String officeDistrict = parcel.readString();
        String officeName = parcel.readString();
        String officePostalCode = parcel.readString();
        Integer officeProvinceId = (parcel.readInt()!=0)? parcel.readInt() :null;
        String officeSubDistrict = parcel.readString();


        return new JobInformation(occupationId, officeAddress, officeCityId, officeCountryId, officeDistrict, officeName, officePostalCode, officeProvinceId, officeSubDistrict);
    }
};
  
  @Override
  public boolean equals(Object other) {
    if(this==other) {
      return true;
    } else if(!(other instanceof JobInformation)) {
      return false;
    } else {
      JobInformation that = (JobInformation)other;
      // Fields are checked in declaration order and the first mismatch returns false.
      // Objects.equals counts two nulls as equal, which matches hashCode treating null as 0.
      if(!Objects.equals(this.occupationId, that.occupationId)) {
        return false;
      } else if(!Objects.equals(this.officeAddress, that.officeAddress)) {
        return false;
      } else if(!Objects.equals(this.officeCityId, that.officeCityId)) {
        return false;
      } else if(!Objects.equals(this.officeCountryId, that.officeCountryId)) {
        return false;
      } else if(!Objects.equals(this.officeDistrict, that.officeDistrict)) {
        return false;
      } else if(!Objects.equals(this.officeName, that.officeName)) {
        return false;
      } else if(!Objects.equals(this.officePostalCode, that.officePostalCode)) {
        return false;
      } else if(!Objects.equals(this.officeProvinceId, that.officeProvinceId)) {
        return false;
      } else {
        return Objects.equals(this.officeSubDistrict, that.officeSubDistrict);
      }
    }
  }
}
