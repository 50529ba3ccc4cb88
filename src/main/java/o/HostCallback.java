/*
 * Base for hosts that carry an activity, its context, a Handler and a HostFragmentManager; the
 * other methods are defaults meant to be overridden, with findView returning null and hasView
 * returning true.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.util.Preconditions;

import java.io.PrintWriter;

public abstract class HostCallback<E> extends HostBase {
    public final Activity activity;
    public final Context context;
    public final HostFragmentManager fragmentManager = new HostFragmentManager();
    public final Handler handler;

    public void dump(PrintWriter printWriter, String[] args) {
    }

    @Override // o.HostBase
    public View findView(int i) {
        return null;
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(this.context);
    }

    public abstract HostActivity getHost();

    public boolean hasFeature(String str) {
        return false;
    }

    @Override // o.HostBase
    public boolean hasView() {
        return true;
    }

    public void invalidate() {
    }

    public HostCallback(HostActivity host) {
        // new Handler() binds to the calling thread's Looper, so the constructor must run on a
        // thread that has one.
        Handler newHandler = new Handler();
        this.activity = host;
        // The same host serves as both activity and context; a null host throws here with the
        // message context == null.
        this.context = (Context) Preconditions.checkNotNull(host, "context == null");
        this.handler = (Handler) Preconditions.checkNotNull(newHandler, "handler == null");
    }
}
