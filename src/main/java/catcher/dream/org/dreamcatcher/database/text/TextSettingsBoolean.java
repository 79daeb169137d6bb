/*
 * Persists one boolean flag under a caller-chosen key in the private "settings" preferences file,
 * which the integer and string variants share. Every write uses commit, so it completes on the
 * calling thread before the method returns.
 */
package catcher.dream.org.dreamcatcher.database.text;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Boolean settings model
 */

public class TextSettingsBoolean {
    private Context context;
    private String key;

    public TextSettingsBoolean(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public void save(boolean answer) {
        getPreferences(context)
                .edit()
                .putBoolean(key, answer)
                .commit();
    }

    public boolean get() {
        return getPreferences(context)
                .getBoolean(key, false);
    }

    public void reset() {
        getPreferences(context)
                .edit()
                .putBoolean(key, false)
                .commit();

    }

    /**
     * This gives the same answer as get: a flag never saved and a flag that was reset both read
     * false, so only a stored true counts as existing.
     */
    public boolean exist() {
        return get();
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("settings", Activity.MODE_PRIVATE);
    }
}
