/*
 * Rewrites each outgoing OkHttp request so the SDK client id, read from InitSdkLocalData on every
 * call, sits in the URL path. intercept copies the old URL's parts into a fresh HttpUrl.Builder,
 * splices in the id, rebuilds the request with the original headers and passes it down the chain.
 * setHostPrefix only chooses the scheme.
 */
package com.obnetix.sdk.main.data.source.remote.api.interceptor;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Rebuilds every request URL from its scheme, host, port, path and query, adding the client id as the
 * second path segment; method, body and headers are kept.
 */
@Instrumented
public final class EmbeddedBankingNetworkInterceptor implements okhttp3.Interceptor {
    public final com.obnetix.sdk.main.feature.general.InitSdkLocalData initSdkLocalData;
    
    public EmbeddedBankingNetworkInterceptor(com.obnetix.sdk.main.feature.general.InitSdkLocalData initSdkLocalData) {
        super();
        this.initSdkLocalData = initSdkLocalData;
    }
    
    @java.lang.Override()
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        String host = chain.request().url().host();
        // Copied into a mutable list because the insertion below changes it.
        ArrayList pathSegments = new ArrayList((Collection) chain.request().url().pathSegments());
        Iterable queryParameterNames = CollectionsKt.toList(chain.request().url()
                .queryParameterNames());
        Headers headers = chain.request().headers();
        // The scheme mirrors the original URL, so https stays https.
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder().scheme(setHostPrefix(chain)).host(host)
                .port(chain.request().url().port());
        // Read on every request, so a changed client id applies to the next call. Locale.ROOT
        // keeps lower-casing independent of the device language.
        String clientId = initSdkLocalData.getClientId().toLowerCase(Locale.ROOT);
        // Insert the lower-cased client id right after the first path segment
        pathSegments.add(1, clientId);
        // Example: /api/v1/pay with client id "ABC" becomes /api/abc/v1/pay.
        for (String segment : (ArrayList<String>) pathSegments) {
            urlBuilder.addPathSegment(segment);
        }
        int index = 0;
        // Parameters are re-added by index, so repeated names and their order survive.
        for (; index < chain.request().url().querySize(); index++) {
            urlBuilder.addQueryParameter(chain.request().url().queryParameterName(index),
                    chain.request().url().queryParameterValue(index));
        }
        // Only the URL changes, because method and body come from newBuilder. The old URL's
        // fragment and user credentials are not copied.
        Request.Builder requestBuilder = chain.request().newBuilder().headers(headers).url(urlBuilder.build());
        return chain.proceed(!(requestBuilder instanceof Request.Builder) ? requestBuilder.build()
                : OkHttp3Instrumentation.build(requestBuilder));
    }
    
    public final java.lang.String setHostPrefix(okhttp3.Interceptor.Chain chain) {
        return chain.request().url().isHttps() ? "https" : "http";
    }
}
