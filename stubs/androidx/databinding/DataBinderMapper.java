// Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime (not served),
// with the member names the app's generated mapper uses: b = getDataBinder(view, layoutId),
// c = getDataBinder(views, layoutId).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding b(View view, int layoutId);

    public abstract ViewDataBinding c(View[] views, int layoutId);

    /** The mappers of the libraries this one's layouts depend on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
