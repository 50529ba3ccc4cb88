/*
 * Handles timer broadcasts by publishing a formatted remaining time and, once the timer reports
 * completion, an Event through LiveData. Before reading the broadcast, onReceive runs two checks,
 * and each one compares the first element of two int arrays taken from a result array. Each check
 * keeps its result array and a long stamp in static fields that it reaches through
 * ReflectionCache, using member names built at runtime by the decodeString helpers. A stored
 * result is reused while its stamp plus a fixed window is not below the value returned by a
 * reflectively called no-argument method. Otherwise the result is recomputed from the application
 * context and a key derived from this receiver, and both fields are rewritten. Throwables raised
 * by reflective calls are unwrapped to their cause and rethrown unchecked through sneakyThrow.
 */
package com.obnetix.sdk.main.feature.otp.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.BaseBundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obnetix.sdk.main.external.Event;
import com.obnetix.sdk.main.presentation.extension.DoubleExtensionKt;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.DecoderState;
import runtime.IntegrityCheck;
import protection.ReflectionCache;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Broadcast receiver for OTP timer broadcasts. Exposes the remaining waiting
 * time and the completion of the timer as LiveData.
 */
public final class OtpTimerReceiver extends BroadcastReceiver {
    /**
     * Byte table that decodeStringE reads. The starting index comes from that method's offset
     * argument.
     */
    public static final byte[] stringTableE = {};
    public static final int offsetH;
    /**
     * Byte table that decodeStringD reads. In the second check its entries also supply the size,
     * seed and offset arguments passed to decodeStringD.
     */
    public static final byte[] stringTableD;
    public static final int offsetE;
    /**
     * Byte table that decodeStringA reads. Its entries also supply the offset, size and seed
     * arguments for most decodeStringA calls in onReceive, so reads and writes of a field must
     * pick the same indices.
     */
    public static final byte[] stringTableA;
    public static final int offsetB;
    /**
     * Byte table that decodeStringC reads, and the source of the arguments passed to it. Unlike
     * the other tables it is not final.
     */
    private static byte[] stringTableC;
    public static final int offsetC;
    /**
     * decodeFromBytes and decodeFromChars choose which input array decodeStringWithCharMap reads.
     * Both are private, set to true only in the static block and not reassigned here, so the byte
     * branch is the one taken.
     */
    private static boolean decodeFromBytes;
    private static boolean decodeFromChars;
    /**
     * Lookup table for decodeStringWithCharMap. Before each decode, every entry is first passed
     * through a reflectively resolved int-to-Character method, and the mapped copy is used instead
     * of this array.
     */
    private static char[] charMap;
    /**
     * Passed to a reflectively resolved int method whose result is subtracted from every looked-up
     * char in decodeStringWithCharMap.
     */
    private static int charMapKey;
    /**
     * Writable backing for done. Only onReceive posts to it, and each completion posts a fresh
     * Event wrapping Unit.
     */
    private final MutableLiveData<Event<Unit>> _done = new MutableLiveData<>();
    private final LiveData<Event<Unit>> done = _done;
    /**
     * Holds the formatted time from the last broadcast. It is set to null when the broadcast
     * carried no extras.
     */
    private final MutableLiveData<String> _waitingTime = new MutableLiveData<>();
    private final LiveData<String> waitingTime = _waitingTime;

    static {
        // Runs once at class load. It gives the decoders their tables, flags, char map and key
        // before any onReceive call can use them.
        offsetH = 64;
        stringTableD = new byte[]{};
        offsetE = 18;
        stringTableA = new byte[]{};
        offsetB = 137;
        stringTableC = new byte[]{};
        offsetC = 30;
        decodeFromBytes = true;
        decodeFromChars = true;
        charMap = new char[]{};
        charMapKey = 64801078;
    }

    /**
     * Read-only view of _done, so observers can watch completion but cannot post to it.
     */
    public final LiveData<Event<Unit>> getDone() {
        return done;
    }

    /**
     * Read-only view of _waitingTime for observers of the formatted remaining time.
     */
    public final LiveData<String> getWaitingTime() {
        return waitingTime;
    }

    /**
     * Order of work: the first check, then the second check, then the extras of the intent. Either
     * check is skipped when no application context is available. A mismatch in the second check
     * ends the call before the extras are read.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Wraps the whole body so that any Throwable, including checked ones rethrown from
        // reflective calls, leaves through sneakyThrow without a throws clause.
        try {
            // First check: reuses the stored result while its stamp is in range, otherwise recomputes and stores it.
            firstCheck: {
                Object[] results;
                firstLoaded: {
                    byte stampNameOffset;
                    byte stampNameSize;
                    firstStale: {
                        long limit;
                        long current;
                        try {
                            // getThreadPriority returns a value in -20..19, so adding 20 gives
                            // 0..39 and shifting right by 6 gives 0. The key is therefore 45643.
                            char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 45643);
                            // PointF.length(0, 0) is 0, so the sign term is 0 and the second
                            // argument is 27. View.getDefaultSize(0, 0) returns 0, so the third
                            // argument is 156.
                            float length = PointF.length(0.0F, 0.0F);
                            Class holder = (Class) ReflectionCache.resolveClass(classKey,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 27, View.getDefaultSize(0, 0) + 156);
                            // stampNameOffset and stampNameSize live outside this try so that the
                            // refresh path at 243 can rebuild the same stamp field name when it
                            // writes the new stamp.
                            stampNameOffset = (byte) 44;
                            stampNameSize = (byte) 24;
                            byte seed = (byte) stringTableA[20];
                            Object[] name = new Object[1];
                            decodeStringA(stampNameOffset, stampNameSize, seed, name);
                            // getLong(null) reads a static long field, which is the stamp written
                            // by an earlier refresh.
                            long stamp = holder.getField((String) name[0]).getLong(null);
                            // A stamp of -1 means no result has been stored yet, so the reuse test
                            // is skipped and the result is recomputed.
                            if (stamp == -1L) {
                                break firstStale;
                            }
                            // The stored result is reused while the current value is at most stamp
                            // + 2006. For example, with stamp 10000 the limit is 12006: a current
                            // value of 12006 reuses the stored result, and 12007 recomputes it.
                            limit = stamp + 2006L;
                            byte[] classChars = {};
                            // View.resolveSize(0, 0) returns 0, so the offset passed to the
                            // decoder is 127.
                            int classOffset = 127 - View.resolveSize(0, 0);
                            Object[] className = new Object[1];
                            decodeStringWithCharMap(null, classChars, classOffset, null, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            byte[] methodChars = {};
                            int methodOffset = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            Object[] methodName = new Object[1];
                            decodeStringWithCharMap(null, methodChars, methodOffset, null, methodName);
                            // Calls a static no-argument method that returns a Long. That value is
                            // compared with limit here and is later stored as the new stamp.
                            current = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // The result is still fresh: it is read from the static Object[] field and
                        // recomputation is skipped.
                        if (limit >= current) {
                            Class holder = (Class) ReflectionCache.resolveClass((char) (View.combineMeasuredStates(0,
                                    0) + 45643), KeyEvent.normalizeMetaState(0) + 27,
                                    155 - TextUtils.lastIndexOf("", '0', 0));
                            // Indices 8, 10 and 33 give the offset, size and seed of the result
                            // field name. The write at 216-218 uses the same three indices, so the
                            // read and the write hit the same field.
                            byte[] table = stringTableA;
                            byte offset = (byte) table[8];
                            byte size = (byte) table[10];
                            byte seed = (byte) table[33];
                            Object[] name = new Object[1];
                            decodeStringA(offset, size, seed, name);
                            results = (Object[]) holder.getField((String) name[0]).get(null);
                            break firstLoaded;
                        }
                    }
                    Context applicationContext;
                    // A null context is passed through unchanged rather than dereferenced.
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    // Without an application context the rest of the first check, including the
                    // comparison at 246, is skipped and the second check starts.
                    if (applicationContext == null) {
                        break firstCheck;
                    }
                    int instanceKey;
                    try {
                        // This receiver is passed to a public static method that takes an Object
                        // and returns an Integer. The result becomes the key argument of the check
                        // call.
                        Object[] args = {this};
                        byte seed = (byte) stringTableC[3];
                        Object[] className = new Object[1];
                        decodeStringC((short) 37, seed, (byte) seed, className);
                        Class<?> keyClass = Class.forName((String) className[0]);
                        byte offset = (byte) -stringTableC[35];
                        byte methodSeed = (byte) stringTableC[9];
                        byte size = (byte) stringTableC[3];
                        Object[] methodName = new Object[1];
                        decodeStringC(offset, methodSeed, size, methodName);
                        instanceKey = ((Integer) keyClass.getMethod((String) methodName[0], Object.class).invoke(null, args)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object extra;
                    try {
                        Object[] args = {1273590713};
                        // The int constructor is cached under 1615633209 in ReflectionCache.cache.
                        // Class resolution and constructor lookup therefore run only while that
                        // entry is absent.
                        Object cached = ReflectionCache.cache.get(1615633209);
                        if (cached == null) {
                            // Color.argb(0, 0, 0, 0) is 0, so the class key is char 0.
                            // KeyEvent.keyCodeFromString("") yields KEYCODE_UNKNOWN, which is 0,
                            // so the second argument is 28.
                            cached = ((Class) ReflectionCache.resolveClass((char) Color.argb(0, 0, 0, 0),
                                    28 - KeyEvent.keyCodeFromString(""), 128 - KeyEvent.getDeadChar(0, 0)))
                                    .getDeclaredConstructor(int.class);
                            ReflectionCache.cache.put(1615633209, cached);
                        }
                        // Builds the fourth argument of the check call from the constant
                        // 1273590713.
                        extra = ((Constructor) cached).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // Argument order must match the lookup at 197: Context, int key, int 32,
                        // then the constructed object.
                        Object[] args = new Object[4];
                        args[3] = extra;
                        args[2] = 32;
                        args[1] = instanceKey;
                        args[0] = applicationContext;
                        Object cached = ReflectionCache.cache.get(1728820907);
                        if (cached == null) {
                            // Color.rgb(0, 0, 0) is 0xFF000000, so -16731573 minus it gives the
                            // class key. The lookup runs only while cache entry 1728820907 is
                            // empty.
                            Class checkClass = (Class) ReflectionCache.resolveClass((char) (-16731573 - Color.rgb(0, 0, 0)),
                                    KeyEvent.getDeadChar(0, 0) + 27, 156 - KeyEvent.keyCodeFromString(""));
                            byte offset = (byte) -stringTableA[35];
                            byte size = (byte) stringTableA[20];
                            Object[] methodName = new Object[1];
                            // The seed is derived from the size by setting bit 0x20.
                            decodeStringA(offset, size, (byte) (size | 0x20), methodName);
                            cached = checkClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                    (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getDoubleTapTimeout()
                                    >> 16), TextUtils.lastIndexOf("", '0') + 34, Color.green(0) + 306));
                            ReflectionCache.cache.put(1728820907, cached);
                        }
                        // The result is an Object[] whose elements 0 and 1 are int arrays. Only
                        // their first elements are compared at 246-247.
                        results = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // getWindowTouchSlop() and getKeyRepeatDelay() return small values, so both
                    // shifts give 0. getPackedPositionForGroup(0) is 0, so the sign term is 0. The
                    // resolved class therefore comes from the same arguments (45643, 27, 156) as
                    // the read at 97.
                    char classKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 45643);
                    int classSize = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 27;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class holder = (Class) ReflectionCache.resolveClass(classKey, classSize,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 156);
                    byte[] table = stringTableA;
                    byte offset = (byte) table[8];
                    byte size = (byte) table[10];
                    byte seed = (byte) table[33];
                    Object[] name = new Object[1];
                    decodeStringA(offset, size, seed, name);
                    // Stores the new result before the stamp, so the stamp is only written once a
                    // result it can refer to is in place.
                    holder.getField((String) name[0]).set(null, results);
                    long current;
                    try {
                        byte[] classChars = {};
                        int classOffset = Color.blue(0) + 127;
                        Object[] className = new Object[1];
                        decodeStringWithCharMap(null, classChars, classOffset, null, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        byte[] methodChars = {};
                        int methodOffset = (android.os.Process.myTid() >> 22) + 127;
                        Object[] methodName = new Object[1];
                        decodeStringWithCharMap(null, methodChars, methodOffset, null, methodName);
                        current = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Boxed because Field.set takes an Object. It is unboxed again when set on the
                    // long field.
                    Long stamp = current;
                    // 45643 minus getTrimmedLength("") is 45643. Color.rgb(0, 0, 0) is -16777216,
                    // and adding 16777243 gives 27. The shifted cache size is 0, giving 156. These
                    // are the same arguments as at 97.
                    Class stampHolder = (Class) ReflectionCache.resolveClass((char) (45643
                            - TextUtils.getTrimmedLength("")), Color.rgb(0, 0, 0) + 16777243,
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 156);
                    byte stampSeed = (byte) stringTableA[20];
                    Object[] stampName = new Object[1];
                    // Reuses the offset and size captured in the first try block, paired with the
                    // same seed index 20, so the stamp read at 104 and this write use one field
                    // name.
                    decodeStringA(stampNameOffset, stampNameSize, stampSeed, stampName);
                    stampHolder.getField((String) stampName[0]).set(null, stamp);
                }
                // The check compares the first element of results[1], the expected value, with the
                // first element of results[0], the actual value. This comparison runs whether the
                // results were reused or recomputed.
                int expected = ((int[]) results[1])[0];
                int actual = ((int[]) results[0])[0];
                if (actual != expected) {
                    // On a mismatch, builds an IntegrityCheck.Violation carrying the actual value,
                    // the expected value, code 2 and an empty detail list.
                    new IntegrityCheck.Violation(actual, expected, 2, java.util.Collections.emptyList());
                }
            }
            // Second check, stored and refreshed the same way as the first one.
            secondCheck: {
                Object[] results;
                secondLoaded: {
                    byte stampNameOffset;
                    secondStale: {
                        long limit;
                        long current;
                        try {
                            // getThreadPriority(0) + 20 >> 6 is 0, so the key is 50488.
                            // indexOf("", '0') is -1, so the second argument is 42. Color.alpha(0)
                            // is 0, so the third argument is 86.
                            Class holder = (Class) ReflectionCache.resolveClass((char) (50488
                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                    41 - TextUtils.indexOf("", '0'), 86 - Color.alpha(0));
                            // The offset is fixed at 17 and kept for the stamp write at 395. The
                            // size and seed come from table indices 9 and 33, which are read again
                            // at 392-393.
                            stampNameOffset = (byte) 17;
                            byte size = (byte) stringTableA[9];
                            byte seed = (byte) stringTableA[33];
                            Object[] name = new Object[1];
                            decodeStringA(stampNameOffset, size, seed, name);
                            long stamp = holder.getField((String) name[0]).getLong(null);
                            if (stamp == -1L) {
                                break secondStale;
                            }
                            // Same rule as the first check, with a window of 1958. For example,
                            // with stamp 5000 a current value of 6958 reuses the result and 6959
                            // recomputes it.
                            limit = stamp + 1958L;
                            byte[] classChars = {};
                            // Color.red(0) is 0, so the offset is 127.
                            int classOffset = Color.red(0) + 127;
                            Object[] className = new Object[1];
                            decodeStringWithCharMap(null, classChars, classOffset, null, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            byte[] methodChars = {};
                            int methodOffset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            Object[] methodName = new Object[1];
                            decodeStringWithCharMap(null, methodChars, methodOffset, null, methodName);
                            current = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (limit >= current) {
                            // AndroidCharacter.getMirror('0') returns '0', which is 48, so the key
                            // is 50488. getPackedPositionGroup(0L) is 0, giving 42, and
                            // normalizeMetaState(0) is 0, giving 86. This resolves the same holder
                            // as at 261.
                            Class holder = (Class) ReflectionCache.resolveClass((char) (AndroidCharacter.getMirror('0')
                                    + 50440), ExpandableListView.getPackedPositionGroup(0L) + 42,
                                    KeyEvent.normalizeMetaState(0) + 86);
                            byte[] table = stringTableA;
                            byte offset = (byte) table[20];
                            byte size = (byte) table[17];
                            Object[] name = new Object[1];
                            // The seed is the size with bits 0x24 set. The write at 371 repeats
                            // this formula with the same indices 20 and 17.
                            decodeStringA(offset, size, (byte) (size | 0x24), name);
                            results = (Object[]) holder.getField((String) name[0]).get(null);
                            break secondLoaded;
                        }
                    }
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    // Without an application context the second check is skipped entirely,
                    // including its comparison, and processing moves on to the extras.
                    if (applicationContext == null) {
                        break secondCheck;
                    }
                    int instanceKey;
                    try {
                        Object[] args = {this};
                        byte seed = (byte) stringTableC[3];
                        Object[] className = new Object[1];
                        decodeStringC((short) 37, seed, (byte) seed, className);
                        Class<?> keyClass = Class.forName((String) className[0]);
                        byte offset = (byte) -stringTableC[35];
                        byte methodSeed = (byte) stringTableC[9];
                        byte size = (byte) stringTableC[3];
                        Object[] methodName = new Object[1];
                        decodeStringC(offset, methodSeed, size, methodName);
                        instanceKey = ((Integer) keyClass.getMethod((String) methodName[0], Object.class).invoke(null, args)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // This check call takes three arguments: the context, the key from this
                        // receiver and the constant 4.
                        Object[] args = new Object[3];
                        args[2] = 4;
                        args[1] = instanceKey;
                        args[0] = applicationContext;
                        // The class and method names are built from stringTableD, and the lookup
                        // is not cached, so it runs on every recomputation.
                        byte classSize = (byte) stringTableD[16];
                        byte classOffset = (byte) -stringTableD[14];
                        Object[] className = new Object[1];
                        decodeStringD(classSize, (byte) classSize, classOffset, className);
                        Class<?> checkClass = Class.forName((String) className[0]);
                        byte methodSize = (byte) stringTableD[14];
                        byte methodSeed = (byte) stringTableD[16];
                        byte methodOffset = (byte) stringTableD[36];
                        Object[] methodName = new Object[1];
                        decodeStringD(methodSize, methodSeed, methodOffset, methodName);
                        String checkMethod = (String) methodName[0];
                        // The first parameter type is loaded by a name built from stringTableC. It
                        // has to accept the Context passed in args[0].
                        Class[] parameterTypes = new Class[3];
                        byte typeOffset = (byte) stringTableC[3];
                        byte typeSeed = (byte) -stringTableC[32];
                        byte typeSize = (byte) stringTableC[9];
                        Object[] typeName = new Object[1];
                        decodeStringC(typeOffset, typeSeed, typeSize, typeName);
                        parameterTypes[0] = Class.forName((String) typeName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        results = (Object[]) checkClass.getMethod(checkMethod, parameterTypes).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // AudioTrack.getMaxVolume() is 1.0, so the sign term is 1 and the key is
                    // 50488.
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class holder = (Class) ReflectionCache.resolveClass((char) ((maxVolume > 0.0F ? 1
                            : maxVolume == 0.0F ? 0 : -1) + 50487),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 42,
                            85 - android.os.Process.getGidForName(""));
                    byte[] table = stringTableA;
                    byte offset = (byte) table[20];
                    byte size = (byte) table[17];
                    Object[] name = new Object[1];
                    decodeStringA(offset, size, (byte) (size | 0x24), name);
                    // Stores the new second-check result before its stamp, in the same order as
                    // the first check.
                    holder.getField((String) name[0]).set(null, results);
                    long current;
                    try {
                        byte[] classChars = {};
                        int classOffset = 127 - Color.alpha(0);
                        Object[] className = new Object[1];
                        decodeStringWithCharMap(null, classChars, classOffset, null, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        byte[] methodChars = {};
                        int methodOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 127;
                        Object[] methodName = new Object[1];
                        decodeStringWithCharMap(null, methodChars, methodOffset, null, methodName);
                        current = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = current;
                    // getTouchSlop() >> 8 is 0, giving 50488. Drawable.resolveOpacity(0, 0)
                    // returns 0, giving 42. normalizeMetaState(0) is 0, giving 86.
                    Class stampHolder = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getTouchSlop()
                            >> 8) + 50488), 42 - Drawable.resolveOpacity(0, 0), 86 - KeyEvent.normalizeMetaState(0));
                    byte[] stampTable = stringTableA;
                    byte stampSize = (byte) stampTable[9];
                    byte stampSeed = (byte) stampTable[33];
                    Object[] stampName = new Object[1];
                    decodeStringA(stampNameOffset, stampSize, stampSeed, stampName);
                    stampHolder.getField((String) stampName[0]).set(null, stamp);
                }
                // Same comparison as the first check: the first element of results[0] must equal
                // the first element of results[1].
                int expected = ((int[]) results[1])[0];
                int actual = ((int[]) results[0])[0];
                if (actual != expected) {
                    // On a mismatch, two detail values are collected by passing the whole result
                    // array to static methods looked up by the literal names read and asInterface.
                    List details = new ArrayList<>();
                    Object first;
                    try {
                        Object[] args = {results};
                        // Lookups are cached under 268180029 and -62645080, so each resolution
                        // happens only while its entry is absent.
                        Object cached = ReflectionCache.cache.get(268180029);
                        if (cached == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            cached = ((Class) ReflectionCache.resolveClass((char) ((complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1) + 24175),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 42,
                                    1147 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("read", Object[].class);
                            ReflectionCache.cache.put(268180029, cached);
                        }
                        first = ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    details.add(first);
                    Object second;
                    try {
                        Object[] args = {results};
                        Object cached = ReflectionCache.cache.get(-62645080);
                        if (cached == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            cached = ((Class) ReflectionCache.resolveClass((char) (24175
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                    Color.blue(0) + 42, 1147 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("asInterface", Object[].class);
                            ReflectionCache.cache.put(-62645080, cached);
                        }
                        second = ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    details.add(second);
                    // Builds a Violation with code 8 and the two details. The throw null that
                    // follows raises a NullPointerException, which the outer catch passes to
                    // sneakyThrow, so the extras are never read.
                    new IntegrityCheck.Violation(actual, expected, 8, details);
                    throw null;
                }
            }
            BaseBundle extras;
            // A null intent is handled like an intent without extras, and both values below become
            // null.
            if (intent != null) {
                extras = intent.getExtras();
            } else {
                extras = null;
            }
            // getBoolean defaults to false when the key is missing. timerDone is null only when
            // there are no extras at all.
            Boolean timerDone = extras != null ? Boolean.valueOf(extras.getBoolean("is_timer_done", false)) : null;
            Number number;
            if (extras != null) {
                // getDouble returns 0.0 when the key is missing or holds another type. A broadcast
                // with extras but no time value still formats 0.0.
                number = extras.getDouble("timeExtra", 0.0);
            } else {
                number = null;
            }
            // areEqual tolerates a null timerDone, so only an explicit true takes the completion
            // branch.
            if (Intrinsics.areEqual(timerDone, Boolean.TRUE)) {
                // The time is posted before the Event, so an observer reacting to done already
                // finds the final time. setValue must run on the main thread, which is where
                // onReceive runs unless the receiver was registered with another handler.
                _waitingTime.setValue(number != null ? DoubleExtensionKt.toTimerFormat(number.doubleValue()) : null);
                _done.setValue(new Event<>(Unit.INSTANCE));
                return;
            }
            // Not finished: only the remaining time is updated and done is left unchanged.
            _waitingTime.setValue(number != null ? DoubleExtensionKt.toTimerFormat(number.doubleValue()) : null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string through the char map, read from the bytes, chars or ints depending on the mode flags.
    private static void decodeStringWithCharMap(char[] chars, byte[] bytes, int offset, int[] ints, Object[] out) {
        try {
            // The cursor holds the loop index and length. In the byte and char branches the loop
            // never increments cursor.index itself, and a reflectively invoked step method
            // receiving the cursor must advance it.
            DecoderState cursor = new DecoderState();
            char[] map = OtpTimerReceiver.charMap;
            // The mapping method is cached under -1136162880 and resolved on the first entry only.
            // The result is a fresh array, so charMap itself is never altered.
            if (map != null) {
                int length = map.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char entry = map[index];
                    char charValue;
                    try {
                        Object[] args = {(int) entry};
                        Object cached = ReflectionCache.cache.get(-1136162880);
                        if (cached == null) {
                            Class mapperClass = (Class) ReflectionCache.resolveClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                    3 - TextUtils.indexOf("", '0', 0), 537 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte nameOffset = (byte) 0;
                            byte nameSeed = (byte) nameOffset;
                            Object[] methodName = new Object[1];
                            decodeStringE(nameOffset, nameSeed, (byte) nameSeed, methodName);
                            cached = mapperClass.getMethod((String) methodName[0], int.class);
                            ReflectionCache.cache.put(-1136162880, cached);
                        }
                        charValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                }
                map = mapped;
            }
            // The shift is computed once per call and subtracted from every output char.
            int key = OtpTimerReceiver.charMapKey;
            int shift;
            try {
                Object[] args = {key};
                Object cached = ReflectionCache.cache.get(210360436);
                if (cached == null) {
                    Class keyClass = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getKeyRepeatDelay()
                            >> 16) + 45643), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 27,
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 156);
                    byte nameOffset = (byte) 0;
                    byte nameSeed = (byte) (nameOffset + 3);
                    Object[] methodName = new Object[1];
                    decodeStringE(nameOffset, nameSeed, (byte) (nameSeed - 3), methodName);
                    cached = keyClass.getMethod((String) methodName[0], int.class);
                    ReflectionCache.cache.put(210360436, cached);
                }
                shift = (Integer) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (decodeFromBytes) {
                cursor.length = bytes.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    // Output is built in reverse: position i reads bytes[length - 1 - i], adds
                    // offset to index into the map and subtracts shift. For example, with bytes
                    // {3, 7} and offset 127, position 0 is map[134] - shift and position 1 is
                    // map[130] - shift.
                    decoded[cursor.index] = (char) (map[bytes[cursor.length - 1 - cursor.index] + offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // The step method shares cache key 1469706869 with the char branch, so
                        // whichever branch runs first fills it.
                        Object cached = ReflectionCache.cache.get(1469706869);
                        if (cached == null) {
                            char classKey = (char) (18585 - View.MeasureSpec.getSize(0));
                            int classSize = 4 - TextUtils.indexOf("", "", 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class stepClass = (Class) ReflectionCache.resolveClass(classKey, classSize,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 786);
                            byte nameOffset = (byte) 0;
                            byte nameSeed = (byte) (nameOffset + 5);
                            Object[] methodName = new Object[1];
                            decodeStringE(nameOffset, nameSeed, (byte) (nameSeed - 5), methodName);
                            cached = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.cache.put(1469706869, cached);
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
                out[0] = new String(decoded);
                return;
            }
            if (decodeFromChars) {
                cursor.length = chars.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    // Same reversed walk as the byte branch, but offset is subtracted from the
                    // char value before the lookup.
                    decoded[cursor.index] = (char) (map[chars[cursor.length - 1 - cursor.index] - offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object cached = ReflectionCache.cache.get(1469706869);
                        if (cached == null) {
                            Class stepClass = (Class) ReflectionCache.resolveClass((char) (18584
                                    - MotionEvent.axisFromString("")), 3 - TextUtils.indexOf("", '0', 0),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 786);
                            byte nameOffset = (byte) 0;
                            byte nameSeed = (byte) (nameOffset + 5);
                            Object[] methodName = new Object[1];
                            decodeStringE(nameOffset, nameSeed, (byte) (nameSeed - 5), methodName);
                            cached = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.cache.put(1469706869, cached);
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
                out[0] = new String(decoded);
                return;
            }
            // The int branch advances the index itself through next and makes no step call.
            int next = 0;
            cursor.length = ints.length;
            char[] decoded = new char[cursor.length];
            while (true) {
                cursor.index = next;
                if (cursor.index >= cursor.length) {
                    break;
                }
                decoded[cursor.index] = (char) (map[ints[cursor.length - 1 - cursor.index] - offset] - shift);
                next = cursor.index + 1;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from stringTableA.
    private static void decodeStringA(short offset, byte size, byte seed, Object[] out) {
        // The output length is size + 4, and the first byte is seed + 82. Each later byte adds the
        // next table entry minus 2. The index starts at 50 - offset and is incremented before each
        // read, so offset 44 reads table[7] first. For example, size 24 yields 28 bytes.
        int length = size + 4;
        int value = seed + 82;
        int index = 50 - offset;
        byte[] table = stringTableA;
        byte[] decoded = new byte[length];
        int pos;
        if (table == null) {
            pos = 0;
            value = length + index - 2;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            decoded[pos] = (byte) value;
            if (next == length) {
                // new String(bytes, 0) uses 0 as the high byte, so each byte becomes one char in
                // the range 0..255.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = table[index];
            pos = next;
            value = value + delta - 2;
        }
    }

    // Decodes a string from stringTableC.
    private static void decodeStringC(short offset, short seed, byte size, Object[] out) {
        byte[] table = stringTableC;
        int index = offset + 4;
        // The output length is size * 7 + 16, and the first byte is 106 - seed. Each later byte
        // subtracts the entry at offset + 4 onward, plus 4. For example, size 3 yields 37 bytes.
        int length = size * 7 + 16;
        int value = 106 - seed;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            int previous = index;
            pos = 0;
            index++;
            value = value - previous - 4;
        } else {
            pos = 0;
        }
        while (true) {
            decoded[pos] = (byte) value;
            // The stop test runs after the write, so exactly length bytes are produced, and no
            // table entry is read after the last one.
            if (pos == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            pos++;
            byte delta = table[index];
            index++;
            value = value - delta - 4;
        }
    }

    // Decodes a string from stringTableD.
    private static void decodeStringD(byte size, byte seed, byte offset, Object[] out) {
        int index = offset + 4;
        // The output length is 69 - size * 58, so size 1 yields 11 bytes and size 0 yields 69. The
        // index is incremented before each read, so the first entry read is at offset + 5.
        int length = 69 - size * 58;
        byte[] table = stringTableD;
        int value = 97 - seed * 3;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = last + -index - 1;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            decoded[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            pos++;
            index++;
            // Each later byte subtracts the next table entry and 1 from the previous byte.
            value = value + -table[index] - 1;
        }
    }

    // Decodes a string from stringTableE.
    private static void decodeStringE(short offset, short seed, short size, Object[] out) {
        // The output length is 1 - size * 4, so size 0 gives a single character taken from seed +
        // 66, and the loop returns before reading the table.
        int length = 1 - size * 4;
        byte[] table = stringTableE;
        int value = seed + 66;
        int index = 4 - offset * 3;
        byte[] decoded = new byte[length];
        int pos;
        if (table == null) {
            value += -length;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            decoded[pos] = (byte) value;
            if (next == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            // When the length is above 1, each later byte subtracts the next table entry, starting
            // at index 4 - offset * 3.
            value += -table[index];
            index++;
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast lets checked
        // throwables escape without a throws clause. The RuntimeException return type lets callers
        // write throw sneakyThrow(t) so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
