/*
 * Hosts the app's navigation host and toolbar, and acts as the ActivityListener that its screens
 * call back into. onCreate does the startup work in order: it sets up the toolbar, starts the
 * remote config fetch and the messaging token requests, and reads the remote rating cycle. It then
 * rebuilds the bundled database after a version change, subscribes once to the news topic and logs
 * whether a network is present. At run time, currentScreen, backPressCount and interstitialCount
 * together decide when interstitial ads are preloaded and shown, while the banner fields track the
 * ad layouts handed out to screens. onResume uses the RatingCounter kept in the "version"
 * preferences to decide whether to show the rating popup, so ratingOptions must be set in onCreate
 * before onResume or addToRatingCounter run.
 */
package com.drasalio.metro.dtc.ui.parent_home

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation

import app.data.AppDataHolder
import app.data.access.MetroDataStore
import app.base.ActivityListener
import app.parenthome.InstanceIdSuccessListener
import app.parenthome.MainActivityClickListener
import app.parenthome.TokenCompleteListener
import app.rating.dialog.RatingDialogFragment
import app.rating.dialog.RatingOptions
import app.metro.common.core.util.AdBannerListener
import app.analytics.AnalyticsLogger
import app.metro.common.core.util.AppSingleton
import app.util.DialogHelper
import app.metro.common.core.util.RemoteConfigFetchListener
import app.metro.common.core.util.RemoteConfigManager
import app.util.LogUtils

import com.drasalio.metro.dtc.R
import com.drasalio.metro.dtc.ui.base.BaseActivity
import com.drasalio.metro.dtc.ui.base.enums.ToolbarEnums
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout

import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseActivity(), ActivityListener {

    // Assigned in onCreate and used there only to delete and re-prepare the database when the app
    // version changes.
    lateinit var appDBHelper : MetroDataStore

    // Holds "New" or "No_new_news" as set by updateNewsStatus; callers get it through
    // getNewsStatus as a read-only LiveData.
    val newsStatusLiveData = MutableLiveData<String>()

    // Made by createBanner for the BANNER size; destroyed and replaced on each new request.
    var smallBanner: IronSourceBannerLayout?=null
    lateinit var appDataManager : AppDataHolder
    // Made by createBanner for every size other than BANNER.
    var rectangleBanner : IronSourceBannerLayout? = null
    // Set only by createHomeBanner, which destroys it and both other banners before making a new
    // one.
    var currentBanner : IronSourceBannerLayout? = null

    // Counts interstitials actually shown by this activity instance; both the show in
    // onBackPressed and the preload in onScreenShown require it to be below 2.
    var interstitialCount = 0
    // Counts back presses made while the current screen is not Home_Screen; it is never reset, so
    // the modulo checks cycle every three presses.
    var backPressCount = 0
    // Replaced by onScreenShown; until the first call, back presses count as non-home presses.
    var currentScreen = "Metro_Map"

    // Used as the id of the notification channel created before subscribing to the news topic.
    val newsChannelId = "news_channel"
    private val wrapContent = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    // Set in onCreate; reading it earlier throws UninitializedPropertyAccessException, which
    // matters for onResume and addToRatingCounter.
    lateinit var ratingOptions : RatingOptions
    var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        Log.d("app_lifecycle","onCreate Mainactivity()")

        // toolbarState is fixed, so only the last branch runs. The other branches dereference
        // searchBarTexts with !!, so choosing one of them requires a non-null map.
        val toolbarState:ToolbarEnums = ToolbarEnums.TOOLBAR_STATE_SOURCE_DESTINATION_GONE_STATE
        // No search bar texts are supplied for this screen
        val searchBarTexts: Map<String, String>? = null
        when(toolbarState) {
            ToolbarEnums.TOOLBAR_STATE_SOURCE_DESTINATION_VISIBLE_STATE -> {
                fromSearchBarToolbarMainLL.visibility = View.VISIBLE
                destinationSearchBarToolbarMainLL.visibility = View.VISIBLE
                fromSearchBarToolbarMain.text = searchBarTexts!!["FROM_SEARCH_BAR_TEXT_KEY"]
                fromSearchBarToolbarMain.text = searchBarTexts["DESTINATION_SEARCH_BAR_TEXT_KEY"]
            }
            ToolbarEnums.TOOLBAR_STATE_SOURCE_VISIBLE_STATE -> {
                fromSearchBarToolbarMain.text = searchBarTexts!!["DESTINATION_SEARCH_BAR_TEXT_KEY"]
                fromSearchBarToolbarMainLL.visibility = View.VISIBLE
                destinationSearchBarToolbarMain.visibility = View.GONE
            }

            ToolbarEnums.TOOLBAR_STATE_DESTINATION_VISIBLE_STATE->{
                destinationSearchBarToolbarMain.text = searchBarTexts!!["DESTINATION_SEARCH_BAR_TEXT_KEY"]
                fromSearchBarToolbarMainLL.visibility = View.GONE
                destinationSearchBarToolbarMain.visibility = View.VISIBLE
            }
            ToolbarEnums.TOOLBAR_STATE_SOURCE_DESTINATION_GONE_STATE->{
                fromSearchBarToolbarMainLL.visibility = View.GONE
                destinationSearchBarToolbarMainLL.visibility = View.GONE
            }

        }

        // The title starts as the app name until a screen calls setToolbarTitle; the back button
        // click is handled by a listener given this activity.
        toolbarTextMainActivity.text = resources.getString(R.string.app_name)
        imBackButtonMainActivity.setOnClickListener(MainActivityClickListener(this))

        // Fetch and activate remote config
        val remoteConfigManager = RemoteConfigManager.getInstance()
        // The listener is tied to this activity, so the Tasks API drops it when the activity
        // stops; fetchAndActivate finishes asynchronously, after onCreate has moved on.
        RemoteConfigManager.remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this, RemoteConfigFetchListener(remoteConfigManager))

        // Both helpers are built before the version check below, which reads preferences through
        // appDataManager and rebuilds the database through appDBHelper.
        appDBHelper = MetroDataStore(application)
        appDataManager = AppDataHolder(applicationContext)

        /* initialize fb */
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        // The token result goes to TokenCompleteListener on completion, success or failure; a
        // second request below reports only success.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(TokenCompleteListener(this))

        // The extra is kept so that getNotificationMessage can return it later; it stays null when the
        // extra is absent.
        if (intent != null) {
            message = intent.getStringExtra("message")
        }

        /* send event analytics for screen */
        AnalyticsLogger.logEvent(this, "", "", "", "Screen_Main")

        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(InstanceIdSuccessListener.INSTANCE)

        RemoteConfigManager.getInstance()
        if (RemoteConfigManager.remoteConfig == null) {
            RemoteConfigManager.initRemoteConfig()
        }
        // This reads whatever config is active now, which can predate the fetch started above
        // because that fetch has not finished yet.
        val ratingCycleDays : Double = RemoteConfigManager.remoteConfig.getDouble("no_of_day_rating_popup")
        ratingOptions = RatingOptions(this,ratingCycleDays,supportFragmentManager)
        // On a fresh install VersCode is missing and reads as 0, so any real version code differs.
        // The database is then rebuilt, and with RatingCounter also at 0 no what's-new dialog
        // appears.
        val oldVersionCode = appDataManager.settings.preferences.getInt("VersCode", DEFAULT_ZERO)
        val ratingCount = appDataManager.settings.preferences.getInt("RatingCounter", DEFAULT_ZERO)
        var currentVersionCode = 0
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            // On API 28+ the long version code is narrowed to Int. If the package lookup fails,
            // currentVersionCode stays 0 and is still written back below.
            currentVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                pInfo.longVersionCode.toInt()
            else
                pInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
        }
        Log.d("sharedpref","Saved Ver code:$oldVersionCode")
        Log.d("sharedpref","Curr Ver code:$currentVersionCode")
        Log.d("sharedpref","rating count:$ratingCount")
        // The database is rebuilt whenever the stored VersCode differs from the installed one; the
        // what's-new dialog shows only when the stored RatingCounter is non-zero as well.
        if(oldVersionCode != currentVersionCode){
            if(ratingCount != 0) DialogHelper.getInstance().showDialog(this, resources.getString(R.string.whats_new_title),resources.getString(R.string.whats_new_text))
            // Recreate the bundled database after an app update
            val dbHelper = appDBHelper
            Log.d("AppDBHelper", "updateDB is called")
            // deleteDatabase returns whether a file was removed; only that result is logged and
            // the rebuild runs either way.
            val databaseHelper = dbHelper.dbHelper
            Log.d("AppDBHelper", "deleteDB is called :val " + databaseHelper.context.deleteDatabase(
                "metro_timing_new.sqlite"))
            try {
                // The open handle is closed before prepareDatabase rebuilds the file. A failure in
                // either step is logged and startup continues.
                dbHelper.database.close()
                dbHelper.dbHelper.prepareDatabase()
            } catch (e: Exception) {
                LogUtils.printException(e, e)
            }
        }

        // The current code is stored after the check, so the next launch with the same install
        // skips the rebuild.
        val editor: SharedPreferences.Editor = appDataManager.settings.preferences.edit()
        editor.putInt("VersCode", currentVersionCode)
        editor.apply()

        // Condition to subscribe once to News topic in FCM
        val isFCMSubscribed = appDataManager.settings.preferences
            .getBoolean("isFCMSubscribed", false)
        if(!isFCMSubscribed){
            // Notification channels exist only from API 26; the channel must be registered before
            // messages on it can be posted there.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val name = getString(R.string.notif_channel_name)
                val descriptionText = getString(R.string.notif_channel_desc)
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val mChannel = NotificationChannel(newsChannelId, name, importance)
                mChannel.description = descriptionText

                // Register the channel with the system
                val notificationManager: NotificationManager = getSystemService(NotificationManager::class.java)
                notificationManager.createNotificationChannel(mChannel)
            }
            // The flag is written right after the subscribe call is made, so this block runs on
            // the first launch only.
            FirebaseMessaging.getInstance().subscribeToTopic("news")
            val editor1 = appDataManager.settings.preferences.edit()
            editor1.putBoolean("isFCMSubscribed",true)
            editor1.apply()
        }
        // Creates the shared AppSingleton only when none exists yet, so an existing instance keeps
        // its state.
        if (AppSingleton.instance == null) {
            AppSingleton.instance = AppSingleton()
        }

        //Checking Internet
        val cm = this
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        val activeNetwork = cm?.activeNetworkInfo
        // A missing ConnectivityManager or a null active network both make this false and log
        // Network_not_available.
        if( activeNetwork?.isConnected == true) {
            AnalyticsLogger.logEvent(this, "", "", "", "Network_available")
        }

        else {
            AnalyticsLogger.logEvent(this, "", "", "", "Network_not_available")
        }
    }

    // Finds the NavController from the navigation host view and pops one destination. On API 28+
    // requireViewById throws by itself when the id is absent; older versions throw the same
    // IllegalArgumentException through the elvis.
    override fun navigateUp() {
        val navHost: View = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            requireViewById(R.id.my_nav_host_fragment)
        } else {
            findViewById(R.id.my_nav_host_fragment)
                ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
        }
        val navController = Navigation.findNavController(navHost)
            ?: throw IllegalStateException("Activity $this does not have a NavController set on ${R.id.my_nav_host_fragment}")
    navController.navigateUp()
    }

    fun onBackButtonClicked() = navigateUp()

    // This also brings back a toolbar hidden by hideToolbar and resets its background to
    // colorPrimary.
    override fun setToolbarTitle(title: String) {
        toolbarMain.visibility = View.VISIBLE
        toolbarMain.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        toolbarTextMainActivity.text = title
    }

    override fun hideToolbar() {
        toolbarMain.visibility = View.GONE
    }

    override fun getNotificationMessage(): String?{
        return message
    }

    // Toggles the back arrow between VISIBLE and GONE, so a hidden arrow takes no layout space.
    override fun setBackButtonEnabled(enable: Boolean) {
        if(imBackButtonMainActivity !=null) {
            if (enable) {
                imBackButtonMainActivity.visibility = View.VISIBLE
            } else {
                imBackButtonMainActivity.visibility = View.GONE
            }
        }
    }

    // Takes a Gravity flag value, applied to the title text only.
    override fun setToolbarTitleGravity(gravity: Int) {
        toolbarTextMainActivity.gravity = gravity
    }

    override fun addToRatingCounter(count: Int) {

        // This is a read-modify-write that adds count to RatingCounter in the "version"
        // preferences. onResume reads the result to decide on the rating popup.
        val counter = ratingOptions.context.getSharedPreferences("version",Context.MODE_PRIVATE).getInt("RatingCounter", DEFAULT_ZERO) + count

        // A second editor is fetched from the same "version" file; apply writes asynchronously but
        // updates the in-memory value right away, so onResume sees the new count.
        val editor: SharedPreferences.Editor =
            ratingOptions.context.getSharedPreferences("version",Context.MODE_PRIVATE).edit()
        editor.putInt("RatingCounter", counter)
        editor.apply()

    }

   // Exposes the mutable field as LiveData, so observers cannot set the status.
   override fun getNewsStatus(): LiveData<String> {
        return newsStatusLiveData
    }

    override fun onScreenShown(screenName: String) {
        currentScreen = screenName
        // The interstitial is preloaded on Home_Screen when backPressCount is a multiple of 3,
        // which is just before a back press can show it at count 1, 4, 7 and so on. The limit is
        // two per activity instance.
        if(currentScreen == "Home_Screen" && (backPressCount % 3) == 0 && interstitialCount <2  ){
              IronSource.loadInterstitial()
        }
        Log.wtf("app_lifecycle","setCurrentScreen activity_count" + backPressCount)
    }

    // "New" and "No_new_news" pass straight through, and "Check_new" compares timestamps; any
    // other string leaves the value untouched. Example: synced 1000 and viewed 900 gives "New",
    // while equal values or both missing (0) give "No_new_news". Setting value requires the main
    // thread.
    override fun updateNewsStatus(status: String) {
        when(status){
            "New" -> newsStatusLiveData.value = status
            "No_new_news" -> newsStatusLiveData.value = status
            "Check_new" -> {
                val newsSyncedTime = appDataManager.settings.preferences.getLong("NewsSyncTime",0)
                val newsViewedTime = appDataManager.settings.preferences.getLong("NewsViewedTime",0)
                Log.d("jdoe","newsSyncedTime is: $newsSyncedTime")
                Log.d("jdoe","newsviewedTime is: $newsViewedTime")
                if(newsSyncedTime>newsViewedTime) newsStatusLiveData.value = "New"
                else newsStatusLiveData.value = "No_new_news"
            }
        }
    }

    override fun createHomeBanner(bannerAdType: String,placementId:String,adSize : ISBannerSize ,context: Context?) : IronSourceBannerLayout {
        // All three stored banners are destroyed first. The new banner, of the size asked for, is
        // tracked only in currentBanner.
        IronSource.destroyBanner(smallBanner)
        IronSource.destroyBanner(rectangleBanner)
        IronSource.destroyBanner(currentBanner)
        val banner = IronSource.createBanner(this, adSize)
        currentBanner = banner
        if (banner != null) {
            banner.setBannerListener(AdBannerListener())
        }
        IronSource.loadBanner(currentBanner)
        return currentBanner as IronSourceBannerLayout
    }

    override fun createBanner(bannerAdType: String,placementId:String,adSize : ISBannerSize ,context: Context?) : IronSourceBannerLayout {
        // Any size other than BANNER falls through to RECTANGLE, and the small banner is destroyed
        // first. The banner of the same size made before is destroyed before it is replaced.
        if(adSize == ISBannerSize.BANNER){
            IronSource.destroyBanner(smallBanner)
            smallBanner = IronSource.createBanner(this, ISBannerSize.BANNER)
            IronSource.loadBanner(smallBanner)
            return smallBanner as IronSourceBannerLayout
        }
        else{
            IronSource.destroyBanner(smallBanner)
            IronSource.destroyBanner(rectangleBanner)
            rectangleBanner = IronSource.createBanner(this, ISBannerSize.RECTANGLE)
            IronSource.loadBanner(rectangleBanner)
            return rectangleBanner as IronSourceBannerLayout
        }

    }

    // Counts the press first, then decides on the ad. Example: starting from 0, the first non-home
    // press makes 1, and 1 % 3 == 1 tries an interstitial; presses 2 and 3 skip it, and press 4
    // tries again. Navigation via super runs after the ad logic in every case.
    override fun onBackPressed() {
        if(currentScreen != "Home_Screen") {
            backPressCount++
        }
         Log.d("app_lifecycle","onBackPressed() activity_count"+backPressCount)
        if(currentScreen != "Home_Screen"   && (backPressCount % 3) == 1) {
            Log.d("app_lifecycle","onBackPressed() ads shown")
            Log.d("TESTING_ADS","showInterstitialAd")
            // This event is logged on every attempt, whether or not an ad is ready.
            AnalyticsLogger.logEvent(this, "", "", "", "ShowInterstitialAd" + 0) // Interstial Ads Shown
            if (IronSource.isInterstitialReady() && interstitialCount < 2 ) {
                IronSource.showInterstitial("DefaultInterstitial")
                interstitialCount++
                AnalyticsLogger.logEvent(this, "", "", "", "Interstitial_Normal_shown") // Interstial Ads Normal Shown
                Log.d("TESTING_ADS", "interstial shown")

            } else {
                // When no ad is ready or two were already shown, this starts a load and logs the
                // count and type in the event name.
                IronSource.loadInterstitial()
                AnalyticsLogger.logEvent(this, "", "", "", "Interstitial_Not_Loaded" + interstitialCount + "type0") // Interstial Ads Not Loaded
                Log.d("TESTING_ADS", "interstial shown")
            }
        }
        // The system back handling still runs after any interstitial, so the screen pops behind
        // the ad.
        super.onBackPressed()
        Log.d("app_lifecycle","onBackPressed() Mainactivity")
        AnalyticsLogger.logEvent(this, "", "", "", "onBackPressed")
    }

    override fun onPause() {
        super.onPause()

        // IronSource is told of each pause and resume so its state follows this activity's
        // lifecycle.
        IronSource.onPause(this)

        Log.d("app_lifecycle","onPause() Mainactivity")
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    // The rating popup needs every gate to pass: RatingCounter positive and even,
    // rating_pop_up_enabled true, IsRatingShown false, LastRatingShown not 1, and the day check.
    // Example: a counter of 4 passes the parity test, while 3 or 0 skips the whole block.
    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
        var counter = ratingOptions.context.getSharedPreferences("version",Context.MODE_PRIVATE).getInt("RatingCounter", DEFAULT_ZERO)
        Log.d("jdoePref","rating count$counter")

        if(counter>0 && counter % 2 == 0) {
            RemoteConfigManager.getInstance()
            if (RemoteConfigManager.remoteConfig == null) {
                RemoteConfigManager.initRemoteConfig()
            }
            val enable = RemoteConfigManager.remoteConfig.getBoolean("rating_pop_up_enabled")
            if(enable ){
                if (!ratingOptions.context.getSharedPreferences("version",Context.MODE_PRIVATE).getBoolean("IsRatingShown", false)) {
                    if((ratingOptions.context.getSharedPreferences("version",Context.MODE_PRIVATE).getInt("LastRatingShown", DEFAULT_ZERO)) != 1 ) {
                        val lastTime =
                            ratingOptions.context.getSharedPreferences("version",Context.MODE_PRIVATE).getLong(
                                "LastTime",
                                0
                            )
                        Log.d(
                            "jdoePref",
                            "last time:$lastTime"
                        )
                        val showRater: Boolean
                        showRater = if (lastTime != 0L) {
                            // The result stays in milliseconds. Example: a lastTime 3.5 days ago
                            // gives 302400000 / 86400000 = 3, because the division truncates. The
                            // popup then shows only if 3 > minDaysBetweenPrompts.
                            val currentTime = System.currentTimeMillis()
                            Log.d(
                                "jdoePref",
                                "no of days:${ratingOptions.minDaysBetweenPrompts}"
                            )
                            val days =
                                (currentTime - lastTime) / DateUtils.DAY_IN_MILLIS

                            days > ratingOptions.minDaysBetweenPrompts
                        } else { // first launch
                            true
                        }

                        if (showRater) {
                            // The dialog is attached through the fragment manager kept in
                            // ratingOptions, under the tag RATING_POPUP.
                            val ratingDialog = RatingDialogFragment()
                            ratingDialog.show(
                                ratingOptions.fragmentManager,
                                "RATING_POPUP"
                            )
                            val editor: SharedPreferences.Editor =
                                ratingOptions.context.getSharedPreferences("version",Context.MODE_PRIVATE).edit()
                            // LastRatingShown set to 1 blocks this method from showing the popup
                            // again until that key changes.
                            editor.putInt("LastRatingShown", 1)
                            editor.apply()
                            val editor1: SharedPreferences.Editor =
                                ratingOptions.context.getSharedPreferences( "version",Context.MODE_PRIVATE).edit()
                            // The counter restarts at 0, so addToRatingCounter has to bring it
                            // back to a positive even value first.
                            editor1.putInt("RatingCounter", DEFAULT_ZERO)
                            editor1.apply()
                        }
                    }
                }
            }
        }
        Log.d("app_lifecycle","onResume() Mainactivity")
    }




    override fun onStop() {
        super.onStop()

        Log.d("app_lifecycle","onStop() Mainactivity")
    }

    companion object {
        /**
         * Default used for every integer preference read in this class when the key is missing.
         */
        const val DEFAULT_ZERO = 0
    }

}
