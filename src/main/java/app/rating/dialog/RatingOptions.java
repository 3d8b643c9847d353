/*
 * Holds what a rating prompt needs: a Context, a FragmentManager and the minimum days between
 * prompts as a boxed Double.
 */
package app.rating.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

/**
 * The constructor always overwrites the 2.0 default, so minDaysBetweenPrompts may be null.
 */
public class RatingOptions {

    public Double minDaysBetweenPrompts = 2.0;

    public FragmentManager fragmentManager;

    public Context context;

    public RatingOptions(Context context, Double minDaysBetweenPrompts, FragmentManager fragmentManager) {
        this.context = context;
        this.minDaysBetweenPrompts = minDaysBetweenPrompts;
        this.fragmentManager = fragmentManager;
    }
}
