/*
 * Supplies an EditDreamViewLayer by fetching a VisibilitySetter from its Provider and passing it
 * to JournalModule.provideViewLayer on each get(). The module returns a new layer per call.
 */
package catcher.dream.org.dreamcatcher.activity.journal.dependency;

import catcher.dream.org.dreamcatcher.VisibilitySetter;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.EditDreamViewLayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JournalModule_ProvideViewLayerFactory implements Factory<EditDreamViewLayer> {
  private final JournalModule module;
  private final Provider<VisibilitySetter> visibilitySetterProvider;

  public JournalModule_ProvideViewLayerFactory(JournalModule module, Provider<VisibilitySetter> visibilitySetterProvider) {  
    assert module != null;
    this.module = module;
    assert visibilitySetterProvider != null;
    this.visibilitySetterProvider = visibilitySetterProvider;
  }

  @Override 
  public EditDreamViewLayer get() {  
    // The setter is resolved on each call, so whatever scope the component gives VisibilitySetter
    // applies here.
    EditDreamViewLayer provided = module.provideViewLayer(visibilitySetterProvider.get());
    // A null from the module is rejected here with a message.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EditDreamViewLayer> create(JournalModule module, Provider<VisibilitySetter> visibilitySetterProvider) {  
    return new JournalModule_ProvideViewLayerFactory(module, visibilitySetterProvider);
  }
}
