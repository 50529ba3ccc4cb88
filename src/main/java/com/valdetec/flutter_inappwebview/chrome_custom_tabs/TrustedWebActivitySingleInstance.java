/*
 * Runs a check when the activity's base context is attached; apart from that it behaves like
 * TrustedWebActivity, because the other overrides only call the superclass. attachBaseContext
 * reuses a result array held in a static field of a reflectively loaded holder class while a
 * stored timestamp plus 1900 is not behind a fresh clock reading. Otherwise it recomputes the
 * array through a reflectively resolved helper that receives the application context, then stores
 * both the array and a new timestamp. The first ints of the array's two int[] elements are then
 * compared. Class, field and method names come from the private decode helpers, resolved
 * reflective members are kept in ReflectionCache.cache under fixed int keys, and any throwable
 * leaves unchecked through sneakyThrow.
 */
package com.valdetec.flutter_inappwebview.chrome_custom_tabs;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import guard.CharDecodeState;
import guard.ReflectionCache;
import guard.ValueMismatch;

public class TrustedWebActivitySingleInstance extends TrustedWebActivity {
    protected static final String LOG_TAG = "TrustedWebActivitySingleInstance";
    /**
     * Delta table for decodeMethodName: after the first byte, each output byte adds the next entry
     * to the previous value.
     */
    public static final byte[] methodNameData = {};
    public static final int methodNameSeed;
    /**
     * Delta table for decodeFieldName; attachBaseContext also reads single entries of it (indexes
     * 9, 14 and 17) as start, base and length arguments.
     */
    public static final byte[] fieldNameData;
    public static final int fieldNameSeed;
    /**
     * Delta table for decodeClassName; entries 5 and 8 also supply the start, base and offset
     * arguments in attachBaseContext.
     */
    private static byte[] classNameData;
    public static final int classNameSeed;
    /**
     * Key material for decodeChars: it is XORed with a constant before CharDecodeState.decode, and
     * passed unchanged as the third argument to the per-character helper.
     */
    private static long charKey;

    static {
        // fieldNameSeed is the only seed read in the shown code, as the length argument when the
        // values-field name is rebuilt.
        methodNameSeed = 153;
        fieldNameData = new byte[]{};
        fieldNameSeed = 7;
        classNameData = new byte[]{};
        classNameSeed = 108;
        charKey = 2844175951565895088L;
    }

    // Decodes an encoded char array into a string, using reflectively resolved helper methods.
    private static void decodeChars(int offset, char[] encoded, Object[] result) {
        try {
            CharDecodeState state = new CharDecodeState();
            // The decoded array starts with a four-character prefix; the loop rewrites only
            // positions from 4 upward, and the prefix is dropped at the end.
            char[] chars = CharDecodeState.decode(TrustedWebActivitySingleInstance.charKey ^ 0x81fd441fd36a29f0L, encoded, offset);
            state.index = 4;
            while (state.index < chars.length) {
                state.offset = state.index - 4;
                int position = state.index;
                // Each character is XORed with one of the four prefix characters chosen by index %
                // 4; for example index 6 mixes chars[6] with chars[2], and state.offset becomes 2.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long stateOffset = state.offset;
                long key = TrustedWebActivitySingleInstance.charKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = stateOffset;
                    args[0] = mixed;
                    // The resolved Method is cached under this key, so the class load and name
                    // decoding run only on the first character of the first call.
                    Object method = ReflectionCache.cache.get(-2053925618);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("")
                                + 1), View.MeasureSpec.makeMeasureSpec(0, 0) + 4, Color.argb(0, 0, 0, 0) + 538);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        // With length 0, decodeMethodName builds a one-byte name from its base
                        // alone and never reads methodNameData.
                        decodeMethodName(first, second, (byte) second, methodName);
                        // The helper must be a public static method taking three long parameters
                        // and returning a char, which is boxed to Character by invoke.
                        method = helperClass.getMethod((String) methodName[0], long.class, long.class, long.class);
                        ReflectionCache.cache.put(-2053925618, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the helper's own exception in an
                    // InvocationTargetException, so the cause is rethrown when present, and the
                    // wrapper is rethrown only when there is none.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back in place means later positions are mixed with the original prefix,
                // which is never rewritten.
                chars[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Nothing else in the loop changes state.index, so the loop ends only if this
                    // second helper, called with state as both arguments, advances it.
                    Object method = ReflectionCache.cache.get(1517089358);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                                View.combineMeasuredStates(0, 0) + 15, Color.argb(0, 0, 0, 0) + 550);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] methodName = new Object[1];
                        // The third argument evaluates to 0, so this name is also a single byte
                        // built from the base alone.
                        decodeMethodName(first, second, (byte) (second - 1), methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.cache.put(1517089358, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result skips the four prefix characters, so its length is chars.length - 4.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions escape even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from the field name table.
    private static void decodeFieldName(int start, byte base, short length, Object[] result) {
        byte[] data = fieldNameData;
        // The output is length + 4 bytes long; with length 24 that gives 28 bytes.
        int size = length + 4;
        // index is incremented before each read, so the first delta comes from data[start + 5].
        int index = start + 4;
        int value = 114 - base;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (data == null) {
            value += last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The high-byte String constructor with hibyte 0 turns each byte into one char
                // from 0 to 255, with no charset decoding.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            index++;
            value = data[index] + value;
        }
    }

    // Builds a string from the class name table.
    private static void decodeClassName(byte start, int base, byte offset, Object[] result) {
        // The output length shrinks by three per unit of start; start 2 gives 10 bytes.
        int size = 16 - start * 3;
        byte[] data = TrustedWebActivitySingleInstance.classNameData;
        int index = offset + 4;
        int value = base + 105;
        byte[] bytes = new byte[size];
        int position;
        if (data == null) {
            value = size - value + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == size) {
                result[0] = new String(bytes, 0);
                return;
            }
            // Unlike the other decoders, this one subtracts each table entry and adds 2.
            value = value - data[index] + 2;
            position = next;
        }
    }

    // Builds a string from the method name table.
    private static void decodeMethodName(byte start, short base, int length, Object[] result) {
        int value = 115 - base * 2;
        byte[] data = methodNameData;
        // The output length is always odd: length 0 gives one byte, which is returned before the
        // table is read.
        int size = length * 2 + 1;
        // Here the table is read before index advances, so the first delta is data[start * 4 + 4].
        int index = start * 4 + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (data == null) {
            position = 0;
            value = index++ + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[index];
            position++;
            index++;
            value += delta;
        }
    }

    // Loads cached values or recomputes and stores them via reflection, then compares the pair.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass attach runs first, so the base context is in place even when the
            // method returns early or throws later.
            super.attachBaseContext(context);
            Object[] values;
            // Leaving the "loaded" block with break skips the recompute and goes straight to the
            // comparison with the cached values.
            loaded: {
                byte fieldBase;
                byte fieldLength;
                // Leaving "refresh" with break, or letting the window check fail, falls through to
                // the recompute path below.
                refresh: {
                    long expiry;
                    long longValue;
                    try {
                        char classKey = (char) (45642 - MotionEvent.axisFromString(""));
                        int classLength = 27 - View.resolveSizeAndState(0, 0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class holderClass = (Class) ReflectionCache.loadClass(classKey, classLength,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 156);
                        byte fieldStart = (byte) fieldNameData[9];
                        fieldBase = (byte) 32;
                        fieldLength = (byte) 24;
                        Object[] fieldName = new Object[1];
                        decodeFieldName(fieldStart, fieldBase, fieldLength, fieldName);
                        long stored = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 means no timestamp has been recorded, so the
                        // recompute runs.
                        if (stored == -1L) {
                            break refresh;
                        }
                        // The cache window is 1900 clock units; a stored value of 10000 keeps the
                        // cached array in use while the clock reading is at most 11900.
                        expiry = stored + 1900L;
                        int size = View.MeasureSpec.getSize(0);
                        char[] encodedClass = {};
                        Object[] className = new Object[1];
                        decodeChars(size, encodedClass, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int methodOffset = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
                        char[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodOffset, encodedMethod, methodName);
                        // The clock is a public or declared no-arg static method whose class and
                        // name come from decodeChars, and its Long result is unboxed.
                        longValue = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Within the window the stored array is read from the values field and used as
                    // is.
                    if (expiry >= longValue) {
                        Class holderClass = (Class) ReflectionCache.loadClass((char) (45643
                                - View.MeasureSpec.getMode(0)), 27 - (android.os.Process.myTid() >> 22),
                                204 - AndroidCharacter.getMirror('0'));
                        byte valuesBase = (byte) fieldNameData[14];
                        byte valuesLength = (byte) fieldNameSeed;
                        Object[] valuesField = new Object[1];
                        decodeFieldName((byte) 29, valuesBase, valuesLength, valuesField);
                        values = (Object[]) holderClass.getField((String) valuesField[0]).get(null);
                        break loaded;
                    }
                }
                Context applicationContext;
                // A null context leaves applicationContext null, and the method then returns
                // before anything is computed or stored.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    // Returning here skips the comparison entirely.
                    return;
                }
                int intValue;
                try {
                    Object[] args = {this};
                    byte classStart = (byte) (classNameData[5] - 1);
                    byte classBase = (byte) classNameData[5];
                    byte classOffset = (byte) (classNameData[8] + 1);
                    Object[] className = new Object[1];
                    decodeClassName(classStart, classBase, classOffset, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodStart = (byte) (classNameData[5] - 1);
                    byte methodOffset = (byte) -classNameData[5];
                    Object[] methodName = new Object[1];
                    decodeClassName(methodStart, (byte) methodStart, methodOffset, methodName);
                    // A static method taking one Object is called with this activity, and its
                    // Integer result feeds the helper call below as the second argument.
                    intValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object instance;
                try {
                    // The int argument is passed to a cached single-int constructor, and the new
                    // object becomes the helper's fourth argument.
                    Object[] args = {1211896312};
                    Object constructor = ReflectionCache.cache.get(1615633209);
                    if (constructor == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        constructor = ((Class) ReflectionCache.loadClass((char) (1
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                28 - TextUtils.indexOf("", ""), KeyEvent.getDeadChar(0, 0) + 128))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(1615633209, constructor);
                    }
                    instance = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[4];
                    args[3] = instance;
                    args[2] = 32;
                    args[1] = intValue;
                    args[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(1728820907);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 45643), (ViewConfiguration.getLongPressTimeout() >> 16) + 27,
                                156 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte nameStart = (byte) fieldNameData[17];
                        byte nameBase = (byte) (nameStart + 1);
                        Object[] methodName = new Object[1];
                        decodeFieldName(nameStart, nameBase, (byte) nameBase, methodName);
                        // The fourth parameter type is itself loaded through ReflectionCache, and
                        // the lookup must match its exact signature.
                        method = helperClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass((char) Color.argb(0, 0, 0, 0),
                                33 - View.MeasureSpec.getSize(0), Color.red(0) + 306));
                        ReflectionCache.cache.put(1728820907, method);
                    }
                    values = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0') + 45644),
                        TextUtils.getCapsMode("", 0, 0) + 27, 156 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                byte valuesBase = (byte) fieldNameData[14];
                byte valuesLength = (byte) fieldNameSeed;
                Object[] valuesField = new Object[1];
                decodeFieldName((byte) 29, valuesBase, valuesLength, valuesField);
                // Storing the array lets later calls within the window skip the recompute.
                holderClass.getField((String) valuesField[0]).set(null, values);
                long longValue;
                try {
                    int offset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                    char[] encodedClass = {};
                    Object[] className = new Object[1];
                    decodeChars(offset, encodedClass, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int methodOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1;
                    char[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, encodedMethod, methodName);
                    // A fresh clock reading is taken only after the array is stored, so the window
                    // is measured from the end of the recompute.
                    longValue = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = longValue;
                char timeClassKey = (char) (45643 - View.getDefaultSize(0, 0));
                float maxVolume = AudioTrack.getMaxVolume();
                Class timeHolderClass = (Class) ReflectionCache.loadClass(timeClassKey,
                        28 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 156);
                byte timeFieldStart = (byte) fieldNameData[9];
                Object[] timeField = new Object[1];
                decodeFieldName(timeFieldStart, fieldBase, fieldLength, timeField);
                timeHolderClass.getField((String) timeField[0]).set(null, timestamp);
            }
            // Both paths require values[0] and values[1] to be int[] with at least one element;
            // otherwise a ClassCastException or index error escapes through sneakyThrow.
            int expected = ((int[]) values[1])[0];
            int actual = ((int[]) values[0])[0];
            if (actual != expected) {
                // Any effect of a mismatch comes from the ValueMismatch constructor, which
                // receives actual, expected and 2; the method then returns normally.
                new ValueMismatch(actual, expected, 2);
            }
        } catch (Throwable thrown) {
            // Errors from any step, including the unwrapped helper causes, leave the method
            // undeclared and unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each of these overrides only delegates to TrustedWebActivity, so behaviour there is
     * unchanged.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable is rethrown without being declared; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats the path as ending.
        throw (T) thrown;
    }
}
