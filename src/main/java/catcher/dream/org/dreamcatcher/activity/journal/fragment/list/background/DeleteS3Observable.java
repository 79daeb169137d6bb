/*
 * When subscribed, deletes one S3 object, named through setName, from a fixed bucket and then
 * completes the subscriber without emitting items. A failed delete is printed and swallowed, so
 * subscribers see completion whether or not the object was removed.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background;

import com.amazonaws.AmazonClientException;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.DeleteObjectRequest;

import rx.Observable;
import rx.Subscriber;

public class DeleteS3Observable implements Observable.OnSubscribe<Object> {
    /**
     * Must be set through setName before subscribing, because call builds the request from it.
     */
    private String name;
    private AmazonS3Client amazonS3Client;

    public DeleteS3Observable(AmazonS3Client amazonS3Client) {
        this.amazonS3Client = amazonS3Client;
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        DeleteObjectRequest deleteObjectRequest =
                new DeleteObjectRequest("dreamcatcherprodbucket", name);
        try {
            amazonS3Client.deleteObject(deleteObjectRequest);
        } catch (AmazonClientException ace) {
            ace.printStackTrace();
        }
        subscriber.onCompleted();
    }

    public void setName(String name) {
        this.name = name;
    }
}
