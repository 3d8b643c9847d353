package app.pool;

/**
 * Whether a FactoryPools object is in its pool or in use.
 */
public abstract class StateHolder {
    public static final class DefaultStateHolder extends StateHolder {
        public volatile boolean isPooled;
    }
}
