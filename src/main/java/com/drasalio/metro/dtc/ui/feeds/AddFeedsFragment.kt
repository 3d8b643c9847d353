/*
 * Lets the user pick an image from the gallery or the camera, previews it, and stores a feed entry
 * in Firebase Realtime Database. onViewCreated must run first: it sets up the Firebase references
 * and hands this fragment to the external click listeners. The camera path checks the permission
 * and may detour through onRequestPermissionsResult before capture. onActivityResult puts the
 * returned image into the preview, and saveFeed writes the entry. A banner ad is attached when the
 * fragment is both visible and resumed, and it is destroyed together with the view.
 */
package com.drasalio.metro.dtc.ui.feeds

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat

import app.analytics.AnalyticsLogger
import app.base.BaseFragment
import app.feeds.comments.AddFeedsGalleryIconClickListener
import app.feeds.comments.AddFeedsCameraTextClickListener
import app.feeds.comments.AddFeedsGalleryTextClickListener
import app.feeds.comments.AddFeedsNavigateClickListener
import app.feeds.comments.AddFeedsCameraIconClickListener
import app.feeds.comments.AddFeedsSuccessListener
import app.feeds.comments.FeedsItemModel
import app.feeds.comments.FeedsListViewModel
import app.feeds.comments.FeedsSubmitListener
import app.ui.binding.AddFeedBindingBase

import com.drasalio.metro.dtc.R
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar

public class AddFeedsFragment : BaseFragment<AddFeedBindingBase, FeedsListViewModel>() {

    /**
     * These are lateinit and only assigned in onViewCreated, so calling saveFeed earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseDatabase: FirebaseDatabase
    lateinit var databaseReference: DatabaseReference


    /**
     * The request codes tell the callbacks apart: the permission code is checked in
     * onRequestPermissionsResult, and the camera and gallery codes in onActivityResult.
     */
    private val cameraPermissionRequestCode = 1011
    private val cameraRequestCode = 122
    private val galleryRequestCode = 22
    /**
     * Only the gallery result sets this; a camera capture leaves it unchanged.
     */
    var selectedImageUri: Uri? = null

    lateinit var firebaseStorage: FirebaseStorage
    lateinit var storageReference: StorageReference

    fun openCamera() {
        // If context is null, let yields null, which is not PERMISSION_GRANTED, so the permission
        // is requested rather than the camera opened.
        if (context?.let { ActivityCompat.checkSelfPermission(it, Manifest.permission.CAMERA) } != PackageManager.PERMISSION_GRANTED) {
            // The fragment's requestPermissions sends the answer to this fragment's
            // onRequestPermissionsResult, which then launches the capture itself.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), cameraPermissionRequestCode)
        } else {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(intent, cameraRequestCode)
        }
    }

    fun openGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select Image from here..."),
            this.galleryRequestCode
        )
    }

    // Stores a new feed entry under a freshly generated push key.
    fun saveFeed(image: String, imgLink: String) {

        // push().key only generates a unique key on the client and writes nothing yet; if it is
        // null, nothing is saved.
        val key = databaseReference.push().key
        if (key != null) {
            // The fields in order are the current millis, the push key, both arguments, the name
            // read from the EditText, and the date formatted as two-digit day and month plus a
            // four-digit year joined by hyphens; requireView throws if the view is gone.
            val feed = FeedsItemModel(
                System.currentTimeMillis(),
                key,
                image,
                requireView().findViewById<EditText>(R.id.nameAddFeed).text.toString(),
                imgLink,
                SimpleDateFormat("dd-MM-yyyy").format(
                    Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }.time
                ),
                "",
                0,
            )
            // Only success is handled; a failed write has no listener, so it ends silently.
            databaseReference.child(key).setValue(feed)
                .addOnSuccessListener(AddFeedsSuccessListener(this))
        }
    }

    /**
     * Assigned in setUserVisibleHint and destroyed in onDestroyView; it stays null if the banner
     * was never added.
     */
    var bannerLayout: IronSourceBannerLayout? = null

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)


        // A cancelled pick or a result without a URI skips this branch and leaves the preview as
        // it was.
        if (requestCode == galleryRequestCode && resultCode == Activity.RESULT_OK
            && data != null && data.data != null
        ) {
            selectedImageUri = data.data
            try {
                // The full image is decoded; on IOException the trace is printed and the preview
                // stays unchanged.
                val bitmap = MediaStore.Images.Media.getBitmap(
                    context?.contentResolver,
                    selectedImageUri
                )
                // Showing the preview and hiding the option row replaces the pick buttons with the
                // chosen image.
                requireView().findViewById<ImageView>(R.id.add_feed_imageview).setVisibility(View.VISIBLE);
                requireView().findViewById<ImageView>(R.id.add_feed_imageview).setImageBitmap(bitmap)
                requireView().findViewById<LinearLayout>(R.id.ll_add_options_feed).setVisibility(View.GONE);
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // ACTION_IMAGE_CAPTURE without an output URI returns only a small thumbnail, under the
        // "data" extra. A result without one leaves the preview unchanged.
        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK && data?.extras?.get("data") is Bitmap) {
            requireView().findViewById<ImageView>(R.id.add_feed_imageview).setVisibility(View.VISIBLE);
            requireView().findViewById<ImageView>(R.id.add_feed_imageview).setImageBitmap(data?.extras?.get("data") as Bitmap)
            requireView().findViewById<LinearLayout>(R.id.ll_add_options_feed).setVisibility(View.GONE);
        }
    }


    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.add_feeds_fragment
    }

    override fun getViewmodelClass(): Class<FeedsListViewModel> {
        return FeedsListViewModel::class.java
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The banner belongs to the view and goes with it.
        IronSource.destroyBanner(bannerLayout)
        // The cached container belongs to the destroyed view, so clearing it makes a recreated
        // view look up its own container.
        cachedViews.clear()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only one permission is requested, so only the first result is checked; the array is
        // empty if the request was interrupted, and a denial does nothing.
        if (requestCode == cameraPermissionRequestCode &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(intent, cameraRequestCode)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityListenerInterface.hideToolbar()
        setBackButtonEnableOnCurrentFragment(false)

        // saveFeed writes under this reference, so it relies on this assignment having run.
        firebaseDatabase = FirebaseDatabase.getInstance()
        databaseReference = firebaseDatabase.getReference("Feeds_test")

        firebaseStorage = FirebaseStorage.getInstance()

        storageReference = firebaseStorage.reference

        // Each listener receives this fragment; the gallery and camera options each have a text
        // target and a separate icon target.
        requireView().findViewById<ImageView>(R.id.backButtonaddfeed)
            .setOnClickListener(AddFeedsNavigateClickListener(this))


        requireView().findViewById<TextView>(R.id.tv_add_img_gal)
            .setOnClickListener(AddFeedsGalleryTextClickListener(this))


        requireView().findViewById<TextView>(R.id.tv_add_img_cam)
            .setOnClickListener(AddFeedsCameraTextClickListener(this))


        requireView().findViewById<ImageView>(R.id.post_feed_textview)
            .setOnClickListener(FeedsSubmitListener(this))

        requireView().findViewById<ImageView>(R.id.add_pic_gallery_imageview)
            .setOnClickListener(AddFeedsGalleryIconClickListener(this))

        requireView().findViewById<ImageView>(R.id.add_pic_camera_imageview)
            .setOnClickListener(AddFeedsCameraIconClickListener(this))


        AnalyticsLogger.logEvent(context, "", "", "", "Screen_User_Add_Feed")
    }


    /**
     * Caches views by id for the current view; onDestroyView empties it.
     */
    private val cachedViews = mutableMapOf<Int, View>()
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The fresh hint alone is not enough: if it arrives before the fragment resumes, no banner
        // is added by this call.
        if (userVisibleHint && isResumed) {
            Log.d("jordan", "FeedsFragment publishScreenViewEvent()")
            var bannerContainer: FrameLayout? = null
            // The container comes from the cache, or else it is looked up and cached; with no view
            // it stays null, and a non-FrameLayout would make the cast throw ClassCastException.
            bannerContainer = (cachedViews[R.id.banner_container_feeds] ?: run {
                (view?.findViewById<View>(R.id.banner_container_feeds))?.also { view ->
                    cachedViews[R.id.banner_container_feeds] = view
                }
            }) as FrameLayout?
            bannerLayout = addBannerAdsToView(
                bannerContainer,
                getString(R.string.ads_banner_news_listing)
            )
            AnalyticsLogger.logEvent(context, "", "", "", "Screen_add_feeds_Listing")
        }

    }


}
