/*
 * Data-binding base for the fare search screen. Its only stored views are the two station texts,
 * taken from editTextDst and editTextSrc and exposed as destinationText and sourceText. A subclass
 * must still pass every other view, in this exact positional order, because each is a typed
 * parameter. The view model field is public and mutable, for a caller to set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.metro.fare.listeners.MetroFareViewModel;

/**
 * Receives 31 views but stores only the destination and source texts. Every other view is dropped
 * and cannot be reached through this class.
 */
public abstract class FareSearchBaseBinding extends ViewDataBinding {

    /**
     * Non-null after construction only if the subclass passes a non-null editTextDst; the
     * annotation itself checks nothing.
     */
    @NonNull
    public final TextView destinationText;
    @NonNull
    public final TextView sourceText;

    /**
     * Nullable and not assigned here, so it stays null until set from outside.
     */
    @Nullable
    public MetroFareViewModel viewModel;

    /**
     * editTextDst is the ninth view parameter and editTextSrc the tenth, destination before
     * source. A subclass that passed the two in the other order would swap destinationText and
     * sourceText.
     */
    public FareSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adBannerContainer, CardView cardContainerTimeStn, ConstraintLayout cardviewFareContainer, ConstraintLayout cardviewFromTo, LinearLayout cardviewTimeStationContainer, TextView distanceValueTextview, ImageView dividerFareNormalImageview, ImageView dividerTitleImageview, TextView editTextDst, TextView editTextSrc, Guideline guideline3, ImageView imageViewSwap, TextView interchangeText, RecyclerView metroFareRouteRecyclerview, TextView normalFareValueTokenTextview, TextView peekHoursLabel, TextView peekhourNormaldayFareValueTextview2, TextView showRouteButton, TextView smartCardLabel, TextView smartCardNormalFareValueTextview, TextView stationValueTextview, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textViewFrom, TextView textViewTo, TextView timeValueTextview, TextView tokenLabelText
        , TextView tokenSubLabelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.destinationText = editTextDst;
        this.sourceText = editTextSrc;
    }
}
