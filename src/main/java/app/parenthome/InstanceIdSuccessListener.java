package app.parenthome;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs the instance ID token once the instance ID fetch call succeeds.
 */
public final class InstanceIdSuccessListener implements OnSuccessListener<InstanceIdResult> {
    /**
     * One shared instance is enough because the listener keeps no state.
     */
    public static final InstanceIdSuccessListener INSTANCE = new InstanceIdSuccessListener();

    @Override
    public final void onSuccess(InstanceIdResult result) {
        String token = result.getToken();
        // stringPlus with an empty prefix turns a null token into "null". The token is logged at
        // error level.
        Log.e("instanceid", Intrinsics.stringPlus("", token));
    }
}
