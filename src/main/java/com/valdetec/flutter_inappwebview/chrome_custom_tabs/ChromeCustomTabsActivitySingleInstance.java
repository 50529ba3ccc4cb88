/*
 * Extends ChromeCustomTabsActivity so that attaching a base context also fetches, caches and
 * compares a pair of int values. Strings for class, method and field names are built at run time
 * from static byte tables by three running-sum decoders, plus one decoder that uses reflectively
 * resolved helpers. attachBaseContext uses those names to reach static fields and methods. It
 * reuses an Object[] held in a static field while a stored long plus 1945 is not below a freshly
 * read long. Otherwise it builds a new Object[] through a reflective four-argument call, then
 * stores both the array and the new long. Its last step compares element 0 of the array's first
 * two int[] entries, and every Throwable leaves the class unchecked through sneakyThrow.
 */
package com.valdetec.flutter_inappwebview.chrome_custom_tabs;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import protection.ClassResolver;
import protection.DecoderState;
import protection.IntegrityViolation;

/**
 * The lifecycle and context overrides only call the superclass, so this class differs from its
 * parent only through attachBaseContext and its private static helpers.
 */
public class ChromeCustomTabsActivitySingleInstance extends ChromeCustomTabsActivity {
    protected static final String LOG_TAG = "ChromeCustomTabsActivitySingleInstance";

    private static byte[] encodedTableB;
    private static byte[] encodedTableC;
    private static int seedB = 1949385297;
    private static int seedA = 949860484;
    private static int seedC = -1342084334;
    public static final int keyA = 236;
    public static final byte[] encodedTableD = new byte[]{};
    public static final int keyB = 208;
    public static final int keyC = 183;
    public static final byte[] encodedTableG = new byte[]{};
    /**
     * Read only when the decoded copy of encodedTableC is null; it takes that table's place as the
     * source of entries in decodeWithReflection.
     */
    private static short[] shortTable;

    static {
        encodedTableB = new byte[]{};
        encodedTableC = new byte[]{};
    }

    // Builds a string from the encoded tables, using reflectively resolved helpers for the lookups.
    private static void decodeWithReflection(int index, int salt, short addend, byte xorMask, int probe, Object[] result) {
        try {
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int seed = seedA;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = seed;
                args[0] = probe;
                Object method = ClassResolver.cache.get(-1005384667);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    // The char argument is the sign of AudioTrack.getMinVolume() (1, 0 or -1), so
                    // the resolved class depends on what the platform returns there.
                    Class resolved = (Class) ClassResolver.resolve((char) (minVolume > 0.0F ? 1
                            : minVolume == 0.0F ? 0 : -1), Color.rgb(0, 0, 0) + 16777258,
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 466);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] methodName = new Object[1];
                    decodeFromTableG(zero, zeroCopy, (byte) zeroCopy, methodName);
                    method = resolved.getMethod((String) methodName[0], int.class, int.class);
                    ClassResolver.cache.put(-1005384667, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int unset;
            if (count == -1) {
                unset = 1;
            } else {
                unset = 0;
            }
            if (unset != 0) {
                byte[] table = encodedTableC;
                if (table != null) {
                    int length = table.length;
                    byte[] decoded = new byte[length];
                    for (int position = 0; position < length; position++) {
                        byte raw = table[position];
                        byte decodedByte;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ClassResolver.cache.get(-791034145);
                            if (method == null) {
                                Class resolved = (Class) ClassResolver.resolve((char) (-16777216
                                        - Color.rgb(0, 0, 0)), 4 - Color.alpha(0),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 794);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] methodName = new Object[1];
                                decodeFromTableG(zero, zeroCopy, (byte) (zeroCopy + 1), methodName);
                                method = resolved.getMethod((String) methodName[0], int.class);
                                ClassResolver.cache.put(-791034145, method);
                            }
                            decodedByte = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = decodedByte;
                    }
                    table = decoded;
                }
                if (table != null) {
                    byte[] source = encodedTableC;
                    int seedBValue = seedB;
                    int lookup;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seedBValue;
                        args[0] = index;
                        Object method = ClassResolver.cache.get(-1005384667);
                        if (method == null) {
                            Class resolved = (Class) ClassResolver.resolve((char) (ViewConfiguration.getPressedStateDuration()
                                    >> 16), 41 - TextUtils.indexOf("", '0', 0, 0),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 466);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] methodName = new Object[1];
                            decodeFromTableG(zero, zeroCopy, (byte) zeroCopy, methodName);
                            method = resolved.getMethod((String) methodName[0], int.class, int.class);
                            ClassResolver.cache.put(-1005384667, method);
                        }
                        lookup = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // XOR with the long constant, then (int) keeps the low 32 bits and (byte) the
                    // low 8 bits. That byte is added to the truncated XOR of seedA and cut to a
                    // byte again, so this count is always in -128..127.
                    count = (byte) ((byte) (int) (source[lookup] ^ 0xa144f56389db8a4L)
                            + (int) (seedA ^ 0xa144f56389db8a4L));
                } else {
                    // With no byte table, the count comes from shortTable at index plus the
                    // decoded seedB, cut to a short and so kept in -32768..32767.
                    count = (short) ((short) (int) (shortTable[index
                            + (int) (seedB ^ 0xa144f56389db8a4L)]
                            ^ 0xa144f56389db8a4L) + (int) (seedA ^ 0xa144f56389db8a4L));
                }
            }
            if (count > 0) {
                // Sets the start position for the backward reads in the loop: index + count - 2,
                // plus the decoded seedB, plus the unset flag.
                state.index = index + count - 2
                        + (int) (seedB ^ 0xa144f56389db8a4L) + unset;
                int seedCValue = seedC;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seedCValue;
                    args[1] = salt;
                    args[0] = state;
                    Object method = ClassResolver.cache.get(-618455496);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        Class resolved = (Class) ClassResolver.resolve((char) (1
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3,
                                (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 538);
                        byte zero = (byte) 0;
                        // The startKey for the method name comes from entry 2 of encodedTableG, so
                        // that table needs at least three entries here.
                        byte key = (byte) encodedTableG[2];
                        Object[] methodName = new Object[1];
                        decodeFromTableG(zero, (byte) zero, key, methodName);
                        method = resolved.getMethod((String) methodName[0], Object.class, int.class, int.class, Object.class);
                        ClassResolver.cache.put(-618455496, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                // state.previous must hold the first char before the loop, because each later char
                // is computed as an offset from it.
                state.previous = state.current;
                byte[] table = encodedTableC;
                if (table != null) {
                    int length = table.length;
                    byte[] decoded = new byte[length];
                    for (int position = 0; position < length; position++) {
                        decoded[position] = (byte) (int) (table[position] ^ 0xa144f56389db8a4L);
                    }
                    table = decoded;
                }
                // Only the null test on the XORed copy is used. The loop below repeats the XOR
                // itself on encodedTableC entries.
                int fromBytes = table != null ? 1 : 0;
                state.count = 1;
                // Each character is the previous one plus the next decoded table entry.
                while (state.count < count) {
                    if (fromBytes != 0) {
                        byte raw = (byte) (int) (encodedTableC[state.index--]
                                ^ 0xa144f56389db8a4L);
                        // The sum of raw and addend is cut to a byte (or short) before the XOR
                        // with xorMask. The char cast then keeps the low 16 bits of previous plus
                        // that value.
                        state.current = (char) (state.previous + ((byte) (raw + addend) ^ xorMask));
                    } else {
                        short raw = (short) (int) (shortTable[state.index--] ^ 0xa144f56389db8a4L);
                        state.current = (char) (state.previous + ((short) (raw + addend) ^ xorMask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            result[0] = builder.toString();
        } catch (Throwable thrown) {
            // Any failure, including a bad cast or an array index error, leaves as the original
            // Throwable without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from encodedTableD by running sums.
    private static void decodeFromTableD(short lengthKey, short startKey, int offsetKey, Object[] result) {
        byte[] table = encodedTableD;
        int length = 28 - lengthKey;
        int position = 34 - offsetKey * 3;
        int value = startKey + 82;
        byte[] out = new byte[length];
        int written;
        if (table == null) {
            value = position + length;
            written = 0;
            position++;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            out[written] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) builds each char as (hibyte << 8) | (b & 0xff). With
                // hibyte 0 every char is in 0..255.
                result[0] = new String(out, 0);
                return;
            }
            value += table[position];
            written = next;
            position++;
        }
    }

    // Builds a string from encodedTableB by running sums.
    private static void decodeFromTableB(int startKey, short lengthKey, byte offsetKey, Object[] result) {
        int position = 18 - offsetKey * 15;
        byte[] table = encodedTableB;
        int value = 106 - startKey;
        int length = lengthKey * 3 + 16;
        byte[] out = new byte[length];
        int written;
        if (table == null) {
            value = value + length + 2;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            out[written] = (byte) value;
            position++;
            if (next == length) {
                result[0] = new String(out, 0);
                return;
            }
            value = value + table[position] + 2;
            written = next;
        }
    }

    // Builds a string from encodedTableG by running differences.
    private static void decodeFromTableG(int lengthKey, byte offsetKey, byte startKey, Object[] result) {
        int position = offsetKey * 3 + 4;
        int value = 121 - startKey * 2;
        int length = 1 - lengthKey * 3;
        byte[] table = encodedTableG;
        byte[] out = new byte[length];
        int last = length - 1;
        int written;
        if (table == null) {
            int nextPosition = position;
            nextPosition++;
            written = 0;
            value = -position + value;
            position = nextPosition;
        } else {
            written = 0;
        }
        while (true) {
            out[written] = (byte) value;
            // The test comes before the read, so a length-1 result never touches the table and a
            // length-n result reads n - 1 entries.
            if (written == last) {
                result[0] = new String(out, 0);
                return;
            }
            written++;
            byte step = table[position];
            position++;
            value = -step + value;
        }
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override // android.content.ContextWrapper
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();
    }

    @Override // android.app.Activity
    protected void onPause() {
        super.onPause();
    }

    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context newBase) {
        try {
            super.attachBaseContext(newBase);
            Object[] checksums;
            // Labelled blocks steer the flow. Breaking out of cached skips all recomputation and
            // goes straight to the comparison. Breaking out of refresh skips the reuse test and
            // goes on to rebuild the array.
            cached: {
                refresh: {
                    long limit;
                    long current;
                    // Reuse the stored values while the recorded stamp is still fresh.
                    try {
                        Class holder = (Class) ClassResolver.resolve((char) ((ViewConfiguration.getEdgeSlop()
                                >> 16) + 45643), View.combineMeasuredStates(0, 0) + 27,
                                155 - TextUtils.indexOf("", '0', 0));
                        byte lengthKey = (byte) (encodedTableD[17] + 1);
                        byte startKey = (byte) lengthKey;
                        Object[] fieldName = new Object[1];
                        decodeFromTableD(lengthKey, startKey, (byte) (startKey | 9), fieldName);
                        long stored = holder.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 means no stamp has been recorded, so the array is
                        // always rebuilt in that case.
                        if (stored == -1L) {
                            break refresh;
                        }
                        // Example: a stored value of 10000 gives a limit of 11945. A current value
                        // of 11000 reuses the cached array, and a current value of 12000 rebuilds
                        // it.
                        limit = stored + 1945L;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classIndex = -1286404853
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        int classSalt = Color.blue(0) + 2002988203;
                        short classAddend = (short) (-112 - KeyEvent.keyCodeFromString(""));
                        byte classMask = (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int classProbe = TextUtils.indexOf("", '0') - 9;
                        Object[] className = new Object[1];
                        // The class name and the method name for the current long are both
                        // produced by decodeWithReflection. The method is then found with
                        // getDeclaredMethod and invoked statically with no arguments.
                        decodeWithReflection(classIndex, classSalt, classAddend, classMask, classProbe, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int methodIndex = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1286404833;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int methodSalt = 2002988208 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        short methodAddend = (short) (-43 - Gravity.getAbsoluteGravity(0, 0));
                        long realtimeAgain = SystemClock.elapsedRealtime();
                        byte methodMask = (byte) (1 - (realtimeAgain < 0L ? -1 : realtimeAgain == 0L ? 0 : 1));
                        int methodProbe = TextUtils.lastIndexOf("", '0') - 16;
                        Object[] methodName = new Object[1];
                        decodeWithReflection(methodIndex, methodSalt, methodAddend, methodMask, methodProbe, methodName);
                        current = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure is replaced by a RuntimeException with no message
                        // or cause, which then leaves through sneakyThrow.
                        throw new RuntimeException();
                    }
                    if (limit >= current) {
                        char resolverKey = (char) (45643 - TextUtils.indexOf("", "", 0));
                        int resolverLength = TextUtils.getCapsMode("", 0, 0) + 27;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class holderClass = (Class) ClassResolver.resolve(resolverKey, resolverLength,
                                156 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        byte[] table = encodedTableD;
                        byte lengthKey = (byte) table[14];
                        byte startKey = (byte) -table[11];
                        byte offsetKey = (byte) (table[17] + 1);
                        Object[] fieldName = new Object[1];
                        decodeFromTableD(lengthKey, startKey, offsetKey, fieldName);
                        checksums = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                // A null newBase leaves applicationContext null. The method then returns early,
                // without touching the static fields and without the final comparison.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    return;
                }
                int objectHash;
                try {
                    // The helper's class and method names come from decodeFromTableB and depend on
                    // entry 5 of encodedTableB. It is called statically with this activity and
                    // must return an Integer.
                    Object[] args = {this};
                    byte nameKey = (byte) (encodedTableB[5] + 1);
                    byte nameLength = (byte) nameKey;
                    Object[] className = new Object[1];
                    decodeFromTableB(nameKey, nameLength, (byte) nameLength, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodKey = (byte) -encodedTableB[5];
                    byte methodOffset = (byte) -encodedTableB[5];
                    Object[] methodName = new Object[1];
                    decodeFromTableB(methodKey, (byte) (methodKey - 1), methodOffset, methodName);
                    objectHash = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object flags;
                try {
                    Object[] args = {-154355646};
                    Object constructor = ClassResolver.cache.get(1615633209);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.resolve((char) View.combineMeasuredStates(0, 0),
                                27 - TextUtils.lastIndexOf("", '0'), Color.alpha(0) + 128))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(1615633209, constructor);
                    }
                    flags = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[4];
                    args[3] = flags;
                    args[2] = 32;
                    args[1] = objectHash;
                    args[0] = applicationContext;
                    Object method = ClassResolver.cache.get(1728820907);
                    if (method == null) {
                        Class resolved = (Class) ClassResolver.resolve((char) (45642
                                - TextUtils.lastIndexOf("", '0', 0)), View.getDefaultSize(0, 0) + 27,
                                ExpandableListView.getPackedPositionChild(0L) + 157);
                        Object[] methodName = new Object[1];
                        decodeFromTableD((byte) 24, (byte) 32, (byte) 10, methodName);
                        method = resolved.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24), 32 - MotionEvent.axisFromString(""), 305 - TextUtils.lastIndexOf("", '0')));
                        ClassResolver.cache.put(1728820907, method);
                    }
                    checksums = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char holderKey = (char) (45643 - TextUtils.getOffsetBefore("", 0));
                int holderLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 27;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class holderClass = (Class) ClassResolver.resolve(holderKey, holderLength,
                        157 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                byte[] table = encodedTableD;
                byte lengthKey = (byte) table[14];
                byte startKey = (byte) -table[11];
                byte offsetKey = (byte) (table[17] + 1);
                Object[] fieldName = new Object[1];
                decodeFromTableD(lengthKey, startKey, offsetKey, fieldName);
                holderClass.getField((String) fieldName[0]).set(null, checksums);
                long current;
                try {
                    int classIndex = -1286404853 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int classSalt = 2002988203 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    short classAddend = (short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 113);
                    byte classMask = (byte) (KeyEvent.getMaxKeyCode() >> 16);
                    int classProbe = (KeyEvent.getMaxKeyCode() >> 16) - 10;
                    Object[] className = new Object[1];
                    decodeWithReflection(classIndex, classSalt, classAddend, classMask, classProbe, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodIndex = -1286404784 - AndroidCharacter.getMirror('0');
                    int methodSalt = TextUtils.indexOf("", "") + 2002988207;
                    short methodAddend = (short) (-43 - TextUtils.getOffsetAfter("", 0));
                    byte methodMask = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int methodProbe = -17 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] methodName = new Object[1];
                    decodeWithReflection(methodIndex, methodSalt, methodAddend, methodMask, methodProbe, methodName);
                    current = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxed = current;
                char stampKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 45643);
                int stampLength = 27 - (android.os.Process.myPid() >> 22);
                long threadTime = SystemClock.currentThreadTimeMillis();
                Class stampHolder = (Class) ClassResolver.resolve(stampKey, stampLength,
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 155);
                byte stampLengthKey = (byte) (encodedTableD[17] + 1);
                byte stampStartKey = (byte) stampLengthKey;
                Object[] stampField = new Object[1];
                decodeFromTableD(stampLengthKey, stampStartKey, (byte) (stampStartKey | 9), stampField);
                stampHolder.getField((String) stampField[0]).set(null, boxed);
            }
            // checksums must hold int[] values at indexes 0 and 1, each with at least one element.
            // Element 0 of the second array is the expected value, and element 0 of the first is
            // the actual one.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                // Differing values construct an IntegrityViolation with the actual value, the
                // expected value and the code 2. Equal values leave the method with no further
                // effect.
                new IntegrityViolation(actual, expected, 2);
            }
        } catch (Throwable thrown) {
            // Also catches the Throwable rethrown from invoke causes, so checked exceptions leave
            // attachBaseContext without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.content.ContextWrapper
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override // android.view.ContextThemeWrapper, android.content.ContextWrapper, android.content.Context
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
