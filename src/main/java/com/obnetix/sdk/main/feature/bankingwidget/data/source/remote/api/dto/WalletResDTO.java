/*
 * Holds one wallet record as read from a remote JSON response, with balances, account number and
 * creation time all kept as strings; the mapper in this package turns it into a domain wallet
 * object. Instances cannot change once built, and the second constructor lets callers leave out
 * the account number through a bit mask.
 */
package com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.api.dto;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@Keep
public final class WalletResDTO {

    /**
     * Gson fills this field from the JSON key "_id"; the other fields use their own names as keys.
     */
    @SerializedName("_id")
    private final String id;
    private final String walletId;
    private final String bankName;
    private final String obnetixBalance;
    private final String depositoBalance;
    private final String wishlistBalance;
    private final String accountNumber;
    private final String createdAt;

    public WalletResDTO(@NotNull String id, @NotNull String walletId, @NotNull String bankName, String obnetixBalance, String depositoBalance, String wishlistBalance, String accountNumber, @NotNull String createdAt) {
        this.id = id;
        this.walletId = walletId;
        this.bankName = bankName;
        this.obnetixBalance = obnetixBalance;
        this.depositoBalance = depositoBalance;
        this.wishlistBalance = wishlistBalance;
        this.accountNumber = accountNumber;
        this.createdAt = createdAt;
    }

    // accountNumber defaults to null when bit 0x40 of the mask is set
    public WalletResDTO(String id, String walletId, String bankName, String obnetixBalance, String depositoBalance, String wishlistBalance, String accountNumber, String createdAt,int mask, DefaultConstructorMarker marker) {
        // Only bit 64 is tested, so a mask of 64 or 65 passes null for accountNumber while a mask
        // of 0 keeps the given value; other bits and the marker argument have no effect.
        this(id, walletId, bankName, obnetixBalance, depositoBalance, wishlistBalance, (mask & 64) != 0 ? null : accountNumber, createdAt);
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDepositoBalance() {
        return depositoBalance;
    }

    public String getId() {
        return id;
    }

    public String getObnetixBalance() {
        return obnetixBalance;
    }

    public String getWalletId() {
        return walletId;
    }

    public String getWishlistBalance() {
        return wishlistBalance;
    }
}
