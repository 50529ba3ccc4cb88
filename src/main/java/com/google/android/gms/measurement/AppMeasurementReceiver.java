/*
 * Handles each incoming broadcast by running two reflective consistency checks and then passing
 * the context and intent to a zzfa delegate that is created on first use. Each check first reads a
 * timestamp from a static field. If the timestamp is set and the stamp plus a fixed window is not
 * older than a fresh clock reading, the check reuses an Object[] of results held in another static
 * field. Otherwise it recomputes the results, calling a helper with this receiver and then a
 * static check method with the application context. It then writes the new results and the clock
 * value back, so later broadcasts inside the window skip the work. Most class, method and field
 * names are built at run time by the decode helpers from the byte and char tables, and resolved
 * members are kept in ReflectionCache.cache. A mismatch between the first ints of results[0] and
 * results[1] creates a MismatchReport, and in the second check it also stops the broadcast with an
 * exception.
 */
package com.google.android.gms.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.measurement.internal.zzfa;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.DecodeState;
import runtime.MismatchReport;
import runtime.ReflectionCache;
import runtime.WakefulReceiver;

/**
 * Passes itself to its own zzfa delegate as the zzfa.zza argument, so the delegate holds a
 * reference back to this receiver and its wrapper methods.
 */
public final class AppMeasurementReceiver extends WakefulReceiver implements zzfa.zza {

    /**
     * Byte tables read by the decode helpers, each paired with a salt. The helpers walk a table
     * from a position a few entries past a computed offset, so every index they reach must lie
     * inside the array.
     */
    public static final byte[] cipherTableE = {};
    public static final int cipherSaltE = 153;
    public static final byte[] cipherTableD = new byte[]{};
    public static final int cipherSaltD = 89;
    public static final byte[] cipherTableB = new byte[]{};
    public static final int cipherSaltB = 113;
    /**
     * Read by decodeWithTableC, and also indexed directly in onReceive (entries 7, 9, 25 and 32)
     * to derive the lengths, offsets and seeds passed to that decoder.
     */
    private static byte[] cipherTableC = new byte[]{};
    /**
     * onReceive adds one to this salt to seed the decode of the helper method name in both checks.
     */
    public static final int cipherSaltC = 7;
    /**
     * These flags select the index source in decodeWithCharTable: flagA picks the byte array,
     * otherwise flagB picks the char array, otherwise the int array. Both start true and nothing
     * shown changes them, so the byte branch is taken, which is why callers pass null for the
     * chars and ints.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;
    /**
     * Source alphabet for decodeWithCharTable. Each call maps every entry through a reflectively
     * resolved int-to-Character method into a new array, so this array itself is left unchanged.
     */
    private static char[] charTable = new char[]{};
    /**
     * Passed to a reflectively resolved int method in decodeWithCharTable; the Integer it returns
     * is subtracted from every decoded character.
     */
    private static int cipherKey = 64801099;

    /**
     * Delegate built on the first broadcast that gets past both checks, then reused for later
     * broadcasts delivered to this same receiver instance.
     */
    private zzfa zza;

    /**
     * Forwards the context and intent unchanged to the inherited startWakefulService.
     */
    @Override
    public final void doStartService(Context context,
                                     Intent intent
    ) {
        startWakefulService(context, intent);
    }

    /**
     * Exposes the PendingResult from goAsync. Under the BroadcastReceiver contract, goAsync may
     * only be called while onReceive is running.
     */
    public final BroadcastReceiver.PendingResult doGoAsync() {
        return goAsync();
    }

    /**
     * Runs the first check, then the second, then delegates. Each check block can be left early by
     * a labelled break, and any Throwable raised inside, checked or not, escapes through rethrow.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            Context targetContext = context;
            // First check. Leaving firstCheck early, when there is no application context, skips
            // this check's result comparison, but the second check still runs.
            firstCheck:
            {
                Object[] results;
                firstResults:
                {
                    byte stampNameLength;
                    // firstExpired is left when the stored stamp is -1; when the window has passed
                    // the block simply ends. Either way control falls through to the
                    // recomputation. When the cache is still fresh, firstResults is left instead,
                    // which jumps to the comparison.
                    firstExpired:
                    {
                        long limit;
                        long current;
                        try {
                            char holderKey = (char) (45642 - TextUtils.indexOf("", '0'));
                            int holderOffset = 27 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // Resolves the class whose static fields hold this check's timestamp
                            // and cached results; the same class lookup is repeated later for the
                            // write-back.
                            Class holderClass = (Class) ReflectionCache.read(holderKey, holderOffset,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 155);
                            byte stampStart = (byte) -cipherTableB[5];
                            // Set before the -1 test because the stamp write-back at the end of
                            // the recomputation decodes the same field name with this length. Java
                            // requires it to be definitely assigned on every path that reaches
                            // that write.
                            stampNameLength = (byte) 24;
                            byte stampSeed = (byte) (cipherTableB[13] + 1);
                            Object[] stampName = new Object[1];
                            decodeWithTableB(stampStart, stampNameLength, stampSeed, stampName);
                            // The stamp is read as a static long with getLong(null). A value of -1
                            // is treated as no cached results and sends control straight to the
                            // recomputation.
                            long stamp = holderClass.getField((String) stampName[0]).getLong(null);
                            if (stamp == -1L) {
                                break firstExpired;
                            }
                            // Cached results stay valid for 1865 clock units after the stamp. With
                            // a stamp of 1000 the limit is 2865, so a clock reading of 2865 still
                            // reuses the cache and 2866 recomputes.
                            limit = stamp + 1865L;
                            byte[] classIndices = {};
                            int classBase = TextUtils.getCapsMode("", 0, 0) + 127;
                            Object[] className = new Object[1];
                            decodeWithCharTable(null, classIndices, classBase, null, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            byte[] methodIndices = {};
                            int methodBase = 127 - Color.red(0);
                            Object[] methodName = new Object[1];
                            decodeWithCharTable(null, methodIndices, methodBase, null, methodName);
                            // The clock is a no-argument static method on a class whose name is
                            // decoded at run time. Its Long result is compared with the limit here
                            // and, after a recomputation, becomes the new stamp.
                            current = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (limit >= current) {
                            char holderKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 45643);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class holderClass = (Class) ReflectionCache.read(holderKey,
                                    28 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 155);
                            byte[] table = cipherTableB;
                            byte resultsStart = (byte) table[13];
                            byte resultsLength = (byte) table[10];
                            byte resultsSeed = (byte) (table[7] + 1);
                            Object[] resultsName = new Object[1];
                            decodeWithTableB(resultsStart, resultsLength, resultsSeed, resultsName);
                            // Reuses the Object[] held in the static results field and jumps past
                            // the recomputation and write-back straight to the comparison.
                            results = (Object[]) holderClass.getField((String) resultsName[0]).get(null);
                            break firstResults;
                        }
                    }
                    Context applicationContext;
                    // Uses the application context when a context is given. For a null context the
                    // fallback is that same null, so the check is abandoned just below.
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = targetContext;
                    }
                    if (applicationContext == null) {
                        break firstCheck;
                    }
                    int instanceValue;
                    try {
                        // Calls a static one-argument helper, whose class and method names are
                        // decoded from cipherTableC, with this receiver. Its Integer result is the
                        // instance value passed on to the check method.
                        Object[] args = {this};
                        byte lengthKey = (byte) cipherTableC[25];
                        byte seed = (byte) -cipherTableC[32];
                        Object[] className = new Object[1];
                        decodeWithTableC(lengthKey, (byte) (lengthKey | 0x24), seed, className);
                        Class<?> helperClass = Class.forName((String) className[0]);
                        byte methodLengthKey = (byte) cipherTableC[25];
                        byte methodSeed = (byte) (cipherSaltC + 1);
                        Object[] methodName = new Object[1];
                        decodeWithTableC(methodLengthKey, (byte) (methodLengthKey | 0x15), methodSeed, methodName);
                        instanceValue = ((Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object token;
                    try {
                        // Builds the token used as the check method's fourth argument by invoking
                        // a one-int constructor with a fixed value. The constructor is looked up
                        // once, then kept in ReflectionCache.cache under its integer key for later
                        // broadcasts.
                        Object[] args = {-49502878};
                        Object constructor = ReflectionCache.cache.get(1615633209);
                        if (constructor == null) {
                            char tokenKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            int tokenOffset = 28 - (ViewConfiguration.getTapTimeout() >> 16);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            constructor = ((Class) ReflectionCache.read(tokenKey, tokenOffset,
                                    127 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                    .getDeclaredConstructor(int.class);
                            ReflectionCache.cache.put(1615633209, constructor);
                        }
                        // newInstance takes args as its varargs array, so the single Integer
                        // becomes the constructor's int argument after unboxing.
                        token = ((Constructor) constructor).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // The check method is invoked statically with (application context,
                        // instance value, 32, token) in parameter order; the array is filled from
                        // the last slot, but only its final contents matter.
                        Object[] args = new Object[4];
                        args[3] = token;
                        args[2] = 32;
                        args[1] = instanceValue;
                        args[0] = applicationContext;
                        Object method = ReflectionCache.cache.get(1728820907);
                        if (method == null) {
                            Class checkClass = (Class) ReflectionCache.read((char) (45643
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16)), 27 - Color.green(0),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 156);
                            byte methodStart = (byte) cipherTableB[30];
                            byte methodLength = (byte) cipherTableB[20];
                            byte methodSeed = (byte) cipherTableB[6];
                            Object[] methodName = new Object[1];
                            decodeWithTableB(methodStart, methodLength, methodSeed, methodName);
                            // The signature is (Context, int, int) plus a fourth parameter type
                            // returned by ReflectionCache.read. getMethod finds only a public
                            // method with exactly these types, and the result is cached under its
                            // key.
                            method = checkClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                    (Class) ReflectionCache.read((char) View.MeasureSpec.makeMeasureSpec(0,
                                    0), TextUtils.indexOf("", '0') + 34, -16776910 - Color.rgb(0, 0, 0)));
                            ReflectionCache.cache.put(1728820907, method);
                        }
                        // For the comparison below, the returned Object[] must hold int[] arrays
                        // at indices 0 and 1, each with at least one element. Otherwise a cast or
                        // index exception is thrown and passed on through rethrow.
                        results = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stores the fresh results in the same static field the cache read uses. The
                    // name is decoded from the same entries (13, 10, and 7 plus one), so the next
                    // broadcast inside the window finds them.
                    char holderKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 45643);
                    int holderOffset = Gravity.getAbsoluteGravity(0, 0) + 27;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    Class holderClass = (Class) ReflectionCache.read(holderKey, holderOffset,
                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 156);
                    byte[] table = cipherTableB;
                    byte resultsStart = (byte) table[13];
                    byte resultsLength = (byte) table[10];
                    byte resultsSeed = (byte) (table[7] + 1);
                    Object[] resultsName = new Object[1];
                    decodeWithTableB(resultsStart, resultsLength, resultsSeed, resultsName);
                    holderClass.getField((String) resultsName[0]).set(null, results);
                    long currentValue;
                    try {
                        byte[] classIndices = {};
                        int classBase = MotionEvent.axisFromString("") + 128;
                        Object[] className = new Object[1];
                        decodeWithCharTable(null, classIndices, classBase, null, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        byte[] methodIndices = {};
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int methodBase = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
                        Object[] methodName = new Object[1];
                        decodeWithCharTable(null, methodIndices, methodBase, null, methodName);
                        // A second clock reading, taken after the recomputation, becomes the new
                        // stamp, so the window counts from the end of this work.
                        currentValue = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // The stamp is written after the results, so by the time it holds the new time
                    // the results field already holds the array that time covers.
                    Long stampValue = currentValue;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class stampClass = (Class) ReflectionCache.read((char) (45644
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            TextUtils.indexOf("", "") + 27, (ViewConfiguration.getLongPressTimeout() >> 16) + 156);
                    byte[] stampTable = cipherTableB;
                    byte stampStart = (byte) -stampTable[5];
                    byte stampSeed = (byte) (stampTable[13] + 1);
                    Object[] stampName = new Object[1];
                    decodeWithTableB(stampStart, stampNameLength, stampSeed, stampName);
                    stampClass.getField((String) stampName[0]).set(null, stampValue);
                }
                // Compares the first element of each int array. A difference creates a
                // MismatchReport, whose instance is not kept, and control moves on to the second
                // check.
                int secondValue = ((int[]) results[1])[0];
                int firstValue = ((int[]) results[0])[0];
                if (firstValue != secondValue) {
                    new MismatchReport(firstValue, secondValue, 2);
                }
            }
            // Second check, built like the first but with its own holder class, a window of 2021,
            // a three-argument check method and a harder stop on a mismatch.
            secondCheck:
            {
                Object[] results;
                secondResults:
                {
                    byte stampNameStart;
                    secondExpired:
                    {
                        long limit;
                        long current;
                        try {
                            Class holderClass = (Class) ReflectionCache.read((char) (TextUtils.getOffsetAfter("",
                                    0) + 50488), (android.os.Process.myTid() >> 22) + 42,
                                    86 - KeyEvent.keyCodeFromString(""));
                            // Kept outside the try because the stamp write-back at the end reuses
                            // this start offset with a freshly read length.
                            stampNameStart = (byte) 29;
                            byte stampNameLength = (byte) cipherTableB[9];
                            Object[] stampName = new Object[1];
                            decodeWithTableB(stampNameStart, stampNameLength, (byte) (stampNameLength | 0x12), stampName);
                            long stamp = holderClass.getField((String) stampName[0]).getLong(null);
                            if (stamp == -1L) {
                                break secondExpired;
                            }
                            // Window of 2021 clock units. A stamp of 500 gives a limit of 2521,
                            // and any clock reading up to and including 2521 reuses the cached
                            // results.
                            limit = stamp + 2021L;
                            byte[] classIndices = {};
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int classBase = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
                            Object[] className = new Object[1];
                            decodeWithCharTable(null, classIndices, classBase, null, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            byte[] methodIndices = {};
                            int methodBase = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
                            Object[] methodName = new Object[1];
                            decodeWithCharTable(null, methodIndices, methodBase, null, methodName);
                            current = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (limit >= current) {
                            char holderKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 50488);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class holderClass = (Class) ReflectionCache.read(holderKey,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 41,
                                    87 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            byte[] table = cipherTableB;
                            byte resultsStart = (byte) table[19];
                            byte resultsLength = (byte) table[17];
                            byte resultsSeed = (byte) table[20];
                            Object[] resultsName = new Object[1];
                            decodeWithTableB(resultsStart, resultsLength, resultsSeed, resultsName);
                            // Cached results for the second check come from a field decoded with
                            // entries 19, 17 and 20, the same ones the write-back uses.
                            results = (Object[]) holderClass.getField((String) resultsName[0]).get(null);
                            break secondResults;
                        }
                    }
                    // Unlike the first check, targetContext itself is replaced by the application
                    // context. When context is null, targetContext keeps that null and this check
                    // is skipped.
                    if (context != null) {
                        targetContext = context.getApplicationContext();
                    }
                    if (targetContext == null) {
                        break secondCheck;
                    }
                    int instanceValue;
                    try {
                        Object[] args = {this};
                        byte lengthKey = (byte) cipherTableC[25];
                        byte seed = (byte) -cipherTableC[32];
                        Object[] className = new Object[1];
                        decodeWithTableC(lengthKey, (byte) (lengthKey | 0x24), seed, className);
                        Class<?> helperClass = Class.forName((String) className[0]);
                        byte methodLengthKey = (byte) cipherTableC[25];
                        byte methodSeed = (byte) (cipherSaltC + 1);
                        Object[] methodName = new Object[1];
                        decodeWithTableC(methodLengthKey, (byte) (methodLengthKey | 0x15), methodSeed, methodName);
                        instanceValue = ((Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second check method is static with parameters (T, int, int), where T is
                    // loaded by a name decoded from cipherTableC. It is called with (context,
                    // instance value, 4) and is resolved anew on every recomputation rather than
                    // cached.
                    try {
                        Object[] args = new Object[3];
                        args[2] = 4;
                        args[1] = instanceValue;
                        args[0] = targetContext;
                        byte classOffset = (byte) -cipherTableD[14];
                        byte classSeed = (byte) cipherTableD[16];
                        byte classLength = (byte) -cipherTableD[14];
                        Object[] className = new Object[1];
                        // The class name takes the negated entry 14 as both offset and length key
                        // and entry 16 as seed. The method name then uses entry 16 for all three
                        // keys.
                        decodeWithTableD(classOffset, classSeed, classLength, className);
                        Class<?> checkClass = Class.forName((String) className[0]);
                        byte methodOffset = (byte) cipherTableD[16];
                        byte methodSeed = (byte) methodOffset;
                        Object[] methodNameOut = new Object[1];
                        decodeWithTableD(methodOffset, methodSeed, (byte) methodSeed, methodNameOut);
                        String checkMethodName = (String) methodNameOut[0];
                        Class[] parameterTypes = new Class[3];
                        byte typeLengthKey = (byte) cipherTableC[9];
                        byte typeOffset = (byte) cipherTableC[7];
                        byte typeSeed = (byte) cipherTableC[25];
                        Object[] typeName = new Object[1];
                        decodeWithTableC(typeLengthKey, typeOffset, typeSeed, typeName);
                        parameterTypes[0] = Class.forName((String) typeName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        results = (Object[]) checkClass.getMethod(checkMethodName, parameterTypes).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char holderKey = (char) (Color.rgb(0, 0, 0) + 16827704);
                    int holderOffset = ExpandableListView.getPackedPositionGroup(0L) + 42;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class holderClass = (Class) ReflectionCache.read(holderKey, holderOffset,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 85);
                    byte[] table = cipherTableB;
                    byte resultsStart = (byte) table[19];
                    byte resultsLength = (byte) table[17];
                    byte resultsSeed = (byte) table[20];
                    Object[] resultsName = new Object[1];
                    decodeWithTableB(resultsStart, resultsLength, resultsSeed, resultsName);
                    // Stores the recomputed results for later broadcasts inside the 2021-unit
                    // window.
                    holderClass.getField((String) resultsName[0]).set(null, results);
                    long currentValue;
                    try {
                        byte[] classIndices = {};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int classBase = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126;
                        Object[] className = new Object[1];
                        decodeWithCharTable(null, classIndices, classBase, null, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        byte[] methodIndices = {};
                        int methodBase = 127 - KeyEvent.keyCodeFromString("");
                        Object[] methodName = new Object[1];
                        decodeWithCharTable(null, methodIndices, methodBase, null, methodName);
                        currentValue = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stampValue = currentValue;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class stampClass = (Class) ReflectionCache.read((char) (50489
                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            42 - KeyEvent.normalizeMetaState(0), 86 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    // Re-derives the length and seed from entry 9 and reuses stampNameStart, so
                    // the write decodes the same field name that the stamp read used.
                    byte stampNameLength = (byte) cipherTableB[9];
                    Object[] stampName = new Object[1];
                    decodeWithTableB(stampNameStart, stampNameLength, (byte) (stampNameLength | 0x12), stampName);
                    stampClass.getField((String) stampName[0]).set(null, stampValue);
                }
                // Same comparison as the first check, but a mismatch here does not let the
                // broadcast continue.
                int secondValue = ((int[]) results[1])[0];
                int firstValue = ((int[]) results[0])[0];
                if (firstValue != secondValue) {
                    // On a mismatch, collects two extra values by passing the whole results array
                    // to static methods named read and asInterface. Both come from classes
                    // returned by ReflectionCache.read and are cached after the first lookup.
                    List details = new ArrayList<>();
                    Object firstDetail;
                    try {
                        // Wrapping results in a one-element array makes invoke pass it as the
                        // single Object[] parameter instead of spreading its elements as separate
                        // arguments.
                        Object[] args = {results};
                        Object method = ReflectionCache.cache.get(268180029);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read((char) ((ViewConfiguration.getWindowTouchSlop()
                                    >> 8) + 24175), TextUtils.indexOf("", "", 0) + 42,
                                    1146 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("read", Object[].class);
                            ReflectionCache.cache.put(268180029, method);
                        }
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
                        Object[] args = {results};
                        Object method = ReflectionCache.cache.get(-62645080);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.read((char) ((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 24175), View.resolveSizeAndState(0, 0, 0) + 42,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 1147))
                                    .getMethod("asInterface", Object[].class);
                            ReflectionCache.cache.put(-62645080, method);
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
                    // The report gets both values, the argument 8 and the two collected details,
                    // in that order.
                    new MismatchReport(firstValue, secondValue, 8, details);
                    // throw null raises a NullPointerException, which rethrow passes on, so after
                    // a second-check mismatch the delegate below is never reached.
                    throw null;
                }
            }
            // Created lazily on the first broadcast that gets this far, then kept for later
            // broadcasts on this instance.
            if (zza == null) {
                zza = new zzfa(this);
            }
            // Reached only when the second check found no mismatch or was skipped. The delegate
            // gets the original context and intent, not the application context.
            zza.zza(context, intent);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string through charTable, reading indices from bytes, chars or ints depending on the flags.
    private static void decodeWithCharTable(char[] chars, byte[] bytes, int base, int[] ints, Object[] out) {
        // Builds one string in out[0]. It maps charTable, derives a shift from cipherKey, then
        // reads indices from the selected array back to front, offsets each by base and subtracts
        // the shift from the looked-up char.
        try {
            // DecodeState holds the length and the current index. The byte and char loops never
            // change state.index themselves, so they advance only through the step method invoked
            // after each character.
            DecodeState state = new DecodeState();
            char[] table = charTable;
            // Every call remaps the whole table through a cached reflective method. With a null
            // table this step is skipped and table stays null.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char value = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) value};
                        Object method = ReflectionCache.cache.get(-1136162880);
                        if (method == null) {
                            Class mapperClass = (Class) ReflectionCache.read((char) View.getDefaultSize(0, 0),
                                    TextUtils.indexOf("", '0') + 5,
                                    538 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte lengthKey = (byte) 0;
                            byte seed = (byte) lengthKey;
                            Object[] methodName = new Object[1];
                            // With a lengthKey of 0, decodeWithTableE yields a one-character name
                            // that depends only on the seed; it does not read its table for this.
                            decodeWithTableE(lengthKey, seed, (byte) seed, methodName);
                            method = mapperClass.getMethod((String) methodName[0], int.class);
                            ReflectionCache.cache.put(-1136162880, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                }
                table = mapped;
            }
            // The shift is computed once per call from cipherKey and applied to every character,
            // whichever branch runs.
            int key = AppMeasurementReceiver.cipherKey;
            int shift;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.cache.get(210360436);
                if (method == null) {
                    char classKey = (char) (45642 - ImageFormat.getBitsPerPixel(0));
                    int classOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 27;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class shiftClass = (Class) ReflectionCache.read(classKey, classOffset,
                            155 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    byte lengthKey = (byte) 0;
                    byte seed = (byte) (lengthKey + 3);
                    Object[] methodName = new Object[1];
                    decodeWithTableE(lengthKey, seed, (byte) (seed - 3), methodName);
                    method = shiftClass.getMethod((String) methodName[0], int.class);
                    ReflectionCache.cache.put(210360436, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Character i comes from bytes[length - 1 - i] + base, so indices are read back to
            // front. For three bytes, decoded[0] uses bytes[2] and decoded[2] uses bytes[0]. Each
            // index plus base must fall inside the mapped table.
            if (flagA) {
                state.length = bytes.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    decoded[state.index] = (char) (table[bytes[state.length - 1 - state.index] + base] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1469706869);
                        if (method == null) {
                            Class stepClass = (Class) ReflectionCache.read((char) (18584
                                    - MotionEvent.axisFromString("")), 4 - KeyEvent.getDeadChar(0, 0),
                                    KeyEvent.keyCodeFromString("") + 786);
                            byte lengthKey = (byte) 0;
                            byte seed = (byte) (lengthKey + 5);
                            Object[] methodName = new Object[1];
                            decodeWithTableE(lengthKey, seed, (byte) (seed - 5), methodName);
                            method = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.cache.put(1469706869, method);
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
                // Returns at once so the char and int branches are not also run for the same call.
                out[0] = new String(decoded);
                return;
            }
            if (flagB) {
                state.length = chars.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Same reversal as the byte branch, but base is subtracted from each char
                    // value instead of added.
                    decoded[state.index] = (char) (table[chars[state.length - 1 - state.index] - base] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1469706869);
                        if (method == null) {
                            char classKey = (char) (18585 - (KeyEvent.getMaxKeyCode() >> 16));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class stepClass = (Class) ReflectionCache.read(classKey,
                                    5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    786 - KeyEvent.getDeadChar(0, 0));
                            byte lengthKey = (byte) 0;
                            byte seed = (byte) (lengthKey + 5);
                            Object[] methodName = new Object[1];
                            decodeWithTableE(lengthKey, seed, (byte) (seed - 5), methodName);
                            method = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.cache.put(1469706869, method);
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
                out[0] = new String(decoded);
                return;
            }
            // The int branch advances the index itself through next and does not call the step
            // method.
            int next = 0;
            state.length = ints.length;
            char[] decoded = new char[state.length];
            while (true) {
                state.index = next;
                if (state.index >= state.length) {
                    break;
                }
                decoded[state.index] = (char) (table[ints[state.length - 1 - state.index] - base] - shift);
                next = state.index + 1;
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from cipherTableB into out[0].
    private static void decodeWithTableB(int offset, byte length, byte seed, Object[] out) {
        // Writes size = length + 4 bytes. The first byte is 119 - seed, and each later one adds
        // table[index] - 2 to the previous, with index starting at offset + 5. For length 24 and
        // seed 10, the result has 28 bytes, starts at 109 and reads entries offset + 5 through
        // offset + 31.
        byte[] table = cipherTableB;
        int index = offset + 4;
        int size = length + 4;
        int value = 119 - seed;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            value = last + value - 2;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // new String(bytes, 0) uses each byte as the low eight bits of a char with a zero
                // high byte, so the values map one to one to characters 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            byte delta = table[index];
            position = next;
            // The running value is kept as an int and is only cut to a byte when stored, so the
            // sums themselves never wrap.
            value = value + delta - 2;
        }
    }

    // Decodes a string from cipherTableC into out[0].
    private static void decodeWithTableC(int lengthKey, short offset, short seed, Object[] out) {
        // size = lengthKey * 7 + 16, so a lengthKey of 2 yields 30 bytes. The first byte is seed +
        // 97, and each later one subtracts table[index] + 4 from the previous, reading from offset
        // + 5 onward.
        byte[] table = cipherTableC;
        int size = lengthKey * 7 + 16;
        int index = offset + 4;
        int value = seed + 97;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            value = last - index - 4;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            index++;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            // index is bumped before the last-position test, but the table is read only when
            // another byte follows, so the final step reads nothing.
            byte delta = table[index];
            position = next;
            value = value - delta - 4;
        }
    }

    // Decodes a string from cipherTableD into out[0].
    private static void decodeWithTableD(byte offsetKey, int seedKey, int lengthKey, Object[] out) {
        // Keys are scaled. index starts at 71 - 68 * offsetKey, the first byte is 97 - 3 *
        // seedKey, and size is 58 * lengthKey + 11. With offsetKey 1, seedKey 2 and lengthKey 0,
        // that gives 11 bytes starting at 91, reading table entries 4 through 13.
        int index = 71 - offsetKey * 68;
        int value = 97 - seedKey * 3;
        int size = lengthKey * 58 + 11;
        byte[] table = cipherTableD;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            value = last + index - 1;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            position++;
            // Each later byte adds its table entry minus one to the previous value.
            value = value + table[index] - 1;
        }
    }

    // Decodes a string from cipherTableE into out[0].
    private static void decodeWithTableE(int lengthKey, byte seed, byte offsetKey, Object[] out) {
        // size = 2 * lengthKey + 1. The first byte is seed + 66, and each later one adds
        // table[index], with index starting at 4 - 4 * offsetKey. Every caller here passes a
        // lengthKey of 0, so the loop stops after that first byte and the table is never read.
        int value = seed + 66;
        int index = 3 - offsetKey * 4;
        int size = lengthKey * 2 + 1;
        byte[] table = cipherTableE;
        byte[] decoded = new byte[size];
        int position;
        if (table == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            decoded[position] = (byte) value;
            if (++position == size) {
                out[0] = new String(decoded, 0);
                return;
            }
            value += table[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so the original throwable is thrown unchanged. Callers
        // write throw rethrow(x) so the compiler sees the branch end, although the method never
        // returns normally.
        throw (T) thrown;
    }

}
