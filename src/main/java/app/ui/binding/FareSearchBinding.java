package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

import com.drasalio.metro.dtc.R;

import androidx.databinding.DataBindingComponent;
import app.metro.fare.listeners.MetroFareViewModel;

/**
 * Binds the fare search layout to one MetroFareViewModel variable (id 15) and two observed local
 * fields. Local field 0 holds the source name and field 1 the destination name.
 */
public class FareSearchBinding extends FareSearchBaseBinding {

    /**
     * Maps view ids to slots in the mapBindings array, so each value must stay below the array
     * size of 32. Slots 0 to 2 are not in the map; they are found by tag.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardviewFromTo, 3);
        viewIdMap.put(R.id.text_view_from, 4);
        viewIdMap.put(R.id.text_view_to, 5);
        viewIdMap.put(R.id.imageView_swap, 6);
        viewIdMap.put(R.id.guideline3, 7);
        viewIdMap.put(R.id.cardview_fare_container, 8);
        viewIdMap.put(R.id.token_label_text, 9);
        viewIdMap.put(R.id.token_sub_label_text, 10);
        viewIdMap.put(R.id.normal_fare__value_token_textview, 11);
        viewIdMap.put(R.id.divider_fare_normal_imageview, 12);
        viewIdMap.put(R.id.divider_title_imageview, 13);
        viewIdMap.put(R.id.smart_card_label, 14);
        viewIdMap.put(R.id.peek_hours_label, 15);
        viewIdMap.put(R.id.smart_card_normal_fare_value_textview, 16);
        viewIdMap.put(R.id.peekhour_normalday_fare_value_textview2, 17);
        viewIdMap.put(R.id.textView5, 18);
        viewIdMap.put(R.id.card_container_time_stn, 19);
        viewIdMap.put(R.id.cardview_time_station_container, 20);
        viewIdMap.put(R.id.station_value_textview, 21);
        viewIdMap.put(R.id.textView3, 22);
        viewIdMap.put(R.id.distance_value_textview, 23);
        viewIdMap.put(R.id.textView6, 24);
        viewIdMap.put(R.id.interchange_text, 25);
        viewIdMap.put(R.id.textView4, 26);
        viewIdMap.put(R.id.time_value_textview, 27);
        viewIdMap.put(R.id.textView2, 28);
        viewIdMap.put(R.id.metro_fare_route_recyclerview, 29);
        viewIdMap.put(R.id.show_route_button, 30);
        viewIdMap.put(R.id.ad_banner_container, 31);
    }

    /**
     * Dirty bits are 0x1 for local field 0, 0x2 for local field 1, 0x4 for the viewModel variable and
     * 0x8 for full invalidation. Starting at -1 sets every bit, so work is reported as pending
     * until the first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public FareSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count, one above the highest mapped slot, 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, viewIdMap));
    }

    private FareSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[31]
                , (CardView) bindings[19]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[3]
                , (LinearLayout) bindings[20]
                , (TextView) bindings[23]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (Guideline) bindings[7]
                , (ImageView) bindings[6]
                , (TextView) bindings[25]
                , (RecyclerView) bindings[29]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[30]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[21]
                , (TextView) bindings[28]
                , (TextView) bindings[22]
                , (TextView) bindings[26]
                , (TextView) bindings[18]
                , (TextView) bindings[24]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[27]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
        );
        // Views found by tag have that tag cleared once they are held.
        this.destinationText.setTag(null);
        this.sourceText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the root view be mapped back to this binding.
        root.setTag(R.id.dataBinding, this);
        // Forces the first pass to bind every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, because 0x8 alone falls inside every mask tested in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted; any other id returns false and leaves viewModel as it was.
        if (15 == variableId) {
            this.viewModel = (MetroFareViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration slots: 0 is the source name and 1
        // the destination. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeSourceName((MutableLiveData) object, fieldId);
            case 1:
                return onChangeDestinationName((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSourceName(MutableLiveData sourceName, int fieldId) {
        // Only field id 0 marks the text dirty; any other field change is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDestinationName(MutableLiveData destinationName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A bit set by another thread during this
        // pass then stays set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FareClickListener clickListener;

        // 0xf covers all four bits. With none set the listener stays null, and since 0xc is clear
        // too, no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8|0x4|0x1: a full rebind, a new viewModel, or a source name change.
            if ((dirtyFlags & 0xdL) != 0) {
                updateLiveDataRegistration(0, null);
            }
            // 0xc is 0x8|0x4. One listener instance is reused and only its value is swapped. A
            // null viewModel leaves both texts with no listener.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                clickListener = mClickListener;
                if (clickListener == null) {
                    clickListener = new FareClickListener();
                    mClickListener = clickListener;
                }
                clickListener.value = viewModel;
            } else {
                clickListener = null;
            }
            // 0xe is 0x8|0x4|0x2, the destination name's counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {
                updateLiveDataRegistration(1, null);
            }
        } else {
            clickListener = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.destinationText.setOnClickListener(clickListener);
            this.sourceText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.destinationText, (java.lang.String) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.sourceText, (java.lang.String) null);
        }
    }

    // Listener Stub Implementations
    public static class FareClickListener implements View.OnClickListener {
        /**
         * This is only ever assigned a non-null viewModel, and that happens before the listener is
         * attached.
         */
        public MetroFareViewModel value;

        @Override
        public void onClick(View arg0) {
            // the bound handler only rejects a missing viewModel or view
            value.getClass();
            Intrinsics.checkNotNullParameter(arg0, "view");
        }
    }

    /**
     * Created on the first pass with a non-null viewModel and kept for later passes.
     */
    public FareClickListener mClickListener;

}
