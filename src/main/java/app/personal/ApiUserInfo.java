/*
 * Holds a user's personal profile, maps it to JSON names through Gson's @SerializedName, and
 * carries it between Android components as a Parcelable. Values arrive through the 22-argument
 * constructor, through Gson, or through PersonalInformationCreator, which reads a Parcel in
 * exactly the order writeToParcel writes it. Four check methods report whether groups of fields
 * are filled in, and equals and hashCode both cover all 22 fields. The static helpers build
 * strings at run time from byte and char tables; decodeChars resolves its per-character steps
 * through reflection and caches the Method objects in a map keyed by integer.
 */
package app.personal;

import kotlin.jvm.internal.Intrinsics;

import o.CameraAccessExceptionCompat;

import o.CameraInfoUnavailableException;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

import common.ModelHelpers;
import common.TextHelpers;

/**
 * Android finds the static CREATOR field by name to rebuild instances, so it must stay public,
 * static and non-null.
 */
public final class ApiUserInfo implements Parcelable {
    /**
     * Second int argument passed to the reflective character transform in decodeChars; it is set
     * once by initContentViewSeed during static initialisation.
     */
    private static int contentViewSeed;
    /**
     * Table of signed byte deltas that decodeMethodName adds, one per output byte after the first,
     * starting at index offsetKey * 4 + 4.
     */
    public static final byte[] encodedData = {};
    public static final int encodedDataMarker;
    /**
     * Table of byte deltas that decodeName subtracts, together with a constant 8, starting at
     * index 4.
     */
    private static byte[] decodeSeed;
    public static final int decodeSeedMarker;
    /**
     * Assigned last in the static block, after the seed is set.
     */
    public static final Parcelable.Creator<ApiUserInfo> CREATOR;

    @SerializedName("address")
    public String address;

    @SerializedName("cityId")
    public Integer cityId;

    @SerializedName("countryId")
    public String countryId;

    @SerializedName("district")
    public String district;

    @SerializedName("homeOwnershipId")
    public Integer homeOwnershipId;

    @SerializedName("landlinePhoneNumber")
    public String landlinePhoneNumber;

    @SerializedName("mobilePhoneNumber")
    public String mobilePhoneNumber;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("postalCode")
    public String postalCode;

    @SerializedName("provinceId")
    public Integer provinceId;

    @SerializedName("selfieFile")
    public String selfieFile;

    @SerializedName("signatureFile")
    public String signatureFile;

    @SerializedName("spouseName")
    public String spouseName;

    @SerializedName("spouseOccupationId")
    public Integer spouseOccupationId;

    @SerializedName("subDistrict")
    public String subDistrict;

    /**
     * These five fields are final, so only a constructor or the parcel creator sets them, while
     * the fields above can be changed on a live instance.
     */
    @SerializedName("ktpFile")
    public final String ktpFile;

    @SerializedName("npwpFile")
    public final String npwpFile;

    @SerializedName("ktpNumber")
    public final String ktpNumber;

    @SerializedName("npwpNumber")
    public final String npwpNumber;

    @SerializedName("email")
    public final String email;

    public String signatureType;
    public String selfieType;

    static {
        // Static initialisation finishes before any static method can run, so contentViewSeed is
        // in place before decodeChars reads it.
        encodedDataMarker = 81;
        decodeSeed = new byte[]{};
        decodeSeedMarker = 166;
        initContentViewSeed();
        CREATOR = new PersonalInformationCreator();
    }

    /**
     * Gives Gson and callers an instance whose 22 fields are all null.
     */
    public ApiUserInfo() {
        this((byte) 0);
    }

    /**
     * The byte only selects this overload; its value is ignored.
     */
    public ApiUserInfo(byte ignored) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null);
    }

    /**
     * True only when the mobile number is non-null and non-empty and homeOwnershipId is set; for
     * example a mobile number of "" gives false. The landline number is not checked.
     */
    public final boolean hasContactDetails() {
        return mobilePhoneNumber != null && mobilePhoneNumber.length() != 0 && homeOwnershipId != null;
    }

    @Override
    public final String toString() {
        // Each helper call receives two field values with the labels around them, so together the
        // calls advance through the fields in declaration order.
        StringBuilder sb = new StringBuilder("GetPersonalInformationResponse(address=");
        sb.append(address);
        sb.append(", cityId=");
        sb.append((Object) cityId);
        sb.append(", countryId=");
        ModelHelpers.appendPair(sb, countryId, ", district=", district, ", homeOwnershipId=");
        sb.append((Object) homeOwnershipId);
        sb.append(", landlinePhoneNumber=");
        sb.append(landlinePhoneNumber);
        sb.append(", mobilePhoneNumber=");
        ModelHelpers.appendPair(sb, mobilePhoneNumber, ", nickname=", nickname, ", postalCode=");
        TextHelpers.appendWithInteger(sb, postalCode, ", provinceId=", provinceId, ", selfieFile=");
        ModelHelpers.appendPair(sb, selfieFile, ", signatureFile=", signatureFile, ", spouseName=");
        TextHelpers.appendWithInteger(sb, spouseName, ", spouseOccupationId=", spouseOccupationId, ", subDistrict=");
        ModelHelpers.appendPair(sb, subDistrict, "", ktpFile, "");
        ModelHelpers.appendPair(sb, npwpFile, ", ktpNumber=", ktpNumber, ", npwpNumber=");
        ModelHelpers.appendPair(sb, npwpNumber, ", email=", email, ", signatureType=");
        return TextHelpers.appendAndBuild(sb, signatureType, ", selfieType=", selfieType, ")");
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0; the values are then folded with the usual multiply-by-31
        // scheme in declaration order, and int overflow simply wraps.
        int addressHash = address == null ? 0 : address.hashCode();
        int cityIdHash = cityId == null ? 0 : cityId.hashCode();
        int countryIdHash = countryId == null ? 0 : countryId.hashCode();
        int districtHash = district == null ? 0 : district.hashCode();
        int homeOwnershipIdHash = homeOwnershipId == null ? 0 : homeOwnershipId.hashCode();
        int landlinePhoneNumberHash = landlinePhoneNumber == null ? 0 : landlinePhoneNumber.hashCode();
        int mobilePhoneNumberHash = mobilePhoneNumber == null ? 0 : mobilePhoneNumber.hashCode();
        int nicknameHash = nickname == null ? 0 : nickname.hashCode();
        int postalCodeHash = postalCode == null ? 0 : postalCode.hashCode();
        int provinceIdHash = provinceId == null ? 0 : provinceId.hashCode();
        int selfieFileHash = selfieFile == null ? 0 : selfieFile.hashCode();
        int signatureFileHash = signatureFile == null ? 0 : signatureFile.hashCode();
        int spouseNameHash = spouseName == null ? 0 : spouseName.hashCode();
        int spouseOccupationIdHash = spouseOccupationId == null ? 0 : spouseOccupationId.hashCode();
        int subDistrictHash = subDistrict == null ? 0 : subDistrict.hashCode();
        int ktpFileHash = ktpFile == null ? 0 : ktpFile.hashCode();
        int npwpFileHash = npwpFile == null ? 0 : npwpFile.hashCode();
        int ktpNumberHash = ktpNumber == null ? 0 : ktpNumber.hashCode();
        int npwpNumberHash = npwpNumber == null ? 0 : npwpNumber.hashCode();
        int emailHash = email == null ? 0 : email.hashCode();
        int signatureTypeHash = signatureType == null ? 0 : signatureType.hashCode();
        int selfieTypeHash = 0;
        if (selfieType != null) {
            selfieTypeHash = selfieType.hashCode();
        }
        // Worked example: if every field is null except selfieType = "a", every earlier term is 0
        // and the result is "a".hashCode(), which is 97.
        return ((((((((((((((((((((addressHash * 31 + cityIdHash) * 31 + countryIdHash) * 31 + districtHash) * 31
                + homeOwnershipIdHash) * 31 + landlinePhoneNumberHash) * 31 + mobilePhoneNumberHash) * 31
                + nicknameHash) * 31 + postalCodeHash) * 31 + provinceIdHash) * 31 + selfieFileHash) * 31
                + signatureFileHash) * 31 + spouseNameHash) * 31 + spouseOccupationIdHash) * 31 + subDistrictHash)
                * 31 + ktpFileHash) * 31 + npwpFileHash) * 31 + ktpNumberHash) * 31 + npwpNumberHash) * 31
                + emailHash) * 31 + signatureTypeHash) * 31 + selfieTypeHash;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written to the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null.
        if (!(other instanceof ApiUserInfo)) {
            return false;
        }
        ApiUserInfo that = (ApiUserInfo) other;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal. The fields match
        // the ones hashCode uses, which keeps equal objects at equal hash codes.
        return Intrinsics.areEqual(address, that.address)
                && Intrinsics.areEqual(cityId, that.cityId)
                && Intrinsics.areEqual(countryId, that.countryId)
                && Intrinsics.areEqual(district, that.district)
                && Intrinsics.areEqual(homeOwnershipId, that.homeOwnershipId)
                && Intrinsics.areEqual(landlinePhoneNumber, that.landlinePhoneNumber)
                && Intrinsics.areEqual(mobilePhoneNumber, that.mobilePhoneNumber)
                && Intrinsics.areEqual(nickname, that.nickname)
                && Intrinsics.areEqual(postalCode, that.postalCode)
                && Intrinsics.areEqual(provinceId, that.provinceId)
                && Intrinsics.areEqual(selfieFile, that.selfieFile)
                && Intrinsics.areEqual(signatureFile, that.signatureFile)
                && Intrinsics.areEqual(spouseName, that.spouseName)
                && Intrinsics.areEqual(spouseOccupationId, that.spouseOccupationId)
                && Intrinsics.areEqual(subDistrict, that.subDistrict)
                && Intrinsics.areEqual(ktpFile, that.ktpFile)
                && Intrinsics.areEqual(npwpFile, that.npwpFile)
                && Intrinsics.areEqual(ktpNumber, that.ktpNumber)
                && Intrinsics.areEqual(npwpNumber, that.npwpNumber)
                && Intrinsics.areEqual(email, that.email)
                && Intrinsics.areEqual(signatureType, that.signatureType)
                && Intrinsics.areEqual(selfieType, that.selfieType);
    }

    /**
     * All four must hold: provinceId and cityId set, and postalCode and address non-empty.
     * district, subDistrict and countryId are not consulted.
     */
    public final boolean hasLocation() {
        return provinceId != null && cityId != null
                && postalCode != null && postalCode.length() != 0
                && address != null && address.length() != 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Throws at once if the parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");
        // A Parcel carries no field names, so this write order must match the argument order in
        // createFromParcel exactly. Adding a field means changing both places, and every Integer
        // field in both places.
        out.writeString(address);
        // A nullable Integer is written as a single 0 when absent. Otherwise createFromParcel
        // expects a non-zero int followed by the value, and writeNonNullInt must produce that
        // pair.
        if (cityId == null) {
            out.writeInt(0);
        } else {
            ModelHelpers.writeNonNullInt(out, cityId);
        }
        out.writeString(countryId);
        out.writeString(district);
        if (homeOwnershipId == null) {
            out.writeInt(0);
        } else {
            ModelHelpers.writeNonNullInt(out, homeOwnershipId);
        }
        out.writeString(landlinePhoneNumber);
        out.writeString(mobilePhoneNumber);
        out.writeString(nickname);
        out.writeString(postalCode);
        if (provinceId == null) {
            out.writeInt(0);
        } else {
            ModelHelpers.writeNonNullInt(out, provinceId);
        }
        out.writeString(selfieFile);
        out.writeString(signatureFile);
        out.writeString(spouseName);
        if (spouseOccupationId == null) {
            out.writeInt(0);
        } else {
            ModelHelpers.writeNonNullInt(out, spouseOccupationId);
        }
        out.writeString(subDistrict);
        out.writeString(ktpFile);
        out.writeString(npwpFile);
        out.writeString(ktpNumber);
        out.writeString(npwpNumber);
        out.writeString(email);
        out.writeString(signatureType);
        out.writeString(selfieType);
    }

    /**
     * Requires spouseOccupationId to be set and spouseName to be non-empty; a name of "" makes
     * this false even when an occupation is present.
     */
    public final boolean hasSpouse() {
        String sequence;
        return spouseOccupationId != null && spouseName != null
                && (sequence = spouseName) != null
                && sequence.length() != 0;
    }

    /**
     * Only the two file strings are checked; signatureType and selfieType may still be null.
     */
    public final boolean hasFiles() {
        return selfieFile != null && selfieFile.length() != 0
                && signatureFile != null && signatureFile.length() != 0;
    }

    /**
     * The parameter order matches both the declaration order and the createFromParcel argument
     * list. No argument is validated, so any of them may be null.
     */
    public ApiUserInfo(String address, Integer cityId, String countryId, String district,
            Integer homeOwnershipId, String landlinePhoneNumber, String mobilePhoneNumber,
            String nickname, String postalCode, Integer provinceId, String selfieFile,
            String signatureFile, String spouseName, Integer spouseOccupationId, String subDistrict,
            String ktpFile, String npwpFile, String ktpNumber, String npwpNumber, String email,
            String signatureType, String selfieType) {
        this.address = address;
        this.cityId = cityId;
        this.countryId = countryId;
        this.district = district;
        this.homeOwnershipId = homeOwnershipId;
        this.landlinePhoneNumber = landlinePhoneNumber;
        this.mobilePhoneNumber = mobilePhoneNumber;
        this.nickname = nickname;
        this.postalCode = postalCode;
        this.provinceId = provinceId;
        this.selfieFile = selfieFile;
        this.signatureFile = signatureFile;
        this.spouseName = spouseName;
        this.spouseOccupationId = spouseOccupationId;
        this.subDistrict = subDistrict;
        this.ktpFile = ktpFile;
        this.npwpFile = npwpFile;
        this.ktpNumber = ktpNumber;
        this.npwpNumber = npwpNumber;
        this.email = email;
        this.signatureType = signatureType;
        this.selfieType = selfieType;
    }

    // Decodes an obfuscated char sequence, optionally rotated and reversed, into result[0].
    public static void decodeChars(int charOffset, int rotation, boolean reverse, int length, char[] source,
            Object[] result) {
        // Each character is built in two steps: source[i] plus charOffset, then replaced by a
        // reflective call on (char, seed). A second reflective call receives the state object, and
        // nothing else in the loop increases the cursor, so the loop ends only if that call
        // advances state.asBinder.
        try {
            // Shared step state: asBinder is the cursor, read holds the current source char and
            // asInterface the rotation. The same object is handed to the reflective stepper.
            CameraAccessExceptionCompat state = new CameraAccessExceptionCompat();
            char[] decoded = new char[length];
            state.asBinder = 0;
            while (state.asBinder < length) {
                state.read = source[state.asBinder];
                decoded[state.asBinder] = (char) (charOffset + state.read);
                int position = state.asBinder;
                char shifted = decoded[position];
                int seed = ApiUserInfo.contentViewSeed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) shifted;
                    // The Method is looked up once and stored in CameraInfoUnavailableException.e
                    // under a fixed key, so later characters and later calls reuse it.
                    Object method = CameraInfoUnavailableException.e.get(-3010020);
                    if (method == null) {
                        Class type = (Class) CameraInfoUnavailableException.read((char) ((android.os.Process.myPid() >> 22)
                                + 45643), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 27,
                                156 - (android.os.Process.myPid() >> 22));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                        // The name comes from decodeMethodName with all three keys zero. The
                        // lookup requires a public method taking two int parameters.
                        method = type.getMethod((String) name[0], int.class, int.class);
                        CameraInfoUnavailableException.e.put(-3010020, method);
                    }
                    // A null receiver means a static invocation. The returned Character is unboxed
                    // and overwrites the shifted char at the same position.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    // Method.invoke wraps exceptions from the target, so the cause is rethrown to
                    // surface the original exception; if there is no cause, the error itself is
                    // rethrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                decoded[position] = charValue;
                // Steps the cursor through a reflectively resolved helper.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The reverse loop uses the same cache key, so both loops share one stepper
                    // Method.
                    Object method = CameraInfoUnavailableException.e.get(-1418707467);
                    if (method == null) {
                        method = ((Class) CameraInfoUnavailableException.read((char) (Color.alpha(0) + 22255),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 23,
                                TextUtils.getOffsetBefore("", 0))).getMethod("", Object.class, Object.class);
                        CameraInfoUnavailableException.e.put(-1418707467, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Rotates left by `rotation`. For "abcde" with rotation 2, copy[0..2) = "ab" moves to
            // the end and copy[2..5) = "cde" to the front, giving "cdeab". rotation must not
            // exceed length, or arraycopy gets a negative count.
            if (rotation > 0) {
                state.asInterface = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.asInterface, state.asInterface);
                System.arraycopy(copy, state.asInterface, decoded, 0, length - state.asInterface);
            }
            // reversed[i] takes decoded[length - 1 - i]; for "cdeab" this yields "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                // The cursor is reset because the first loop left it at length.
                state.asBinder = 0;
                while (state.asBinder < length) {
                    reversed[state.asBinder] = decoded[length - state.asBinder - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = CameraInfoUnavailableException.e.get(-1418707467);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) CameraInfoUnavailableException.read((char) ((currentThreadTimeMillis < -1L
                                    ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 22254),
                                    TextUtils.lastIndexOf("", '0', 0) + 24,
                                    ViewConfiguration.getLongPressTimeout() >> 16))
                                    .getMethod("", Object.class, Object.class);
                            CameraInfoUnavailableException.e.put(-1418707467, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                // Replaces the working array so the String below is built from the reversed text.
                decoded = reversed;
            }
            // The method returns void, so the caller receives the string through result[0].
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without wrapping it or declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a 23-byte name from the decode seed table into result[0].
    public static void decodeName(Object[] result) {
        // Produces 23 bytes: the first is 97, and each next one is the previous byte minus
        // source[sourceIndex] minus 8. For example, if source[4] were 3, the second byte would be
        // 97 - 3 - 8 = 86.
        byte[] source = decodeSeed;
        byte[] bytes = new byte[23];
        int value = 97;
        int sourceIndex = 4;
        int index;
        // The null branch only changes the start values: value becomes 22 - 97 - 8 = -83 and
        // reading begins at index 5.
        if (source == null) {
            index = 0;
            value = 22 - 97 - 8;
            sourceIndex++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == 22) {
                // new String(bytes, 0) sets the high byte of each char to 0, so each char equals
                // its byte masked with 0xff.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = value - source[sourceIndex] - 8;
            sourceIndex++;
        }
    }

    // Builds a method name from the encoded data table into result[0].
    private static void decodeMethodName(byte lengthKey, int offsetKey, byte valueKey, Object[] result) {
        // The output length is 1 - lengthKey * 3, the first byte is 112 - valueKey * 4, and
        // reading starts at offsetKey * 4 + 4. With the zero keys used by decodeChars, length is
        // 1, so the loop stores the single start byte and returns before reading source.
        byte[] source = encodedData;
        int length = 1 - lengthKey * 3;
        int value = 112 - valueKey * 4;
        int sourceIndex = offsetKey * 4 + 4;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        // The null branch shifts both the start value and the read index; the delta loop below
        // still indexes source.
        if (source == null) {
            int next = sourceIndex;
            next++;
            value = sourceIndex + value;
            sourceIndex = next;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous byte plus the next table delta, so the bytes form
            // running sums.
            byte delta = source[sourceIndex];
            sourceIndex++;
            value += delta;
        }
    }

    /**
     * Called only from the static block; decodeChars depends on this value.
     */
    static void initContentViewSeed() {
        contentViewSeed = -655808992;
    }

    /**
     * Because of erasure the cast to T is unchecked, so the Throwable propagates as-is. The return
     * type exists only so that callers can write `throw sneakyThrow(...)`; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Android's factory for rebuilding ApiUserInfo from a Parcel or allocating typed arrays.
     */
    public static final class PersonalInformationCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            // Returns an array whose slots are all null; Android fills them.
            return new ApiUserInfo[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Throws at once if the parcel is null.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the reads follow writeToParcel's
            // order. Each nullable Integer reads a flag int, and only when the flag is non-zero
            // reads the value, matching the 0-for-null encoding on the write side.
            return new ApiUserInfo(
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }
    }
}
