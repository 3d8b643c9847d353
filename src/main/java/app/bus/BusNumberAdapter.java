/*
 * Lists bus entry strings in a RecyclerView, one bus_route_item_bus_numbers row each.
 * onBindViewHolder splits an entry into a leading number and a route. When the route splits around
 * " to " into a non-empty source and destination, both are shown with markers. Otherwise the whole
 * entry goes into a route row, whose dot and edge views depend on first, last or middle position.
 * Taps on a row pass the tapped entry to the listener, but only while clickable is true.
 */
package app.bus;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BusRouteItemBinding;

import com.drasalio.metro.dtc.R;

import java.util.List;

public class BusNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * False by default, so taps do nothing until a caller sets it.
     */
    public boolean clickable;
    public List<String> busNumbers;
    /**
     * Must be set before any tap while clickable is true, or onClick throws NullPointerException.
     */
    public OnBusNumberClickListener listener;

    public class BusNumberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public BusRouteItemBinding binding;

        public BusNumberViewHolder(BusRouteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.cardContainer.setOnClickListener(this);
            binding.sourceDestinationLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Views with any id other than these four do nothing. getLayoutPosition picks the
            // entry as currently laid out.
            switch (v.getId()) {
                case R.id.busNumber:
                case R.id.busStandSource:
                case R.id.card_bus_route_container:
                case R.id.llBusNumber:
                    if (clickable) {
                        // Passes the whole entry string, number and route text included.
                        listener.onBusNumberClick(busNumbers.get(this.getLayoutPosition()));
                    }
                    break;
            }
        }
    }

    public BusNumberAdapter(List<String> busNumbers) {
        this.busNumbers = busNumbers;
        // busNumbers must be non-null, since its size is read here.
        Log.d("BusNumberAdapter", new StringBuilder().append("BusNumberAdapter is called with list: ").append(this.busNumbers.size()).toString());
    }

    @Override
    public int getItemCount() {
        return busNumbers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BusNumberViewHolder busRouteViewHolder = (BusNumberViewHolder) viewHolder;
        Log.d("BusNumberAdapter", new StringBuilder().append("onBindViewHolder position is: ").append(i).append("stn name:").append(busNumbers.get(i)).toString());
        String entry = busNumbers.get(i);
        BusRouteItemBinding binding = busRouteViewHolder.binding;
        try {
            // Example: "534\nRoute-: Anand Vihar to Nehru Place" gives number "534" and station
            // "Anand Vihar to Nehru Place". With no newline, substring throws and the catch shows
            // the whole entry. Only the leading number is cut off, so digits inside station names
            // stay.
            String number = entry.substring(0, entry.indexOf("\n"));
            binding.busNumber.setText(number);

            // Continuing the example, substring(3) gives "\nRoute-: Anand Vihar to Nehru Place";
            // dropping "\nRoute" and then "-: " leaves "Anand Vihar to Nehru Place". Each replace
            // removes every occurrence, not just the first.
            String route = entry
                    .substring(number.length())
                    .replace("\nRoute", "")
                    .replace("-: ", "");

            String source , destination;

            // "A to B to C" gives source "A" and destination "B". With no " to ", or with "A to "
            // where split drops the trailing empty part, there is one element, so index 1 throws
            // and the catch shows the whole entry.
            source = route.split(" to ")[0];
            destination = route.split(" to ")[1];
            // split never yields null, so only the empty checks matter: " to X" splits into "" and
            // "X" and takes the else branch.
            if ((source != null)
                    && (destination != null)
                    && !"".equalsIgnoreCase(source)
                    && !"".equalsIgnoreCase(destination)) {

                binding.sourceText.setText(source);
                binding.sourceDestinationLayout.setVisibility(View.VISIBLE);
                binding.routeLayout.setVisibility(View.GONE);
                binding.destinationText.setText(destination);
                binding.sourceMarker.setVisibility(View.VISIBLE);
                binding.routeConnector.setVisibility(View.VISIBLE);
                binding.destinationMarker.setVisibility(View.VISIBLE);
            } else {
                binding.sourceDestinationLayout.setVisibility(View.GONE);
                binding.routeLayout.setVisibility(View.VISIBLE);
                binding.routeText.setText(entry);
                binding.sourceMarker.setVisibility(View.GONE);
                binding.routeConnector.setVisibility(View.GONE);
                binding.destinationMarker.setVisibility(View.GONE);
                binding.lineImage.setImageResource(R.drawable.red_line);

                // Position 0 shows the top and start edge views, the last position shows the end
                // view, and the rest show neither and use the oval dot; a one-item list takes the
                // first branch.
                if (busRouteViewHolder.getAdapterPosition() == 0) {
                    binding.firstItemTopView.setVisibility(View.VISIBLE);
                    binding.firstItemStartView.setVisibility(View.VISIBLE);
                    binding.lastItemEndView.setVisibility(View.GONE);
                    binding.dotImage.setImageResource(R.drawable.round_dot_red);
                } else if (busRouteViewHolder.getAdapterPosition() == busNumbers.size() - 1) {
                    binding.firstItemTopView.setVisibility(View.GONE);
                    binding.firstItemStartView.setVisibility(View.GONE);
                    binding.lastItemEndView.setVisibility(View.VISIBLE);
                    binding.dotImage.setImageResource(R.drawable.round_dot_red);
                } else {
                    binding.firstItemTopView.setVisibility(View.GONE);
                    binding.firstItemStartView.setVisibility(View.GONE);
                    binding.lastItemEndView.setVisibility(View.GONE);
                    binding.dotImage.setImageResource(R.drawable.oval_line_color_indicator_red);
                }
            }
            // The constructor already set cardContainer, so this adds busNumber and
            // destinationText. The catch path skips these calls.
            binding.busNumber.setOnClickListener(busRouteViewHolder);
            binding.destinationText.setOnClickListener(busRouteViewHolder);
            binding.cardContainer.setOnClickListener(busRouteViewHolder);
        } catch (Exception e) {
            // The text could not be split into source and destination; show it whole
            e.printStackTrace();
            binding.lineImage.setImageResource(R.drawable.red_line);
            binding.sourceDestinationLayout.setVisibility(View.GONE);
            binding.routeLayout.setVisibility(View.VISIBLE);
            binding.routeText.setText(entry);
            binding.sourceMarker.setVisibility(View.GONE);
            binding.routeConnector.setVisibility(View.GONE);
            binding.destinationMarker.setVisibility(View.GONE);
            // Same position rule as the else branch above.
            if (busRouteViewHolder.getAdapterPosition() == 0) {
                binding.firstItemTopView.setVisibility(View.VISIBLE);
                binding.firstItemStartView.setVisibility(View.VISIBLE);
                binding.lastItemEndView.setVisibility(View.GONE);
                binding.dotImage.setImageResource(R.drawable.round_dot_red);
            } else if (busRouteViewHolder.getAdapterPosition() == busNumbers.size() - 1) {
                binding.firstItemTopView.setVisibility(View.GONE);
                binding.firstItemStartView.setVisibility(View.GONE);
                binding.lastItemEndView.setVisibility(View.VISIBLE);
                binding.dotImage.setImageResource(R.drawable.round_dot_red);
            } else {
                binding.firstItemTopView.setVisibility(View.GONE);
                binding.firstItemStartView.setVisibility(View.GONE);
                binding.lastItemEndView.setVisibility(View.GONE);
                binding.dotImage.setImageResource(R.drawable.oval_line_color_indicator_red);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        BusRouteItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.bus_route_item_bus_numbers, viewGroup, false);
        return new BusNumberViewHolder(binding);
    }

}
