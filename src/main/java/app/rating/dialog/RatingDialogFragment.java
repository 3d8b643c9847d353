/*
 * A dialog that asks for an app rating, built from layout_rating_bar. Once its view exists, it
 * attaches three listeners, one each for the rating bar, the submit text and the not-now text.
 * Each listener holds this fragment and reaches its views through _$_findCachedViewById. It then
 * logs a Popup_Rating analytics event. SubmitReviewClickListener fills in the Firebase fields when
 * a review is sent.
 */
package app.rating.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.analytics.AnalyticsLogger;
import com.drasalio.metro.dtc.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RatingDialogFragment extends DialogFragment {
    public FirebaseDatabase firebaseDatabase;
    public DatabaseReference databaseReference;
    /**
     * View cache keyed by resource id; only successful lookups are stored.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.layout_rating_bar, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing on view destruction stops a recreated view from being served views of the old
        // one.
        this.cachedViews.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Below, a layout missing any of the three ids makes the cast call fail with a
        // NullPointerException.
        super.onViewCreated(view, savedInstanceState);
        ((RatingBar) _$_findCachedViewById(R.id.rating_bar)).setOnRatingBarChangeListener(new RatingBarChangeListener(this));
        ((TextView) _$_findCachedViewById(R.id.text_submit_rating_layout)).setOnClickListener(new SubmitReviewClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.text_not_now_rating_layout)).setOnClickListener(new NotNowClickListener(this));
        AnalyticsLogger.INSTANCE.logEvent(getContext(), "", "", "", "Popup_Rating");
    }

    /**
     * Returns the cached view for id i, or finds it under getView() and caches it. It returns null
     * when there is no view yet or the id is not in it, and such misses are looked up again on
     * each call.
     */
    public View _$_findCachedViewById(int i) {
        final Map<Integer, View> map = this.cachedViews;
        View view_new = map.get(Integer.valueOf(i));
        if (view_new == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            else {
                View findViewById = view.findViewById(i);
                if (findViewById != null) {
                    map.put(Integer.valueOf(i), findViewById);
                } else {
                    return null;
                }
                return findViewById;
            }
        } else {
            return view_new;
        }
    }

    public static final int NO_RESULT = 0;
}
