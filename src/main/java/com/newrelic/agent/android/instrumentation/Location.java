/*
 * Holds a non-null country code and region; getRegion returns its field directly, while
 * getCountryCode runs a check before returning the country code. getCountryCode reads a stored
 * long stamp and a stored Object[] from static fields of classes returned by
 * CameraInfoUnavailableException.read. It reuses the array while the stamp is recent against a
 * clock it looks up by reflection; otherwise it rebuilds the array from an application Context, a
 * hash of this object, the constant 32 and a freshly built object, then writes back both the array
 * and a new stamp. Class, field and method names come from the private decode helpers, and
 * reflective Method and Constructor objects are cached in CameraInfoUnavailableException.e under
 * fixed int keys. Any throwable is rethrown unchecked through sneakyThrow.
 */
package com.newrelic.agent.android.instrumentation;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import o.CameraControl$OperationCanceledException;
import o.CameraInfoUnavailableException;
import o.CaptureSession$State;

public class Location {
    /**
     * Only seedB is read in the shown code: seedB & 0x5e is 57 & 94 = 24, the size decodeKeyed
     * gets for the stamp field's name, which gives a 28-byte name (24 + 4).
     */
    public static final int seedB = 57;
    public static final int seedE = 79;
    /**
     * Delta table for decodeFromEmpty; when that helper gets size 0 the result has length 1 and no
     * entry is ever read.
     */
    public static final byte[] emptyByteArray = {};
    public static final int tableOffset = 142;
    /**
     * Delta table for decodeKeyed; several call sites also take their base, position and size
     * bytes from fixed entries here.
     */
    public static final byte[] encodedTableA = {};
    /**
     * Delta table for decodeFromTable; entry 5 also supplies the base and position of both of its
     * callers.
     */
    private static byte[] decodeTable = {};
    /**
     * Source characters for decodeChars; every char is first mapped through a reflective
     * int-to-Character method before a range is cut out.
     */
    private static char[] charTable = {};

    private final String countryCode;
    private final String region;

    /**
     * Both arguments are required; a null in either one throws IllegalArgumentException and no
     * object is created.
     */
    public Location(String countryCode, String region) {
        if (countryCode != null && region != null) {
            this.countryCode = countryCode;
            this.region = region;
        } else {
            throw new IllegalArgumentException("Country code and region must not be null.");
        }
    }

    /**
     * Returns countryCode on every normal path; the reflective work only decides whether the
     * cached array is reused or rebuilt, and whether a CameraControl$OperationCanceledException is
     * constructed.
     */
    public String getCountryCode() {
        try {
            Object[] logDefault;
            resolved:
            {
                refresh:
                {
                    // Stored values are reused only while their timestamp is still fresh.
                    try {
                        // Platform calls here fold to fixed arguments for ordinary values, e.g.
                        // (priority + 20) >> 6 is 0 for any thread priority from -20 to 19, so the
                        // first argument stays 45643.
                        Class holderClass = (Class) CameraInfoUnavailableException.read((char) (45643
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                26 - MotionEvent.axisFromString(""), 156 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte base = (byte) (encodedTableA[17] - 1);
                        byte size = (byte) (seedB & 0x5e);
                        Object[] nameOut = new Object[1];
                        decodeKeyed(base, (byte) (base | 9), size, nameOut);
                        // The stamp is a static long; -1 marks that no array has been stored yet,
                        // so control leaves the refresh block and rebuilds.
                        long timestamp = holderClass.getField((String) nameOut[0]).getLong(null);
                        if (timestamp == -1L) {
                            break refresh;
                        }
                        byte[] flags = {};
                        int[] ranges = {};
                        Object[] classNameOut = new Object[1];
                        decodeChars(false, flags, ranges, classNameOut);
                        Class<?> clockClass = Class.forName((String) classNameOut[0]);
                        int[] methodRanges = {};
                        Object[] methodNameOut = new Object[1];
                        decodeChars(true, null, methodRanges, methodNameOut);
                        // The cache counts as stale once more than 1929 units of the reflected
                        // clock have passed since the stamp, e.g. stamp 1000 and clock 3000 gives
                        // 2929 < 3000, so it rebuilds.
                        if (timestamp + 1929L < ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Fresh path: reads the stored array, then jumps past the rebuild straight to
                    // the comparison.
                    Class holderClass = (Class) CameraInfoUnavailableException.read((char) (45643
                            - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                            26 - (byte) KeyEvent.getModifierMetaStateMask(), View.resolveSizeAndState(0, 0, 0) + 156);
                    byte[] table = encodedTableA;
                    byte base = (byte) table[11];
                    byte position = (byte) (table[17] - 1);
                    byte size = (byte) -table[29];
                    Object[] nameOut = new Object[1];
                    decodeKeyed(base, position, size, nameOut);
                    logDefault = (Object[]) holderClass.getField((String) nameOut[0]).get(null);
                    break resolved;
                }
                // Rebuild path, reached when the stamp is -1 or stale.
                byte[] appFlags = {};
                int[] appRanges = {};
                Object[] appClassNameOut = new Object[1];
                decodeChars(true, appFlags, appRanges, appClassNameOut);
                Class<?> appClass = Class.forName((String) appClassNameOut[0]);
                byte[] contextFlags = {};
                int[] contextRanges = {};
                Object[] contextMethodNameOut = new Object[1];
                decodeChars(false, contextFlags, contextRanges, contextMethodNameOut);
                Context context = (Context) appClass.getMethod((String) contextMethodNameOut[0]).invoke(null, null);
                // Switching to the application context keeps the rebuild off a shorter-lived
                // context object.
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a context the method returns early, with no rebuild, no new stamp and no
                // comparison.
                if (context == null) {
                    return countryCode;
                }
                int objectHash;
                try {
                    // The hash of this object becomes the second int argument of the call that
                    // builds the array.
                    Object[] hashArgs = {this};
                    byte base = (byte) decodeTable[5];
                    byte position = (byte) base;
                    Object[] classOut = new Object[1];
                    decodeFromTable(base, position, (byte) (position - 1), classOut);
                    Class<?> hashClass = Class.forName((String) classOut[0]);
                    byte methodBase = (byte) (decodeTable[5] - 1);
                    byte methodPosition = (byte) methodBase;
                    Object[] methodOut = new Object[1];
                    decodeFromTable(methodBase, methodPosition, (byte) methodPosition, methodOut);
                    objectHash = (Integer) hashClass.getMethod((String) methodOut[0], Object.class).invoke(null, hashArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap the target's exception in InvocationTargetException;
                    // rethrowing the cause lets the real exception reach sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object option;
                try {
                    Object[] ctorArgs = {-1992304237};
                    // The Constructor(int) is looked up once and then kept in
                    // CameraInfoUnavailableException.e under this key, so later rebuilds skip the
                    // reflective lookup.
                    Object cachedConstructor = CameraInfoUnavailableException.e.get(1615633209);
                    if (cachedConstructor == null) {
                        cachedConstructor = ((Class) CameraInfoUnavailableException.read((char) (ViewConfiguration.getTouchSlop() >> 8),
                                Color.rgb(0, 0, 0) + 16777244, TextUtils.lastIndexOf("", '0') + 129))
                                .getDeclaredConstructor(int.class);
                        CameraInfoUnavailableException.e.put(1615633209, cachedConstructor);
                    }
                    option = ((Constructor) cachedConstructor).newInstance(ctorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order must match the looked-up signature (Context, int, int, the
                    // class from the second read call): context, hash, 32, option.
                    Object[] callArgs = new Object[4];
                    callArgs[3] = option;
                    callArgs[2] = 32;
                    callArgs[1] = objectHash;
                    callArgs[0] = context;
                    // Same lookup-once caching as the constructor, under a separate key; the
                    // method is static, since it is invoked with a null target.
                    Object cachedMethod = CameraInfoUnavailableException.e.get(1728820907);
                    if (cachedMethod == null) {
                        Class targetClass = (Class) CameraInfoUnavailableException.read((char) (45643
                                - (KeyEvent.getMaxKeyCode() >> 16)), TextUtils.lastIndexOf("", '0', 0) + 28,
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 156);
                        byte base = (byte) encodedTableA[0];
                        byte position = (byte) (encodedTableA[15] - 1);
                        byte size = (byte) (encodedTableA[17] - 1);
                        Object[] nameOut = new Object[1];
                        decodeKeyed(base, position, size, nameOut);
                        cachedMethod = targetClass.getMethod((String) nameOut[0], Context.class, int.class, int.class,
                                (Class) CameraInfoUnavailableException.read((char) (ViewConfiguration.getEdgeSlop()
                                >> 16), 33 - View.resolveSize(0, 0),
                                306 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)));
                        CameraInfoUnavailableException.e.put(1728820907, cachedMethod);
                    }
                    // The result must be an Object[] whose first two elements are int[] arrays;
                    // the comparison below reads index 0 of each.
                    logDefault = (Object[]) ((Method) cachedMethod).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float minVolume = AudioTrack.getMinVolume();
                // With a minimum volume of 0 and an empty string, the arguments again reduce to
                // the same fixed values as the stamp and array lookups.
                Class holderClass = (Class) CameraInfoUnavailableException.read((char) (45643
                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), 27 - TextUtils.getOffsetAfter("", 0),
                        TextUtils.getCapsMode("", 0, 0) + 156);
                byte[] table = encodedTableA;
                byte base = (byte) table[11];
                byte position = (byte) (table[17] - 1);
                byte size = (byte) -table[29];
                Object[] nameOut = new Object[1];
                decodeKeyed(base, position, size, nameOut);
                // The array is stored before the stamp; if reading the clock fails after this, the
                // stamp keeps its old value.
                holderClass.getField((String) nameOut[0]).set(null, logDefault);
                long currentTime;
                try {
                    byte[] clockFlags = {};
                    int[] clockRanges = {};
                    Object[] clockClassOut = new Object[1];
                    decodeChars(false, clockFlags, clockRanges, clockClassOut);
                    Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                    int[] timeRanges = {};
                    Object[] timeMethodOut = new Object[1];
                    decodeChars(true, null, timeRanges, timeMethodOut);
                    // Mirrors the clock lookup used in the freshness check, so the stored stamp
                    // and later comparisons share one clock.
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) timeMethodOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object; reflection unboxes it for the long
                // field.
                Long refreshedAt = currentTime;
                long uptimeMillis = SystemClock.uptimeMillis();
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // For positive uptime and CPU time the signs give 45644 - 1 = 45643, 27 - 0 = 27
                // and 1 + 155 = 156, the same arguments as the stamp read at the top.
                Class stampHolder = (Class) CameraInfoUnavailableException.read((char) (45644
                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        27 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 155);
                byte stampBase = (byte) (encodedTableA[17] - 1);
                byte stampSize = (byte) (seedB & 0x5e);
                Object[] stampNameOut = new Object[1];
                // Same base, position and size as the stamp read, so the new stamp is written to
                // the field that the freshness check reads.
                decodeKeyed(stampBase, (byte) (stampBase | 9), stampSize, stampNameOut);
                stampHolder.getField((String) stampNameOut[0]).set(null, refreshedAt);
            }
            // Element 1 holds the expected value and element 0 the actual one; only the first int
            // of each is compared.
            int flag = ((int[]) logDefault[1])[0];
            int locationId = ((int[]) logDefault[0])[0];
            if (locationId != flag) {
                // The exception is only constructed, not thrown, so any effect comes from its
                // constructor; countryCode is still returned.
                new CameraControl$OperationCanceledException(locationId, flag, 2);
            }
            return countryCode;
        } catch (Throwable thrown) {
            // Every exception, checked ones included, leaves the method unchanged, without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public String getRegion() {
        return region;
    }

    // Decodes a string from charTable using the ranges in argsLength and stores it in out[0].
    private static void decodeChars(boolean reverse, byte[] argsAll, int[] argsLength, Object[] out) {
        // argsLength supplies start, length, mode and shift at indices 0 to 3; argsAll, when
        // present, picks one of two mapping methods per character, and reverse flips the result.
        CaptureSession$State state;
        int start, length, mode, shift;
        char[] src, decoded, tmp;
        char carry;

        try {
            state = new CaptureSession$State();
            start = argsLength[0];
            length = argsLength[1];
            mode = argsLength[2];
            shift = argsLength[3];
            src = charTable;

            // Each charTable entry goes through a cached reflective int-to-Character method before
            // the range is copied, so start and length index the mapped table.
            if (src != null) {
                int count = src.length;
                char[] deobfuscated = new char[count];
                for (int i = 0; i < count; i++) {
                    char encoded = src[i];
                    char charValue;
                    try {
                        Object[] callArgs = {(int) encoded};
                        Object cachedMethod = CameraInfoUnavailableException.e.get(-410271420);
                        if (cachedMethod == null) {
                            Class decoderClass = (Class) CameraInfoUnavailableException.read((char) TextUtils.indexOf("", "", 0),
                                    Color.red(0) + 29, View.getDefaultSize(0, 0) + 212);
                            byte position = (byte) 0;
                            byte base = (byte) position;
                            Object[] nameOut = new Object[1];
                            // Size 0 gives a one-byte method name, so emptyByteArray is never read
                            // here.
                            decodeFromEmpty(position, base, (byte) base, nameOut);
                            cachedMethod = decoderClass.getMethod((String) nameOut[0], int.class);
                            CameraInfoUnavailableException.e.put(-410271420, cachedMethod);
                        }
                        charValue = (Character) ((Method) cachedMethod).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    deobfuscated[i] = charValue;
                }
                src = deobfuscated;
            }

            // Takes length chars from position start; start + length must fit the table or
            // arraycopy throws.
            tmp = new char[length];
            System.arraycopy(src, start, tmp, 0, length);
            if (argsAll != null) {
                decoded = new char[length];
                state.read = 0;
                carry = '\0';

                while (state.read < length) {
                    // An entry of 1 picks the first mapping method and anything else picks the
                    // second; both take the source char and the previous output char.
                    if (argsAll[state.read] == 1) {
                        int slot = state.read;
                        char source = tmp[state.read];
                        char charValue;
                        try {
                            Object[] callArgs = new Object[2];
                            // carry starts at '\0' and then holds the previous decoded char, so
                            // each output depends on the one before it.
                            callArgs[1] = (int) carry;
                            callArgs[0] = (int) source;
                            Object cachedMethod = CameraInfoUnavailableException.e.get(-1033064810);
                            if (cachedMethod == null) {
                                Class decoderClass = (Class) CameraInfoUnavailableException.read((char) (45643
                                        - View.MeasureSpec.getSize(0)),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 27,
                                        View.MeasureSpec.getMode(0) + 156);
                                byte position = (byte) 0;
                                byte base = (byte) (position + 2);
                                Object[] nameOut = new Object[1];
                                decodeFromEmpty(position, base, (byte) (base - 2), nameOut);
                                cachedMethod = decoderClass.getMethod((String) nameOut[0], int.class, int.class);
                                CameraInfoUnavailableException.e.put(-1033064810, cachedMethod);
                            }
                            charValue = (Character) ((Method) cachedMethod).invoke(null, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[slot] = charValue;
                    } else {
                        int slot = state.read;
                        char source = tmp[state.read];
                        char charValue;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = (int) carry;
                            callArgs[0] = (int) source;
                            Object cachedMethod = CameraInfoUnavailableException.e.get(1420761370);
                            if (cachedMethod == null) {
                                Class decoderClass = (Class) CameraInfoUnavailableException.read((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16) + 18585), 3 - android.os.Process.getGidForName(""),
                                        View.combineMeasuredStates(0, 0) + 786);
                                byte position = (byte) 0;
                                byte base = (byte) (position + 3);
                                Object[] nameOut = new Object[1];
                                decodeFromEmpty(position, base, (byte) (base - 3), nameOut);
                                cachedMethod = decoderClass.getMethod((String) nameOut[0], int.class, int.class);
                                CameraInfoUnavailableException.e.put(1420761370, cachedMethod);
                            }
                            charValue = (Character) ((Method) cachedMethod).invoke(null, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[slot] = charValue;
                    }
                    carry = decoded[state.read];

                    // Advances the position held in state.
                    try {
                        // state is passed as both arguments; the while loop ends only because this
                        // call moves state.read forward.
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Object cachedMethod = CameraInfoUnavailableException.e.get(-52188052);
                        if (cachedMethod == null) {
                            cachedMethod = ((Class) CameraInfoUnavailableException.read((char) ((ViewConfiguration.getWindowTouchSlop()
                                    >> 8) + 51727), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22,
                                    1029 - TextUtils.indexOf("", '0'))).getMethod("", Object.class, Object.class);
                            CameraInfoUnavailableException.e.put(-52188052, cachedMethod);
                        }
                        ((Method) cachedMethod).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                tmp = decoded;
            }
            int index;
            // Rotates left by shift, e.g. length 5, shift 2: abcde is copied to decoded, then cde
            // lands at 0 and ab at 3, giving cdeab.
            if (shift > 0) {
                decoded = new char[length];
                index = 0;
                System.arraycopy(tmp, 0, decoded, 0, length);
                int rest = length - shift;
                System.arraycopy(decoded, 0, tmp, rest, shift);
                System.arraycopy(decoded, shift, tmp, 0, rest);
            } else {
                index = 0;
            }
            // Reverses in place order, e.g. cdeab becomes baedc.
            if (reverse) {
                decoded = new char[length];
                while (true) {
                    state.read = index;
                    if (state.read >= length) {
                        break;
                    }
                    decoded[state.read] = tmp[length - state.read - 1];
                    index = state.read + 1;
                }
                tmp = decoded;
            }
            // Subtracts mode (argsLength[2]) from every char, e.g. mode 3 turns 'd' into 'a'; a
            // mode of 0 or below leaves the chars unchanged.
            if (mode > 0) {
                int next = 0;
                while (true) {
                    state.read = next;
                    if (state.read >= length) {
                        break;
                    }
                    tmp[state.read] = (char) (tmp[state.read] - argsLength[2]);
                    next = state.read + 1;
                }
            }
            // The result is passed back through out[0], since a void method has no return value.
            out[0] = new String(tmp);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds size + 4 bytes: the first is base + 82, and each next one is the previous minus the
     * next encodedTableA entry, reading from index 34 - position * 3 onward.
     */
    private static void decodeKeyed(int base, int position, int size, Object[] out) {
        byte[] table = encodedTableA;
        // Example: size 24 gives 28 bytes; index starts at 33 - position * 3 and is incremented
        // before each read.
        int length = size + 4;
        int value = base + 82;
        int index = 33 - position * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int count;
        if (table == null) {
            value = -index + last;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            index++;
            if (count == last) {
                // String(byte[], 0) maps each byte to a char with high byte 0, so a negative byte
                // becomes a char from 128 to 255.
                out[0] = new String(result, 0);
                return;
            }
            count++;
            value = -table[index] + value;
        }
    }

    /**
     * Builds 16 - size * 2 bytes from decodeTable: the first is base + 105, and each next one is
     * the previous minus the entry at index plus 2.
     */
    private static void decodeFromTable(short base, byte position, short size, Object[] out) {
        byte[] table = Location.decodeTable;
        int value = base + 105;
        int index = position * 15 + 4;
        // Example: size 3 gives 10 bytes, read from index position * 15 + 4 onward.
        int length = 16 - size * 2;
        byte[] result = new byte[length];
        int count;
        if (table == null) {
            value = value - length + 2;
            index++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (++count == length) {
                out[0] = new String(result, 0);
                return;
            }
            // The +2 is added on every step, so a table entry of 2 keeps the byte unchanged.
            value = value - table[index] + 2;
            index++;
        }
    }

    /**
     * Builds size * 4 + 1 bytes: the first is base * 2 + 102, and each next one is the previous
     * minus the next emptyByteArray entry, starting at index 4 - position * 2.
     */
    private static void decodeFromEmpty(short position, byte base, short size, Object[] out) {
        int length = size * 4 + 1;
        int value = base * 2 + 102;
        byte[] table = emptyByteArray;
        int index = 4 - position * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        int count;
        if (table == null) {
            count = 0;
            int next = index;
            next++;
            value = index + -value;
            index = next;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            // With size 0, last is 0, so the first pass returns a one-char string before any table
            // read.
            if (count == last) {
                out[0] = new String(result, 0);
                return;
            }
            count++;
            byte delta = table[index];
            index++;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
