/*
 * Provides a singleton whose toString checks whether a stored pair of counters is fresh, refreshes
 * it when needed, compares the two counters and returns "Active" unless an exception escapes.
 * Class, method and field names are built at run time by three delta-based routines and by
 * decryptString. They are then resolved through CameraInfoUnavailableException.read and
 * reflection. Resolved Method and Constructor objects are cached in
 * CameraInfoUnavailableException.filterDialog under fixed integer keys, so repeated calls skip the
 * lookup. The key tables, mode flags and seed are static and are set in the static initializer
 * before INSTANCE exists.
 */
package kotlinx.coroutines;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import support.CameraControl$OperationCanceledException;
import o.CameraInfoUnavailableException;
import support.DecodeCursor;

/**
 * Stateless singleton: the only instance is INSTANCE, since the constructor is private, and all
 * data it works on is static.
 */
final class Active implements NotCompleted {
    /**
     * Argument of the reflective call in decryptString whose integer result is subtracted from
     * every decoded character.
     */
    private static int seedValue;
    /**
     * When true, decryptString decodes from its byte array argument and ignores the other two
     * input arrays.
     */
    private static boolean byteArrayMode;
    /**
     * Source table for decryptString. Each entry is remapped by a reflective call before use, and
     * input values index into the remapped copy.
     */
    private static char[] charTable;
    /**
     * Checked only when byteArrayMode is false. When true, decryptString decodes from its char
     * array argument.
     */
    private static boolean intArrayMode;
    /**
     * Delta source read by decryptClassName.
     */
    public static final byte[] methodNameBytes;
    public static final int fieldNameKey;
    /**
     * Delta source for decryptFieldName, and also the bytes toString reads at indices 14, 15 and
     * 17 to derive its key arguments.
     */
    public static final byte[] fieldNameBytes;
    public static final int classNameKey;
    /**
     * Delta source for decryptMethodName. toString derives that method's keys from entry 5.
     */
    private static byte[] methodNameTable;
    public static final int saltValue;
    /**
     * Created last in the static initializer, so the tables and flags are already assigned when
     * the instance becomes reachable.
     */
    public static final Active INSTANCE;

    static {
        classNameKey = 76;
        methodNameBytes = new byte[]{};
        saltValue = 201;
        fieldNameKey = 85;
        fieldNameBytes = new byte[]{};
        methodNameTable = new byte[]{};
        // Runs after the byte tables are assigned, setting the mode flags, char table and seed
        // that decryptString needs.
        initStatics();
        INSTANCE = new Active();
    }

    private Active() {}

    // Builds a name from methodNameBytes by adding successive deltas.
    private static void decryptClassName(byte indexKey, short lengthKey, byte valueKey, Object[] objArr) {
        // Length and start index grow with the keys. For example, lengthKey 2 gives 7 bytes
        // starting at index 8 when indexKey is 1. Every call site in this class passes 0 for both
        // keys, so length is 1 and the loop returns before it reads any delta.
        int value = valueKey + 66;
        byte[] source = methodNameBytes;
        int length = lengthKey * 3 + 1;
        int index = indexKey * 4 + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            index++;
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            // The byte is stored before the end check, so a result of length n consumes n - 1
            // deltas.
            result[position] = (byte) value;
            if (position == last) {
                // new String(byte[], int) is the hibyte constructor: with 0 each byte becomes a
                // char whose high byte is zero.
                objArr[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = source[index];
            index++;
            value = delta + value;
        }
    }

    // Builds a name from fieldNameBytes by subtracting successive deltas.
    private static void decryptFieldName(int indexKey, int valueKey, int lengthKey, Object[] objArr) {
        // Arithmetic mirrors decryptClassName but counts down. lengthKey 20 yields 8 bytes, and
        // indexKey 9 starts reading at index 34 - 27 = 7.
        int length = 28 - lengthKey;
        byte[] source = fieldNameBytes;
        int value = 114 - valueKey;
        int index = 34 - indexKey * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            value = index + -last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                objArr[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = source[index];
            index++;
            // Each delta is subtracted, so a positive entry lowers the next character.
            value += -delta;
        }
    }

    // Builds a name from methodNameTable; each step subtracts the next entry and adds 2.
    private static void decryptMethodName(byte lengthKey, byte indexKey, byte valueKey, Object[] objArr) {
        // For example, lengthKey 2 gives 16 - 6 = 10 bytes. Because index is incremented before
        // each read, indexKey 0 first reads entry 5.
        int value = 106 - valueKey;
        int length = 16 - lengthKey * 3;
        int index = indexKey + 4;
        byte[] source = methodNameTable;
        byte[] result = new byte[length];
        // Starting at -1 with a pre-increment lets the first store land at position 0 while index
        // advances once per byte, including the last.
        int position = -1;
        int last = length - 1;
        if (source == null) {
            position = -1;
            value = value - last + 2;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            index++;
            if (position == last) {
                objArr[0] = new String(result, 0);
                return;
            }
            value = value - source[index] + 2;
        }
    }

    // Decodes a string from one of the three key arrays, read backwards and mapped through charTable.
    private static void decryptString(char[] cArr, byte[] bArr, int i, int[] iArr, Object[] objArr) {
        // Any failure, including a checked exception from a reflective call, leaves through
        // sneakyThrow at the end without being wrapped.
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            // Remaps every entry of charTable through a static int-to-Character method into a new
            // array, leaving charTable unchanged.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char entry = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) entry};
                        // The Method is looked up only on a cache miss. Later calls reuse the one
                        // stored under the same key.
                        Object method = CameraInfoUnavailableException.filterDialog.get(-1136162880);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class owner = (Class) CameraInfoUnavailableException.read((char) (packedPositionForGroup < 0L
                                    ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    537 - TextUtils.indexOf("", '0'));
                            byte key = (byte) 0;
                            byte lengthKey = (byte) key;
                            Object[] name = new Object[1];
                            decryptClassName(key, lengthKey, (byte) lengthKey, name);
                            // The method name comes from decryptClassName with zero keys, so it is
                            // a single character.
                            method = owner.getMethod((String) name[0], int.class);
                            CameraInfoUnavailableException.filterDialog.put(-1136162880, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[index] = charValue;
                }
                table = mapped;
            }
            // The integer result of the next reflective call becomes offset and is subtracted from
            // every output character in all three paths.
            int seed = seedValue;
            int offset;
            try {
                Object[] args = {seed};
                Object method = CameraInfoUnavailableException.filterDialog.get(210360436);
                if (method == null) {
                    Class owner = (Class) CameraInfoUnavailableException.read((char) (TextUtils.lastIndexOf("", '0', 0)
                            + 45644), 27 - View.combineMeasuredStates(0, 0), Gravity.getAbsoluteGravity(0, 0) + 156);
                    byte key = (byte) 0;
                    byte lengthKey = (byte) key;
                    Object[] name = new Object[1];
                    decryptClassName(key, lengthKey, (byte) (lengthKey + 3), name);
                    method = owner.getMethod((String) name[0], int.class);
                    CameraInfoUnavailableException.filterDialog.put(210360436, method);
                }
                offset = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Since initStatics sets byteArrayMode to true, this path is used. The intArrayMode
            // and int-array paths are reached only when it is false.
            if (byteArrayMode) {
                cursor.asBinder = bArr.length;
                char[] result = new char[cursor.asBinder];
                cursor.read = 0;
                // The reflective call below advances cursor.read.
                while (cursor.read < cursor.asBinder) {
                    // The input is read backwards and shifted by i before indexing the table. With
                    // i 127, a byte of -5 selects table entry 122, and a byte range of -128..127
                    // covers indexes -1..254.
                    result[cursor.read] = (char) (table[bArr[cursor.asBinder - 1 - cursor.read] + i] - offset);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = CameraInfoUnavailableException.filterDialog.get(1469706869);
                        if (method == null) {
                            char classKey = (char) ((android.os.Process.myTid() >> 22) + 18585);
                            int lengthKey = (KeyEvent.getMaxKeyCode() >> 16) + 4;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) CameraInfoUnavailableException.read(classKey, lengthKey,
                                    787 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            byte key = (byte) 0;
                            byte nameKey = (byte) key;
                            Object[] name = new Object[1];
                            decryptClassName(key, nameKey, (byte) (nameKey + 5), name);
                            // The same cache key 1469706869 is shared with the char-array path, so
                            // whichever path resolves the method first supplies it for both.
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            CameraInfoUnavailableException.filterDialog.put(1469706869, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                objArr[0] = new String(result);
                return;
            }
            if (intArrayMode) {
                cursor.asBinder = cArr.length;
                char[] result = new char[cursor.asBinder];
                cursor.read = 0;
                // The reflective call below advances cursor.read.
                while (cursor.read < cursor.asBinder) {
                    // Same backwards mapping as the byte path, but the shift is subtracted, so a
                    // char value of 130 with i 127 selects entry 3.
                    result[cursor.read] = (char) (table[cArr[cursor.asBinder - 1 - cursor.read] - i] - offset);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = CameraInfoUnavailableException.filterDialog.get(1469706869);
                        if (method == null) {
                            char classKey = (char) (android.os.Process.getGidForName("") + 18586);
                            float maxVolume = AudioTrack.getMaxVolume();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class owner = (Class) CameraInfoUnavailableException.read(classKey,
                                    5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 785);
                            byte key = (byte) 0;
                            byte nameKey = (byte) key;
                            Object[] name = new Object[1];
                            decryptClassName(key, nameKey, (byte) (nameKey + 5), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            CameraInfoUnavailableException.filterDialog.put(1469706869, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                objArr[0] = new String(result);
                return;
            }
            // Unlike the two paths above, this loop advances cursor.read itself, one step per
            // character, with no reflective call.
            int next = 0;
            cursor.asBinder = iArr.length;
            char[] result = new char[cursor.asBinder];
            while (true) {
                cursor.read = next;
                if (cursor.read >= cursor.asBinder) {
                    break;
                }
                result[cursor.read] = (char) (table[iArr[cursor.asBinder - 1 - cursor.read] - i] - offset);
                next = cursor.read + 1;
            }
            objArr[0] = new String(result);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Sets the mode flags, table and seed that decryptString reads. The static initializer calls
     * it before INSTANCE is created.
     */
    static void initStatics() {
        byteArrayMode = true;
        intArrayMode = true;
        charTable = new char[]{};
        seedValue = 64801223;
    }

    // Reloads the stored values when the stored time is unset or too old, then compares the two counters.
    @Override
    public final String toString() {
        // The labelled blocks choose between two flows: break refresh jumps to the rebuild code
        // after that block, while break cached skips straight to the comparison.
        try {
            Object[] counters;
            cached: {
                // Declared outside the refresh block so the rebuild path can pass the same keys
                // again and write the same stamp field it read here.
                byte fieldIndexKey;
                byte fieldValueKey;
                refresh: {
                    try {
                        Class holder = (Class) CameraInfoUnavailableException.read((char) ((android.os.Process.myTid() >> 22)
                                + 45643), 26 - TextUtils.indexOf("", '0'),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 156);
                        fieldIndexKey = (byte) 9;
                        fieldValueKey = (byte) 32;
                        byte fieldLengthKey = (byte) (fieldNameBytes[17] - 1);
                        Object[] fieldName = new Object[1];
                        decryptFieldName(fieldIndexKey, fieldValueKey, fieldLengthKey, fieldName);
                        // Reads a static long field whose name decryptFieldName builds from the
                        // three keys above.
                        long stamp = holder.getField((String) fieldName[0]).getLong(null);
                        // -1 marks an unset stamp and forces a rebuild.
                        if (stamp == -1L) {
                            break refresh;
                        }
                        byte[] classBytes = {};
                        int classKey = 127 - ExpandableListView.getPackedPositionType(0L);
                        Object[] className = new Object[1];
                        decryptString(null, classBytes, classKey, null, className);
                        Class<?> timeSource = Class.forName((String) className[0]);
                        byte[] methodBytes = {};
                        int methodKey = View.MeasureSpec.getMode(0) + 127;
                        Object[] methodName = new Object[1];
                        decryptString(null, methodBytes, methodKey, null, methodName);
                        // Rebuilds when the stored stamp plus 2018 is below the current reading.
                        // For example, stamp 1000 rebuilds once the reading is 3019, but not at
                        // 3018.
                        if (stamp + 2018L < ((Long) timeSource.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any reflective failure in this check becomes a RuntimeException with
                        // neither message nor cause.
                        throw new RuntimeException();
                    }
                    // Fresh-stamp path: it loads the stored counter array from a static field,
                    // then skips the rebuild.
                    Class holder = (Class) CameraInfoUnavailableException.read((char) (45643
                            - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                            27 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            156 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    byte[] keys = fieldNameBytes;
                    byte indexKey = (byte) (keys[17] - 1);
                    byte valueKey = (byte) -keys[14];
                    Object[] fieldName = new Object[1];
                    // The same key derivation is used when the rebuilt array is stored, so this
                    // reads the field that the rebuild path writes.
                    decryptFieldName(indexKey, valueKey, (byte) valueKey, fieldName);
                    counters = (Object[]) holder.getField((String) fieldName[0]).get(null);
                    break cached;
                }
                byte[] contextClassBytes = {};
                int contextClassKey = 127 - TextUtils.getOffsetBefore("", 0);
                Object[] contextClassName = new Object[1];
                decryptString(null, contextClassBytes, contextClassKey, null, contextClassName);
                Class<?> contextSource = Class.forName((String) contextClassName[0]);
                byte[] contextMethodBytes = {};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int contextMethodKey = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126;
                Object[] contextMethodName = new Object[1];
                decryptString(null, contextMethodBytes, contextMethodKey, null, contextMethodName);
                // The Context comes from a reflectively invoked static no-argument method. It is
                // replaced by its application context when one is returned.
                Context context = (Context) contextSource.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a Context, no counters are built or stored, and the comparison is
                // skipped.
                if (context == null) {
                    return "Active";
                }
                int hash;
                try {
                    Object[] args = {this};
                    byte lengthKey = (byte) (methodNameTable[5] - 1);
                    byte valueKey = (byte) (methodNameTable[5] - 1);
                    Object[] name = new Object[1];
                    // The class name and the method name both derive from methodNameTable entry 5,
                    // with different key combinations.
                    decryptMethodName(lengthKey, (byte) (lengthKey | 0xe), valueKey, name);
                    Class<?> hashSource = Class.forName((String) name[0]);
                    byte methodLengthKey = (byte) (methodNameTable[5] - 1);
                    byte methodIndexKey = (byte) -methodNameTable[5];
                    byte methodValueKey = (byte) methodNameTable[5];
                    Object[] hashMethodName = new Object[1];
                    decryptMethodName(methodLengthKey, methodIndexKey, methodValueKey, hashMethodName);
                    // The resolved static method takes this instance as its Object argument, and
                    // its Integer result becomes hash.
                    hash = (Integer) hashSource.getMethod((String) hashMethodName[0], Object.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object token;
                try {
                    Object[] args = {-1196933804};
                    Object constructor = CameraInfoUnavailableException.filterDialog.get(1615633209);
                    if (constructor == null) {
                        char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                        float length = PointF.length(0.0F, 0.0F);
                        float length2 = PointF.length(0.0F, 0.0F);
                        constructor = ((Class) CameraInfoUnavailableException.read(classKey,
                                28 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                128 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1)))
                                .getDeclaredConstructor(int.class);
                        CameraInfoUnavailableException.filterDialog.put(1615633209, constructor);
                    }
                    // Builds a token by calling a cached one-int constructor with -1196933804.
                    token = ((Constructor) constructor).newInstance(args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    Object[] args = new Object[4];
                    args[3] = token;
                    // The argument order matches the signature resolved below: Context, int, int,
                    // then the token's class as the fourth parameter type.
                    args[2] = 32;
                    args[1] = hash;
                    args[0] = context;
                    Object method = CameraInfoUnavailableException.filterDialog.get(1728820907);
                    if (method == null) {
                        Class owner = (Class) CameraInfoUnavailableException.read((char) (TextUtils.getCapsMode("", 0, 0)
                                + 45643), 27 - KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 156);
                        byte indexKey = (byte) (fieldNameBytes[15] - 1);
                        byte valueKey = (byte) (fieldNameBytes[17] - 1);
                        Object[] name = new Object[1];
                        decryptFieldName(indexKey, valueKey, (byte) (valueKey | 0x18), name);
                        method = owner.getMethod((String) name[0], Context.class, int.class, int.class,
                                (Class) CameraInfoUnavailableException.read((char) (ViewConfiguration.getTapTimeout()
                                >> 16), View.getDefaultSize(0, 0) + 33,
                                306 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
                        CameraInfoUnavailableException.filterDialog.put(1728820907, method);
                    }
                    // The result must be an Object[] whose first two entries are int arrays,
                    // because the comparison below casts them.
                    counters = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                char storeClassKey = (char) (45643 - Color.argb(0, 0, 0, 0));
                float minVolume = AudioTrack.getMinVolume();
                Class store = (Class) CameraInfoUnavailableException.read(storeClassKey,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 27,
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 156);
                byte[] keys = fieldNameBytes;
                byte indexKey = (byte) (keys[17] - 1);
                byte valueKey = (byte) -keys[14];
                Object[] fieldName = new Object[1];
                decryptFieldName(indexKey, valueKey, (byte) valueKey, fieldName);
                // Stores the new counters in the static field that the fresh-stamp path reads on
                // later calls.
                store.getField((String) fieldName[0]).set(null, counters);
                long now;
                try {
                    byte[] timeClassBytes = {};
                    int timeClassKey = 127 - TextUtils.getTrimmedLength("");
                    Object[] timeClassName = new Object[1];
                    decryptString(null, timeClassBytes, timeClassKey, null, timeClassName);
                    Class<?> timeSource = Class.forName((String) timeClassName[0]);
                    byte[] timeMethodBytes = {};
                    float length = PointF.length(0.0F, 0.0F);
                    int timeMethodKey = 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    Object[] timeMethodName = new Object[1];
                    decryptString(null, timeMethodBytes, timeMethodKey, null, timeMethodName);
                    // Gets the current reading by the same kind of reflective static call the
                    // freshness check uses, with a key that is also computed as 127.
                    now = ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                Class stampHolder = (Class) CameraInfoUnavailableException.read((char) (45642
                        - ExpandableListView.getPackedPositionChild(0L)), View.resolveSize(0, 0) + 27,
                        156 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                byte stampLengthKey = (byte) (fieldNameBytes[17] - 1);
                Object[] stampFieldName = new Object[1];
                // Reuses fieldIndexKey, fieldValueKey and the same length key as the initial read,
                // so the new time replaces the stamp that the next call checks.
                decryptFieldName(fieldIndexKey, fieldValueKey, stampLengthKey, stampFieldName);
                stampHolder.getField((String) stampFieldName[0]).set(null, timestamp);
            }
            // Both entries are read as int arrays, and only element 0 of each is compared.
            int expected = ((int[]) counters[1])[0];
            int actual = ((int[]) counters[0])[0];
            if (actual != expected) {
                // The exception object is constructed with both values and the constant 2, but it
                // is neither thrown nor kept, so any effect comes from its constructor.
                new CameraControl$OperationCanceledException(actual, expected, 2);
            }
            // The returned text does not depend on the comparison. A mismatch changes nothing in
            // the return value.
            return "Active";
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, and the unchecked cast is erased. Any
     * Throwable, checked ones included, is rethrown unchanged, and the declared return type lets
     * callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
