/*
 * Click listener for the exit dialog's "No" button: it only dismisses the dialog and stays on the
 * current screen. The helper and context it receives are stored but not read in onClick.
 */
package app.utils;

import android.content.Context;
import android.content.DialogInterface;

import app.util.DialogHelper;

/**
 * "No" of the exit dialog: closes the dialog and stays.
 */
public final class NegativeExitListener implements DialogInterface.OnClickListener {
    public final DialogHelper dialogHelper;
    public final Context context;

    public NegativeExitListener(DialogHelper dialogHelper, Context context) {
        this.dialogHelper = dialogHelper;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
