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
    public final TextView fromView;
    public final TextView toView;
    /**
     * Not assigned here. BusRouteAtoBBinding sets it in setVariable() for variable id 15.
     */
    public BusRouteAtoBViewModel viewModel;

    /**
     * Only textView5 and textView6 are kept, as fromView and toView. The other twelve views are
     * accepted but not stored.
     */
    public BusRouteABBaseBinding(Object obj, View view, int i, FrameLayout frameLayout, TextView textView,
                                 TextView textView2, TextView textView3, TextView textView4, RecyclerView recyclerView,
                                 ConstraintLayout constraintLayout, TextView textView5, TextView textView6,
                                 Guideline guideline, ImageView imageView, LinearLayout linearLayout, TextView textView7,
                                 TextView textView8) {
        super(obj, view, i);
        this.fromView = textView5;
        this.toView = textView6;
    }
}
