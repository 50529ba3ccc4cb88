/*
 * Models a person's profile answers as a Gson-mapped record that also moves between Android
 * components as a Parcelable. The answers cover birth data, identity and domicile addresses, coded
 * education, occupation, religion and marital status, gender and an identity number. Values come
 * in through the 23-argument constructor or through ProfileCreator, which reads a parcel in
 * exactly the order writeToParcel writes it and sets ktpNumber after construction. equals and
 * hashCode cover the same 23 fields and leave ktpNumber out, and isComplete reports whether the
 * required answers are present. Before formatting, toString runs a reflective consistency check
 * whose class, method and field names the private decode helpers rebuild at run time from the
 * static byte tables and char keys.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

import util.Concat;

import o.CameraAccessExceptionCompat;

import o.CameraControl;

import o.CameraInfoUnavailableException;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import support.ParcelInts;
import support.ToStringPairs;
import support.ToStringParts;

@StabilityInferred(parameters = 0)
public final class PersonalProfile implements Parcelable {
    /**
     * Four char keys that initCharKeys sets and decodeChars mixes into every round: keyCharA and
     * MainScheduler enter the mix terms for the right and left halves, and keyCharB and keyCharC
     * are passed as the last argument of the reflected half-update call.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char MainScheduler;
    /**
     * Byte tables for the decode helpers: decodeBytesH reads stringTableG, decodeBytesF reads
     * stringTableD, decodeBytesA reads stringTableA and decodeBytesC reads stringTableC. toString
     * and decodeChars also read single entries of these tables to use as key arguments.
     */
    public static final byte[] stringTableG = {};
    public static final int stringTableGSeed;
    public static final byte[] stringTableD;
    public static final int stringTableDSeed;
    public static final byte[] stringTableA;
    /**
     * Only the low two bits of this seed are used, as the length key that toString passes to
     * decodeBytesA when it reads or writes the stored values field.
     */
    public static final int stringTableASeed;
    private static byte[] stringTableC;
    public static final int RESERVED_VALUE;
    /**
     * Android looks up this public static CREATOR by name when unparcelling, so it has to stay
     * public and static and be assigned in the static block.
     */
    public static final Parcelable.Creator<PersonalProfile> CREATOR;
    @SerializedName("dob")
    public String dateOfBirth;
    @SerializedName("domicileAddress")
    public String domicileAddress;
    /**
     * Address and profile codes are nullable Integers where null means absent; in a parcel, null
     * is the single int 0 and a value is a presence flag followed by the int.
     */
    @SerializedName("domicileCity")
    public Integer domicileCity;
    @SerializedName("domicileDistrict")
    public Integer domicileDistrict;
    @SerializedName("domicilePostalCode")
    public String domicilePostalCode;
    @SerializedName("domicileProvince")
    public Integer domicileProvince;
    @SerializedName("domicileSubDistrict")
    public Integer domicileSubDistrict;
    /**
     * The only final mapped field; in the shown code, only the constructor assigns it.
     */
    @SerializedName("fieldOfWork")
    public final Integer fieldOfWork;
    @SerializedName("identityAddress")
    public String identityAddress;
    @SerializedName("identityCity")
    public Integer identityCity;
    @SerializedName("identityDistrict")
    public Integer identityDistrict;
    @SerializedName("identityPostalCode")
    public String identityPostalCode;
    @SerializedName("identityProvince")
    public Integer identityProvince;
    @SerializedName("identitySubDistrict")
    public Integer identitySubDistrict;
    @SerializedName("lastEducation")
    public Integer lastEducation;
    @SerializedName("occupation")
    public Integer occupation;
    @SerializedName("pob")
    public String placeOfBirth;
    @SerializedName("religion")
    public Integer religion;
    /**
     * A nullable tri-state: null, true and false each survive a parcel round trip, because
     * writeToParcel writes a presence flag before the value.
     */
    @SerializedName("sameWithIdentity")
    public Boolean sameWithIdentity;
    @SerializedName("domicileArea")
    public String domicileArea;
    @SerializedName("identityArea")
    public String identityArea;
    @SerializedName("maritalStatus")
    public Integer maritalStatus;
    @SerializedName("gender")
    public String gender;
    /** The lender's identity (KTP) number, as the backend gives it with the profile; not sent back. */
    @SerializedName("ktpNumber")
    public String ktpNumber;

    static {
        // Assigns the tables and seeds first, then calls initCharKeys, then builds CREATOR; the
        // char keys must be set before any decodeChars call, and class initialization ensures this
        // happens before toString or any other use of the class.
        stringTableGSeed = 212;
        stringTableD = new byte[]{};
        stringTableDSeed = 175;
        stringTableA = new byte[]{};
        stringTableASeed = 237;
        stringTableC = new byte[]{};
        RESERVED_VALUE = 42;
        initCharKeys();
        CREATOR = new ProfileCreator();
    }

    /**
     * Takes every mapped field except ktpNumber, in declaration order. createFromParcel passes its
     * reads in this same order, so adding or moving a parameter means updating that call as well.
     */
    public PersonalProfile(String dateOfBirth, String domicileAddress, Integer domicileCity, Integer domicileDistrict, String domicilePostalCode, Integer domicileProvince, Integer domicileSubDistrict, Integer fieldOfWork, String identityAddress, Integer identityCity, Integer identityDistrict, String identityPostalCode, Integer identityProvince, Integer identitySubDistrict, Integer lastEducation, Integer occupation, String placeOfBirth, Integer religion, Boolean sameWithIdentity, String domicileArea, String identityArea, Integer maritalStatus, String gender) {
        this.dateOfBirth = dateOfBirth;
        this.domicileAddress = domicileAddress;
        this.domicileCity = domicileCity;
        this.domicileDistrict = domicileDistrict;
        this.domicilePostalCode = domicilePostalCode;
        this.domicileProvince = domicileProvince;
        this.domicileSubDistrict = domicileSubDistrict;
        this.fieldOfWork = fieldOfWork;
        this.identityAddress = identityAddress;
        this.identityCity = identityCity;
        this.identityDistrict = identityDistrict;
        this.identityPostalCode = identityPostalCode;
        this.identityProvince = identityProvince;
        this.identitySubDistrict = identitySubDistrict;
        this.lastEducation = lastEducation;
        this.occupation = occupation;
        this.placeOfBirth = placeOfBirth;
        this.religion = religion;
        this.sameWithIdentity = sameWithIdentity;
        this.domicileArea = domicileArea;
        this.identityArea = identityArea;
        this.maritalStatus = maritalStatus;
        this.gender = gender;
    }

    /**
     * Returns a text form of the 23 constructor fields, without ktpNumber, after a consistency
     * check that can end the call with an exception. Through rethrow, checked throwables from the
     * reflective steps reach the caller with their own type even though toString declares none.
     */
    @Override
    public final String toString() {
        try {
            // Verifies a cached pair of values, reloading them when the stored refresh time is unset or stale.
            check: {
                Object[] values;
                // The cached block ends with values read from the stored field, while the refresh
                // block is left early whenever the stored time says the values must be rebuilt.
                cached: {
                    refresh: {
                        try {
                            // Resolves the class that holds the stored refresh time and values;
                            // each later access resolves a holder the same way before reading or
                            // writing one of its static fields.
                            Class holder = (Class) CameraInfoUnavailableException.read((char) (ImageFormat.getBitsPerPixel(0)
                                    + 50489), TextUtils.getOffsetAfter("", 0) + 42, 86 - Color.argb(0, 0, 0, 0));
                            // The refresh-time field name comes from decodeBytesA with the length
                            // key as value key and one more as offset key, the same arrangement
                            // the write further down uses.
                            byte lengthKey = (byte) stringTableA[11];
                            byte valueKey = (byte) lengthKey;
                            Object[] fieldName = new Object[1];
                            decodeBytesA(lengthKey, valueKey, (byte) (valueKey + 1), fieldName);
                            // getLong with a null receiver needs the field to be static and of a
                            // type that widens to long.
                            long lastRefresh = holder.getField((String) fieldName[0]).getLong(null);
                            // A stored -1 forces a rebuild of the values.
                            if (lastRefresh == -1L) {
                                break refresh;
                            }
                            // Resolves a clock class and a no-argument static method by decoded
                            // names; the method's Long result is the current time in whatever unit
                            // that method uses.
                            int timeClassLength = 22 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            char[] timeClassData = {};
                            Object[] timeClassName = new Object[1];
                            decodeChars(timeClassLength, timeClassData, timeClassName);
                            Class<?> timeClass = Class.forName((String) timeClassName[0]);
                            int timeMethodLength = 14 - TextUtils.indexOf("", '0', 0);
                            char[] timeMethodData = {};
                            Object[] timeMethodName = new Object[1];
                            decodeChars(timeMethodLength, timeMethodData, timeMethodName);
                            // Rebuilds once more than 1966 clock units have passed: with a stored
                            // 1000, a now of 2967 gives 2966 < 2967 and a rebuild, while a now of
                            // 2966 keeps the cached values.
                            if (lastRefresh + 1966L < ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0])
                                    .invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception exception) {
                            throw new RuntimeException();
                        }
                        // The time is fresh enough, so the cached values array is read from a
                        // second static field of the holder, whose name decodeBytesA builds from a
                        // different key arrangement, and the rebuild is skipped.
                        char resolverChar = (char) ((android.os.Process.myTid() >> 22) + 50488);
                        int resolverArg = TextUtils.indexOf("", '0', 0, 0) + 43;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class holder = (Class) CameraInfoUnavailableException.read(resolverChar, resolverArg,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 85);
                        byte lengthKey = (byte) (stringTableASeed & 3);
                        byte offsetKey = (byte) stringTableA[11];
                        Object[] fieldName = new Object[1];
                        decodeBytesA(lengthKey, (byte) lengthKey, offsetKey, fieldName);
                        // The field has to hold an Object[]; any other type fails this cast with a
                        // ClassCastException.
                        values = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                    // Rebuild path: a Context is obtained by calling a static no-argument method
                    // found through decoded class and method names.
                    float maxVolume = AudioTrack.getMaxVolume();
                    int ownerNameLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 25;
                    char[] ownerNameData = {};
                    Object[] ownerName = new Object[1];
                    decodeChars(ownerNameLength, ownerNameData, ownerName);
                    Class<?> contextOwner = Class.forName((String) ownerName[0]);
                    int getterNameLength = View.getDefaultSize(0, 0) + 18;
                    char[] getterNameData = {};
                    Object[] getterName = new Object[1];
                    decodeChars(getterNameLength, getterNameData, getterName);
                    // invoke(null, null) calls a static method; the null arguments array means no
                    // arguments are passed.
                    Context context = (Context) contextOwner.getMethod((String) getterName[0]).invoke(null, null);
                    if (context != null) {
                        // Only a non-null result is switched to its application context; a null
                        // result stays null and leads to the skip below.
                        context = context.getApplicationContext();
                    }
                    // Without a Context nothing can be computed, so the check is skipped.
                    if (context == null) {
                        break check;
                    }
                    int code;
                    // Computes an int code for this profile by passing it to a static method that
                    // takes one Object, found through decoded class and method names.
                    try {
                        Object[] codeArgs = {this};
                        byte lengthKey = (byte) stringTableC[25];
                        byte offsetKey = (byte) lengthKey;
                        Object[] className = new Object[1];
                        decodeBytesC(lengthKey, offsetKey, (byte) offsetKey, className);
                        Class<?> codeOwner = Class.forName((String) className[0]);
                        byte methodLengthKey = (byte) stringTableC[25];
                        byte methodOffsetKey = (byte) -stringTableC[31];
                        byte methodValueKey = (byte) stringTableC[9];
                        Object[] methodName = new Object[1];
                        decodeBytesC(methodLengthKey, methodOffsetKey, methodValueKey, methodName);
                        code = (Integer) codeOwner.getMethod((String) methodName[0], Object.class).invoke(null, codeArgs);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    try {
                        // The arguments are the Context, the code just computed and the constant
                        // 4, matching the parameter types (decoded class, int, int) built below.
                        Object[] valuesArgs = new Object[3];
                        valuesArgs[2] = 4;
                        valuesArgs[1] = code;
                        valuesArgs[0] = context;
                        byte valueKey = (byte) stringTableD[16];
                        byte offsetKey = (byte) -stringTableD[14];
                        Object[] className = new Object[1];
                        decodeBytesF(valueKey, (byte) valueKey, offsetKey, className);
                        Class<?> valuesOwner = Class.forName((String) className[0]);
                        byte methodValueKey = (byte) stringTableD[16];
                        byte methodLengthKey = (byte) -stringTableD[14];
                        byte methodOffsetKey = (byte) stringTableD[16];
                        Object[] methodNameHolder = new Object[1];
                        decodeBytesF(methodValueKey, methodLengthKey, methodOffsetKey, methodNameHolder);
                        String methodName = (String) methodNameHolder[0];
                        // The first parameter type is a class found by decoded name, so getMethod
                        // finds the method only if that class is exactly its declared first
                        // parameter.
                        Class[] parameterTypes = new Class[3];
                        byte typeLengthKey = (byte) stringTableC[9];
                        byte typeValueKey = (byte) -stringTableC[32];
                        Object[] typeName = new Object[1];
                        decodeBytesC(typeLengthKey, (byte) (typeLengthKey | 0x24), typeValueKey, typeName);
                        parameterTypes[0] = Class.forName((String) typeName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        // The result has to be an Object[] whose elements 0 and 1 are int arrays,
                        // because the comparison below casts them that way.
                        values = (Object[]) valuesOwner.getMethod(methodName, parameterTypes).invoke(null, valuesArgs);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // Stores the rebuilt values in the same static field the fresh path reads,
                    // using the same decodeBytesA key arrangement.
                    char resolverChar = (char) (50488 - TextUtils.getOffsetBefore("", 0));
                    float volumeLimit = AudioTrack.getMaxVolume();
                    Class holder = (Class) CameraInfoUnavailableException.read(resolverChar,
                            43 - (volumeLimit > 0.0F ? 1 : volumeLimit == 0.0F ? 0 : -1),
                            86 - ExpandableListView.getPackedPositionGroup(0L));
                    byte lengthKey = (byte) (stringTableASeed & 3);
                    byte offsetKey = (byte) stringTableA[11];
                    Object[] fieldName = new Object[1];
                    decodeBytesA(lengthKey, (byte) lengthKey, offsetKey, fieldName);
                    holder.getField((String) fieldName[0]).set(null, values);
                    // Reads the current time from a clock method resolved by decoded names, as in
                    // the staleness test; a failure here also becomes a RuntimeException with no
                    // cause.
                    long now;
                    try {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int timeClassLength = 23 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        char[] timeClassData = {};
                        Object[] timeClassName = new Object[1];
                        decodeChars(timeClassLength, timeClassData, timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        int timeMethodLength = 14 - TextUtils.lastIndexOf("", '0', 0, 0);
                        char[] timeMethodData = {};
                        Object[] timeMethodName = new Object[1];
                        decodeChars(timeMethodLength, timeMethodData, timeMethodName);
                        now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception exception) {
                        throw new RuntimeException();
                    }
                    // Boxing to Long is needed because Field.set takes an Object; once stored, the
                    // time lets calls within the next 1966 units reuse these values.
                    Long refreshTime = now;
                    Class timeHolder = (Class) CameraInfoUnavailableException.read((char) ((android.os.Process.myPid() >> 22)
                            + 50488), 41 - (byte) KeyEvent.getModifierMetaStateMask(), TextUtils.indexOf("", '0') + 87);
                    byte timeLengthKey = (byte) stringTableA[11];
                    byte timeValueKey = (byte) timeLengthKey;
                    Object[] timeFieldName = new Object[1];
                    decodeBytesA(timeLengthKey, timeValueKey, (byte) (timeValueKey + 1), timeFieldName);
                    timeHolder.getField((String) timeFieldName[0]).set(null, refreshTime);
                }
                // Compares the first int of values[1] with the first int of values[0]; if they are
                // equal the check ends and formatting follows. An empty array in either slot
                // throws here.
                int expected = ((int[]) values[1])[0];
                int actual = ((int[]) values[0])[0];
                // On a mismatch, two reflected calls on the values array give results that are
                // collected into a list, and a report object is built from actual, expected, 8 and
                // that list.
                if (actual != expected) {
                    List list = new ArrayList<>();
                    Object first;
                    try {
                        Object[] readArgs = {values};
                        // The Method is looked up in a shared map under a fixed int key and is
                        // resolved and stored only on a miss, so later mismatches reuse it.
                        Object method = CameraInfoUnavailableException.e.get(268180029);
                        if (method == null) {
                            method = ((Class) CameraInfoUnavailableException.read((char) ((ViewConfiguration.getTapTimeout()
                                    >> 16) + 24175), 42 - View.MeasureSpec.getSize(0),
                                    MotionEvent.axisFromString("") + 1148)).getMethod("read", Object[].class);
                            CameraInfoUnavailableException.e.put(268180029, method);
                        }
                        first = ((Method) method).invoke(null, readArgs);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    list.add(first);
                    Object second;
                    try {
                        Object[] readArgs = {values};
                        // Same lookup-or-resolve pattern under its own key, this time for a method
                        // named asInterface that also takes the values array.
                        Object method = CameraInfoUnavailableException.e.get(-62645080);
                        if (method == null) {
                            method = ((Class) CameraInfoUnavailableException.read((char) ((ViewConfiguration.getPressedStateDuration()
                                    >> 16) + 24175), android.os.Process.getGidForName("") + 43,
                                    1147 - (android.os.Process.myPid() >> 22))).getMethod("asInterface", Object[].class);
                            CameraInfoUnavailableException.e.put(-62645080, method);
                        }
                        second = ((Method) method).invoke(null, readArgs);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    list.add(second);
                    // This code neither stores nor throws the constructed object.
                    new CameraControl.OperationCanceledException(actual, expected, 8, list);
                    // This step always throws. actual * last is a product of two consecutive ints
                    // and so is even, which makes the index -1. For actual 1, slots[-1] throws
                    // ArrayIndexOutOfBoundsException before makeText runs; for actual 0 the
                    // assignment to slots[-1] throws first, and a negative actual fails at the
                    // allocation.
                    int[] slots = new int[actual];
                    int last = actual - 1;
                    slots[last] = 1;
                    Toast.makeText(null, slots[actual * last % 2 - 1], 1).show();
                }
            }
            // The output starts with PersonalProfileModel, not the class name, so anything
            // matching on this text has to use that prefix.
            String dateOfBirth = this.dateOfBirth;
            String domicileAddress = this.domicileAddress;
            Integer domicileCity = this.domicileCity;
            Integer domicileDistrict = this.domicileDistrict;
            String domicilePostalCode = this.domicilePostalCode;
            Integer domicileProvince = this.domicileProvince;
            Integer domicileSubDistrict = this.domicileSubDistrict;
            Integer fieldOfWork = this.fieldOfWork;
            String identityAddress = this.identityAddress;
            Integer identityCity = this.identityCity;
            Integer identityDistrict = this.identityDistrict;
            String identityPostalCode = this.identityPostalCode;
            Integer identityProvince = this.identityProvince;
            Integer identitySubDistrict = this.identitySubDistrict;
            Integer lastEducation = this.lastEducation;
            Integer occupation = this.occupation;
            String placeOfBirth = this.placeOfBirth;
            Integer religion = this.religion;
            Boolean sameWithIdentity = this.sameWithIdentity;
            String domicileArea = this.domicileArea;
            String identityArea = this.identityArea;
            Integer maritalStatus = this.maritalStatus;
            String gender = this.gender;
            StringBuilder builder = Concat.concat("PersonalProfileModel(dob=", dateOfBirth,
                    ", domicileAddress=", domicileAddress, ", domicileCity=");
            // Arguments to each helper alternate value and label in output order, so a new field
            // needs its label placed between its neighbours' values.
            ToStringPairs.append(builder, domicileCity, ", domicileDistrict=", domicileDistrict, ", domicilePostalCode=");
            ToStringParts.append(builder, domicilePostalCode, ", domicileProvince=", domicileProvince, ", domicileSubDistrict=");
            ToStringPairs.append(builder, domicileSubDistrict, ", fieldOfWork=", fieldOfWork, ", identityAddress=");
            ToStringParts.append(builder, identityAddress, ", identityCity=", identityCity, ", identityDistrict=");
            builder.append(identityDistrict);
            builder.append(", identityPostalCode=");
            builder.append(identityPostalCode);
            builder.append(", identityProvince=");
            ToStringPairs.append(builder, identityProvince, ", identitySubDistrict=", identitySubDistrict, ", lastEducation=");
            ToStringPairs.append(builder, lastEducation, ", occupation=", occupation, "");
            ToStringParts.append(builder, placeOfBirth, ", religion=", religion, ", sameWithIdentity=");
            builder.append(sameWithIdentity);
            builder.append(", domicileArea=");
            builder.append(domicileArea);
            builder.append(", identityArea=");
            ToStringParts.append(builder, identityArea, ", maritalStatus=", maritalStatus, ", gender=");
            return ToStringParts.finish(builder, gender, ")");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Writes the fields in the fixed order that ProfileCreator.createFromParcel reads them; any
     * reorder, addition or removal must be mirrored there, or later fields are read from the wrong
     * position. Strings go straight to writeString, which also carries null.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Throws at once, naming the parameter, when out is null, before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.dateOfBirth);
        out.writeString(this.domicileAddress);
        // A null Integer is the single int 0. Because the reader reads one more int after any
        // nonzero flag, writePresent has to write a nonzero flag followed by the value:
        // domicileCity 3171 takes two ints, while null takes one.
        if (this.domicileCity == null) {
            out.writeInt(0);
        } else {
            ParcelInts.writePresent(out, this.domicileCity);
        }
        if (this.domicileDistrict == null) {
            out.writeInt(0);
        } else {
            ParcelInts.writePresent(out, this.domicileDistrict);
        }
        out.writeString(this.domicilePostalCode);
        if (this.domicileProvince == null) {
            out.writeInt(0);
        } else {
            ParcelInts.writePresent(out, this.domicileProvince);
        }
        if (this.domicileSubDistrict == null) {
            out.writeInt(0);
        } else {
            ParcelInts.writePresent(out, this.domicileSubDistrict);
        }
        if (this.fieldOfWork == null) {
            out.writeInt(0);
        } else {
            ParcelInts.writePresent(out, this.fieldOfWork);
        }
        out.writeString(this.identityAddress);
        if (this.identityCity == null) {
            out.writeInt(0);
        } else {
            ParcelInts.writePresent(out, this.identityCity);
        }
        if (this.identityDistrict == null) {
            out.writeInt(0);
        } else {
            ParcelInts.writePresent(out, this.identityDistrict);
        }
        out.writeString(this.identityPostalCode);
        if (this.identityProvince == null) {
            out.writeInt(0);
        } else {
            ParcelInts.writePresent(out, this.identityProvince);
        }
        if (this.identitySubDistrict == null) {
            out.writeInt(0);
        } else {
            ParcelInts.writePresent(out, this.identitySubDistrict);
        }
        if (this.lastEducation == null) {
            out.writeInt(0);
        } else {
            ParcelInts.writePresent(out, this.lastEducation);
        }
        if (this.occupation == null) {
            out.writeInt(0);
        } else {
            ParcelInts.writePresent(out, this.occupation);
        }
        out.writeString(this.placeOfBirth);
        if (this.religion == null) {
            out.writeInt(0);
        } else {
            ParcelInts.writePresent(out, this.religion);
        }
        // When present, the Boolean takes two ints, flag 1 and then 1 for true or 0 for false;
        // null is the single 0.
        Boolean sameWithIdentity = this.sameWithIdentity;
        if (sameWithIdentity == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(sameWithIdentity.booleanValue() ? 1 : 0);
        }
        out.writeString(this.domicileArea);
        out.writeString(this.identityArea);
        if (this.maritalStatus == null) {
            out.writeInt(0);
        } else {
            ParcelInts.writePresent(out, this.maritalStatus);
        }
        // gender and then ktpNumber are the last two strings, so ktpNumber travels in the parcel
        // even though equals, hashCode and toString ignore it.
        out.writeString(this.gender);
        out.writeString(this.ktpNumber);
    }

    /**
     * Combines the same 23 fields that equals compares, in declaration order, as h = h * 31 +
     * fieldHash with 0 for null; int arithmetic wraps on overflow. With only dateOfBirth set (hash
     * d), the result is d multiplied by 31 twenty-two times. Because most fields are mutable,
     * changing one after the object is used as a HashMap key or in a HashSet changes its hash.
     */
    @Override
    public final int hashCode() {
        String dateOfBirth = this.dateOfBirth;
        // genderHash starts at 0 and is replaced only for a non-null gender, the same null rule
        // the other fields follow inline.
        int genderHash = 0;
        int dateOfBirthHash = dateOfBirth == null ? 0 : dateOfBirth.hashCode();
        String domicileAddress = this.domicileAddress;
        int domicileAddressHash = domicileAddress == null ? 0 : domicileAddress.hashCode();
        Integer domicileCity = this.domicileCity;
        int domicileCityHash = domicileCity == null ? 0 : domicileCity.hashCode();
        Integer domicileDistrict = this.domicileDistrict;
        int domicileDistrictHash = domicileDistrict == null ? 0 : domicileDistrict.hashCode();
        String domicilePostalCode = this.domicilePostalCode;
        int domicilePostalCodeHash = domicilePostalCode == null ? 0 : domicilePostalCode.hashCode();
        Integer domicileProvince = this.domicileProvince;
        int domicileProvinceHash = domicileProvince == null ? 0 : domicileProvince.hashCode();
        Integer domicileSubDistrict = this.domicileSubDistrict;
        int domicileSubDistrictHash = domicileSubDistrict == null ? 0 : domicileSubDistrict.hashCode();
        Integer fieldOfWork = this.fieldOfWork;
        int fieldOfWorkHash = fieldOfWork == null ? 0 : fieldOfWork.hashCode();
        String identityAddress = this.identityAddress;
        int identityAddressHash = identityAddress == null ? 0 : identityAddress.hashCode();
        Integer identityCity = this.identityCity;
        int identityCityHash = identityCity == null ? 0 : identityCity.hashCode();
        Integer identityDistrict = this.identityDistrict;
        int identityDistrictHash = identityDistrict == null ? 0 : identityDistrict.hashCode();
        String identityPostalCode = this.identityPostalCode;
        int identityPostalCodeHash = identityPostalCode == null ? 0 : identityPostalCode.hashCode();
        Integer identityProvince = this.identityProvince;
        int identityProvinceHash = identityProvince == null ? 0 : identityProvince.hashCode();
        Integer identitySubDistrict = this.identitySubDistrict;
        int identitySubDistrictHash = identitySubDistrict == null ? 0 : identitySubDistrict.hashCode();
        Integer lastEducation = this.lastEducation;
        int lastEducationHash = lastEducation == null ? 0 : lastEducation.hashCode();
        Integer occupation = this.occupation;
        int occupationHash = occupation == null ? 0 : occupation.hashCode();
        String placeOfBirth = this.placeOfBirth;
        int placeOfBirthHash = placeOfBirth == null ? 0 : placeOfBirth.hashCode();
        Integer religion = this.religion;
        int religionHash = religion == null ? 0 : religion.hashCode();
        Boolean sameWithIdentity = this.sameWithIdentity;
        int sameWithIdentityHash = sameWithIdentity == null ? 0 : sameWithIdentity.hashCode();
        String domicileArea = this.domicileArea;
        int domicileAreaHash = domicileArea == null ? 0 : domicileArea.hashCode();
        String identityArea = this.identityArea;
        int identityAreaHash = identityArea == null ? 0 : identityArea.hashCode();
        Integer maritalStatus = this.maritalStatus;
        int maritalStatusHash = maritalStatus == null ? 0 : maritalStatus.hashCode();
        String gender = this.gender;
        if (gender != null) {
            genderHash = gender.hashCode();
        }
        return (((((((((((((((((((((((((((((((((((((((((((dateOfBirthHash * 31) + domicileAddressHash) * 31) + domicileCityHash) * 31) + domicileDistrictHash) * 31) + domicilePostalCodeHash) * 31) + domicileProvinceHash) * 31) + domicileSubDistrictHash) * 31) + fieldOfWorkHash) * 31) + identityAddressHash) * 31) + identityCityHash) * 31) + identityDistrictHash) * 31) + identityPostalCodeHash) * 31) + identityProvinceHash) * 31) + identitySubDistrictHash) * 31) + lastEducationHash) * 31) + occupationHash) * 31) + placeOfBirthHash) * 31) + religionHash) * 31) + sameWithIdentityHash) * 31) + domicileAreaHash) * 31) + identityAreaHash) * 31) + maritalStatusHash) * 31) + genderHash;
    }

    /**
     * 0 says the parcel holds no file descriptors or other special objects.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the same 23 fields as hashCode, null-safely through Intrinsics.areEqual, and stops
     * at the first difference; ktpNumber is ignored. Because the class is final, the instanceof
     * test cannot let a subclass break symmetry.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonalProfile)) {
            return false;
        }
        PersonalProfile personalProfile = (PersonalProfile) other;
        if (!Intrinsics.areEqual(this.dateOfBirth, personalProfile.dateOfBirth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domicileAddress, personalProfile.domicileAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domicileCity, personalProfile.domicileCity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domicileDistrict, personalProfile.domicileDistrict)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domicilePostalCode, personalProfile.domicilePostalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domicileProvince, personalProfile.domicileProvince)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domicileSubDistrict, personalProfile.domicileSubDistrict)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fieldOfWork, personalProfile.fieldOfWork)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identityAddress, personalProfile.identityAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identityCity, personalProfile.identityCity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identityDistrict, personalProfile.identityDistrict)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identityPostalCode, personalProfile.identityPostalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identityProvince, personalProfile.identityProvince)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identitySubDistrict, personalProfile.identitySubDistrict)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastEducation, personalProfile.lastEducation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.occupation, personalProfile.occupation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeOfBirth, personalProfile.placeOfBirth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.religion, personalProfile.religion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sameWithIdentity, personalProfile.sameWithIdentity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domicileArea, personalProfile.domicileArea)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identityArea, personalProfile.identityArea)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maritalStatus, personalProfile.maritalStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, personalProfile.gender)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true only when the seven text answers (dateOfBirth, domicileAddress,
     * domicilePostalCode, identityAddress, identityPostalCode, placeOfBirth, gender) are non-empty
     * and the five codes (fieldOfWork, lastEducation, occupation, religion, maritalStatus) are
     * non-null. Province, city, district and sub-district codes, areas, sameWithIdentity and
     * ktpNumber are not checked. A string of spaces passes because only its length is tested.
     */
    public final boolean isComplete() {
        String dateOfBirth = this.dateOfBirth;
        // Each nested test fails fast, and the first missing answer falls through to the single
        // return false; a profile complete except for a null religion returns false.
        if (!(dateOfBirth == null || dateOfBirth.length() == 0)) {
            String domicileAddress = this.domicileAddress;
            if (!(domicileAddress == null || domicileAddress.length() == 0)) {
                String domicilePostalCode = this.domicilePostalCode;
                if (!(domicilePostalCode == null || domicilePostalCode.length() == 0) && this.fieldOfWork != null) {
                    String identityAddress = this.identityAddress;
                    if (!(identityAddress == null || identityAddress.length() == 0)) {
                        String identityPostalCode = this.identityPostalCode;
                        if (!(identityPostalCode == null || identityPostalCode.length() == 0) && this.lastEducation != null && this.occupation != null) {
                            String placeOfBirth = this.placeOfBirth;
                            if (!(placeOfBirth == null || placeOfBirth.length() == 0) && this.religion != null && this.maritalStatus != null) {
                                String gender = this.gender;
                                if (!(gender == null || gender.length() == 0)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Rebuilds a profile by reading the parcel in writeToParcel's order; for each nullable number,
     * a flag of 0 means null and any other flag means one more int follows.
     */
    public static final class ProfileCreator implements Parcelable.Creator<PersonalProfile> {
        @Override
        public PersonalProfile createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // maritalStatus starts as null and is replaced only when its flag is nonzero; the
            // ternaries above apply the same rule inline.
            Integer maritalStatus = null;
            String dateOfBirth = parcel.readString();
            String domicileAddress = parcel.readString();
            Integer domicileCity = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer domicileDistrict = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String domicilePostalCode = parcel.readString();
            Integer domicileProvince = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer domicileSubDistrict = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer fieldOfWork = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String identityAddress = parcel.readString();
            Integer identityCity = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer identityDistrict = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String identityPostalCode = parcel.readString();
            Integer identityProvince = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer identitySubDistrict = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer lastEducation = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer occupation = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String placeOfBirth = parcel.readString();
            Integer religion = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            // A Boolean is present when its flag is nonzero; the second int maps 0 to false and
            // any other value to true.
            Boolean sameWithIdentity = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String domicileArea = parcel.readString();
            String identityArea = parcel.readString();
            if (parcel.readInt() != 0) {
                maritalStatus = Integer.valueOf(parcel.readInt());
            }
            // Java evaluates arguments from left to right, so the inline readString for gender
            // runs after maritalStatus has been read, keeping parcel order. ktpNumber is read last
            // and assigned after construction because the constructor has no parameter for it.
            PersonalProfile profile = new PersonalProfile(dateOfBirth, domicileAddress, domicileCity, domicileDistrict, domicilePostalCode, domicileProvince, domicileSubDistrict, fieldOfWork, identityAddress, identityCity, identityDistrict, identityPostalCode, identityProvince, identitySubDistrict, lastEducation, occupation, placeOfBirth, religion, sameWithIdentity, domicileArea, identityArea, maritalStatus, parcel.readString());
            profile.ktpNumber = parcel.readString();
            return profile;
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        @Override
        public PersonalProfile[] newArray(int size) {
            return new PersonalProfile[size];
        }
    }

    /**
     * Runs once from the static block and has to finish before any decodeChars call, because every
     * round reads these keys.
     */
    static void initCharKeys() {
        keyCharC = '\u0fea';
        keyCharA = '\u9c0a';
        MainScheduler = '\uccee';
        keyCharB = '\uf69d';
    }

    // Decodes a string from stringTableA.
    private static void decodeBytesA(short lengthKey, int valueKey, short offsetKey, Object[] out) {
        // Derives the length, start position and first byte from the keys; with all keys 1, these
        // are 8 - 3 = 5 bytes, offset 10 - 7 = 3 and first byte 22 + 97 = 119. A lengthKey above 2
        // makes the length negative, and the allocation throws.
        int length = 8 - lengthKey * 3;
        int offset = 10 - offsetKey * 7;
        byte[] table = stringTableA;
        int value = valueKey * 22 + 97;
        byte[] result = new byte[length];
        int lastIndex = length - 1;
        int index;
        if (table == null) {
            value = offset + value - 5;
            index = 0;
        } else {
            index = 0;
        }
        // Each step stores the running value as one byte, then adds the next table byte minus 5.
        // The table is read from offset + 1 through offset + length - 1, so it has to reach that
        // far.
        while (true) {
            result[index] = (byte) value;
            offset++;
            if (index == lastIndex) {
                // new String(bytes, 0) makes each char (0 << 8) | (byte & 0xFF), so every byte
                // becomes one char from 0 to 255 with no charset involved.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = value + table[offset] - 5;
        }
    }

    // Decodes a string from char pairs; the reflected calls compute each half and advance state.asBinder.
    private static void decodeChars(int length, char[] encoded, Object[] out) {
        // Processes encoded two chars at a time, so encoded needs an even length; the result keeps
        // only the first length chars, and a length larger than encoded.length makes the String
        // constructor throw.
        try {
            CameraAccessExceptionCompat state = new CameraAccessExceptionCompat();
            char[] decoded = new char[encoded.length];
            // state.asBinder is the index of the current pair, and the loop ends only because the
            // reflected call at the end of each pass moves it forward.
            state.asBinder = 0;
            char[] pair = new char[2];
            while (state.asBinder < encoded.length) {
                pair[0] = encoded[state.asBinder];
                pair[1] = encoded[state.asBinder + 1];
                // Each pair gets 16 rounds, with sum starting at 58224 and dropping by 40503 per
                // round (17721 after one round, -22782 after two). Each round first updates
                // pair[1] from pair[0] and then pair[0] from the new pair[1].
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = pair[1];
                    // Java precedence applies both additions before the XOR; the cast keeps only
                    // the low 16 bits of keyCharA XORed with the long constant.
                    int mixed = pair[0] + sum
                            ^ (pair[0] << 4) + (char) (int) (keyCharA ^ 0x56a0d1525426437bL);
                    int shifted = pair[0] >>> 5;
                    char mixKey = keyCharB;
                    char rightResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) mixKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The four-int helper is resolved by decoded name only on a miss in the
                        // shared map under a fixed key, then reused for both halves of every
                        // round.
                        Object method = CameraInfoUnavailableException.e.get(-950889282);
                        if (method == null) {
                            char resolverChar = (char) (-1 - MotionEvent.axisFromString(""));
                            float minVolume = AudioTrack.getMinVolume();
                            Class owner = (Class) CameraInfoUnavailableException.read(resolverChar,
                                    4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    802 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte offsetKey = (byte) -stringTableG[3];
                            byte lengthKey = (byte) (offsetKey + 1);
                            Object[] name = new Object[1];
                            decodeBytesH(offsetKey, lengthKey, (byte) lengthKey, name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            CameraInfoUnavailableException.e.put(-950889282, method);
                        }
                        // The helper's boxed Character result becomes the new right half, which
                        // the left-half update below then reads.
                        rightResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    pair[1] = rightResult;
                    char left = pair[0];
                    // Mirrors the right-half mix, but with the updated pair[1] and the
                    // MainScheduler key.
                    int mixedLeft = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (MainScheduler ^ 0x56a0d1525426437bL);
                    int shiftedLeft = pair[1] >>> 5;
                    char leftMixKey = keyCharC;
                    char leftResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftMixKey;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) left;
                        Object method = CameraInfoUnavailableException.e.get(-950889282);
                        if (method == null) {
                            Class owner = (Class) CameraInfoUnavailableException.read((char) (ViewConfiguration.getLongPressTimeout()
                                    >> 16), 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    802 - TextUtils.indexOf("", "", 0, 0));
                            byte offsetKey = (byte) -stringTableG[3];
                            byte lengthKey = (byte) (offsetKey + 1);
                            Object[] name = new Object[1];
                            decodeBytesH(offsetKey, lengthKey, (byte) lengthKey, name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            CameraInfoUnavailableException.e.put(-950889282, method);
                        }
                        leftResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    pair[0] = leftResult;
                    sum -= 40503;
                }
                // Both halves are written only after all 16 rounds, at the current pair index.
                decoded[state.asBinder] = pair[0];
                decoded[state.asBinder + 1] = pair[1];
                // A reflected two-argument call receives state twice and moves the pair index
                // forward; its Method is kept in the shared map under its own key.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = CameraInfoUnavailableException.e.get(-1380084119);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class owner = (Class) CameraInfoUnavailableException.read((char) (47057
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                                View.combineMeasuredStates(0, 0) + 29,
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 183);
                        byte offsetKey = (byte) -stringTableG[3];
                        byte valueKey = (byte) stringTableG[3];
                        Object[] name = new Object[1];
                        decodeBytesH(offsetKey, (byte) (offsetKey + 1), valueKey, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        CameraInfoUnavailableException.e.put(-1380084119, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Builds the text from only the first length decoded chars.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from stringTableC.
    private static void decodeBytesC(short lengthKey, short offsetKey, int valueKey, Object[] out) {
        // length is 7 * lengthKey + 16, the first byte is 106 - valueKey and the start is 41 -
        // offsetKey; with all keys 0, that is 16 bytes read from offset 41 with first byte 106.
        int length = lengthKey * 7 + 16;
        byte[] table = stringTableC;
        int value = 106 - valueKey;
        int offset = 41 - offsetKey;
        byte[] result = new byte[length];
        int index;
        if (table == null) {
            offset++;
            index = 0;
            value = value - length - 4;
        } else {
            index = 0;
        }
        // Each step subtracts the next table byte plus 4 from the running value. Unlike
        // decodeBytesA, reading starts at offset itself and runs through offset + length - 2.
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[offset];
            offset++;
            index = next;
            value = value - delta - 4;
        }
    }

    // Decodes a string from stringTableD.
    private static void decodeBytesF(short valueKey, short lengthKey, short offsetKey, Object[] out) {
        // length is 69 - 58 * lengthKey, so a lengthKey of 1 gives 11 bytes and 2 gives a negative
        // size that throws; the first byte is 97 - 4 * valueKey and the start is 72 - 68 *
        // offsetKey.
        int length = 69 - lengthKey * 58;
        int value = 97 - valueKey * 4;
        int offset = 72 - offsetKey * 68;
        byte[] table = stringTableD;
        byte[] result = new byte[length];
        int lastIndex = length - 1;
        int index;
        if (table == null) {
            index = 0;
            value = offset++ + lastIndex - 1;
        } else {
            index = 0;
        }
        // Each step adds the next table byte minus 1, reading from offset through offset + length
        // - 2; the bytes become chars as in decodeBytesA.
        while (true) {
            result[index] = (byte) value;
            if (index == lastIndex) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = table[offset];
            offset++;
            value = value + delta - 1;
        }
    }

    // Decodes a string from stringTableG.
    private static void decodeBytesH(short offsetKey, short lengthKey, byte valueKey, Object[] out) {
        // length is 3 * lengthKey + 1, the start is offsetKey + 4 and the first byte is 2 *
        // valueKey + 109; with lengthKey 1, this gives 4 bytes.
        int length = lengthKey * 3 + 1;
        byte[] table = stringTableG;
        int offset = offsetKey + 4;
        int value = valueKey * 2 + 109;
        byte[] result = new byte[length];
        int lastIndex = length - 1;
        int index;
        if (table == null) {
            index = 0;
            value = lastIndex + value;
        } else {
            index = 0;
        }
        // The offset is moved forward before each read, so table entries from offset + 1 through
        // offset + length - 1 are added to the running value without further adjustment.
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == lastIndex) {
                out[0] = new String(result, 0);
                return;
            }
            offset++;
            byte delta = table[offset];
            index = next;
            value += delta;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site, T is inferred as RuntimeException, so no throws clause is needed; the
        // unchecked cast is erased and the original throwable leaves unchanged. The method never
        // returns, and its return type only lets callers write throw rethrow(x) so the compiler
        // sees that path end.
        throw (T) thrown;
    }
}
