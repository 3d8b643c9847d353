/*
 * Shows the timings for one station as a scrolling list, using the activity-scoped
 * SearchViewModel. newInstance stores the station name and an IS_FIRST flag as arguments.
 * onViewCreated reads them and gives the RecyclerView an empty adapter. It then loads timings from
 * the database into either sourceRoutes or destinationRoutes and observes both. The two observers
 * write into the shared adapter only when isFirst matches their LiveData, so a fragment ignores
 * the list it did not fill. Views are looked up through a per-fragment cache that onDestroyView
 * clears.
 */
package app.metro.timing.list;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import c.c.a.a.b.metro.StationSchedule;
import app.search.SearchViewModel;
import app.ui.binding.AbstractListBinding;
import app.ui.binding.MetroTimingItemBaseBinding;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.data.model.MetroRouteHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MetroTimingListFragment extends BaseFragment<AbstractListBinding, SearchViewModel> {
    /**
     * Created in onViewCreated before either observer is registered, because both observers write
     * their lists straight into it.
     */
    public MetroTimingAdapter adapter;
    /**
     * Keeps true when the fragment has no arguments. Otherwise it is read from IS_FIRST, and it
     * decides both which LiveData is filled and which observer applies its list.
     */
    public boolean isFirst = true;
    public SearchViewModel model;
    public String station;

    /**
     * Binds StationSchedule rows to metro_timing_list_item views. Observers swap the whole
     * stations list and call notifyDataSetChanged, since no per-item change events are sent.
     */
    public static final class MetroTimingAdapter extends RecyclerView.Adapter {
        /**
         * Holds only the most recently inflated item binding. Each StationViewHolder keeps its
         * own, and onBindViewHolder uses the holder's copy, not this field.
         */
        public MetroTimingItemBaseBinding binding;
        public List<? extends StationSchedule> stations;

        public MetroTimingAdapter(List<? extends StationSchedule> metroStationList) {
            Intrinsics.checkNotNullParameter(metroStationList, "metroStationList");
            this.stations = metroStationList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // attachToParent is false because RecyclerView attaches the row view itself.
            ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.metro_timing_list_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
            // The cast relies on metro_timing_list_item generating a MetroTimingItemBaseBinding.
            this.binding = (MetroTimingItemBaseBinding) inflate;
            MetroTimingItemBaseBinding metroTimingItemBaseBinding = this.binding;
            if (metroTimingItemBaseBinding != null) {
                return new StationViewHolder(metroTimingItemBaseBinding);
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            StationViewHolder stationViewHolder = (StationViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(stationViewHolder, "holder");
            // i ranges from 0 to getItemCount() - 1, so it indexes the current stations list
            // directly.
            StationSchedule metroStationTimeModel = this.stations.get(i);
            Intrinsics.checkNotNullParameter(metroStationTimeModel, "metroStationTimeModel");
            stationViewHolder.binding.nameView.setText(metroStationTimeModel.getStationName());
            stationViewHolder.binding.timeView.setText(metroStationTimeModel.getTime());
            ImageView imageView = stationViewHolder.binding.icon;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageView");
            MetroRouteHelper.Line line = metroStationTimeModel.getLine();
            // Colour of the station's metro line; unknown lines fall back to blue
            int color;
            if (line == null) {
                color = Color.BLUE;
            } else {
                switch (line) {
                    case RED:
                        color = Color.RED;
                        break;
                    case PINK:
                        // Full alpha with red and blue at 255 and green at 0, which is the same
                        // value as 0xFFFF00FF.
                        color = Color.argb(255, 255, 0, 255);
                        break;
                    case BROWN:
                        color = Color.argb(255, 100, 200, 0);
                        break;
                    case GREEN:
                    // GREEN_1 shares the GREEN colour.
                    case GREEN_1:
                        color = Color.GREEN;
                        break;
                    case VIOLET:
                        color = Color.argb(255, 100, 0, 200);
                        break;
                    case YELLOW:
                        color = Color.YELLOW;
                        break;
                    case AIRPORT:
                        color = Color.CYAN;
                        break;
                    // BROWN_1 is drawn gray, not in BROWN's colour.
                    case BROWN_1:
                        color = Color.GRAY;
                        break;
                    case MAGENTA:
                        color = Color.MAGENTA;
                        break;
                    default:
                        color = Color.BLUE;
                        break;
                }
            }
            // setImageTintList needs API 21. Older devices get the colour as a background fill
            // instead.
            if (Build.VERSION.SDK_INT >= 21) {
                imageView.setImageTintList(ColorStateList.valueOf(color));
            } else {
                imageView.setBackgroundColor(color);
            }
        }

        @Override
        public int getItemCount() {
            // The count follows the current list, so the empty starting list shows no rows until
            // an observer swaps in data.
            return this.stations.size();
        }

        public final class StationViewHolder extends RecyclerView.ViewHolder {
            public final MetroTimingItemBaseBinding binding;

            public StationViewHolder(MetroTimingItemBaseBinding metroTimingItemBaseBinding) {
                super(metroTimingItemBaseBinding.getRoot());
                Intrinsics.checkNotNullParameter(metroTimingItemBaseBinding, "binding");
                this.binding = metroTimingItemBaseBinding;
            }
        }
    }

    @Override // app.base.BaseFragment
    public int getLayoutId() {
        return R.layout.metro_list_layout;
    }

    @Override // app.base.BaseFragment
    public int getBindingVariable() {
        return 0;
    }

    @Override // app.base.BaseFragment
    public Class<SearchViewModel> getViewmodelClass() {
        return SearchViewModel.class;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Reports the screen name Metro_Timing through the activity listener.
        getActivityListenerInterface().onScreenShown("Metro_Timing");
        ((RecyclerView) _$_findCachedViewById(R.id.metroListRecyclerView)).setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Starting with an empty list gives the RecyclerView an adapter before any timings are
        // loaded.
        this.adapter = new MetroTimingAdapter((List) EmptyList.INSTANCE);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.metroListRecyclerView);
        MetroTimingAdapter metroTimingAdapter = this.adapter;
        if (metroTimingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        recyclerView.setAdapter(metroTimingAdapter);
        Bundle arguments = getArguments();
        // With no arguments, station stays null and the log call below throws
        // UninitializedPropertyAccessException. isFirst keeps its default of true.
        if (arguments != null) {
            String string = arguments.getString("STATION");
            // A missing STATION key fails here with a NullPointerException, not later.
            Intrinsics.checkNotNull(string);
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(\"STATION\")!!");
            this.station = string;
            this.isFirst = arguments.getBoolean("IS_FIRST");
        }
        FragmentActivity activity = getActivity();
        // Scoped to the activity, so every fragment in that activity shares one SearchViewModel
        // and its two LiveData.
        SearchViewModel searchViewModel = activity == null ? null : ViewModelProviders.of(activity).get(SearchViewModel.class);
        if (searchViewModel == null) {
            // rethrow lets this checked Exception escape even though onViewCreated declares none.
            throw rethrow(new Exception("Invalid Activity"));
        }
        this.model = searchViewModel;
        searchViewModel.initAppDbHelper();
        Log.d("app_lifecycle", Intrinsics.stringPlus("onViewCreated() MetroTimingListFragment  : Bundle: ", bundle));
        StringBuilder sb = new StringBuilder();
        sb.append("onViewCreated() MetroTimingListFragment  : station: ");
        String str = this.station;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("station");
            throw null;
        }
        sb.append(str);
        Log.d("app_lifecycle", sb.toString());
        SearchViewModel searchViewModel3 = this.model;
        if (searchViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        String str2 = this.station;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("station");
            throw null;
        }
        boolean first = this.isFirst;
        Intrinsics.checkNotNullParameter(str2, "station");
        // The flag selects both the query passed to getStationTimings and the LiveData that
        // receives the result. For example, isFirst false fills destinationRoutes, which only
        // NotFirstListObserver applies.
        if (first) {
            // The value is set before the observers are registered. This still reaches them,
            // because LiveData hands its latest value to an observer once that observer's owner is
            // started.
            searchViewModel3.sourceRoutes.setValue(searchViewModel3.getAppDBHelper().getStationTimings(str2, first));
        } else {
            searchViewModel3.destinationRoutes.setValue(searchViewModel3.getAppDBHelper().getStationTimings(str2, first));
        }
        SearchViewModel searchViewModel4 = this.model;
        if (searchViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        // Both LiveData are observed whatever isFirst is. Each observer does the filtering itself.
        LiveData<List<StationSchedule>> liveData = searchViewModel4.sourceRoutes;
        // The view is the lifecycle owner, so this observer goes with the view.
        liveData.observe(getViewLifecycleOwner(), new FirstListObserver(this));
        SearchViewModel searchViewModel5 = this.model;
        if (searchViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        LiveData<List<StationSchedule>> liveData2 = searchViewModel5.destinationRoutes;
        liveData2.observe(getViewLifecycleOwner(), new NotFirstListObserver(this));
        SearchViewModel searchViewModel6 = this.model;
        if (searchViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        // Looks up the line of one fixed station name. The result is only written to the log.
        Intrinsics.checkNotNullParameter("Rithala", "stationName");
        searchViewModel6.getAppDBHelper();
        Enum stationLine = searchViewModel6.getAppDBHelper().getStationLine("Rithala");
        // Throws if the helper returns null for that station.
        Intrinsics.checkNotNullExpressionValue(stationLine, "appDBHelper.getStationLine(stationName)");
        Log.d("METRO", stationLine.toString());
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.cachedViews.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views here means a later view tree gets fresh lookups instead of
        // views from the destroyed one.
        _$_clearFindViewByIdCache();
    }

    /**
     * Maps view id to view and is filled lazily by _$_findCachedViewById.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    /**
     * Returns a cached view if there is one. Otherwise it searches the current root view and
     * caches only a hit. With no root yet it returns null and caches nothing, and an id that is
     * not found is searched again on the next call.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this.cachedViews;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
                if (view != null) {
                    map.put(Integer.valueOf(i), view);
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * onViewCreated requires the STATION key, so a fragment built any other way fails there.
     */
    public static final MetroTimingListFragment newInstance(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "station");
        MetroTimingListFragment metroTimingListFragment = new MetroTimingListFragment();
        // The capacity of 2 matches the two keys written below.
        Bundle bundle = new Bundle(2);
        bundle.putBoolean("IS_FIRST", z);
        bundle.putString("STATION", str);
        metroTimingListFragment.setArguments(bundle);
        return metroTimingListFragment;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing and the original Throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
