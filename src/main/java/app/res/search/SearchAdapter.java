/*
 * Shows a list of strings in a RecyclerView, each row holding one entry and a fixed search icon,
 * and reports a tapped row's string to StationSelectListener. The holder is an inner class, so its
 * click handler reads the adapter's current list and listener at the moment of the tap.
 */
package app.res.search;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasalio.metro.dtc.R;

import app.util.LogUtils;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {
    public ArrayList<String> list;
    public StationSelectListener listener;
    public SearchAdapter(ArrayList<String> list,StationSelectListener listener) {

        this.list = list;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {

        return list.size();
    }
    public void updateData(ArrayList<String> list)
    {
        // Only replaces the reference; rows already on screen keep their old text until the
        // RecyclerView is notified of the change.
        this.list=list;
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        // Logs the first entry of the list, not the one at position.
        Log.d("MySearchAdapter", LogUtils.prefix("onbind + ").append(list.get(0).toString()).toString());
        holder.text.setText(list.get(position));
        holder.imgView.setImageResource(R.drawable.search);

    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing the parent with attach set to false gives the row its layout parameters while
        // leaving the RecyclerView to add the row itself.
        View view = inflater.inflate(R.layout.list_item, parent, false);
        Log.d("onCreateViewHolder", LogUtils.prefix("onbind + ").append(list.get(0).toString()).toString());
        return new SearchViewHolder(view);
    }

    public interface StationSelectListener
    {
        void onStationSelected(String station);
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder
    {
        public TextView text;
        public ImageView imgView;

        public SearchViewHolder(View itemView) {
            super(itemView);
            text=itemView.findViewById(R.id.tv_str);
            imgView=itemView.findViewById(R.id.iv_icon);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the row was bound, so it
                    // still matches if rows have moved since. A row being removed or refreshed has
                    // none, and its tap is ignored.
                    int position=getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Hands over the string at the tap-time position, taken from whichever list
                    // the adapter holds at that moment, including one swapped in by updateData.
                    listener.onStationSelected(list.get(position));

                }
            });
        }
    }
}
