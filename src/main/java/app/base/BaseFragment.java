/*
 * Generic base for data-binding fragments: a subclass supplies a layout id, a binding variable id
 * and a view-model class, and the base wires them through the lifecycle. onAttach keeps a
 * BaseActivity host as the ActivityListener and context. onCreate gets the view model from a
 * provider scoped to this fragment, onCreateView inflates the binding, and onViewCreated puts the
 * view model into it. The add*AdsToView helpers ask the listener for an ironSource banner and
 * insert it into a given FrameLayout. A cache of findViewById results lives for one view
 * hierarchy.
 */
package app.base;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drasalio.metro.dtc.ui.base.BaseActivity;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<D extends ViewDataBinding, V extends AndroidViewModel>
        extends Fragment {

    private ActivityListener listenerInterface;
    private BaseActivity mActivity;
    public Context mContext;
    /**
     * All three add*AdsToView methods share this one instance.
     */
    private final FrameLayout.LayoutParams layoutParams =
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    private V mViewModel;
    private D mViewDataBinding;
    private View rootView;

    /**
     * Returns null and adds nothing when frameLayout is null. Otherwise the listener, which
     * onAttach must have set, creates a BANNER-size layout. It is inserted at child index 0 with
     * the shared full-width, wrap-height params, so it is drawn beneath any later children.
     */
    public final IronSourceBannerLayout addBannerAdsToView(FrameLayout frameLayout, String ad_id) {
        Intrinsics.checkNotNullParameter(ad_id, "ad_id");
        IronSourceBannerLayout iSBannerSmart = null;
        if (frameLayout != null) {
            iSBannerSmart = getActivityListenerInterface().createBanner("IMG_16_9_APP_INSTALL#",
                    ad_id,
                    ISBannerSize.BANNER,
                    this.getContext());

            Log.e("TESTING_ADS", "adding banner ad to view");
            frameLayout.addView(iSBannerSmart, 0, getLayoutParams());
        }
        return iSBannerSmart;
    }

    /**
     * Same steps as addBannerAdsToView, but the layout comes from createHomeBanner.
     */
    public final IronSourceBannerLayout addHomeAdsToView(FrameLayout frameLayout, String ad_id) {
        Intrinsics.checkNotNullParameter(ad_id, "ad_id");
        IronSourceBannerLayout iSBannerSmart = null;
        if (frameLayout != null) {
            iSBannerSmart = getActivityListenerInterface().createHomeBanner("IMG_16_9_APP_INSTALL#",
                    ad_id,
                    ISBannerSize.BANNER,
                    this.getContext());

            Log.e("TESTING_ADS", "adding banner ad to view");
            frameLayout.addView(iSBannerSmart, 0, getLayoutParams());
        }
        return iSBannerSmart;
    }

    /**
     * Same steps with createBanner and ISBannerSize.RECTANGLE instead of BANNER.
     */
    public final IronSourceBannerLayout addRectangleAdsToView(FrameLayout frameLayout, String ad_id) {
        Intrinsics.checkNotNullParameter(ad_id, "ad_id");
        IronSourceBannerLayout iSBannerSmart = null;
        if (frameLayout != null) {
            iSBannerSmart = getActivityListenerInterface().createBanner("IMG_16_9_APP_INSTALL#",
                    ad_id,
                    ISBannerSize.RECTANGLE,
                    this.getContext());

            Log.e("TESTING_ADS", "adding banner ad to view");
            frameLayout.addView(iSBannerSmart, 0, getLayoutParams());
        }
        return iSBannerSmart;
    }

    /**
     * Keys are view ids in the current view hierarchy; onDestroyView empties it so views from a
     * destroyed hierarchy are not returned.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Returns the cached view for id i, else looks it up in getView() and caches a hit. Misses are
     * not cached, so a later call retries. It returns null when there is no view yet or the id is
     * absent.
     */
    public View _$_findCachedViewById(int i) {
        View view = this._$_findViewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 != null && (view = view2.findViewById(i)) != null) {
                this._$_findViewCache.put(i, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Throws UninitializedPropertyAccessException when onAttach saw no BaseActivity host; the
     * return null after it is never reached.
     */
    public final ActivityListener getActivityListenerInterface() {
        ActivityListener listener = this.listenerInterface;
        if (listener != null) {
            return listener;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listenerInterface");
            return null;
        }
    }

    public abstract int getBindingVariable();

    /**
     * Throws until onCreateView has inflated the binding.
     */
    public final D getBinding() {
        D binding = this.mViewDataBinding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
            return null;
        }
    }

    public abstract int getLayoutId();

    public final FrameLayout.LayoutParams getLayoutParams() {
        return this.layoutParams;
    }

    /**
     * Set only by onAttach for a BaseActivity host or by assigning the public field; otherwise
     * this throws.
     */
    public final Context getMContext() {
        Context context = this.mContext;
        if (context != null) {
            return context;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            return null;
        }
    }

    /**
     * May be null: onCreate prints and drops any exception from the provider, leaving mViewModel
     * unset.
     */
    public V getViewModel() {
        return this.mViewModel;
    }

    public abstract Class<V> getViewmodelClass();

    public void hideMainToolbar() {
        getActivityListenerInterface().hideToolbar();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Any other host leaves listenerInterface, mActivity and mContext unset, so the listener
        // and context getters throw later.
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            this.mActivity = activity;
            this.listenerInterface = (ActivityListener) context;
            setMContext(context);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Scoped to this fragment, so the view model lives as long as the fragment; the
            // factory builds it through its Application constructor. requireContext throws if the
            // fragment is not attached.
            ViewModelProvider viewModelProvider = new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance((Application) requireContext().getApplicationContext()));
            mViewModel = viewModelProvider.get(getViewmodelClass());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's own getLayoutInflater rather than the passed inflater. attachToRoot
        // is false because the framework adds the returned root itself.
        this.mViewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), container, false);
        D binding = this.mViewDataBinding;
        if (binding != null) {
            this.rootView = binding.getRoot();
            View view = this.rootView;
            if (view != null) {
                return view;
            }
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            return null;
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Only mActivity is cleared; listenerInterface and mContext still refer to the same host
        // object.
        this.mActivity = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        D binding = this.mViewDataBinding;
        if (binding != null) {
            // Binds the view model under the subclass's variable id, which may be null if onCreate
            // failed, and runs pending bindings at once so the first frame shows bound values.
            binding.setVariable(getBindingVariable(), mViewModel);
            binding.executePendingBindings();
        }
    }

    public void setBackButtonEnableOnCurrentFragment(boolean status) {
        getActivityListenerInterface().setBackButtonEnabled(status);
    }

    public final void setMContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.mContext = context;
    }
}
