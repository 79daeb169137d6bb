/*
 * Supplies a ValidatorPart by drawing a tag store, a dream store and an empty-text validator from
 * their Providers and passing all three to JournalModule.provideSaveButtonPart on each get(). The
 * module returns a new part per call, and this factory adds a null check on the result.
 */
package catcher.dream.org.dreamcatcher.activity.journal.dependency;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.ValidatorPart;
import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.EmptyEditTextValidator;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.tag.TagProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JournalModule_ProvideSaveButtonPartFactory implements Factory<ValidatorPart> {
  private final JournalModule module;
  private final Provider<TagProvider> tagProvider;
  private final Provider<DreamProvider> dreamProvider;
  private final Provider<EmptyEditTextValidator> emptyEditTextValidatorProvider;

  public JournalModule_ProvideSaveButtonPartFactory(JournalModule module, Provider<TagProvider> tagProvider, Provider<DreamProvider> dreamProvider, Provider<EmptyEditTextValidator> emptyEditTextValidatorProvider) {  
    // Assertions are checked only with -ea. When they are disabled, a null Provider is stored and
    // surfaces as a NullPointerException at get().
    assert module != null;
    this.module = module;
    assert tagProvider != null;
    this.tagProvider = tagProvider;
    assert dreamProvider != null;
    this.dreamProvider = dreamProvider;
    assert emptyEditTextValidatorProvider != null;
    this.emptyEditTextValidatorProvider = emptyEditTextValidatorProvider;
  }

  @Override 
  public ValidatorPart get() {  
    // Each Provider is called on every get(), so unscoped dependencies are created afresh for each
    // part.
    ValidatorPart provided = module.provideSaveButtonPart(tagProvider.get(), dreamProvider.get(), emptyEditTextValidatorProvider.get());
    // A null result is rejected with a message instead of reaching the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to the constructor, giving the component a static way to build the factory.
   */
  public static Factory<ValidatorPart> create(JournalModule module, Provider<TagProvider> tagProvider, Provider<DreamProvider> dreamProvider, Provider<EmptyEditTextValidator> emptyEditTextValidatorProvider) {  
    return new JournalModule_ProvideSaveButtonPartFactory(module, tagProvider, dreamProvider, emptyEditTextValidatorProvider);
  }
}
