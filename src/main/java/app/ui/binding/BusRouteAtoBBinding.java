/*
 * Binds a source-to-destination bus route screen to a BusRouteAtoBViewModel. setVariable() stores
 * the view model. The model's sourceStand and destinationStand LiveData are registered as local
 * fields 0 and 1, and their changes reach onFieldChange(). executeBindings() snapshots and clears
 * the pending bits. It then writes the stand texts into sourceView and destinationView and
 * installs one shared click listener on both, doing only the work the set bits call for.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

import app.busroute.direct.BusRouteAtoBViewModel;

import com.drasalio.metro.dtc.R;

public class BusRouteAtoBBinding extends BusRouteABBaseBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Stays null until a pass runs with bit 4 or 8 set and a non-null view model.
     */
    public RouteClickHandler clickHandler;
    // Bit 1: source stand, bit 2: destination stand, bit 4: view model, bit 8: invalidate all
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;

    /**
     * One instance is kept in clickHandler and reused. executeBindings() only replaces routeInfo on it.
     */
    public static class RouteClickHandler implements View.OnClickListener {
        /**
         * Holds the view model from the last pass that had bit 4 or 8 set. A later pass with a
         * null view model leaves this value in place but removes the handler from both views.
         */
        public BusRouteAtoBViewModel routeInfo;

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    static {
        // Indices 1 and 2 are not listed. They are sourceView and destinationView, whose tags the
        // constructor clears.
        viewIdToIndex.put(R.id.cardviewFromTo, 3);
        viewIdToIndex.put(R.id.text_view_from, 4);
        viewIdToIndex.put(R.id.text_view_to, 5);
        viewIdToIndex.put(R.id.imageView_swap, 6);
        viewIdToIndex.put(R.id.guideline3, 7);
        viewIdToIndex.put(R.id.busRouteAtoBMessageText, 8);
        viewIdToIndex.put(R.id.messageContainerAtoB, 9);
        viewIdToIndex.put(R.id.busAtoBMessageLeft, 10);
        viewIdToIndex.put(R.id.busAtoBMessageCenter, 11);
        viewIdToIndex.put(R.id.busAtoBMessageRight, 12);
        viewIdToIndex.put(R.id.bus_route_recyclerview, 13);
        viewIdToIndex.put(R.id.banner_container_bus_route_ab, 14);
    }

    public BusRouteAtoBBinding(DataBindingComponent bindingComponent, View view) {
        // 15 slots: the root at 0, the two stand text views at 1 and 2, and the twelve listed ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIdToIndex));
    }

    private BusRouteAtoBBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 2 is the local field count. It matches ids 0 and 1 passed to updateLiveDataRegistration() and handled in onFieldChange().
        super(bindingComponent, view, 2, (FrameLayout) bindings[14], (TextView) bindings[11],
                (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[8],
                (RecyclerView) bindings[13], (ConstraintLayout) bindings[3], (TextView) bindings[2],
                (TextView) bindings[1], (Guideline) bindings[7], (ImageView) bindings[6],
                (LinearLayout) bindings[9], (TextView) bindings[4], (TextView) bindings[5]);
        // Slots 1 and 2 are found through their binding tags rather than viewIdToIndex, so those
        // tags are cleared once they are mapped.
        this.destinationView.setTag(null);
        this.sourceView.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 8 is the full-rebind bit. It lies in masks 12, 13, 14 and 15, so the first pass
            // takes every branch of executeBindings().
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        LiveData<String> sourceStand;
        LiveData<String> destinationStand;
        String destinationText;
        String sourceText;
        long flags;
        RouteClickHandler routeClickHandler;
        // Read and clear under one lock. Bits set afterwards by onFieldChange() or setVariable() wait for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, after the lock. If setVariable() runs during this pass, its bit 4 lands after
        // the clear and triggers another pass.
        BusRouteAtoBViewModel busRouteAtoBViewModel = this.viewModel;
        RouteClickHandler listener = null;
        // 15 covers every bit. With none set, both texts stay null and no view is touched, because
        // each write below has its own mask.
        if ((flags & 15) != 0) {
            // 13 = 1|4|8: the source stand changed, the view model was replaced, or a full rebind.
            if ((flags & 13) != 0) {
                if (busRouteAtoBViewModel != null) {
                    sourceStand = busRouteAtoBViewModel.sourceStand;
                } else {
                    sourceStand = null;
                }
                // Called even with null. Field id 0 here must match the localFieldId 0 branch in
                // onFieldChange().
                updateLiveDataRegistration(0, sourceStand);
                if (sourceStand != null) {
                    sourceText = sourceStand.getValue();
                } else {
                    sourceText = null;
                }
            } else {
                sourceText = null;
            }
            // 12 = 4|8. A stand value change alone leaves the listener alone. Example: with flags
            // 1, 1 & 12 = 0, so the handler stays null here, and the guard at the listener step
            // skips it too.
            if ((flags & 12) == 0 || busRouteAtoBViewModel == null) {
                routeClickHandler = null;
            } else {
                RouteClickHandler handler = this.clickHandler;
                if (handler == null) {
                    handler = new RouteClickHandler();
                    this.clickHandler = handler;
                }
                // The same handler object is re-pointed at the current view model rather than
                // replaced.
                handler.routeInfo = busRouteAtoBViewModel;
                routeClickHandler = handler;
            }
            // 14 = 2|4|8: the destination stand changed, the view model was replaced, or a full
            // rebind. Field id 1 must match onFieldChange().
            if ((flags & 14) != 0) {
                if (busRouteAtoBViewModel != null) {
                    destinationStand = busRouteAtoBViewModel.destinationStand;
                } else {
                    destinationStand = null;
                }
                updateLiveDataRegistration(1, destinationStand);
                if (destinationStand != null) {
                    destinationText = destinationStand.getValue();
                } else {
                    destinationText = null;
                }
                listener = routeClickHandler;
            } else {
                listener = routeClickHandler;
                destinationText = null;
            }
        } else {
            destinationText = null;
            sourceText = null;
        }
        // With bit 4 set and a null view model, the listener here is null, which removes clicks
        // from both views.
        if ((flags & 12) != 0) {
            this.destinationView.setOnClickListener(listener);
            this.sourceView.setOnClickListener(listener);
        }
        if ((flags & 14) != 0) {
            // Each setText uses the same mask that computed its text, so a null left by a skipped
            // branch is never written. Example: flags 1 skips this line and keeps the current
            // destination text.
            TextViewBindingAdapter.setText(this.destinationView, destinationText);
        }
        if ((flags & 13) != 0) {
            TextViewBindingAdapter.setText(this.sourceView, sourceText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is sourceStand and 1 is destinationStand. The library reports LiveData
        // changes with fieldId 0, and any other id returns false with no bit set.
        if (localFieldId == 0) {
            // The cast only checks the observed type
            MutableLiveData sourceData = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                // Only marks the bit. When this returns true, the library schedules the rebind.
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId != 1) {
            return false;
        }
        MutableLiveData destinationData = (MutableLiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false and leaves the view model and flags unchanged.
        if (15 != variableId) {
            return false;
        }
        // A value of another type throws ClassCastException before any flag is set. A null value
        // passes, and the next pass then writes null texts and removes the listener.
        this.viewModel = (BusRouteAtoBViewModel) value;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }
}
