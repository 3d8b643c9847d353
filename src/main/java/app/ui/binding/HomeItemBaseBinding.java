/*
 * Holds a home item row's title TextView and icon ImageView as final fields. It also declares
 * setStationInfo(), the setter through which a HomeItemModel reaches the item field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.ui.HomeItemModel;

public abstract class HomeItemBaseBinding extends ViewDataBinding {
    /**
     * Written by setStationInfo in HomeItemBinding and read when its views are rebound.
     */
    public HomeItemModel item;
    public final ImageView icon;
    public final TextView title;

    /**
     * The text view comes before the image view in the arguments, the reverse of the field order.
     */
    public HomeItemBaseBinding(Object obj, View view, int i, TextView textView, ImageView imageView) {
        super(obj, view, i);
        this.title = textView;
        this.icon = imageView;
    }

    public abstract void setStationInfo(HomeItemModel homeItemModel);
}
