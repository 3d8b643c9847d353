/*
 * Abstract binding base for one search result row. It keeps the row's RelativeLayout as a non-null
 * field and accepts the row's TextView without storing it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchItemBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout searchItemLayout;

  public SearchItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout searchItemLayout, TextView searchItemTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchItemLayout = searchItemLayout;
  }
}
