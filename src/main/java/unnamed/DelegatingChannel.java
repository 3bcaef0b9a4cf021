/*
 * A z2 coroutine that also acts as an up0 channel by passing every channel operation straight to
 * the wrapped delegate. Only cancellation adds logic. f does nothing once the object is cancelled
 * and supplies a default fa6 exception when the cause is null. w then cancels the delegate and
 * this object with one shared exception.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public abstract class DelegatingChannel extends z2 implements up0 {
    public final up0 delegate;

    public DelegatingChannel(v13 context, up0 delegate, boolean parentAttached, boolean active) {
        super(context, parentAttached, active);
        this.delegate = delegate;
    }

    public final up0 getDelegate() {
        return this.delegate;
    }

    @Override
    public Object b(iz2 continuation) {
        return this.delegate.b(continuation);
    }

    @Override
    public void d(Function1 handler) {
        this.delegate.d(handler);
    }

    @Override
    public final void f(CancellationException cause) {
        // Once cancelled, a later call returns here, so this path does not cancel the delegate
        // again.
        if (isCancelled()) {
            return;
        }
        if (cause == null) {
            // The default cause is built from na6.n(this) and refers back to this object.
            cause = new fa6(na6.n(this), null, this);
        }
        w(cause);
    }

    @Override
    public Object g(Object obj) {
        return this.delegate.g(obj);
    }

    @Override
    public nob i() {
        return this.delegate.i();
    }

    @Override
    public ft0 iterator() {
        return this.delegate.iterator();
    }

    @Override
    public Object j(Object obj, iz2 continuation) {
        return this.delegate.j(obj, continuation);
    }

    @Override
    public Object k() {
        return this.delegate.k();
    }

    @Override
    public boolean l(Throwable cause) {
        return this.delegate.l(cause);
    }

    @Override
    public boolean m() {
        return this.delegate.m();
    }

    @Override
    public void w(Throwable cause) {
        // Cancels the wrapped channel first, then this coroutine
        CancellationException cancellationException = na6.J0(this, cause, null, 1, null);
        // The same CancellationException instance, made from cause by na6.J0, goes to the delegate
        // and then to t.
        this.delegate.f(cancellationException);
        t(cancellationException);
    }
}
