/*
 * OkHttp interceptor that times each call and reports it to New Relic with the URL, method,
 * status, byte counts and response text. It returns the response unchanged.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import com.newrelic.agent.android.NewRelic;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

@StabilityInferred(parameters = 0)
public final class NetworkTimingInterceptor implements Interceptor {
	@Override
	public final Response intercept(Interceptor.Chain chain) throws IOException {
		Intrinsics.checkNotNullParameter(chain, "chain");
		Request request = chain.request();
		// Timing starts before proceed, so it covers the rest of the chain and the network
		// exchange, measured as raw nanoTime readings.
		long startTime = System.nanoTime();
		RequestBody requestBody = request.body();
		// contentLength can be -1 when the length is unknown, and that value is reported as the
		// bytes sent.
		long bytesSent = requestBody != null ? requestBody.contentLength() : 0L;
		Response response = chain.proceed(request);
		long endTime = System.nanoTime();
		// peekBody copies bytes without using up the body, so the returned response can still be
		// read; with Long.MAX_VALUE the whole body is held in memory.
		String responseText = response.peekBody(Long.MAX_VALUE).string();
		ResponseBody responseBody = response.body();
		// This can also be -1 for a body whose length is unknown.
		long bytesReceived = responseBody != null ? responseBody.contentLength() : 0L;
		NewRelic.noticeHttpTransaction(request.url().toString(), request.method(), response.code(), startTime, endTime, bytesSent, bytesReceived, responseText);
		return response;
	}
}
