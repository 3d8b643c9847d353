/*
 * Abstract binding base for a station info row. It keeps its single TextView as a non-null final
 * field, set once after the superclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StationInfoRowBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView stationInfoRowItemText;

  public StationInfoRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stationInfoRowItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationInfoRowItemText = stationInfoRowItemText;
  }
}
