/*
 * Forwards the object, root view and int to ViewDataBinding. The seven view parameters fix the
 * types that BusRouteFragmentBinding must cast its mapped slots to; it passes 0 for the int.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BusRouteFragmentBaseBinding extends ViewDataBinding {
    public BusRouteFragmentBaseBinding(Object obj, View view, int i, FrameLayout frameLayout, CardView cardView,
                                       RecyclerView recyclerView, RecyclerView recyclerView2, ConstraintLayout constraintLayout,
                                       TextView textView, TextView textView2) {
        super(obj, view, i);
    }
}
