package com.google.android.gms.internal.measurement;

import android.app.Activity;

import app.recipe.ui.CardViewModel;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import providers.Provider;

/**
 * One class for two jobs. (10, repository, languageId) provides the card screens' view model.
 * (review service) is the app's in-app review manager: requestReviewFlow() asks Play for a
 * review flow, launchReviewFlow shows it.
 */
public final class CombinedFactory implements Provider {

    private final int kind;
    private final Provider repository;
    private final Provider languageId;
    private final ReviewManager manager;

    public CombinedFactory(int kind, Provider repository, Provider languageId) {
        this.kind = kind;
        this.repository = repository;
        this.languageId = languageId;
        this.manager = null;
    }

    public CombinedFactory(reviewing.ReviewService reviewService) {
        this.kind = 0;
        this.repository = null;
        this.languageId = null;
        this.manager = reviewService.manager;
    }

    @Override
    public Object get() {
        return new CardViewModel((CardViewModel.Repository) repository.get(), (Integer) languageId.get());
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return manager.requestReviewFlow();
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return manager.launchReviewFlow(activity, reviewInfo);
    }
}
