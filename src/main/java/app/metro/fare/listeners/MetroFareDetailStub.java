package app.metro.fare.listeners;

import app.base.BaseViewModel;

/**
 * Final, with a protected constructor, so only code in this package can create it; it passes null
 * to BaseViewModel.
 */
public final class MetroFareDetailStub extends BaseViewModel {
    protected MetroFareDetailStub() {
        super(null);
    }
}
