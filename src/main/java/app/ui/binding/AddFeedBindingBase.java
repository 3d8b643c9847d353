/*
 * Abstract binding base for the add-feed screen. Its constructor receives the screen's thirteen
 * child views but stores none of them. Only the binding component, root and local field count
 * reach ViewDataBinding, so the base exposes no view fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AddFeedBindingBase extends ViewDataBinding {
  public AddFeedBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addFeedImageview, ImageView addPicCameraImageview, ImageView addPicGalleryImageview,
      ImageView backButtonaddfeed, LinearLayout bannerContainerFeedAdd,
      EditText descriptionAddFeed, Guideline guideline2, LinearLayout llAddOptionsFeed,
      EditText nameAddFeed, ImageView postFeedTextview, RelativeLayout toolbarAddFeed,
      TextView tvAddImgCam, TextView tvAddImgGal) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
