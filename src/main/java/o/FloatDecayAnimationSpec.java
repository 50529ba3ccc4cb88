/*
 * An activity screen that inflates its layout, checks that its child views are present, sets up
 * the app bar toolbar and attaches a click listener to the button. When the base context is
 * attached, it loads classes and members by reflection and builds their names at runtime, either
 * from delta byte tables (decodeNameA/B/C) or from a 16-round cipher over char pairs
 * (decryptChars). Looked-up Method and Constructor objects go into the shared
 * CameraInfoUnavailableException.cache under integer keys, so each lookup is done once.
 * attachBaseContext reads a stored pair of int arrays if a stored stamp is still inside its
 * window, and otherwise computes and stores a new pair and stamp. The first entries of the two
 * arrays are then compared.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import id.melsano.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Final activity on top of BaseBindingActivity; the asBinder methods reach views through the
 * binding returned by bindingLazy.
 */
@StabilityInferred(parameters = 0)
public final class FloatDecayAnimationSpec extends BaseBindingActivity {
    /**
     * Delta table for decodeNameA: after the first character, each byte read is subtracted from
     * the running value.
     */
    public static final byte[] nameTableA;
    public static final int nameTableAOffset;
    /**
     * Delta table for decodeNameB: each byte read is added to the running value. attachBaseContext
     * also reads entries 1, 8, 11 and 29 as arguments to decodeNameB.
     */
    public static final byte[] nameTableB;
    public static final int nameTableBOffset;
    /**
     * Delta table for decodeNameC; attachBaseContext also derives the decodeNameC arguments from
     * entry 5.
     */
    private static byte[] nameTableC = {};
    public static final int decodeKey;
    public static final int ConfigDefaults;

    /**
     * Key characters for decryptChars. xorKeyB and xorKeyC are folded into the mix of the first
     * and second half-round; xorKeyD and xorKeyA are passed as the fourth argument to the
     * reflected helper.
     */
    private static char xorKeyA;
    private static char xorKeyB;
    private static char xorKeyC;
    private static char xorKeyD;

    static {
        ConfigDefaults = 0;
        nameTableA = new byte[]{};
        nameTableAOffset = 202;

        nameTableB = new byte[]{};
        nameTableBOffset = 83;

        decodeKey = 205;

        // Set once at class load and read on every decryptChars round.
        xorKeyA = '\u26fe';
        xorKeyB = '\u30a4';
        xorKeyC = '\u6537';
        xorKeyD = '\ueea4';
    }

    /**
     * Inflates the screen layout and returns its binding.
     */
    @Override
    public final androidx.viewbinding.ViewBinding write() {
        // Inflated with no parent and without attaching, so the returned view is the root that the
        // binding wraps.
        View inflate = getLayoutInflater().inflate(2131558595, null, false);
        // viewID always holds the id being looked up, so the exception below names the first child
        // that was missing.
        int viewID = R.id.app_bar;
        View viewId = ViewFinder.findChildViewById(R.id.app_bar, inflate);
        if (viewId != null) {
            // The app bar is wrapped in its own nested binding, which asBinder later reads the
            // toolbar and a text view from.
            isVertical appBar = isVertical.asInterface(viewId);
            viewID = R.id.btn_go_beranda;
            Button btn_go_beranda = ViewFinder.findChildViewById(R.id.btn_go_beranda, inflate);
            if (btn_go_beranda != null) {
                viewID = R.id.imv_title;
                ImageView imv_title = ViewFinder.findChildViewById(R.id.imv_title, inflate);
                if (imv_title != null) {
                    viewID = R.id.tv_subtitle;
                    TextView tv_subtitle = ViewFinder.findChildViewById(R.id.tv_subtitle, inflate);
                    if (tv_subtitle != null) {
                        viewID = R.id.tv_title;
                        TextView tv_title = ViewFinder.findChildViewById(R.id.tv_title, inflate);
                        if (tv_title != null) {
                            // The image view and both text views must exist, but only the root,
                            // the app bar binding and the button are kept in the binding.
                            return new Transition$Segment$DefaultImpls((ConstraintLayout) inflate, appBar, btn_go_beranda);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName gives the full package:type/entry
        // name of the missing id.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewID));
        NullPointerException npe = new NullPointerException(concat);
        throw npe;
    }

    /**
     * Decodes a name from nameTableA.
     */
    private static void decodeNameA(int index, byte base, int offsetIndex, Object[] decoded_name) {
        // Start value is base*2+109, so base 0 starts at 109.
        int value = base * 2 + 109;
        byte[] table = nameTableA;
        // offset is pre-incremented before each read, so the first table byte used is at offset+1;
        // offsetIndex 0 reads from 4.
        int offset = 3 - offsetIndex * 3;
        // Output length is 1 - index*3: index 0 gives one byte and index -2 gives seven.
        int size = 1 - index * 3;
        byte[] buf = new byte[size];
        int last = size - 1;
        int buf_idx;
        // With a null table the start value is lowered by last, which is size-1.
        if (table == null) {
            buf_idx = 0;
            value = -last + value;
        } else {
            buf_idx = 0;
        }
        // Each step writes the current value and stops after the last slot; otherwise value[i+1] =
        // value[i] - table[offset].
        while (true) {
            buf[buf_idx] = (byte) value;
            int next = buf_idx + 1;
            if (buf_idx == last) {
                // The String(byte[], int hibyte) constructor makes each char as hibyte<<8 | (byte
                // & 0xff); with hibyte 0, every char is the unsigned byte value, 0 to 255.
                decoded_name[0] = new String(buf, 0);
                return;
            }
            offset++;
            byte delta = table[offset];
            buf_idx = next;
            value = -delta + value;
        }
    }

    /**
     * Decodes a name from nameTableB.
     */
    private static void decodeNameB(short index, byte length, short base, Object[] decoded_name) {
        // Table position starts at 34 - index*3; for example, index 2 starts at 28.
        int offset = 34 - index * 3;
        int value = base + 82;
        byte[] table = nameTableB;
        // Output length is length + 4, so the length 24 used in attachBaseContext gives 28
        // characters.
        int size = length + 4;
        byte[] buf = new byte[size];
        int buf_idx;
        if (table == null) {
            value = offset + value;
            offset++;
            buf_idx = 0;
        } else {
            buf_idx = 0;
        }
        // Unlike decodeNameA, the byte at offset is read before the increment, and each step adds
        // it: value[i+1] = value[i] + table[offset].
        while (true) {
            int next = buf_idx + 1;
            buf[buf_idx] = (byte) value;
            if (next == size) {
                decoded_name[0] = new String(buf, 0);
                return;
            }
            value += table[offset];
            offset++;
            buf_idx = next;
        }
    }

    /**
     * Decodes a name from nameTableC.
     */
    private static void decodeNameC(short base, byte index, int length, Object[] decoded_name) {
        byte[] table = nameTableC;
        int offset = index + 4;
        // Output length is length*4 + 16; length 1 gives 20 characters.
        int size = length * 4 + 16;
        int value = 106 - base;
        byte[] buf = new byte[size];
        int buf_idx = -1;
        int last = size - 1;
        // With a null table the start value is raised by last+2.
        if (table == null) {
            value = value + last + 2;
            buf_idx = -1;
        }
        while (true) {
            buf_idx++;
            buf[buf_idx] = (byte) value;
            // offset advances before the next read, so the first table byte used is at index+5.
            offset++;
            if (buf_idx == last) {
                decoded_name[0] = new String(buf, 0);
                return;
            }
            // Each step adds the table byte plus 2 to the running value.
            value = value + table[offset] + 2;
        }
    }

    /**
     * Decrypts the input two chars at a time in 16 rounds, using helper methods looked up by reflection.
     */
    private static void decryptChars(int length, char[] input, Object[] decoded) {
        try {
            // The current pair index lives in position.RemoteActionCompatParcelizer. The loop body
            // never changes it; only the reflected call at the end of each pair receives position
            // and can move it.
            Camera2CameraImpl$InternalState position = new Camera2CameraImpl$InternalState();
            char[] output = new char[input.length];
            position.RemoteActionCompatParcelizer = 0;
            // Reused for every pair; input is consumed two chars at a time.
            char[] pair = new char[2];
            while (position.RemoteActionCompatParcelizer < input.length) {
                pair[0] = input[position.RemoteActionCompatParcelizer];
                pair[1] = input[position.RemoteActionCompatParcelizer + 1];
                // Round constant starts at 58224 and drops by 40503 after each of the 16 rounds.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    // By Java precedence this is (pair[0] + sum) ^ ((pair[0] << 4) + k). k is the
                    // low 16 bits of xorKeyB XORed with the long constant, taken through the int
                    // and char casts.
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (xorKeyB ^ 0x56a0d1525426437bL);
                    // Unsigned shift; for these non-negative char values it equals pair[0] / 32.
                    int shifted = pair[0] >>> 5;
                    char keyD = xorKeyD;
                    char charValue;
                    try {
                        // The helper receives (second, mixed, shifted, keyD) as ints and returns a
                        // Character that becomes the new pair[1].
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // Both half-rounds use cache key -950889282 and the same four-int
                        // signature, so the lookup branch runs only while that entry is missing.
                        Object cached = CameraInfoUnavailableException.cache.get(-950889282);
                        if (cached == null) {
                            // The arguments to read come from platform calls; each sign expression
                            // contributes -1, 0 or 1 to its base number.
                            char loaderKey = (char) Color.alpha(0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class holder = (Class) CameraInfoUnavailableException.read(loaderKey,
                                    5 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 801);
                            byte first = (byte) 0;
                            byte next = (byte) first;
                            Object[] name = new Object[1];
                            decodeNameA(first, next, (byte) next, name);
                            // invoke is later called with a null receiver, so the method found
                            // here must be static.
                            cached = holder.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            CameraInfoUnavailableException.cache.put(-950889282, cached);
                        }
                        charValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new second half feeds the mix for the first half in the same round.
                    pair[1] = charValue;
                    char first = pair[0];
                    // Same shape as the first mix, with the halves swapped and xorKeyC in place of
                    // xorKeyB.
                    int mixed1 = pair[1] + sum
                            ^ (pair[1] << 4) + (char) (int) (xorKeyC ^ 0x56a0d1525426437bL);
                    int shifted1 = pair[1] >>> 5;
                    char keyA = xorKeyA;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyA;
                        args[2] = shifted1;
                        args[1] = mixed1;
                        args[0] = (int) first;
                        Object cached = CameraInfoUnavailableException.cache.get(-950889282);
                        if (cached == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char loaderKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            int loaderLength = View.resolveSizeAndState(0, 0, 0) + 4;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class holder = (Class) CameraInfoUnavailableException.read(loaderKey, loaderLength,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 802);
                            byte start = (byte) 0;
                            byte next = (byte) start;
                            Object[] name = new Object[1];
                            decodeNameA(start, next, (byte) next, name);
                            cached = holder.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            CameraInfoUnavailableException.cache.put(-950889282, cached);
                        }
                        charValue1 = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // pair[0] is replaced only after pair[1] is updated, so the two half-rounds
                    // cannot be reordered.
                    pair[0] = charValue1;
                    sum -= 40503;
                }
                // After 16 rounds the pair is written at the same index it was read from.
                output[position.RemoteActionCompatParcelizer] = pair[0];
                output[position.RemoteActionCompatParcelizer + 1] = pair[1];
                try {
                    // The same position object is passed as both arguments; this call is kept in
                    // the cache under its own key, -1380084119, with a two-Object signature.
                    Object[] args = new Object[2];
                    args[1] = position;
                    args[0] = position;
                    Object cached = CameraInfoUnavailableException.cache.get(-1380084119);
                    if (cached == null) {
                        Class holder = (Class) CameraInfoUnavailableException.read((char) ((ViewConfiguration.getEdgeSlop()
                                >> 16) + 47057), View.combineMeasuredStates(0, 0) + 29,
                                182 - TextUtils.indexOf("", '0', 0));
                        byte start = (byte) 0;
                        byte next = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeNameA(start, next, (byte) (next - 1), name);
                        cached = holder.getMethod((String) name[0], Object.class, Object.class);
                        CameraInfoUnavailableException.cache.put(-1380084119, cached);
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
            // Only the first length chars are kept; length must not exceed output.length, or the
            // String constructor throws StringIndexOutOfBoundsException.
            decoded[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // Lets any throwable, checked or not, leave a method with no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets up the app bar toolbar.
     */
    @Override
    public final void asBinder()
    {
        AppToolbar toolbar = (AppToolbar) ((Transition$Segment$DefaultImpls) (androidx.viewbinding.ViewBinding) bindingLazy.getValue()).read.asBinder;
        Intrinsics.checkNotNullExpressionValue(toolbar, "viewBinding.appBar.toolbar");
        read(toolbar,
                (TextView) ((Transition$Segment$DefaultImpls) (androidx.viewbinding.ViewBinding) bindingLazy.getValue()).read.read,
                getString(2132018801), Integer.valueOf(2131234858));
    }

    /**
     * Registers the click listener of the button.
     */
    @Override
    public final void asBinder(Bundle savedInstanceState) {
        ((Transition$Segment$DefaultImpls) (androidx.viewbinding.ViewBinding) bindingLazy.getValue()).asInterface
                .setOnClickListener(new getUpperBound(this,7));
    }

    /**
     * Reads a cached pair of values through reflection, or computes and caches a new pair,
     * and reports when the two values differ.
     */
    @Override
    public final void attachBaseContext(Context context) {
        // Every throwable from the body below goes through rethrow unchanged.
        try {
            // Attached before the checks, so an early return below still leaves the base context
            // set.
            super.attachBaseContext(context);
            Object[] values;
            // Leaving the resolved block means values has been set. Breaking out of stale skips
            // straight to the recompute path.
            resolved: {
                byte length;
                stale: {
                    long expiry;
                    long now;
                    // Reads a long stamp from a static field whose name is decoded from
                    // nameTableB. A stamp of -1 means nothing is stored and goes directly to
                    // recompute.
                    try {
                        Class holder = (Class) CameraInfoUnavailableException.read((char) (45643
                                - View.MeasureSpec.makeMeasureSpec(0, 0)), TextUtils.indexOf("", "", 0, 0) + 27,
                                156 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte index = (byte) (nameTableB[8] + 1);
                        length = (byte) 24;
                        byte base = (byte) (nameTableB[1] + 1);
                        Object[] name = new Object[1];
                        decodeNameB(index, length, base, name);
                        long stamp = holder.getField((String) name[0]).getLong(null);
                        if (stamp == -1L) {
                            break stale;
                        }
                        // Stored values count as fresh until 1873 past the stamp, in the units of
                        // the value returned below.
                        expiry = stamp + 1873L;
                        // For thread ids below 2^22 the shift gives 0, so the length is 22.
                        int classNameLength = (android.os.Process.myTid() >> 22) + 22;
                        char[] className = {};
                        Object[] decodedClass = new Object[1];
                        decryptChars(classNameLength, className, decodedClass);
                        Class<?> clockClass = Class.forName((String) decodedClass[0]);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The sign term adds -1, 0 or 1 to 14.
                        int methodNameLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14;
                        char[] methodName = {};
                        Object[] decodedMethod = new Object[1];
                        decryptChars(methodNameLength, methodName, decodedMethod);
                        // Calls a no-argument static method on the decoded class and unboxes its
                        // Long result as now.
                        now = ((Long) clockClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Inside the window, the stored pair is read from a second named static field
                    // and used without recomputing.
                    if (expiry >= now) {
                        Class holder = (Class) CameraInfoUnavailableException.read((char) (45642
                                - TextUtils.lastIndexOf("", '0')), 27 - KeyEvent.keyCodeFromString(""),
                                ExpandableListView.getPackedPositionType(0L) + 156);
                        byte[] table = nameTableB;
                        byte index = (byte) (table[1] + 1);
                        byte size = (byte) table[29];
                        byte base = (byte) -table[11];
                        Object[] name = new Object[1];
                        decodeNameB(index, size, base, name);
                        values = (Object[]) holder.getField((String) name[0]).get(null);
                        break resolved;
                    }
                }
                // Recompute path, reached when no stamp is stored or now is past expiry.
                Context applicationContext;
                // A null context stays null and causes an early return, so the comparison at the
                // end is skipped.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int intValue;
                try {
                    // Loads a helper class and a one-Object-argument static method, both named
                    // from nameTableC, and calls it with this activity to get an int.
                    Object[] args = {this};
                    byte base = (byte) (nameTableC[5] + 1);
                    byte count = (byte) (nameTableC[5] + 1);
                    Object[] className = new Object[1];
                    decodeNameC(base, (byte) (base | 0xe), count, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodBase = (byte) -nameTableC[5];
                    byte methodIndex = (byte) nameTableC[5];
                    Object[] methodName = new Object[1];
                    decodeNameC(methodBase, methodIndex, (byte) (methodIndex + 1), methodName);
                    intValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object instance;
                try {
                    // The constructor takes a single int and is cached under key 1615633209.
                    Object[] args = {1496355918};
                    Object cached = CameraInfoUnavailableException.cache.get(1615633209);
                    if (cached == null) {
                        char loaderKey = (char) Color.alpha(0);
                        // Thread priority lies in -20..19, so priority+20 is 0..39 and >>6 gives
                        // 0, which makes the length 28.
                        int loaderLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 28;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        cached = ((Class) CameraInfoUnavailableException.read(loaderKey, loaderLength,
                                129 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                .getDeclaredConstructor(int.class);
                        CameraInfoUnavailableException.cache.put(1615633209, cached);
                    }
                    instance = ((Constructor) cached).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Calls a static method with (application context, intValue, 32, instance).
                    // Its fourth parameter type is itself loaded through read, and it returns the
                    // Object[] pair.
                    Object[] args = new Object[4];
                    args[3] = instance;
                    args[2] = 32;
                    args[1] = intValue;
                    args[0] = applicationContext;
                    Object cached = CameraInfoUnavailableException.cache.get(1728820907);
                    if (cached == null) {
                        Class holder = (Class) CameraInfoUnavailableException.read((char) (45643
                                - TextUtils.getCapsMode("", 0, 0)),
                                27 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                156 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte size = (byte) (nameTableB[1] + 1);
                        Object[] name = new Object[1];
                        decodeNameB((byte) 10, size, (byte) (size | 0x20), name);
                        cached = holder.getMethod((String) name[0], Context.class, int.class, int.class,
                                (Class) CameraInfoUnavailableException.read((char) View.MeasureSpec.getMode(0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 33,
                                306 - (ViewConfiguration.getLongPressTimeout() >> 16)));
                        CameraInfoUnavailableException.cache.put(1728820907, cached);
                    }
                    values = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the fresh pair into the field named by the same decodeNameB arguments as
                // the read on the fresh path.
                Class holder = (Class) CameraInfoUnavailableException.read((char) ((ViewConfiguration.getMinimumFlingVelocity()
                        >> 16) + 45643), (byte) KeyEvent.getModifierMetaStateMask() + 28,
                        View.MeasureSpec.getMode(0) + 156);
                byte[] table = nameTableB;
                byte index = (byte) (table[1] + 1);
                byte size = (byte) table[29];
                byte base = (byte) -table[11];
                Object[] name = new Object[1];
                decodeNameB(index, size, base, name);
                holder.getField((String) name[0]).set(null, values);
                long now;
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The sign term adds -1, 0 or 1 to 21 for the class-name length.
                    int classNameLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21;
                    char[] className = {};
                    Object[] decodedClass = new Object[1];
                    decryptChars(classNameLength, className, decodedClass);
                    Class<?> clockClass = Class.forName((String) decodedClass[0]);
                    int methodNameLength = (KeyEvent.getMaxKeyCode() >> 16) + 15;
                    char[] methodName = {};
                    Object[] decodedMethod = new Object[1];
                    decryptChars(methodNameLength, methodName, decodedMethod);
                    now = ((Long) clockClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object.
                Long stamp = now;
                Class stampHolder = (Class) CameraInfoUnavailableException.read((char) (45643 - Color.red(0)),
                        ExpandableListView.getPackedPositionGroup(0L) + 27, View.resolveSize(0, 0) + 156);
                byte[] stampTable = nameTableB;
                byte stampIndex = (byte) (stampTable[8] + 1);
                byte stampBase = (byte) (stampTable[1] + 1);
                Object[] stampName = new Object[1];
                // Uses the same decodeNameB arguments as the stamp read at the start, including
                // length 24. Storing now there restarts the freshness window.
                decodeNameB(stampIndex, length, stampBase, stampName);
                stampHolder.getField((String) stampName[0]).set(null, stamp);
            }
            // Both paths arrive here with values set; elements 1 and 0 are int arrays, and only
            // their first entries are compared.
            int expected = ((int[]) values[1])[0];
            int actual = ((int[]) values[0])[0];
            if (actual != expected) {
                // A mismatch only constructs CameraControl$OperationCanceledException with
                // (actual, expected, 2). It is not thrown, so any effect comes from its
                // constructor.
                new CameraControl$OperationCanceledException(actual, expected, 2);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These overrides pass straight through to the superclass and add no behaviour of their own.
     */
    @Override
    public final Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public final Resources getResources() {
        return super.getResources();
    }

    /**
     * Only the superclass runs here; the screen's own setup is in write and the asBinder methods.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as is, whatever its type. Callers
        // write throw rethrow(x) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
