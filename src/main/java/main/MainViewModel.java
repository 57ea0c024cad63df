package main;

import com.ralrilio.fitmencook.activities.BaseActivity;
import com.ralrilio.fitmencook.activities.main.MainActivityViewModel;

/**
 * The main screen's binding model: the drawer model (MainActivityViewModel), whose tag list
 * adapter the layout binds to the drawer's RecyclerView as adapter.
 */
public class MainViewModel extends MainActivityViewModel {
    public final MainAdapter adapter;

    public MainViewModel(BaseActivity activity) {
        super(activity);
        adapter = (MainAdapter) tagsAdapter;
    }
}
