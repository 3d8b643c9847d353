/*
 * Fills the Gurgaon bus screen from a searched value. It acts only while the fragment's busNumber
 * is empty, and it first copies the value into the search field. If the fragment accepts the value
 * as a Gurgaon bus number, it shows that route's stops and bolds the route name in the info line.
 * Otherwise it lists the routes returned for the value under a "passing from" heading. A
 * formatting failure falls back to plain text and is recorded in Crashlytics.
 */
package app.syreza.listeners;

import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.analytics.AnalyticsLogger;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.syreza.SyreZaNumberFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Observer of the text searched on the Gurgaon screen. It does nothing unless the fragment's
 * busNumber is empty.
 */
public final class BusNumberObserver implements Observer<String> {
    public final SyreZaNumberFragment fragment;

    public BusNumberObserver(SyreZaNumberFragment syreZaNumberFragment) {
        this.fragment = syreZaNumberFragment;
    }

    @Override
    public final void onChanged(String it) {
        SyreZaNumberFragment fragment = this.fragment;
        if (!fragment.busNumber.equals("")) {
            return;
        }
        ((TextView) fragment._$_findCachedViewById(R.id.searchViewBusRouteFragment)).setText(it);
        TextView routeInfo = (TextView) fragment._$_findCachedViewById(R.id.textViewBusRouteInfo);
        if (fragment.isGurgaonBusNumber(it)) {
            List<String> busList = fragment.viewModel.getBusRoutesGurugram(it);
            fragment.showRouteStops(busList);
            if (!busList.isEmpty()) {
                CharSequence text = busList.get(0);
                try {
                    SpannableString span = new SpannableString(text);
                    // The bold span starts 8 characters past the index of "route -", which is the
                    // 7-character marker plus one more character. For "Bus 101 route - Sector 29"
                    // the index is 8, so bolding starts at 16, on "Sector 29". A missing marker
                    // gives -1 and a start of 7. setSpan throws when the start passes the end, and
                    // the catch then shows the text unbolded.
                    span.setSpan(new StyleSpan(Typeface.BOLD), StringsKt.indexOf(text, "route -", 0, false) + 8,
                            text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    routeInfo.setText(new SpannableStringBuilder().append(span));
                } catch (Exception e) {
                    routeInfo.setText(text);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } else {
                Toast.makeText(fragment.getContext(), "Please enter the bus number correctly..", Toast.LENGTH_LONG).show();
                // Logs the rejected text as the category of a BusListEmpty event, with an empty
                // action and label.
                AnalyticsLogger.logEvent(fragment.getContext(), it, "", "", "BusListEmpty");
            }
        } else {
            // The same lookup feeds showRouteList on this branch, the route-list display instead
            // of the stop display.
            fragment.showRouteList(fragment.viewModel.getBusRoutesGurugram(it));
            try {
                routeInfo.setText(Html.fromHtml("Bus Route passing from <b>" + it + "</b>"));
            } catch (Exception e) {
                routeInfo.setText("Bus Route passing from " + it);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        // Runs on every branch past the busNumber check. On the empty-list branch the info text is
        // left as it was, yet it is still made visible.
        routeInfo.setVisibility(View.VISIBLE);
    }
}
