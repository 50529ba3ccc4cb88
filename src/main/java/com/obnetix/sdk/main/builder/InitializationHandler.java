/*
 * Validates a widget flow's config and launches the banking widget. showBankingWidget checks the
 * required fields in a fixed order, throwing a NullPointerException whose message names the setter
 * for the first missing one. It then passes the prefilled user and identifiers to
 * CommonExtensionKt.setPartnerUserInfo and locates a ComponentActivity from the context, the
 * container's context or the lifecycle owner. Finally it constructs a BankingWidgetComponent with
 * that activity, the views and the background colors.
 */
package com.obnetix.sdk.main.builder;

import androidx.activity.ComponentActivity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.obnetix.sdk.main.external.data.PrefilledUser;
import com.obnetix.sdk.main.feature.bankingwidget.presentation.component.BankingWidgetComponent;
import com.obnetix.sdk.main.presentation.extension.CommonExtensionKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;


public final class InitializationHandler {

	@NotNull
	public static final Companion Companion = new Companion(null);
	@NotNull
	private static final String CONTEXT_NULL_EXCEPTION = "Context must be set with .setContext(<<context>>)";
	@NotNull
	private static final String CONTAINER_NULL_EXCEPTION = "Container must be set with .setContainer(<<viewGroup>>)";
	@NotNull
	private static final String FRAGMENT_MANAGER_NULL_EXCEPTION = "FragmentManager must be set with .setFragmentManager(<<fragmentManager>>)";
	@NotNull
	private static final String LIFECYCLE_OWNER_NULL_EXCEPTION = "LifecycleOwner must be set with .setLifecycleOwner(<<lifecycleOwner>>)";
	@NotNull
	private static final String PREFILLED_USER_NULL_EXCEPTION = "PrefilledUser must be set with .setPrefilledUser(<<prefilledUser>>)";

	public static final class Companion {

		private Companion() {
		}

		public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}

	/**
	 * Because the checks run in order, a config missing both context and container reports only
	 * the context message. setPartnerUserInfo runs before the activity search, so it has already
	 * been called if the IllegalStateException below is thrown.
	 */
	public final void showBankingWidget(@NotNull ObnetixWidgetUIFlow obnetixWidgetUIFlow) {
		Intrinsics.checkNotNullParameter(obnetixWidgetUIFlow, "obnetixWidgetUIFlow");
		ObnetixWidgetUIFlowConfig config = obnetixWidgetUIFlow.getBuilder$obnetix_sdk_productionRelease().getConfig();
		Context context = config.getContext();
		if (context == null) {
			throw new NullPointerException(CONTEXT_NULL_EXCEPTION);
		}
		ViewGroup container = config.getContainer();
		if (container == null) {
			throw new NullPointerException(CONTAINER_NULL_EXCEPTION);
		}
		LifecycleOwner lifecycleOwner = config.getLifecycleOwner();
		if (lifecycleOwner == null) {
			throw new NullPointerException(LIFECYCLE_OWNER_NULL_EXCEPTION);
		}
		FragmentManager fragmentManager = config.getFragmentManager();
		if (fragmentManager == null) {
			throw new NullPointerException(FRAGMENT_MANAGER_NULL_EXCEPTION);
		}
		PrefilledUser prefilledUser = config.getPrefilledUser();
		if (prefilledUser == null) {
			throw new NullPointerException(PREFILLED_USER_NULL_EXCEPTION);
		}
		CommonExtensionKt.setPartnerUserInfo(prefilledUser, config.getIdCardNumber(), config.getFirstTimeLoginId());
		// Fallback order is the configured context first, then the container's own context, and
		// last the lifecycle owner only if it is itself a ComponentActivity.
		ComponentActivity activity = findActivity(context);
		if (activity == null) {
			activity = findActivity(container.getContext());
		}
		if (activity == null && lifecycleOwner instanceof ComponentActivity) {
			activity = (ComponentActivity) lifecycleOwner;
		}
		if (activity == null) {
			throw new IllegalStateException("Context, container or lifecycle owner must belong to a ComponentActivity");
		}
		new BankingWidgetComponent(activity, container, lifecycleOwner, fragmentManager, config.getBgWidgetNotRegistered(), config.getMainBgWidgetSdk(), config.getBgWidgetRejected());
	}

	/**
	 * Unwraps ContextWrapper layers until a ComponentActivity is found. Example: a
	 * ContextThemeWrapper around an activity returns that activity after one step, while a context
	 * that is neither an activity nor a wrapper returns null. The base == current check keeps a
	 * wrapper whose base is itself from looping forever.
	 */
	private static ComponentActivity findActivity(Context context) {
		Context current = context;
		while (current != null) {
			if (current instanceof ComponentActivity) {
				return (ComponentActivity) current;
			}
			if (!(current instanceof ContextWrapper)) {
				return null;
			}
			Context base = ((ContextWrapper) current).getBaseContext();
			if (base == current) {
				return null;
			}
			current = base;
		}
		return null;
	}
}
