/*
 * Maps Android layout resource IDs to the data-binding classes that wrap inflated views, for the
 * androidx data binding framework. A layout ID is first turned into a small case number through
 * layoutIdToType. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding, throwing when the tag is missing
 * or differs. getLayoutId goes the other way, from such a tag string back to a layout ID, and
 * convertBrIdToString turns a numeric binding-variable ID into its name. All three tables are
 * filled once in static initializers and only read afterwards, and collectDependencies names the
 * base-adapters mapper as this mapper's single dependency.
 */
package com.drasalio.metro.dtc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AddFeedBindingImpl;
import app.ui.binding.AutoFareBinding;
import app.ui.binding.BusNumbersBinding;
import app.ui.binding.BusRouteAtoBBinding;
import app.ui.binding.BusRouteBinding;
import app.ui.binding.BusRouteFragmentBinding;
import app.ui.binding.BusRouteItemBindingImpl;
import app.ui.binding.CommentItemBinding;
import app.ui.binding.FareBindingImpl;
import app.ui.binding.FareSearchBinding;
import app.ui.binding.FamousPlaceBinding;
import app.ui.binding.FamousPlacesBinding;
import app.ui.binding.FeedDetailBinding;
import app.ui.binding.FeedItemBindingImpl;
import com.drasalio.metro.dtc.databinding.FeedsFragmentBinding;
import app.ui.binding.FirstLastMetroBindingImpl;
import app.ui.binding.HomeBindingImpl;
import app.ui.binding.ParentHomeBinding;
import app.ui.binding.InterchangeBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.MetroInfoSearchBinding;
import app.ui.binding.MetroListBinding;
import app.ui.binding.MetroMapBinding;
import com.drasalio.metro.dtc.databinding.MetroRouteFragmentBinding;
import app.ui.binding.MetroRouteItemBinding;
import app.ui.binding.MetroTimingItemBinding;
import app.ui.binding.NativeAdBinding;
import app.ui.binding.NearestMetroBinding;
import app.ui.binding.NewsDetailBinding;
import app.ui.binding.NewsFragmentBinding;
import app.ui.binding.NewsItemBinding;
import app.ui.binding.ParkingBinding;
import app.ui.binding.PlaceCardBinding;
import com.drasalio.metro.dtc.databinding.RecentSearchItemBinding;
import app.ui.binding.HomeItemBinding;
import app.ui.binding.RowItemDistBinding;
import app.ui.binding.SearchBindingImpl;
import app.ui.binding.SearchItemBindingImpl;
import app.ui.binding.StationInfoBindingImpl;
import app.ui.binding.StationInfoRowBindingImpl;
import app.ui.binding.StationNameItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 41 layouts appears in both layoutIdToType and InnerLayoutIdLookup, and the switch in
 * getDataBinder has one case for each value 1 to 41. Adding, removing or renaming a layout
 * therefore means editing the static table, the switch and the tag table together so the three
 * stay in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout IDs and values are the case numbers 1 to 41 used by getDataBinder.
   * SparseIntArray.get returns 0 for an absent key, and both getDataBinder overloads read 0 as
   * "not one of these layouts", so no layout may ever be given the value 0.
   */
  public static final SparseIntArray layoutIdToType;

  static  {
    // Initial capacity 41 matches the number of puts that follow, so the array does not need to
    // grow while it is being filled.
    layoutIdToType = new SparseIntArray(41);
    // Layouts are listed alphabetically and numbered consecutively; the number only selects a
    // switch case. For example, R.layout.home_fragment maps to 16, case 16 requires the tag
    // "layout/home_fragment_0", and HomeBindingImpl is returned.
    layoutIdToType.put(R.layout.add_feeds_fragment, 1);
    layoutIdToType.put(R.layout.auto_fare_adapter_item, 2);
    layoutIdToType.put(R.layout.auto_fare_fragment, 3);
    layoutIdToType.put(R.layout.bus_route_fragment_a_to_b, 4);
    layoutIdToType.put(R.layout.bus_route_fragment_layout, 5);
    layoutIdToType.put(R.layout.bus_route_item_bus_numbers, 6);
    layoutIdToType.put(R.layout.direct_bus_route_a_to_b_item, 7);
    layoutIdToType.put(R.layout.famous_place_layout, 8);
    layoutIdToType.put(R.layout.famous_places_list_item_layout, 9);
    layoutIdToType.put(R.layout.famous_places_list_layout, 10);
    layoutIdToType.put(R.layout.feed_comments_item_layout, 11);
    layoutIdToType.put(R.layout.feeds_details_frag_layout, 12);
    layoutIdToType.put(R.layout.feeds_fragment, 13);
    layoutIdToType.put(R.layout.feeds_item_layout, 14);
    layoutIdToType.put(R.layout.first_and_last_metro_fragment_layout, 15);
    layoutIdToType.put(R.layout.home_fragment, 16);
    layoutIdToType.put(R.layout.home_item_layout, 17);
    layoutIdToType.put(R.layout.in_direct_bus_route_a_to_b_item, 18);
    layoutIdToType.put(R.layout.interchange_card, 19);
    layoutIdToType.put(R.layout.list_item_layout, 20);
    layoutIdToType.put(R.layout.metro_extra_info_dialog_fragment, 21);
    layoutIdToType.put(R.layout.metro_fare, 22);
    layoutIdToType.put(R.layout.metro_list_layout, 23);
    layoutIdToType.put(R.layout.metro_map_layout, 24);
    layoutIdToType.put(R.layout.metro_route_fragment, 25);
    layoutIdToType.put(R.layout.metro_route_item, 26);
    layoutIdToType.put(R.layout.metro_station_info, 27);
    layoutIdToType.put(R.layout.metro_station_info_row_item, 28);
    layoutIdToType.put(R.layout.metro_station_info_search_fragment, 29);
    layoutIdToType.put(R.layout.metro_station_names, 30);
    layoutIdToType.put(R.layout.metro_timing_list_item, 31);
    layoutIdToType.put(R.layout.native_ads_item_detail_layout, 32);
    layoutIdToType.put(R.layout.nearest_metro, 33);
    layoutIdToType.put(R.layout.news_details_frag_layout, 34);
    layoutIdToType.put(R.layout.news_fragment, 35);
    layoutIdToType.put(R.layout.news_item_layout, 36);
    layoutIdToType.put(R.layout.parent_home_fragment, 37);
    layoutIdToType.put(R.layout.recent_search_item, 38);
    layoutIdToType.put(R.layout.row_item_dist, 39);
    layoutIdToType.put(R.layout.search, 40);
    layoutIdToType.put(R.layout.search_item, 41);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 because exactly one mapper is added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base-adapters mapper is returned as the only dependency of this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a layout with a single root view. layoutId is turned into a case
   * number, the view's tag must equal the case's "layout/<name>_0" string, and the matching
   * binding class is constructed from bindingComponent and view. Returns null when layoutId is not
   * in layoutIdToType. For a known layout it throws RuntimeException when the view has no tag and
   * IllegalArgumentException when the tag differs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block and falls through to return
    // null.
    int localizedLayoutId = layoutIdToType.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other layouts are not required to
      // carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal with tag as the argument. A tag that is not a
      // String therefore just fails the comparison and reaches that case's throw.
      switch(localizedLayoutId) {
        // Traced example: add_feeds_fragment gives 1 from layoutIdToType. The view's tag must be
        // exactly "layout/add_feeds_fragment_0", and then an AddFeedBindingImpl over that view is
        // returned. Any other tag value is quoted in the exception message.
        case  1: {
          if ("layout/add_feeds_fragment_0".equals(tag)) {
            return new AddFeedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_feeds_fragment is invalid. Received: " + tag);
        }
        // Binding class names do not follow the layout names: auto_fare_adapter_item builds
        // FareBindingImpl, while auto_fare_fragment in case 3 builds AutoFareBinding. Trace the
        // case body, not the names, to see which binding a layout gets.
        case  2: {
          if ("layout/auto_fare_adapter_item_0".equals(tag)) {
            return new FareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auto_fare_adapter_item is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/auto_fare_fragment_0".equals(tag)) {
            return new AutoFareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auto_fare_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/bus_route_fragment_a_to_b_0".equals(tag)) {
            return new BusRouteAtoBBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bus_route_fragment_a_to_b is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/bus_route_fragment_layout_0".equals(tag)) {
            return new BusRouteFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bus_route_fragment_layout is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/bus_route_item_bus_numbers_0".equals(tag)) {
            return new BusRouteItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bus_route_item_bus_numbers is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/direct_bus_route_a_to_b_item_0".equals(tag)) {
            return new BusRouteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for direct_bus_route_a_to_b_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/famous_place_layout_0".equals(tag)) {
            return new FamousPlaceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for famous_place_layout is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/famous_places_list_item_layout_0".equals(tag)) {
            return new PlaceCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for famous_places_list_item_layout is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/famous_places_list_layout_0".equals(tag)) {
            return new FamousPlacesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for famous_places_list_layout is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/feed_comments_item_layout_0".equals(tag)) {
            return new CommentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feed_comments_item_layout is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/feeds_details_frag_layout_0".equals(tag)) {
            return new FeedDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feeds_details_frag_layout is invalid. Received: " + tag);
        }
        // FeedsFragmentBinding, like the classes built in cases 25 and 38, is imported from this
        // package's databinding subpackage rather than app.ui.binding. The import list decides
        // which class each case constructs.
        case  13: {
          if ("layout/feeds_fragment_0".equals(tag)) {
            return new FeedsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feeds_fragment is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/feeds_item_layout_0".equals(tag)) {
            return new FeedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feeds_item_layout is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/first_and_last_metro_fragment_layout_0".equals(tag)) {
            return new FirstLastMetroBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for first_and_last_metro_fragment_layout is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/home_item_layout_0".equals(tag)) {
            return new HomeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_layout is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/in_direct_bus_route_a_to_b_item_0".equals(tag)) {
            return new BusNumbersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for in_direct_bus_route_a_to_b_item is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/interchange_card_0".equals(tag)) {
            return new InterchangeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for interchange_card is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/list_item_layout_0".equals(tag)) {
            return new ListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_layout is invalid. Received: " + tag);
        }
        // A dialog-fragment layout here produces ParkingBinding. Renaming either side needs no
        // change in this switch beyond the import and the constructor call.
        case  21: {
          if ("layout/metro_extra_info_dialog_fragment_0".equals(tag)) {
            return new ParkingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for metro_extra_info_dialog_fragment is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/metro_fare_0".equals(tag)) {
            return new FareSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for metro_fare is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/metro_list_layout_0".equals(tag)) {
            return new MetroListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for metro_list_layout is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/metro_map_layout_0".equals(tag)) {
            return new MetroMapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for metro_map_layout is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/metro_route_fragment_0".equals(tag)) {
            return new MetroRouteFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for metro_route_fragment is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/metro_route_item_0".equals(tag)) {
            return new MetroRouteItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for metro_route_item is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/metro_station_info_0".equals(tag)) {
            return new StationInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for metro_station_info is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/metro_station_info_row_item_0".equals(tag)) {
            return new StationInfoRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for metro_station_info_row_item is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/metro_station_info_search_fragment_0".equals(tag)) {
            return new MetroInfoSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for metro_station_info_search_fragment is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/metro_station_names_0".equals(tag)) {
            return new StationNameItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for metro_station_names is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/metro_timing_list_item_0".equals(tag)) {
            return new MetroTimingItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for metro_timing_list_item is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/native_ads_item_detail_layout_0".equals(tag)) {
            return new NativeAdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for native_ads_item_detail_layout is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/nearest_metro_0".equals(tag)) {
            return new NearestMetroBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nearest_metro is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/news_details_frag_layout_0".equals(tag)) {
            return new NewsDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_details_frag_layout is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/news_fragment_0".equals(tag)) {
            return new NewsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/news_item_layout_0".equals(tag)) {
            return new NewsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_item_layout is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/parent_home_fragment_0".equals(tag)) {
            return new ParentHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for parent_home_fragment is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/recent_search_item_0".equals(tag)) {
            return new RecentSearchItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recent_search_item is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/row_item_dist_0".equals(tag)) {
            return new RowItemDistBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_item_dist is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/search_0".equals(tag)) {
            return new SearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search is invalid. Received: " + tag);
        }
        // 41 is the highest value stored in layoutIdToType, and cases 1 through 41 are all
        // present. A value put in the table with no matching case would leave the switch and
        // return null even though the layout is known.
        case  41: {
          if ("layout/search_item_0".equals(tag)) {
            return new SearchItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs absent from layoutIdToType, since each case in the switch either
    // returns a binding or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It returns null for a null or empty array.
   * For a known layout it reads only the first view's tag and throws RuntimeException when that
   * tag is null. No binding is constructed on this path, so every outcome other than that
   * exception is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The length check runs before views[0] is touched, so the index below cannot be out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToType.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a non-null tag.
    return null;
  }

  /**
   * Looks up a binding variable name by its numeric ID in InnerBrLookup. SparseArray.get returns
   * null for an ID with no entry, for example 13 or any value above 15, and that null is passed
   * straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Inverse of the tag check in getDataBinder: a tag such as "layout/search_0" maps to
   * R.layout.search. Returns 0 for a null tag or for a tag not in the table, which is the same
   * "unknown" value that layoutIdToType gives.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted. The table holds no null key, so the lookup
    // could not have found an entry for it anyway.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns a boxed Integer. Unboxing null would throw NullPointerException, so a
    // missing tag is turned into 0 before the conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds binding variable names by numeric ID. The nested class is initialized on the first read
   * of sKeys, which is the first call to convertBrIdToString, so the table costs nothing until a
   * name is asked for.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 15 equals the number of entries put below. The IDs run from 0 to 15 with 13 absent,
     * so 15 entries cover 16 possible values.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // ID 0 is the data binding library's "_all" entry, which stands for every property rather
      // than one named variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "feedItem");
      sKeys.put(2, "feedsModel");
      sKeys.put(3, "stationInfo");
      sKeys.put(4, "itemModel");
      sKeys.put(5, "hintText");
      sKeys.put(6, "errorText");
      sKeys.put(7, "schedule");
      sKeys.put(8, "item");
      sKeys.put(9, "busRouteDirect");
      sKeys.put(10, "newsItem");
      sKeys.put(11, "article");
      sKeys.put(12, "station");
      sKeys.put(14, "hint");
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Tag-to-layout-ID table used by getLayoutId, initialized on its first use. Its keys are exactly
   * the tag strings the cases in getDataBinder compare against, so a tag changed in one place must
   * be changed in both or getLayoutId and getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 41 matches the number of entries. HashMap rounds it up to a 64-slot table with a
     * resize threshold of 48 at the default load factor, so filling it does not trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key is "layout/" plus the layout name plus "_0". For example,
      // "layout/feeds_fragment_0" maps to R.layout.feeds_fragment, whose value in layoutIdToType
      // is 13; case 13 then checks the same string.
      sKeys.put("layout/add_feeds_fragment_0", R.layout.add_feeds_fragment);
      sKeys.put("layout/auto_fare_adapter_item_0", R.layout.auto_fare_adapter_item);
      sKeys.put("layout/auto_fare_fragment_0", R.layout.auto_fare_fragment);
      sKeys.put("layout/bus_route_fragment_a_to_b_0", R.layout.bus_route_fragment_a_to_b);
      sKeys.put("layout/bus_route_fragment_layout_0", R.layout.bus_route_fragment_layout);
      sKeys.put("layout/bus_route_item_bus_numbers_0", R.layout.bus_route_item_bus_numbers);
      sKeys.put("layout/direct_bus_route_a_to_b_item_0", R.layout.direct_bus_route_a_to_b_item);
      sKeys.put("layout/famous_place_layout_0", R.layout.famous_place_layout);
      sKeys.put("layout/famous_places_list_item_layout_0", R.layout.famous_places_list_item_layout);
      sKeys.put("layout/famous_places_list_layout_0", R.layout.famous_places_list_layout);
      sKeys.put("layout/feed_comments_item_layout_0", R.layout.feed_comments_item_layout);
      sKeys.put("layout/feeds_details_frag_layout_0", R.layout.feeds_details_frag_layout);
      sKeys.put("layout/feeds_fragment_0", R.layout.feeds_fragment);
      sKeys.put("layout/feeds_item_layout_0", R.layout.feeds_item_layout);
      sKeys.put("layout/first_and_last_metro_fragment_layout_0", R.layout.first_and_last_metro_fragment_layout);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_item_layout_0", R.layout.home_item_layout);
      sKeys.put("layout/in_direct_bus_route_a_to_b_item_0", R.layout.in_direct_bus_route_a_to_b_item);
      sKeys.put("layout/interchange_card_0", R.layout.interchange_card);
      sKeys.put("layout/list_item_layout_0", R.layout.list_item_layout);
      sKeys.put("layout/metro_extra_info_dialog_fragment_0", R.layout.metro_extra_info_dialog_fragment);
      sKeys.put("layout/metro_fare_0", R.layout.metro_fare);
      sKeys.put("layout/metro_list_layout_0", R.layout.metro_list_layout);
      sKeys.put("layout/metro_map_layout_0", R.layout.metro_map_layout);
      sKeys.put("layout/metro_route_fragment_0", R.layout.metro_route_fragment);
      sKeys.put("layout/metro_route_item_0", R.layout.metro_route_item);
      sKeys.put("layout/metro_station_info_0", R.layout.metro_station_info);
      sKeys.put("layout/metro_station_info_row_item_0", R.layout.metro_station_info_row_item);
      sKeys.put("layout/metro_station_info_search_fragment_0", R.layout.metro_station_info_search_fragment);
      sKeys.put("layout/metro_station_names_0", R.layout.metro_station_names);
      sKeys.put("layout/metro_timing_list_item_0", R.layout.metro_timing_list_item);
      sKeys.put("layout/native_ads_item_detail_layout_0", R.layout.native_ads_item_detail_layout);
      sKeys.put("layout/nearest_metro_0", R.layout.nearest_metro);
      sKeys.put("layout/news_details_frag_layout_0", R.layout.news_details_frag_layout);
      sKeys.put("layout/news_fragment_0", R.layout.news_fragment);
      sKeys.put("layout/news_item_layout_0", R.layout.news_item_layout);
      sKeys.put("layout/parent_home_fragment_0", R.layout.parent_home_fragment);
      sKeys.put("layout/recent_search_item_0", R.layout.recent_search_item);
      sKeys.put("layout/row_item_dist_0", R.layout.row_item_dist);
      // "layout/search_0" and "layout/search_item_0" share a prefix, but HashMap compares whole
      // strings, so each tag resolves only to its own layout.
      sKeys.put("layout/search_0", R.layout.search);
      sKeys.put("layout/search_item_0", R.layout.search_item);
    }
  }
}
