/*
 * Logs the result of a Firebase instance ID task for MainActivity under "TESTING_FCM": a failure
 * is logged as a warning with the task's exception, and a success formats the token into
 * msg_token_fmt and logs it at debug level.
 */
package app.parenthome;

import android.util.Log;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.parent_home.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

public final class TokenCompleteListener implements OnCompleteListener<InstanceIdResult> {
    public final MainActivity activity;

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        if (!task.isSuccessful()) {
            Log.w("TESTING_FCM", "getInstanceId failed", task.getException());
        } else {
            InstanceIdResult result = task.getResult();
            // A null result passes a null token as the format argument rather than failing.
            String message = activity.getString(R.string.msg_token_fmt, result == null ? null : result.getToken());
            Log.d("TESTING_FCM", message);
        }
    }

    public TokenCompleteListener(MainActivity activity) {
        this.activity = activity;
    }
}
