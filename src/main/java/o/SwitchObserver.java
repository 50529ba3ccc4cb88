/*
 * One LiveData observer class that dispatches each new value by a kind fixed at construction. Kind
 * 0 forwards the value to a receiver. Kind 1 fills a network transaction overview from a pair of
 * transaction and URL-encoding flag. Kinds 2 and 3 pass the value to static handlers on the
 * target. Any other kind hands the value and the target, as a callback, to notifyNonNull. The
 * target is cast according to kind, so a target of the wrong type for its kind throws
 * ClassCastException when a value arrives.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;
import com.obnetix.sdk.main.external.Event;
import com.obnetix.sdk.main.presentation.BaseActivityVM;

import id.melsano.core.utils.CommonUtilsKt;

import kotlin.Pair;

public final class SwitchObserver implements Observer {
    public final int kind;
    public final Object target;

    public SwitchObserver(Object o, int id) {
        this.kind = id;
        this.target = o;
    }

    @Override
    public final void onChanged(Object t) {
        Object tgt = this.target;
        int idx = this.kind;
        switch (idx) {
            case 0:
                ((ValueDelegate.Receiver)tgt).accept(t);
                break;
            case 1:
                OverviewFragment fragment = (OverviewFragment)tgt;
                Pair pair = (Pair)t;
                int stability = OverviewFragment.stability;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                HttpTransaction transaction = (HttpTransaction)pair.component1();
                // Unboxing means a null second component would throw NullPointerException here.
                boolean encode = (Boolean)pair.component2();
                OverviewBinding binding = fragment.overviewBinding;
                // Throws if the fragment's binding is not set yet, so values must arrive only once
                // the overview view exists.
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("overviewBinding");
                    throw null;
                }

                String text;
                if(transaction == null) {
                    text = null;
                }
                else {
                    // The encode flag from the pair selects which form of the URL is shown.
                    text = transaction.getFormattedUrl(encode);
                }

                binding.url.setText(text);
                if(transaction == null) {
                    text = null;
                }
                else {
                    text = transaction.getMethod();
                }

                binding.method.setText(text);
                if(transaction == null) {
                    text = null;
                }
                else {
                    text = transaction.getProtocol();
                }

                binding.protocol.setText(text);
                Object status;
                if(transaction == null) {
                    status = null;
                }
                else {
                    status = transaction.getStatus();
                }

                // String.valueOf turns a missing transaction or status into the text "null"
                // instead of clearing the field.
                binding.status.setText(String.valueOf(status));
                if(transaction == null) {
                    text = null;
                }
                else {
                    text = transaction.getResponseSummaryText();
                }

                binding.responseSummary.setText(text);
                Boolean ssl;
                if(transaction == null) {
                    ssl = null;
                }
                else {
                    ssl = transaction.isSsl();
                }

                // Visibility 8 is GONE and 0 is VISIBLE. The SSL row is hidden only when the SSL
                // state is unknown; otherwise it shows "Yes" or "No".
                if(ssl == null) {
                    binding.sslGroup.setVisibility(8);
                }
                else {
                    if(Intrinsics.areEqual(ssl, Boolean.TRUE)) {
                        binding.sslGroup.setVisibility(0);
                        binding.sslValue.setText("Yes");
                    }
                    else {
                        binding.sslGroup.setVisibility(0);
                        binding.sslValue.setText("No");
                    }
                }

                // The TLS and cipher rows are only made visible here, never hidden, so without a
                // value they keep whatever visibility they had before. The getter is called a
                // second time to set the text.
                if((transaction == null ? null : transaction.getResponseTlsVersion()) != null) {
                    binding.tlsVersionValue.setText(transaction.getResponseTlsVersion());
                    binding.tlsGroup.setVisibility(0);
                }

                if((transaction == null ? null : transaction.getResponseCipherSuite()) != null) {
                    binding.cipherSuiteValue.setText(transaction.getResponseCipherSuite());
                    binding.cipherSuiteGroup.setVisibility(0);
                }

                if(transaction == null) {
                    text = null;
                }
                else {
                    text = transaction.getRequestDateString();
                }

                // The remaining fields follow the same pattern: each one gets the transaction's
                // formatted string, or null text when there is no transaction.
                binding.requestTime.setText(text);
                if(transaction == null) {
                    text = null;
                }
                else {
                    text = transaction.getResponseDateString();
                }

                binding.responseTime.setText(text);
                if(transaction == null) {
                    text = null;
                }
                else {
                    text = transaction.getDurationString();
                }

                binding.duration.setText(text);
                if(transaction == null) {
                    text = null;
                }
                else {
                    text = transaction.getRequestSizeString();
                }

                binding.requestSize.setText(text);
                if(transaction == null) {
                    text = null;
                }
                else {
                    text = transaction.getResponseSizeString();
                }

                binding.responseSize.setText(text);
                if(transaction == null) {
                    text = null;
                }
                else {
                    text = transaction.getTotalSizeString();
                }

                binding.totalSize.setText(text);
                break;
            case 2:
                PairScreen.onPair(((PairScreen)tgt), ((Pair)t));
                break;
            case 3:
                BaseActivityVM.handleEvent(((BaseActivityVM)tgt), ((Event)t));
                break;
            default:
                // Any kind above 3 lands here, with the target treated as the callback.
                CommonUtilsKt.notifyNonNull(t, (NonNullCallback)tgt);
                break;
        }
    }
}
