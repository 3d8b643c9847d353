/*
 * Shows a list of strings in a RecyclerView, one per row, with each row's text up to its first
 * line break in bold. The type given at construction switches on tap behaviour: when it equals
 * "CALL" in any case, tapping a row opens the phone dialer with that row's number. The view holder
 * is an inner class, so it reads the adapter's items and type directly. Both bind and tap look
 * items up by position in the same public list.
 */
package app.ui.metro.info;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.StationInfoRowBindingBase;

import com.drasalio.metro.dtc.R;

import java.util.List;

public class StationInfoAdapter extends RecyclerView.Adapter {

    /**
     * Read by position on every bind and every tap, so a change to this list shows only once the
     * adapter is notified.
     */
    public List<String> items;
    public final String type;

    public StationInfoAdapter(List<String> items, String type) {
        this.items = items;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StationInfoRowBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.metro_station_info_row_item, parent, false);
        return new StationInfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StationInfoViewHolder viewHolder = (StationInfoViewHolder) holder;
        String item = items.get(position);
        // bold the first line; text without a line break falls back to plain text
        try {
            final SpannableString spannableString = new SpannableString(item);
            // indexOf gives -1 when there is no line break, and setSpan throws for an end before
            // the start, which sends control to the catch; for "Gate 2\nExit side" the span covers
            // 0 to 6, the text "Gate 2".
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, item.indexOf("\n"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(spannableString);
            viewHolder.binding.stationInfoRowItemText.setText(spannableStringBuilder);
        } catch (Exception e) {
            viewHolder.binding.stationInfoRowItemText.setText(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class StationInfoViewHolder extends RecyclerView.ViewHolder {
        public final StationInfoRowBindingBase binding;

        public StationInfoViewHolder(StationInfoRowBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once, when the holder is created, so only a CALL adapter's rows
            // respond to taps; later re-binds leave it as it is.
            if ("CALL".equalsIgnoreCase(type))
                binding.stationInfoRowItemText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String number = null;
                        // The item is looked up again when tapped through getAdapterPosition, so
                        // the number follows the row the holder shows now, not the one it was
                        // first created for.
                        if (null != items.get(getAdapterPosition())) {
                            number = items.get(getAdapterPosition()).trim();
                            if (!("Not Available".equalsIgnoreCase(number) || "N/A".equalsIgnoreCase(number))) {
                                // Only the text before the first slash is dialled: "12345/67890"
                                // gives "12345".
                                if (number.contains("/")) {
                                    number = number.substring(0, number.indexOf("/"));
                                }

                                // ACTION_DIAL opens the dialer with the number filled in; the user
                                // still places the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + number));

                                try {
                                    v.getContext().startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    // No app can dial on this device, so the tap does nothing.
                                }
                            }
                        }
                    }
                });
        }
    }

}
