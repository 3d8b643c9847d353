/*
 * Handles String updates for a BusNumberFragment, acting only while the fragment's busNumber is
 * empty. It copies the value into the search view, then branches on isKnownBusNumber. Unknown text
 * lists the routes passing through it under an HTML header. A known number shows the stops and a
 * header from the first route entry with a bold tail, or a toast and an analytics event when no
 * routes exist. On every path past the first check, the info view ends visible.
 */
package app.bus;

import androidx.lifecycle.Observer;

import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.analytics.AnalyticsLogger;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.bus.BusNumberFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BusRouteObserver implements Observer {
    public final BusNumberFragment fragment;

    public BusRouteObserver(BusNumberFragment busNumberFragment) {
        this.fragment = busNumberFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BusNumberFragment busNumberFragment = this.fragment;
        // The observed LiveData must carry Strings; anything else throws ClassCastException here.
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(busNumberFragment, "this$0");
        // busNumber must be non-null; when it is non-empty the whole update is skipped.
        if (busNumberFragment.busNumber.equals("")) {
            TextView textView = (TextView) busNumberFragment._$_findCachedViewById(R.id.searchViewBusRouteFragment);
            Intrinsics.checkNotNullExpressionValue(it, "it");
            textView.setText(it);
            // Text that isKnownBusNumber rejects is listed with showRouteList under a "Bus Route
            // passing from" header. Known numbers use showRouteStops.
            if (!busNumberFragment.isKnownBusNumber(it)) {
                busNumberFragment.showRouteList(busNumberFragment.model.getBusRoutesDelhi(it));
                // Html.fromHtml renders the <b> tags. If that fails, the plain header is shown and
                // the exception goes to Crashlytics.
                try {
                    TextView routeInfoView = (TextView) busNumberFragment._$_findCachedViewById(R.id.textViewBusRouteInfo);
                    StringBuilder header = new StringBuilder();
                    header.append("Bus Route passing from <b>");
                    header.append(it);
                    header.append("</b>");
                    routeInfoView.setText(Html.fromHtml(header.toString()));
                } catch (Exception exception) {
                    TextView routeInfoView = (TextView) busNumberFragment._$_findCachedViewById(R.id.textViewBusRouteInfo);
                    routeInfoView.setText(Intrinsics.stringPlus("Bus Route passing from ", it));
                    FirebaseCrashlytics.getInstance().recordException(exception);
                }
            } else {
                busNumberFragment.showRouteStops(busNumberFragment.model.getBusRoutesDelhi(it));
                busNumberFragment.model.getBusRoutesDelhi(it);
                // checkNotNull throws if this list is null; only its emptiness chooses between the
                // header and the toast.
                List<String> busRoutes = busNumberFragment.model.getBusRoutesDelhi(it);
                Intrinsics.checkNotNull(busRoutes);
                if (!busRoutes.isEmpty()) {
                    String routeInfo = busNumberFragment.model.getBusRoutesDelhi(it).get(0);
                    try {
                        SpannableString spannableString = new SpannableString(routeInfo);
                        // For "Bus route - X", "route -" is at 4, so bold runs from index 9 to the
                        // end. Without a match indexOf gives -1, so bold starts at 4. On text
                        // shorter than that, setSpan throws and the plain text is shown instead.
                        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                        Intrinsics.checkNotNull(routeInfo);
                        int spanStart = StringsKt.indexOf(routeInfo, "route -", 0, false) + 5;
                        spannableString.setSpan(styleSpan, spanStart, routeInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(spannableString);
                        ((TextView) busNumberFragment._$_findCachedViewById(R.id.textViewBusRouteInfo)).setText(builder);
                    } catch (Exception exception) {
                        ((TextView) busNumberFragment._$_findCachedViewById(R.id.textViewBusRouteInfo)).setText(routeInfo);
                        FirebaseCrashlytics.getInstance().recordException(exception);
                    }
                } else {
                    // A known number with no routes logs a BusListEmpty event with the text and
                    // two empty fields.
                    Toast.makeText(busNumberFragment.getContext(), "Please enter the bus number correctly..", Toast.LENGTH_LONG).show();
                    AnalyticsLogger.INSTANCE.logEvent(busNumberFragment.getContext(), it, "", "", "BusListEmpty");
                }
            }
            ((TextView) busNumberFragment._$_findCachedViewById(R.id.textViewBusRouteInfo)).setVisibility(View.VISIBLE);
        }
    }
}
