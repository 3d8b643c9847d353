/*
 * Binds a place card whose CardView root holds an image and a name, and passes all three views to
 * CardBaseBinding. The constructor maps three views, clears the card's layout tag, registers this
 * binding on the root and schedules a first rebind. A rebind only resets the 0x1 flag to zero, so
 * no view content is set here. setVariable returns true for any id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.drasalio.metro.dtc.R;

public class PlaceCardBinding extends CardBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.placeImage, 1);
		sViewsWithIds.put(R.id.placeName, 2);
    }
    public long mDirtyFlags = -1L;

    public PlaceCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the card at 0, the image at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PlaceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is both the root and the card field, so clearing the card's tag clears the
        // root's tag.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (CardView) bindings[0]
            );
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
