/*
 * Holds the S3 bucket name as one shared string constant.
 */
package catcher.dream.org.dreamcatcher.application.constant;

public class BucketName {

    /**
     * S3 bucket name
     **/
    public static final String BUCKET_NAME = "dreamcatcherprodbucket";
}
