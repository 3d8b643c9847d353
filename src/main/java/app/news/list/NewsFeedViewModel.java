/*
 * A BaseViewModel that adds nothing beyond checking that the application is non-null, and it
 * checks only after passing it to the superclass.
 */
package app.news.list;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class NewsFeedViewModel extends BaseViewModel {
    public NewsFeedViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        new MutableLiveData<>();
    }
}
