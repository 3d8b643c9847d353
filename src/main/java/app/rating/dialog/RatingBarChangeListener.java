/*
 * Reacts to every rating change in the dialog, whether or not the user made it. A rating of 4 or
 * more opens the app's store page, closes the dialog and sets IsRatingShown to true. Anything
 * lower, such as 3.5, keeps the dialog open and reveals the feedback field and its button row.
 */
package app.rating.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.drasalio.metro.dtc.R;

import kotlin.jvm.internal.Intrinsics;

public final class RatingBarChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingDialogFragment fragment;

    public RatingBarChangeListener(RatingDialogFragment ratingDialogFragment) {
        this.fragment = ratingDialogFragment;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Log.e("RATING_BAR", rating+"  "+fromUser);
        if(rating>=4){
            // The store page is addressed by this app's own package name.
            String appPackageName = fragment.getContext().getPackageName();
            try {
                fragment.startActivity(
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }catch (ActivityNotFoundException anfe) {
                fragment.startActivity(
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + appPackageName)));
            }
            // The dialog is dismissed and the flag is written only after a store intent has
            // started without throwing.
            fragment.dismiss();
            SharedPreferences.Editor editor = fragment.getContext().getSharedPreferences("version", Context.MODE_PRIVATE).edit();
            editor.putBoolean("IsRatingShown", true);
            editor.apply();
        }else{
            ((LinearLayout) fragment._$_findCachedViewById(R.id.ll_rating_buttons)).setVisibility(View.VISIBLE);
            ((EditText) fragment._$_findCachedViewById(R.id.edit_text_enter_feedback_rating_layout)).setVisibility(View.VISIBLE);
        }
    }
}
