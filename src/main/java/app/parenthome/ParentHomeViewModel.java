/*
 * Adds no state or behaviour to BaseViewModel; it forwards the Application, which Kotlin's check
 * rejects if null.
 */
package app.parenthome;

import android.app.Application;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ParentHomeViewModel extends BaseViewModel {
    public ParentHomeViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
