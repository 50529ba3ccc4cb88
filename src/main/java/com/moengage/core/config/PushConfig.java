/*
 * Holds the push settings (a token retry interval plus notification, MiPush, FCM and PushKit
 * sub-configs), with Companion building defaults that use an interval of 20. Most setters
 * null-check the argument and assign it, but setFcm first runs a reflective state check: it reuses
 * a cached Object[] while a stored long is still within 1988 of a freshly read value, and
 * otherwise rebuilds that state from the application Context and stores both again in static
 * fields. Class, method and field names for that reflection come from the private decoders and
 * from decryptBlock, a 16-round Feistel loop keyed from binderIds. The static initializer fills
 * binderIds before it creates Companion.
 */
package com.moengage.core.config;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.BlockCipherState;
import runtime.ClassDecoder;
import runtime.ConstructorMarker;
import runtime.IntegrityReport;
import runtime.NullChecks;

public final class PushConfig {
    /**
     * Mutable after construction through setTokenRetryInterval; defaultConfig sets it to 20, and
     * no unit is fixed here.
     */
    private long tokenRetryInterval;
    private NotificationConfig meta;
    private MiPushConfig miPush;
    private FcmConfig fcm;
    private PushKitConfig pushKit;
    /**
     * Used by setFcm as a decoder seed: 79 & 0x38 keeps bits 3 to 5, which gives 8.
     */
    public static final int writeSeed = 79;
    public static final int keyB = 236;
    public static final int keyH = 109;
    public static final byte[] encodedBlockD = {};
    public static final byte[] encodedBlockG = {};
    public static final int keyE = 187;
    public static final byte[] encodedBlockA = {};
    /**
     * Read by decodeStringC, both for per-character deltas and, in setFcm, for the seed bytes at
     * indexes 7, 25, 31 and 32.
     */
    private static byte[] interfaceBytes = {};
    /**
     * Filled by initBinderIds during static initialization; decryptBlock passes every entry
     * through a reflective int-to-int method to build its round-key schedule.
     */
    private static int[] binderIds;

    public static final class Companion {
        /**
         * Delegates to the private constructor; the static initializer passes null for the marker.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * Builds each sub-config from its own Companion default and pairs them with a retry
         * interval of 20, so every call returns a new PushConfig.
         */
        public final PushConfig defaultConfig() {
            NotificationConfig notificationConfig = NotificationConfig.Companion.defaultConfig();
            MiPushConfig miPushConfig = MiPushConfig.Companion.defaultConfig();
            FcmConfig fcmConfig = FcmConfig.Companion.defaultConfig();
            PushKitConfig pushKitConfig = PushKitConfig.Companion.defaultConfig();
            return new PushConfig(20L, notificationConfig, miPushConfig, fcmConfig, pushKitConfig);
        }

        private Companion() {}
    }

    /**
     * Static shortcut, so callers need not go through the Companion instance.
     */
    public static final PushConfig defaultConfig() {
        return Companion.defaultConfig();
    }

    public final FcmConfig getFcm() { return this.fcm; }

    public final NotificationConfig getMeta() { return this.meta; }

    public final MiPushConfig getMiPush() { return this.miPush; }

    public final PushKitConfig getPushKit() { return this.pushKit; }

    public final long getTokenRetryInterval() { return this.tokenRetryInterval; }

    /**
     * No range check, so zero or negative intervals are stored as given.
     */
    public final void setTokenRetryInterval(long tokenRetryInterval) { this.tokenRetryInterval = tokenRetryInterval; }

    /**
     * Every object argument goes through NullChecks before any field is written, so a rejected
     * argument stops construction before the object holds any sub-config.
     */
    public PushConfig(long tokenRetryInterval, NotificationConfig notificationConfig, MiPushConfig miPushConfig, FcmConfig fcmConfig, PushKitConfig pushKitConfig) {
        NullChecks.checkParameter(notificationConfig, "meta");
        NullChecks.checkParameter(miPushConfig, "miPush");
        NullChecks.checkParameter(fcmConfig, "");
        NullChecks.checkParameter(pushKitConfig, "");
        this.tokenRetryInterval = tokenRetryInterval;
        this.meta = notificationConfig;
        this.miPush = miPushConfig;
        this.fcm = fcmConfig;
        this.pushKit = pushKitConfig;
    }

    /**
     * Runs the reflective state check described above and assigns fcm only after it, except when
     * no Context can be obtained. In that case fcm is assigned and the method returns early.
     */
    public final void setFcm(FcmConfig fcmConfig) {
        try {
            Object[] checkState;
            loaded: {
                // Leaving the reload block with break skips the rebuild and jumps to the
                // comparison at the end; running off its end falls into the rebuild path.
                reload: {
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // With elapsedRealtime positive and the key-repeat timeout below 65536,
                        // the first two arguments fold to 50488 and 42. The same holder class is
                        // later used to store the state and the timestamp.
                        Class holderClass = (Class) ClassDecoder.loadClass((char) ((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 50487),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42,
                                (byte) KeyEvent.getModifierMetaStateMask() + 87);
                        byte first = (byte) (encodedBlockA[11] + 1);
                        byte second = (byte) -first;
                        Object[] fieldName = new Object[1];
                        // The seed bytes come from encodedBlockA[11]; the second is the negation
                        // of the first, and the third negates the second again.
                        decodeStringA(first, second, (byte) -second, fieldName);
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 is treated as "never filled", which forces a
                        // rebuild.
                        if (storedValue == -1L) {
                            break reload;
                        }
                        // combineMeasuredStates(0, 0) is 0, so the decrypted class name is 22
                        // characters long, the same length decrypted again at the timestamp
                        // refresh below.
                        int classNameLength = View.combineMeasuredStates(0, 0) + 22;
                        int[] classNameData = {};
                        Object[] className = new Object[1];
                        decryptBlock(classNameLength, classNameData, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int methodNameLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15;
                        int[] methodNameData = {};
                        Object[] methodName = new Object[1];
                        decryptBlock(methodNameLength, methodNameData, methodName);
                        // Freshness window: with a stored value of 1000, a current value of 2500
                        // is not above 2988, so the cached state is reused. A current value of
                        // 3000 is above 2988 and forces a rebuild.
                        if (storedValue + 1988L < ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break reload;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // The cached state is still fresh: reuse it.
                    char holderKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 50488);
                    float maxVolume = AudioTrack.getMaxVolume();
                    // AudioTrack.getMaxVolume() is 1.0, so the length argument becomes 43 - 1 =
                    // 42. getPackedPositionType(0) is 0, which leaves 86, the same triple as the
                    // other holder lookups.
                    Class cachedHolder = (Class) ClassDecoder.loadClass(holderKey,
                            43 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            86 - ExpandableListView.getPackedPositionType(0L));
                    byte[] blockA = encodedBlockA;
                    byte cachedFirst = (byte) blockA[11];
                    byte cachedSecond = (byte) blockA[9];
                    byte cachedThird = (byte) blockA[11];
                    Object[] cachedName = new Object[1];
                    decodeStringA(cachedFirst, cachedSecond, cachedThird, cachedName);
                    // The cached state is read as Object[]; its first two slots must be int arrays
                    // for the comparison after the labeled block.
                    checkState = (Object[]) cachedHolder.getField((String) cachedName[0]).get(null);
                    break loaded;
                }
                float complexToFloat = TypedValue.complexToFloat(0);
                // complexToFloat(0) is 0.0, so a 26-character class name is decrypted; it supplies
                // the static method that returns the Context.
                int classNameLength = 26 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int[] classNameData = {};
                Object[] className = new Object[1];
                decryptBlock(classNameLength, classNameData, className);
                Class<?> appClass = Class.forName((String) className[0]);
                float maxVolume = AudioTrack.getMaxVolume();
                // Max volume 1.0 adds 1, so the method name is 18 characters long.
                int methodNameLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17;
                int[] methodNameData = {};
                Object[] methodName = new Object[1];
                decryptBlock(methodNameLength, methodNameData, methodName);
                // The static method is invoked with a null receiver and no arguments; the object
                // it returns is narrowed to its application Context when it is not null.
                Context context = (Context) appClass.getMethod((String) methodName[0]).invoke(null, null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a Context the check cannot run, so the new config is stored unchecked
                // and nothing else happens.
                if (context == null) {
                    NullChecks.checkParameter(fcmConfig, "<set-?>");
                    this.fcm = fcmConfig;
                    return;
                }
                int objectCode;
                try {
                    // Produces an int from this PushConfig through a static helper whose class and
                    // method names come from decodeStringC. The result is passed on as the second
                    // argument of the check call.
                    Object[] codeArgs = {this};
                    byte helperFirst = (byte) interfaceBytes[32];
                    byte helperSecond = (byte) interfaceBytes[25];
                    Object[] helperName = new Object[1];
                    decodeStringC(helperFirst, helperSecond, (byte) helperSecond, helperName);
                    Class<?> helperClass = Class.forName((String) helperName[0]);
                    byte helperMethodFirst = (byte) (writeSeed & 0x38);
                    byte helperMethodSecond = (byte) interfaceBytes[25];
                    byte helperMethodThird = (byte) interfaceBytes[31];
                    Object[] helperMethodName = new Object[1];
                    decodeStringC(helperMethodFirst, helperMethodSecond, helperMethodThird, helperMethodName);
                    objectCode = (Integer) helperClass.getMethod((String) helperMethodName[0], Object.class).invoke(null, codeArgs);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                try {
                    Object[] checkArgs = new Object[3];
                    // The argument order (context, objectCode, 4) must match parameterTypes below:
                    // a decoded type, then int, then int.
                    checkArgs[2] = 4;
                    checkArgs[1] = objectCode;
                    checkArgs[0] = context;
                    byte checkFirst = (byte) encodedBlockD[7];
                    byte checkSecond = (byte) encodedBlockD[46];
                    Object[] checkClassName = new Object[1];
                    decodeStringD(checkFirst, (byte) checkFirst, checkSecond, checkClassName);
                    Class<?> checkClass = Class.forName((String) checkClassName[0]);
                    byte checkMethodFirst = (byte) encodedBlockD[46];
                    byte checkMethodSecond = (byte) encodedBlockD[7];
                    Object[] checkMethodName = new Object[1];
                    decodeStringD(checkMethodFirst, (byte) checkMethodFirst, checkMethodSecond, checkMethodName);
                    String checkMethod = (String) checkMethodName[0];
                    Class[] parameterTypes = new Class[3];
                    byte typeFirst = (byte) interfaceBytes[25];
                    byte typeSecond = (byte) interfaceBytes[7];
                    Object[] typeName = new Object[1];
                    // The third seed is typeSecond with bits 2 and 5 forced on (| 0x24).
                    decodeStringC(typeFirst, typeSecond, (byte) (typeSecond | 0x24), typeName);
                    parameterTypes[0] = Class.forName((String) typeName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    // Returns the new state array that replaces the cached one.
                    checkState = (Object[]) checkClass.getMethod(checkMethod, parameterTypes).invoke(null, checkArgs);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                Class stateHolder = (Class) ClassDecoder.loadClass((char) (50488
                        - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        42 - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.indexOf("", "", 0, 0) + 86);
                byte[] blockA = encodedBlockA;
                byte stateFirst = (byte) blockA[11];
                byte stateSecond = (byte) blockA[9];
                byte stateThird = (byte) blockA[11];
                Object[] stateName = new Object[1];
                decodeStringA(stateFirst, stateSecond, stateThird, stateName);
                // Publishing the state into the static field lets later calls take the fast path
                // instead of rebuilding.
                stateHolder.getField((String) stateName[0]).set(null, checkState);
                long currentValue;
                try {
                    // lastIndexOf on an empty string returns -1, so the name length is 22. Both
                    // lengths match those at the freshness check, so the same source is read here.
                    int sourceNameLength = TextUtils.lastIndexOf("", '0') + 23;
                    int[] sourceNameData = {};
                    Object[] sourceName = new Object[1];
                    decryptBlock(sourceNameLength, sourceNameData, sourceName);
                    Class<?> sourceClass = Class.forName((String) sourceName[0]);
                    int valueMethodLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15;
                    int[] valueMethodData = {};
                    Object[] valueMethodName = new Object[1];
                    decryptBlock(valueMethodLength, valueMethodData, valueMethodName);
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) valueMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class valueHolder = (Class) ClassDecoder.loadClass((char) (50488
                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                        42 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        86 - (ViewConfiguration.getTouchSlop() >> 8));
                byte valueFirst = (byte) (encodedBlockA[11] + 1);
                byte valueSecond = (byte) -valueFirst;
                Object[] valueName = new Object[1];
                decodeStringA(valueFirst, valueSecond, (byte) -valueSecond, valueName);
                // Stores the current value as the new baseline that the next freshness check adds
                // 1988 to.
                valueHolder.getField((String) valueName[0]).set(null, boxedValue);
            }
            // Slots 0 and 1 of the state each hold an int array, and only their first elements are
            // compared.
            int referenceValue = ((int[]) checkState[1])[0];
            int checkedValue = ((int[]) checkState[0])[0];
            if (checkedValue != referenceValue) {
                List reportData = new ArrayList<>();
                Object firstPart;
                try {
                    Object[] readArgs = {checkState};
                    // Reflective Method lookups are cached in ClassDecoder.methodCache under a
                    // fixed int key, so loadClass and getMethod run only on the first miss.
                    Object readMethod = ClassDecoder.methodCache.get(268180029);
                    if (readMethod == null) {
                        // The arguments evaluate to 24175, 42 and 1147 (scroll friction is
                        // positive). The asInterface lookup below produces the same triple, so
                        // both methods come from one class.
                        char decoderKey = (char) (24175 - TextUtils.indexOf("", "", 0, 0));
                        int decoderLength = TextUtils.getOffsetAfter("", 0) + 42;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        readMethod = ((Class) ClassDecoder.loadClass(decoderKey, decoderLength,
                                1148 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("read", Object[].class);
                        ClassDecoder.methodCache.put(268180029, readMethod);
                    }
                    firstPart = ((Method) readMethod).invoke(null, readArgs);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                reportData.add(firstPart);
                Object secondPart;
                try {
                    Object[] interfaceArgs = {checkState};
                    Object interfaceMethod = ClassDecoder.methodCache.get(-62645080);
                    if (interfaceMethod == null) {
                        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so -16753041 minus
                        // it gives 24175, the same key as the read lookup.
                        interfaceMethod = ((Class) ClassDecoder.loadClass((char) (-16753041 - Color.rgb(0, 0, 0)),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 42,
                                1147 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("asInterface", Object[].class);
                        ClassDecoder.methodCache.put(-62645080, interfaceMethod);
                    }
                    secondPart = ((Method) interfaceMethod).invoke(null, interfaceArgs);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                reportData.add(secondPart);
                // Receives both compared values, the constant 8 and the two reflective results, in
                // that order.
                new IntegrityReport(checkedValue, referenceValue, 8, reportData);
                int[] trap = new int[checkedValue];
                int lastIndex = checkedValue - 1;
                trap[lastIndex] = 1;
                Toast.makeText(null, trap[checkedValue * lastIndex % 2 - 1], 1).show();
            }
            // Reached when the values match, and after the mismatch branch when it completes
            // normally.
            NullChecks.checkParameter(fcmConfig, "<set-?>");
            this.fcm = fcmConfig;
        } catch (Throwable undeclared) {
            // Any Throwable, checked ones included, leaves setFcm unchanged through the unchecked
            // rethrow helper.
            throw rethrow(undeclared);
        }
    }

    public final void setMeta(NotificationConfig notificationConfig) {
        NullChecks.checkParameter(notificationConfig, "<set-?>");
        this.meta = notificationConfig;
    }

    public final void setMiPush(MiPushConfig miPushConfig) {
        NullChecks.checkParameter(miPushConfig, "<set-?>");
        this.miPush = miPushConfig;
    }

    public final void setPushKit(PushKitConfig pushKitConfig) {
        NullChecks.checkParameter(pushKitConfig, "<set-?>");
        this.pushKit = pushKitConfig;
    }

    /**
     * Prints the fields in declaration order inside parentheses, using each sub-config's own
     * toString.
     */
    @Override
    public final String toString() { return new StringBuilder("(tokenRetryInterval=").append(this.tokenRetryInterval).append(", meta=").append(this.meta).append(", miPush=").append(this.miPush).append("").append(this.fcm).append("").append(this.pushKit).append(')').toString(); }

    // Decodes a string from encodedBlockA into result[0].
    private static void decodeStringA(int lengthSeed, int offsetSeed, byte valueSeed, Object[] result) {
        // lengthSeed 2 gives 2 * 3 + 5 = 11 output bytes. The first byte is 119 - 22 * valueSeed,
        // and each later byte adds the next source byte minus 5.
        int length = lengthSeed * 3 + 5;
        int offset = offsetSeed + 4;
        byte[] source = encodedBlockA;
        int value = 119 - valueSeed * 22;
        byte[] output = new byte[length];
        int lastIndex = length - 1;
        int index;
        if (source == null) {
            int start;
            offset = start = offset;
            index = 0;
            value = lastIndex + start - 5;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            // The offset advances before the next read, so the first delta comes from index
            // offsetSeed + 5.
            offset++;
            if (index == lastIndex) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char 0 to 255
                // with that low byte, so no charset is involved.
                result[0] = new String(output, 0);
                return;
            }
            index++;
            value = value + source[offset] - 5;
        }
    }

    // Decodes a string from interfaceBytes into result[0].
    private static void decodeStringC(int valueSeed, byte lengthSeed, short offsetSeed, Object[] result) {
        byte[] source = interfaceBytes;
        // The first byte is valueSeed + 97, and there are lengthSeed * 7 + 16 bytes in total;
        // lengthSeed 1 gives 23.
        int value = valueSeed + 97;
        int length = lengthSeed * 7 + 16;
        int offset = 40 - offsetSeed;
        byte[] output = new byte[length];
        int index;
        if (source == null) {
            value = length + offset - 4;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            output[index] = (byte) value;
            offset++;
            if (next == length) {
                result[0] = new String(output, 0);
                return;
            }
            byte delta = source[offset];
            index = next;
            // Each step adds the source byte minus 4, with the offset advanced before the read, so
            // the first delta comes from index 41 - offsetSeed.
            value = value + delta - 4;
        }
    }

    // Decodes a string from encodedBlockD into result[0].
    private static void decodeStringD(int lengthSeed, int offsetSeed, byte valueSeed, Object[] result) {
        // lengthSeed 1 gives 104 - 93 = 11 bytes. The first byte is valueSeed * 14 + 97, and
        // deltas start at offsetSeed * 103 + 4.
        int length = 104 - lengthSeed * 93;
        byte[] source = encodedBlockD;
        int offset = offsetSeed * 103 + 4;
        int value = valueSeed * 14 + 97;
        byte[] output = new byte[length];
        int index;
        if (source == null) {
            int start = offset;
            offset++;
            value += start;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            output[index] = (byte) value;
            if (next == length) {
                result[0] = new String(output, 0);
                return;
            }
            // Unlike the other decoders, this one reads the delta before advancing the offset and
            // adds it without any bias.
            byte delta = source[offset];
            offset++;
            value += delta;
            index = next;
        }
    }

    // Decodes a string from encodedBlockG into result[0].
    private static void decodeStringE(int lengthSeed, short offsetSeed, int valueSeed, Object[] result) {
        byte[] source = encodedBlockG;
        // lengthSeed 0 yields one byte, so the loop returns before reading encodedBlockG. Both
        // callers in decryptBlock pass all-zero length seeds and get one-character names, built
        // from valueSeed * 57 + 65.
        int length = lengthSeed * 2 + 1;
        int offset = 4 - offsetSeed * 4;
        int value = valueSeed * 57 + 65;
        byte[] output = new byte[length];
        int index;
        if (source == null) {
            int nextOffset = offset;
            nextOffset++;
            index = 0;
            value = offset + value;
            offset = nextOffset;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            output[index] = (byte) value;
            if (next == length) {
                result[0] = new String(output, 0);
                return;
            }
            byte delta = source[offset];
            offset++;
            index = next;
            value = delta + value;
        }
    }

    // Decrypts the packed blocks in data with the key schedule from binderIds into result[0].
    private static void decryptBlock(int length, int[] data, Object[] result) {
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] output = new char[data.length * 2];
            int[] keys = binderIds;
            // One cache key serves both key-decoding loops, so the int-to-int method is resolved
            // at most once.
            Integer keyMethodId = -791971822;
            if (keys != null) {
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                for (int index = 0; index < keyCount; index++) {
                    int key = keys[index];
                    int decodedKey;
                    try {
                        Object[] keyArgs = {key};
                        Object keyMethod = ClassDecoder.methodCache.get(keyMethodId);
                        if (keyMethod == null) {
                            // resolveSize(0, 0), resolveOpacity(0, 0) and an empty indexOf are all
                            // 0, giving 34728, 17 and 1013; the second loop arrives at the same
                            // triple.
                            keyMethod = ((Class) ClassDecoder.loadClass((char) (View.resolveSize(0, 0) + 34728),
                                    17 - Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", "", 0) + 1013))
                                    .getMethod("", int.class);
                            ClassDecoder.methodCache.put(keyMethodId, keyMethod);
                        }
                        decodedKey = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    decodedKeys[index] = decodedKey;
                }
                keys = decodedKeys;
            }
            // The decoded keys are used only for their count; the schedule itself is filled from
            // the second decoded copy.
            int keyCount = keys.length;
            int[] schedule = new int[keyCount];
            int[] copyKeys = binderIds;
            if (copyKeys != null) {
                int copyCount = copyKeys.length;
                int[] decodedCopy = new int[copyCount];
                for (int index = 0; index < copyCount; index++) {
                    int key = copyKeys[index];
                    int decodedKey;
                    try {
                        Object[] keyArgs = {key};
                        Object keyMethod = ClassDecoder.methodCache.get(keyMethodId);
                        if (keyMethod == null) {
                            keyMethod = ((Class) ClassDecoder.loadClass((char) ((ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16) + 34728), 17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1013)).getMethod("", int.class);
                            ClassDecoder.methodCache.put(keyMethodId, keyMethod);
                        }
                        decodedKey = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    decodedCopy[index] = decodedKey;
                }
                copyKeys = decodedCopy;
            }
            // The schedule must hold at least 18 entries, because the rounds use indexes 0 to 15
            // and the output whitening uses 16 and 17.
            System.arraycopy(copyKeys, 0, schedule, 0, keyCount);
            state.index = 0;
            while (state.index < data.length) {
                // Each block is two ints split into four 16-bit chars. Because chars are
                // zero-extended, (hi << 16) + lo rebuilds each int exactly.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // The schedule is reordered before and again after each block, so the key order
                // used depends on how many blocks came before.
                BlockCipherState.reorderKeys(schedule);
                for (int round = 0; round < 16; round++) {
                    // Feistel round: the left half is XORed with this round's key and mixed, the
                    // reflective round method derives the new right half, and the halves swap.
                    state.left ^= schedule[round];
                    int mixed = BlockCipherState.mix(state.left);
                    int roundResult;
                    try {
                        Object[] roundArgs = new Object[4];
                        roundArgs[3] = state;
                        roundArgs[2] = state;
                        roundArgs[1] = mixed;
                        roundArgs[0] = state;
                        Object roundMethod = ClassDecoder.methodCache.get(1067108058);
                        if (roundMethod == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // getPackedPositionForChild(0, 0) is negative because its top bit is
                            // set, so the key is 47057. An empty lastIndexOf gives -1, making the
                            // length 29.
                            Class roundClass = (Class) ClassDecoder.loadClass((char) ((packedPositionForChild < 0L
                                    ? -1 : packedPositionForChild == 0L ? 0 : 1) + 47058),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 30, 183 - Color.blue(0));
                            byte nameSeed = (byte) 0;
                            byte nameOffset = (byte) nameSeed;
                            Object[] roundName = new Object[1];
                            decodeStringE(nameSeed, nameOffset, (byte) nameOffset, roundName);
                            roundMethod = roundClass.getMethod((String) roundName[0], Object.class, int.class, Object.class, Object.class);
                            ClassDecoder.methodCache.put(1067108058, roundMethod);
                        }
                        roundResult = (Integer) ((Method) roundMethod).invoke(null, roundArgs);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    state.left = state.right;
                    state.right = roundResult;
                }
                // Undoing the last swap, then XORing right with schedule[16] and left with
                // schedule[17], finishes the block.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= schedule[16];
                state.left ^= schedule[17];
                int leftOut = state.left;
                int rightOut = state.right;
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockCipherState.reorderKeys(schedule);
                // Each block writes four chars at index * 2, so data of n ints fills n * 2 chars.
                output[state.index * 2] = block[0];
                output[state.index * 2 + 1] = block[1];
                output[state.index * 2 + 2] = block[2];
                output[state.index * 2 + 3] = block[3];
                // state.index changes only through this reflective step call; nothing else in the
                // loop advances it, so the loop ends only if the step moves it.
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object stepMethod = ClassDecoder.methodCache.get(-1605596433);
                    if (stepMethod == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class stepClass = (Class) ClassDecoder.loadClass((char) (1
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                View.resolveSizeAndState(0, 0, 0) + 4, View.combineMeasuredStates(0, 0) + 818);
                        byte nameSeed = (byte) 0;
                        byte nameOffset = (byte) nameSeed;
                        Object[] stepName = new Object[1];
                        decodeStringE(nameSeed, nameOffset, (byte) (nameOffset + 1), stepName);
                        stepMethod = stepClass.getMethod((String) stepName[0], Object.class, Object.class);
                        ClassDecoder.methodCache.put(-1605596433, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Keeps only the first length chars: 12 ints yield 24 chars, and a length of 22 drops
            // the last 2.
            result[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Must run before decryptBlock is first used; the static initializer calls it first.
     */
    static void initBinderIds() {
        binderIds = new int[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    static {
        // binderIds is filled before Companion exists, so any decryption reached through Companion
        // finds the key table set.
        initBinderIds();
        Companion = new Companion(null);
    }

    /**
     * Assigned once in the static initializer and shared by every caller of defaultConfig.
     */
    public static final Companion Companion;
}
