/*
 * Collects references to identity, selfie, tax and employment-letter documents, plus related
 * flags, for one person. Gson reads these fields from JSON, and a Parcel carries them between
 * Android components. Every one of the eleven fields may be null, and only kkFile and hasNpwp can
 * be reassigned after construction. writeToParcel and Creator.createFromParcel share a fixed
 * layout in which strings pass straight through and each nullable Integer or Boolean is preceded
 * by a presence int. isValid reports whether the required fields are filled in, under rules that
 * depend on taxType and on the caller's flag.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;


@StabilityInferred(parameters = 0)
public final class PersonalDocumentModel implements Parcelable {
    public PersonalDocumentModel() {
        // 2047 is binary 11111111111, one bit for each of the eleven arguments, so the masking
        // constructor nulls all of them and every field starts null.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047);
    }

    @SerializedName("identityFile")
    public final String identityFile;

    @SerializedName("identityNumber")
    public final String identityNumber;

    @SerializedName("fullName")
    public final String fullName;

    @SerializedName("selfieFile")
    public final String selfieFile;

    @SerializedName("taxFile")
    public final String taxFile;

    @SerializedName("taxNumber")
    public final String taxNumber;

    /**
     * Only the value 2 changes isValid's rules. Any non-null value meets the base rule, while null
     * fails it.
     */
    @SerializedName("taxType")
    public final Integer taxType;

    @SerializedName("isSpousalTaxCard")
    public final Boolean isSpousalTaxCard;

    /**
     * This field is mutable, unlike most others, yet equals and hashCode still cover it.
     */
    @SerializedName("kkFile")
    public String kkFile;

    @SerializedName("hasNpwp")
    public Boolean hasNpwp;

    @SerializedName("employmentLetter")
    public final String employmentLetter;

    /**
     * Android finds the creator through this public static field named CREATOR.
     */
    public static final Parcelable.Creator<PersonalDocumentModel> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<PersonalDocumentModel> {
        /**
         * Reads must follow writeToParcel's order exactly: six strings, taxType, isSpousalTaxCard,
         * kkFile, hasNpwp, then employmentLetter. Each nullable Integer or Boolean is a
         * presence int, where 0 means null, followed by its value only when present.
         */
        public final PersonalDocumentModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PersonalDocumentModel(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readInt(),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readString());
        }

        public final PersonalDocumentModel[] newArray(int size) {
            return new PersonalDocumentModel[size];
        }
    }

    /**
     * Fields are combined in declaration order with multiplier 31, and a null field counts as 0.
     * kkFile and hasNpwp are mutable, so the hash changes if either is reassigned after the
     * instance is placed in a hash-based collection.
     */
    public final int hashCode() {
        String identityFile = this.identityFile;
        int identityFileHash = identityFile == null ? 0 : identityFile.hashCode();
        String identityNumber = this.identityNumber;
        int identityNumberHash = identityNumber == null ? 0 : identityNumber.hashCode();
        String fullName = this.fullName;
        int fullNameHash = fullName == null ? 0 : fullName.hashCode();
        String selfieFile = this.selfieFile;
        int selfieFileHash = selfieFile == null ? 0 : selfieFile.hashCode();
        String taxFile = this.taxFile;
        int taxFileHash = taxFile == null ? 0 : taxFile.hashCode();
        String taxNumber = this.taxNumber;
        int taxNumberHash = taxNumber == null ? 0 : taxNumber.hashCode();
        Integer taxType = this.taxType;
        int taxTypeHash = taxType == null ? 0 : taxType.hashCode();
        Boolean isSpousalTaxCard = this.isSpousalTaxCard;
        int isSpousalTaxCardHash = isSpousalTaxCard == null ? 0 : isSpousalTaxCard.hashCode();
        String kkFile = this.kkFile;
        int kkFileHash = kkFile == null ? 0 : kkFile.hashCode();
        Boolean hasNpwp = this.hasNpwp;
        int hasNpwpHash = hasNpwp == null ? 0 : hasNpwp.hashCode();
        String employmentLetter = this.employmentLetter;
        // Overflow wraps silently. Example: with only employmentLetter set to "A" (hash 65), the
        // result is 65, since every earlier term is 0 and multiplying 0 by 31 stays 0.
        return (((((((((identityFileHash * 31 + identityNumberHash) * 31 + fullNameHash) * 31 + selfieFileHash) * 31
                + taxFileHash) * 31 + taxNumberHash) * 31 + taxTypeHash) * 31 + isSpousalTaxCardHash) * 31
                + kkFileHash) * 31 + hasNpwpHash) * 31 + (employmentLetter != null ? employmentLetter.hashCode() : 0);
    }

    public final String toString() {
        String identityFile = this.identityFile;
        String identityNumber = this.identityNumber;
        String fullName = this.fullName;
        String selfieFile = this.selfieFile;
        String taxFile = this.taxFile;
        String taxNumber = this.taxNumber;
        Integer taxType = this.taxType;
        Boolean isSpousalTaxCard = this.isSpousalTaxCard;
        String kkFile = this.kkFile;
        Boolean hasNpwp = this.hasNpwp;
        String employmentLetter = this.employmentLetter;
        StringBuilder sb = new StringBuilder("PersonalDocumentModel(identityFile=");
        sb.append(identityFile);
        sb.append(", identityNumber=");
        sb.append(identityNumber);
        sb.append(", fullName=");
        sb.append(fullName);
        sb.append(", selfieFile=");
        sb.append(selfieFile);
        sb.append(", taxFile=");
        sb.append(taxFile);
        sb.append(", taxNumber=");
        sb.append(taxNumber);
        sb.append(", taxType=");
        sb.append(taxType);
        sb.append(", isSpousalTaxCard=");
        sb.append(isSpousalTaxCard);
        sb.append(", kkFile=");
        sb.append(kkFile);
        sb.append(", hasNpwp=");
        sb.append(hasNpwp);
        sb.append(", employmentLetter=");
        sb.append(employmentLetter);
        sb.append(")");
        return sb.toString();
    }

    /**
     * No checks are made here, so null is accepted for every argument.
     */
    public PersonalDocumentModel(String identityFile, String identityNumber, String fullName, String selfieFile, String taxFile, String taxNumber, Integer taxType, Boolean isSpousalTaxCard, String kkFile, Boolean hasNpwp, String employmentLetter) {
        this.identityFile = identityFile;
        this.identityNumber = identityNumber;
        this.fullName = fullName;
        this.selfieFile = selfieFile;
        this.taxFile = taxFile;
        this.taxNumber = taxNumber;
        this.taxType = taxType;
        this.isSpousalTaxCard = isSpousalTaxCard;
        this.kkFile = kkFile;
        this.hasNpwp = hasNpwp;
        this.employmentLetter = employmentLetter;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(identityFile);
        parcel.writeString(identityNumber);
        parcel.writeString(fullName);
        parcel.writeString(selfieFile);
        parcel.writeString(taxFile);
        parcel.writeString(taxNumber);
        // Example: taxType 3 writes 1 and then 3, while null writes only 0. This keeps the reader
        // aligned, because it reads the value only after a non-zero flag.
        Integer taxType = this.taxType;
        if (taxType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(taxType.intValue());
        }
        Boolean isSpousalTaxCard = this.isSpousalTaxCard;
        if (isSpousalTaxCard == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isSpousalTaxCard.booleanValue() ? 1 : 0);
        }
        // kkFile is a plain string, so it needs no presence flag, and writeString records null on
        // its own.
        parcel.writeString(kkFile);
        Boolean hasNpwp = this.hasNpwp;
        if (hasNpwp == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(hasNpwp.booleanValue() ? 1 : 0);
        }
        parcel.writeString(employmentLetter);
    }

    /**
     * Passing false for showEmploymetLetter waives the employment letter check. Empty strings
     * count as missing, the same as null. taxFile and taxNumber matter only when taxType is 2, and
     * isSpousalTaxCard, kkFile and hasNpwp are never checked.
     */
    public final boolean isValid(boolean showEmploymetLetter) {
        // This is computed first so the base check below can fold it in as a single condition.
        boolean hasEmploymentLetter = !showEmploymetLetter ? true : !isNullOrEmpty(employmentLetter);
        boolean valid = false;
        // Here taxType only has to be non-null, and its value is not inspected yet.
        if (!isNullOrEmpty(identityFile) && !isNullOrEmpty(identityNumber) && !isNullOrEmpty(fullName) && !isNullOrEmpty(selfieFile) && taxType != null && hasEmploymentLetter) {
            valid = true;
        }
        // Tax type 2 additionally requires the tax file and tax number
        if (taxType != null && taxType.intValue() == 2) {
            // Example: with taxType 2, all base fields filled and taxNumber "123" but taxFile
            // null, the result is false. With taxType 1 the same data gives true.
            return valid && !isNullOrEmpty(taxFile) && !isNullOrEmpty(taxNumber);
        }
        // Reached for any taxType other than 2. A null taxType has already made valid false above.
        return valid;
    }

    /**
     * Accepts any CharSequence, and length 0 counts the same as null.
     */
    private static boolean isNullOrEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    /**
     * All eleven fields must match, including the mutable kkFile and hasNpwp, so two instances can
     * stop being equal after construction.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalDocumentModel)) {
            return false;
        }
        PersonalDocumentModel personalDocumentModel = (PersonalDocumentModel) obj;
        if (!Intrinsics.areEqual((Object) identityFile, (Object) personalDocumentModel.identityFile)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) identityNumber, (Object) personalDocumentModel.identityNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) fullName, (Object) personalDocumentModel.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) selfieFile, (Object) personalDocumentModel.selfieFile)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) taxFile, (Object) personalDocumentModel.taxFile)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) taxNumber, (Object) personalDocumentModel.taxNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(taxType, personalDocumentModel.taxType)) {
            return false;
        }
        if (!Intrinsics.areEqual(isSpousalTaxCard, personalDocumentModel.isSpousalTaxCard)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) kkFile, (Object) personalDocumentModel.kkFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(hasNpwp, personalDocumentModel.hasNpwp)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) employmentLetter, (Object) personalDocumentModel.employmentLetter)) {
            return false;
        }
        return true;
    }

    // Each set bit of i replaces the matching argument with null
    public PersonalDocumentModel(String identityFile, String identityNumber, String fullName, String selfieFile, String taxFile, String taxNumber, Integer taxType, Boolean isSpousalTaxCard, String kkFile, Boolean hasNpwp, String employmentLetter, int i) {
        // Example: i = 64 replaces only taxType with null and passes the other ten arguments
        // through, while i = 0 changes nothing.
        this((i & 1) != 0 ? null : identityFile, (i & 2) != 0 ? null : identityNumber, (i & 4) != 0 ? null : fullName, (i & 8) != 0 ? null : selfieFile, (i & 16) != 0 ? null : taxFile, (i & 32) != 0 ? null : taxNumber, (i & 64) != 0 ? null : taxType, (i & 128) != 0 ? null : isSpousalTaxCard, (i & 256) != 0 ? null : kkFile, (i & 512) != 0 ? null : hasNpwp, (i & 1024) != 0 ? null : employmentLetter);
    }

    /**
     * 0 means no file descriptors are written into the parcel.
     */
    public final int describeContents() {
        return 0;
    }
}
