/*
 * A ViewPager that ignores touch: both touch hooks return false, so drags never change pages and
 * paging must happen from code.
 */
package com.ralrilio.fitmencook.fragments.shopping

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonSwipableViewPager(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
