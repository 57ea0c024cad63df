/*
 * Collects Disposables so they can be disposed together, storing them in an open hash set for kind
 * 0 or in a linked list for any other kind. Each mutating method checks the volatile disposed flag
 * first and checks it again inside synchronized(this), so once dispose sets the flag, no add,
 * remove or clear changes store again. Disposal detaches store under the lock and disposes the
 * entries outside it. It gathers non-fatal errors and rethrows a single one alone or several as a
 * CompositeException. delete disposes only what remove actually took out.
 */
package app.disposables;

import collection.OpenHashSet;

import binding.BindingAdapters;

import exceptions.CompositeException;

import functions.ObjectHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import schedulers.ScheduledTask;

import util.ExceptionHelper;

public final class DisposableSet implements Disposable {
    // 0: backed by an open hash set, otherwise by a linked list
    public final int kind;
    /**
     * An OpenHashSet for kind 0 or a LinkedList otherwise; null until the first add, and null
     * again after dispose or clear.
     */
    public Object store;
    /**
     * Volatile so that the unlocked fast-path reads see a write another thread made under the
     * lock.
     */
    public volatile boolean disposed;

    /**
     * Creates the table lazily on the first add. If the set is already disposed, the argument is
     * disposed at once and false is returned, so a late-added resource is not left open.
     */
    private boolean addToTable(Disposable disposable) {
        OpenHashSet table;
        ObjectHelper.requireNonNull(disposable, "d is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    Object obj = this.store;
                    if (obj == null) {
                        table = new OpenHashSet();
                        // initial capacity 16 with a load factor of 0.75
                        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                        // With capacity 16 from the shift above (32 minus the 28 leading zeros of
                        // 15 gives 1 << 4), mask is 15 for wrapping indexes and maxSize is 12.
                        table.mask = capacity - 1;
                        table.maxSize = (int) (0.75F * capacity);
                        table.keys = new Object[capacity];
                        this.store = table;
                    } else {
                        table = (OpenHashSet) obj;
                    }
                    table.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    /**
     * Sets disposed and detaches the table under the lock, so a second call returns early; the
     * entries are disposed after the lock is released.
     */
    private void disposeTable() {
        OpenHashSet set;
        if (this.disposed) {
            return;
        }
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            set = (OpenHashSet) this.store;
            this.store = null;
        }
        disposeAll(set);
    }

    /**
     * Walks the raw key array, so the instanceof test skips empty null slots. Every entry's
     * dispose runs even if an earlier one threw; errors that get past BindingAdapters.throwIfFatal
     * are collected.
     */
    public static void disposeAll(OpenHashSet set) {
        if (set == null) {
            return;
        }
        Object[] objArr = (Object[]) set.keys;
        ArrayList arrayList = null;
        for (Object obj : objArr) {
            if (obj instanceof Disposable) {
                try {
                    ((Disposable) obj).dispose();
                } catch (Throwable th) {
                    BindingAdapters.throwIfFatal(th);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    arrayList.add(th);
                }
            }
        }
        if (arrayList != null) {
            if (arrayList.size() == 1) {
                // A single error goes through ExceptionHelper.wrapOrThrow; two or more are thrown
                // together in one CompositeException.
                throw ExceptionHelper.wrapOrThrow((Throwable) arrayList.get(0));
            }
            throw new CompositeException(arrayList);
        }
    }

    /**
     * Finds the entry by linear probing from a slot derived from its hash and stops at the first
     * null slot, which means the entry is absent. It only unlinks the entry; disposing is left to
     * delete.
     */
    private boolean removeFromTable(Disposable disposable) {
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (!this.disposed) {
                Object obj = this.store;
                if (obj == null) {
                    return false;
                }
                Object[] objArr = (Object[]) ((OpenHashSet) obj).keys;
                int i = ((OpenHashSet) obj).mask;
                // Multiplies the hash by a constant and XORs its high 16 bits into the low ones,
                // then masks, so the starting slot lies in 0..mask.
                int hashCode = disposable.hashCode() * -1640531527;
                int i2 = (hashCode ^ (hashCode >>> 16)) & i;
                Object obj2 = objArr[i2];
                if (obj2 == null) {
                    return false;
                }
                if (obj2.equals(disposable)) {
                    ((OpenHashSet) obj).removeEntry(objArr, i2, i);
                    return true;
                }
                while (true) {
                    // The & mask wraps the probe from the last slot back to slot 0.
                    i2 = (i2 + 1) & i;
                    Object obj3 = objArr[i2];
                    if (obj3 == null) {
                        return false;
                    }
                    if (obj3.equals(disposable)) {
                        ((OpenHashSet) obj).removeEntry(objArr, i2, i);
                        return true;
                    }
                }
            } else {
                return false;
            }
        }
    }

    @Override // Disposable
    public final void dispose() {
        switch (this.kind) {
            case 0:
                disposeTable();
                return;
            default:
                if (!this.disposed) {
                    List list;
                    List errors;
                    synchronized (this) {
                        if (this.disposed) {
                            return;
                        }
                        // The flag is set and the list detached under the lock so that only one
                        // caller disposes the list; the entries are disposed outside the lock.
                        this.disposed = true;
                        list = (LinkedList) this.store;
                        errors = null;
                        this.store = null;
                    }
                    if (list != null) {
                        for (Disposable disposable : (List<Disposable>) list) {
                            try {
                                disposable.dispose();
                            } catch (Throwable th) {
                                BindingAdapters.throwIfFatal(th);
                                if (errors == null) {
                                    errors = new ArrayList();
                                }
                                errors.add(th);
                            }
                        }
                        // Errors are reported the same way as in disposeAll.
                        if (errors != null) {
                            if (errors.size() == 1) {
                                throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
                            }
                            throw new CompositeException(errors);
                        }
                    }
                }
                return;
        }
    }

    @Override // Disposable
    public final boolean isDisposed() {
        return this.disposed;
    }

    /**
     * kind 0 selects the hash table; any other value selects the linked list.
     */
    public DisposableSet(int kind) {
        this.kind = kind;
    }

    /**
     * Disposes the current entries but, unlike dispose, leaves disposed false, so the set can
     * still accept new entries.
     */
    public void clear() {
        Object set;
        if (this.disposed) {
            return;
        }
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            set = this.store;
            this.store = null;
        }
        if (this.kind != 0) {
            // The detached list goes to a set of the same kind, whose dispose disposes it.
            DisposableSet detached = new DisposableSet(this.kind);
            detached.store = set;
            detached.dispose();
            return;
        }
        disposeAll((OpenHashSet) set);
    }

    /**
     * Returns false and disposes the argument when the set is already disposed. List entries keep
     * insertion order, so dispose handles them in the order they were added.
     */
    public final boolean add(Disposable disposable) {
        switch (this.kind) {
            case 0:
                return addToTable(disposable);
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            LinkedList linkedList = (LinkedList) this.store;
                            if (linkedList == null) {
                                linkedList = new LinkedList();
                                this.store = linkedList;
                            }
                            linkedList.add(disposable);
                            return true;
                        }
                    }
                }
                disposable.dispose();
                return false;
        }
    }

    /**
     * Disposes the argument only if remove found it and took it out, and returns whether it did.
     * On the list path the argument is cast to ScheduledTask before disposing, so it must be one.
     */
    public final boolean delete(Disposable disposable) {
        boolean deleted = false;
        switch (this.kind) {
            case 0:
                if (remove(disposable)) {
                    disposable.dispose();
                    deleted = true;
                }
                return deleted;
            default:
                if (remove(disposable)) {
                    ((ScheduledTask) disposable).dispose();
                    deleted = true;
                }
                return deleted;
        }
    }

    /**
     * Returns false when the set is disposed, empty or lacks the entry. On the list path,
     * LinkedList.remove matches by equals and removes only the first match.
     */
    public final boolean remove(Disposable disposable) {
        switch (this.kind) {
            case 0:
                return removeFromTable(disposable);
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            LinkedList linkedList = (LinkedList) this.store;
                            if (linkedList != null && linkedList.remove(disposable)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
        }
    }
}
