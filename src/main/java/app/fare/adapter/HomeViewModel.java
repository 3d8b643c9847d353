/*
 * View model with no members of its own; it inherits the data store and data manager from
 * BaseViewModel.
 */
package app.fare.adapter;

import android.app.Application;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends BaseViewModel {

    public HomeViewModel(final Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
