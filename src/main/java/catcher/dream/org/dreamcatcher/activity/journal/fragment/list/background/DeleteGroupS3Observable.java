/*
 * When subscribed, deletes a batch of S3 objects in one multi-object request using the key list
 * last given through setKeys, then completes the subscriber without emitting items. The key list
 * is read at subscription time rather than when setKeys runs, so setKeys must come before the
 * subscribe.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.DeleteObjectsRequest;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class DeleteGroupS3Observable implements Observable.OnSubscribe<Object> {
    private AmazonS3Client amazonS3Client;
    /**
     * Starts as an empty list, so a subscribe without setKeys builds its request from no keys
     * rather than from null.
     */
    List<DeleteObjectsRequest.KeyVersion> keys = new ArrayList<>();

    public DeleteGroupS3Observable(AmazonS3Client amazonS3Client) {
        this.amazonS3Client = amazonS3Client;
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        DeleteObjectsRequest multiObjectDeleteRequest = new
                DeleteObjectsRequest("dreamcatcherprodbucket");
        multiObjectDeleteRequest.setKeys(keys);
        // A thrown client exception leaves call before onCompleted is reached.
        amazonS3Client.deleteObjects(multiObjectDeleteRequest);
        subscriber.onCompleted();
    }

    public void setKeys(List<DeleteObjectsRequest.KeyVersion> keys) {
        this.keys = keys;
    }
}
