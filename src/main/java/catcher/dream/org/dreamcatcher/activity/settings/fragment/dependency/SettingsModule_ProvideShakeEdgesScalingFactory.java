/*
 * Supplies the ShakeEdgesScalingPercentage from SettingsModule. Each get() calls the module's
 * provideShakeEdgesScaling anew and refuses a null result with a NullPointerException, and create
 * is a static shortcut for the constructor. The assert on the module only checks when Java
 * assertions are enabled.
 */
package catcher.dream.org.dreamcatcher.activity.settings.fragment.dependency;

import catcher.dream.org.dreamcatcher.activity.settings.fragment.scaling.ShakeEdgesScalingPercentage;

import dagger.internal.Factory;

public final class SettingsModule_ProvideShakeEdgesScalingFactory implements Factory<ShakeEdgesScalingPercentage> {
  private final SettingsModule module;

  public SettingsModule_ProvideShakeEdgesScalingFactory(SettingsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShakeEdgesScalingPercentage get() {
    ShakeEdgesScalingPercentage provided = module.provideShakeEdgesScaling();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ShakeEdgesScalingPercentage> create(SettingsModule module) {
    return new SettingsModule_ProvideShakeEdgesScalingFactory(module);
  }
}
