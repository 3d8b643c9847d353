package app.rating.dialog;

import a.n.a.i_2;

import android.content.Context;

/**
 * The constructor always overwrites the 2.0 default, so minRating may be null.
 */
public class RatingOptions {

    public Double minRating = 2.0;

    public i_2 markerClickListener;

    public Context context;

    public RatingOptions(Context applicationContext, Double minRating, i_2 markerClickListener) {
        this.context = applicationContext;
        this.minRating = minRating;
        this.markerClickListener = markerClickListener;
    }
}
