/*
 * Builds public S3 resource URLs, and the default image appends a file name to the slash-ended
 * prefix.
 */
package catcher.dream.org.dreamcatcher.application.constant;

public class Constants {
    public static final String RESOURCE_URL_PREFIX = "https://s3.amazonaws.com/dreamcatcherprodbucket/";
    public static final String DEFAULT_IMAGE = RESOURCE_URL_PREFIX + "logo_for_sharing.jpg";
}
