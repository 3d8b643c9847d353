/*
 * Holds the icon, name and time views of a timing row as final fields, assigned in parameter
 * order. It forwards the object, root view and int to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MetroTimingItemBaseBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView nameView;
    public final TextView timeView;

    public MetroTimingItemBaseBinding(Object obj, View view, int i, ImageView imageView, TextView textView,
                                      TextView textView2) {
        super(obj, view, i);
        this.icon = imageView;
        this.nameView = textView;
        this.timeView = textView2;
    }
}
