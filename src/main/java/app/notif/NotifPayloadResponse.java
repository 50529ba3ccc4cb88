/*
 * Holds one notification entry that Gson deserializes from the JSON keys in the SerializedName
 * annotations, and carries it between Android components as a Parcelable written and read in one
 * fixed field order. Most members are plain reads, plus value-based equals, hashCode and toString
 * over the constructor fields. Reading the loan preference, which category() also does, first runs
 * a reflective check. That check reuses or recomputes a cached Object[] state kept in static
 * fields of a class resolved at run time, saves a time reading next to it, and ends in an
 * exception when two int entries of that state differ. The class, method and field names the check
 * needs are built at run time by decodeChars and the decodeString helpers from static tables and a
 * seed, which the static initializer sets up first.
 */
package app.notif;

import kotlin.jvm.internal.Intrinsics;

import o.Util;

import common.ModelHelpers;

import o.CameraAccessExceptionCompat;

import o.CameraControl;

import o.CameraInfoUnavailableException;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;


/**
 * Immutable apart from isOpen and payload, which are public and non-final; payload is no
 * constructor argument and is only filled after construction, as createFromParcel does.
 */
public final class NotifPayloadResponse implements Parcelable {
    @SerializedName("content")
    public final NotifContent content;
    @SerializedName("id")
    private final String id;
    @SerializedName("number")
    public final String number;
    @SerializedName("page")
    private final String page;
    @SerializedName("params")
    public final NotifParams params;
    @SerializedName("status")
    public final String status;
    @SerializedName("time")
    public final String time;
    @SerializedName("type")
    public final String type;
    /**
     * Android looks up this static field to rebuild instances; its reader must take fields in
     * exactly the order writeToParcel writes them.
     */
    public static final Creator<NotifPayloadResponse> CREATOR = new NotifPayloadResponseCreator();
    /**
     * Set by initStatics rather than here; decodeChars reads this table and decodeSeed, so it
     * relies on the static block having finished.
     */
    private static char[] decodeCharTable;
    private static long decodeSeed;
    /**
     * Read only by decodeStringE, which indexes it from start + 5.
     */
    public static final byte[] keyH = {};
    public static final int keyHValue;
    /**
     * tableD, tableA and tableC feed decodeStringD, decodeStringA and decodeStringC, and
     * getLoanPreference also reads fixed entries of them to form those helpers' arguments.
     */
    public static final byte[] tableD;
    public static final int tableDValue;
    public static final byte[] tableA;
    public static final int tableAValue;
    private static byte[] tableC;
    public static final int tableCValue;
    @SerializedName("loanPreference")
    private final String loanPreference;
    /**
     * Mutable yet part of equals and hashCode, so changing it while an instance sits in a
     * hash-based collection changes its hash there.
     */
    public boolean isOpen;
    /**
     * Not part of equals, hashCode or toString, so two responses that differ only here compare
     * equal; it is parceled last.
     */
    @SerializedName("payload")
    public NotifPayload payload;

    static {
        keyHValue = 248;
        tableD = new byte[]{};
        tableDValue = 2;
        tableA = new byte[]{};
        tableAValue = 55;
        tableC = new byte[]{};
        tableCValue = 121;
        // Runs after the table fields above are assigned and sets the char table and seed that
        // decodeChars reads.
        initStatics();
    }

    /**
     * Returns the loan preference. On the way it refreshes the cached check state
     * and stops the app when the two stored values disagree.
     */
    public final String getLoanPreference() {
        // Every throwable, checked or not, is handed to sneakyThrow at the end, so the method
        // needs no throws clause.
        try {
            Object[] checkState;
            // The labeled blocks steer control: break stale falls through to recomputing the
            // state, break loaded skips past the recompute to the comparison with checkState
            // already loaded from the cache.
            loaded: {
                stale: {
                    try {
                        // The key, start and length passed to CameraInfoUnavailableException.read
                        // select a class whose static fields hold the saved time and state; thread
                        // time is not negative, so the start here is 41 + 1 = 42.
                        char key = (char) (View.resolveSize(0, 0) + 50488);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class holderClass = (Class) CameraInfoUnavailableException.read(key,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 41,
                                86 - (ViewConfiguration.getTouchSlop() >> 8));
                        // Field name for the saved time: offset tableA[11] - 1, with seed and
                        // length set to its negation, unlike the tableA[9] and tableA[11]
                        // arguments used for the state field.
                        byte offset = (byte) (tableA[11] - 1);
                        byte seed = (byte) -offset;
                        Object[] fieldName = new Object[1];
                        decodeStringA(offset, seed, seed, fieldName);
                        long savedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        // -1 in the time field means nothing has been saved yet, so the state is
                        // recomputed.
                        if (savedTime == -1L) {
                            break stale;
                        }
                        int classLength = 21 - (byte) KeyEvent.getModifierMetaStateMask();
                        float maxVolume = AudioTrack.getMaxVolume();
                        char classKey = (char) (36482 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        int classOffset = ViewConfiguration.getWindowTouchSlop() >> 8;
                        Object[] className = new Object[1];
                        decodeChars(classLength, classKey, classOffset, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodLength = TextUtils.indexOf("", "", 0) + 15;
                        char methodKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 9136);
                        int methodOffset = 22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        Object[] methodName = new Object[1];
                        decodeChars(methodLength, methodKey, methodOffset, methodName);
                        // The cached state is only reused while it is recent enough
                        if (savedTime + 1992L < ((Long) clockClass.getDeclaredMethod((String) methodName[0])
                                .invoke(null)).longValue()) {
                            // Taken when the reading is more than 1992 past savedTime: with
                            // savedTime 10000 the cache serves readings up to 11992 and is rebuilt
                            // from 11993.
                            break stale;
                        }
                    } catch (Exception e) {
                        // Any reflection failure while checking freshness becomes a
                        // RuntimeException with neither message nor cause, so the first exception
                        // does not reach the caller.
                        throw new RuntimeException();
                    }
                    // Fresh cache: load the Object[] state from the holder class's other static
                    // field and skip the recompute.
                    Class holderClass = (Class) CameraInfoUnavailableException.read((char) (50487
                            - android.os.Process.getGidForName("")), 41 - TextUtils.lastIndexOf("", '0', 0),
                            TextUtils.indexOf("", '0', 0) + 87);
                    byte[] table = tableA;
                    byte offset = table[9];
                    byte seed = table[11];
                    Object[] fieldName = new Object[1];
                    decodeStringA(offset, seed, seed, fieldName);
                    checkState = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                    break loaded;
                }
                // Recompute path: a Context is first taken from a static no-argument getter on a
                // class named at run time.
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int appLength = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 25;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char appKey = (char) (32539 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                int appOffset = 37 - View.getDefaultSize(0, 0);
                Object[] appClassName = new Object[1];
                decodeChars(appLength, appKey, appOffset, appClassName);
                Class<?> appClass = Class.forName((String) appClassName[0]);
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                int getterLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 17;
                long threadTime = SystemClock.currentThreadTimeMillis();
                char getterKey = (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                int getterOffset = (android.os.Process.myTid() >> 22) + 63;
                Object[] getterName = new Object[1];
                decodeChars(getterLength, getterKey, getterOffset, getterName);
                Context context = (Context) appClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    // Narrowed to the application context before it is passed on.
                    context = context.getApplicationContext();
                }
                // Without a Context the check is skipped and the value returned unchecked; neither
                // static field has been touched yet, so the next call tries again.
                if (context == null) {
                    return loanPreference;
                }
                int token;
                try {
                    // Derives an int token from this instance through a static method that takes
                    // one Object.
                    Object[] args = {this};
                    byte length = tableC[25];
                    byte seed = (byte) -tableC[32];
                    Object[] className = new Object[1];
                    decodeStringC(length, length, seed, className);
                    Class<?> tokenClass = Class.forName((String) className[0]);
                    byte methodLength = tableC[25];
                    byte methodStart = (byte) -tableC[2];
                    Object[] methodName = new Object[1];
                    decodeStringC(methodLength, methodStart, (byte) (methodStart & 0x38), methodName);
                    token = (Integer) tokenClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a target's exception in an InvocationTargetException;
                    // throwing its cause brings up the first exception, and a throwable without a
                    // cause is rethrown as it is. The other catch blocks of this shape work the
                    // same way.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Calls the static three-parameter method with the context, the token and 4;
                    // the first parameter type is itself built from tableC, and invoke throws
                    // unless the context is an instance of it.
                    Object[] args = new Object[3];
                    args[2] = 4;
                    args[1] = token;
                    args[0] = context;
                    byte length = tableD[16];
                    byte start = (byte) -tableD[14];
                    byte seed = tableD[16];
                    Object[] className = new Object[1];
                    decodeStringD(length, start, seed, className);
                    Class<?> stateClass = Class.forName((String) className[0]);
                    byte methodLength = tableD[14];
                    byte methodStart = tableD[36];
                    byte methodSeed = tableD[16];
                    Object[] methodNameHolder = new Object[1];
                    decodeStringD(methodLength, methodStart, methodSeed, methodNameHolder);
                    String methodName = (String) methodNameHolder[0];
                    Class[] parameterTypes = new Class[3];
                    byte typeLength = tableC[9];
                    byte typeSeed = tableC[25];
                    Object[] typeName = new Object[1];
                    decodeStringC(typeLength, (byte) (typeLength | 0x24), typeSeed, typeName);
                    parameterTypes[0] = Class.forName((String) typeName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    checkState = (Object[]) stateClass.getMethod(methodName, parameterTypes).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Key 50488, start 42 and length 86 as in the time read above, since Color.rgb(0,
                // 0, 0) is -16777216 and -16777174 - (-16777216) = 42.
                Class holderClass = (Class) CameraInfoUnavailableException.read((char) (View.MeasureSpec.getSize(0) + 50488),
                        -16777174 - Color.rgb(0, 0, 0), TextUtils.getTrimmedLength("") + 86);
                byte[] table = tableA;
                byte offset = table[9];
                byte seed = table[11];
                Object[] fieldName = new Object[1];
                decodeStringA(offset, seed, seed, fieldName);
                // The state is stored under the same tableA[9]/tableA[11] field name the fresh
                // path reads, and before the time, so the time written next always belongs to a
                // state already in place.
                holderClass.getField((String) fieldName[0]).set(null, checkState);
                long now;
                try {
                    float friction = ViewConfiguration.getScrollFriction();
                    int clockLength = (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 21;
                    char clockKey = (char) (36481 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    int clockOffset = KeyEvent.getMaxKeyCode() >> 16;
                    Object[] clockClassName = new Object[1];
                    decodeChars(clockLength, clockKey, clockOffset, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    int methodLength = 15 - Color.blue(0);
                    char methodKey = (char) (9183 - AndroidCharacter.getMirror('0'));
                    int methodOffset = 22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] methodName = new Object[1];
                    decodeChars(methodLength, methodKey, methodOffset, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object; setting a long field from a Long
                // unboxes it.
                Long savedTime = now;
                float complexToFloat = TypedValue.complexToFloat(0);
                char timeKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 50488);
                int timeStart = Drawable.resolveOpacity(0, 0) + 42;
                float maxVolume = AudioTrack.getMaxVolume();
                Class timeHolderClass = (Class) CameraInfoUnavailableException.read(timeKey, timeStart,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 85);
                // Same arguments as the time read at the top, so this writes the field that read
                // checks.
                byte timeOffset = (byte) (tableA[11] - 1);
                byte timeSeed = (byte) -timeOffset;
                Object[] timeFieldName = new Object[1];
                decodeStringA(timeOffset, timeSeed, timeSeed, timeFieldName);
                timeHolderClass.getField((String) timeFieldName[0]).set(null, savedTime);
            }
            // checkState must hold at least two entries, both non-empty int arrays; only index 0
            // of each is compared.
            int expected = ((int[]) checkState[1])[0];
            int actual = ((int[]) checkState[0])[0];
            if (actual != expected) {
                List results = new ArrayList<>();
                Object first;
                try {
                    Object[] args = {checkState};
                    // Resolved methods are cached in CameraInfoUnavailableException.e under fixed
                    // int keys, so the class lookup and getMethod only run the first time a key is
                    // missing.
                    Object method = CameraInfoUnavailableException.e.get(268180029);
                    if (method == null) {
                        char key = (char) (24175 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) CameraInfoUnavailableException.read(key,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41,
                                1147 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("read", Object[].class);
                        CameraInfoUnavailableException.e.put(268180029, method);
                    }
                    first = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                results.add(first);
                Object second;
                try {
                    Object[] args = {checkState};
                    Object method = CameraInfoUnavailableException.e.get(-62645080);
                    if (method == null) {
                        method = ((Class) CameraInfoUnavailableException.read((char) (24175 - Color.argb(0, 0, 0, 0)),
                                42 - Color.argb(0, 0, 0, 0), 1147 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("asInterface", Object[].class);
                        CameraInfoUnavailableException.e.put(-62645080, method);
                    }
                    second = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                results.add(second);
                // Built from the two ints, 8 and the two collected results; the object is not
                // kept, so only its constructor's effects count.
                new CameraControl.OperationCanceledException(actual, expected, 8, results);
                // Deliberately fails with an out-of-range index
                int[] values = new int[actual];
                int last = actual - 1;
                values[last] = 1;
                // actual * last is a product of two consecutive ints and thus even, overflow
                // included, so the index is 0 - 1 = -1; actual 3 gives 3 * 2 % 2 - 1 = -1, and
                // makeText is never reached.
                Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
            }
            // Reached only when the two ints match, whether the state came from the cache or was
            // just rebuilt.
            return loanPreference;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int hashCode() {
        // Folds each field into a 31-based polynomial in the order content, number, page, params,
        // time, type, id, status, loanPreference, isOpen, imgUrl; null fields add 0, and content
        // needs no null guard because the constructor rejects null.
        int hashCode = ((((((((((((this.content.hashCode() * 31) + (this.number == null ? 0 : this.number.hashCode())) * 31) + (this.page == null ? 0 : this.page.hashCode())) * 31) + (this.params == null ? 0 : this.params.hashCode())) * 31) + (this.time == null ? 0 : this.time.hashCode())) * 31) + (this.type == null ? 0 : this.type.hashCode())) * 31) + (this.id == null ? 0 : this.id.hashCode())) * 31;
        // isOpen adds 1 or 0; payload is left out, which matches equals and keeps equal objects at
        // equal hashes.
        return ((((((hashCode + (this.status == null ? 0 : this.status.hashCode())) * 31) + (this.loanPreference == null ? 0 : this.loanPreference.hashCode())) * 31) + (this.isOpen ? 1 : 0)) * 31) + (this.imgUrl != null ? this.imgUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in the same order as in hashCode; payload is not printed.
        StringBuilder builder = new StringBuilder("NotifPayloadResponse(content=");
        builder.append(this.content);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", page=");
        builder.append(this.page);
        builder.append(", params=");
        builder.append(this.params);
        builder.append(", time=");
        ModelHelpers.appendPair(builder, this.time, ", type=", this.type, "");
        ModelHelpers.appendPair(builder, this.id, ", status=", this.status, ", loanPreference=");
        return Util.appendStringAndBuild(builder.append(this.loanPreference).append(", isOpen=").append(this.isOpen)
                .append(", imgUrl="), this.imgUrl, ")");
    }

    /**
     * Only content is checked and throws if null; every other argument may be null, and payload
     * starts out null.
     */
    public NotifPayloadResponse(NotifContent content, String number, String page, NotifParams params, String time, String type, String id, String status, String loanPreference, boolean isOpen, String imgUrl) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.number = number;
        this.page = page;
        this.params = params;
        this.time = time;
        this.type = type;
        this.id = id;
        this.status = status;
        this.loanPreference = loanPreference;
        this.isOpen = isOpen;
        this.imgUrl = imgUrl;
    }

    /**
     * Final and set in the constructor like the other fields, though declared below it.
     */
    public final String imgUrl;

    /** The message screen's reads: the time, type, number and status it was sent with. */
    public final String date() {
        // Returns the time string as received, with no parsing or formatting.
        return this.time;
    }

    public final String type() {
        return this.type;
    }

    public final String number() {
        return this.number;
    }

    public final String status() {
        return this.status;
    }

    /** A new loan's category (syaria or conventional), the lender's loan preference it was sent for. */
    public final String category() {
        // Goes through getLoanPreference, so this read runs the same reflective check and can
        // throw.
        return getLoanPreference();
    }

    public final NotifPayload payload() {
        return this.payload;
    }

    public final String getImageUrl() {
        return this.imgUrl;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This order is the parcel layout: content, number, page, the params flag with params,
        // time, type, id, status, loanPreference, isOpen, imgUrl, then payload; createFromParcel
        // must read in the same order.
        this.content.writeToParcel(parcel, flags);
        parcel.writeString(this.number);
        parcel.writeString(this.page);
        // params writes itself inline, so a leading 0 or 1 tells the reader whether any params
        // data follows.
        if (this.params == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.params.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.time);
        parcel.writeString(this.type);
        parcel.writeString(this.id);
        parcel.writeString(this.status);
        parcel.writeString(this.loanPreference);
        // Booleans travel as ints; the reader takes any nonzero value as true.
        parcel.writeInt(this.isOpen ? 1 : 0);
        parcel.writeString(this.imgUrl);
        // writeParcelable records the class name before the data so the reader can find the right
        // creator; a null payload is written as a null marker.
        parcel.writeParcelable(this.payload, flags);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also turns away null.
        if (!(obj instanceof NotifPayloadResponse)) {
            return false;
        }
        NotifPayloadResponse other = (NotifPayloadResponse) obj;
        // Compares the same fields as hashCode, payload excluded, with areEqual treating two nulls
        // as equal.
        return Intrinsics.areEqual(this.content, other.content) && Intrinsics.areEqual((Object) this.number, (Object) other.number) && Intrinsics.areEqual((Object) this.page, (Object) other.page) && Intrinsics.areEqual(this.params, other.params) && Intrinsics.areEqual((Object) this.time, (Object) other.time) && Intrinsics.areEqual((Object) this.type, (Object) other.type) && Intrinsics.areEqual((Object) this.id, (Object) other.id) && Intrinsics.areEqual((Object) this.status, (Object) other.status) && Intrinsics.areEqual((Object) this.loanPreference, (Object) other.loanPreference) && this.isOpen == other.isOpen && Intrinsics.areEqual((Object) this.imgUrl, (Object) other.imgUrl);
    }

    /**
     * Decodes {@code length} characters of the char table starting at {@code offset} into out[0].
     */
    private static void decodeChars(int length, char key, int offset, Object[] out) {
        // Two passes over length positions: the first maps each table char to a long through two
        // reflected static calls, the second narrows each long to a char; counter.asBinder is the
        // index both passes share.
        try {
            // An object is used as the counter so that the reflected call below can advance its
            // asBinder field in place.
            CameraAccessExceptionCompat counter = new CameraAccessExceptionCompat();
            long[] values = new long[length];
            counter.asBinder = 0;
            while (counter.asBinder < length) {
                int current = counter.asBinder;
                // Reads decodeCharTable from offset through offset + length - 1, so offset plus
                // length must stay within the table.
                char encoded = decodeCharTable[offset + counter.asBinder];
                long mapped;
                try {
                    Object[] args = {(int) encoded};
                    // First step: a static int-to-long method maps the encoded char.
                    Object method = CameraInfoUnavailableException.e.get(-934775720);
                    if (method == null) {
                        Class resolvedClass = (Class) CameraInfoUnavailableException.read((char) (ExpandableListView.getPackedPositionChild(0L)
                                + 39723), 4 - KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 782);
                        byte start = (byte) -1;
                        byte nameLength = (byte) (start + 1);
                        Object[] methodName = new Object[1];
                        decodeStringE(start, nameLength, nameLength, methodName);
                        method = resolvedClass.getMethod((String) methodName[0], int.class);
                        CameraInfoUnavailableException.e.put(-934775720, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = counter.asBinder;
                long seed = decodeSeed;
                long decoded;
                try {
                    // Second step mixes the mapped value with the position, decodeSeed and key
                    // through a method taking three longs and an int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mapped;
                    Object method = CameraInfoUnavailableException.e.get(1023256593);
                    if (method == null) {
                        Class resolvedClass = (Class) CameraInfoUnavailableException.read((char) ((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 45643), 27 - Color.argb(0, 0, 0, 0), 204 - AndroidCharacter.getMirror('0'));
                        byte start = (byte) -1;
                        byte nameLength = (byte) (start + 1);
                        Object[] methodName = new Object[1];
                        decodeStringE(start, nameLength, (byte) (nameLength + 1), methodName);
                        method = resolvedClass.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                        CameraInfoUnavailableException.e.put(1023256593, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // current holds the index read before the reflected calls.
                values[current] = decoded;
                // Advances counter.asBinder
                try {
                    // Nothing else in this loop changes counter.asBinder, so the loop ends only
                    // through this call.
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = CameraInfoUnavailableException.e.get(2063653506);
                    if (method == null) {
                        Class resolvedClass = (Class) CameraInfoUnavailableException.read((char) (ViewConfiguration.getDoubleTapTimeout()
                                >> 16), 23 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                63 - Color.alpha(0));
                        byte start = (byte) -1;
                        byte nameLength = (byte) (start + 1);
                        Object[] methodName = new Object[1];
                        decodeStringE(start, nameLength, (byte) (nameLength + 2), methodName);
                        method = resolvedClass.getMethod((String) methodName[0], Object.class, Object.class);
                        CameraInfoUnavailableException.e.put(2063653506, method);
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
            char[] chars = new char[length];
            counter.asBinder = 0;
            while (counter.asBinder < length) {
                // The (char) (int) cast keeps only the low 16 bits of each long.
                chars[counter.asBinder] = (char) (int) values[counter.asBinder];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = CameraInfoUnavailableException.e.get(2063653506);
                    if (method == null) {
                        // Same cache key, 2063653506, as in the first pass, so for a positive
                        // length that pass has already cached the method and this lookup is
                        // skipped.
                        char resolveKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class resolvedClass = (Class) CameraInfoUnavailableException.read(resolveKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 22,
                                63 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte start = (byte) -1;
                        byte nameLength = (byte) (start + 1);
                        Object[] methodName = new Object[1];
                        decodeStringE(start, nameLength, (byte) (nameLength + 2), methodName);
                        method = resolvedClass.getMethod((String) methodName[0], Object.class, Object.class);
                        CameraInfoUnavailableException.e.put(2063653506, method);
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
            // A length of 0 gives an empty string without reading either table.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the char table and the 64-bit seed that decodeChars mixes into every char; called once,
     * at the end of the static block.
     */
    static void initStatics() {
        decodeCharTable = new char[]{};
        decodeSeed = -8252616205197273903L;
    }

    // Each decodeString method writes a string built from its byte table into out[0].
    private static void decodeStringA(short offset, int seed, int length, Object[] out) {
        // The result has length * 3 + 5 bytes; the first is 119 - seed * 22, and each later one
        // adds tableA[index] - 5 with index running from offset + 5. Length 1 gives 8 bytes from
        // tableA[offset + 5] through tableA[offset + 11].
        int index = offset + 4;
        byte[] table = tableA;
        int value = 119 - seed * 22;
        int size = length * 3 + 5;
        byte[] bytes = new byte[size];
        int position = -1;
        int last = size - 1;
        if (table == null) {
            value = index + value - 5;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // new String(bytes, 0) uses the high-byte constructor: each byte becomes a char
                // with high byte 0, so values 0 to 255 map straight across with no charset; the
                // other decoders build their strings the same way.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = value + table[index] - 5;
        }
    }

    private static void decodeStringC(byte length, int start, short seed, Object[] out) {
        // The result has length * 7 + 16 bytes; the first is seed + 97, and each later one
        // subtracts tableC[index] + 4 with index running from 41 - start. Length 0 gives 16 bytes
        // from tableC[41 - start] through tableC[55 - start].
        int size = length * 7 + 16;
        byte[] table = tableC;
        int value = seed + 97;
        int index = 40 - start;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            value = last - value - 4;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            position++;
            value = value - table[index] - 4;
        }
    }

    private static void decodeStringD(short length, short start, byte seed, Object[] out) {
        int value = 97 - seed * 4;
        // Size is 69 - length * 58: 69 for length 0, 11 for length 1, and negative from length 2
        // up, where new byte[] throws NegativeArraySizeException.
        int size = 69 - length * 58;
        // The first byte is 97 - seed * 4, and each later one subtracts tableD[index] + 1 with
        // index running from start + 5; length 1 reads tableD[start + 5] through tableD[start +
        // 14].
        int index = start + 4;
        byte[] table = tableD;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            value = last - index - 1;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = table[index];
            position = next;
            value = value - step - 1;
        }
    }

    private static void decodeStringE(int start, short length, int seed, Object[] out) {
        // The result has length * 2 + 1 bytes: the first is seed + 99, and each later one
        // subtracts keyH[index] with index running from start + 5. decodeChars passes length 0, so
        // its names are one char taken from the seed alone and keyH is never read.
        int value = seed + 99;
        byte[] table = keyH;
        int size = length * 2 + 1;
        int index = start + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            value = -last + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = -table[index] + value;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class NotifPayloadResponseCreator implements Creator {
        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the given size, as the Creator contract asks.
            return new NotifPayloadResponse[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            NotifContent content = NotifContent.CREATOR.createFromParcel(parcel);
            String number = parcel.readString();
            String page = parcel.readString();
            // Reads the presence flag first; 0 leaves params null and reads no params data.
            NotifParams params = (NotifParams) (parcel.readInt() == 0 ? null : NotifParams.CREATOR.createFromParcel(parcel));
            String time = parcel.readString();
            String type = parcel.readString();
            String id = parcel.readString();
            String status = parcel.readString();
            String loanPreference = parcel.readString();
            // Any nonzero value is true, matching writeInt(isOpen ? 1 : 0).
            boolean isOpen = parcel.readInt() != 0;
            String imgUrl = parcel.readString();
            NotifPayloadResponse response = new NotifPayloadResponse(content, number, page, params, time, type, id, status, loanPreference, isOpen, imgUrl);
            // Read last with NotifPayload's class loader so its class can be found, and set after
            // construction because the constructor has no payload parameter.
            response.payload = parcel.readParcelable(NotifPayload.class.getClassLoader());
            return response;
        }
    }
}
