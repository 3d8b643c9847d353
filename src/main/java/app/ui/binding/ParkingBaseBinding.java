/*
 * Abstract base for a parking layout that keeps a RecyclerView and a TableLayout as public final
 * fields. Both are assigned once, after ViewDataBinding is initialized.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ParkingBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TableLayout table;

    /**
     * The list comes before the table in the argument order.
     */
    public ParkingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list,
            @NonNull TableLayout table
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this. list = list;
        this. table = table;
    }

}
