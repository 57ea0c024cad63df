/*
 * Lets a layout attach a tab selection listener to a BottomBar through the onTabSelected
 * attribute.
 */
package com.ralrilio.fitmencook.utils.databinding;

import android.databinding.BindingAdapter;

import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;

public class NavigationBarBindingAdapters {

    @BindingAdapter("onTabSelected")
    public static void setOnItemClickListener(BottomBar bottomBar, OnTabSelectListener listener) {
        bottomBar.setOnTabSelectListener(listener);
    }
}
