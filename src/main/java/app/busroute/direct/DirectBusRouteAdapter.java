/*
 * Shows a list of route strings, one single-text row each, and reports a tapped row's string to a
 * BusRouteClickListener. onBindViewHolder puts the string into routeText and makes the holder its
 * click listener. The holder's onClick then looks the string up again by layout position. The list
 * is kept as passed, so its contents at each call set the row count and the text.
 */
package app.busroute.direct;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SingleTextBinding;

import com.drasalio.metro.dtc.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DirectBusRouteAdapter extends RecyclerView.Adapter {
    public final BusRouteClickListener clickListener;
    public final List<String> routeItems;

    public final class DirectBusRouteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final SingleTextBinding binding;

        public DirectBusRouteViewHolder(SingleTextBinding singleTextBinding) {
            super(singleTextBinding.getRoot());
            Intrinsics.checkNotNullParameter(DirectBusRouteAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(singleTextBinding, "itemBinding");
            this.binding = singleTextBinding;
        }

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            // Clicks from any view whose id is not tvDirectBusRouteAB are dropped, so routeText
            // must carry that id for taps to be reported.
            if (view.getId() == R.id.tvDirectBusRouteAB) {
                // The string is read at click time: tapping the third row reports
                // routeItems.get(2).
                clickListener.onItemClick(routeItems.get(getLayoutPosition()));
            }
        }
    }

    public DirectBusRouteAdapter(List<String> list, BusRouteClickListener busRouteClickListener) {
        super();
        Intrinsics.checkNotNullParameter(list, "busRouteItems");
        Intrinsics.checkNotNullParameter(busRouteClickListener, "directBusrouteAbClickListener");
        this.routeItems = list;
        this.clickListener = busRouteClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because the RecyclerView adds the row view itself.
        SingleTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.direct_bus_route_a_to_b_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026to_b_item, parent, false)");
        return new DirectBusRouteViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.routeItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DirectBusRouteViewHolder directBusRouteViewHolder = (DirectBusRouteViewHolder) holder;
        Intrinsics.checkNotNullParameter(directBusRouteViewHolder, "holder");
        String route = this.routeItems.get(i);
        directBusRouteViewHolder.binding.routeText.setText(route);
        directBusRouteViewHolder.binding.routeText.setOnClickListener(directBusRouteViewHolder);
    }
}
