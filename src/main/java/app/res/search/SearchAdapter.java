package app.res.search;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import com.drasalio.metro.dtc.R;

import app.util.LogUtils;

import java.util.ArrayList;

/**
 * Shows each string in list with a search icon. A tap passes that row's string to the listener.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {
    public ArrayList<String> list;
    public StationSelectListener onitemClickSearch;
    /**
     * Keeps the caller's list itself, not a copy. Later changes to it by the caller show up in
     * what is displayed.
     */
    public SearchAdapter(ArrayList<String> list,StationSelectListener onitemClickSearch) {

        this.list = list;
        this.onitemClickSearch=onitemClickSearch;
    }

    @Override
    public int getItemCount() {

        return list.size();
    }
    /**
     * Only swaps the reference; nothing here tells the RecyclerView to redraw.
     */
    public void updateData(ArrayList<String> list)
    {
        this.list=list;
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        Log.d("MySearchAdapter", LogUtils.prefix("onbind + ").append(list.get(0).toString()).toString());
        holder.text.setText(list.get(position));
        holder.imgView.setImageResource(R.drawable.search);

    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflate = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View view = layoutInflate.inflate(R.layout.list_item, parent, false);
        Log.d("onCreateViewHolder", LogUtils.prefix("onbind + ").append(list.get(0).toString()).toString());
        SearchViewHolder searchViewHolder=new SearchViewHolder(view);
        return searchViewHolder;
    }

    public interface StationSelectListener
    {
        void onStationSelected(String stationcode);
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder
    {
        public TextView text;
        public ImageView imgView;

        public SearchViewHolder(View itemView) {
            super(itemView);
            text=itemView.findViewById(ViewIds.tv_str);
            imgView=itemView.findViewById(ViewIds.iv_icon);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SearchAdapter slot=SearchAdapter.this;
                    // The position is read when the tap happens, not when the row was bound, so it
                    // still matches if rows have moved since. A row being removed or refreshed has
                    // none, and its tap is ignored.
                    int currpos=getAdapterPosition();
                    if (currpos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    slot.onitemClickSearch.onStationSelected(slot.list.get(currpos));

                }
            });
        }
    }
}
