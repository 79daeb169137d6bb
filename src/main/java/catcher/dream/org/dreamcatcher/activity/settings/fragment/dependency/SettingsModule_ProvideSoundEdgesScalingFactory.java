/*
 * Supplies the SoundEdgesScalingPercentage from SettingsModule. Each get() calls the module's
 * provideSoundEdgesScaling anew and refuses a null result with a NullPointerException, and create
 * is a static shortcut for the constructor. The assert on the module only checks when Java
 * assertions are enabled.
 */
package catcher.dream.org.dreamcatcher.activity.settings.fragment.dependency;

import catcher.dream.org.dreamcatcher.activity.settings.fragment.scaling.SoundEdgesScalingPercentage;

import dagger.internal.Factory;

public final class SettingsModule_ProvideSoundEdgesScalingFactory implements Factory<SoundEdgesScalingPercentage> {
  private final SettingsModule module;

  public SettingsModule_ProvideSoundEdgesScalingFactory(SettingsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SoundEdgesScalingPercentage get() {
    SoundEdgesScalingPercentage provided = module.provideSoundEdgesScaling();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SoundEdgesScalingPercentage> create(SettingsModule module) {
    return new SettingsModule_ProvideSoundEdgesScalingFactory(module);
  }
}
