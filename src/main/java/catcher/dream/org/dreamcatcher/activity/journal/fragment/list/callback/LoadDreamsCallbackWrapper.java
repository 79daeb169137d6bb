/*
 * Sits between a RoboSpice request for dream lists and the screen's listener: each successful
 * result is prepared and saved to the database, then handed on. Saving starts two background jobs,
 * one for all tags and one for all dreams, and neither the forwarding nor the other job waits for
 * them. The dream models are edited in place before the jobs start, so the listener gets them with
 * tag text, plain-text body and user id filled in. Until setCallback is called, events go to a
 * listener that does nothing.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.callback;

import android.content.Context;
import android.text.Html;

import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.SaveDreamsObservable;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.SaveTagsObservable;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;
import catcher.dream.org.dreamcatcher.database.provider.tag.model.TagModel;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.database.text.qualifier.UserIdSettings;
import catcher.dream.org.dreamcatcher.utils.tag.TagFromRestToDatabase;
import catcher.dream.org.dreamcatcher.utils.tag.TagFromRestToStringFormatter;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.PendingRequestListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class LoadDreamsCallbackWrapper  implements PendingRequestListener<DreamModel[]>{

    private TextSettingsInteger userIdSettings;
    private SaveTagsObservable saveTagsObservable;
    private SaveDreamsObservable saveDreamsObservable;

    /**
     * Starts out pointing at a fresh do-nothing listener that nothing else holds, so the garbage
     * collector may clear it at any time; either way failure, success and not-found events then
     * have no effect.
     */
    private WeakReference<PendingRequestListener<DreamModel[]>> weakCallback;

    private WeakReference<Context> weakContext;

    @Inject
    public LoadDreamsCallbackWrapper(
            Context context,
            @UserIdSettings TextSettingsInteger userIdSettings,
            SaveTagsObservable saveTag,
            SaveDreamsObservable saveDreams) {

        this.userIdSettings = userIdSettings;
        this.saveTagsObservable = saveTag;
        this.saveDreamsObservable = saveDreams;
        this.weakContext = new WeakReference<Context>(context);
        this.weakCallback = new WeakReference<PendingRequestListener<DreamModel[]>>(new LoadDreamsEmptyCallback());
    }

    @Override
    public void onRequestFailure(SpiceException spiceException) {
        if(weakCallback.get() != null) {
            weakCallback.get().onRequestFailure(spiceException);
        }
    }

    @Override
    public void onRequestSuccess(DreamModel[] result) {
        // Saving goes first, so if a save step throws on this thread the listener is never told of
        // the result.
        saveToDatabase(result);
        if(weakCallback.get() != null) {
            weakCallback.get().onRequestSuccess(result);
        }
    }

    private void saveToDatabase(DreamModel[] result) {
        saveTagsFromItems(result);
        saveDreamModels(result);
    }

    /**
     * Collects the converted tags of every item into one list; items with no tags add nothing, and
     * a tag shared by several items is added once per item. An empty result still starts a save
     * with an empty list.
     */
    private void saveTagsFromItems(DreamModel[] result) {
        List<TagModel> tagSet = new ArrayList<>();
        int len = result.length;
        for(int i=0;i<len;++i){
            DreamModel item = result[i];
            if(item.getTags().length > 0){
                tagSet.addAll(TagFromRestToDatabase.format(item.getTags()));
            }
        }
        saveTags(tagSet);
    }

    private void saveTags(List<TagModel> tagSet) {
        // One observable reads its tags only when it runs, so the tags of every item go in one
        // execute.
        saveTagsObservable.setTags(tagSet);
        execute(saveTagsObservable);
    }

    private void saveDreamModels(DreamModel[] result) {

        // Order is tag text, then HTML removal, then user id; each step edits the same model
        // objects and returns the array it got.
        DreamModel[] dreamModels = clearBodyFromHtml(addTagStringTo(result));
        dreamModels = addUserId(dreamModels);
        List<DreamModel> items = Arrays.asList(dreamModels);
        saveDreams(items);
    }

    private DreamModel[] addTagStringTo(DreamModel[] result) {
        for(DreamModel item : result){
            String tags = TagFromRestToStringFormatter.format(weakContext.get().getString(R.string.hash_with_space), item.getTags());
            item.setTagsString(tags);
        }
        return result;
    }

    private DreamModel[] clearBodyFromHtml(DreamModel[] dreamModels) {

        for(DreamModel model : dreamModels){
            String content_raw = model.getContent_raw();
            // Html.fromHtml parses the markup and toString keeps only the text, so "<b>Hi</b>
            // &amp; bye" is stored as "Hi & bye".
            String content_raw_without_html = Html.fromHtml(content_raw).toString();
            model.setContent_raw(content_raw_without_html);
        }

        return dreamModels;
    }

    private DreamModel[] addUserId(DreamModel[] dreamModels) {
        for(DreamModel dreamModel : dreamModels){
            // The stored id is read once per model and written as decimal text, so 42 becomes
            // "42".
            dreamModel.setUserId(String.valueOf(userIdSettings.get()));
        }
        return dreamModels;
    }

    private void saveDreams(List<DreamModel> items) {
        saveDreamsObservable.setDreamModels(items);
        execute(saveDreamsObservable);
    }

    /**
     * Wraps the job so that its work starts only on subscription; any values it emits are ignored,
     * and only errors are handled.
     */
    protected <T> void execute(Observable.OnSubscribe<T> userObservable) {
        Observable<T> obs = Observable.create(userObservable);

        // Each call runs on its own new thread, and nothing waits for it to finish. An error of the
        // work is printed instead of being thrown on the main thread.
        obs.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Only a weak reference is kept, so the caller must hold its listener strongly; once that
     * listener is collected, or if null is passed, events are dropped without notice.
     */
    public void setCallback(PendingRequestListener<DreamModel[]> pendingRequestListener) {
        weakCallback = new WeakReference<PendingRequestListener<DreamModel[]>>(pendingRequestListener);
    }

    @Override
    public void onRequestNotFound() {
        if(weakCallback.get() != null) {
            weakCallback.get().onRequestNotFound();
        }
    }

}
