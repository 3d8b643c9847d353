package app.metro.timing.list;

public final class ViewModelHolder extends a.q.a_2 {
    /**
     * Protected, so instances can only be created within this package; the superclass receives
     * null.
     */
    protected ViewModelHolder() {
        super(null);
    }
}
