package app.parenthome;

import android.app.Activity;
import android.util.Log;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.parent_home.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TokenCompleteListener implements OnCompleteListener {
    public final MainActivity activity;

    @Override
    public final void onComplete(Task task) {
        Activity activity = this.activity;
        // On failure, logs a warning with the task's exception and does nothing else.
        if (!task.isSuccessful()) {
            Log.w("TESTING_FCM", "getInstanceId failed", task.getException());
        } else {
            // The result must be a c.d.c.t.a_2, or the cast throws.
            c.d.c.t.a_2 result = (c.d.c.t.a_2) task.getResult();
            // A null result still logs, with null as the format argument.
            String message = activity.getString(R.string.msg_token_fmt, result == null ? null : result.a());
            Log.d("TESTING_FCM", message);
        }
    }

    public TokenCompleteListener(MainActivity activity) {
        this.activity = activity;
    }
}
