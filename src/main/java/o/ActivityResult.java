/*
 * Carries an activity's result code and optional Intent through a Parcel. writeToParcel writes the
 * code, a presence flag, then the Intent, and the Parcel constructor reads them back in that same
 * order. CREATOR rebuilds instances through that constructor, and toString names the two standard
 * result codes.
 */
package o;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"BanParcelableUsage"})
public final class ActivityResult implements Parcelable {
    public static final Creator<ActivityResult> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ActivityResult(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ActivityResult[size];
        }
    };
    public final Intent data;
    public final int resultCode;

    @Override
    public final int describeContents() {
        return 0;
    }

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.resultCode);
        // The 0/1 flag tells the reader whether Intent data follows; the Parcel constructor checks
        // it in the same position, so the two sides must stay in step.
        parcel.writeInt(this.data == null ? 0 : 1);
        Intent intent = this.data;
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }

    public ActivityResult(Parcel parcel) {
        // Arguments are evaluated left to right, so the code is read first, then the flag, and the
        // Intent only when the flag is nonzero, mirroring writeToParcel.
        this(parcel.readInt(), parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final String toString() {
        String codeText;
        int code = this.resultCode;
        StringBuilder sb = new StringBuilder();
        sb.append("ActivityResult{resultCode=");
        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED; any other code, such as 5, prints
        // as its number.
        if (code == -1) {
            codeText = "RESULT_OK";
        } else {
            codeText = code == 0 ? "RESULT_CANCELED" : String.valueOf(code);
        }
        sb.append(codeText);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }
}
