/*
 * A minimal AndroidViewModel whose constructor passes null as the Application.
 */
package app.metro.timing.list;

import androidx.lifecycle.AndroidViewModel;

public final class ViewModelHolder extends AndroidViewModel {
    protected ViewModelHolder() {
        super(null);
    }
}
