/*
 * Starts the direct debit flow by reading a built DirectDebitUIFlow's config and constructing a
 * DirectDebitComponent from its context, callback and partner data.
 */
package com.obnetix.sdk.main.builder;

import com.obnetix.sdk.main.builder.data.DebitPartnerData;
import com.obnetix.sdk.main.feature.directdebit.presentation.component.DirectDebitComponent;
import com.obnetix.sdk.main.presentation.extension.AnyExtensionKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class InitialisationHandler {

	public final void showDirectDebitFlow(@NotNull DirectDebitUIFlow directDebitUIFlow) {
		Intrinsics.checkNotNullParameter(directDebitUIFlow, "directDebitUIFlow");
		DirectDebitUIFlowConfig config = directDebitUIFlow.getBuilder$obnetix_sdk_productionRelease().getConfig();
		// The additional info is passed as its String.valueOf text, or as null, and the third
		// partner argument is always null.
		new DirectDebitComponent(config.getContext(), config.getCallback(), new DebitPartnerData(config.getAmount(), !AnyExtensionKt.isNull(config.getAdditionalInfo()) ? String.valueOf(config.getAdditionalInfo()) : null, null));
	}

}
