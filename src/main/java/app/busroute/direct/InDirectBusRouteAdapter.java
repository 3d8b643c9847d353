/*
 * Shows two-bus routes, each row holding a left bus number, a change-at message and a right bus
 * number from an InDirectBusRouteModel. onBindViewHolder fills the three texts and makes the
 * holder the click listener of both number views. On a tap, the holder finds the row's model by
 * layout position and passes either its left or its right bus number to the BusRouteClickListener,
 * never the message. The model list is kept as passed and read again on each count, bind and
 * click.
 */
package app.busroute.direct;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BusNumbersBaseBinding;

import com.drasalio.metro.dtc.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InDirectBusRouteAdapter extends RecyclerView.Adapter {
    public final BusRouteClickListener clickListener;
    /**
     * Each entry supplies one row, and index i in this list is row position i.
     */
    public final List<InDirectBusRouteModel> routeItems;

    public final class InDirectBusRouteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final BusNumbersBaseBinding binding;

        public InDirectBusRouteViewHolder(BusNumbersBaseBinding busNumbersBaseBinding) {
            super(busNumbersBaseBinding.getRoot());
            Intrinsics.checkNotNullParameter(InDirectBusRouteAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(busNumbersBaseBinding, "itemBinding");
            this.binding = busNumbersBaseBinding;
        }

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            int id = view.getId();
            // Any id other than leftBusNumber or rightBusNumber is ignored. The binding's
            // leftBusNumber and rightBusNumber views carry these ids, so the reported number
            // matches the one displayed.
            if (id != R.id.leftBusNumber) {
                if (id == R.id.rightBusNumber) {
                    clickListener.onItemClick(routeItems.get(getLayoutPosition()).rightBusNumber);
                }
            } else {
                // For example, tapping the left number of the first row reports
                // routeItems.get(0).leftBusNumber.
                clickListener.onItemClick(routeItems.get(getLayoutPosition()).leftBusNumber);
            }
        }
    }

    public InDirectBusRouteAdapter(List<InDirectBusRouteModel> list, BusRouteClickListener busRouteClickListener) {
        super();
        Intrinsics.checkNotNullParameter(list, "busRouteItems");
        Intrinsics.checkNotNullParameter(busRouteClickListener, "directBusrouteAbClickListener");
        this.routeItems = list;
        this.clickListener = busRouteClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Rows use the in_direct_bus_route_a_to_b_item layout through BusNumbersBaseBinding.
        // attachToParent is false because the RecyclerView attaches the row itself.
        BusNumbersBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.in_direct_bus_route_a_to_b_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026to_b_item, parent, false)");
        return new InDirectBusRouteViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.routeItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        InDirectBusRouteViewHolder inDirectBusRouteViewHolder = (InDirectBusRouteViewHolder) holder;
        Intrinsics.checkNotNullParameter(inDirectBusRouteViewHolder, "holder");
        // A null entry in the list fails the check below and throws before any view is touched.
        InDirectBusRouteModel inDirectBusRouteModel = this.routeItems.get(i);
        Intrinsics.checkNotNullParameter(inDirectBusRouteModel, "route");
        inDirectBusRouteViewHolder.binding.leftBusNumber.setText(inDirectBusRouteModel.leftBusNumber);
        inDirectBusRouteViewHolder.binding.rightBusNumber.setText(inDirectBusRouteModel.rightBusNumber);
        // changeAtMessage gets no listener, so taps on the message are never reported.
        inDirectBusRouteViewHolder.binding.changeAtMessage.setText(inDirectBusRouteModel.changeAtMessage);
        // The holder itself is the listener, so one object serves both number views and tells them
        // apart by id.
        inDirectBusRouteViewHolder.binding.leftBusNumber.setOnClickListener(inDirectBusRouteViewHolder);
        inDirectBusRouteViewHolder.binding.rightBusNumber.setOnClickListener(inDirectBusRouteViewHolder);
    }
}
