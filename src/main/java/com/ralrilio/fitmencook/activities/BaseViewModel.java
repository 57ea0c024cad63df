/*
 * Base for data-binding view models, holding the activity they use to start other screens.
 */
package com.ralrilio.fitmencook.activities;

import androidx.databinding.BaseObservable;

public abstract class BaseViewModel extends BaseObservable {
    public BaseActivity context;

    public BaseViewModel(BaseActivity context) {
        this.context = context;
    }
}
