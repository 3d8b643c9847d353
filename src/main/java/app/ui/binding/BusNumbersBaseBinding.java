/*
 * Keeps the three text views of a bus number row as final fields for subclasses and callers. It
 * passes the object, root view and int straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BusNumbersBaseBinding extends ViewDataBinding {
    public final TextView changeAtMessage;
    public final TextView leftBusNumber;
    public final TextView rightBusNumber;

    /**
     * Fields take their arguments in order. BusNumbersBinding passes index 2 first, so
     * changeAtMessage is centerChangeAtMessage.
     */
    public BusNumbersBaseBinding(Object obj, View view, int i, TextView changeAtMessage, TextView leftBusNumber, TextView rightBusNumber) {
        // BusNumbersBinding passes 0 here, since it observes no fields.
        super(obj, view, i);
        this.changeAtMessage = changeAtMessage;
        this.leftBusNumber = leftBusNumber;
        this.rightBusNumber = rightBusNumber;
    }
}
