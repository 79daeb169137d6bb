/*
 * Declares an empty Dagger module for the dream screen that provides nothing.
 */
package catcher.dream.org.dreamcatcher.activity.dream.dependency;

import dagger.Module;

@Module
public class DreamModule {
}
