/*
 * Carries the details of one loan in final public fields and moves them through Android Parcels.
 * The main constructor rejects null for every String and for the list, so equals, hashCode,
 * toString and writeToParcel use those fields without null guards. A second constructor fills
 * defaults from a bit mask, and the no-argument constructor uses it to set every field to an empty
 * string, zero or an empty list. writeToParcel and LoanInfoDetailModelCreator.createFromParcel
 * share one field order, and the investmentSource list travels as a count followed by its
 * elements.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import common.HashSupport;
import common.ModelSupport;
import common.TextSupport;

@StabilityInferred(parameters = 0)
public final class LoanDetail implements Parcelable {
    /**
     * Android looks up a public static field named exactly CREATOR to rebuild instances from a
     * Parcel, so this name must not change.
     */
    public static final Parcelable.Creator<LoanDetail> CREATOR = new LoanInfoDetailModelCreator();

    public final long maximumFundingAmount;
    public final String detailId;
    public final long availableAmount;
    public final int loanId;
    /**
     * This field holds the very list passed to the constructor, not a copy, so later changes to
     * that list change equals, hashCode and what writeToParcel writes.
     */
    public final List<Integer> investmentSource;
    public final int paymentMethod;
    public final int tenor;
    public final String inital;
    public final String loanProductType;
    public final String type;
    public final String longName;
    public final String grade;
    public final String loanType;
    public final String tenorType;
    public final String dueDate;
    public final long amount;
    public final String number;
    public final String industryType;
    public final long totalInvestment;
    public final String ratePa;
    public final long minimumFunding;

    public LoanDetail() {
        // The mask 2097151 is 0x1FFFFF, with the low 21 bits set, one per argument. Every
        // placeholder null or 0 passed here is therefore replaced: Strings become "", numbers
        // become 0 and investmentSource becomes an EmptyList.
        this(null, null, 0L, null, null, null, null, 0, null, null, null, 0L, 0L, 0L, 0L, null, 0, null, null, 0, 2097151);
    }

    public LoanDetail(String longName, final String type, final String inital, final long amount, final String number, final String grade, final String ratePa, String industryType, final int tenor, String tenorType, final String dueDate, final String detailId, final long minimumFunding, final long maximumFundingAmount, final long availableAmount, final long totalInvestment, final List<Integer> list, final int loanId, final String loanType, final String loanProductType, final int paymentMethod) {
        // Each check throws at once on a null argument, which lets longName.hashCode() and the
        // Parcel writes run without null guards.
        Intrinsics.checkNotNullParameter(longName, "longName");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(inital, "inital");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(grade, "grade");
        Intrinsics.checkNotNullParameter(ratePa, "ratePa");
        Intrinsics.checkNotNullParameter(industryType, "industryType");
        Intrinsics.checkNotNullParameter(tenorType, "tenorType");
        Intrinsics.checkNotNullParameter(dueDate, "dueDate");
        Intrinsics.checkNotNullParameter(detailId, "detailId");
        Intrinsics.checkNotNullParameter(list, "investmentSource");
        Intrinsics.checkNotNullParameter(loanType, "loanType");
        Intrinsics.checkNotNullParameter(loanProductType, "loanProductType");
        this.longName = longName;
        this.type = type;
        this.inital = inital;
        this.amount = amount;
        this.number = number;
        this.grade = grade;
        this.ratePa = ratePa;
        this.industryType = industryType;
        this.tenor = tenor;
        this.tenorType = tenorType;
        this.dueDate = dueDate;
        this.detailId = detailId;
        this.minimumFunding = minimumFunding;
        this.maximumFundingAmount = maximumFundingAmount;
        this.availableAmount = availableAmount;
        this.totalInvestment = totalInvestment;
        this.investmentSource = list;
        this.loanId = loanId;
        this.loanType = loanType;
        this.loanProductType = loanProductType;
        this.paymentMethod = paymentMethod;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public LoanDetail(final String type, final String inital, final long amount, final String number, final String grade, final String ratePa, final String industryType, final int tenor, final String tenorType, final String dueDate, final String detailId, final long minimumFunding, final long maximumFundingAmount, final long availableAmount, final long totalInvestment, final List list, final int loanId, final String loanType, final String loanProductType, final int paymentMethod, final int defaultsMask) {
        // The bits run from 0x1 for longName to 0x100000 for paymentMethod, in the main
        // constructor's argument order. For example, a mask of 0x9 yields longName "" and amount
        // 0L, and every other argument passes through unchanged.
        this((defaultsMask & 0x1) != 0x0 ? "" : null,
                (defaultsMask & 0x2) != 0x0 ? "" : type,
                (defaultsMask & 0x4) != 0x0 ? "" : inital,
                (defaultsMask & 0x8) != 0x0 ? 0L : amount,
                (defaultsMask & 0x10) != 0x0 ? "" : number,
                (defaultsMask & 0x20) != 0x0 ? "" : grade,
                (defaultsMask & 0x40) != 0x0 ? "" : ratePa,
                (defaultsMask & 0x80) != 0x0 ? "" : industryType,
                (defaultsMask & 0x100) != 0x0 ? 0 : tenor,
                (defaultsMask & 0x200) != 0x0 ? "" : tenorType,
                (defaultsMask & 0x400) != 0x0 ? "" : dueDate,
                (defaultsMask & 0x800) != 0x0 ? "" : detailId,
                (defaultsMask & 0x1000) != 0x0 ? 0L : minimumFunding,
                (defaultsMask & 0x2000) != 0x0 ? 0L : maximumFundingAmount,
                (defaultsMask & 0x4000) != 0x0 ? 0L : availableAmount,
                (defaultsMask & 0x8000) != 0x0 ? 0L : totalInvestment,
                (defaultsMask & 0x10000) != 0x0 ? EmptyList.INSTANCE : list,
                (defaultsMask & 0x20000) != 0x0 ? 0 : loanId,
                (defaultsMask & 0x40000) != 0x0 ? "" : loanType,
                (defaultsMask & 0x80000) != 0x0 ? "" : loanProductType,
                (defaultsMask & 0x100000) != 0x0 ? 0 : paymentMethod);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // This call cannot throw, because the constructor rejected a null longName.
        final int hashCode = this.longName.hashCode();
        // Each helper takes the running hash as its second argument and returns the next value, so
        // the fields are folded in a fixed chain that follows the order in which equals compares
        // them.
        int hash = ModelSupport.hashWithString(this.type, hashCode * 31);
        final int inatalHash = ModelSupport.hashWithString(this.inital, hash);
        hash = ModelSupport.hashWithLong(this.amount, inatalHash);
        final int numberHash = ModelSupport.hashWithString(this.number, hash);
        final int gradeHash = ModelSupport.hashWithString(this.grade, numberHash);
        final int ratePaHash = ModelSupport.hashWithString(this.ratePa, gradeHash);
        final int industryTypeHash = ModelSupport.hashWithString(this.industryType, ratePaHash);
        final int tenorHash = HashSupport.hashWithInt(this.tenor, industryTypeHash);
        final int tenorTypeHash = ModelSupport.hashWithString(this.tenorType, tenorHash);
        final int dueDateHash = ModelSupport.hashWithString(this.dueDate, tenorTypeHash);
        final int detailIdHash = ModelSupport.hashWithString(this.detailId, dueDateHash);
        final int minimumFundingHash = ModelSupport.hashWithLong(this.minimumFunding, detailIdHash);
        final int maximumFundingHash = ModelSupport.hashWithLong(this.maximumFundingAmount, minimumFundingHash);
        final int availableAmountHash = ModelSupport.hashWithLong(this.availableAmount, maximumFundingHash);
        final int totalInvestmentHash = ModelSupport.hashWithLong(this.totalInvestment, availableAmountHash);
        final int investmentSourceHash = HashSupport.hashWithList(this.investmentSource, totalInvestmentHash);
        final int loanIdHash = HashSupport.hashWithInt(this.loanId, investmentSourceHash);
        final int loanTypeHash = ModelSupport.hashWithString(this.loanType, loanIdHash);
        final int loanProductTypeHash = ModelSupport.hashWithString(this.loanProductType, loanTypeHash);
        // paymentMethod is added to the last running hash directly rather than passed through a
        // helper.
        return loanProductTypeHash + Integer.hashCode(this.paymentMethod);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoanDetail)) {
            return false;
        }
        final LoanDetail loanDetail = (LoanDetail)o;
        // All 21 fields are compared: longs and ints by value, and Strings and the list through
        // Intrinsics.areEqual. As a result, investmentSource must hold equal elements in the same
        // order.
        return Intrinsics.areEqual(this.longName, loanDetail.longName) && Intrinsics.areEqual(this.type, loanDetail.type) && Intrinsics.areEqual(this.inital, loanDetail.inital) && this.amount == loanDetail.amount && Intrinsics.areEqual(this.number, loanDetail.number) && Intrinsics.areEqual(this.grade, loanDetail.grade) && Intrinsics.areEqual(this.ratePa, loanDetail.ratePa) && Intrinsics.areEqual(this.industryType, loanDetail.industryType) && this.tenor == loanDetail.tenor && Intrinsics.areEqual(this.tenorType, loanDetail.tenorType) && Intrinsics.areEqual(this.dueDate, loanDetail.dueDate) && Intrinsics.areEqual(this.detailId, loanDetail.detailId) && this.minimumFunding == loanDetail.minimumFunding && this.maximumFundingAmount == loanDetail.maximumFundingAmount && this.availableAmount == loanDetail.availableAmount && this.totalInvestment == loanDetail.totalInvestment && Intrinsics.areEqual(this.investmentSource, loanDetail.investmentSource) && this.loanId == loanDetail.loanId && Intrinsics.areEqual(this.loanType, loanDetail.loanType) && Intrinsics.areEqual(this.loanProductType, loanDetail.loanProductType) && this.paymentMethod == loanDetail.paymentMethod;
    }

    @Override
    public final String toString() {
        final String longName = this.longName;
        final String type = this.type;
        final String inital = this.inital;
        final long amount = this.amount;
        final String number = this.number;
        final String grade = this.grade;
        final String ratePa = this.ratePa;
        final String industryType = this.industryType;
        final int tenor = this.tenor;
        final String tenorType = this.tenorType;
        final String dueDate = this.dueDate;
        final String detailId = this.detailId;
        final long minimumFunding = this.minimumFunding;
        final long maximumFundingAmount = this.maximumFundingAmount;
        final long availableAmount = this.availableAmount;
        final long totalInvestment = this.totalInvestment;
        final List<Integer> investmentSource = this.investmentSource;
        final int loanId = this.loanId;
        final String loanType = this.loanType;
        final String loanProductType = this.loanProductType;
        final int paymentMethod = this.paymentMethod;
        // The class label is LoanInfoDetailModel, not the class name. Anything searching this
        // text must use that label.
        final StringBuilder sb = new StringBuilder("LoanInfoDetailModel(longName=");
        sb.append(longName);
        sb.append(", type=");
        sb.append(type);
        sb.append(", inital=");
        sb.append(inital);
        sb.append(", amount=");
        sb.append(amount);
        sb.append(", number=");
        sb.append(number);
        sb.append(", grade=");
        sb.append(grade);
        sb.append(", ratePa=");
        sb.append(ratePa);
        sb.append(", industryType=");
        sb.append(industryType);
        sb.append(", tenor=");
        sb.append(tenor);
        sb.append(", tenorType=");
        sb.append(tenorType);
        sb.append(", dueDate=");
        sb.append(dueDate);
        sb.append(", detailId=");
        sb.append(detailId);
        sb.append(", minimumFunding=");
        sb.append(minimumFunding);
        sb.append(", maximumFundingAmount=");
        sb.append(maximumFundingAmount);
        sb.append(", availableAmount=");
        sb.append(availableAmount);
        sb.append(", totalInvestment=");
        sb.append(totalInvestment);
        sb.append(", investmentSource=");
        // The list prints through its own toString; an ArrayList holding 1 and 2 prints as [1, 2].
        sb.append(investmentSource);
        sb.append(", loanId=");
        sb.append(loanId);
        sb.append(", loanType=");
        sb.append(loanType);
        sb.append(", loanProductType=");
        sb.append(loanProductType);
        sb.append(", paymentMethod=");
        return TextSupport.appendAndClose(sb, paymentMethod, ")");
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order fixes the parcel layout. Moving, adding or removing any write here needs
        // the same change in createFromParcel, or every later field is read from the wrong
        // position.
        parcel.writeString(this.longName);
        parcel.writeString(this.type);
        parcel.writeString(this.inital);
        parcel.writeLong(this.amount);
        parcel.writeString(this.number);
        parcel.writeString(this.grade);
        parcel.writeString(this.ratePa);
        parcel.writeString(this.industryType);
        parcel.writeInt(this.tenor);
        parcel.writeString(this.tenorType);
        parcel.writeString(this.dueDate);
        parcel.writeString(this.detailId);
        parcel.writeLong(this.minimumFunding);
        parcel.writeLong(this.maximumFundingAmount);
        parcel.writeLong(this.availableAmount);
        parcel.writeLong(this.totalInvestment);
        // The size goes before the elements so the reader knows how many ints follow; an empty
        // list writes just 0.
        final Iterator<Integer> iterator = this.investmentSource.iterator();
        parcel.writeInt(this.investmentSource.size());
        while (iterator.hasNext()) {
            // Each element is unboxed, so a null entry in the list throws NullPointerException
            // here.
            parcel.writeInt((int)iterator.next());
        }
        parcel.writeInt(this.loanId);
        parcel.writeString(this.loanType);
        parcel.writeString(this.loanProductType);
        parcel.writeInt(this.paymentMethod);
    }

    public static final class LoanInfoDetailModelCreator implements Parcelable.Creator
    {
        @Override
        public final Object[] newArray(final int size) {
            // Returns an array of nulls of the requested size, typed as LoanDetail so that Parcel
            // can fill it.
            return new LoanDetail[size];
        }

        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads mirror writeToParcel one for one.
            final String longName = parcel.readString();
            final String type = parcel.readString();
            final String inital = parcel.readString();
            final long amount = parcel.readLong();
            final String number = parcel.readString();
            final String grade = parcel.readString();
            final String ratePa = parcel.readString();
            final String industryType = parcel.readString();
            final int tenor = parcel.readInt();
            final String tenorType = parcel.readString();
            final String dueDate = parcel.readString();
            final String detailId = parcel.readString();
            final long minimumFunding = parcel.readLong();
            final long maximumFundingAmount = parcel.readLong();
            final long availableAmount = parcel.readLong();
            final long totalInvestment = parcel.readLong();
            // sourceCount is the size written before the elements. A negative count makes the
            // ArrayList constructor throw IllegalArgumentException, and the loop reads exactly
            // that many ints.
            final int sourceCount = parcel.readInt();
            final ArrayList<Integer> list = new ArrayList<Integer>(sourceCount);
            for (int i = 0; i != sourceCount; ++i) {
                list.add(parcel.readInt());
            }
            // Java evaluates arguments left to right, so loanId, loanType, loanProductType and
            // paymentMethod are read in that order, matching the last four writes. The
            // constructor's null checks run again, so any string that reads back as null makes it
            // throw.
            return new LoanDetail(longName, type, inital, amount, number, grade, ratePa, industryType, tenor, tenorType, dueDate, detailId, minimumFunding, maximumFundingAmount, availableAmount, totalInvestment, list, parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt());
        }
    }
}
