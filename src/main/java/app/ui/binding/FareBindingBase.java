/*
 * Abstract binding base for the fare layout. It keeps non-null references to three text views, the
 * distance, normal fare and night fare values, assigned once after the superclass constructor
 * runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FareBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final TextView nightFareValue;

  @NonNull
  public final TextView normaFareValue;

  public FareBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distanceValue, TextView nightFareValue, TextView normaFareValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceValue = distanceValue;
    this.nightFareValue = nightFareValue;
    this.normaFareValue = normaFareValue;
  }
}
