package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NativeAdBaseBinding extends ViewDataBinding {
    public final LinearLayout containerView;

    /**
     * Only nativeAdBg, the second LinearLayout argument, is kept, as containerView. The other
     * six views are not stored.
     */
    public NativeAdBaseBinding(Object obj, View view, int i, LinearLayout adChoicesContainer, LinearLayout nativeAdBg,
                                  TextView nativeAdBody, Button nativeAdCallToAction, TextView nativeAdSocialContext,
                                  TextView nativeAdSponsoredLabel, TextView nativeAdTitle) {
        super(obj, view, i);
        this.containerView = nativeAdBg;
    }
}
