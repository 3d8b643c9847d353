/*
 * Sends the typed review and the current rating to the ratings node of Firebase Realtime Database,
 * then closes the dialog and sets IsRatingShown in the version preferences. Nothing happens unless
 * the feedback text has at least two characters.
 */
package app.rating.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.drasalio.metro.dtc.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitReviewClickListener implements View.OnClickListener {
    public final RatingDialogFragment fragment;

    public SubmitReviewClickListener(RatingDialogFragment ratingDialogFragment) {
        this.fragment = ratingDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The text must be non-empty and longer than one character: "a" is ignored and "ok" is
        // sent; spaces count as characters.
        if(!((EditText) fragment._$_findCachedViewById(R.id.edit_text_enter_feedback_rating_layout)).getText().toString().equals("") && ((EditText) fragment._$_findCachedViewById(R.id.edit_text_enter_feedback_rating_layout)).getText().length()>1){
            fragment.firebaseDatabase = FirebaseDatabase.getInstance();
            Intrinsics.checkNotNullExpressionValue(fragment.firebaseDatabase , "getInstance()");
            // The database and the reference are stored on the fragment, so these fields are set
            // only after the first accepted submit.
            fragment.databaseReference = fragment.firebaseDatabase.getReference("ratings");
            Intrinsics.checkNotNullExpressionValue(fragment.databaseReference, "firebaseDatabase.getReference(\"ratings\")");
            String review = ((EditText) fragment._$_findCachedViewById(R.id.edit_text_enter_feedback_rating_layout)).getText().toString();
            long id = System.currentTimeMillis();
            // Float concatenation gives text such as "4.0" or "3.5".
            String rating = ""+ ((RatingBar) fragment._$_findCachedViewById(R.id.rating_bar)).getRating();
            long millis = System.currentTimeMillis();
            // The pattern uses the device's default locale and a 12-hour clock with an AM/PM
            // marker.
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy hh:mm:ss:aa");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            String dateTimeString = formatter.format(calendar.getTime());
            RatingDataModel ratingDataModel = new RatingDataModel(id, rating, review, dateTimeString);
            DatabaseReference databaseReference = fragment.databaseReference;
            if(databaseReference!=null) {
                // The child key comes from a separate clock read, so it can differ slightly from
                // id; setValue replaces any data already at that key.
                databaseReference.child(System.currentTimeMillis()+"").setValue(
                    ratingDataModel
                    ).addOnSuccessListener(ReviewSubmitSuccessListener.INSTANCE);
            }else{
                Intrinsics.throwUninitializedPropertyAccessException("databaseReference");
                throw null;
            }
            // The write is asynchronous, so the dialog closes and the flag is set without waiting
            // for it to finish.
            fragment.dismiss();
            SharedPreferences.Editor editor = fragment.getContext().getSharedPreferences("version", Context.MODE_PRIVATE).edit();
            editor.putBoolean("IsRatingShown", true);
            editor.apply();
        }
    }
}
