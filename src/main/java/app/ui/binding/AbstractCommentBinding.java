/*
 * Base class for the comment item binding; its constructor only hands the binding component, root
 * view and observed field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCommentBinding extends ViewDataBinding {

    public AbstractCommentBinding(Object bindingComponent, View root, int localFieldCount
        , TextView commentedByTv, TextView feedCommentItem) {
        super(bindingComponent, root, localFieldCount);
    }
}
