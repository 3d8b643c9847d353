/*
 * Forwards the object, root view and int to ViewDataBinding. It keeps the second LinearLayout
 * argument, not the first, as containerView; the Button and four TextViews are parameters only.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NativeAdBaseBinding extends ViewDataBinding {
    public final LinearLayout containerView;

    public NativeAdBaseBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2,
                                  TextView textView, Button button, TextView textView2, TextView textView3,
                                  TextView textView4) {
        super(obj, view, i);
        this.containerView = linearLayout2;
    }
}
