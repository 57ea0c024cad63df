/*
 * Declares one lookup that returns the object at a given position.
 */
package com.ralrilio.fitmencook.views.wrapContentViewPager;

public interface ObjectAtPositionInterface {
    Object getObjectAtPosition(int position);
}
