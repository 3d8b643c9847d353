/*
 * Renders a metro route as a vertical list of stations, one row per station. Each row shows the
 * minutes from the origin, the line colour, start and end markers, and a line-change panel at
 * interchanges. The constructor builds travelMinutes once from the station list, and both it and
 * onBindViewHolder use isJunction to find interchanges. The two agree only while stations is not
 * changed after construction. Each bind also writes the junction flag onto the MetroStation and
 * hands that station to the row's binding.
 */
package metro.route.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MetroRouteItemBinding;
import c.c.a.a.b.metro.MetroStation;

import com.drasalio.metro.dtc.R;

import java.util.ArrayList;

public class MetroRouteAdapter extends RecyclerView.Adapter {

    /**
     * In route order: index 0 is the origin and the last index the destination. Binding writes the
     * junction flag into these elements.
     */
    public ArrayList<MetroStation> stations;
    /**
     * Parallel to stations: entry i holds the minutes from the origin to station i.
     */
    public ArrayList<Double> travelMinutes;

    public MetroRouteAdapter(ArrayList<MetroStation> stations) {
        this.stations = stations;
        travelMinutes = new ArrayList<>();
        travelMinutes.add(0.0);
        double timeInMinutes = 0.0;
        // Each hop counts 2.5 minutes, plus 3 for every interchange passed. For lines BLUE, BLUE,
        // YELLOW, YELLOW the entries are 0.0, 2.5, 8.0 and 10.5.
        for (int i = 1; i < stations.size(); i++) {
            travelMinutes.add(2.5 * i + timeInMinutes);
            // The 3 minutes are added after entry i is written, so they land on the stations after
            // the interchange and not on the interchange itself.
            if (isJunction(stations, i)) {
                timeInMinutes += 3; // mark 3 minutes standby time between in line change
            }
        }
    }

    /**
     * A station counts as an interchange when it has a station on each side and the next station's
     * line differs from both its own line and the previous station's line. Lines are compared by
     * their toString text, ignoring case. For lines BLUE, BLUE, YELLOW, index 1 is a junction. For
     * BLUE, YELLOW, YELLOW it is not, since the next line matches its own.
     */
    public final boolean isJunction(ArrayList<MetroStation> newStationsOpt, final int index) {
        String s = newStationsOpt.get(index).getLine().toString();
        // An empty string marks a missing neighbour; the check below turns it into false, so the
        // first and last stations are never junctions.
        String srcForwardLinePart = newStationsOpt.size() > index + 1 ? newStationsOpt.get(index + 1).getLine().toString() : "";
        String rearLinePart = index > 0 ? newStationsOpt.get(index - 1).getLine().toString() : "";

        //Exception for Yamuna Bank between Akshardham and Indraprasta
        if ("Yamuna Bank".equalsIgnoreCase(newStationsOpt.get(index).getStationName())) {
            // A single space stands for a missing neighbour so it matches no station name.
            String perivous = index > 0 ? newStationsOpt.get(index - 1).getStationName() : " ";
            String nextList = index < newStationsOpt.size() - 1 ? newStationsOpt.get(index + 1).getStationName() : " ";
            if (("Akshardham".equalsIgnoreCase(perivous) && "Indraprasta".equalsIgnoreCase(nextList)) ||
                    ("Akshardham".equalsIgnoreCase(nextList) && "Indraprasta".equalsIgnoreCase(perivous)))
                return false;
        }

        //Exception for Ashok Park Main between Punjabi Bagh and Satguru Ram Singh Marg
        if ("Ashok Park Main".equalsIgnoreCase(newStationsOpt.get(index).getStationName())) {
            String perivous = index > 0 ? newStationsOpt.get(index - 1).getStationName() : " ";
            String nextList = index < newStationsOpt.size() - 1 ? newStationsOpt.get(index + 1).getStationName() : " ";
            if (("Punjabi Bagh".equalsIgnoreCase(perivous) && "Satguru Ram Singh Marg".equalsIgnoreCase(nextList)) ||
                    ("Punjabi Bagh".equalsIgnoreCase(nextList) && "Satguru Ram Singh Marg".equalsIgnoreCase(perivous)))
                return false;
        }

        if (("".equalsIgnoreCase(rearLinePart)) || "".equalsIgnoreCase(srcForwardLinePart)) {
            return false;
        }

        // Matching the previous line covers a route that steps onto a station and back to the same
        // line.
        if (srcForwardLinePart.equalsIgnoreCase(s) || srcForwardLinePart.equalsIgnoreCase(rearLinePart)) {
            return false;
        }
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MetroRouteItemBinding holderBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.metro_route_item, viewGroup, false);
        return new RouteViewHolder(holderBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RouteViewHolder holder = (RouteViewHolder) viewHolder;
        Log.d("jordan", "onBindViewHolder position is: " + position + "stn name:" + stations.get(position).getStationName());
        // Only the first row shows boarding info. A platform value is read as the platform label,
        // then a slash, then the direction, which may hold a slash itself.
        if (position == 0) {
            holder.binding.platformText.setVisibility(View.VISIBLE);
            holder.binding.platformText.setText((stations.get(position).getPlatform() != null ?
                    stations.get(position).getPlatform().split("/", 2)[0] : "Platform 1").trim());
            holder.binding.towardsText.setText(stations.get(position).getPlatform() != null ?
                    stations.get(position).getPlatform().split("/", 2)[1].trim() : "towards..");
            holder.binding.towardsText.setVisibility(View.VISIBLE);
        } else {
            // Row views are recycled, so this branch must clear and hide what a reused first-row
            // view showed.
            holder.binding.towardsText.setText("");
            holder.binding.towardsText.setVisibility(View.GONE);
            holder.binding.platformText.setVisibility(View.GONE);
        }

        // Double.toString always gives at least one decimal, as in "2.5 min" or "8.0 min".
        holder.binding.timeText.setText(travelMinutes.get(position).toString() + " min");

        // isJunction is false for the last index, so stations.get(position + 1) below stays in
        // range.
        if (isJunction(stations, position)) {
            stations.get(position).setJunction(true);
            if (holder.junctionLayout != null)
                holder.junctionLayout.setVisibility(View.VISIBLE);
            // The junction panel shows the whole platform string, without the split done for the
            // first row.
            holder.junctionPlatform.setText((position == 0) ?
                    ((stations.get(position).getPlatform() != null) ? stations.get(position).getPlatform() : "towards..")
                    : ((position < stations.size() - 1) ? ((stations.get(position).getPlatform() != null) ? stations.get(position).getPlatform() : "towards..") : "towards.."));
            // Java evaluates left to right, so the numbers are added before the text is joined:
            // 5.0 shows as "8.0 min", the time after the change wait.
            holder.junctionMinutes.setText(travelMinutes.get(position) + 3.0 + " min");
            //For line change message
            TextView textView = holder.changeText;

            String txt = "Platform 1";
            // Chooses by the next station's line, the one being changed to. The text colour is red
            // in every case; only the icon tint and message differ. A line with no case keeps the
            // text "Platform 1".
            switch (stations.get(position + 1).getLine()) {

                case BLUE:
                    holder.binding.lineChange.changeText.setTextColor(Color.RED);
                    holder.binding.lineChange.lineImage.setColorFilter(Color.BLUE);
                    txt = "Change here for Blue line";
                    break;
                case BLUE_NOIDA:
                    holder.binding.lineChange.changeText.setTextColor(Color.RED);
                    holder.binding.lineChange.lineImage.setColorFilter(Color.BLUE);
                    txt = "Change here for Blue line";
                    break;
                case GREEN:
                    holder.binding.lineChange.changeText.setTextColor(Color.RED);
                    holder.binding.lineChange.lineImage.setColorFilter(Color.GREEN);
                    txt = "Change here for Green line";
                    break;
                case GREEN_1:
                    holder.binding.lineChange.changeText.setTextColor(Color.RED);
                    holder.binding.lineChange.lineImage.setColorFilter(Color.GREEN);
                    txt = "Change here for Green line";
                    break;
                case VIOLET:
                    holder.binding.lineChange.changeText.setTextColor(Color.RED);
                    holder.binding.lineChange.lineImage.setColorFilter(Color.argb(255, 100, 0, 200));
                    txt = "Change here for voilet line";
                    break;
                case RED:
                    holder.binding.lineChange.changeText.setTextColor(Color.RED);
                    holder.binding.lineChange.lineImage.setColorFilter(Color.RED);
                    txt = "Change here for Red line";
                    break;
                case BROWN:
                    holder.binding.lineChange.changeText.setTextColor(Color.RED);
                    holder.binding.lineChange.lineImage.setColorFilter(Color.argb(255, 160, 82, 45));
                    txt = "Change here for Brown line";
                    break;
                case BROWN_1:
                    holder.binding.lineChange.changeText.setTextColor(Color.RED);
                    holder.binding.lineChange.lineImage.setColorFilter(Color.argb(255, 160, 82, 45));
                    txt = "Change here for Brown line";
                    break;
                case YELLOW:
                    holder.binding.lineChange.changeText.setTextColor(Color.RED);
                    holder.binding.lineChange.lineImage.setColorFilter(Color.YELLOW);
                    txt = "Change here for yellow line";
                    break;
                case MAGENTA:
                    holder.binding.lineChange.changeText.setTextColor(Color.RED);
                    holder.binding.lineChange.lineImage.setColorFilter(Color.MAGENTA);
                    txt = "Change here for magenta line";
                    break;
                case AIRPORT:
                    holder.binding.lineChange.changeText.setTextColor(Color.RED);
                    holder.binding.lineChange.lineImage.setColorFilter(Color.rgb(240, 106, 19));
                    txt = "Change here for Airport line";
                    break;
                case PINK:
                    holder.binding.lineChange.changeText.setTextColor(Color.RED);
                    holder.binding.lineChange.lineImage.setColorFilter(Color.argb(255, 255, 0, 255));
                    txt = "Change here for Pink line";
                    break;
                case AQUA:
                    holder.binding.lineChange.changeText.setTextColor(Color.RED);
                    holder.binding.lineChange.lineImage.setColorFilter(Color.argb(255, 255, 0, 255));
                    txt = "Change here for Aqua line";
                    break;
                default:
                    break;
            }

            holder.binding.lineChange.changeText.setText(txt);
            textView.setText(txt);
        } else {
            // Clears the flag and hides the panel so a recycled junction row does not keep it.
            stations.get(position).setJunction(false);
            if (holder.junctionLayout != null)
                holder.junctionLayout.setVisibility(View.GONE);
        }
        holder.binding.stationNameText.setText(stations.get(position).getStationName());

        // The last position gets the filled mask, and the first gets the hollow one. With a single
        // station, position 0 is also the last: it gets the filled mask, keeps the origin marker
        // and label, and hides the destination label.
        if (stations.size() == 1 || position == 0 || position == stations.size() - 1) {
            if (position == stations.size() - 1)
                holder.binding.stationIndicator.setImageResource(R.drawable.round_metro_item_mask_filled);
            else
                holder.binding.stationIndicator.setImageResource(R.drawable.round_metro_item_mask);
            holder.binding.originMarker.setVisibility(View.VISIBLE);
            holder.binding.originLabel.setVisibility(View.VISIBLE);
            holder.binding.destinationLabel.setVisibility(View.VISIBLE);

            if (position == 0) {
                holder.binding.destinationLabel.setVisibility(View.GONE);
            } else if (position == stations.size() - 1) {
                holder.binding.originMarker.setVisibility(View.GONE);
                holder.binding.originLabel.setVisibility(View.GONE);
            }
        } else {
            // Stations between the ends use the plain line-colour dot and show no origin or
            // destination marks.
            holder.binding.stationIndicator.setImageResource(R.drawable.oval_line_color_indicator);
            holder.binding.originMarker.setVisibility(View.GONE);
            holder.binding.originLabel.setVisibility(View.GONE);
            holder.binding.destinationLabel.setVisibility(View.GONE);
        }
        MetroStation metroStation = stations.get(position);
        ImageView lineColorImageView = holder.binding.lineColorIndicator;

        // Lines without a case here, such as BLUE and BLUE_NOIDA, fall to blue.
        int lineColor;
        // The MAGENTA row colour here is rgb(139, 0, 139), not the Color.MAGENTA tint used for the
        // change icon above.
        switch (metroStation.getLine()) {
            case RED:
                lineColor = Color.RED;
                break;
            case AIRPORT:
                lineColor = Color.rgb(240, 106, 19);
                break;
            case YELLOW:
                lineColor = Color.YELLOW;
                break;
            case GREEN:
                lineColor = Color.GREEN;
                break;
            case GREEN_1:
                lineColor = Color.GREEN;
                break;
            case BROWN:
                lineColor = Color.argb(255, 160, 82, 45);
                break;
            case BROWN_1:
                lineColor = Color.argb(255, 160, 82, 45);
                break;
            case PINK:
                lineColor = Color.argb(255, 255, 0, 255);
                break;
            case AQUA:
                lineColor = Color.argb(255, 255, 0, 255);
                break;
            case MAGENTA:
                lineColor = Color.rgb(139, 0, 139);
                break;
            case VIOLET:
                lineColor = Color.argb(255, 100, 0, 200);
                break;
            default:
                lineColor = Color.BLUE;
        }
        // setImageTintList needs API 21; older devices get only the background colour set below.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            lineColorImageView.setImageTintList(ColorStateList.valueOf(lineColor));
            ImageView img = holder.binding.stationIndicator;
            img.setImageTintList(ColorStateList.valueOf(lineColor));
        }
        lineColorImageView.setBackgroundColor(lineColor);
        // Hands the station to the layout's data-binding expressions after the views above are
        // set.
        holder.binding.setStation(metroStation);
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }

    /**
     * Keeps direct references to views inside the row's included line-change layout.
     */
    public class RouteViewHolder extends RecyclerView.ViewHolder {

        public TextView junctionMinutes;
        public TextView junctionPlatform, changeText;
        public MetroRouteItemBinding binding;
        public ConstraintLayout junctionLayout;

        public RouteViewHolder(MetroRouteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            junctionMinutes = binding.lineChange.minutesText;
            junctionPlatform = binding.lineChange.platformText;
            // Refers to the same view as binding.lineChange.changeText.
            changeText = binding.lineChange.changeText;

            // onBindViewHolder checks this for null before changing its visibility.
            junctionLayout = binding.lineChange.junctionLayout;
        }
    }

}
