/*
 * Implements all three listener events as no-ops; the callback wrapper uses it as its default, so
 * events that arrive before a real listener is set are ignored.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.callback;

import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.PendingRequestListener;

public class LoadDreamsEmptyCallback implements PendingRequestListener<DreamModel[]> {

    @Override
    public void onRequestNotFound() {

    }

    @Override
    public void onRequestFailure(SpiceException spiceException) {

    }

    @Override
    public void onRequestSuccess(DreamModel[] dreamModels) {

    }
}
