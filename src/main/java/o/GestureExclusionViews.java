/*
 * Picks one of two stored views as the binding root according to an integer mode. For modes 1 and
 * 2 it first runs createLayout's reflective check. That check reads a cached state array and a
 * timestamp from static fields whose names are decoded at runtime. It reloads the state when the
 * stamp is -1 or too old, then compares two counters inside the state. Four decode helpers each
 * rebuild a string from a key table into out[0]. decodeLongs also calls helper methods found by
 * reflection, caching each Method in a shared map under a fixed integer key. Checked throwables
 * reach callers undeclared through rethrowUnchecked.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Root selection depends on mode alone: 0 gives the first view, 1 and 2 go through createLayout,
 * and any other value gives the second view.
 */
public final class GestureExclusionViews implements androidx.viewbinding.ViewBinding {
    /**
     * Key bytes read by decodeTransactString; indices 7, 25, 32 and 35 also supply the decode
     * arguments inside createLayout.
     */
    private static byte[] transactKeyBytes;
    /**
     * Indexed by decodeLongs at offset plus position, so offset + length must stay within the
     * table.
     */
    private static char[] charKeyTable;
    /**
     * Passed unchanged to the reflected mixing method for every character that decodeLongs
     * produces.
     */
    private static long longKeySeed;
    /**
     * Only its bits under the mask 0x38 are used here, as one decode argument in createLayout.
     */
    public static final int writeKeyOffset = 79;
    public static final int accessorKeyOffset = 235;
    public static final int methodKeyOffset = 42;
    public static final int fieldKeyOffset = 104;
    /**
     * Stepped through by decodeMethodName; element 1 also seeds the name arguments used in
     * decodeLongs.
     */
    public static final byte[] methodKeyBytes = {};
    /**
     * Read by decodeAccessorString; elements 7 and 33 seed the class and method names of the state
     * lookup.
     */
    public static final byte[] accessorKeyBytes = {};
    /**
     * Read by decodeFieldName; element 11 seeds every field-name decode in createLayout.
     */
    public static final byte[] fieldKeyBytes = {};
    /**
     * Returned as a TextView for mode 0, or as a LinearLayout by createLayout when mode is 1.
     */
    public final View firstView;
    /**
     * Not final, but only the constructors assign it; getRoot and createLayout both branch on it.
     */
    private int mode;
    /**
     * Returned as a ConstraintLayout for modes other than 0, 1 and 2, or as a LinearLayout by
     * createLayout when mode is 2.
     */
    public final View secondView;

    static {
        GestureExclusionViews.transactKeyBytes = new byte[]{};
        GestureExclusionViews.charKeyTable = new char[]{};
        GestureExclusionViews.longKeySeed = 5225607301839450042L;
    }

    /**
     * Keeps the argument order: view becomes firstView and view2 becomes secondView.
     */
    public GestureExclusionViews(View view, View view2, int mode) {
        this.mode = mode;
        this.firstView = view;
        this.secondView = view2;
    }

    /**
     * Swaps the argument order: the TextView becomes firstView and the group becomes secondView,
     * so mode 0 still yields the TextView.
     */
    public GestureExclusionViews(ViewGroup group, TextView view, int mode) {
        this.mode = mode;
        this.secondView = group;
        this.firstView = view;
    }

    // Refreshes the stored state when its timestamp is missing or outdated, then compares the two
    // stored counters before handing out the layout.
    public final LinearLayout createLayout() {
        try {
            verified: {
                Object[] state;
                stateLoaded: {
                    stateStale: {
                        try {
                            // Each argument below adds a sign term (-1, 0 or 1) to a constant; a
                            // positive timeout, for example, gives a key of 50487 + 1 = 50488.
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char holderKey = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 50487);
                            // Thread priorities lie in -20..19, so adding 20 gives 0..39 and
                            // shifting right by 6 gives 0, leaving the offset at 42.
                            int holderOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 42;
                            float length = PointF.length(0.0F, 0.0F);
                            Class<?> holder = (Class<?>) CameraInfoUnavailableException.read(holderKey, holderOffset,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 86);
                            byte nameLength = (byte) (fieldKeyBytes[11] + 1);
                            byte nameKey = (byte) fieldKeyBytes[11];
                            Object[] fieldName = new Object[1];
                            decodeFieldName(nameLength, (byte) nameLength, nameKey, fieldName);
                            long stamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break stateStale;
                            }
                            // normalizeMetaState(0) returns 0, so the clock class name is 22
                            // characters long.
                            int clockLength = 22 - KeyEvent.normalizeMetaState(0);
                            char clockKey = (char) (-1 - android.os.Process.getGidForName(""));
                            int clockOffset = View.combineMeasuredStates(0, 0);
                            Object[] clockName = new Object[1];
                            decodeLongs(clockLength, clockKey, clockOffset, clockName);
                            Class<?> clock = Class.forName((String) clockName[0]);
                            int methodLength = (ViewConfiguration.getTouchSlop() >> 8) + 15;
                            float complexValue = TypedValue.complexToFloat(0);
                            char methodKey = (char) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 17451);
                            int methodOffset = 22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            Object[] methodName = new Object[1];
                            decodeLongs(methodLength, methodKey, methodOffset, methodName);
                            // The cached state is kept only while stamp + 2037 is not below the
                            // current clock value. With stamp 1000, a clock of 3037 keeps it and
                            // 3038 forces a reload.
                            if (stamp + 2037L < ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null))
                                    .longValue()) {
                                break stateStale;
                            }
                        } catch (Exception e) {
                            // Any reflective failure in the freshness check becomes a bare
                            // RuntimeException, so the original cause is not carried along.
                            throw new RuntimeException();
                        }
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        float minVolume = AudioTrack.getMinVolume();
                        long realtime = SystemClock.elapsedRealtime();
                        // The cache is fresh at this point, so the state array is read from its
                        // static field and the reload is skipped.
                        Class<?> holder = (Class<?>) CameraInfoUnavailableException.read((char) ((nanos < 0L ? -1
                                : nanos == 0L ? 0 : 1) + 50487),
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 42,
                                (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 85);
                        byte stateKey = (byte) fieldKeyBytes[11];
                        byte stateKeyCopy = (byte) stateKey;
                        Object[] stateFieldName = new Object[1];
                        decodeFieldName(stateKey, stateKeyCopy, (byte) (stateKeyCopy + 1), stateFieldName);
                        state = (Object[]) holder.getField((String) stateFieldName[0]).get(null);
                        break stateLoaded;
                    }
                    // Reload path: a static accessor on a class named at runtime supplies a
                    // Context for the lookup.
                    float minVolume = AudioTrack.getMinVolume();
                    int sourceLength = 26 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char sourceKey = (char) KeyEvent.normalizeMetaState(0);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int sourceOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 37;
                    Object[] sourceName = new Object[1];
                    decodeLongs(sourceLength, sourceKey, sourceOffset, sourceName);
                    Class<?> contextSource = Class.forName((String) sourceName[0]);
                    long uptime = SystemClock.uptimeMillis();
                    int getterLength = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 17;
                    char getterKey = (char) (8049 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    int getterOffset = Color.blue(0) + 63;
                    Object[] getterName = new Object[1];
                    decodeLongs(getterLength, getterKey, getterOffset, getterName);
                    // invoke(null, null) calls a static method with no arguments; the application
                    // context is used when one comes back.
                    Context context = (Context) contextSource.getMethod((String) getterName[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without a context the lookup cannot run, so the counter comparison is
                    // skipped and the layout is returned directly.
                    if (context == null) {
                        break verified;
                    }
                    int token;
                    try {
                        // An int token is derived from this binding by a static method that takes
                        // one Object; the token then becomes the second lookup argument.
                        Object[] tokenArgs = {this};
                        byte classFirst = (byte) transactKeyBytes[32];
                        byte classSecond = (byte) transactKeyBytes[7];
                        Object[] className = new Object[1];
                        decodeTransactString(37, classFirst, classSecond, className);
                        Class<?> tokenSource = Class.forName((String) className[0]);
                        byte methodFirst = (byte) transactKeyBytes[35];
                        byte methodSecond = (byte) (writeKeyOffset & 0x38);
                        byte methodThird = (byte) transactKeyBytes[7];
                        Object[] methodName = new Object[1];
                        decodeTransactString(methodFirst, methodSecond, methodThird, methodName);
                        token = (Integer) tokenSource.getMethod((String) methodName[0], Object.class)
                                .invoke(null, tokenArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    try {
                        // The slots are filled in reverse, but the final order (context, token, 4)
                        // matches the parameter types (class, int, int) built below.
                        Object[] lookupArgs = new Object[3];
                        lookupArgs[2] = 4;
                        lookupArgs[1] = token;
                        lookupArgs[0] = context;
                        byte classFirst = (byte) accessorKeyBytes[33];
                        byte classSecond = (byte) accessorKeyBytes[7];
                        Object[] className = new Object[1];
                        // classSecond is passed as both length and initial, so the name's size and
                        // first byte depend on the same key byte.
                        decodeAccessorString(classFirst, classSecond, (byte) classSecond, className);
                        Class<?> lookupClass = Class.forName((String) className[0]);
                        byte methodFirst = (byte) accessorKeyBytes[7];
                        byte methodSecond = (byte) accessorKeyBytes[33];
                        Object[] methodName = new Object[1];
                        decodeAccessorString(methodFirst, methodSecond, (byte) methodSecond, methodName);
                        String lookupMethod = (String) methodName[0];
                        Class<?>[] parameterTypes = new Class<?>[3];
                        byte paramKey = (byte) transactKeyBytes[25];
                        byte paramKeyCopy = (byte) paramKey;
                        Object[] paramClassName = new Object[1];
                        decodeTransactString(paramKey, paramKeyCopy, (byte) paramKeyCopy, paramClassName);
                        parameterTypes[0] = Class.forName((String) paramClassName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        state = (Object[]) lookupClass.getMethod(lookupMethod, parameterTypes).invoke(null, lookupArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    Class<?> stateHolder = (Class<?>) CameraInfoUnavailableException.read((char) (50536
                            - AndroidCharacter.getMirror('0')),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 42, 86 - View.getDefaultSize(0, 0));
                    byte stateKey = (byte) fieldKeyBytes[11];
                    byte stateKeyCopy = (byte) stateKey;
                    Object[] stateFieldName = new Object[1];
                    decodeFieldName(stateKey, stateKeyCopy, (byte) (stateKeyCopy + 1), stateFieldName);
                    stateHolder.getField((String) stateFieldName[0]).set(null, state);
                    long now;
                    try {
                        float complexValue = TypedValue.complexToFloat(0);
                        int clockLength = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 22;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char clockKey = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int clockOffset = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
                        Object[] clockName = new Object[1];
                        decodeLongs(clockLength, clockKey, clockOffset, clockName);
                        Class<?> clock = Class.forName((String) clockName[0]);
                        int methodLength = 14 - ExpandableListView.getPackedPositionChild(0L);
                        char methodKey = (char) (17450 - TextUtils.indexOf("", '0', 0));
                        int methodOffset = 22 - (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] methodName = new Object[1];
                        decodeLongs(methodLength, methodKey, methodOffset, methodName);
                        now = ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    // Saving the stamp after the state means a failure between the two stores
                    // leaves the old stamp, so the next call checks freshness against it.
                    Class<?> stampHolder = (Class<?>) CameraInfoUnavailableException.read((char) (50488
                            - (android.os.Process.myPid() >> 22)), 42 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            86 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    byte[] keys = fieldKeyBytes;
                    byte stampFirst = (byte) (keys[11] + 1);
                    byte stampSecond = (byte) keys[11];
                    Object[] stampFieldName = new Object[1];
                    decodeFieldName(stampFirst, (byte) stampFirst, stampSecond, stampFieldName);
                    stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
                }
                // The state is expected to hold int arrays at indices 0 and 1; only their first
                // elements are compared, and equal values go straight to returning the layout.
                int expectedValue = ((int[]) state[1])[0];
                int actualValue = ((int[]) state[0])[0];
                if (actualValue != expectedValue) {
                    List<Object> details = new ArrayList<>();
                    Object readResult;
                    try {
                        Object[] readArgs = {state};
                        // Each reflected Method is looked up once and then served from the shared
                        // cache map under its fixed key.
                        Object readMethod = CameraInfoUnavailableException.e.get(268180029);
                        if (readMethod == null) {
                            readMethod = ((Class<?>) CameraInfoUnavailableException.read((char) (24175
                                    - View.resolveSize(0, 0)),
                                    42 - KeyEvent.getDeadChar(0, 0), View.combineMeasuredStates(0, 0) + 1147))
                                    .getMethod("read", Object[].class);
                            CameraInfoUnavailableException.e.put(268180029, readMethod);
                        }
                        readResult = ((Method) readMethod).invoke(null, readArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The read result and the interface result are collected in this order, ahead
                    // of the call below.
                    details.add(readResult);
                    Object interfaceResult;
                    try {
                        Object[] interfaceArgs = {state};
                        Object interfaceMethod = CameraInfoUnavailableException.e.get(-62645080);
                        if (interfaceMethod == null) {
                            interfaceMethod = ((Class<?>) CameraInfoUnavailableException.read((char) (24175
                                    - (KeyEvent.getMaxKeyCode() >> 16)), 42 - View.resolveSizeAndState(0, 0, 0),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 1147))
                                    .getMethod("asInterface", Object[].class);
                            CameraInfoUnavailableException.e.put(-62645080, interfaceMethod);
                        }
                        interfaceResult = ((Method) interfaceMethod).invoke(null, interfaceArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    details.add(interfaceResult);
                    new CameraControl$OperationCanceledException(actualValue, expectedValue, 8, details);
                    int[] marks = new int[actualValue];
                    int last = actualValue - 1;
                    marks[last] = 1;
                    Toast.makeText(null, marks[actualValue * last % 2 - 1], 1).show();
                }
            }
            // When control gets here, mode 1 returns firstView and every other mode returns
            // secondView. Since getRoot only calls this for modes 1 and 2, mode 2 yields
            // secondView; a view of another type throws ClassCastException.
            if (this.mode != 1) {
                return (LinearLayout) this.secondView;
            }
            return (LinearLayout) this.firstView;
        } catch (Throwable thrown) {
            // Sends unchecked exceptions and errors through unchanged, and lets checked ones
            // escape without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final View getRoot() {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    return (ConstraintLayout) this.secondView;
                }
                return createLayout();
            }
            return createLayout();
        }
        return (TextView) this.firstView;
    }

    // Decodes a string into out[0] from the field key bytes.
    private static void decodeFieldName(byte length, int offset, byte initial, Object[] out) {
        // Each argument is scaled into a setting. For example, length 2, offset 1 and initial 0
        // give a size of 11, a starting index of 4 and a first byte of 97.
        int index = 11 - offset * 7;
        byte[] keys = GestureExclusionViews.fieldKeyBytes;
        int size = length * 3 + 5;
        int start = initial * 22 + 97;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        int value;
        // With a table present, the first byte is start. Each later byte adds the next key byte
        // minus 5 to the previous byte.
        if (keys == null) {
            position = 0;
            value = index++ + last - 5;
        } else {
            position = 0;
            value = start;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The hibyte form of the String constructor turns each byte into a char with a
                // zero high byte, so bytes map to 0..255.
                out[0] = new String(result, 0);
                return;
            }
            // The key index grows by one for each byte after the first, so the bytes from index to
            // index + size - 2 must exist.
            byte delta = keys[index];
            index++;
            position = next;
            value = value + delta - 5;
        }
    }

    // Decodes a string into out[0] from the char table; the per-character steps run through reflected helpers.
    private static void decodeLongs(int length, char key, int offset, Object[] out) {
        try {
            // The asBinder field of this holder serves as the loop counter. It is passed to the
            // reflected stepper, which is the only code in either loop that can move it forward.
            ProcessingCaptureSession$ProcessorState state = new ProcessingCaptureSession$ProcessorState();
            // Holds the long for each character before narrowing; a length of 0 skips both loops
            // and yields an empty string.
            long[] decoded = new long[length];
            state.asBinder = 0;
            while (state.asBinder < length) {
                int index = state.asBinder;
                // The encoded char is read from the table at offset + i.
                char encoded = GestureExclusionViews.charKeyTable[offset + state.asBinder];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // The first helper maps the encoded char, given as an int, to a long; the
                    // Method comes from the cache or is resolved once and stored under its key.
                    Object method = CameraInfoUnavailableException.e.get(-934775720);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class<?> target = (Class<?>) CameraInfoUnavailableException.read((char) (39722
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                4 - (KeyEvent.getMaxKeyCode() >> 16),
                                782 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte first = (byte) methodKeyBytes[1];
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) (second + 2), name);
                        method = target.getMethod((String) name[0], int.class);
                        CameraInfoUnavailableException.e.put(-934775720, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                long position = state.asBinder;
                long seed = GestureExclusionViews.longKeySeed;
                long decodedValue;
                try {
                    // The second helper combines the mapped value with the position, the shared
                    // seed and the key in that parameter order, so the result depends on where the
                    // char sits.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = CameraInfoUnavailableException.e.get(1023256593);
                    if (method == null) {
                        Class<?> mixer = (Class<?>) CameraInfoUnavailableException.read((char) ((ViewConfiguration
                                .getMinimumFlingVelocity() >> 16) + 45643), TextUtils.indexOf("", '0', 0, 0) + 28,
                                TextUtils.getTrimmedLength("") + 156);
                        byte first = (byte) methodKeyBytes[1];
                        byte negated = (byte) -methodKeyBytes[1];
                        Object[] name = new Object[1];
                        decodeMethodName(first, (byte) (first + 1), negated, name);
                        method = mixer.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        CameraInfoUnavailableException.e.put(1023256593, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The slot is taken from index, captured before any reflected call, so a stepper
                // that changes asBinder cannot move the write.
                decoded[index] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The stepper receives the holder as both arguments; its Method shares one
                    // cache key with the second loop.
                    Object method = CameraInfoUnavailableException.e.get(2063653506);
                    if (method == null) {
                        Class<?> stepper = (Class<?>) CameraInfoUnavailableException.read((char) TextUtils.indexOf("",
                                "", 0, 0), TextUtils.lastIndexOf("", '0', 0) + 24, 63 - View.getDefaultSize(0, 0));
                        byte first = (byte) methodKeyBytes[1];
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) second, name);
                        method = stepper.getMethod((String) name[0], Object.class, Object.class);
                        CameraInfoUnavailableException.e.put(2063653506, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // The second pass narrows each long to a char by keeping its low 16 bits, with the
            // stepper again driving the counter.
            char[] chars = new char[length];
            state.asBinder = 0;
            while (state.asBinder < length) {
                chars[state.asBinder] = (char) (int) decoded[state.asBinder];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // By now the first loop has usually cached this Method, so the lookup below
                    // runs only when length was 0.
                    Object method = CameraInfoUnavailableException.e.get(2063653506);
                    if (method == null) {
                        Class<?> stepper = (Class<?>) CameraInfoUnavailableException.read((char) View.MeasureSpec
                                .makeMeasureSpec(0, 0), (ViewConfiguration.getPressedStateDuration() >> 16) + 23,
                                63 - View.combineMeasuredStates(0, 0));
                        byte first = (byte) methodKeyBytes[1];
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) second, name);
                        method = stepper.getMethod((String) name[0], Object.class, Object.class);
                        CameraInfoUnavailableException.e.put(2063653506, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Builds the string only after all positions are filled; any helper failure escapes
            // first through rethrowUnchecked.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a string into out[0] from the transact key bytes.
    private static void decodeTransactString(int offset, short initial, int length, Object[] out) {
        // Example: length 2 gives a size of 23 - 14 = 9, and initial 0 gives a first byte of 97.
        // The index starts at offset + 4.
        byte[] keys = GestureExclusionViews.transactKeyBytes;
        int index = offset + 4;
        int value = initial + 97;
        int size = 23 - length * 7;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        if (keys == null) {
            position = 0;
            value = index++ + value - 4;
        } else {
            position = 0;
        }
        // Each later byte adds the key at the current index minus 4; the index then moves up by
        // one, so keys[offset + 4] is read first.
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = keys[index];
            index++;
            value = value + delta - 4;
        }
    }

    // Decodes a string into out[0] from the accessor key bytes.
    private static void decodeAccessorString(int offset, short length, short initial, Object[] out) {
        // The sizes are steep linear functions of the key arguments: length 1 gives 11 bytes,
        // while length 2 would give a negative size and throw NegativeArraySizeException.
        int size = 104 - length * 93;
        int value = 111 - initial * 14;
        byte[] keys = GestureExclusionViews.accessorKeyBytes;
        // With offset 1 the index starts at 3, and because it grows before each read the first key
        // used is keys[4].
        int index = 106 - offset * 103;
        byte[] result = new byte[size];
        int position;
        if (keys == null) {
            position = 0;
            value = -index + value;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (++position == size) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            // Unlike the other decoders, this one subtracts each key byte from the running value.
            value = -keys[index] + value;
        }
    }

    // Decodes a string into out[0] from the method key bytes.
    private static void decodeMethodName(short offset, int length, int initial, Object[] out) {
        byte[] keys = GestureExclusionViews.methodKeyBytes;
        // Example: length 2 and initial 1 give a 9-byte name with a first byte of 100, starting
        // from index offset + 4.
        int size = length * 4 + 1;
        int index = offset + 4;
        int value = 101 - initial;
        byte[] result = new byte[size];
        // Position starts at -1 and grows before each write, so the first byte lands at 0 and the
        // loop stops after writing the last slot.
        int position = -1;
        int last = size - 1;
        if (keys == null) {
            position = -1;
            value = last + value;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            // The index grows before each read, so keys[offset + 5] is the first key added to the
            // running value.
            value = keys[index] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
