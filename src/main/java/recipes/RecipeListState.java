/*
 * Holds the observable list-screen state: the adapters, repository and loading flag that
 * LoadObserver results are written into. loadRecipes wraps a task in a subscribe-on chain and runs
 * it on the default scheduler. The kind-0 LoadObserver then replaces itemAdapter's items and
 * notifies properties 11 and 12 on this object. itemAdapter must therefore be set before a result
 * arrives.
 */
package recipes;

import app.disposables.AtomicDisposable;
import disposables.Disposable;

import app.recipe.CallbackTask;

import common.RecipeRepository;

import androidx.databinding.BaseObservable;

import com.google.android.gms.internal.play_billing.SharedHelpers;

import reactive.Scheduler;
import reactive.SingleObserver;

import dispatch.DisposableSlot;
import dispatch.Disposables;

import checks.ObjectHelper;

import disposal.DisposableHelper;

import errors.BindingAdapters;

import observers.SubscribeObserver;

import singles.ObservableTask;
import singles.SingleSubscribeOn;

import schedulers.Schedulers;

public final class RecipeListState
        extends BaseObservable {
    public RecipeCardAdapter pageState;
    public RecipeRepository repository;
    public RecipeAdapter itemAdapter;
    /**
     * Target of non-zero-kind LoadObserver results, which append to its items and notify property
     * 19.
     */
    public RecipeListAdapter listAdapter;
    public boolean loading;

    /**
     * Starts loading on Schedulers.DEFAULT; a LoadObserver of kind 0 puts the result into
     * itemAdapter. Returns before the result arrives.
     */
    public final void loadRecipes() {
        final var single = new ObservableTask
                (new CallbackTask(0), 0);
        final Scheduler scheduler = Schedulers.DEFAULT;
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        final DisposableSlot empty = Disposables.empty();
        final var loadObserver = new LoadObserver(this, 0);
        try {
            final SingleObserver singleSubscribeOn = new SingleSubscribeOn(loadObserver, empty);
            try {
                var subscribeObserver = new SubscribeObserver(singleSubscribeOn, single);
                // onSubscribe runs before scheduling, so the chain is subscribed before the task
                // can deliver a result.
                singleSubscribeOn.onSubscribe(subscribeObserver);
                final Disposable scheduleDirect = scheduler.scheduleDirect(subscribeObserver);
                final AtomicDisposable task = subscribeObserver.task;
                // The scheduled task's disposable is stored in the observer's task slot.
                DisposableHelper.set(task, scheduleDirect);
                return;
            } catch (final NullPointerException ex) {
                throw ex;
            } catch (final Throwable t) {
                BindingAdapters.throwIfFatal(t);
                final var ex2 = new NullPointerException("subscribeActual failed");
                ex2.initCause(t);
                throw ex2;
            }
        } catch (final NullPointerException ex3) {
            throw ex3;
        } catch (final Throwable t) {
            throw SharedHelpers.subscribeFailure(t, "subscribeActual failed", t);
        }
    }
}
