/*
 * Shows the user's dreams in a swipe-menu list and keeps it filled from two sources. On start it
 * reattaches to any pending web request for DreamModel[] keyed "dreamapp". If none is pending, or
 * a request fails, it loads from the local observable instead. A local result that is empty while
 * the device is online starts a web request. Both paths end in apply, which hands the data to the
 * row-menu handler and replaces the adapter's contents, while row swipes and the pull-to-refresh
 * layout switch each other's touch handling off and on.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.BaseRestFragment;
import catcher.dream.org.dreamcatcher.OnLoaded;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.DreamDetailFragment;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.constant.DreamDetailConstant;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.adapter.DreamsAdapter;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.callback.DreamListOnMenuItemClick;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.callback.LoadDreamsCallbackWrapper;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.creator.DreamListCreator;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.view.CustomSwipeToRefresh;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.view.OnIntercepted;
import catcher.dream.org.dreamcatcher.activity.main.MainActivity;
import catcher.dream.org.dreamcatcher.activity.search.dream.SearchDreamActivity;
import catcher.dream.org.dreamcatcher.activity.search.dream.background.DreamListObserver;
import catcher.dream.org.dreamcatcher.activity.search.dream.background.LoadDreamsObservable;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsBoolean;
import catcher.dream.org.dreamcatcher.database.text.qualifier.DreamWasCreatedSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.HasNoAdModSettings;
import catcher.dream.org.dreamcatcher.rest.api.dream.get.LoadDreamsRequest;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.android.gms.ads.InterstitialAd;
import com.octo.android.robospice.persistence.exception.SpiceException;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class JournalFragment extends BaseRestFragment<DreamModel[]> implements OnLoaded<List<? extends DreamModelInterface>>, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, OnIntercepted, SwipeMenuListView.OnSwipeListener {

    @Bind(R.id.dream_list)
    SwipeMenuListView list;

    @Inject
    DreamsAdapter adapter;

    @Inject
    LoadDreamsObservable loadDreamsObservable;

    @Inject
    ConnectivityManager connectivityManager;

    @Inject
    DreamListOnMenuItemClick dreamListOnMenuItemClick;

    @Inject
    LoadDreamsRequest loadDreamsRequest;

    @Inject
    InterstitialAd interstitialAd;

    @Inject
    LoadDreamsCallbackWrapper loadDreamsCallbackWrapper;

    @DreamWasCreatedSettings
    @Inject
    TextSettingsBoolean dreamWasCreatedSettings;

    @HasNoAdModSettings
    @Inject
    TextSettingsBoolean isNoAdPayedSettings;

    @Inject
    DreamListCreator dreamListCreator;

    @Bind(R.id.swipe_refresh)
    CustomSwipeToRefresh swipeRefresh;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_main_dream_list, container, false);
        // Views are bound and dependencies injected before any of them are used below; setUpList
        // and the handler setup would hit null fields if these two calls moved later.
        ButterKnife.bind(this, view);

        getMainModule().inject(this);

        dreamListOnMenuItemClick.setActivity(getBaseActivity());
        dreamListOnMenuItemClick.bind(view);

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setOnIntercepted(this);

        // Routes web results requested through the wrapper back into this fragment's
        // onRequestSuccess and onRequestFailure.
        loadDreamsCallbackWrapper.setCallback(this);

        setUpList();
        setUpActionButton();

        return view;
    }

    /**
     * Called when the refresh layout takes over a gesture; closing any open row menu keeps a
     * half-open menu from staying behind during a refresh.
     */
    @Override
    public void onIntercepted() {
        list.smoothCloseMenu();
    }

    /**
     * The isAdded check skips updating views when the result arrives after the fragment has left
     * its activity.
     */
    @Override
    public void onRequestSuccess(DreamModel[] result) {
        super.onRequestSuccess(result);
        if (isAdded()) {
            // Copying into a LinkedList gives a resizable list rather than the fixed-size view
            // that Arrays.asList returns.
            List<DreamModel> resultList = new LinkedList<>(Arrays.asList(result));
            apply(resultList);
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Reached when no web request is pending on start and from onRequestFailure; in both cases the
     * list falls back to locally stored dreams.
     */
    @Override
    public void onRequestNotFound() {
        stopLoadingAnimation();
        load(loadDreamsObservable, new DreamListObserver(this));
    }

    @Override
    public void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
        onRequestNotFound();
        swipeRefresh.setRefreshing(false);
    }

    /**
     * The interstitial is shown only if it has finished loading, a dream-created flag is set and
     * no no-ad flag exists. The flag is then reset, so one created dream leads to at most one ad.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (interstitialAd.isLoaded() && dreamWasCreatedSettings.exist() && !isNoAdPayedSettings.exist()) {
            interstitialAd.show();
            dreamWasCreatedSettings.reset();
        }

        dreamListOnMenuItemClick.onStart(getActivity());
        startLoadingAnimation();
        // Reattaches this fragment to a still-running request with the same result type and cache
        // key. Otherwise onRequestNotFound runs, which stops the animation started just above.
        getSpiceManager().addListenerIfPending(DreamModel[].class, "dreamapp", this);
    }

    @Override
    public void onStop() {
        super.onStop();
        dreamListOnMenuItemClick.onStop();
    }

    private void setUpList() {
        list.setMenuCreator(dreamListCreator);
        list.setAdapter(adapter);
        list.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
        list.setOnMenuItemClickListener(dreamListOnMenuItemClick);
        list.setOnItemClickListener(this);
        list.setOnSwipeListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DreamDetailFragment dreamDetailFragment = new DreamDetailFragment();
        Bundle bundle = createBundle(position);
        dreamDetailFragment.setArguments(bundle);
        start(dreamDetailFragment, R.id.content_frame);
    }

    private Bundle createBundle(int position) {
        Bundle bundle = new Bundle();
        // The position is looked up through the list's adapter and the item is cast to
        // DreamModelInterface, so the adapter must hold only such items.
        bundle.putString(DreamDetailConstant.RESULT_DREAM, ((DreamModelInterface) list.getAdapter().getItem(position)).getId());
        return bundle;
    }

    private void setUpActionButton() {
        // The button belongs to the activity's layout, not this fragment's, so this must run after
        // the fragment is attached to an activity.
        FloatingActionButton actionButton = (FloatingActionButton) getActivity().findViewById(R.id.action_button);
        actionButton.setOnClickListener(this);
        actionButton.setImageResource(R.mipmap.add_item);
    }

    /**
     * Assumes the host is a MainActivity; resetting the drawer and showing the main screen is how
     * a new dream is started from here.
     */
    @Override
    public void onClick(View v) {
        ((MainActivity) getBaseActivity()).resetDrawer();
        ((MainActivity) getBaseActivity()).showMain();
    }

    /**
     * Releases the row-menu handler bound in onCreateView, keeping bind and unbind paired with the
     * fragment's view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dreamListOnMenuItemClick.unbind();
    }

    @Override
    public void onLoaded(List<? extends DreamModelInterface> data) {
        stopLoadingAnimation();
        apply(data);
        // A web fetch happens only when the local list is empty and an active network is
        // connected. A non-empty local list is never refreshed from the web here.
        if (data.isEmpty() && connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            loadFromWebService();
        }
    }

    /**
     * The handler receives the list first and the adapter is then cleared and refilled, so both
     * hold the same data. The cast assumes the list's element type is compatible with
     * DreamModelInterface.
     */
    public void apply(List<? extends DreamModelInterface> data) {
        dreamListOnMenuItemClick.addData((List<DreamModelInterface>) data);
        adapter.clear();
        adapter.addAll(data);
    }

    private void loadFromWebService() {
        executeRequest(loadDreamsRequest, loadDreamsCallbackWrapper);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main_dream_list, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case R.id.menu_search:
                startSearchDreamList();
                handled = true;
                break;
            default:
                handled = false;
        }
        return handled;
    }

    private void startSearchDreamList() {
        Intent intent = new Intent(getActivity(), SearchDreamActivity.class);
        // Started through the activity, so the search result comes back to the activity's
        // onActivityResult and not to this fragment.
        getActivity().startActivityForResult(intent, SearchDreamActivity.REQUEST_CODE_SEARCH_DREAM);
    }

    @Override
    public void onRefresh() {
        // Empties the list right away; the refresh spinner is turned off in onRequestSuccess or
        // onRequestFailure once the web request ends.
        adapter.clear();
        adapter.notifyDataSetChanged();
        loadFromWebService();
    }

    /**
     * While a row is being swiped sideways, the refresh layout stops intercepting, so the
     * horizontal gesture is not taken as a pull-to-refresh.
     */
    @Override
    public void onSwipeStart(int position) {
        swipeRefresh.disableIntercept();
    }

    @Override
    public void onSwipeEnd(int position) {
        swipeRefresh.enableIntercept();
    }
}
