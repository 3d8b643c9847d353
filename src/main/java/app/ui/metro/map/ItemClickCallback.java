package app.ui.metro.map;

/**
 * Callback interface for listening item clicks inside RecyclerView
 */
public interface ItemClickCallback {
    /**
     * Receives the layout position of the clicked row.
     */
    void onItemClick(int p);
}
