package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BusNumbersBaseBinding extends ViewDataBinding {
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;

    /**
     * Fields take their arguments in order. BusNumbersBinding passes index 2 first, so firstView
     * is centerChangeAtMessage.
     */
    public BusNumbersBaseBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.firstView = textView;
        this.secondView = textView2;
        this.thirdView = textView3;
    }
}
