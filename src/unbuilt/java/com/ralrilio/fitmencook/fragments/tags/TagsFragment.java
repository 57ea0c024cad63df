package com.ralrilio.fitmencook.fragments.tags;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.model.Database;
import com.ralrilio.fitmencook.model.ModelConfig;
import com.ralrilio.fitmencook.model.common.AdHeader;
import com.ralrilio.fitmencook.model.common.Header;
import com.ralrilio.fitmencook.model.factories.TagFactory;
import com.ralrilio.fitmencook.model.recipe.Tag;
import com.ralrilio.fitmencook.utils.BillingUtil;

import java.util.ArrayList;

/**
 * A fragment representing a list of tags.
 * <p/>
 * Activities containing this fragment MUST implement the {@link TagsFragment.OnTagsListFragmentInteractionListener}
 * interface.
 */
public class TagsFragment extends Fragment {

    private OnTagsListFragmentInteractionListener listener;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public TagsFragment() {
    }

    /**
     * Fragment factory method
     *
     * @return A new instance of fragment TagsFragment
     */
    public static TagsFragment newInstance() {
        return new TagsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tags, container, false);

        // Set the adapter
        Context context = view.getContext();
        RecyclerView tagsListRecyclerView = (RecyclerView) view.findViewById(R.id.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(tagsListRecyclerView.getContext(),
                layoutManager.getOrientation());

        // Add dividers to the Recycler View
        tagsListRecyclerView.setLayoutManager(layoutManager);
        tagsListRecyclerView.addItemDecoration(dividerItemDecoration);
        // onAttach runs before onCreateView, so the listener is already set here. The adapter
        // keeps its own reference, so nulling the field in onDetach does not clear it.
        final TagsAdapter tagsAdapter = new TagsAdapter(getContext(), listener);
        tagsListRecyclerView.setAdapter(tagsAdapter);

        // Load the tags list in the background. The activity is taken here, on the UI thread,
        // because getActivity returns null once the user has left the screen.
        final Activity activity = getActivity();
        AsyncTask.execute(() -> {
            Database database = new Database(activity);
            TagFactory tagFactory = new TagFactory(database, activity);
            ArrayList<Tag> tags = tagFactory.getTagsForLanguage(ModelConfig.getLanguageId(activity));
            database.close();

            ArrayList<Object> items = new ArrayList<>();

            // Display banner only when user hasn't purchased the app
            if (!BillingUtil.getInstance().isUpgradePurchased(getContext())) {
                AdHeader adHeader = new AdHeader();
                items.add(adHeader);
            } else {
                Header header = new Header();
                items.add(header);
            }
            items.addAll(tags);

            // The adapter is changed only on the UI thread, because RecyclerView must be updated
            // there.
            activity.runOnUiThread(() -> tagsAdapter.addItems(items));
        });

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the interface. Any other host fails immediately at attach time
        // rather than on the first tap.
        if (context instanceof OnTagsListFragmentInteractionListener) {
            listener = (OnTagsListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnTagsListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the detached activity.
        listener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnTagsListFragmentInteractionListener {
        void onTagSelected(Tag item);
    }
}
