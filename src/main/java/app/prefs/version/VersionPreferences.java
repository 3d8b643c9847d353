/*
 * Holds a context and the private SharedPreferences file named "version" that it opens from that
 * context at construction.
 */
package app.prefs.version;

import android.content.Context;
import android.content.SharedPreferences;

public class VersionPreferences {

    public Context context;
    public SharedPreferences preferences;


    public VersionPreferences(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("version", Context.MODE_PRIVATE);
    }

}
