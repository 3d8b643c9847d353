/*
 * Data-binding base for a bus route row. It receives sixteen views from its subclass and publishes
 * fifteen of them as final fields under role names, not layout ids. The constructor is the only
 * writer, so every field is set before any subclass code after super runs. The Guideline argument
 * is accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base of BusRouteItemBindingImpl. Keeps the views that BusNumberAdapter reads, under its names.
 */
public abstract class BusRouteItemBinding extends ViewDataBinding {
    public final TextView busNumber;
    public final TextView routeText;
    public final TextView sourceText;
    public final TextView destinationText;
    public final ConstraintLayout routeLayout;
    public final CardView cardContainer;
    public final ImageView dotImage;
    public final ImageView firstItemTopView;
    public final ImageView lastItemEndView;
    public final ImageView lineImage;
    public final ImageView firstItemStartView;
    public final ImageView destinationMarker;
    public final ImageView routeConnector;
    public final ImageView sourceMarker;
    public final ConstraintLayout sourceDestinationLayout;

    public BusRouteItemBinding(Object obj, View view, int i, TextView busNumber, TextView busStandName,
                               TextView busStandSource, TextView busStationDestination,
                               ConstraintLayout cardBusName, CardView cardBusRouteContainer,
                               Guideline guideline, ImageView imageView2, ImageView imageViewCentermask,
                               ImageView imageViewEndmask, ImageView imageViewLine,
                               ImageView imageViewStartmask, ImageView ivDotBusRouteBottom,
                               ImageView ivDotBusRouteCenter, ImageView ivDotBusRouteTop,
                               ConstraintLayout llBusNumber) {
        super(obj, view, i);
        this.busNumber = busNumber;
        // routeText holds the busStandName view; to find a field's layout view, follow the
        // parameter name, not the field name.
        this.routeText = busStandName;
        this.sourceText = busStandSource;
        this.destinationText = busStationDestination;
        // The cardBusName ConstraintLayout becomes routeLayout, while the CardView container goes
        // to cardContainer.
        this.routeLayout = cardBusName;
        this.cardContainer = cardBusRouteContainer;
        this.dotImage = imageView2;
        // The masks map as Centermask to firstItemTopView, Endmask to lastItemEndView and, below,
        // Startmask to firstItemStartView.
        this.firstItemTopView = imageViewCentermask;
        this.lastItemEndView = imageViewEndmask;
        this.lineImage = imageViewLine;
        this.firstItemStartView = imageViewStartmask;
        // The three dots map by position: bottom to destinationMarker, center to routeConnector
        // and top to sourceMarker.
        this.destinationMarker = ivDotBusRouteBottom;
        this.routeConnector = ivDotBusRouteCenter;
        this.sourceMarker = ivDotBusRouteTop;
        // llBusNumber arrives as a ConstraintLayout and is stored as sourceDestinationLayout.
        this.sourceDestinationLayout = llBusNumber;
    }
}
