/*
 * Holds a row's single name TextView as a final field and forwards the rest to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StationNameBaseBinding extends ViewDataBinding {
    public final TextView nameView;

    public StationNameBaseBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.nameView = textView;
    }
}
