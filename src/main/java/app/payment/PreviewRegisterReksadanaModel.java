/*
 * Carries sixteen text answers of a registration form (name, birth details, personal status,
 * education, job, income, office address, investment objectives and mailing address) as a
 * Parcelable that Android components can pass to each other. The fields are public and mutable,
 * and equals, hashCode and toString read their current values, so two instances are equal whenever
 * every field matches, nulls included. Every field is a String: writeToParcel writes each with
 * writeString, and the creator reads them back with readString in one fixed sequence. That
 * sequence follows the sixteen-argument constructor's parameter order, not the field declaration
 * order. The no-argument constructor yields an instance with every field null.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Objects;

@StabilityInferred(parameters = 0)
public final class PreviewRegisterReksadanaModel implements Parcelable {
    /**
     * Android finds this field by name when unparcelling, and its creator depends on the write
     * order in writeToParcel.
     */
    public static final Parcelable.Creator<PreviewRegisterReksadanaModel> CREATOR = new PreviewRegisterReksadanaModelCreator();
    /**
     * The fields are declared in a different order from the constructor. The constructor's order,
     * not this one, governs hashCode, equals, toString and the parcel layout.
     */
    public String officeAddress;
    public String annualIncome;
    public String fullName;
    public String placeOfBirth;
    public String gender;
    public String investmentObjectives;
    public String lastEducation;
    public String job;
    public String mailingAddress;
    public String officeCity;
    public String maritalStatus;
    public String ktpNumber;
    public String religion;
    public String officePostalCode;
    public String sourceIncome;
    public String dateOfBirth;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        String fullName = this.fullName;
        int i = 0;
        // Fields are folded in constructor order, with a multiplier of 31 and 0 for null. Each
        // step silently overflows int, so the result wraps rather than failing. Example: with only
        // fullName = "A" (hash 65) set, the result is 65 multiplied by 31 fifteen times and
        // wrapped to int, while with only mailingAddress = "A" set it is exactly 65.
        int hashCode = (fullName == null ? 0 : fullName.hashCode()) * 31;
        String ktpNumber = this.ktpNumber;
        int hashCode2 = (hashCode + (ktpNumber == null ? 0 : ktpNumber.hashCode())) * 31;
        String placeOfBirth = this.placeOfBirth;
        int hashCode3 = (hashCode2 + (placeOfBirth == null ? 0 : placeOfBirth.hashCode())) * 31;
        String dateOfBirth = this.dateOfBirth;
        int hashCode4 = (hashCode3 + (dateOfBirth == null ? 0 : dateOfBirth.hashCode())) * 31;
        String gender = this.gender;
        int hashCode5 = (hashCode4 + (gender == null ? 0 : gender.hashCode())) * 31;
        String maritalStatus = this.maritalStatus;
        int hashCode6 = (hashCode5 + (maritalStatus == null ? 0 : maritalStatus.hashCode())) * 31;
        String religion = this.religion;
        int hashCode7 = (hashCode6 + (religion == null ? 0 : religion.hashCode())) * 31;
        String lastEducation = this.lastEducation;
        int hashCode8 = (hashCode7 + (lastEducation == null ? 0 : lastEducation.hashCode())) * 31;
        String job = this.job;
        int hashCode9 = (hashCode8 + (job == null ? 0 : job.hashCode())) * 31;
        String annualIncome = this.annualIncome;
        int hashCode10 = (hashCode9 + (annualIncome == null ? 0 : annualIncome.hashCode())) * 31;
        String sourceIncome = this.sourceIncome;
        int hashCode11 = (hashCode10 + (sourceIncome == null ? 0 : sourceIncome.hashCode())) * 31;
        String officeAddress = this.officeAddress;
        int hashCode12 = (hashCode11 + (officeAddress == null ? 0 : officeAddress.hashCode())) * 31;
        String officeCity = this.officeCity;
        int hashCode13 = (hashCode12 + (officeCity == null ? 0 : officeCity.hashCode())) * 31;
        String officePostalCode = this.officePostalCode;
        int hashCode14 = (hashCode13 + (officePostalCode == null ? 0 : officePostalCode.hashCode())) * 31;
        String investmentObjectives = this.investmentObjectives;
        int hashCode15 = (hashCode14 + (investmentObjectives == null ? 0 : investmentObjectives.hashCode())) * 31;
        String mailingAddress = this.mailingAddress;
        if (mailingAddress != null) {
            i = mailingAddress.hashCode();
        }
        // Because the fields can be reassigned, the hash changes with them, so an instance held in
        // a hash-based collection must not be modified while it is there.
        return hashCode15 + i;
    }

    /**
     * This parameter order is the contract shared with createFromParcel, which passes sixteen
     * readString results by position.
     */
    public PreviewRegisterReksadanaModel(String fullName, String ktpNumber, String placeOfBirth, String dateOfBirth, String gender, String maritalStatus, String religion, String lastEducation, String job, String annualIncome, String sourceIncome, String officeAddress, String officeCity, String officePostalCode, String investmentObjectives, String mailingAddress) {
        this.fullName = fullName;
        this.ktpNumber = ktpNumber;
        this.placeOfBirth = placeOfBirth;
        this.dateOfBirth = dateOfBirth;
        this.gender = gender;
        this.maritalStatus = maritalStatus;
        this.religion = religion;
        this.lastEducation = lastEducation;
        this.job = job;
        this.annualIncome = annualIncome;
        this.sourceIncome = sourceIncome;
        this.officeAddress = officeAddress;
        this.officeCity = officeCity;
        this.officePostalCode = officePostalCode;
        this.investmentObjectives = investmentObjectives;
        this.mailingAddress = mailingAddress;
    }

    public PreviewRegisterReksadanaModel() {
        // Delegates through the byte overload, which passes null for all sixteen parameters.
        this((byte) 0);
    }

    public PreviewRegisterReksadanaModel(byte b) {
        // Each argument is cast to String so the call resolves to the sixteen-String constructor.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null);
    }

    @Override
    public final String toString() {
        String fullName = this.fullName;
        String ktpNumber = this.ktpNumber;
        String placeOfBirth = this.placeOfBirth;
        String dateOfBirth = this.dateOfBirth;
        String gender = this.gender;
        String maritalStatus = this.maritalStatus;
        String religion = this.religion;
        String lastEducation = this.lastEducation;
        String job = this.job;
        String annualIncome = this.annualIncome;
        String sourceIncome = this.sourceIncome;
        String officeAddress = this.officeAddress;
        String officeCity = this.officeCity;
        String officePostalCode = this.officePostalCode;
        String investmentObjectives = this.investmentObjectives;
        String mailingAddress = this.mailingAddress;
        // Appends a label followed by name=value pairs in constructor order, and null fields print
        // as the text null.
        StringBuilder sb = new StringBuilder("PreviewRegisterReksadanaModel(fullName=");
        sb.append(fullName);
        sb.append(", ktpNumber=");
        sb.append(ktpNumber);
        sb.append(", placeOfBirth=");
        sb.append(placeOfBirth);
        sb.append(", dateOfBirth=");
        sb.append(dateOfBirth);
        sb.append(", gender=");
        sb.append(gender);
        sb.append(", maritalStatus=");
        sb.append(maritalStatus);
        sb.append(", religion=");
        sb.append(religion);
        sb.append(", lastEducation=");
        sb.append(lastEducation);
        sb.append(", job=");
        sb.append(job);
        sb.append(", annualIncome=");
        sb.append(annualIncome);
        sb.append(", sourceIncome=");
        sb.append(sourceIncome);
        sb.append(", officeAddress=");
        sb.append(officeAddress);
        sb.append(", officeCity=");
        sb.append(officeCity);
        sb.append(", officePostalCode=");
        sb.append(officePostalCode);
        sb.append(", investmentObjectives=");
        sb.append(investmentObjectives);
        sb.append(", mailingAddress=");
        sb.append(mailingAddress);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Sixteen writeString calls in constructor order. writeString stores null with its own
        // marker, so no presence flag is needed and readString returns null for it.
        parcel.writeString(this.fullName);
        parcel.writeString(this.ktpNumber);
        parcel.writeString(this.placeOfBirth);
        parcel.writeString(this.dateOfBirth);
        parcel.writeString(this.gender);
        parcel.writeString(this.maritalStatus);
        parcel.writeString(this.religion);
        parcel.writeString(this.lastEducation);
        parcel.writeString(this.job);
        parcel.writeString(this.annualIncome);
        parcel.writeString(this.sourceIncome);
        parcel.writeString(this.officeAddress);
        parcel.writeString(this.officeCity);
        parcel.writeString(this.officePostalCode);
        parcel.writeString(this.investmentObjectives);
        parcel.writeString(this.mailingAddress);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and the final class rules out subclass mismatches.
        if (!(obj instanceof PreviewRegisterReksadanaModel)) {
            return false;
        }
        PreviewRegisterReksadanaModel previewRegisterReksadanaModel = (PreviewRegisterReksadanaModel) obj;
        // Compares all sixteen fields with Objects.equals, so null equals null, consistent with
        // hashCode giving 0 for null fields.
        return Objects.equals((Object) this.fullName, (Object) previewRegisterReksadanaModel.fullName) && Objects.equals((Object) this.ktpNumber, (Object) previewRegisterReksadanaModel.ktpNumber) && Objects.equals((Object) this.placeOfBirth, (Object) previewRegisterReksadanaModel.placeOfBirth) && Objects.equals((Object) this.dateOfBirth, (Object) previewRegisterReksadanaModel.dateOfBirth) && Objects.equals((Object) this.gender, (Object) previewRegisterReksadanaModel.gender) && Objects.equals((Object) this.maritalStatus, (Object) previewRegisterReksadanaModel.maritalStatus) && Objects.equals((Object) this.religion, (Object) previewRegisterReksadanaModel.religion) && Objects.equals((Object) this.lastEducation, (Object) previewRegisterReksadanaModel.lastEducation) && Objects.equals((Object) this.job, (Object) previewRegisterReksadanaModel.job) && Objects.equals((Object) this.annualIncome, (Object) previewRegisterReksadanaModel.annualIncome) && Objects.equals((Object) this.sourceIncome, (Object) previewRegisterReksadanaModel.sourceIncome) && Objects.equals((Object) this.officeAddress, (Object) previewRegisterReksadanaModel.officeAddress) && Objects.equals((Object) this.officeCity, (Object) previewRegisterReksadanaModel.officeCity) && Objects.equals((Object) this.officePostalCode, (Object) previewRegisterReksadanaModel.officePostalCode) && Objects.equals((Object) this.investmentObjectives, (Object) previewRegisterReksadanaModel.investmentObjectives) && Objects.equals((Object) this.mailingAddress, (Object) previewRegisterReksadanaModel.mailingAddress);
    }

    public static final class PreviewRegisterReksadanaModelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int i) {
            // Returns an array of nulls for Parcel's typed-array reads.
            return new PreviewRegisterReksadanaModel[i];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the n-th readString fills the n-th
            // constructor parameter. This matches writeToParcel only while both keep the same
            // order, so adding a field means changing both methods and the constructor together.
            return new PreviewRegisterReksadanaModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }
    }
}
