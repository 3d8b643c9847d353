package metro.route.ui;

import app.base.BaseViewModel;

public final class RouteAdapterBase extends BaseViewModel {

    protected RouteAdapterBase() {
        // Built with a null Application, so nothing here may rely on one.
        super(null);
    }
}
