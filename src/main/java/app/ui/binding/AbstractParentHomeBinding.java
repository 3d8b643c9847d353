package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base for the parent home screen. rootLayout and viewPager are set once here, so a subclass can use them
 * as soon as super returns.
 */
public abstract class AbstractParentHomeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ViewPager viewPager;

    public AbstractParentHomeBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
    }
}
