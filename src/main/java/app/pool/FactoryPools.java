/*
 * Builds object pools that reuse instances, create new ones on demand through a factory, and
 * record on each Poolable whether it currently sits in the pool. create wraps a
 * thread-synchronized androidx pool of fixed capacity in a ResettingPool whose resetter does
 * nothing. acquire and release then toggle the isPooled flag on the object's DefaultStateHolder
 * around each hand-off.
 */
package app.pool;

import androidx.core.util.Pools;

import android.util.Log;

/**
 * Creates pools whose objects are reset on release and flagged as pooled or in use.
 */
public final class FactoryPools {

    @SuppressWarnings("unchecked")
    public static <T extends Poolable> Pools.Pool<T> create(int size, Factory<T> factory) {
        // The raw-type cast lets the single Object resetter serve any element type, which works
        // because reset never touches its argument.
        return new ResettingPool<T>(new Pools.SynchronizedPool<T>(size), factory, (Resetter<T>) (Resetter) NO_OP_RESETTER);
    }

    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };

    public static final class ResettingPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public ResettingPool(Pools.Pool<T> pool, Factory<T> factory,
                             Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // Falls back to the factory when the pool is empty, so acquire returns null only if
            // the factory does.
            T result = pool.acquire();
            if (result == null) {
                result = factory.newInstance();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((StateHolder.DefaultStateHolder) ((Poolable) result).getStateHolder()).isPooled = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((StateHolder.DefaultStateHolder) ((Poolable) instance).getStateHolder()).isPooled = true;
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    public interface Resetter<T> {
        void reset(T object);
    }

    public interface Poolable {
        StateHolder getStateHolder();
    }

    public interface Factory<T> {
        T newInstance();
    }
}
