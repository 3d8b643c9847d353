package app.rating.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

/**
 * The constructor always overwrites the 2.0 default, so minRating may be null.
 */
public class RatingOptions {

    public Double minRating = 2.0;

    public FragmentManager callback;

    public Context context;

    public RatingOptions(Context applicationContext, Double minRating, FragmentManager callback) {
        this.context = applicationContext;
        this.minRating = minRating;
        this.callback = callback;
    }
}
