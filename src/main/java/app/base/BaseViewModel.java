/*
 * View-model base in which each instance builds its own MetroDataStore from the application and a
 * new BaseDataManager. Both can be replaced through setters that reject null.
 */
package app.base;

import android.app.Application;

import app.data.BaseDataManager;
import app.data.access.MetroDataStore;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base view model class has reference to application.
 */

public class BaseViewModel extends AndroidViewModel {

    private MetroDataStore appDBHelper;
    private BaseDataManager dataManager;

    public final MetroDataStore getAppDBHelper() {
        return this.appDBHelper;
    }

    public final BaseDataManager getDataManager() {
        return this.dataManager;
    }

    /**
     * The null check runs only after super(application), so a null application reaches
     * AndroidViewModel first.
     */
    public BaseViewModel(final Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.appDBHelper = new MetroDataStore(application);
        this.dataManager = new BaseDataManager();
    }

    /**
     * Because construction and both setters only store non-null values, the getters never return
     * null.
     */
    public final void setAppDBHelper(final MetroDataStore appDBHelper) {
        Intrinsics.checkNotNullParameter(appDBHelper, "<set-?>");
        this.appDBHelper = appDBHelper;
    }

    public final void setDataManager(final BaseDataManager dataManager) {
        Intrinsics.checkNotNullParameter(dataManager, "<set-?>");
        this.dataManager = dataManager;
    }
}
