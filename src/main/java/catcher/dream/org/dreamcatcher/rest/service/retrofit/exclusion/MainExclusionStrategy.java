/*
 * Makes Gson skip the tagsString, userId and isLoaded fields of DreamModel, both when writing and
 * when reading JSON. No whole class is skipped, and fields with these names on other classes are
 * kept.
 */
package catcher.dream.org.dreamcatcher.rest.service.retrofit.exclusion;

import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class MainExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }

    @Override
    public boolean shouldSkipField( FieldAttributes f ) {

        return (f.getDeclaringClass() == DreamModel.class && f.getName().equals( "tagsString" )) ||
                (f.getDeclaringClass() == DreamModel.class && f.getName().equals( "userId" )) ||
                (f.getDeclaringClass() == DreamModel.class && f.getName().equals( "isLoaded" ));

    }
}
