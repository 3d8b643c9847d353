/*
 * Click listener for the exit dialog's "Yes" button: it finishes the activity that was passed in
 * as the context. The dialog helper is stored but not read in onClick.
 */
package app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import app.util.DialogHelper;

/**
 * "Yes" of the exit dialog: closes the activity.
 */
public final class PositiveExitListener implements DialogInterface.OnClickListener {
    public final DialogHelper dialogHelper;
    public final Context context;

    public PositiveExitListener(DialogHelper dialogHelper, Context context) {
        this.dialogHelper = dialogHelper;
        this.context = context;
    }

    /**
     * The context is cast to Activity, so the listener must be built with an Activity, or this
     * cast throws a ClassCastException.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((Activity) context).finish();
    }
}
