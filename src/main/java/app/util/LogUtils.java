/*
 * Static logging and string helpers. All three exception methods end in logError(), which logs one
 * exception's message together with another's stack trace.
 */
package app.util;

import android.util.Log;
import android.widget.TextView;

/**
 * Small helpers for logging caught exceptions and building strings.
 */
public final class LogUtils {
    private static final String TAG = "LogUtils";

    public static void logError(Throwable error, Throwable cause) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Log.e(TAG, String.valueOf(error.getMessage()), cause);
    }

    public static void printException(Throwable error, Throwable cause) {
        logError(error, cause);
    }

    public static void logException(Throwable error, Throwable cause) {
        logError(error, cause);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * Same result as newBuilder().
     */
    public static StringBuilder prefix(String text) {
        return new StringBuilder(text);
    }

    public static boolean textEquals(TextView view, String text) {
        // Compares the view's current text exactly, with case. A null text argument gives false.
        return view.getText().toString().equals(text);
    }
}
