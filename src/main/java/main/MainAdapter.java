package main;

import android.content.Context;

import com.ralrilio.fitmencook.activities.main.MenuAdapter;

/** The drawer's list adapter (header, the tags of the language, footer): MenuAdapter. */
public class MainAdapter extends MenuAdapter {

    public MainAdapter(Context context, OnTagSelectedListener listener) {
        super(context, listener);
    }
}
