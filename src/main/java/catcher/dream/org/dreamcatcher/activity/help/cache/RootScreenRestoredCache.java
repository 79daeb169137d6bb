/*
 * Persists one boolean flag in a private SharedPreferences file, written synchronously by save and
 * reset. get returns false when nothing was stored, so a reset flag and one that was never saved
 * read the same.
 */
package catcher.dream.org.dreamcatcher.activity.help.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class RootScreenRestoredCache {
    public static final String CACHE = "last_screen_cache";
    public static final String KEY = "is_last_screen_root";

    public static void save(boolean value, Context context) {
        // commit() writes synchronously and blocks the caller until the write is done.
        getPreferences(context).edit().putBoolean(KEY, value).commit();
    }

    public static boolean get(Context context) {
        return getPreferences(context).getBoolean(KEY, false);
    }

    public static void reset(Context context) {
        getPreferences(context).edit().putBoolean(KEY, false).commit();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(CACHE, Context.MODE_PRIVATE);
    }
}
