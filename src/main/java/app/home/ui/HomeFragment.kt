/*
 * Builds the home screen's grid of tiles and turns each tap into a navigation step. onViewCreated
 * calls tiles() to assemble the list of Tile records, hands it to a new TileAdapter, adds the
 * banner ad and reports the screen name to the activity. TileAdapter binds each Tile's
 * HomeItemModel into a home_item_layout data binding. On a tap it navigates with that tile's
 * action id and optional Bundle through this fragment's NavController. The list is rebuilt on each
 * onViewCreated call and not changed after it is handed to the adapter.
 */
package app.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.fare.adapter.HomeViewModel
import app.ui.binding.HomeBindingBase
import app.ui.binding.HomeItemBaseBinding
import com.drasalio.metro.dtc.R

/**
 * The HOME page: one tile per screen that nothing else leads to; a tap follows the tile's nav
 * action from the home destination.
 */
class HomeFragment : BaseFragment<HomeBindingBase, HomeViewModel>() {
    override fun getLayoutId(): Int = R.layout.home_fragment
    override fun getViewmodelClass(): Class<HomeViewModel> = HomeViewModel::class.java
    override fun getBindingVariable(): Int = 0

    /** A tile: what it shows, the action it follows and the arguments it hands over. */
    class Tile(val item: HomeItemModel, val actionId: Int, val args: Bundle? = null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.homeFragmentRecyclerView)
        recyclerView.adapter = TileAdapter(tiles())
        addHomeAdsToView(view.findViewById<FrameLayout>(R.id.banner_container), getString(R.string.ads_banner_home))
        setBackButtonEnableOnCurrentFragment(false)
        // The interstitial rule of MainActivity counts on this name for the home screen.
        activityListenerInterface.onScreenShown("Home_Screen")
    }

    private fun tiles(): List<Tile> {
        // Mutable so the four place tiles and the Auto Fare tile can be appended after these nine
        // fixed entries.
        val tiles = mutableListOf(
            Tile(HomeItemModel(R.drawable.metro_top_view, "Metro Fare"), R.id.action_parentHomeFragment_to_metroFareFragment),
            Tile(HomeItemModel(R.drawable.metro_map_icon, "Metro Map"), R.id.action_parentHomeFragment_to_metroMapFragment),
            Tile(HomeItemModel(R.drawable.ic_time, "First and Last Metro"), R.id.action_parentHomeFragment_to_firstAndLastMetroFragment),
            Tile(HomeItemModel(R.drawable.ic_location, "Station Info"), R.id.action_parentHomeFragment_to_stationInfoSearchFragment),
            Tile(HomeItemModel(R.drawable.ic_nearest_places, "Nearest Metro and Bus"), R.id.action_parentHomeFragment_to_nearestMetroAndBusFragment),
            Tile(HomeItemModel(R.drawable.bus_marker, "DTC Bus"), R.id.action_parentHomeFragment_to_busNumberFragment),
            Tile(HomeItemModel(R.drawable.bus_marker, "Gurgaon Bus"), R.id.action_parentHomeFragment_to_syreZaNumberFragment),
            Tile(HomeItemModel(R.drawable.bus_marker, "Bus A to B"), R.id.action_parentHomeFragment_to_busRouteAtoBFragment),
            Tile(HomeItemModel(R.drawable.girls_metro, "Feeds"), R.id.action_parentHomeFragment_to_feedsFragment)
        )
        // One tile per kind of place that the places screen has an icon for.
        val places = mapOf("Public Toilets" to R.drawable.ic_toilet_new, "ATM" to R.drawable.ic_atm_map,
            "Malls" to R.drawable.ic_mall, "Parking" to R.drawable.ic_parking)
        // mapOf keeps insertion order, so these tiles appear as Public Toilets, ATM, Malls,
        // Parking, between Feeds and Auto Fare.
        for ((place, icon) in places) {
            // A fresh Bundle per tile; one shared Bundle would leave every place tile carrying the
            // last PLACE value, Parking.
            val args = Bundle()
            args.putString("PLACE", place)
            // All four place tiles share the famousPlaceFragment action and differ only in icon,
            // label and the PLACE argument.
            tiles.add(Tile(HomeItemModel(icon, place), R.id.action_parentHomeFragment_to_famousPlaceFragment, args))
        }
        // Appended last, so Auto Fare is the 14th of 14 tiles.
        tiles.add(Tile(HomeItemModel(R.drawable.ic_launcher, "Auto Fare"), R.id.action_parentHomeFragment_to_autoFareFragment))
        return tiles
    }

    /**
     * Declared inner so the click handler can reach this@HomeFragment and its NavController.
     */
    inner class TileAdapter(private val tiles: List<Tile>) : RecyclerView.Adapter<TileAdapter.TileHolder>() {
        inner class TileHolder(val binding: HomeItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileHolder {
            val binding = DataBindingUtil.inflate<HomeItemBaseBinding>(
                LayoutInflater.from(parent.context), R.layout.home_item_layout, parent, false)
            return TileHolder(binding)
        }

        override fun onBindViewHolder(holder: TileHolder, position: Int) {
            val tile = tiles[position]
            holder.binding.setStationInfo(tile.item)
            // Applies the model just set right away, so a reused row does not briefly show the
            // previous tile's icon and label.
            holder.binding.executePendingBindings()
            // The listener is replaced on every bind and captures this position's tile, so a
            // recycled row navigates to the tile it now shows.
            holder.itemView.setOnClickListener {
                // tile.args is null for every tile except the place tiles, and navigate takes a
                // nullable Bundle.
                NavHostFragment.findNavController(this@HomeFragment).navigate(tile.actionId, tile.args)
            }
        }

        override fun getItemCount() = tiles.size
    }
}
