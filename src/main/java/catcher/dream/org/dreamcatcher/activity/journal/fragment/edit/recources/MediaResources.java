/*
 * Groups the four media resources of one entry (audio, video, photo and thumbnail) so callers can
 * reach each one by type or act on all of them together. setUp stamps a single creation time on
 * the group and on every member. tryCopyExternal asks each member in turn to copy itself. Both
 * methods walk the same fixed list.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MediaResources {

    private AudioResource audioResource;
    private VideoResource videoResource;
    private PhotoResource photoResource;
    private ThumbnailResource thumbnailResource;

    private List<MediaResource> mediaResources;

    /**
     * Stays 0 until setUp is called.
     */
    private long createTime;

    @Inject
    public MediaResources(AudioResource audioResource, VideoResource videoResource,
                          PhotoResource photoResource, ThumbnailResource thumbnailResource) {
        this.audioResource = audioResource;
        this.videoResource = videoResource;
        this.photoResource = photoResource;
        this.thumbnailResource = thumbnailResource;

        // Arrays.asList gives a fixed-size list in the order audio, video, photo, thumbnail; both
        // loops below follow that order.
        mediaResources = Arrays.asList(audioResource, videoResource, photoResource, thumbnailResource);
    }

    public AudioResource getAudioResource() {
        return audioResource;
    }

    public VideoResource getVideoResource() {
        return videoResource;
    }

    public PhotoResource getPhotoResource() {
        return photoResource;
    }

    public ThumbnailResource getThumbnailResource() {
        return thumbnailResource;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Stores the time here and pushes the same value to all four resources, so they share one
     * creation time. Call it before tryCopyExternal.
     */
    public void setUp(long createTime) {
        this.createTime = createTime;

        for (MediaResource mediaResource : mediaResources) {
            mediaResource.setCreateTime(createTime);
        }
    }

    /**
     * There is no catch here, so an exception from one resource skips the rest; a failure in the
     * photo copy, for example, leaves the thumbnail uncopied.
     */
    public void tryCopyExternal() {
        for (MediaResource mediaResource : mediaResources) {
            mediaResource.tryCopyExternal();
        }
    }
}
