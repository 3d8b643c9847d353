package app.metro.common.core.util;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs the outcome of the remote config fetch; the values stay readable through the manager.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {
    public final RemoteConfigManager manager;

    public RemoteConfigFetchListener(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            Log.d("RemoteConfig", "fetched, activated: " + task.getResult());
        } else {
            Log.w("RemoteConfig", "fetch failed", task.getException());
        }
    }
}
