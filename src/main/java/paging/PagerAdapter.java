package paging;

import android.view.ViewGroup;

import pager.ViewPager;

/**
 * androidx PagerAdapter whose page callbacks take the pager itself: the framework's
 * instantiateItem / destroyItem(ViewGroup, ...) hand on to the ViewPager versions below.
 */
public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    /** Creates the page at position, adds it to container and returns its page object. */
    public abstract Object instantiateItem(ViewPager container, int position);

    /** Removes the page object from container. */
    public abstract void destroyItem(ViewPager container, Object object);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateItem((ViewPager) container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem((ViewPager) container, object);
    }
}
