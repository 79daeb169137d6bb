/*
 * Builds MediaResources for the Dagger graph from four providers, one for each resource type.
 * Unlike the resource factories, it holds no MembersInjector, so get() runs only the constructor.
 * Each get() call draws one value from every provider. Whether those values are fresh objects
 * depends on how the providers are bound.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaResources_Factory implements Factory<MediaResources> {
  private final Provider<AudioResource> audioResourceProvider;

  private final Provider<VideoResource> videoResourceProvider;

  private final Provider<PhotoResource> photoResourceProvider;

  private final Provider<ThumbnailResource> thumbnailResourceProvider;

  public MediaResources_Factory(
      Provider<AudioResource> audioResourceProvider,
      Provider<VideoResource> videoResourceProvider,
      Provider<PhotoResource> photoResourceProvider,
      Provider<ThumbnailResource> thumbnailResourceProvider) {
    // These null checks only run when assertions are enabled.
    assert audioResourceProvider != null;
    this.audioResourceProvider = audioResourceProvider;
    assert videoResourceProvider != null;
    this.videoResourceProvider = videoResourceProvider;
    assert photoResourceProvider != null;
    this.photoResourceProvider = photoResourceProvider;
    assert thumbnailResourceProvider != null;
    this.thumbnailResourceProvider = thumbnailResourceProvider;
  }

  @Override
  public MediaResources get() {
    // The providers are called in parameter order: audio, video, photo, then thumbnail. The
    // constructor then lists the four results in that order.
    return new MediaResources(
        audioResourceProvider.get(),
        videoResourceProvider.get(),
        photoResourceProvider.get(),
        thumbnailResourceProvider.get());
  }

  /**
   * create only forwards to the constructor.
   */
  public static Factory<MediaResources> create(
      Provider<AudioResource> audioResourceProvider,
      Provider<VideoResource> videoResourceProvider,
      Provider<PhotoResource> photoResourceProvider,
      Provider<ThumbnailResource> thumbnailResourceProvider) {
    return new MediaResources_Factory(
        audioResourceProvider,
        videoResourceProvider,
        photoResourceProvider,
        thumbnailResourceProvider);
  }
}
