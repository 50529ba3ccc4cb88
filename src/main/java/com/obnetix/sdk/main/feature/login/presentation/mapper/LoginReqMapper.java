/*
 * Maps the login UI model to a login request, but first runs a runtime check whose result is
 * cached in static fields of a class resolved by reflection. The check obtains an application
 * Context and an integer code for this mapper, passes both to a reflectively found static method
 * that returns an Object[], and compares the first ints of its two leading int arrays. On a match,
 * or when no Context is available, map copies username, password and the remember-me flag into a
 * LoginReq. On a mismatch it gathers two details and ends with an exception. Class, method and
 * field names are built at run time by five static decoders, and resolved helper methods are kept
 * in ClassResolver.cache under fixed integer keys.
 */
package com.obnetix.sdk.main.feature.login.presentation.mapper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq;
import com.obnetix.sdk.main.feature.login.presentation.model.LoginReqUI;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.ClassResolver;
import guard.DecoderState;
import guard.IntegrityCheck;
import kotlin.jvm.internal.Intrinsics;

/**
 * map is the only instance method; everything else is static decoding state and the decoders that
 * read it.
 */
public final class LoginReqMapper extends Mapper<LoginReqUI, LoginReq> {
    /**
     * Byte table read by decodeMethodName; each step subtracts the next entry from the running
     * value.
     */
    public static final byte[] stringTableG = {};
    /**
     * Seed for decodeMethodName; decodeString adds 0, 1 or 2 to it to derive the names of its
     * three helper methods.
     */
    public static final int keyOffsetH;
    /**
     * Byte table read by decodeName; its entries 27 and 47 seed the names of the result-building
     * class and method.
     */
    public static final byte[] stringTableD;
    public static final int keyE;
    /**
     * Byte table read by decodeFieldName; its entry 11 seeds the name of the static field that
     * holds the cached result.
     */
    public static final byte[] stringTableA;
    /**
     * Only the low bit is used, as the seed for the stamp field name: 231 & 1 gives 1.
     */
    public static final int keyB;
    /**
     * Byte table read by decodeClassName; its entries 9, 25, 31 and 32 seed class, method and
     * parameter-type names.
     */
    private static byte[] keyTable;
    public static final int remoteOffset;
    /**
     * Character table read by decodeString, starting at the caller's offset.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged to the per-character helper in decodeString as its third argument.
     */
    private static long charKey;

    static {
        // The seeds in map index into these tables, so editing a table changes every name derived
        // from it.
        keyOffsetH = 0;
        stringTableD = new byte[]{};
        keyE = 78;
        stringTableA = new byte[]{};
        keyB = 231;
        keyTable = new byte[]{};
        remoteOffset = 177;
        encodedChars = new char[]{};
        charKey = -7952592498144788591L;
    }

    @Override
    public final LoginReq map(LoginReqUI dataModel) {
        // Any throwable from the reflective steps, checked or not, leaves through sneakyThrow
        // unwrapped.
        try {
            // Breaking out of this block skips straight to building the request; that happens when
            // no Context can be obtained.
            integrityCheck: {
                Object[] checkResult;
                // Breaking out of this block means checkResult came from the stored field and
                // nothing is recomputed or stored.
                resultLoaded: {
                    // Breaking out of this block leads to recomputing the result and writing it
                    // and a fresh stamp back.
                    refreshResult: {
                        // The stored result is reused unless its stamp is unset or outdated.
                        try {
                            Class holderClass = (Class) ClassResolver.resolve((char) (TextUtils.getTrimmedLength("")
                                    + 50488), 42 - TextUtils.indexOf("", "", 0, 0), 86 - View.MeasureSpec.getSize(0));
                            byte stampSeed = (byte) (keyB & 1);
                            byte stampSeedCopy = (byte) stampSeed;
                            Object[] stampName = new Object[1];
                            decodeFieldName(stampSeed, stampSeedCopy, (byte) stampSeedCopy, stampName);
                            // The stamp is a static long; -1 marks a result that has never been
                            // stored, which forces recomputation.
                            long stamp = holderClass.getField((String) stampName[0]).getLong(null);
                            if (stamp == -1L) {
                                break refreshResult;
                            }
                            int counterClassLength = Color.green(0) + 22;
                            // Process ids are below 2^22, so the shift adds nothing and the key is
                            // 24267, the same key used when the stamp is later written.
                            char counterClassKey = (char) (24267 - (android.os.Process.myPid() >> 22));
                            int counterClassOffset = View.resolveSize(0, 0);
                            Object[] counterClassName = new Object[1];
                            decodeString(counterClassLength, counterClassKey, counterClassOffset, counterClassName);
                            Class<?> counterClass = Class.forName((String) counterClassName[0]);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // With uptime positive the length is 15; with a minimum volume of 0.0
                            // the offset is 22. These match the length and offset used when the
                            // stamp is written, so both places read the same counter method.
                            int counterMethodLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14;
                            char counterMethodKey = (char) TextUtils.indexOf("", "", 0);
                            float minVolume = AudioTrack.getMinVolume();
                            int counterMethodOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22;
                            Object[] counterMethodName = new Object[1];
                            decodeString(counterMethodLength, counterMethodKey, counterMethodOffset, counterMethodName);
                            // The cached result expires once the counter passes the stamp by more
                            // than 1964. Example: a stamp of 10000 is reused while the counter is
                            // 11964 and refreshed at 11965.
                            if (stamp + 1964L < ((Long) counterClass.getDeclaredMethod((String) counterMethodName[0]).invoke(null)).longValue()) {
                                break refreshResult;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        char holderKey = (char) (50488 - View.getDefaultSize(0, 0));
                        int holderLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 42;
                        float minVolume = AudioTrack.getMinVolume();
                        Class holderClass = (Class) ClassResolver.resolve(holderKey, holderLength,
                                86 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        // Entry 11 of stringTableA seeds the same field name that the refresh path
                        // writes to.
                        byte resultSeed = (byte) stringTableA[11];
                        byte resultSeedCopy = (byte) resultSeed;
                        Object[] resultName = new Object[1];
                        decodeFieldName(resultSeed, resultSeedCopy, (byte) resultSeedCopy, resultName);
                        // The stored value must be an Object[] whose elements 0 and 1 are int
                        // arrays, because the comparison below reads their first ints.
                        checkResult = (Object[]) holderClass.getField((String) resultName[0]).get(null);
                        break resultLoaded;
                    }
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // While uptime and elapsed realtime are positive, the length is 26 and the
                    // offset 37.
                    int contextClassLength = 27 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    char contextClassKey = (char) KeyEvent.normalizeMetaState(0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int contextClassOffset = 38 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] contextClassName = new Object[1];
                    decodeString(contextClassLength, contextClassKey, contextClassOffset, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int contextMethodLength = 18 - TextUtils.indexOf("", "", 0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char contextMethodKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 30334);
                    int contextMethodOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 63;
                    Object[] contextMethodName = new Object[1];
                    decodeString(contextMethodLength, contextMethodKey, contextMethodOffset, contextMethodName);
                    // Passing null as the argument array invokes the static method with no
                    // arguments.
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    // The application context is preferred when available; a null result skips the
                    // check.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // Nothing is cached on this path, so the next call tries again to get a
                        // Context.
                        break integrityCheck;
                    }
                    // Integer derived from this mapper instance by a static method that takes one
                    // Object.
                    int objectCode;
                    try {
                        Object[] args = {this};
                        byte valueSeed = (byte) keyTable[25];
                        byte lengthSeed = (byte) keyTable[9];
                        Object[] codeClassName = new Object[1];
                        decodeClassName(valueSeed, (byte) valueSeed, lengthSeed, codeClassName);
                        Class<?> codeClass = Class.forName((String) codeClassName[0]);
                        byte methodValueSeed = (byte) keyTable[9];
                        byte methodOffsetSeed = (byte) -keyTable[31];
                        byte methodLengthSeed = (byte) keyTable[9];
                        Object[] codeMethodName = new Object[1];
                        decodeClassName(methodValueSeed, methodOffsetSeed, methodLengthSeed, codeMethodName);
                        objectCode = (Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // The argument order (context, objectCode, 4) must match the parameter
                        // types built below: a class resolved by name, then int, int.
                        Object[] args = new Object[3];
                        args[2] = 4;
                        args[1] = objectCode;
                        args[0] = context;
                        byte valueSeed = (byte) stringTableD[47];
                        byte offsetSeed = (byte) -stringTableD[27];
                        Object[] builderClassName = new Object[1];
                        decodeName(valueSeed, offsetSeed, (byte) offsetSeed, builderClassName);
                        Class<?> builderClass = Class.forName((String) builderClassName[0]);
                        byte methodValueSeed = (byte) -stringTableD[27];
                        byte methodOffsetSeed = (byte) stringTableD[47];
                        Object[] builderMethodName = new Object[1];
                        decodeName(methodValueSeed, methodOffsetSeed, (byte) methodOffsetSeed, builderMethodName);
                        String methodName = (String) builderMethodName[0];
                        Class[] parameterTypes = new Class[3];
                        byte typeValueSeed = (byte) -keyTable[32];
                        byte typeLengthSeed = (byte) keyTable[25];
                        Object[] firstTypeName = new Object[1];
                        // The fixed offset seed 37 makes decodeClassName start at index 41 - 37 =
                        // 4.
                        decodeClassName(typeValueSeed, (byte) 37, typeLengthSeed, firstTypeName);
                        parameterTypes[0] = Class.forName((String) firstTypeName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        checkResult = (Object[]) builderClass.getMethod(methodName, parameterTypes).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The freshly computed result is stored before the stamp, so a failure in
                    // between leaves the old stamp and cannot mark a missing result as current.
                    Class holderClass = (Class) ClassResolver.resolve((char) (50488
                            - (ViewConfiguration.getLongPressTimeout() >> 16)),
                            android.os.Process.getGidForName("") + 43, KeyEvent.getDeadChar(0, 0) + 86);
                    byte resultSeed = (byte) stringTableA[11];
                    byte resultSeedCopy = (byte) resultSeed;
                    Object[] resultName = new Object[1];
                    decodeFieldName(resultSeed, resultSeedCopy, (byte) resultSeedCopy, resultName);
                    holderClass.getField((String) resultName[0]).set(null, checkResult);
                    long counterValue;
                    try {
                        int counterClassLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
                        char counterClassKey = (char) (Color.argb(0, 0, 0, 0) + 24267);
                        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the offset comes
                        // to 0.
                        int counterClassOffset = -16777216 - Color.rgb(0, 0, 0);
                        Object[] counterClassName = new Object[1];
                        decodeString(counterClassLength, counterClassKey, counterClassOffset, counterClassName);
                        Class<?> counterClass = Class.forName((String) counterClassName[0]);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // With thread time of 0 or more the length is 15, the key is 0 while
                        // elapsed realtime is positive, and the offset is 22 for a positive
                        // timeout.
                        int counterMethodLength = 16 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        long elapsedRealtimeNow = SystemClock.elapsedRealtime();
                        char counterMethodKey = (char) ((elapsedRealtimeNow < 0L ? -1 : elapsedRealtimeNow == 0L ? 0 : 1) - 1);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int counterMethodOffset = 23 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        Object[] counterMethodName = new Object[1];
                        decodeString(counterMethodLength, counterMethodKey, counterMethodOffset, counterMethodName);
                        counterValue = ((Long) counterClass.getDeclaredMethod((String) counterMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Field.set takes an Object; the boxed value is unboxed into the long field,
                    // which the stamp test reads back with getLong.
                    Long stamp = counterValue;
                    // Thread priorities run from -20 to 19, so the shifted sum is 0 and the key is
                    // 50488, the same holder class as above.
                    Class stampHolderClass = (Class) ClassResolver.resolve((char) (50488
                            - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                            42 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            86 - TextUtils.getTrimmedLength(""));
                    byte stampSeed = (byte) (keyB & 1);
                    byte stampSeedCopy = (byte) stampSeed;
                    Object[] stampName = new Object[1];
                    decodeFieldName(stampSeed, stampSeedCopy, (byte) stampSeedCopy, stampName);
                    stampHolderClass.getField((String) stampName[0]).set(null, stamp);
                }
                // Element 1 holds the expected value and element 0 the actual value, each as the
                // first int of its array.
                int expectedValue = ((int[]) checkResult[1])[0];
                int actualValue = ((int[]) checkResult[0])[0];
                if (actualValue != expectedValue) {
                    // On a mismatch two details are gathered, each from a static method that takes
                    // the whole result array.
                    List<Object> details = new ArrayList<>();
                    Object firstDetail;
                    try {
                        Object[] args = {checkResult};
                        // The "read" method is resolved once and cached under this key; later
                        // calls reuse the cached Method.
                        Object method = ClassResolver.cache.get(268180029);
                        if (method == null) {
                            char detailClassKey = (char) (24175 - TextUtils.indexOf("", ""));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ClassResolver.resolve(detailClassKey,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 41,
                                    View.MeasureSpec.getMode(0) + 1147)).getMethod("read", Object[].class);
                            ClassResolver.cache.put(268180029, method);
                        }
                        // Because args is an Object[] holding checkResult, the method receives
                        // checkResult itself as its Object[] parameter.
                        firstDetail = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    details.add(firstDetail);
                    Object secondDetail;
                    try {
                        Object[] args = {checkResult};
                        Object method = ClassResolver.cache.get(-62645080);
                        if (method == null) {
                            // ImageFormat.getBitsPerPixel returns -1 for format 0, so the class is
                            // resolved with key 24175, length 42 and offset 1147.
                            method = ((Class) ClassResolver.resolve((char) (24174
                                    - ImageFormat.getBitsPerPixel(0)), Color.blue(0) + 42,
                                    1147 - KeyEvent.getDeadChar(0, 0))).getMethod("asInterface", Object[].class);
                            ClassResolver.cache.put(-62645080, method);
                        }
                        secondDetail = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    details.add(secondDetail);
                    // The mismatch record carries actual value, expected value, the code 8 and
                    // both details.
                    new IntegrityCheck.Mismatch(actualValue, expectedValue, 8, details);
                    // The index below is always -1, so this deliberately fails.
                    int[] values = new int[actualValue];
                    // When actualValue is 0 or negative, the array creation or this store throws
                    // before the Toast line.
                    int lastIndex = actualValue - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actualValue * lastIndex % 2 - 1], 1).show();
                }
            }
            // The null check comes after the check above, so a null dataModel still triggers the
            // check before it is rejected.
            Intrinsics.checkNotNullParameter(dataModel, "dataModel");
            String username = dataModel.getUsername();
            String password = dataModel.getPassword();
            boolean rememberMe = dataModel.isRememberMe();
            // The three fields are copied without validation; the fourth argument is always an
            // empty string and the last two null.
            return new LoginReq(username, password, rememberMe, "", null, null);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its RuntimeException return type only lets this be
            // written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the encoded character table.
    private static void decodeString(int length, char key, int offset, Object[] out) {
        try {
            // The loop index lives in this state object so the advancing helper can change it.
            DecoderState state = new DecoderState();
            // Values are decoded as longs first and narrowed to chars in a second pass.
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < length) {
                int position = state.index;
                // offset + length must not exceed encodedChars, or this read throws
                // ArrayIndexOutOfBoundsException.
                char encoded = encodedChars[offset + state.index];
                long mixedValue;
                try {
                    Object[] args = {(int) encoded};
                    // The first helper maps the character code to a long; it is resolved once and
                    // cached under this key.
                    Object method = ClassResolver.cache.get(-934775720);
                    if (method == null) {
                        Class helperClass = (Class) ClassResolver.resolve((char) (Gravity.getAbsoluteGravity(0, 0)
                                + 39722), 3 - TextUtils.lastIndexOf("", '0'), 782 - Color.argb(0, 0, 0, 0));
                        byte valueSeed = (byte) keyOffsetH;
                        byte offsetSeed = (byte) valueSeed;
                        Object[] methodName = new Object[1];
                        decodeMethodName(valueSeed, offsetSeed, (byte) offsetSeed, methodName);
                        method = helperClass.getMethod((String) methodName[0], int.class);
                        ClassResolver.cache.put(-934775720, method);
                    }
                    mixedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = state.index;
                long tableKey = LoginReqMapper.charKey;
                long decodedValue;
                try {
                    // The argument order (mixed value, index, charKey, key) must match the
                    // parameter types long, long, long, int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = tableKey;
                    args[1] = index;
                    args[0] = mixedValue;
                    Object method = ClassResolver.cache.get(1023256593);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char helperKey = (char) (45644 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        int helperLength = 27 - ExpandableListView.getPackedPositionType(0L);
                        float minVolume = AudioTrack.getMinVolume();
                        Class helperClass = (Class) ClassResolver.resolve(helperKey, helperLength,
                                156 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte valueSeed = (byte) (keyOffsetH + 1);
                        byte offsetSeed = (byte) keyOffsetH;
                        Object[] methodName = new Object[1];
                        decodeMethodName(valueSeed, offsetSeed, (byte) offsetSeed, methodName);
                        method = helperClass.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                        ClassResolver.cache.put(1023256593, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // position was captured before the helper calls, so the value lands at the
                // original index whatever the helpers do to the state.
                decoded[position] = decodedValue;
                // Nothing else in this loop changes state.index, so the loop ends only if this
                // helper advances it.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ClassResolver.cache.get(2063653506);
                    if (method == null) {
                        Class helperClass = (Class) ClassResolver.resolve((char) (TextUtils.indexOf("", '0', 0, 0)
                                + 1), (ViewConfiguration.getTouchSlop() >> 8) + 23,
                                ExpandableListView.getPackedPositionChild(0L) + 64);
                        byte valueSeed = (byte) (keyOffsetH + 2);
                        byte offsetSeed = (byte) keyOffsetH;
                        Object[] methodName = new Object[1];
                        decodeMethodName(valueSeed, offsetSeed, (byte) offsetSeed, methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ClassResolver.cache.put(2063653506, method);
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
            // The second pass keeps the low 16 bits of each value: 0x10041 becomes 0x0041.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Same cache key as the first pass, so this resolution only runs when the
                    // first pass never cached the helper, for example when length is 0.
                    Object method = ClassResolver.cache.get(2063653506);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class helperClass = (Class) ClassResolver.resolve((char) (1
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                23 - View.resolveSizeAndState(0, 0, 0), 63 - KeyEvent.normalizeMetaState(0));
                        byte valueSeed = (byte) (keyOffsetH + 2);
                        byte offsetSeed = (byte) keyOffsetH;
                        Object[] methodName = new Object[1];
                        decodeMethodName(valueSeed, offsetSeed, (byte) offsetSeed, methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ClassResolver.cache.put(2063653506, method);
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
            // With length 0 neither loop runs and out[0] is an empty string.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The first byte is 119 - 22 * valueSeed, reading starts at index 11 - 7 * offsetSeed, and the
     * length is 3 * lengthSeed + 5. Example: seeds of 1 give index 4 and length 8. Callers pass
     * one byte for all three seeds.
     */
    private static void decodeFieldName(byte offsetSeed, short valueSeed, int lengthSeed, Object[] out) {
        int value = 119 - valueSeed * 22;
        byte[] table = stringTableA;
        int index = 11 - offsetSeed * 7;
        int length = lengthSeed * 3 + 5;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            position = -1;
            value = value + index - 5;
            index = nextIndex;
        }
        // Each pass writes the current value, then, unless it was the last byte, adds the next
        // table entry minus 5. A name of length 8 starting at index 4 reads entries 4 to 10.
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // The high-byte String constructor with 0 maps each byte to a char from 0 to 255,
                // so a byte of -1 becomes char 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = value + delta - 5;
        }
    }

    /**
     * Reading starts at index 41 - offsetSeed, the first byte is 106 - valueSeed, and the length
     * is 23 - 7 * lengthSeed. Example: lengthSeed 2 gives 9 bytes, and a lengthSeed of 4 or more
     * gives a negative length, so the array creation throws.
     */
    private static void decodeClassName(byte valueSeed, byte offsetSeed, short lengthSeed, Object[] out) {
        int index = 41 - offsetSeed;
        int value = 106 - valueSeed;
        int length = 23 - lengthSeed * 7;
        byte[] table = LoginReqMapper.keyTable;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            int previousIndex = index;
            index++;
            value = previousIndex - length - 4;
            position = 0;
        } else {
            position = 0;
        }
        // Each following byte is the previous one minus the next table entry minus 4, so n bytes
        // consume n - 1 entries.
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) value;
            if (nextPosition == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = value - delta - 4;
            position = nextPosition;
        }
    }

    /**
     * The length is 28 - 9 * lengthSeed, the first byte is 111 - 29 * valueSeed, and reading
     * starts at 27 * offsetSeed + 4. Example: seeds of 1 give 19 bytes read from entries 31 to 48.
     * Callers pass the same byte as offsetSeed and lengthSeed.
     */
    private static void decodeName(byte valueSeed, byte offsetSeed, byte lengthSeed, Object[] out) {
        byte[] table = stringTableD;
        int length = 28 - lengthSeed * 9;
        int value = 111 - valueSeed * 29;
        int index = offsetSeed * 27 + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = value + -last - 4;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            // Each following byte is the previous one minus the table entry minus 4.
            value = value + -table[index] - 4;
            index++;
            position = nextPosition;
        }
    }

    /**
     * The length is 1 - 3 * lengthSeed, so lengthSeed must be 0 or negative: -1 gives 4 bytes and
     * 0 gives 1. The first byte is valueSeed + 99, and reading starts at 2 * offsetSeed + 4.
     */
    private static void decodeMethodName(short valueSeed, int offsetSeed, byte lengthSeed, Object[] out) {
        int length = 1 - lengthSeed * 3;
        byte[] table = stringTableG;
        int value = valueSeed + 99;
        int index = offsetSeed * 2 + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            int previousIndex = index;
            position = 0;
            index++;
            value = last + -previousIndex;
        } else {
            position = 0;
        }
        // A one-byte result returns on the first pass without reading the table; otherwise each
        // byte is the previous one minus the next entry.
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = table[index];
            index++;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
