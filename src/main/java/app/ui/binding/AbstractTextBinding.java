/*
 * Base class for a binding that shows one string: it holds the text value and the TextView it goes
 * into, stored once ViewDataBinding is set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {

    public java.lang.String text;
    @NonNull
    public final TextView textView;

    public AbstractTextBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
