/*
 * Shows details for one metro station whose name arrives in the fragment arguments under
 * "station_name". onViewCreated fills in the name, line label, icons and a rectangle ad. onClick
 * builds a Bundle whose "TYPE" is GATES, PARKING or CALL, and showInfoFragment passes it to an
 * ExtraInfoDialogFragment tagged "extra_info". onAttach stores context before onViewCreated and
 * onClick use it. bannerLayout is created in onViewCreated and released in onDestroyView.
 */
package com.drasalio.metro.dtc.ui.metro.metro_station_info;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import androidx.appcompat.content.res.AppCompatResources;
import c.c.a.a.b.metro.StationContacts;
import app.data.access.MetroDataStore;
import app.prefs.version.VersionPreferences;
import app.ui.binding.StationInfoBindingBase;
import app.base.ActivityListener;
import app.base.BaseFragment;
import app.ui.metro.info.BusRouteViewModel;
import app.ui.metro.info.ExtraInfoDialogFragment;

import com.drasalio.metro.dtc.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.ArrayList;
import java.util.Arrays;

public class MetroStationInfoFragment
        extends BaseFragment<StationInfoBindingBase, BusRouteViewModel>
        implements View.OnClickListener, OnMapReadyCallback {

    public StationInfoBindingBase binding;
    public BusRouteViewModel viewModel;
    public ActivityListener listener;
    public Context context;
    /**
     * Position of stationName in R.array.metro_stations, used to pick the station's contact row;
     * stays -1 when there are no arguments or the name is not in the array.
     */
    public int stationIndex = -1;
    public String stationName;
    public IronSourceBannerLayout bannerLayout = null;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.metro_station_info;
    }

    @Override
    public Class<BusRouteViewModel> getViewmodelClass() {
        return BusRouteViewModel.class;
    }

    @Override
    public BusRouteViewModel getViewModel() {
        // Also stores the result in the viewModel field, which onClick reads directly instead of
        // calling this method.
        return viewModel = ViewModelProviders.of(this, null).get(BusRouteViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (ActivityListener) context;
        this.context = context;
    }

    /**
     * Removes any dialog already shown under the "extra_info" tag, then shows a new one with the
     * given arguments.
     */
    public final void showInfoFragment(Bundle bundle) {
            FragmentManager fragmentManager = getFragmentManager();
            Fragment prev = fragmentManager.findFragmentByTag("extra_info");
            if (prev != null) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(prev);
                ft.commit();
            }
            ExtraInfoDialogFragment df = new ExtraInfoDialogFragment();
            df.setArguments(bundle);
            df.show(fragmentManager, "extra_info");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
        getActivityListenerInterface().onScreenShown("Metro_Station_Info");
        Bundle bundle = getArguments();
        if(bundle != null) {
            stationName = bundle.getString("station_name");
            context.getSharedPreferences("version", Context.MODE_PRIVATE);
            // indexOf compares names exactly, including case: a name that is the third array entry
            // gives 2, and a name that is absent gives -1.
            stationIndex = Arrays.asList(context.getResources().getStringArray(R.array.metro_stations)).indexOf(stationName);
        }

    binding.gateLayout.setOnClickListener(this);
    binding.parkingLayout.setOnClickListener(this);
    binding.callLayout.setOnClickListener(this);
    // Relative compound drawables need API 17, so older devices show these three texts without
    // icons; the padding of 24 is in pixels.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
        binding.nearestSpots.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(context,R.drawable.ic_nearest_places),null,null,null);

        binding.nearestSpots.setCompoundDrawablePadding(24);

        binding.address.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(context,R.drawable.ic_location),null,null,null);

        binding.address.setCompoundDrawablePadding(24);

        binding.openingInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(context,R.drawable.ic_time),null,null,null);

        binding.openingInfo.setCompoundDrawablePadding(24);
    }
        if(stationName != null) {
            binding.stationNameText.setText(stationName);
        if (getViewModel() != null) {
            // The line's constant name becomes the label, so BLUE_NOIDA shows as "BLUE Line",
            // GREEN_1 as "GREEN Line", and any other constant unchanged with " Line" added.
            String name = getViewModel().getAppDBHelper().routeHelper.getStationLine(stationName).name();
            if (name.equalsIgnoreCase("BLUE_NOIDA"))
                name = "BLUE";
            if(name.equalsIgnoreCase("GREEN_1"))
                name = "GREEN";
            binding.stationInfoLineName.setText(name+" Line");
        }
    }
    // Banner Ad
     bannerLayout = addRectangleAdsToView(binding.adsStationContainer,getString(R.string.ads_rectangle_station_info_details));
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        ArrayList<String> arrayList = new ArrayList<>();
        switch (v.getId()) {
            case R.id.gateLayout:
                    bundle = new Bundle();
                    bundle.putString("TYPE", "GATES");
                    // Resolve the station id from its name, then list its gates numbered in row order
                    MetroDataStore appDBHelper = viewModel.getAppDBHelper();
                    int gateNumber = 0;
                    String[] stationColumns = {"StationID", "StationName"};
                    // COLLATE NOCASE lets the stored name match regardless of case; column 0 of
                    // the first matching row is the StationID.
                    Cursor stationCursor = appDBHelper.database.query("stations", stationColumns,
                            "StationName=?COLLATE NOCASE", new String[]{stationName}, null, null, null, null);
                    String stationId;
                    if (stationCursor != null && stationCursor.getCount() > 0) {
                        stationCursor.moveToFirst();
                        stationId = stationCursor.getString(0);
                        stationCursor.close();
                    } else {
                        // With no matching station the id is left empty and the gates query below
                        // still runs with it.
                        stationId = "";
                        if (stationCursor != null)
                            stationCursor.close();
                    }
                    String[] gateColumns = {"station_id", "gate_no", "towards"};
                    Cursor gatesCursor = appDBHelper.database.query("gates", gateColumns,
                            "station_id=?COLLATE NOCASE", new String[]{stationId}, null, null, null, null);
                    if (gatesCursor != null && gatesCursor.getCount() > 0) {
                        // Gates are numbered from the row order, not from the gate_no column; with
                        // two rows the entries are "Gate No: 1\n" and "Gate No: 2\n", each
                        // followed by that row's towards value from column 2.
                        while (gatesCursor.moveToNext()) {
                            gateNumber++;
                            arrayList.add("Gate No: " + gateNumber + "\n" + gatesCursor.getString(2));
                        }
                        gatesCursor.close();
                    } else if (gatesCursor != null) {
                        gatesCursor.close();
                    }
                    // The placeholder makes sure the dialog always receives at least one entry.
                    if(arrayList.size() == 0){
                        arrayList.add("Gates Info Not available");
                    }
                    bundle.putStringArrayList("GATE",arrayList);
                    showInfoFragment(bundle);
                break;
            case R.id.parkingLayout:
                    // Parking sends only the type and no list.
                    bundle = new Bundle();
                    bundle.putString("TYPE", "PARKING");
                    showInfoFragment(bundle);
                break;
            case R.id.callLayout: {
                bundle = new Bundle();
                bundle.putString("TYPE", "CALL");
                new VersionPreferences(context);
                ArrayList<String> contactList;
                // Copies row stationIndex of Stcontact into a list; for an unknown station
                // CONTACTS is put as null.
                contactList = stationIndex == -1 ? null : new ArrayList<>(Arrays.asList(new StationContacts().Stcontact[stationIndex]));
                bundle.putStringArrayList("CONTACTS", contactList);
                showInfoFragment(bundle);
            }
            break;
        }
    }
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Hides the map toolbar that would otherwise appear when a marker is tapped.
        googleMap.getUiSettings().setMapToolbarEnabled(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the banner created in onViewCreated with the view that holds it.
        IronSource.destroyBanner(bannerLayout);
    }
}
