/*
 * Wraps one reference in an atomic slot and disposes it in one of two ways chosen at construction.
 * The one-argument constructor holds a Runnable that dispose runs at most once. The no-argument
 * constructor holds a Disposable that DisposableHelper handles. isDisposed and toString follow the
 * same choice.
 */
package app.disposables;

import helpers.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference implements Disposable {
    // 0: runs the held Runnable once, otherwise holds a Disposable
    public final int kind;

    public AtomicDisposable(Object obj) {
        super(obj);
        this.kind = 0;
    }

    @Override // Disposable
    public final void dispose() {
        switch (this.kind) {
            case 0:
                if (get() == null) {
                    return;
                }
                // getAndSet clears the slot atomically, so when several threads call dispose, only
                // the one that receives the Runnable runs it.
                Runnable runnable = (Runnable) getAndSet(null);
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            default:
                DisposableHelper.dispose(this);
                return;
        }
    }

    public AtomicDisposable() {
        this.kind = 1;
    }

    public final boolean isDisposed() {
        switch (this.kind) {
            case 0:
                if (get() != null) {
                    return false;
                }
                // An empty slot counts as disposed, including one created with a null Runnable.
                return true;
            default:
                return DisposableHelper.isDisposed((Disposable) get());
        }
    }

    @Override // java.util.concurrent.atomic.AtomicReference
    public String toString() {
        switch (this.kind) {
            case 0:
                return "RunnableDisposable(disposed=" + isDisposed() + ", " + String.valueOf(get()) + ")";
            default:
                return super.toString();
        }
    }
}
