package app.feeds.comments;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the feed detail screen; construction only passes the application to BaseViewModel
 * and keeps no state of its own.
 */
public final class FeedsDetailViewModel extends BaseViewModel {

    public FeedsDetailViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        new MutableLiveData<>();
    }
}
