/*
 * Handles a broadcast by running two cached consistency checks, then passing the intent's referrer
 * extra, when present, to the default instance's sendReferrer. Each check reuses an Object[] kept
 * in a static field of a class obtained through CameraInfoUnavailableException.read, as long as a
 * stored timestamp plus a fixed window has not passed. Otherwise it calls a reflectively resolved
 * static method with the application context, an id derived from this receiver and a constant,
 * then stores the result and a fresh timestamp. Class, method and field names come from the
 * private decode helpers, and reflective handles are cached in CameraInfoUnavailableException.e
 * under integer keys.
 */
package com.adjust.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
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
import java.util.ArrayList;
import java.util.List;

import o.Camera2CameraImpl$InternalState;
import o.CameraControl$OperationCanceledException;
import o.CameraInfoUnavailableException;

public class AdjustReferrerReceiver extends BroadcastReceiver {
    /**
     * Key arrays read by the decode helpers: keyBytesA by decodeStringA, keyBytesB by
     * decodeStringC, keyBytesD by decodeStringD and keyBytesE by decodeStringE. onReceive also
     * reads single elements of A, B and D to build the helpers' arguments, so those arrays must
     * reach index 52, 32 and 62 respectively.
     */
    public static final byte[] keyBytesE = {};
    public static final int keyValueE;
    public static final byte[] keyBytesD;
    public static final int keyValueD;
    public static final byte[] keyBytesA;
    public static final int keyValueA;
    private static byte[] keyBytesB;
    public static final int keyValueB;
    /**
     * The four key chars feed every round of decodeChars. keyCharB and keyCharC are XORed with a
     * long constant, and only the low 16 bits survive the char cast. keyCharD and keyCharA are
     * passed as the fourth argument of the reflective round step.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;

    static {
        // Assigned here, after keyBytesE's inline initializer, so every key array is non-null once
        // the class is initialized and before any decode helper can run.
        keyValueE = 200;
        keyBytesD = new byte[]{};
        keyValueD = 207;
        keyBytesA = new byte[]{};
        keyValueA = 233;
        keyBytesB = new byte[]{};
        keyValueB = 167;
        keyCharA = '\u5b22';
        keyCharB = '\u4c56';
        keyCharC = '\ua1ba';
        keyCharD = '\u8bf5';
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // With a null context, the fallback chosen below is this same null value, so both
            // checks are skipped entirely.
            Context appContext = context;
            // First check: reuse the cached result while its timestamp is fresh, otherwise recompute and store it
            firstCheck: {
                Object[] results;
                firstResults: {
                    byte timestampNameLength;
                    firstExpired: {
                        long expiry;
                        long now;
                        try {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // View.MeasureSpec.getMode(0) is 0, so the second argument to read is
                            // 27, the same value used at the other reads of this holder.
                            Class holderClass = (Class) CameraInfoUnavailableException.read((char) ((packedPositionForGroup < 0L
                                    ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 45643),
                                    View.MeasureSpec.getMode(0) + 27, android.os.Process.getGidForName("") + 157);
                            // Assigned before any possible break, so it is definitely assigned
                            // when the recompute path reuses it to rebuild the same timestamp
                            // field name.
                            timestampNameLength = (byte) 24;
                            byte nameOffset = (byte) keyBytesA[5];
                            byte nameSeed = (byte) keyBytesA[20];
                            Object[] fieldName = new Object[1];
                            decodeStringA(timestampNameLength, nameOffset, nameSeed, fieldName);
                            // The field is static, so getLong receives a null target. A stored -1
                            // means no result has been saved yet and forces recomputation.
                            long lastTimestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (lastTimestamp == -1L) {
                                break firstExpired;
                            }
                            // Worked example: a stored 10000 gives an expiry of 12047, so a clock
                            // reading of 12047 still reuses the cache while 12048 recomputes.
                            expiry = lastTimestamp + 2047L;
                            // View.resolveSizeAndState(0, 0, 0) is 0, so 22 decoded characters are
                            // kept; decodeChars truncates its output to this count.
                            int classNameLength = 22 - View.resolveSizeAndState(0, 0, 0);
                            char[] encodedClassName = {};
                            Object[] className = new Object[1];
                            decodeChars(classNameLength, encodedClassName, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int methodNameLength = 15 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            char[] encodedMethodName = {};
                            Object[] methodName = new Object[1];
                            decodeChars(methodNameLength, encodedMethodName, methodName);
                            // The decoded method is invoked statically with no arguments and must
                            // return a Long; that value is the clock reading compared with expiry.
                            now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // The comparison is inclusive, so the cache is still used when the clock
                        // equals expiry.
                        if (expiry >= now) {
                            Class holderClass = (Class) CameraInfoUnavailableException.read((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16) + 45643), 27 - TextUtils.indexOf("", ""),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 156);
                            byte[] keys = keyBytesA;
                            // The results field name comes from keyBytesA elements 52, 13 and 33,
                            // and the store step below rebuilds it from the same three values, so
                            // the load and the store address one field.
                            byte nameLength = (byte) keys[52];
                            byte nameOffset = (byte) -keys[13];
                            byte nameSeed = (byte) -keys[33];
                            Object[] fieldName = new Object[1];
                            decodeStringA(nameLength, nameOffset, nameSeed, fieldName);
                            // Reuses the stored Object[] and jumps past recomputation straight to
                            // the comparison.
                            results = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                            break firstResults;
                        }
                    }
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = appContext;
                    }
                    // Without an application context, the whole first check, comparison included,
                    // is skipped rather than failing.
                    if (applicationContext == null) {
                        break firstCheck;
                    }
                    int receiverId;
                    try {
                        // The receiver instance is the single Object argument, and the int result
                        // becomes the id passed to the check method.
                        Object[] args = {this};
                        byte nameLength = (byte) keyBytesB[9];
                        byte nameOffset = (byte) keyBytesB[25];
                        Object[] className = new Object[1];
                        // keyBytesB[25] is passed as both b and keyOffset, so both the start index
                        // into the key and the first byte depend on that one element.
                        decodeStringC(nameLength, nameOffset, (byte) nameOffset, className);
                        Class<?> helperClass = Class.forName((String) className[0]);
                        byte methodLength = (byte) keyBytesB[9];
                        byte methodOffset = (byte) -keyBytesB[31];
                        byte methodSeed = (byte) keyBytesB[9];
                        Object[] methodName = new Object[1];
                        decodeStringC(methodLength, methodOffset, methodSeed, methodName);
                        receiverId = ((Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args)).intValue();
                    } catch (Throwable e) {
                        // Reflective calls wrap the target's exception in an
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, and anything without a cause is rethrown as is. Every
                        // reflective call in this class follows the same pattern.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object checkToken;
                    try {
                        // The int literal is boxed into the argument array, and newInstance
                        // unboxes it to match the constructor's int parameter.
                        Object[] args = {1317124963};
                        // The constructor is resolved once and cached under this key, so later
                        // broadcasts skip the class lookup.
                        Object constructor = CameraInfoUnavailableException.e.get(1615633209);
                        if (constructor == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // The comparison yields -1, 0 or 1, so the first argument to read is
                            // 2, 1 or 0 depending on the thread time.
                            char classSeed = (char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            int classLength = TextUtils.indexOf("", "", 0) + 28;
                            // The sign of the maximum volume plus 127 gives the third argument,
                            // 128 for a positive maximum.
                            float maxVolume = AudioTrack.getMaxVolume();
                            constructor = ((Class) CameraInfoUnavailableException.read(classSeed, classLength,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 127))
                                    .getDeclaredConstructor(int.class);
                            CameraInfoUnavailableException.e.put(1615633209, constructor);
                        }
                        checkToken = ((Constructor) constructor).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // The arguments follow the reflected signature: application context,
                        // receiver id, the constant 32 and the constructed object.
                        Object[] args = new Object[4];
                        args[3] = checkToken;
                        args[2] = 32;
                        args[1] = receiverId;
                        args[0] = applicationContext;
                        Object method = CameraInfoUnavailableException.e.get(1728820907);
                        if (method == null) {
                            // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the third
                            // argument works out to 156, and TextUtils-style zero terms leave
                            // 45643 and 27, the holder reads' arguments.
                            Class checkClass = (Class) CameraInfoUnavailableException.read((char) ((ViewConfiguration.getFadingEdgeLength()
                                    >> 16) + 45643), KeyEvent.getDeadChar(0, 0) + 27, Color.rgb(0, 0, 0) + 16777372);
                            byte nameLength = (byte) keyBytesA[20];
                            byte nameOffset = (byte) keyBytesA[17];
                            Object[] methodName = new Object[1];
                            // Masking with 0x20 keeps only that bit, so the seed is either 0 or
                            // 32.
                            decodeStringA(nameLength, nameOffset, (byte) (nameOffset & 0x20), methodName);
                            // The fourth parameter type is another class from read, whose third
                            // argument is 16777522 - 16777216 = 306.
                            method = checkClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                    (Class) CameraInfoUnavailableException.read((char) TextUtils.getOffsetBefore("", 0),
                                    32 - MotionEvent.axisFromString(""), Color.rgb(0, 0, 0) + 16777522));
                            CameraInfoUnavailableException.e.put(1728820907, method);
                        }
                        // The check returns an Object[] whose elements 0 and 1 are int arrays,
                        // compared below.
                        results = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Results are written before the timestamp, so if the clock read below throws,
                    // the new results stay stored under the previous timestamp.
                    Class holderClass = (Class) CameraInfoUnavailableException.read((char) ((ViewConfiguration.getEdgeSlop() >> 16)
                            + 45643), 27 - (android.os.Process.myPid() >> 22),
                            156 - (ViewConfiguration.getEdgeSlop() >> 16));
                    byte[] keys = keyBytesA;
                    byte nameLength = (byte) keys[52];
                    byte nameOffset = (byte) -keys[13];
                    byte nameSeed = (byte) -keys[33];
                    Object[] fieldName = new Object[1];
                    decodeStringA(nameLength, nameOffset, nameSeed, fieldName);
                    holderClass.getField((String) fieldName[0]).set(null, results);
                    long now;
                    try {
                        int classNameLength = 22 - Color.green(0);
                        char[] encodedClassName = {};
                        Object[] className = new Object[1];
                        decodeChars(classNameLength, encodedClassName, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodNameLength = TextUtils.indexOf("", "") + 15;
                        char[] encodedMethodName = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodNameLength, encodedMethodName, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Boxed because Field.set takes an Object; for a long field, set unwraps the
                    // Long.
                    Long timestamp = now;
                    // View.MeasureSpec.getSize(0) and View.resolveSize(0, 0) are both 0, giving
                    // 45643 and 156 as on the cached path.
                    Class timestampClass = (Class) CameraInfoUnavailableException.read((char) (45643 - View.MeasureSpec.getSize(0)),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 27, 156 - View.resolveSize(0, 0));
                    byte[] timestampKeys = keyBytesA;
                    byte timestampOffset = (byte) timestampKeys[5];
                    byte timestampSeed = (byte) timestampKeys[20];
                    Object[] timestampName = new Object[1];
                    // Reuses timestampNameLength from the expiry read together with keyBytesA
                    // elements 5 and 20, so the name matches the field read at the start.
                    decodeStringA(timestampNameLength, timestampOffset, timestampSeed, timestampName);
                    timestampClass.getField((String) timestampName[0]).set(null, timestamp);
                }
                // Element 1 holds the expected value and element 0 the actual one; only the first
                // int of each array is compared.
                int expected = ((int[]) results[1])[0];
                int actual = ((int[]) results[0])[0];
                if (actual != expected) {
                    // Construction is the only action on a mismatch here. The object is neither
                    // kept nor thrown, so execution continues to the second check.
                    new CameraControl$OperationCanceledException(actual, expected, 2);
                }
            }
            // Second check: same caching scheme, a mismatch ends in an exception
            secondCheck: {
                Object[] results;
                // The labels mirror the first check, but the window here is 1996 instead of 2047.
                secondResults: {
                    secondExpired: {
                        long expiry;
                        long now;
                        try {
                            // Color.argb(0, 0, 0, 0) is 0, so read gets 50488 here, arguments
                            // different from the first check's holder lookup.
                            Class holderClass = (Class) CameraInfoUnavailableException.read((char) (Color.argb(0, 0, 0, 0) + 50488),
                                    42 - (android.os.Process.myTid() >> 22), 86 - KeyEvent.keyCodeFromString(""));
                            byte nameLength = (byte) -keyBytesA[9];
                            byte nameSeed = (byte) -keyBytesA[33];
                            Object[] fieldName = new Object[1];
                            // The offset is the length with the 0x19 bits forced on.
                            decodeStringA(nameLength, (byte) (nameLength | 0x19), nameSeed, fieldName);
                            long lastTimestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (lastTimestamp == -1L) {
                                break secondExpired;
                            }
                            // With a stored 10000, the cache stays valid up to and including a
                            // clock reading of 11996.
                            expiry = lastTimestamp + 1996L;
                            int classNameLength = 22 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            char[] encodedClassName = {};
                            Object[] className = new Object[1];
                            decodeChars(classNameLength, encodedClassName, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            // TextUtils.lastIndexOf("", '0') is -1 because an empty string has no
                            // match, so 15 characters are kept, as in the first check.
                            int methodNameLength = 14 - TextUtils.lastIndexOf("", '0');
                            char[] encodedMethodName = {};
                            Object[] methodName = new Object[1];
                            decodeChars(methodNameLength, encodedMethodName, methodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (expiry >= now) {
                            char classSeed = (char) (KeyEvent.getDeadChar(0, 0) + 50488);
                            // Searching an empty range finds nothing and returns -1, so the length
                            // argument is 42.
                            int classLength = 41 - TextUtils.indexOf("", '0', 0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class holderClass = (Class) CameraInfoUnavailableException.read(classSeed, classLength,
                                    87 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            byte[] keys = keyBytesA;
                            byte nameLength = (byte) keys[30];
                            byte nameOffset = (byte) -keys[19];
                            Object[] fieldName = new Object[1];
                            // This field name comes from keyBytesA elements 30 and 19 with a fixed
                            // seed of 37, and the store step rebuilds it identically.
                            decodeStringA(nameLength, nameOffset, (byte) 37, fieldName);
                            results = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                            break secondResults;
                        }
                    }
                    // Unlike the first check, appContext itself is overwritten; for a null context
                    // it keeps the null it started with.
                    if (context != null) {
                        appContext = context.getApplicationContext();
                    }
                    if (appContext == null) {
                        break secondCheck;
                    }
                    int receiverId;
                    try {
                        Object[] args = {this};
                        byte nameLength = (byte) keyBytesB[9];
                        byte nameOffset = (byte) keyBytesB[25];
                        Object[] className = new Object[1];
                        decodeStringC(nameLength, nameOffset, (byte) nameOffset, className);
                        Class<?> helperClass = Class.forName((String) className[0]);
                        byte methodLength = (byte) keyBytesB[9];
                        byte methodOffset = (byte) -keyBytesB[31];
                        byte methodSeed = (byte) keyBytesB[9];
                        Object[] methodName = new Object[1];
                        decodeStringC(methodLength, methodOffset, methodSeed, methodName);
                        receiverId = ((Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // This check method takes the context, the receiver id and the constant 4,
                        // without the extra constructed object used by the first check.
                        Object[] args = new Object[3];
                        args[2] = 4;
                        args[1] = receiverId;
                        args[0] = appContext;
                        byte classNameLength = (byte) keyBytesD[62];
                        byte classNameOffset = (byte) classNameLength;
                        Object[] className = new Object[1];
                        decodeStringD(classNameLength, classNameOffset, (byte) classNameOffset, className);
                        Class<?> checkClass = Class.forName((String) className[0]);
                        // decodeStringD sizes its output as 11 plus 40 per unit of this argument,
                        // so the method name comes out 40 bytes shorter than the class name.
                        byte methodNameLength = (byte) (keyBytesD[62] - 1);
                        byte methodNameOffset = (byte) methodNameLength;
                        Object[] methodName = new Object[1];
                        decodeStringD(methodNameLength, methodNameOffset, (byte) methodNameOffset, methodName);
                        String checkMethodName = (String) methodName[0];
                        // The first parameter type is a class named by decodeStringC, followed by
                        // two ints, matching the three arguments.
                        Class[] parameterTypes = new Class[3];
                        byte typeNameLength = (byte) keyBytesB[25];
                        byte typeNameSeed = (byte) -keyBytesB[32];
                        Object[] typeName = new Object[1];
                        decodeStringC(typeNameLength, (byte) (typeNameLength | 0x25), typeNameSeed, typeName);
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
                    Class holderClass = (Class) CameraInfoUnavailableException.read((char) (ExpandableListView.getPackedPositionType(0L)
                            + 50488), View.getDefaultSize(0, 0) + 42, TextUtils.getCapsMode("", 0, 0) + 86);
                    byte[] keys = keyBytesA;
                    byte nameLength = (byte) keys[30];
                    byte nameOffset = (byte) -keys[19];
                    Object[] fieldName = new Object[1];
                    decodeStringA(nameLength, nameOffset, (byte) 37, fieldName);
                    holderClass.getField((String) fieldName[0]).set(null, results);
                    long now;
                    try {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // For any positive uptime the sign term is 1, giving 22 characters.
                        int classNameLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21;
                        char[] encodedClassName = {};
                        Object[] className = new Object[1];
                        decodeChars(classNameLength, encodedClassName, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        // AndroidCharacter.getMirror returns '0' itself, code 48, because digits
                        // have no mirror, so 48 - 33 keeps 15 characters.
                        int methodNameLength = AndroidCharacter.getMirror('0') - 33;
                        char[] encodedMethodName = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodNameLength, encodedMethodName, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timestampClass = (Class) CameraInfoUnavailableException.read((char) (TextUtils.indexOf("", "") + 50488),
                            42 - Gravity.getAbsoluteGravity(0, 0), TextUtils.getTrimmedLength("") + 86);
                    byte[] timestampKeys = keyBytesA;
                    // Uses the same name recipe as the expiry read at the start of this check, so
                    // the fresh timestamp lands in the field read there.
                    byte timestampNameLength = (byte) -timestampKeys[9];
                    byte timestampSeed = (byte) -timestampKeys[33];
                    Object[] timestampName = new Object[1];
                    decodeStringA(timestampNameLength, (byte) (timestampNameLength | 0x19), timestampSeed, timestampName);
                    timestampClass.getField((String) timestampName[0]).set(null, timestamp);
                }
                int expected = ((int[]) results[1])[0];
                int actual = ((int[]) results[0])[0];
                if (actual != expected) {
                    // On a mismatch, two values derived from the results are collected for the
                    // exception constructor.
                    List details = new ArrayList<>();
                    Object firstDetail;
                    try {
                        // results is wrapped in a one-element array so invoke passes it as the
                        // single Object[] parameter instead of spreading its elements as separate
                        // arguments.
                        Object[] args = {results};
                        Object method = CameraInfoUnavailableException.e.get(268180029);
                        if (method == null) {
                            char classSeed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24175);
                            int classLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 42;
                            // AudioTrack.getMinVolume() is 0, so its sign adds nothing and the
                            // third argument is 1147.
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) CameraInfoUnavailableException.read(classSeed, classLength,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1147))
                                    .getMethod("read", Object[].class);
                            CameraInfoUnavailableException.e.put(268180029, method);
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
                        Object method = CameraInfoUnavailableException.e.get(-62645080);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // The zoom timeout is positive, so the first argument is 24175, and
                            // getBitsPerPixel of format 0 returns -1, giving 42.
                            method = ((Class) CameraInfoUnavailableException.read((char) (24176
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    41 - ImageFormat.getBitsPerPixel(0), View.getDefaultSize(0, 0) + 1147))
                                    .getMethod("asInterface", Object[].class);
                            CameraInfoUnavailableException.e.put(-62645080, method);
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
                    new CameraControl$OperationCanceledException(actual, expected, 8, details);
                    // throw null raises a NullPointerException, which the outer catch rethrows, so
                    // a mismatch here ends onReceive before the referrer is read.
                    throw null;
                }
            }
            // Reached only when neither check threw; a missing extra ends the broadcast quietly.
            String referrer = intent.getStringExtra("referrer");
            if (referrer == null) {
                return;
            }
            // Forwards the raw referrer with the received context, not the application context
            // used by the checks.
            Adjust.getDefaultInstance().sendReferrer(referrer, context);
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes chars two at a time over 16 rounds, each updating one half from the other through a
     * reflectively found static step taking four ints, and stores the first charCount characters
     * in out[0]. chars must have an even length, because each pass reads the element after the
     * current position.
     */
    private static void decodeChars(int charCount, char[] chars, Object[] out) {
        try {
            // The state object holds the read position in its RemoteActionCompatParcelizer field,
            // and a reflective call after each pair moves it on.
            Camera2CameraImpl$InternalState state = new Camera2CameraImpl$InternalState();
            final char[] result = new char[chars.length];
            state.RemoteActionCompatParcelizer = 0;

            char[] data = new char[2];
            while (state.RemoteActionCompatParcelizer < chars.length) {
                data[0] = chars[state.RemoteActionCompatParcelizer];
                data[1] = chars[state.RemoteActionCompatParcelizer + 1];
                // sum starts at 58224 and drops by 40503 each round: 17721 after one round and
                // -589824 after the sixteenth, well within int range.
                int sum = (int) 58224L;
                int k = 0;

                while (k < 16) {
                    char right = data[1];
                    // Addition binds tighter than XOR, so this is (data[0] + sum) XOR ((data[0] <<
                    // 4) + key).
                    int mixedRight = data[0] + sum ^ (data[0] << 4) + (char) (int) (keyCharB ^ 0x56a0d1525426437bL);
                    // data[0] is a char promoted to a non-negative int, so the unsigned shift
                    // equals a signed one.
                    int shiftedRight = data[0] >>> 5;
                    char rightKey = keyCharD;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) rightKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) right;
                        // Both half-updates share this cache key, so whichever call resolves the
                        // step method first stores it for the other.
                        Object method = CameraInfoUnavailableException.e.get(-950889282);
                        if (method == null) {
                            Class helperClass = (Class) CameraInfoUnavailableException.read((char) (ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4,
                                    TextUtils.getCapsMode("", 0, 0) + 802);
                            byte nameStart = (byte) -1;
                            byte nameSteps = (byte) (nameStart + 1);
                            Object[] methodName = new Object[1];
                            // With nameStart -1 and nameSteps 0, decodeStringE builds a one-byte
                            // name without reading keyBytesE.
                            decodeStringE(nameStart, nameSteps, (byte) (nameSteps + 1), methodName);
                            method = helperClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            CameraInfoUnavailableException.e.put(-950889282, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is replaced before the left half is computed from it, so the
                    // order of the two updates matters.
                    data[1] = newRight;
                    char left = data[0];
                    int mixedLeft = data[1] + sum ^ (data[1] << 4) + (char) (int) (keyCharC ^ 0x56a0d1525426437bL);
                    int shiftedLeft = data[1] >>> 5;
                    char leftKey = keyCharA;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftKey;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) left;
                        Object method = CameraInfoUnavailableException.e.get(-950889282);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class helperClass = (Class) CameraInfoUnavailableException.read((char) (1
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    4 - Color.green(0), 802 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte nameStart = (byte) -1;
                            byte nameSteps = (byte) (nameStart + 1);
                            Object[] methodName = new Object[1];
                            decodeStringE(nameStart, nameSteps, (byte) (nameSteps + 1), methodName);
                            method = helperClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            CameraInfoUnavailableException.e.put(-950889282, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    data[0] = newLeft;
                    // The long literal makes the subtraction long, and the compound assignment
                    // narrows it back to int.
                    sum -= 40503L;
                    k++;
                }

                // The decoded pair is written at the position read before the state is advanced.
                result[state.RemoteActionCompatParcelizer] = data[0];
                result[state.RemoteActionCompatParcelizer + 1] = data[1];
                // Advances the read position of the state
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = CameraInfoUnavailableException.e.get(-1380084119);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class helperClass = (Class) CameraInfoUnavailableException.read((char) ((convertQuartSecToDecDegrees > 0.0
                                ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 47057),
                                TextUtils.getTrimmedLength("") + 29, 183 - (ViewConfiguration.getTouchSlop() >> 8));
                        byte nameStart = (byte) -1;
                        byte nameSteps = (byte) (nameStart + 1);
                        Object[] methodName = new Object[1];
                        // keyOffset is 0 here rather than 1, so this one-byte name differs from
                        // the round step's.
                        decodeStringE(nameStart, nameSteps, (byte) nameSteps, methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                        CameraInfoUnavailableException.e.put(-1380084119, method);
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

            // Characters past charCount are dropped; a charCount larger than chars.length makes
            // this constructor throw StringIndexOutOfBoundsException.
            out[0] = new String(result, 0, charCount);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds sourcePos + 4 bytes. The first is keyBase + 82, and each later one is the previous
     * minus keyBytesA[y] minus 2. For example, keyBase 0 and a key value of 3 give 82, then 77.
     * With high byte 0, String(byte[], int) maps each byte to a char from 0 to 255.
     */
    private static void decodeStringA(int sourcePos, int operand, short keyBase, Object[] out) {
        int z = 4;
        int k = keyBase + 82;
        int y = operand + 4;
        final byte[] key = keyBytesA;
        byte[] n = new byte[sourcePos + z];
        // total is the last index; the loop writes that index and then stops, so every slot is
        // filled.
        int total = sourcePos + z - 1;
        int i = 0;
        if (key == null) {
            i = 0;
            k = (total + -k) - 2;
        }
        while (true) {
            n[i] = ((byte) k);
            int x = i + 1;
            if (i == total) {
                break;
            }
            y++;
            // y is advanced before the read, so the first key element used is operand + 5. k may
            // leave byte range, and the cast at the store keeps only its low 8 bits.
            k = (k + -key[y]) - 2;
            i = x;
        }
        out[0] = new String(n, 0);
    }

    /**
     * Builds 23 - 7a bytes, for example 16 for a = 1 and 2 for a = 3. It starts at 106 -
     * keyOffset, and each next byte subtracts keyBytesB[offset] + 4, with offset advanced before
     * each read from 40 - b. The length must be at least 1, since index 0 is written before the
     * end test.
     */
    private static void decodeStringC(short a, short b, int keyOffset, Object[] out) {
        int offset = 40 - b;
        final byte[] key = keyBytesB;
        int total = 23 - a * 7;
        byte[] result = new byte[total];
        int index;
        int value = 106 - keyOffset;
        int i = 0;
        if (key == null) {
            i = 0;
            value = (value + -total) - 4;
        }
        while (true) {
            result[i] = (byte) value;
            index = i + 1;
            if (index == total) {
                break;
            }
            offset++;
            value = (value + -key[offset]) - 4;
            i = index;
        }
        out[0] = new String(result, 0);
    }

    /**
     * Builds 11 + 40 * keyOffset bytes from 97 + 2 * numIterations. Each further byte adds 3 and
     * subtracts keyBytesD[x], where x starts at 54 - 50 * fromIndex and is read before being
     * incremented. keyOffset 1 gives 51 bytes, keyOffset 0 gives 11.
     */
    private static void decodeStringD(short fromIndex, byte keyOffset, short numIterations, Object[] out) {
        final byte[] bytes = keyBytesD;
        int total = 11 + keyOffset * 40;
        int initialValue = 97 + 2 * numIterations;
        int x = 54 + -50 * fromIndex;
        final byte[] result = new byte[total];
        int length = total - 1;
        final int y = length;
        int i = 0;
        if (bytes == null) {
            i = 0;
            initialValue = (initialValue + -length + 3);
            x++;
        }
        while (true) {
            result[i] = (byte) initialValue;
            if (i == y) {
                break;
            }
            i++;
            initialValue = (initialValue + -bytes[x] + 3);
            x++;
        }
        out[0] = new String(result, 0);
    }

    /**
     * Builds 1 + 3 * numSteps bytes starting from 111 - 2 * keyOffset. Each later byte subtracts
     * keyBytesE at an index incremented before use, so the first element read is len + 5. numSteps
     * 0 yields a single byte and reads no key element.
     */
    private static void decodeStringE(byte len, byte numSteps, int keyOffset, Object[] out) {
        final byte[] bytes = keyBytesE;
        int value = 111 + -keyOffset * 2;
        int initialValue = 4 + len;
        int total = 1 + numSteps * 3;
        int i = 0;
        byte[] result = new byte[total];
        int length = total - 1;
        if (bytes == null) {
            value = (initialValue + -value);
            i = 0;
        }

        while (true) {
            result[i] = (byte) value;
            initialValue++;
            if (i == length) {
                break;
            }
            i++;
            value += -bytes[initialValue];
        }

        out[0] = new String(result, 0);
    }

    /**
     * Throws its argument unchanged: the cast to T is erased, and T is inferred as
     * RuntimeException at each call site, so checked exceptions pass without a throws clause. It
     * never returns; callers write throw rethrow(...) only so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T {
        throw (T) paramThrowable;
    }
}
