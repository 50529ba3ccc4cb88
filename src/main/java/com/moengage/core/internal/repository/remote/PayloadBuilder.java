/*
 * Builds the JSON bodies for the device-add and config API requests. Device-add copies the
 * request's device info and adds an SDK meta object and query parameters. Before building that
 * meta object, sdkMetaToJson runs a reflective check on a state array held in static fields of a
 * class it looks up through ClassResolver, next to a timestamp. It reuses that array while it is
 * recent, otherwise rebuilds it from the application context. It throws when the two integers the
 * array holds differ. The reflected class, method and field names are decoded at run time by four
 * table-driven decoders and decodeChars. Looked-up methods are kept in ClassResolver.methodCache
 * under fixed integer keys.
 */
package com.moengage.core.internal.repository.remote;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.moengage.core.internal.model.DevicePreferences;
import com.moengage.core.internal.model.network.ConfigApiRequest;
import com.moengage.core.internal.model.network.DeviceAddRequest;
import com.moengage.core.internal.model.reports.SdkMeta;
import com.moengage.core.internal.utils.JsonBuilder;
import com.moengage.core.internal.utils.RestUtilKt;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.ClassResolver;
import o.DecodeState;
import guard.IntegrityViolation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no instance fields, so one instance can be shared and its methods hold no state between
 * calls. The only state that persists between calls lives in the static fields reached through
 * ClassResolver.
 */
public final class PayloadBuilder {
    /**
     * Each table pairs with one decoder. The decoder starts from a value worked out from its seed
     * arguments and walks the table from a computed position to produce each next byte.
     */
    public static final byte[] stepNameTable = {};
    public static final int stepNameSeed = 167;
    public static final byte[] memberNameTable = new byte[]{};
    public static final int memberNameSeed = 250;
    public static final byte[] fieldNameTable = new byte[]{};
    public static final int fieldNameSeed = 79;
    /**
     * Unlike the other tables, this one is private and not final, but decodeSymbol reads it in the
     * same way.
     */
    private static byte[] symbolTable = new byte[]{};
    public static final int symbolSeed = 139;
    /**
     * decodeChars XORs every decoded long with this key combined with a second constant, so both
     * must stay unchanged for existing encoded data to decode the same way.
     */
    private static long charKey = 6396226888741031968L;

    /**
     * Starts from the device info JSON of the request payload, so the keys added next are added to
     * that device data. Calling sdkMetaToJson here means every device-add payload first runs the
     * state check.
     */
    public final JSONObject buildDeviceAddPayload(DeviceAddRequest deviceAddRequest) throws JSONException {
        JsonBuilder jsonBuilder = new JsonBuilder(deviceAddRequest.getPayload().getDeviceInfo());
        // The two puts are chained because each put returns the builder. The meta object is fully
        // built, check included, before query_params is added.
        jsonBuilder.putJsonObject("meta", sdkMetaToJson(deviceAddRequest.getPayload().getSdkMeta())).putJsonObject("query_params", deviceAddRequest.getPayload().getQueryParams());
        return jsonBuilder.build();
    }

    /**
     * The query_params object comes from the base request's default parameters. The meta object is
     * only added when integrations exist.
     */
    public final JSONObject configApiPayload(ConfigApiRequest configApiRequest) throws JSONException {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putJsonObject("query_params", configApiRequest.getBaseRequest().defaultParams.build());
        // With an empty integrations list the payload holds only query_params, so the server gets
        // no meta key at all rather than an empty array.
        if (!configApiRequest.getIntegrations().isEmpty()) {
            JsonBuilder jsonBuilder2 = new JsonBuilder();
            jsonBuilder2.putJsonArray("integrations", RestUtilKt.getIntegrationsArray(configApiRequest.getIntegrations()));
            jsonBuilder.putJsonObject("meta", jsonBuilder2.build());
        }
        return jsonBuilder.build();
    }

    /**
     * Wraps one boolean built from the device preferences into its own JSON object, which
     * sdkMetaToJson stores under dev_pref.
     */
    private final JSONObject getPreferencesJson(DevicePreferences devicePreferences) throws JSONException {
        JsonBuilder jsonBuilder = new JsonBuilder();
        // The XOR with true negates the opt-out flag. A device that opted out of data tracking is
        // written as false, and one that did not is written as true.
        jsonBuilder.putBoolean("", devicePreferences.isDataTrackingOptedOut$core_release() ^ true);
        return jsonBuilder.build();
    }

    /**
     * Runs the state check first and only then builds the meta JSON, so a failing check stops the
     * payload from being built at all. If the application context can't be found, the check is
     * skipped and the JSON is still built.
     */
    private final JSONObject sdkMetaToJson(SdkMeta meta) {
        // Any throwable raised in here, including the JSONException that getPreferencesJson
        // declares, goes through sneakyThrow. This lets the method declare no checked exceptions.
        try {
            // Uses the cached state while it is at most 1876 ms old, otherwise rebuilds it,
            // then compares the two values it holds.
            integrityCheck: {
                Object[] state;
                stateReady: {
                    useCachedState: {
                        try {
                            // The char key and the two ints for resolveClass are built by
                            // combining platform query results with constants. The same class is
                            // resolved again in the same way at each place the holder fields are
                            // read or written.
                            char holderKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 50488);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class holderClass = (Class) ClassResolver.resolveClass(holderKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 41,
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 86);
                            // The seeds for the timestamp field name are taken from fieldNameSeed
                            // and fieldNameTable. The same seeds appear again where the timestamp
                            // is written back, so both places name the same field.
                            byte offsetSeed = (byte) (fieldNameSeed & 1);
                            byte lengthSeed = (byte) fieldNameTable[11];
                            Object[] timeFieldName = new Object[1];
                            decodeFieldName(offsetSeed, lengthSeed, (byte) (lengthSeed + 1), timeFieldName);
                            // The timestamp is a static long field, so it is read with a null
                            // receiver.
                            long cachedTime = holderClass.getField((String) timeFieldName[0]).getLong(null);
                            // A stored value of -1 means no state has been built yet, so control
                            // jumps to the rebuild path.
                            if (cachedTime == -1L) {
                                break useCachedState;
                            }
                            int clockClassKey = TextUtils.getTrimmedLength("") + 20347;
                            char[] clockClassData = {};
                            Object[] clockClassName = new Object[1];
                            decodeChars(clockClassKey, clockClassData, clockClassName);
                            // The current time is read through a reflectively found class and a
                            // no-argument static method returning a Long. It is compared in the
                            // same units as the stored timestamp.
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int clockMethodKey = 4027 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            char[] clockMethodData = {};
                            Object[] clockMethodName = new Object[1];
                            decodeChars(clockMethodKey, clockMethodData, clockMethodName);
                            // Worked example: stored time 10000 and now 11500 gives 11876, which
                            // is not less than 11500, so the cached array is used. If now is
                            // 12000, then 11876 < 12000 and the state is rebuilt.
                            if (cachedTime + 1876L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                                break useCachedState;
                            }
                        } catch (Exception e) {
                            // Any failure while reading the timestamp or the clock becomes a
                            // RuntimeException that carries no message or cause.
                            throw new RuntimeException();
                        }
                        // The resolved holder class has the same arguments as before in effect,
                        // only written with other platform calls. The field name seeds match those
                        // used at the write-back below.
                        Class holderClass = (Class) ClassResolver.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0)
                                + 50489), (ViewConfiguration.getWindowTouchSlop() >> 8) + 42,
                                86 - TextUtils.indexOf("", "", 0));
                        byte[] table = fieldNameTable;
                        byte offsetSeed = (byte) table[11];
                        byte valueSeed = (byte) table[11];
                        Object[] stateFieldName = new Object[1];
                        decodeFieldName(offsetSeed, (byte) (offsetSeed + 1), valueSeed, stateFieldName);
                        // The state is read as a static Object[] field. The comparison below
                        // expects at least two int[] elements, each with at least one entry.
                        state = (Object[]) holderClass.getField((String) stateFieldName[0]).get(null);
                        // Jumps straight to the comparison, skipping the rebuild and the timestamp
                        // update.
                        break stateReady;
                    }
                    // The rebuild path starts here. It is reached when no timestamp is stored or
                    // when the stored one is older than 1876 units of the clock.
                    int contextClassKey = 23327 - AndroidCharacter.getMirror('0');
                    char[] contextClassData = {};
                    Object[] contextClassName = new Object[1];
                    decodeChars(contextClassKey, contextClassData, contextClassName);
                    Class<?> contextSource = Class.forName((String) contextClassName[0]);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int contextMethodKey = 34439
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    char[] contextMethodData = {};
                    Object[] contextMethodName = new Object[1];
                    decodeChars(contextMethodKey, contextMethodData, contextMethodName);
                    // The context comes from a static no-argument method of a decoded class,
                    // called with a null receiver and a null argument array.
                    Context context = (Context) contextSource.getMethod((String) contextMethodName[0]).invoke(null, null);
                    // Uses the application context rather than the object returned directly, and
                    // keeps null as null.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without a context no state can be built, so the whole check is skipped and
                    // only the JSON is produced.
                    if (context == null) {
                        break integrityCheck;
                    }
                    int objectCode;
                    try {
                        // Passes this builder as the only argument to a decoded static method that
                        // takes an Object and returns an Integer. The result becomes the second
                        // argument of the state method.
                        Object[] codeArgs = {this};
                        byte valueSeed = (byte) symbolTable[25];
                        byte lengthSeed = (byte) valueSeed;
                        Object[] codeClassName = new Object[1];
                        decodeSymbol(valueSeed, lengthSeed, (byte) lengthSeed, codeClassName);
                        Class<?> codeClass = Class.forName((String) codeClassName[0]);
                        byte methodValueSeed = (byte) symbolTable[9];
                        byte methodLengthSeed = (byte) symbolTable[25];
                        byte methodPositionSeed = (byte) -symbolTable[31];
                        Object[] codeMethodName = new Object[1];
                        decodeSymbol(methodValueSeed, methodLengthSeed, methodPositionSeed, codeMethodName);
                        objectCode = (Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, codeArgs);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in an
                        // InvocationTargetException. Rethrowing the cause passes the target's own
                        // exception on, and lookup failures with no cause are rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // The argument order must match paramTypes: a decoded type for the
                        // context, then two ints, which are the object code and the constant 4.
                        Object[] stateArgs = new Object[3];
                        stateArgs[2] = 4;
                        stateArgs[1] = objectCode;
                        stateArgs[0] = context;
                        byte lengthSeed = (byte) memberNameTable[62];
                        byte valueSeed = (byte) memberNameTable[62];
                        Object[] stateClassName = new Object[1];
                        decodeMemberName(lengthSeed, (byte) -lengthSeed, valueSeed, stateClassName);
                        Class<?> stateClass = Class.forName((String) stateClassName[0]);
                        byte methodLengthSeed = (byte) (memberNameTable[62] - 1);
                        byte methodValueSeed = (byte) (memberNameTable[62] - 1);
                        Object[] stateMethodName = new Object[1];
                        decodeMemberName(methodLengthSeed, (byte) (methodLengthSeed | 0x31), methodValueSeed, stateMethodName);
                        String methodName = (String) stateMethodName[0];
                        Class[] paramTypes = new Class[3];
                        byte typeValueSeed = (byte) -symbolTable[32];
                        byte typeLengthSeed = (byte) symbolTable[9];
                        Object[] typeName = new Object[1];
                        decodeSymbol(typeValueSeed, typeLengthSeed, (byte) (typeLengthSeed | 0x24), typeName);
                        paramTypes[0] = Class.forName((String) typeName[0]);
                        paramTypes[1] = int.class;
                        paramTypes[2] = int.class;
                        // The returned array becomes the new state for this call and is stored for
                        // later calls.
                        state = (Object[]) stateClass.getMethod(methodName, paramTypes).invoke(null, stateArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char holderKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 50488);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class holderClass = (Class) ClassResolver.resolveClass(holderKey,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 41,
                            86 - KeyEvent.keyCodeFromString(""));
                    byte[] table = fieldNameTable;
                    byte offsetSeed = (byte) table[11];
                    byte valueSeed = (byte) table[11];
                    Object[] stateFieldName = new Object[1];
                    decodeFieldName(offsetSeed, (byte) (offsetSeed + 1), valueSeed, stateFieldName);
                    // Stores the new state in the holder field before the timestamp is refreshed.
                    // Calls within 1876 units after that reuse it.
                    holderClass.getField((String) stateFieldName[0]).set(null, state);
                    long now;
                    // Reads the clock again in the same way as the cache check, so the stored time
                    // and later comparisons use the same source.
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int clockClassKey = 20348 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        char[] clockClassData = {};
                        Object[] clockClassName = new Object[1];
                        decodeChars(clockClassKey, clockClassData, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int clockMethodKey = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4026;
                        char[] clockMethodData = {};
                        Object[] clockMethodName = new Object[1];
                        decodeChars(clockMethodKey, clockMethodData, clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Boxed to a Long because Field.set takes an Object. The field being set is a
                    // primitive long, and reflection unboxes the value on set.
                    Long refreshTime = now;
                    Class timeHolderClass = (Class) ClassResolver.resolveClass((char) ((ViewConfiguration.getTouchSlop()
                            >> 8) + 50488), 42 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            Color.green(0) + 86);
                    byte timeOffsetSeed = (byte) (fieldNameSeed & 1);
                    byte timeLengthSeed = (byte) fieldNameTable[11];
                    Object[] timeFieldName = new Object[1];
                    decodeFieldName(timeOffsetSeed, timeLengthSeed, (byte) (timeLengthSeed + 1), timeFieldName);
                    // Writing the timestamp last means a failure earlier in the rebuild leaves the
                    // old timestamp in place. The next call then tries to rebuild again.
                    timeHolderClass.getField((String) timeFieldName[0]).set(null, refreshTime);
                }
                // The reference value comes from the first entry of element 1 and the current
                // value from the first entry of element 0. Both arrays are fixed by the state
                // method.
                int referenceValue = ((int[]) state[1])[0];
                int currentValue = ((int[]) state[0])[0];
                // Equal values pass, and the method goes on to build the JSON with no side effect.
                if (currentValue != referenceValue) {
                    // Collects two values derived from the state array and passes them to
                    // IntegrityViolation with both compared ints and the constant 8.
                    List details = new ArrayList<>();
                    Object firstDetail;
                    try {
                        Object[] detailArgs = {state};
                        // The method is looked up by name only on first use and then served from
                        // the shared cache under this key. Another caller that uses the same key
                        // reuses it.
                        Object method = ClassResolver.methodCache.get(268180029);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) (24175
                                    - TextUtils.getCapsMode("", 0, 0)), 41 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1147))
                                    .getMethod("read", Object[].class);
                            ClassResolver.methodCache.put(268180029, method);
                        }
                        firstDetail = ((Method) method).invoke(null, detailArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The details keep this order: first the read result, then the asInterface
                    // result.
                    details.add(firstDetail);
                    Object secondDetail;
                    try {
                        Object[] detailArgs = {state};
                        Object method = ClassResolver.methodCache.get(-62645080);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ClassResolver.resolveClass((char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 24176),
                                    42 - ExpandableListView.getPackedPositionGroup(0L), Color.argb(0, 0, 0, 0) + 1147))
                                    .getMethod("asInterface", Object[].class);
                            ClassResolver.methodCache.put(-62645080, method);
                        }
                        // Both detail methods take the state array as their single Object[]
                        // argument, passed inside detailArgs.
                        secondDetail = ((Method) method).invoke(null, detailArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    details.add(secondDetail);
                    // The IntegrityViolation is built from the mismatching pair before the failure
                    // below happens.
                    new IntegrityViolation(currentValue, referenceValue, 8, details);
                    // A mismatch ends in a deliberate failure (index -1).
                    int[] markers = new int[currentValue];
                    // Worked example: currentValue 5 gives lastIndex 4, and 5 × 4 = 20. 20 % 2 is
                    // 0, so the index is -1. A product of two consecutive ints is always even, so
                    // the index is -1 for any value. A value of 0 or less fails when the array is
                    // created.
                    int lastIndex = currentValue - 1;
                    markers[lastIndex] = 1;
                    // The Toast call is never reached with a valid index, so no Toast is shown.
                    Toast.makeText(null, markers[currentValue * lastIndex % 2 - 1], 1).show();
                }
            }
            // Builds the meta object from the batch id, the request time and the device
            // preferences.
            JsonBuilder jsonBuilder = new JsonBuilder();
            jsonBuilder.putString("", meta.getBatchId$core_release())
                    .putString("request_time", meta.getRequestTime$core_release())
                    .putJsonObject("dev_pref", getPreferencesJson(meta.getDevicePreferences$core_release()));
            // As in configApiPayload, integrations are only written when the list is not empty.
            if (!meta.getIntegrations$core_release().isEmpty()) {
                jsonBuilder.putJsonArray("integrations",
                        RestUtilKt.getIntegrationsArray(meta.getIntegrations$core_release()));
            }
            return jsonBuilder.build();
        } catch (Throwable thrown) {
            // The cast inside sneakyThrow is erased, so the original throwable goes to the caller
            // unwrapped, whether it is checked or not.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes the encoded chars into a String placed in out[0]. DecodeState carries the key and
     * the current index between reflective helper calls.
     */
    private static void decodeChars(int key, char[] encoded, Object[] out) {
        try {
            // A new state object per call keeps the key and index of concurrent decodes apart.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            // The loop only advances through the second helper call, because nothing else here
            // changes state.index.
            while (state.index < encoded.length) {
                int position = state.index;
                char encodedChar = encoded[state.index];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) encodedChar;
                    // The mixing method has the signature (int, Object, Object) and returns a
                    // Long. It is looked up once and cached under this key.
                    Object method = ClassResolver.methodCache.get(243225491);
                    if (method == null) {
                        Class helperClass = (Class) ClassResolver.resolveClass((char) View.combineMeasuredStates(0, 0),
                                34 - TextUtils.getCapsMode("", 0, 0), 667 - Color.alpha(0));
                        byte positionSeed = (byte) 0;
                        byte valueSeed = (byte) (positionSeed + 1);
                        Object[] methodName = new Object[1];
                        decodeStepName(positionSeed, valueSeed, (byte) (valueSeed - 1), methodName);
                        // The method name is decoded by decodeStepName with seeds that give a
                        // length of 1, so decodeStepName writes only its start value and reads no
                        // table entry.
                        method = helperClass.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        ClassResolver.methodCache.put(243225491, method);
                    }
                    // The char is passed as an int together with the state twice. The result
                    // depends on the state's key and index.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The XOR key is worked out again for each char from the static charKey. Changing
                // charKey changes every decoded value.
                decoded[position] = mixed ^ (charKey ^ 0xbe36a36e1a0cd35aL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The advance helper is shared with the second loop under the same cache key,
                    // so whichever loop resolves it first stores it.
                    Object method = ClassResolver.methodCache.get(72340780);
                    if (method == null) {
                        char helperKey = (char) (Color.green(0) + 24407);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class helperClass = (Class) ClassResolver.resolveClass(helperKey,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 4,
                                814 - Gravity.getAbsoluteGravity(0, 0));
                        byte positionSeed = (byte) 0;
                        byte valueSeed = (byte) positionSeed;
                        Object[] methodName = new Object[1];
                        decodeStepName(positionSeed, valueSeed, (byte) valueSeed, methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ClassResolver.methodCache.put(72340780, method);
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
            // The second pass turns each stored long into a char by keeping its low 16 bits.
            char[] result = new char[length];
            state.index = 0;
            while (state.index < encoded.length) {
                // The index was reset to 0 above, so this pass starts again from the first
                // position, moved on by the same helper.
                result[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ClassResolver.methodCache.get(72340780);
                    if (method == null) {
                        char helperKey = (char) (24407 - (ViewConfiguration.getTapTimeout() >> 16));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class helperClass = (Class) ClassResolver.resolveClass(helperKey,
                                5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                TextUtils.indexOf("", '0', 0, 0) + 815);
                        byte positionSeed = (byte) 0;
                        byte valueSeed = (byte) positionSeed;
                        Object[] methodName = new Object[1];
                        decodeStepName(positionSeed, valueSeed, (byte) valueSeed, methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ClassResolver.methodCache.put(72340780, method);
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
            // Returns through the out array, as the other decoders do, so the method itself needs
            // no return type.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // A failure of a reflective helper reaches the caller as the original exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a byte sequence from fieldNameTable into a String in out[0]. The seeds set the first
     * value, the length and the starting table position.
     */
    private static void decodeFieldName(int offsetSeed, short lengthSeed, int valueSeed, Object[] out) {
        // Worked example: offsetSeed 1 sets position to 10 - 7 = 3, and lengthSeed 1 sets length
        // to 8 - 3 = 5. The first table entry read is then at index 4.
        int value = 119 - valueSeed * 22;
        int length = 8 - lengthSeed * 3;
        byte[] table = fieldNameTable;
        int position = 10 - offsetSeed * 7;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        // When the table is null, the start value is worked out from the position and the last
        // index instead of the value seed.
        if (table == null) {
            int lastIndex;
            last = lastIndex = last;
            value = position + lastIndex - 5;
        }
        // Each byte after the first is the previous value plus the next table entry minus 5. The
        // loop ends right after writing the byte at the last index.
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The two-argument String constructor sets each char's high byte to 0. Each byte b
                // therefore becomes the char b & 0xFF.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            // Each next byte comes from the running value, not from the table entry alone, so
            // every table entry changes all bytes after it.
            value = value + table[position] - 5;
        }
    }

    /**
     * Works like decodeFieldName over symbolTable but with its own arithmetic. The value goes down
     * by each table entry plus 4, and the length is lengthSeed × 7 + 16.
     */
    private static void decodeSymbol(byte valueSeed, byte lengthSeed, byte positionSeed, Object[] out) {
        // Worked example: lengthSeed 0 gives 16 bytes and lengthSeed 2 gives 30. A negative seed
        // small enough gives a negative length and a NegativeArraySizeException.
        int length = lengthSeed * 7 + 16;
        int position = 40 - positionSeed;
        int value = 106 - valueSeed;
        byte[] table = PayloadBuilder.symbolTable;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value = value - position - 4;
            index = 0;
        } else {
            index = 0;
        }
        // The position moves forward before the end test, so it already points one past the last
        // entry read when the loop returns.
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = value - table[position] - 4;
        }
    }

    /**
     * Decodes from memberNameTable. The length is lengthSeed × 40 + 11, the start value is
     * valueSeed × 2 + 97, and reading begins after position positionSeed + 4.
     */
    private static void decodeMemberName(int lengthSeed, byte positionSeed, byte valueSeed, Object[] out) {
        int length = lengthSeed * 40 + 11;
        byte[] table = memberNameTable;
        int position = positionSeed + 4;
        int value = valueSeed * 2 + 97;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value = position + -value + 3;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            // Each step subtracts the next table entry and adds 3 to the running value. The bytes
            // already written do not change.
            value = value + -table[position] + 3;
            index = next;
        }
    }

    /**
     * Decodes from stepNameTable. The length is lengthSeed × 3 + 1, the start value is 116 -
     * valueSeed × 9, and reading begins at 4 - positionSeed × 4.
     */
    private static void decodeStepName(byte positionSeed, short valueSeed, int lengthSeed, Object[] out) {
        byte[] table = stepNameTable;
        int value = 116 - valueSeed * 9;
        int length = lengthSeed * 3 + 1;
        int position = 4 - positionSeed * 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // When the table is null, the start value comes from the position and the last index. The
        // position also moves forward one step.
        if (table == null) {
            value = position + -last;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            // Unlike the other decoders, this one reads the entry at the current position before
            // moving forward, so the first entry used is at the starting position itself. Each
            // next byte is the previous value minus that entry.
            byte step = table[position];
            position++;
            value += -step;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write "throw sneakyThrow(...)" so the compiler sees that the path ends. The
        // method itself never returns normally.
        throw (T) thrown;
    }
}
