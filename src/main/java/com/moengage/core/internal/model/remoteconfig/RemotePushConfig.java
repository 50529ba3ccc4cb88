/*
 * Holds three settings in final fields, a campaign expiry time, a push-amp sync interval and a set
 * of strings, and puts a runtime check in front of getPushAmpSyncInterval. That getter finds
 * classes, fields and methods by reflection, using names built at run time by the private string
 * builders. It keeps a computed check array and a timestamp in static fields of a loaded holder
 * class, so the array is reused until the timestamp is missing or too old. When the two values in
 * the array differ, it gathers two details, constructs an IntegrityViolation and then throws
 * instead of returning. The string builders read static tables and keys that are assigned once in
 * the static initializer.
 */
package com.moengage.core.internal.model.remoteconfig;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import runtime.DecodeState;
import runtime.IntegrityViolation;
import runtime.ParameterChecks;
import runtime.ReflectionRegistry;

public final class RemotePushConfig {

    /**
     * Step table for filterDialog, where each step is added to the running character value.
     */
    public static final byte[] decodeTableG = {};

    public static final int decodeKeyH;

    /**
     * Step table for decodeStringD; getPushAmpSyncInterval also reads entries from it to build
     * that method's arguments.
     */
    public static final byte[] decodeTableD;

    public static final int decodeKeyE;

    /**
     * Step table for decodeStringA, and the source of the arguments passed to it from
     * getPushAmpSyncInterval.
     */
    public static final byte[] decodeTableA;

    public static final int decodeKeyB;

    /**
     * Step table for decodeStringC; it is not final, but only the static initializer assigns it.
     */
    private static byte[] decodeTableC;

    public static final int decodeKeyC;

    /**
     * Picks the byte-array branch of decodeStringB. It is set true in the static initializer and
     * no method here clears it.
     */
    private static boolean readMode;

    /**
     * Picks the char-array branch of decodeStringB when readMode is false.
     */
    private static boolean interfaceMode;

    /**
     * Raw lookup table for decodeStringB; each entry is mapped through a helper method before use.
     */
    private static char[] charTable;

    /**
     * Input from which decodeStringB gets the shift it subtracts from every character.
     */
    private static int seedValue;

    private final long campaignExpiryTime;
    
    private final long pushAmpSyncInterval;
    
    /**
     * Checked by the constructor with ParameterChecks.checkNotNull before it is stored.
     */
    private final Set<String> whiteListedOems;

    public final long getCampaignExpiryTime() {
        return this.campaignExpiryTime;
    }

    // Runs an integrity check before returning the interval.
    public final long getPushAmpSyncInterval() {
        // Every throwable raised in the body, including checked ones from Method.invoke and the
        // unwrapped causes, reaches the final catch and is rethrown through sneakyThrow, so the
        // method needs no throws clause.
        try {
            Object[] checkValues;
            // Leaving the refresh block runs the recompute path. Leaving the resolved block skips
            // that path once the cached array has been loaded.
            resolved: {
                refresh: {
                    try {
                        // Loads the holder class whose static fields keep the last refresh stamp
                        // and the cached check array.
                        Class holderClass = (Class) ReflectionRegistry.loadClass((char) (50488 - Color.alpha(0)),
                                TextUtils.indexOf("", "", 0) + 42, AndroidCharacter.getMirror('0') + 38);
                        byte first = (byte) (decodeTableA[11] - 1);
                        byte second = (byte) decodeTableA[11];
                        Object[] fieldName = new Object[1];
                        decodeStringA(first, second, (byte) (second + 1), fieldName);
                        // getLong(null) reads a static field. A value of -1 means no stamp has
                        // been stored yet, so the array is recomputed.
                        long lastValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (lastValue == -1L) {
                            break refresh;
                        }
                        byte[] emptyBytes = {};
                        int offset = 127 - TextUtils.getTrimmedLength("");
                        Object[] sourceName = new Object[1];
                        decodeStringB(null, emptyBytes, offset, null, sourceName);
                        Class<?> source = Class.forName((String) sourceName[0]);
                        byte[] moreEmptyBytes = {};
                        int nextOffset = TextUtils.indexOf("", '0', 0) + 128;
                        Object[] getterName = new Object[1];
                        decodeStringB(null, moreEmptyBytes, nextOffset, null, getterName);
                        // The cache counts as stale when the stored stamp plus 1912 is below the
                        // getter's current value. With stamp 1000 and current 3000, 2912 < 3000
                        // forces a refresh; with current 2500 the cached array is reused.
                        if (lastValue + 1912L < ((Long) source.getDeclaredMethod((String) getterName[0]).invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any reflective failure here becomes a bare RuntimeException with no
                        // cause, which the outer catch then rethrows.
                        throw new RuntimeException();
                    }
                    // Fresh-cache path: the check array is read back from the holder's other
                    // static field.
                    char key = (char) (KeyEvent.normalizeMetaState(0) + 50488);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class holderClass = (Class) ReflectionRegistry.loadClass(key,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 41,
                            View.MeasureSpec.getSize(0) + 86);
                    byte[] table = decodeTableA;
                    byte first = (byte) -table[9];
                    byte second = (byte) table[11];
                    Object[] fieldName = new Object[1];
                    decodeStringA(first, (byte) (first - 5), second, fieldName);
                    checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                    break resolved;
                }
                // Recompute path, reached when the stamp is missing or stale.
                byte[] contextEmptyBytes = {};
                int contextOffset = 127 - (android.os.Process.myTid() >> 22);
                Object[] contextSourceName = new Object[1];
                decodeStringB(null, contextEmptyBytes, contextOffset, null, contextSourceName);
                Class<?> contextSource = Class.forName((String) contextSourceName[0]);
                byte[] contextMethodBytes = {};
                int contextMethodOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
                Object[] contextMethodName = new Object[1];
                decodeStringB(null, contextMethodBytes, contextMethodOffset, null, contextMethodName);
                // invoke with a null argument array is accepted for a method with no parameters.
                // The static result is cast to Context and narrowed to the application context.
                Context context = (Context) contextSource.getMethod((String) contextMethodName[0]).invoke(null, null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // With no context the interval is returned at once, without the check and without
                // touching the cached array or the stamp.
                if (context == null) {
                    return pushAmpSyncInterval;
                }
                int intValue;
                try {
                    // Passes this to a static method that takes one Object, and unboxes its
                    // Integer result as the second argument of the next call.
                    Object[] valueArgs = {this};
                    byte valueFirst = (byte) decodeTableC[25];
                    byte valueSecond = (byte) valueFirst;
                    Object[] valueClassName = new Object[1];
                    decodeStringC(valueFirst, valueSecond, (byte) (valueSecond | 0x25), valueClassName);
                    Class<?> valueSource = Class.forName((String) valueClassName[0]);
                    byte valueNameFirst = (byte) decodeTableC[25];
                    byte valueNameSecond = (byte) decodeTableC[7];
                    byte valueNameThird = (byte) decodeTableC[35];
                    Object[] valueMethodName = new Object[1];
                    decodeStringC(valueNameFirst, valueNameSecond, valueNameThird, valueMethodName);
                    intValue = (Integer) valueSource.getMethod((String) valueMethodName[0], Object.class).invoke(null, valueArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps the called method's own exception in
                    // InvocationTargetException. Rethrowing the cause exposes that original
                    // exception, and a throwable with no cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order (context, intValue, 4) matches parameterTypes below: a
                    // class whose name is built at run time, then int, int.
                    Object[] arrayArgs = new Object[3];
                    arrayArgs[2] = 4;
                    arrayArgs[1] = intValue;
                    arrayArgs[0] = context;
                    byte classFirst = (byte) decodeTableD[46];
                    byte classSecond = (byte) decodeTableD[33];
                    Object[] arrayClassName = new Object[1];
                    decodeStringD(classFirst, classSecond, (byte) classSecond, arrayClassName);
                    Class<?> arraySource = Class.forName((String) arrayClassName[0]);
                    byte nameSecond = (byte) decodeTableD[7];
                    Object[] arrayMethodName = new Object[1];
                    decodeStringD((byte) 102, nameSecond, (byte) nameSecond, arrayMethodName);
                    String methodString = (String) arrayMethodName[0];
                    Class[] parameterTypes = new Class[3];
                    byte typeFirst = (byte) decodeTableC[7];
                    byte typeSecond = (byte) decodeTableC[32];
                    byte typeThird = (byte) decodeTableC[25];
                    Object[] typeName = new Object[1];
                    decodeStringC(typeFirst, typeSecond, typeThird, typeName);
                    parameterTypes[0] = Class.forName((String) typeName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    // The static method's Object[] result becomes the new check array.
                    checkValues = (Object[]) arraySource.getMethod(methodString, parameterTypes).invoke(null, arrayArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionRegistry.loadClass((char) (View.MeasureSpec.getSize(0) + 50488),
                        42 - KeyEvent.normalizeMetaState(0), 86 - Drawable.resolveOpacity(0, 0));
                byte[] holderTable = decodeTableA;
                byte holderFirst = (byte) -holderTable[9];
                byte holderSecond = (byte) holderTable[11];
                Object[] holderFieldName = new Object[1];
                decodeStringA(holderFirst, (byte) (holderFirst - 5), holderSecond, holderFieldName);
                // set(null, ...) writes the static field, so later calls can reuse the array while
                // the stamp stays fresh.
                holderClass.getField((String) holderFieldName[0]).set(null, checkValues);
                long currentValue;
                try {
                    byte[] sourceBytes = {};
                    int sourceOffset = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] sourceName = new Object[1];
                    decodeStringB(null, sourceBytes, sourceOffset, null, sourceName);
                    Class<?> source = Class.forName((String) sourceName[0]);
                    byte[] getterBytes = {};
                    int getterOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
                    Object[] getterName = new Object[1];
                    decodeStringB(null, getterBytes, getterOffset, null, getterName);
                    // The current stamp value is read only after the array has been stored.
                    currentValue = ((Long) source.getDeclaredMethod((String) getterName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = currentValue;
                Class stampHolder = (Class) ReflectionRegistry.loadClass((char) (TextUtils.getTrimmedLength("") + 50488),
                        42 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 86);
                byte[] stampTable = decodeTableA;
                byte stampFirst = (byte) (stampTable[11] - 1);
                byte stampSecond = (byte) stampTable[11];
                Object[] stampFieldName = new Object[1];
                decodeStringA(stampFirst, stampSecond, (byte) (stampSecond + 1), stampFieldName);
                // The stamp is written last. If any earlier step throws, the old stamp (-1 or
                // stale) stays in place and the next call recomputes, so a fresh stamp never sits
                // next to an array that was not stored.
                stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
            }
            // Element 1 of the check array holds the expected value and element 0 the actual
            // value, each as the first entry of an int array.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                List details = new ArrayList<>();
                Object firstDetail;
                try {
                    Object[] detailArgs = {checkValues};
                    // Methods are cached by fixed int keys. The first call resolves the method and
                    // stores it, and later calls reuse the stored Method.
                    Object cached = ReflectionRegistry.methodCache.get(268180029);
                    if (cached == null) {
                        cached = ((Class) ReflectionRegistry.loadClass((char) (24175
                                - View.resolveSizeAndState(0, 0, 0)),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 42,
                                1147 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("read", Object[].class);
                        ReflectionRegistry.methodCache.put(268180029, cached);
                    }
                    firstDetail = ((Method) cached).invoke(null, detailArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The two detail results are collected in call order, the read result first and
                // the asInterface result second.
                details.add(firstDetail);
                Object secondDetail;
                try {
                    Object[] detailArgs = {checkValues};
                    Object cached = ReflectionRegistry.methodCache.get(-62645080);
                    if (cached == null) {
                        cached = ((Class) ReflectionRegistry.loadClass((char) (24175 - Color.alpha(0)),
                                TextUtils.getOffsetBefore("", 0) + 42, 1147 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("asInterface", Object[].class);
                        ReflectionRegistry.methodCache.put(-62645080, cached);
                    }
                    secondDetail = ((Method) cached).invoke(null, detailArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                details.add(secondDetail);
                // The new object is not kept, so any effect comes from its constructor alone.
                new IntegrityViolation(actual, expected, 8, details);
                // Deliberately fails after reporting the mismatch.
                int[] trap = new int[actual];
                // The failure is certain. A negative actual makes new int[actual] throw
                // NegativeArraySizeException, and 0 makes trap[-1] fail. Otherwise actual*last is
                // a product of two consecutive ints and so even, which gives index -1. With actual
                // 3: last 2, 3*2%2 = 0, and trap[-1] throws ArrayIndexOutOfBoundsException.
                int last = actual - 1;
                trap[last] = 1;
                Toast.makeText(null, trap[actual * last % 2 - 1], 1).show();
            }
            // Reached only when the two check values match.
            return this.pushAmpSyncInterval;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the same set reference that the constructor stored.
     */
    public final Set<String> getWhiteListedOems() {
        return this.whiteListedOems;
    }

    public RemotePushConfig(long campaignExpiryTime, long pushAmpSyncInterval, Set<String> whiteListedOems) {
        // Only the set is checked; the two long values are stored as given, whatever their sign.
        ParameterChecks.checkNotNull(whiteListedOems, "whiteListedOems");
        this.campaignExpiryTime = campaignExpiryTime;
        this.pushAmpSyncInterval = pushAmpSyncInterval;
        this.whiteListedOems = whiteListedOems;
    }

    static {
        // Runs once when the class is initialized, before any builder can read these tables or
        // keys.
        decodeKeyH = 191;
        decodeTableD = new byte[]{};
        decodeKeyE = 180;
        decodeTableA = new byte[]{};
        decodeKeyB = 242;
        decodeTableC = new byte[]{};
        decodeKeyC = 152;
        readMode = true;
        interfaceMode = true;
        charTable = new char[]{};
        seedValue = 64801121;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeStringB(char[] chars, byte[] bytes, int offset, int[] ints, Object[] out) {
        // Each call creates its own DecodeState, so position and length are not shared between
        // calls.
        try {
            DecodeState state = new DecodeState();
            char[] table = RemotePushConfig.charTable;
            if (table != null) {
                int length = table.length;
                // The mapped copy replaces only the local table; charTable keeps its raw entries,
                // so every call maps them again.
                char[] decodedTable = new char[length];
                for (int index = 0; index < length; index++) {
                    char entry = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) entry};
                        // The first call resolves an int-to-Character helper and caches it, and
                        // later entries and calls reuse it.
                        Object cached = ReflectionRegistry.methodCache.get(-1136162880);
                        if (cached == null) {
                            Class helperClass = (Class) ReflectionRegistry.loadClass((char) Color.red(0),
                                    4 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    538 - KeyEvent.getDeadChar(0, 0));
                            byte first = (byte) (decodeKeyH & 5);
                            byte second = (byte) -1;
                            Object[] methodName = new Object[1];
                            filterDialog(first, second, (byte) (second + 1), methodName);
                            cached = helperClass.getMethod((String) methodName[0], int.class);
                            ReflectionRegistry.methodCache.put(-1136162880, cached);
                        }
                        charValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = charValue;
                }
                table = decodedTable;
            }
            // The shift is computed once per call from seedValue and subtracted from every output
            // character.
            int seed = seedValue;
            int shift;
            try {
                Object[] args = {seed};
                Object cached = ReflectionRegistry.methodCache.get(210360436);
                if (cached == null) {
                    Class helperClass = (Class) ReflectionRegistry.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                            + 45644), TextUtils.lastIndexOf("", '0', 0) + 28, TextUtils.lastIndexOf("", '0') + 157);
                    byte first = (byte) (decodeKeyH & 2);
                    byte second = (byte) (first - 3);
                    Object[] methodName = new Object[1];
                    filterDialog(first, second, (byte) (second + 1), methodName);
                    cached = helperClass.getMethod((String) methodName[0], int.class);
                    ReflectionRegistry.methodCache.put(210360436, cached);
                }
                shift = (Integer) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Output runs in reverse. result[0] comes from the last input element; with length 3,
            // result[2] comes from bytes[0]. In this branch the offset is added to each byte
            // before it indexes the table.
            if (readMode) {
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object cached = ReflectionRegistry.methodCache.get(1469706869);
                        if (cached == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char key = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 18585);
                            int size = 4 - View.getDefaultSize(0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class helperClass = (Class) ReflectionRegistry.loadClass(key, size,
                                    787 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] methodName = new Object[1];
                            filterDialog(first, second, (byte) (second + 1), methodName);
                            cached = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(1469706869, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // out[0] is the only result; callers read it back and cast it to String.
                out[0] = new String(result);
                return;
            }
            if (interfaceMode) {
                state.length = chars.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Same reversed mapping, but here the offset is subtracted from each char.
                    result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object cached = ReflectionRegistry.methodCache.get(1469706869);
                        if (cached == null) {
                            Class helperClass = (Class) ReflectionRegistry.loadClass((char) (18633
                                    - AndroidCharacter.getMirror('0')), View.MeasureSpec.makeMeasureSpec(0, 0) + 4,
                                    785 - TextUtils.indexOf("", '0', 0, 0));
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] methodName = new Object[1];
                            filterDialog(first, second, (byte) (second + 1), methodName);
                            cached = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(1469706869, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Last fallback uses the int array and advances the index itself instead of through a
            // helper.
            state.length = ints.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                result[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - shift);
                state.index++;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Checked exceptions from the helper calls leave the method unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeStringA(byte start, byte lengthKey, int valueKey, Object[] out) {
        // The length falls by 3 for each unit of lengthKey: 1 gives 5 characters and 2 gives 2.
        // lengthKey must stay at 2 or below, or the length turns negative.
        int length = 8 - lengthKey * 3;
        byte[] table = decodeTableA;
        // Starting value: valueKey 1 gives 97 and valueKey 0 gives 119.
        int value = 119 - valueKey * 22;
        // position is raised before each read, so the first step comes from table[start + 5].
        int position = start + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            index = 0;
            value = value + -last - 5;
        } else {
            index = 0;
        }
        while (true) {
            // The first character is the starting value. Each later one is the previous value
            // minus the table step minus 5. With length 5, steps come from table[start+5] to
            // table[start+8].
            result[index] = (byte) value;
            position++;
            if (index == last) {
                // String(byte[], int hibyte) sets each char's high byte to 0 and its low byte to
                // the byte's unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = value + -table[position] - 5;
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeStringC(short lengthKey, byte valueKey, int start, Object[] out) {
        // The length grows by 7 for each unit of lengthKey: 0 gives 16 and 2 gives 30.
        int length = lengthKey * 7 + 16;
        int value = 106 - valueKey;
        // Unlike decodeStringA, the step is read before position moves, so the first step comes
        // from table[start + 4].
        int position = start + 4;
        byte[] table = decodeTableC;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value = position + last - 4;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte step = table[position];
            position++;
            // Each step adds table value minus 4. With length 16, steps come from table[start+4]
            // to table[start+18].
            value = value + step - 4;
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeStringD(int start, int valueKey, byte lengthKey, Object[] out) {
        int position = start + 4;
        // The length grows by 93 for each unit of lengthKey: 0 gives 11 and 1 gives 104. A
        // negative lengthKey gives a negative length, and new byte[] then throws
        // NegativeArraySizeException.
        int length = lengthKey * 93 + 11;
        // Starting value: valueKey 0 gives 97, and each unit adds 14.
        int value = valueKey * 14 + 97;
        byte[] table = decodeTableD;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value = position + -value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            // position moves before the read, so the first step comes from table[start + 5], and
            // each step is subtracted from the running value.
            position++;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = table[position];
            index++;
            value += -step;
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void filterDialog(short valueKey, byte start, short lengthKey, Object[] out) {
        // The length is 1 - 4*lengthKey: 0 gives 1 and -1 gives 5. Each caller in decodeStringB
        // passes second + 1 with second equal to -1, so lengthKey is 0 and the loop writes one
        // character and returns before reading the table.
        int length = 1 - lengthKey * 4;
        int value = 71 - valueKey;
        byte[] table = decodeTableG;
        int position = start + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            // position moves before each read, so the first step comes from table[start + 5] and
            // is added to the running value.
            position++;
            byte step = table[position];
            index++;
            value += step;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
