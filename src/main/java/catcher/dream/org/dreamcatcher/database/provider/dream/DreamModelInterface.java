/*
 * Common Parcelable contract for dream records, letting code read, copy and parcel a dream through
 * one set of accessors without knowing the concrete model class.
 */
package catcher.dream.org.dreamcatcher.database.provider.dream;

import android.os.Parcelable;

import catcher.dream.org.dreamcatcher.rest.api.dream.Status;

public interface DreamModelInterface extends Parcelable {

    boolean isLoaded();

    void setLoaded(boolean isLoaded);

    String getUserId();

    void setUserId(String id);

    void setTitle(String title);

    void setPhoto_url(String photo_url);

    void setVideo_url(String video_url);

    void setAudio_url(String audio_url);

    void setLocation(String location);

    void setTags(String[] tags);

    void setStatus(Status status);

    /**
     * Ids travel as strings, and an implementation may parse them, as DreamTempModel does into a
     * long.
     */
    void setId(String id);

    String getId();

    String getTitle();

    String getContent_raw();

    String getPhoto_url();

    String getVideo_url();

    String getAudio_url();

    String getLocation();

    Status getStatus();

    /**
     * Tags exist both as an array and as a single string, and an implementation need not keep the
     * two in step.
     */
    String[] getTags();

    String getTagsString();

    String getDate();

    void setDate(String date);

    void setContent_raw(String content_raw);

    void setTagsString(String tagsString);

    void setLink(String link);

    String getLink();

    void setVideoThumbnailUrl(String videoThumbnailUrl);

    String getVideoThumbnailUrl();
}
