/*
 * Abstract base for a nearest-station layout that keeps the hint text, search widget, progress bar
 * and view pager as public final fields. It also declares setters for the hint and error text.
 * Subclasses pass seven views to the constructor in a fixed order, after the binding component,
 * root and local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class NearestMetroBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView hintText;
    @NonNull
    public final LinearLayout searchWidget;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ViewPager viewPager;

    public NearestMetroBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainerNearestMetro, TextView errorText, TextView hintText, LinearLayout searchWidget, ProgressBar progressBar, TabLayout tabLayout, ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
        this.searchWidget = searchWidget;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }
    /**
     * Takes a nullable string, and each subclass decides how it reaches the views.
     */
    public abstract void setHintText(@Nullable String hintText);

    public abstract void setErrorText(@Nullable String errorText);

}
