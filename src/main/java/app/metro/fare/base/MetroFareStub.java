package app.metro.fare.base;

import app.base.BaseViewModel;

/**
 * Final, with a protected constructor, so only code in this package can create it; it passes null
 * to BaseViewModel.
 */
public final class MetroFareStub extends BaseViewModel {
    protected MetroFareStub() {
        super(null);
    }
}
