/*
 * Shares favorite-state changes, keyed by recipe id, across the app through one lazily created
 * instance.
 */
package com.ralrilio.fitmencook.utils.databinding;

import rx.Observable;
import rx.subjects.PublishSubject;

public class FavoritesBus {

    private PublishSubject<Integer> subject = PublishSubject.create();
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static FavoritesBus instance;

    public static FavoritesBus getInstance() {
        if (instance == null) {
            instance = new FavoritesBus();
        }
        return instance;
    }

    public void notifyRecipeFavStateChanged(Integer recipeId) {
        subject.onNext(recipeId);
    }

    /**
     * A PublishSubject only delivers ids emitted after a subscriber subscribes; earlier events are
     * not replayed.
     */
    public Observable<Integer> getEvents() {
        return subject;
    }
}
