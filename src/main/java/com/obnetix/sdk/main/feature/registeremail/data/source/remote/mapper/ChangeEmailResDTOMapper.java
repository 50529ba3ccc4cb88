/*
 * Maps the change-email API response to the domain model. It copies only the response's result
 * field, and passes the injected Gson to the shared Retrofit response mapper base.
 */
package com.obnetix.sdk.main.feature.registeremail.data.source.remote.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper;
import com.obnetix.sdk.main.feature.registeremail.data.source.remote.model.response.ChangeEmailResponse;
import com.obnetix.sdk.main.feature.registeremail.domain.model.ChangeEmailModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeEmailResDTOMapper extends RetrofitResMapper<ChangeEmailResponse, ChangeEmailModel> {
    @Override
    public ChangeEmailModel map(ChangeEmailResponse dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        // Any other fields of the response are dropped.
        return new ChangeEmailModel(dataModel.getResult());
    }

    public ChangeEmailResDTOMapper(Gson gson) {
        super(gson);
        // Kotlin null-checks parameters after the super call, so the base receives gson before the
        // check runs.
        Intrinsics.checkNotNullParameter(gson, "gson");
    }
}
