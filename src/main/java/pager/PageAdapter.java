package pager;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * PagerAdapter with the page callbacks under the names its subclasses implement: the container is
 * handed on as a Pager, finishUpdate and setPrimaryItem take only what the subclass uses.
 */
public abstract class PageAdapter extends PagerAdapter {

    public abstract void startUpdate(Pager pager);

    public abstract Object instantiateItem(Pager pager, int position);

    public abstract void destroyItem(Pager pager, int position, Object object);

    public abstract void setPrimaryItem(Object object);

    public abstract void finishUpdate();

    @Override
    public final void startUpdate(ViewGroup container) {
        startUpdate(new Pager(container));
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return instantiateItem(new Pager(container), position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem(new Pager(container), position, object);
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        setPrimaryItem(object);
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        finishUpdate();
    }
}
