/*
 * Abstract base that keeps one TextView as the public final routeText field. The field is set
 * once, after ViewDataBinding is initialized, and subclasses supply the view from their mapped
 * bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView routeText;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView routeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.routeText = routeText;
    }

}
