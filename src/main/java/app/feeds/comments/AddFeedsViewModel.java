/*
 * ViewModel for the add-feed screen; construction only passes the application to BaseViewModel and
 * keeps no state of its own.
 */
package app.feeds.comments;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AddFeedsViewModel extends BaseViewModel {

    public AddFeedsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        new MutableLiveData<>();
    }
}
