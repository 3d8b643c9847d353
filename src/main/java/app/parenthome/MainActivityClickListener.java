/*
 * Binds a MainActivity, given at construction, to View.OnClickListener so any view can route its
 * clicks into the activity's back-button handling.
 */
package app.parenthome;

import android.view.View;

import com.drasalio.metro.dtc.ui.parent_home.MainActivity;

/**
 * Forwards every click, whatever the view, to MainActivity.onBackButtonClicked.
 */
public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    @Override
    public final void onClick(View view) {
        this.mainActivity.onBackButtonClicked();
    }

    public MainActivityClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
