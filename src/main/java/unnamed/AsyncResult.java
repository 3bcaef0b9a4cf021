/*
 * Holds the outcome of one asynchronous operation that ends at most once, by complete() or fail(),
 * and relays it to listeners on the main thread through MainThreadPoster. The first addListener
 * call on a pending result starts the work through the subclass's start(obj); later listeners only
 * join the set. A listener added after the outcome gets it posted at once and is never stored. The
 * methods read and change this state under the instance lock, and the listener set is emptied once
 * the outcome has been sent.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Iterator;

public abstract class AsyncResult {
    public final Context context;
    public boolean completed;
    public Throwable error;
    public boolean started;
    public final HashSet listeners = new HashSet();

    public interface AsyncResultListener {
        void onFailure(AsyncResult asyncResult, Throwable th);

        void onSuccess(AsyncResult asyncResult);

        void onProgress(AsyncResult asyncResult, float f);
    }

    public AsyncResult(Context context) {
        // Only the application context is kept, so the Context passed in is not retained by this
        // object.
        this.context = context.getApplicationContext();
    }

    public final synchronized void fail(final Throwable th) {
        // The first outcome wins: a later fail or complete is ignored. Here onFailed runs only
        // after every listener has been queued.
        if (isCompleted() || this.error != null) {
            return;
        }
        this.error = th;
        this.started = false;
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            final AsyncResultListener asyncResultListener = (AsyncResultListener) it.next();
            MainThreadPoster.post(() -> asyncResultListener.onFailure(this, th));
        }
        this.listeners.clear();
        onFailed(th);
    }

    public Context getContext() {
        return this.context;
    }

    public abstract void start(Object obj);

    public synchronized boolean isCompleted() {
        return this.completed;
    }

    public void onCompleted() {
    }

    public void onFailed(Throwable th) {
    }

    public void onProgressChanged(float f) {
    }

    public synchronized void addListener(AsyncResultListener asyncResultListener) {
        addListener(asyncResultListener, null);
    }

    public synchronized void addListener(final AsyncResultListener asyncResultListener, Object obj) {
        if (isCompleted()) {
            MainThreadPoster.post(() -> asyncResultListener.onSuccess(this));
        } else if (this.error != null) {
            MainThreadPoster.post(() -> asyncResultListener.onFailure(this, this.error));
        } else {
            // The listener is added before start runs, so a complete() or fail() called
            // synchronously inside start still reaches it. obj only matters on the call that
            // starts the work.
            this.listeners.add(asyncResultListener);
            if (!this.started) {
                this.started = true;
                try {
                    start(obj);
                } catch (Throwable th) {
                    // A throw from start becomes the failure, which notifies this listener too.
                    fail(th);
                }
            }
        }
    }

    public final synchronized void complete() {
        if (this.completed || this.error != null) {
            return;
        }
        this.completed = true;
        this.started = false;
        // Unlike fail, the subclass hook runs here before the listeners are queued.
        onCompleted();
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            final AsyncResultListener asyncResultListener = (AsyncResultListener) it.next();
            MainThreadPoster.post(() -> asyncResultListener.onSuccess(this));
        }
        this.listeners.clear();
    }

    public final synchronized void setProgress(final float f) {
        // Progress after the outcome is dropped. f is passed through without any range check.
        if (!isCompleted()) {
            if (this.error != null) {
                return;
            }
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                final AsyncResultListener asyncResultListener = (AsyncResultListener) it.next();
                MainThreadPoster.post(() -> asyncResultListener.onProgress(this, f));
            }
            onProgressChanged(f);
        }
    }
}
