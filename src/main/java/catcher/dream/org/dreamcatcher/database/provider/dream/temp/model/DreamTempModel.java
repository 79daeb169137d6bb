/*
 * Local dream record stored in the dream_model_local table with a database-generated numeric id,
 * which can also be flattened to and read back from an Android Parcel. A copy constructor builds a
 * fresh record from any dream model, and the interface's string id accessors are mapped onto the
 * long id. The isLoaded flag marks whether a record has been loaded, and rows where it is false
 * are the ones the not-updated query returns.
 */
package catcher.dream.org.dreamcatcher.database.provider.dream.temp.model;

import android.os.Parcel;

import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;
import catcher.dream.org.dreamcatcher.rest.api.dream.Status;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "dream_model_local")
public class DreamTempModel implements DreamModelInterface {

    /**
     * Rebuilds instances from a Parcel through the Parcel constructor, as the Parcelable contract
     * requires.
     */
    public static final Creator<DreamTempModel> CREATOR = new Creator<DreamTempModel>() {
        @Override
        public DreamTempModel createFromParcel(Parcel in) {
            return new DreamTempModel(in);
        }

        @Override
        public DreamTempModel[] newArray(int size) {
            return new DreamTempModel[size];
        }
    };
    /**
     * The id stays at 0 on new records, and ORMLite fills it from the database when the row is
     * created.
     */
    @DatabaseField(generatedId = true)
    private long id;
    @DatabaseField
    private String title;
    @DatabaseField
    private String photo_url;
    @DatabaseField
    private String video_url;
    @DatabaseField
    private String audio_url;
    @DatabaseField
    private String content_raw;
    @DatabaseField
    private String location;
    /**
     * Status must be non-null before the object is parcelled, because writeToParcel calls toString
     * on it and the reader passes that text to Status.valueOf.
     */
    @DatabaseField
    private Status status;
    @DatabaseField
    private String tagsString;
    @DatabaseField
    private String date;
    @DatabaseField
    private String userId;
    @DatabaseField
    private String link;
    @DatabaseField
    private String video_thumbnail_url;
    /**
     * This is queried as the isLoaded column, and rows holding false are what loadNotUpdatedDreams
     * returns.
     */
    @DatabaseField
    private boolean isLoaded;

    /**
     * No-argument constructor, which ORMLite uses to create instances when it reads rows.
     */
    public DreamTempModel() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, so adding or reordering a
     * field in one place without the other shifts every later value.
     */
    public DreamTempModel(Parcel in) {
        id = in.readLong();
        title = in.readString();
        photo_url = in.readString();
        video_url = in.readString();
        audio_url = in.readString();
        content_raw = in.readString();
        location = in.readString();
        // This throws if the parcelled text names no Status constant.
        status = Status.valueOf(in.readString());
        tagsString = in.readString();
        date = in.readString();
        userId = in.readString();
        link = in.readString();
        video_thumbnail_url = in.readString();
        // A single byte carries the flag, and any non-zero value reads as true.
        isLoaded = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(photo_url);
        dest.writeString(video_url);
        dest.writeString(audio_url);
        dest.writeString(content_raw);
        dest.writeString(location);
        // The status is written as text so the reader can turn it back with Status.valueOf.
        dest.writeString(status.toString());
        dest.writeString(tagsString);
        dest.writeString(date);
        dest.writeString(userId);
        dest.writeString(link);
        dest.writeString(video_thumbnail_url);
        dest.writeByte((byte) (isLoaded ? 1 : 0));
    }

    /**
     * Every field is copied except id, isLoaded and the tags array, so the copy has id 0, which
     * becomes a new row once created, and isLoaded false, which makes it eligible for
     * loadNotUpdatedDreams.
     */
    public DreamTempModel(DreamModelInterface dreamModelInterface) {
        setTitle(dreamModelInterface.getTitle());
        setPhoto_url(dreamModelInterface.getPhoto_url());
        setVideo_url(dreamModelInterface.getVideo_url());
        setAudio_url(dreamModelInterface.getAudio_url());
        setVideoThumbnailUrl(dreamModelInterface.getVideoThumbnailUrl());
        setContent_raw(dreamModelInterface.getContent_raw());
        setLocation(dreamModelInterface.getLocation());
        setStatus(dreamModelInterface.getStatus());
        setTagsString(dreamModelInterface.getTagsString());
        setDate(dreamModelInterface.getDate());
        setLink(dreamModelInterface.getLink());
        setUserId(dreamModelInterface.getUserId());
    }

    @Override
    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public boolean isLoaded() {
        return isLoaded;
    }

    @Override
    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    @Override
    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    @Override
    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    @Override
    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * The text must be a decimal long: "42" sets id 42, while a non-numeric id throws
     * NumberFormatException.
     */
    @Override
    public void setId(String id) {
        this.id = Long.parseLong(id);
    }

    @Override
    public String getLink() {
        return link;
    }

    @Override
    public String getId() {
        // An unsaved record reports "0".
        return String.valueOf(id);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getContent_raw() {
        return content_raw;
    }

    @Override
    public String getPhoto_url() {
        return photo_url;
    }

    @Override
    public String getVideo_url() {
        return video_url;
    }

    @Override
    public String getAudio_url() {
        return audio_url;
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public String getTagsString() {
        return tagsString;
    }

    @Override
    public String getDate() {
        return date;
    }

    // Tags are kept only as tagsString in the local table.
    @Override
    public String[] getTags() {
        return new String[0];
    }

    /**
     * The array is ignored, and tags are set through setTagsString instead.
     */
    @Override
    public void setTags(String[] tags) {
    }

    @Override
    public void setContent_raw(String content_raw) {
        this.content_raw = content_raw;
    }

    @Override
    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public void setTagsString(String tagsString) {
        this.tagsString = tagsString;
    }

    @Override
    public void setVideoThumbnailUrl(String videoThumbnailUrl) {
        this.video_thumbnail_url = videoThumbnailUrl;
    }

    @Override
    public String getVideoThumbnailUrl() {
        return video_thumbnail_url;
    }
}
