/*
 * Mutable holder for every banking widget option, with plain getters and setters that accept null
 * and perform no checks. Required fields are enforced only later, when
 * InitializationHandler.showBankingWidget reads them and throws for the first missing one. The
 * identifiers may stay null and are passed along as they are.
 */
package com.obnetix.sdk.main.builder;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.external.data.PrefilledUser;

import org.jetbrains.annotations.Nullable;

import android.content.Context;

public final class ObnetixWidgetUIFlowConfig {

	/**
	 * Also the first place InitializationHandler searches for a ComponentActivity, before the
	 * container's context.
	 */
	@Nullable
	private Context context;

	@Nullable
	private ViewGroup container;

	/**
	 * Used as the activity when neither context unwraps to a ComponentActivity and this object is
	 * itself one.
	 */
	@Nullable
	private LifecycleOwner lifecycleOwner;

	@Nullable
	private FragmentManager fragmentManager;

	@Nullable
	private PrefilledUser prefilledUser;

	/**
	 * Optional, unlike the five fields above, and forwarded with firstTimeLoginId to
	 * CommonExtensionKt.setPartnerUserInfo.
	 */
	@Nullable
	private String idCardNumber;

	@Nullable
	private String firstTimeLoginId;

	@ColorRes
	private int bgWidgetNotRegistered = R.color.colorWhite;

	@ColorRes
	private int mainBgWidgetSdk = R.color.colorWhite;

	@ColorRes
	private int bgWidgetRejected = R.color.colorWhite;

	@Nullable
	public final Context getContext() {
		return this.context;
	}

	public final void setContext(@Nullable Context context) {
		this.context = context;
	}

	@Nullable
	public final ViewGroup getContainer() {
		return this.container;
	}

	public final void setContainer(@Nullable ViewGroup viewGroup) {
		this.container = viewGroup;
	}

	@Nullable
	public final LifecycleOwner getLifecycleOwner() {
		return this.lifecycleOwner;
	}

	public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		this.lifecycleOwner = lifecycleOwner;
	}

	@Nullable
	public final FragmentManager getFragmentManager() {
		return this.fragmentManager;
	}

	public final void setFragmentManager(@Nullable FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	@Nullable
	public final PrefilledUser getPrefilledUser() {
		return this.prefilledUser;
	}

	public final void setPrefilledUser(@Nullable PrefilledUser prefilledUser) {
		this.prefilledUser = prefilledUser;
	}

	@Nullable
	public final String getIdCardNumber() {
		return this.idCardNumber;
	}

	public final void setIdCardNumber(@Nullable String idCardNumber) {
		this.idCardNumber = idCardNumber;
	}

	@Nullable
	public final String getFirstTimeLoginId() {
		return this.firstTimeLoginId;
	}

	public final void setFirstTimeLoginId(@Nullable String firstTimeLoginId) {
		this.firstTimeLoginId = firstTimeLoginId;
	}

	public final int getBgWidgetNotRegistered() {
		return this.bgWidgetNotRegistered;
	}

	public final void setBgWidgetNotRegistered(@ColorRes int bgWidgetNotRegistered) {
		this.bgWidgetNotRegistered = bgWidgetNotRegistered;
	}

	public final int getMainBgWidgetSdk() {
		return this.mainBgWidgetSdk;
	}

	public final void setMainBgWidgetSdk(@ColorRes int mainBgWidgetSdk) {
		this.mainBgWidgetSdk = mainBgWidgetSdk;
	}

	public final int getBgWidgetRejected() {
		return this.bgWidgetRejected;
	}

	public final void setBgWidgetRejected(@ColorRes int bgWidgetRejected) {
		this.bgWidgetRejected = bgWidgetRejected;
	}
}
