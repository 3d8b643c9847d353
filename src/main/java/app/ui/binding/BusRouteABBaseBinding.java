package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.busroute.direct.BusRouteAtoBViewModel;

public abstract class BusRouteABBaseBinding extends ViewDataBinding {
    public final TextView destinationView;
    public final TextView sourceView;
    /**
     * Not assigned here. BusRouteAtoBBinding sets it in setVariable() for variable id 15.
     */
    public BusRouteAtoBViewModel viewModel;

    /**
     * Only editTextDstStand and editTextSrcStand are kept, as destinationView and sourceView. The
     * other twelve views are accepted but not stored.
     */
    public BusRouteABBaseBinding(Object obj, View view, int i, FrameLayout bannerContainer, TextView messageCenter,
                                 TextView messageLeft, TextView messageRight, TextView messageText, RecyclerView routeList,
                                 ConstraintLayout cardviewFromTo, TextView editTextDstStand, TextView editTextSrcStand,
                                 Guideline guideline3, ImageView imageViewSwap, LinearLayout messageContainer, TextView textViewFrom,
                                 TextView textViewTo) {
        super(obj, view, i);
        this.destinationView = editTextDstStand;
        this.sourceView = editTextSrcStand;
    }
}
