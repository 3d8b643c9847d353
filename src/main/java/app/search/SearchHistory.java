/*
 * On construction reads saved query strings from the private "search_history" preferences, keyed
 * "search_array_" plus an index, with the count taken from "search_array_size" and defaulting to
 * MAX_SEARCHES, which is 5.
 */
package app.search;

import android.content.Context;
import android.content.SharedPreferences;

public class SearchHistory{

    public Context context ;
    public String type = "";
    private  static final int MAX_SEARCHES = 5;


    public SearchHistory(Context context, String type){
        this.context = context;
        this.type = type;
        SharedPreferences prefs = context.getSharedPreferences("search_history", Context.MODE_PRIVATE);
        int size = prefs.getInt("search_array_size", MAX_SEARCHES);
        String [] searches = new String[MAX_SEARCHES];

        for(int i=0;i<size;i++)
        {
            searches[i] = prefs.getString("search_array_" + i, null);
        }

    }

}
