/*
 * Holds five optional integer identifiers for an account's financial profile. Gson fills them from
 * JSON, and Android passes them between components as a Parcelable. writeToParcel and the nested
 * creator's createFromParcel must use the same layout: the fields go in declaration order, and
 * each one is a flag int, with 0 meaning null, followed by its value only when the flag is
 * nonzero. equals and hashCode compare all five fields and treat null as a value. Before
 * allocating an array, the creator's newArray resolves shared static state by reflection. It
 * reloads that state when a stored long is -1 or stale, then compares two ints inside it; private
 * helpers build the reflected names from byte and char tables.
 */
package finance;

import kotlin.jvm.internal.Intrinsics;

import common.ModelHelpers;

import o.CameraAccessExceptionCompat;

import o.CameraControl;

import o.CameraInfoUnavailableException;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import internal.ParcelHelper;

public final class FinancialInformationData implements Parcelable {
    /**
     * Android finds the creator through this static field, so its name and static modifier must
     * stay; it is the nested creator class below.
     */
    public static final Parcelable.Creator<FinancialInformationData> CREATOR = new FinancialInformationDataCreator();
    /**
     * The fields are boxed Integers, so a JSON key that is absent, or a parcel flag of 0, gives
     * null rather than 0; the SerializedName strings fix the JSON keys even if a field is renamed.
     */
    @SerializedName("accountPurposeId")
    public Integer accountPurposeId;
    @SerializedName("accountTypeId")
    public Integer accountTypeId;
    @SerializedName("incomeLevelId")
    public Integer incomeLevelId;
    @SerializedName("sourceOfFundId")
    public Integer sourceOfFundId;
    @SerializedName("transactionLimitId")
    public Integer transactionLimitId;

    /**
     * Delegates through the byte overload, so every field starts null; Gson can use this
     * constructor and then set the fields it finds.
     */
    public FinancialInformationData() {
        this((byte) 0);
    }

    /**
     * The arguments follow field declaration order, which createFromParcel relies on when it
     * passes the five values it read.
     */
    public FinancialInformationData(Integer num, Integer num2, Integer num3, Integer num4, Integer num5) {
        this.accountPurposeId = num;
        this.accountTypeId = num2;
        this.incomeLevelId = num3;
        this.sourceOfFundId = num4;
        this.transactionLimitId = num5;
    }

    /**
     * The byte argument is ignored; it only separates this overload from the public no-argument
     * constructor.
     */
    public FinancialInformationData(byte unused) {
        this(null, null, null, null, null);
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0, and the five codes are folded with multiplier 31 in
        // declaration order, so equal objects hash alike. With only accountPurposeId = 1 set, the
        // result is 1*31^4 = 923521; int overflow wraps silently.
        Integer num = this.accountPurposeId;
        int hashCode = num == null ? 0 : num.hashCode();
        num = this.accountTypeId;
        int hashCode2 = num == null ? 0 : num.hashCode();
        num = this.incomeLevelId;
        int hashCode3 = num == null ? 0 : num.hashCode();
        num = this.sourceOfFundId;
        int hashCode4 = num == null ? 0 : num.hashCode();
        num = this.transactionLimitId;
        return (((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        Integer num = this.accountPurposeId;
        Integer num2 = this.accountTypeId;
        Integer num3 = this.incomeLevelId;
        Integer num4 = this.sourceOfFundId;
        Integer num5 = this.transactionLimitId;
        // Gives text such as FinancialInformationData(accountPurposeId=1, accountTypeId=null,
        // ...), with null printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("FinancialInformationData(accountPurposeId=");
        stringBuilder.append(num);
        stringBuilder.append(", accountTypeId=");
        stringBuilder.append(num2);
        stringBuilder.append(", incomeLevelId=");
        // Passes the incomeLevelId value, the sourceOfFundId label, its value and the
        // transactionLimitId label to ModelHelpers.appendPair; the last value and the closing
        // parenthesis are appended after it.
        ModelHelpers.appendPair(stringBuilder, num3, ", sourceOfFundId=", num4, ", transactionLimitId=");
        return stringBuilder.append(num5).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel fails here with an exception that names the parameter "out".
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer obj = this.accountPurposeId;
        // A null field is written as a single 0 flag; createFromParcel then reads no value for it.
        // Reordering these five blocks would shift every field read back.
        if (obj == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelper.writeInteger(parcel, obj);
        }
        obj = this.accountTypeId;
        if (obj == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelper.writeInteger(parcel, obj);
        }
        obj = this.incomeLevelId;
        if (obj == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelper.writeInteger(parcel, obj);
        }
        obj = this.sourceOfFundId;
        if (obj == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelper.writeInteger(parcel, obj);
        }
        obj = this.transactionLimitId;
        if (obj == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelper.writeInteger(parcel, obj);
        }
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no special content flags apply to these five integers.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is a shortcut; the other cases compare each field with Intrinsics.areEqual,
        // which treats two nulls as equal, so two all-null instances are equal and also share hash
        // 0.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinancialInformationData)) {
            return false;
        }
        FinancialInformationData financialInformationData = (FinancialInformationData) obj;
        if (!Intrinsics.areEqual(this.accountPurposeId, financialInformationData.accountPurposeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountTypeId, financialInformationData.accountTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.incomeLevelId, financialInformationData.incomeLevelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceOfFundId, financialInformationData.sourceOfFundId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionLimitId, financialInformationData.transactionLimitId)) {
            return false;
        }
        return true;
    }

    /**
     * Rebuilds FinancialInformationData from a parcel. Its newArray also runs the state check
     * described above, using the static tables and keys declared below.
     */
    public static final class FinancialInformationDataCreator implements Creator {
        /**
         * The three byte tables feed decodeHelperMethodName, decodeReflectionName and
         * decodeFieldName in turn; the seeds are combined with table entries to form those
         * methods' arguments.
         */
        public static final byte[] HELPER_NAME_BYTES = {};
        public static final int HELPER_NAME_SEED;
        public static final byte[] REFLECTION_NAME_BYTES;
        public static final int REFLECTION_NAME_SEED;
        public static final byte[] FIELD_NAME_BYTES;
        public static final int FIELD_NAME_SEED;
        /**
         * Supplies the step values for the 23-byte parameter type name built inside newArray.
         */
        private static byte[] parameterTypeBytes;
        public static final int MARKER_VALUE;
        /**
         * The two keys and two masks feed the first and second half of each round in decipher.
         */
        private static char secondRoundKey;
        private static char firstRoundMask;
        private static char secondRoundMask;
        private static char firstRoundKey;

        static {
            HELPER_NAME_SEED = 203;
            REFLECTION_NAME_BYTES = new byte[]{};
            REFLECTION_NAME_SEED = 157;
            FIELD_NAME_BYTES = new byte[]{};
            FIELD_NAME_SEED = 237;
            parameterTypeBytes = new byte[]{};
            MARKER_VALUE = 44;
            secondRoundKey = '\uc59f';
            firstRoundMask = '\u6ac8';
            secondRoundMask = '\ud014';
            firstRoundKey = '\ua2a5';
        }

        // Reuses the state cached in a static field while it is fresh, otherwise loads it again;
        // aborts when the two stored check values differ.
        @Override
        public final Object[] newArray(int size) {
            // Every throwable, including checked ones raised by reflection, is caught at the end
            // and passed on unchanged by rethrow.
            try {
                Object[] state;
                resolved: {
                    refresh: {
                        try {
                            // Resolves the class that holds the stored long and the cached state;
                            // the same holder is resolved again wherever either field is written.
                            char holderKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 50488);
                            float minVolume = AudioTrack.getMinVolume();
                            Class holderClass = (Class) CameraInfoUnavailableException.read(holderKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 42,
                                    86 - (android.os.Process.myTid() >> 22));
                            byte first = (byte) FIELD_NAME_BYTES[11];
                            byte third = (byte) FIELD_NAME_BYTES[11];
                            Object[] fieldName = new Object[1];
                            decodeFieldName(first, (byte) (first - 1), third, fieldName);
                            long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                            // A stored value of -1 sends control to the reload path instead of the
                            // cached state.
                            if (storedValue == -1L) {
                                break refresh;
                            }
                            int sourceClassLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22;
                            char[] sourceClassChars = {};
                            Object[] sourceClassName = new Object[1];
                            decipher(sourceClassLength, sourceClassChars, sourceClassName);
                            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                            int sourceMethodLength = TextUtils.getTrimmedLength("") + 15;
                            char[] sourceMethodChars = {};
                            Object[] sourceMethodName = new Object[1];
                            decipher(sourceMethodLength, sourceMethodChars, sourceMethodName);
                            // Cached state is kept only while the current value minus the stored
                            // one is at most 1881. For example, stored 10000 and current 11882
                            // gives 11881 < 11882, so state is reloaded; a current value of 11881
                            // keeps the cache.
                            if (storedValue + 1881L < ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            // Any failure while reading the stored value or the current value ends
                            // as a bare RuntimeException; the original cause is not kept.
                            throw new RuntimeException();
                        }
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class holderClass = (Class) CameraInfoUnavailableException.read((char) (50487
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                TextUtils.getTrimmedLength("") + 42, 86 - KeyEvent.getDeadChar(0, 0));
                        byte first = (byte) (FIELD_NAME_SEED & 3);
                        byte second = (byte) FIELD_NAME_BYTES[9];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(first, second, (byte) (second - 5), fieldName);
                        state = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                    // Reload path: resolves a class and a static no-argument method by deciphered
                    // names and calls it to get a Context.
                    int contextClassLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 26;
                    char[] contextClassChars = {};
                    Object[] contextClassName = new Object[1];
                    decipher(contextClassLength, contextClassChars, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int contextMethodLength = (ViewConfiguration.getTapTimeout() >> 16) + 18;
                    char[] contextMethodChars = {};
                    Object[] contextMethodName = new Object[1];
                    decipher(contextMethodLength, contextMethodChars, contextMethodName);
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    // The application context, not the returned one, is what goes to the provider
                    // call.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without a context nothing is loaded or checked, and a plain array of the
                    // requested size is returned.
                    if (context == null) {
                        return new FinancialInformationData[size];
                    }
                    fetched: {
                        try {
                            // Arguments are ordered (context, size, 4) to match the parameter
                            // types built below: a class resolved by name, then int and int.
                            Object[] arguments = new Object[3];
                            arguments[2] = 4;
                            arguments[1] = size;
                            arguments[0] = context;
                            byte first = (byte) REFLECTION_NAME_BYTES[8];
                            byte second = (byte) (first - 1);
                            Object[] providerClassName = new Object[1];
                            decodeReflectionName(first, second, (byte) second, providerClassName);
                            Class<?> providerClass = Class.forName((String) providerClassName[0]);
                            byte methodFirst = (byte) (REFLECTION_NAME_BYTES[8] - 1);
                            byte methodSecond = (byte) REFLECTION_NAME_BYTES[8];
                            Object[] providerMethodName = new Object[1];
                            decodeReflectionName(methodFirst, methodSecond, (byte) (methodSecond - 1), providerMethodName);
                            String methodName = (String) providerMethodName[0];
                            Class[] parameterTypes = new Class[3];
                            byte[] table = parameterTypeBytes;
                            byte[] typeName = new byte[23];
                            int index;
                            int position;
                            int value;
                            // Builds a 23-byte class name: each byte after the first is the
                            // previous byte plus parameterTypes entry index minus 8, with index
                            // moving forward one step per byte.
                            if (table == null) {
                                index = 4;
                                value = 23 + 97 - 8;
                                index++;
                                position = 0;
                            } else {
                                position = 0;
                                index = 4;
                                value = 97;
                            }
                            while (true) {
                                int next = position + 1;
                                typeName[position] = (byte) value;
                                // Once all 23 bytes are filled, the name is turned into a String
                                // with a high byte of 0 per char, and the provider method is
                                // invoked statically.
                                if (next == 23) {
                                    parameterTypes[0] = Class.forName(new String(typeName, 0));
                                    parameterTypes[1] = int.class;
                                    parameterTypes[2] = int.class;
                                    state = (Object[]) providerClass.getMethod(methodName, parameterTypes).invoke(null, arguments);
                                    break fetched;
                                }
                                value = value + table[index] - 8;
                                index++;
                                position = next;
                            }
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    char holderKey = (char) (50487 - ImageFormat.getBitsPerPixel(0));
                    int holderLength = 42 - TextUtils.indexOf("", "", 0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class holderClass = (Class) CameraInfoUnavailableException.read(holderKey, holderLength,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 86);
                    byte first = (byte) (FIELD_NAME_SEED & 3);
                    byte second = (byte) FIELD_NAME_BYTES[9];
                    Object[] fieldName = new Object[1];
                    decodeFieldName(first, second, (byte) (second - 5), fieldName);
                    holderClass.getField((String) fieldName[0]).set(null, state);
                    long longValue;
                    try {
                        int sourceClassLength = Color.argb(0, 0, 0, 0) + 22;
                        char[] sourceClassChars = {};
                        Object[] sourceClassName = new Object[1];
                        decipher(sourceClassLength, sourceClassChars, sourceClassName);
                        Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                        int sourceMethodLength = 15 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        char[] sourceMethodChars = {};
                        Object[] sourceMethodName = new Object[1];
                        decipher(sourceMethodLength, sourceMethodChars, sourceMethodName);
                        longValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long refreshedValue = longValue;
                    Class valueHolderClass = (Class) CameraInfoUnavailableException.read((char) (ExpandableListView.getPackedPositionType(0L)
                            + 50488), 41 - TextUtils.lastIndexOf("", '0'), TextUtils.indexOf("", "", 0, 0) + 86);
                    byte[] fieldTable = FIELD_NAME_BYTES;
                    byte valueFirst = (byte) fieldTable[11];
                    byte valueThird = (byte) fieldTable[11];
                    Object[] valueFieldName = new Object[1];
                    decodeFieldName(valueFirst, (byte) (valueFirst - 1), valueThird, valueFieldName);
                    valueHolderClass.getField((String) valueFieldName[0]).set(null, refreshedValue);
                }
                // state must hold at least two int arrays; element 0 of each is compared, and both
                // paths reach this check.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual != expected) {
                    List list = new ArrayList<>();
                    Object firstResult;
                    try {
                        Object[] reportArguments = {state};
                        // Each reflected Method is looked up under a fixed int key in
                        // CameraInfoUnavailableException.e; when absent, it is resolved and put
                        // there, so later calls skip the lookup.
                        Object method = CameraInfoUnavailableException.e.get(268180029);
                        if (method == null) {
                            method = ((Class) CameraInfoUnavailableException.read((char) (24175
                                    - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 42,
                                    1146 - MotionEvent.axisFromString(""))).getMethod("read", Object[].class);
                            CameraInfoUnavailableException.e.put(268180029, method);
                        }
                        // The state array is passed as one argument to the resolved static read
                        // method, and the result is collected into the list.
                        firstResult = ((Method) method).invoke(null, reportArguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    list.add(firstResult);
                    Object secondResult;
                    try {
                        Object[] reportArguments = {state};
                        Object method = CameraInfoUnavailableException.e.get(-62645080);
                        if (method == null) {
                            method = ((Class) CameraInfoUnavailableException.read((char) (24175
                                    - View.MeasureSpec.makeMeasureSpec(0, 0)), 42 - (KeyEvent.getMaxKeyCode() >> 16),
                                    1147 - View.resolveSize(0, 0))).getMethod("asInterface", Object[].class);
                            CameraInfoUnavailableException.e.put(-62645080, method);
                        }
                        // A second method, asInterface, on a class resolved the same way, is
                        // invoked with the same state; its result is added after the first.
                        secondResult = ((Method) method).invoke(null, reportArguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    list.add(secondResult);
                    new CameraControl.OperationCanceledException(actual, expected, 8, list);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
                // Without a context, or once both ints match, the result is an array of the
                // requested size whose slots are all null.
                return new FinancialInformationData[size];
            } catch (Throwable undeclared) {
                // rethrow lets checked throwables leave a method that does not declare them.
                throw rethrow(undeclared);
            }
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // A null parcel fails here; otherwise ints are read in the same field order
            // writeToParcel uses.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A flag of 0 yields null without reading further; any other flag is followed by the
            // value. Ints [1, 7, 0, 0, 0, 0] give accountPurposeId 7 and four nulls.
            Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer valueOf2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer valueOf3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer valueOf4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            // The condition is inverted, but the result matches the four lines above: a nonzero
            // flag reads a value.
            Integer valueOf5 = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            return new FinancialInformationData(valueOf, valueOf2, valueOf3, valueOf4, valueOf5);
        }

        // Deciphers pairs of chars in sixteen rounds, using reflected helper methods for each half.
        private static void decipher(int length, char[] data, Object[] out) {
            try {
                // cursor.asBinder is the index of the current pair; it starts at 0 and is moved
                // forward by the reflected call after each pair is written.
                CameraAccessExceptionCompat cursor = new CameraAccessExceptionCompat();
                char[] result = new char[data.length];
                cursor.asBinder = 0;
                char[] block = new char[2];
                // Each step reads data at the cursor and the position after it, so data is handled
                // as char pairs.
                while (cursor.asBinder < data.length) {
                    block[0] = data[cursor.asBinder];
                    block[1] = data[cursor.asBinder + 1];
                    // The sum starts at 58224 and drops by 40503 after each of the sixteen rounds;
                    // the first half of a round uses the first mask and key, the second half the
                    // second ones.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char right = block[1];
                        // Mixes the left char with the running sum, its left shift by 4 and a mask
                        // reduced to a char; with the unsigned right shift by 5 and the key, this
                        // goes to the helper method, whose char result becomes the new right half.
                        int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (firstRoundMask ^ 0x56a0d1525426437bL);
                        int shifted = block[0] >>> 5;
                        char key = firstRoundKey;
                        char charValue;
                        try {
                            Object[] arguments = new Object[4];
                            arguments[3] = (int) key;
                            arguments[2] = shifted;
                            arguments[1] = mixed;
                            arguments[0] = (int) right;
                            Object method = CameraInfoUnavailableException.e.get(-950889282);
                            if (method == null) {
                                Class cipherClass = (Class) CameraInfoUnavailableException.read((char) (TextUtils.lastIndexOf("",
                                        '0') + 1), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4,
                                        TextUtils.getTrimmedLength("") + 802);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] methodName = new Object[1];
                                decodeHelperMethodName(first, second, (byte) (second + 1), methodName);
                                method = cipherClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                                CameraInfoUnavailableException.e.put(-950889282, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The helper's result replaces the right half before the second half runs,
                        // so the second half mixes the new value.
                        block[1] = charValue;
                        char left = block[0];
                        int mixedSecond = block[1] + sum ^ (block[1] << 4) + (char) (int) (secondRoundMask ^ 0x56a0d1525426437bL);
                        int shiftedSecond = block[1] >>> 5;
                        char keySecond = secondRoundKey;
                        char charValueSecond;
                        try {
                            Object[] arguments = new Object[4];
                            arguments[3] = (int) keySecond;
                            arguments[2] = shiftedSecond;
                            arguments[1] = mixedSecond;
                            arguments[0] = (int) left;
                            Object method = CameraInfoUnavailableException.e.get(-950889282);
                            if (method == null) {
                                Class cipherClass = (Class) CameraInfoUnavailableException.read((char) (ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16), 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 802);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] methodName = new Object[1];
                                decodeHelperMethodName(first, second, (byte) (second + 1), methodName);
                                method = cipherClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                                CameraInfoUnavailableException.e.put(-950889282, method);
                            }
                            charValueSecond = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The second helper result replaces the left half, which finishes one
                        // round.
                        block[0] = charValueSecond;
                        sum -= 40503;
                    }
                    // The deciphered pair is stored at the same positions it was read from.
                    result[cursor.asBinder] = block[0];
                    result[cursor.asBinder + 1] = block[1];
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = cursor;
                        arguments[0] = cursor;
                        Object method = CameraInfoUnavailableException.e.get(-1380084119);
                        if (method == null) {
                            char resolverKey = (char) (47057 - Color.red(0));
                            int resolverLength = 29 - TextUtils.getOffsetBefore("", 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class advanceClass = (Class) CameraInfoUnavailableException.read(resolverKey, resolverLength,
                                    183 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodName = new Object[1];
                            // Here the valueSeed is 0, where the two cipher lookups pass 1, so
                            // this resolves a different helper method; it takes two Object
                            // parameters and gets the cursor as both.
                            decodeHelperMethodName(first, second, (byte) second, methodName);
                            method = advanceClass.getMethod((String) methodName[0], Object.class, Object.class);
                            CameraInfoUnavailableException.e.put(-1380084119, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Only the first length chars of the deciphered buffer become the name.
                out[0] = new String(result, 0, length);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Decodes a name from FIELD_NAME_BYTES.
        private static void decodeFieldName(byte valueSeed, short offsetSeed, int lengthSeed, Object[] out) {
            // length is 8 - 3 * lengthSeed, so a lengthSeed of 1 gives 5 bytes. The first byte is
            // valueSeed * 22 + 97, and each later byte adds the table entry at the next index
            // minus 5.
            int index = offsetSeed + 4;
            byte[] table = FIELD_NAME_BYTES;
            int length = 8 - lengthSeed * 3;
            int value = valueSeed * 22 + 97;
            byte[] result = new byte[length];
            int position = -1;
            int last = length - 1;
            if (table == null) {
                value = value + index - 5;
                position = -1;
            }
            while (true) {
                position++;
                result[position] = (byte) value;
                index++;
                if (position == last) {
                    // The bytes become chars with a high byte of 0, one char per byte.
                    out[0] = new String(result, 0);
                    return;
                }
                value = value + table[index] - 5;
            }
        }

        // Decodes a name from REFLECTION_NAME_BYTES.
        private static void decodeReflectionName(byte offsetSeed, byte lengthSeed, byte valueSeed, Object[] out) {
            // The start index is offsetSeed * 7 + 4, and length is 55 - 47 * lengthSeed, so a
            // lengthSeed of 1 gives 8 bytes and 0 gives 55. Each step subtracts the table entry
            // and 9 from the previous byte.
            int index = offsetSeed * 7 + 4;
            byte[] table = REFLECTION_NAME_BYTES;
            int value = valueSeed * 2 + 97;
            int length = 55 - lengthSeed * 47;
            byte[] result = new byte[length];
            int position = -1;
            int last = length - 1;
            if (table == null) {
                int nextIndex = index;
                nextIndex++;
                position = -1;
                value = value + -index - 9;
                index = nextIndex;
            }
            while (true) {
                position++;
                result[position] = (byte) value;
                if (position == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                byte current = table[index];
                index++;
                value = value + -current - 9;
            }
        }

        // Decodes a name from HELPER_NAME_BYTES.
        private static void decodeHelperMethodName(short offsetSeed, short lengthSeed, byte valueSeed, Object[] out) {
            // length is 1 - 4 * lengthSeed; with the lengthSeed of 0 that every call here passes,
            // only the starting byte, 111 - 2 * valueSeed, is stored, and the table is never read.
            int length = 1 - lengthSeed * 4;
            byte[] table = HELPER_NAME_BYTES;
            int index = 4 - offsetSeed * 2;
            int value = 111 - valueSeed * 2;
            byte[] result = new byte[length];
            int position;
            if (table == null) {
                int nextIndex = index;
                nextIndex++;
                position = 0;
                value = -index + length;
                index = nextIndex;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                result[position] = (byte) value;
                if (next == length) {
                    out[0] = new String(result, 0);
                    return;
                }
                byte current = table[index];
                index++;
                position = next;
                value = -current + value;
            }
        }

        // Throws any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Generic type erasure makes the cast unchecked, so any throwable is thrown as it is;
            // the RuntimeException return type lets callers write throw rethrow(e), which tells
            // the compiler that control ends there.
            throw (T) thrown;
        }
    }
}
