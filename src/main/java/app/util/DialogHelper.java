/*
 * Shows a titled message dialog whose only button is "OK" with no listener, so pressing it just
 * closes the dialog. One shared instance is created on the first getInstance() call and returned
 * by every later call.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a plain message dialog with an OK button.
 */
public final class DialogHelper {
    private static DialogHelper instance;

    public static DialogHelper getInstance() {
        if (instance == null) {
            instance = new DialogHelper();
        }
        return instance;
    }

    /**
     * The dialog is built on the given context and shown at once. Nothing is returned, so the
     * caller cannot dismiss it.
     */
    public void showDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
