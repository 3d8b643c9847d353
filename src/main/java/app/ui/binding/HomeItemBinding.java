/*
 * Binds one home item row: a HomeItemModel's label goes into the title and its imageId into the
 * icon. setStationInfo(), or setVariable() with id 3, stores the model, marks it changed and
 * requests a pass. executeBindings() snapshots and clears the bits. If either bit is set, it
 * rewrites both views from the current model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

import app.home.ui.HomeItemModel;

import com.drasalio.metro.dtc.R;

/**
 * In dirtyFlags, bit 1 means a new item and bit 2 means a full rebind. Mask 3 in executeBindings() covers
 * either.
 */
public class HomeItemBinding extends HomeItemBaseBinding {
    public final LinearLayout container;
    public long dirtyFlags = -1;

    public HomeItemBinding(DataBindingComponent bindingComponent, View view) {
        // No id map is needed, because all three views are found by their binding tags: the root
        // at 0, the icon at 1 and the title at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private HomeItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[2], (ImageView) bindings[1]);
        this.title.setTag(null);
        this.icon.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.container = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        int imageId;
        long flags;
        String label;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the lock. A model stored after this line sets bit 1 after the clear, so it
        // gets its own pass.
        HomeItemModel homeItemModel = this.item;
        long itemChanged = flags & 3;
        if (itemChanged != 0) {
            // A null model gives a null label and imageId 0, so the title gets null text and the
            // icon gets resource id 0.
            if (homeItemModel != null) {
                imageId = homeItemModel.imageId;
                label = homeItemModel.label;
            } else {
                label = null;
                imageId = 0;
            }
        } else {
            label = null;
            imageId = 0;
        }
        if (itemChanged != 0) {
            TextViewBindingAdapter.setText(this.title, label);
            ImageView imageView = this.icon;
            Intrinsics.checkNotNullParameter(imageView, "<this>");
            imageView.setImageResource(imageId);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setStationInfo(HomeItemModel homeItemModel) {
        this.item = homeItemModel;
        synchronized (this) {
            // ORed in, so a pending full rebind (bit 2) is kept.
            this.dirtyFlags |= 1;
        }
        // 3 matches the only variable id setVariable() accepts.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (3 != variableId) {
            return false;
        }
        // A value of another type throws ClassCastException before anything is stored.
        setStationInfo((HomeItemModel) value);
        return true;
    }
}
