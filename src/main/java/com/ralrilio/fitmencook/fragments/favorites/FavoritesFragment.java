/*
 * Shows favorite recipes in a two-column grid and passes taps to the host activity, which must
 * implement RecipeClickListener. onAttach stores that listener. onCreateView builds the binding,
 * list and adapter, starts a background task with the fragment, activity, adapter and binding, and
 * subscribes an adapter refresh callback to the shared event dispatcher. When the host is a
 * BaseActivity, it also receives a new data source and keeps the refresh subscription in its
 * disposables. onResume rebuilds the options menu that onCreate requested.
 */
package com.ralrilio.fitmencook.fragments.favorites;

import app.task.TaskRunnable;

import app.tags.TagRecipesAdapter;

import app.databinding.BaseBinding;

import app.recipe.data.TaggedDelegate;

import app.dispatch.MultiRoleDispatcher;

import events.ChangeNotifier;

import app.recipe.ColumnSpacingDecoration;

import app.recipe.DataSources;

import ui.BindingAdapters;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.activities.BaseActivity;

import providers.ProviderModule;

import listeners.AdapterRefreshCallback;
import listeners.RecipeClickListener;

import java.util.ArrayList;

import model.RecipeRepository;

public class FavoritesFragment extends Fragment {

    public ArrayList favoriteRecipes;
    public TaggedDelegate favoritesLoader;
    public ProviderModule favoritesObserver;
    public RecipeClickListener recipeListener;

    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops the listener reference taken in onAttach().
        recipeListener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Invalidating makes the activity call onCreateOptionsMenu again, so this fragment's menu
        // items are rebuilt each time it resumes.
        this.getActivity().invalidateOptionsMenu();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof RecipeClickListener)) {
            // A host without the interface causes a RuntimeException at attach time, and the
            // message includes the context's string form.
            throw new RuntimeException(context.toString()
                    + " must implement OnRecipeSelectedListener");
        }
        recipeListener = (RecipeClickListener) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // requireActivity() is called only when getActivity() is non-null.
        if (getActivity() != null) {
            BindingAdapters.setFitsSystemWindows(requireActivity().getWindow(), false);
        }

        BaseBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.fragment_favorites,
                container,
                false
        );

        View view = binding.getRoot();
        // Both helpers are created again on every onCreateView with the fragment's current
        // context, replacing any from a previous view.
        favoritesLoader = new TaggedDelegate(RecipeRepository.getInstance(getContext()), 21);
        favoritesObserver = new ProviderModule(getContext(), 23);

        Context context = view.getContext();
        RecyclerView recyclerView = view.findViewById(R.id.recipeList);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.addItemDecoration(new ColumnSpacingDecoration(
                getResources().getDimensionPixelSize(R.dimen.grid_column_spacing)
        ));
        // The adapter captures recipeListener as it is now, so onAttach() must have set it before
        // this runs.
        TagRecipesAdapter adapter = new TagRecipesAdapter(context, recipeListener);
        recyclerView.setAdapter(adapter);

        // getActivity() is read once, and this same reference is used for the data source
        // hand-off, the background task and the refresh subscription.
        FragmentActivity activity = getActivity();
        DataSources dataSource = new DataSources();
        // The data source is handed over only when getActivity() returns a BaseActivity; otherwise it
        // goes unused here.
        if (activity instanceof BaseActivity) {
            ((BaseActivity)activity).helper = dataSource;
        }

        // Runs the task on a background thread.
        AsyncTask.execute(new TaskRunnable(this, activity, adapter, binding, 2));

        // Register a callback bound to the adapter; it ends with the activity.
        observers.LambdaObserver refresh = ((ChangeNotifier) MultiRoleDispatcher.getInstance().getEvents()).addListener(new AdapterRefreshCallback(adapter, 0));
        // The background task is queued on AsyncTask's serial executor and may still be running
        // when this view is returned. Outside a BaseActivity, the refresh subscription is not
        // stored anywhere here.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).disposables.add(refresh);
        }

        return view;
    }


}
