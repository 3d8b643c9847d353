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

import app.metro.fare.listeners.MetroFareDetailStub;

/**
 * Receives 31 views but stores only the primary and secondary text. Every other view is dropped
 * and cannot be reached through this class.
 */
public abstract class FareSearchBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondary;

    /**
     * Nullable and not assigned here, so it stays null until set from outside.
     */
    @Nullable
    public MetroFareDetailStub place;

    public FareSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout card, CardView layoutGroup, ConstraintLayout placeScreenDetailHeader, ConstraintLayout placeScreenDetailMetro, LinearLayout parkingDetail, TextView parkingName, ImageView facility1, ImageView facilityCard, TextView primaryText, TextView secondary, Guideline bottomEdge, ImageView image, TextView distanceToOrigin, RecyclerView list, TextView parkingInfo, TextView cosEv, TextView cosW, TextView cosN, TextView cosS, TextView afcEv, TextView afcW, TextView afcN, TextView afcS, TextView enclosedEv, TextView enclosedW, TextView enclosedN, TextView enclosedS, TextView skyWalkEv, TextView skyWalkW, TextView skyWalkN
        , TextView skySw
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondary = secondary;
    }
}
