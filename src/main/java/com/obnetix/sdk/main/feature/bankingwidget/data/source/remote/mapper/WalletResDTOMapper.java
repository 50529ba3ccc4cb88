/*
 * Builds the domain WalletResponse from a BaseDTO whose result is a WalletResDTO, copying ids,
 * bank name and balances as strings, replacing a missing account number and turning the creation
 * time into a Joda DateTime.
 */
package com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO;
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper;
import com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.api.dto.WalletResDTO;
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.WalletResponse;


import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class WalletResDTOMapper extends RetrofitResMapper<BaseDTO<WalletResDTO>, WalletResponse> {

    public WalletResDTOMapper(Gson gson) {
        super(gson);
        Intrinsics.checkNotNullParameter(gson, "gson");
    }

    @Override
    public WalletResponse map(BaseDTO<WalletResDTO> dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        String walletId = dataModel.getResult().getWalletId();
        String bankName = dataModel.getResult().getBankName();
        String obnetixBalance = dataModel.getResult().getObnetixBalance();
        String depositoBalance = dataModel.getResult().getDepositoBalance();
        String wishListBalance = dataModel.getResult().getWishlistBalance();
        String accountNumber = dataModel.getResult().getAccountNumber();
        // A null account number becomes "-", so the domain object always holds a displayable
        // string.
        String accountNumberNormalized = (accountNumber == null) ? "-" : accountNumber;
        // createdAt must be a decimal string of epoch milliseconds; for example "0" gives the Unix
        // epoch, while a non-numeric or null value makes Long.parseLong throw
        // NumberFormatException.
        DateTime dateTime = new DateTime(Long.parseLong(dataModel.getResult().getCreatedAt()));
        return new WalletResponse(walletId, bankName, obnetixBalance, depositoBalance, wishListBalance, accountNumberNormalized, dateTime);
    }
}
