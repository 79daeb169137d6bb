/*
 * Dagger members injector that fills DatabaseHelper's three @Inject provider fields after first
 * letting the supertype injector handle OrmLiteSqliteOpenHelper's members. Each field takes
 * whatever its Provider returns at injection time, so scoping is decided by the providers passed
 * to create().
 */
package catcher.dream.org.dreamcatcher.database;

import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.DreamTempProvider;
import catcher.dream.org.dreamcatcher.database.provider.tag.TagProvider;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatabaseHelper_MembersInjector implements MembersInjector<DatabaseHelper> {
  private final MembersInjector<OrmLiteSqliteOpenHelper> supertypeInjector;
  private final Provider<DreamProvider> dreamProvider;
  private final Provider<TagProvider> tagProvider;
  private final Provider<DreamTempProvider> dreamTempProvider;

  public DatabaseHelper_MembersInjector(MembersInjector<OrmLiteSqliteOpenHelper> supertypeInjector, Provider<DreamProvider> dreamProvider, Provider<TagProvider> tagProvider, Provider<DreamTempProvider> dreamTempProvider) {  
    // Assertions only run when enabled, so otherwise a null provider surfaces only when
    // injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dreamProvider != null;
    this.dreamProvider = dreamProvider;
    assert tagProvider != null;
    this.tagProvider = tagProvider;
    assert dreamTempProvider != null;
    this.dreamTempProvider = dreamTempProvider;
  }

  @Override
  public void injectMembers(DatabaseHelper instance) {
    // A null instance is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first, so the subclass fields are set on an object whose base part is
    // already injected.
    supertypeInjector.injectMembers(instance);
    instance.dreamProvider = dreamProvider.get();
    instance.tagProvider = tagProvider.get();
    instance.dreamTempProvider = dreamTempProvider.get();
  }

  public static MembersInjector<DatabaseHelper> create(MembersInjector<OrmLiteSqliteOpenHelper> supertypeInjector, Provider<DreamProvider> dreamProvider, Provider<TagProvider> tagProvider, Provider<DreamTempProvider> dreamTempProvider) {  
    return new DatabaseHelper_MembersInjector(supertypeInjector, dreamProvider, tagProvider, dreamTempProvider);
  }
}
