/*
 * Holds three optional integer answers that Gson fills from JSON and Android can flatten into a
 * Parcel, where any of the three may be null. Gson maps the keys incomeSource, incomeLevel and
 * investmentObjective onto the fields, and the last key lands in investmentBackground.
 * writeToParcel and the nested creator's createFromParcel must agree on one layout: for each field
 * in declaration order, an int flag comes first, followed by the value when one is present.
 * equals, hashCode and toString all cover the same three fields.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import common.ModelSupport;

@StabilityInferred(parameters = 0)
public final class InvestmentBackgroundModel implements Parcelable {
    /**
     * Android looks up a public static field named exactly CREATOR to rebuild instances from a
     * Parcel, so this name must not change.
     */
    public static final Parcelable.Creator<InvestmentBackgroundModel> CREATOR = new InvestmentBackgroundModelCreator();

    /**
     * The fields are public and mutable, so changing one after the instance is stored as a hash
     * key changes hashCode and the entry can no longer be found.
     */
    @SerializedName("incomeSource")
    public Integer incomeSource;

    @SerializedName("incomeLevel")
    public Integer incomeLevel;

    /**
     * Gson reads and writes the key investmentObjective, not the field name, so the field can be
     * renamed without changing the JSON, but the annotation value cannot.
     */
    @SerializedName("investmentObjective")
    public Integer investmentBackground;

    /**
     * All three fields start null; Gson can build through this constructor and then set only the
     * keys present in the JSON.
     */
    public InvestmentBackgroundModel() {
        this(null, null, null);
    }

    public InvestmentBackgroundModel(final Integer incomeSource, final Integer incomeLevel, final Integer investmentBackground) {
        this.incomeSource = incomeSource;
        this.incomeLevel = incomeLevel;
        this.investmentBackground = investmentBackground;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching the cast.
        if (!(o instanceof InvestmentBackgroundModel)) {
            return false;
        }
        final InvestmentBackgroundModel investmentBackgroundModel = (InvestmentBackgroundModel) o;
        // Intrinsics.areEqual treats two nulls as equal and a null against a value as unequal, so
        // an unanswered field only matches another unanswered one.
        if (!Intrinsics.areEqual(this.incomeSource, investmentBackgroundModel.incomeSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.incomeLevel, investmentBackgroundModel.incomeLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.investmentBackground, investmentBackgroundModel.investmentBackground)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final Integer incomeSource = this.incomeSource;
        final int nullHash = 0;
        int sourceHash;
        if (incomeSource == null) {
            sourceHash = 0;
        } else {
            sourceHash = incomeSource.hashCode();
        }
        final Integer incomeLevel = this.incomeLevel;
        int levelHash;
        if (incomeLevel == null) {
            levelHash = 0;
        } else {
            levelHash = incomeLevel.hashCode();
        }
        final Integer investmentBackground = this.investmentBackground;
        int backgroundHash = nullHash;
        if (investmentBackground != null) {
            backgroundHash = investmentBackground.hashCode();
        }
        // A null field adds 0, and Integer.hashCode returns the value itself. With incomeSource 1,
        // incomeLevel 2 and investmentBackground 3, the result is (1*31+2)*31+3 = 1026; with all
        // three null it is 0.
        return (sourceHash * 31 + levelHash) * 31 + backgroundHash;
    }

    @Override
    public final String toString() {
        final Integer incomeSource = this.incomeSource;
        final Integer incomeLevel = this.incomeLevel;
        final Integer investmentBackground = this.investmentBackground;
        // A null field prints as the text null, and the third field is labelled
        // investmentBackground even though its JSON key is investmentObjective.
        final StringBuilder sb = new StringBuilder("InvestmentBackgroundModel(incomeSource=");
        sb.append(incomeSource);
        sb.append(", incomeLevel=");
        sb.append(incomeLevel);
        sb.append(", investmentBackground=");
        sb.append(investmentBackground);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        // Returning 0 states that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        final Integer incomeSource = this.incomeSource;
        // A null writes only the flag 0 and no value, which is why the reader skips the value read
        // when it sees 0.
        if (incomeSource == null) {
            parcel.writeInt(0);
        } else {
            // createFromParcel treats any nonzero flag as present and then reads exactly one more
            // int, so what ModelSupport.writeNonNullInt writes has to match that pair.
            ModelSupport.writeNonNullInt(parcel, incomeSource);
        }
        final Integer incomeLevel = this.incomeLevel;
        if (incomeLevel == null) {
            parcel.writeInt(0);
        } else {
            ModelSupport.writeNonNullInt(parcel, incomeLevel);
        }
        final Integer investmentBackground = this.investmentBackground;
        if (investmentBackground == null) {
            parcel.writeInt(0);
        } else {
            ModelSupport.writeNonNullInt(parcel, investmentBackground);
        }
    }

    public static final class InvestmentBackgroundModelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(final int size) {
            // Returns an array of nulls of the requested size, typed as InvestmentBackgroundModel
            // so that Parcel can fill it.
            return new InvestmentBackgroundModel[size];
        }

        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each value is preceded by a flag; 0 means the value is null
            final int sourceFlag = parcel.readInt();
            // investmentBackground starts null and is set only when its flag is nonzero, which
            // gives the same outcome as the if/else used for the other two fields.
            Integer investmentBackground = null;
            Integer incomeSource;
            if (sourceFlag == 0) {
                incomeSource = null;
            } else {
                incomeSource = parcel.readInt();
            }
            // Reads must follow the write order incomeSource, incomeLevel, investmentBackground;
            // swapping any two would shift every later int.
            final int levelFlag = parcel.readInt();
            Integer incomeLevel;
            if (levelFlag == 0) {
                incomeLevel = null;
            } else {
                incomeLevel = parcel.readInt();
            }
            final int backgroundFlag = parcel.readInt();
            if (backgroundFlag != 0) {
                investmentBackground = parcel.readInt();
            }
            return new InvestmentBackgroundModel(incomeSource, incomeLevel, investmentBackground);
        }
    }
}
