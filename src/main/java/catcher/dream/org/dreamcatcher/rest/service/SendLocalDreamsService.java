/*
 * Sends the dreams saved in the temp store to the server on the IntentService worker thread, once
 * a user id is stored. onHandleIntent injects the fields, then sendDreamsFromTempDatabase loads
 * this user's temp dreams and posts each one as a DreamModel through the SpiceManager. It then
 * blocks on a CountDownLatch sized to that list until every request has reported success or
 * failure. Each reply is passed on to a SendLocalDreamCallback, which saves the server's result
 * and deletes the temp row on success.
 */
package catcher.dream.org.dreamcatcher.rest.service;

import android.app.IntentService;
import android.content.Intent;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResources;
import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.DreamTempProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.model.DreamTempModel;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.database.text.qualifier.UserIdSettings;
import catcher.dream.org.dreamcatcher.rest.api.dream.DreamApi;
import catcher.dream.org.dreamcatcher.rest.api.dream.post.PostDreamRequest;
import catcher.dream.org.dreamcatcher.rest.service.callback.SendLocalDreamCallback;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.octo.android.robospice.retry.DefaultRetryPolicy;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

public class SendLocalDreamsService extends IntentService {

    @Inject
    DreamProvider dreamProvider;
    @Inject
    DreamTempProvider dreamTempProvider;
    @Inject
    SpiceManager spiceManager;
    @Inject
    TransferUtility transferUtility;
    @UserIdSettings
    @Inject
    TextSettingsInteger userIdSettings;
    @Inject
    MediaResources mediaResources;
    /**
     * Counts down as each reply of the intent being handled reaches its callback.
     */
    private CountDownLatch replies;

    public SendLocalDreamsService() {
        super(SendLocalDreamsService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ((DreamCatcherApplication) getApplication()).getMainModule().inject(this);

        // Without a stored user id there is nothing to load by, so the intent ends here and the
        // SpiceManager is never started.
        if (userIdSettings.exist()) {
            sendDreamsFromTempDatabase();
        }
    }

    private void sendDreamsFromTempDatabase() {
        // The manager must be started before any execute call, which is why it starts before the
        // requests are queued.
        spiceManager.start(this);
        // The integer id is turned into the string key that the temp provider loads by.
        String userId = String.valueOf(userIdSettings.get());
        List<DreamTempModel> dreamModels = dreamTempProvider.loadDreams(userId);
        // The latch holds one count per request. For example, 3 dreams give a count of 3 and the
        // thread resumes after the third reply. An empty list gives 0, so await returns at once.
        replies = new CountDownLatch(dreamModels.size());
        // Requests are only queued, and an empty list sends nothing.
        for (DreamTempModel dreamTempModel : dreamModels) {
            sendNew(dreamTempModel);
        }
        // This worker thread waits for every reply, then the SpiceManager lets go of its service
        // binding and threads.
        try {
            replies.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        spiceManager.shouldStop();
    }

    private void sendNew(DreamTempModel dreamTempModel) {
        // A fresh DreamModel is built from the temp row, and the callback later updates and saves
        // this same object.
        DreamModel dreamModel = new DreamModel(dreamTempModel);

        RetrofitSpiceRequest<DreamModel, DreamApi> request = new PostDreamRequest(dreamModel);
        // Zero retries, zero delay and zero backoff mean each post is tried once, and a failure
        // goes straight to onRequestFailure.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 0));
        final SendLocalDreamCallback callback = new SendLocalDreamCallback(
                dreamProvider,
                dreamModel,
                dreamTempModel,
                dreamTempProvider,
                mediaResources
        );
        spiceManager.execute(request, new RequestListener<DreamModel>() {
            @Override
            public void onRequestFailure(SpiceException spiceException) {
                // Both paths count down, so a failed post still releases the waiting thread.
                replies.countDown();
                callback.onRequestFailure(spiceException);
            }

            @Override
            public void onRequestSuccess(DreamModel dreamModel) {
                replies.countDown();
                callback.onRequestSuccess(dreamModel);
            }
        });
    }

}
