/*
 * Closes the rating dialog when the user declines and records the current time in milliseconds
 * under LastTime. The value goes to the version preferences, the same file that holds
 * IsRatingShown and NewsSyncTime.
 */
package app.rating.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NotNowClickListener implements View.OnClickListener {
    public final RatingDialogFragment fragment;

    public NotNowClickListener(RatingDialogFragment ratingDialogFragment) {
        this.fragment = ratingDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
        long currentTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = fragment.getContext().getSharedPreferences("version", Context.MODE_PRIVATE).edit();
        editor.putLong("LastTime", currentTime);
        editor.apply();
    }
}
