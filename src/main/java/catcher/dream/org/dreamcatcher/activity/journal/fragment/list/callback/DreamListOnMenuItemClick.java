/*
 * Reacts to the two swipe-menu buttons of a journal row: index 0 opens a share dialog for a
 * public, server-backed dream, and index 1 deletes the dream. A DreamModel is deleted through a
 * RoboSpice request, and only after it succeeds are the row removed, the local record deleted and
 * the dream's S3 media removed in one batch. Any other model is treated as a local DreamTempModel
 * and removed at once from the temp store and the list. The list view, activity and data list come
 * in through bind, setActivity and addData, and all must be set before a click or request callback
 * arrives, since each path uses them.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.callback;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.BaseActivity;
import catcher.dream.org.dreamcatcher.PartScreenInterface;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.journal.constants.JournalConstants;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResource;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.DeleteGroupS3Observable;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.DeleteMediaResourceObserver;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.dialog.ShareDialog;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.exception.LocalDreamException;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.exception.PrivetDreamException;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.DreamTempProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.model.DreamTempModel;
import catcher.dream.org.dreamcatcher.rest.api.dream.Status;
import catcher.dream.org.dreamcatcher.rest.api.dream.delete.DeleteDreamRequest;

import com.amazonaws.services.s3.model.DeleteObjectsRequest;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuAdapter;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Handles swipe-menu actions on the journal list and the result of the remote delete request. Each
 * remote delete hands its own dream back to the callbacks when it ends.
 */
public class DreamListOnMenuItemClick
        implements PartScreenInterface, RequestListener<Response>, SwipeMenuListView.OnMenuItemClickListener {

    /**
     * Filled by bind and cleared by unbind; its adapter must be a SwipeMenuAdapter wrapping an
     * ArrayAdapter of dream models.
     */
    @Bind(R.id.dream_list)
    SwipeMenuListView list;

    /**
     * Must be started through onStart before a delete can run its request.
     */
    private SpiceManager spiceManager;

    /**
     * Set through setActivity; used to find the progress bar and snackbar container, show messages
     * and reach the fragment manager.
     */
    private BaseActivity activity;
    private DreamProvider dreamProvider;
    private DreamTempProvider dreamTempProvider;
    /**
     * The same list the adapter was filled from; removeFromList edits it and refills the adapter
     * from it.
     */
    private List<DreamModelInterface> data;
    /**
     * The dream being deleted; a remote delete sets it back to its own dream before its success
     * callback reads it.
     */
    private DreamModelInterface lastDeletedDreamModel;
    /**
     * A single shared instance whose key list is replaced on every media delete.
     */
    private DeleteGroupS3Observable deleteGroupS3Observable;
    private ShareDialog shareDialog;

    @Inject
    public DreamListOnMenuItemClick(DreamProvider dreamProvider,
                                    DreamTempProvider dreamTempProvider,
                                    SpiceManager spiceManager,
                                    DeleteGroupS3Observable deleteGroupS3Observable,
                                    ShareDialog shareDialog) {
        this.dreamProvider = dreamProvider;
        this.dreamTempProvider = dreamTempProvider;
        this.spiceManager = spiceManager;
        this.deleteGroupS3Observable = deleteGroupS3Observable;
        this.shareDialog = shareDialog;
    }

    /**
     * Reads through the list's current adapter, so position counts rows as shown; the cast fails
     * if the item is not a dream model.
     */
    private DreamModelInterface getItem(int position) {
        ListAdapter adapter = list.getAdapter();
        return (DreamModelInterface) adapter.getItem(position);
    }

    @Override
    public void onRequestFailure(SpiceException spiceException) {
        // The progress bar is hidden and an error snackbar is shown, while the row, the local
        // record and the media all stay as they were.
        closeProgressBar();
        Snackbar.make(activity.findViewById(R.id.main_container),
                R.string.request_error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onRequestSuccess(Response response) {
        closeProgressBar();

        // Runs in this order: the row first, then the local record, then the remote media. All
        // three read lastDeletedDreamModel.
        removeFromList();
        deleteFromDatabase();
        deleteFilesFromAmazon();
    }

    /**
     * Hides the indeterminate progress bar that deleteFromWebService showed.
     */
    private void closeProgressBar() {
        activity.findViewById(R.id.indeterminate_progress).setVisibility(View.GONE);
    }

    /**
     * data must hold the adapter's items, since the adapter is rebuilt from it. The wrapped adapter
     * must be an ArrayAdapter.
     */
    private void removeFromList() {
        // list.getAdapter returns the swipe wrapper, so the ArrayAdapter that holds the rows is
        // taken from inside it.
        ListAdapter wrappedAdapter = ((SwipeMenuAdapter) list.getAdapter()).getWrappedAdapter();
        ArrayAdapter<DreamModelInterface> adapter = (ArrayAdapter) wrappedAdapter;

        // Removed by element: an earlier delete may have moved the rows since this one began.
        data.remove(lastDeletedDreamModel);
        // Clearing and refilling from data keeps the adapter and data in step; if the model was
        // not in data, the adapter is still rebuilt from the unchanged list.
        adapter.clear();
        adapter.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * The cast holds because this only runs after a remote delete, and delete starts one only for
     * a DreamModel.
     */
    private void deleteFromDatabase() {
        dreamProvider.delete((DreamModel) lastDeletedDreamModel);
    }

    private void deleteFilesFromAmazon() {
        // Keys are collected in the order video, photo, audio, video thumbnail, and each empty or
        // null url is skipped; a dream with only a photo and an audio file yields two keys.
        List<DeleteObjectsRequest.KeyVersion> keys = new ArrayList<>();
        String video_url = lastDeletedDreamModel.getVideo_url();

        if (!TextUtils.isEmpty(video_url)) {
            addToQueueForDelete(keys, video_url);
        }

        String photo_url = lastDeletedDreamModel.getPhoto_url();

        if (!TextUtils.isEmpty(photo_url)) {
            addToQueueForDelete(keys, photo_url);
        }

        String audio_url = lastDeletedDreamModel.getAudio_url();

        if (!TextUtils.isEmpty(audio_url)) {
            addToQueueForDelete(keys, audio_url);
        }

        String videoThumbnailUrl = lastDeletedDreamModel.getVideoThumbnailUrl();

        if (!TextUtils.isEmpty(videoThumbnailUrl)) {
            addToQueueForDelete(keys, videoThumbnailUrl);
        }

        // The keys are set on the shared instance before Observable.create wraps it; call reads
        // them when the subscription runs on its thread.
        deleteGroupS3Observable.setKeys(keys);
        Observable<Object> observable = Observable.create(deleteGroupS3Observable);

        // No request is made when the dream had no media. Otherwise the delete runs on a new
        // thread, and a failure of S3 is printed.
        if (keys.size() > 0) {
            observable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DeleteMediaResourceObserver());
        }
    }

    /**
     * Turns a stored media url into an S3 object key through MediaResource.getName and adds it
     * without a version id.
     */
    private void addToQueueForDelete(List<DeleteObjectsRequest.KeyVersion> keys, String url) {
        String name = MediaResource.getName(url);
        keys.add(new DeleteObjectsRequest.KeyVersion(name));
    }

    @Override
    public void bind(View view) {
        // Binding fills list from the given view; it must run before any click, since getItem and
        // delete read the list.
        ButterKnife.bind(this, view);
    }

    @Override
    public void unbind() {
        ButterKnife.unbind(this);
    }

    /**
     * Must be set before a share or delete, which read views and strings through it.
     */
    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later removals here change that same
     * list.
     */
    public void addData(List<DreamModelInterface> data) {
        this.data = data;
    }

    public void onStart(Context context) {
        spiceManager.start(context);
    }

    /**
     * shouldStop is called only on a started manager, so onStop without an earlier onStart does
     * nothing.
     */
    public void onStop() {
        if (spiceManager.isStarted()) {
            spiceManager.shouldStop();
        }
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        // Index 0 shares and index 1 deletes; any other index does nothing, and true is returned
        // in every case.
        switch (index) {
            case 0:
                tryShare(position);
                break;
            case 1:
                delete(position);
                break;
        }

        return true;
    }

    /**
     * The two checks in share are turned into user messages instead of escaping as exceptions.
     */
    private void tryShare(int position) {
        try {
            share(position);
        } catch (PrivetDreamException e) {
            activity.showMessage(activity.getString(R.string.dream_private));
        } catch (LocalDreamException e) {
            activity.showMessage(activity.getString(R.string.dream_saved_locally));
        }
    }

    private void share(int position) throws PrivetDreamException, LocalDreamException {
        // Privacy is checked before the local check, so a private dream that is saved only locally
        // gets the private message.
        if (getItem(position).getStatus() == Status.PRIVATE) {
            throw new PrivetDreamException();
        }

        if (getItem(position) instanceof DreamTempModel) {
            throw new LocalDreamException();
        }

        DreamModelInterface model = getItem(position);

        Bundle bundle = new Bundle();
        // The dream goes to the dialog as a Parcelable argument under the journal model key; the
        // same dialog instance is reused and given new arguments on each share.
        bundle.putParcelable(JournalConstants.DREAM_MODEL_KEY, model);
        shareDialog.setArguments(bundle);
        shareDialog.show(activity.getFragmentManager(), shareDialog.getClass().getSimpleName());
    }

    private void delete(int position) {
        // Stored in the field so that deleteTemp and the success path can find it; a later delete
        // overwrites it before an earlier request finishes, which is why each request keeps its
        // own copy.
        lastDeletedDreamModel = (DreamModelInterface) list.getAdapter().getItem(position);

        // Any model that is not a DreamModel is cast to DreamTempModel in deleteTemp.
        if (lastDeletedDreamModel instanceof DreamModel) {
            deleteFromWebService();
        } else {
            deleteTemp();
        }
    }

    /**
     * A local dream needs no request and no progress bar, and none of its media is sent to S3; its
     * row is removed at once.
     */
    private void deleteTemp() {
        dreamTempProvider.delete((DreamTempModel) lastDeletedDreamModel);
        removeFromList();
    }

    private void deleteFromWebService() {
        // Made visible here and hidden again in either request callback.
        activity.findViewById(R.id.indeterminate_progress).setVisibility(View.VISIBLE);

        DeleteDreamRequest request = new DeleteDreamRequest(lastDeletedDreamModel);
        // Final copy for the anonymous listener, because a delete started in the meantime
        // overwrites the field.
        final DreamModelInterface deletedDreamModel = lastDeletedDreamModel;
        // No cache key, so a second delete is not merged into a pending one.
        spiceManager.execute(request, new RequestListener<Response>() {
            @Override
            public void onRequestFailure(SpiceException spiceException) {
                // Failure does not restore the field, since the failure path never reads it.
                DreamListOnMenuItemClick.this.onRequestFailure(spiceException);
            }

            @Override
            public void onRequestSuccess(Response response) {
                lastDeletedDreamModel = deletedDreamModel;
                DreamListOnMenuItemClick.this.onRequestSuccess(response);
            }
        });
    }
}
