/*
 * Serves a Flutter method channel named "http_certificate_pinning" while attached to an engine and
 * answers only the "check" method. That work is handed to a CheckTask on a single-thread executor,
 * so it runs off the calling thread and the task receives the channel result. onAttachedToEngine
 * rebuilds the executor when an earlier detach shut it down, so attach, detach and attach again
 * keeps working. An exception thrown while dispatching is reported by posting an ErrorReply with
 * that result to a handler on the main looper.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Instrumented
public final class CertificatePinningPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    /**
     * A single worker thread runs check tasks one at a time, in the order they were submitted.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so ErrorReply runs on the main thread and not on the thread that
     * caught the exception.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MethodChannel channel;

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // This plugin instance handles the channel, so calls use this instance's executor and
        // handler.
        if (this.executor == null || this.executor.isShutdown()) {
            // Without this step, a second attach after onDetachedFromEngine would submit to a
            // shut-down executor, and execute would throw RejectedExecutionException.
            this.executor = Executors.newSingleThreadExecutor();
        }
        this.channel = new MethodChannel(binding.getBinaryMessenger(), "http_certificate_pinning");
        this.channel.setMethodCallHandler(this);
    }

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        if (this.channel != null) {
            // Unregistering the handler stops the engine from routing further calls to this
            // instance after detach.
            this.channel.setMethodCallHandler(null);
            this.channel = null;
        }
        if (this.executor != null) {
            // shutdown accepts no new tasks but lets tasks already queued run to completion.
            this.executor.shutdown();
        }
    }

    @Override // io.flutter.plugin.common.MethodChannel.MethodCallHandler
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        try {
            // Any method name other than "check" is answered with notImplemented and nothing is
            // queued.
            if (!Intrinsics.areEqual((Object) call.method, (Object) "check")) {
                result.notImplemented();
                return;
            }
            ExecutorService executorService = this.executor;
            if (executorService != null) {
                // onMethodCall returns without replying, because the CheckTask now holds the
                // result.
                executorService.execute(new CheckTask(11, this, call, result));
            }
        } catch (Exception e) {
            // This catches, for example, a RejectedExecutionException from an executor that is
            // already shut down.
            Handler handler = this.mainHandler;
            if (handler != null) {
                handler.post(new ErrorReply(20, result, e));
            }
        }
    }
}
