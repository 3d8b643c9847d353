package app.metro.common.core.util;

/**
 * The one app-wide instance, created by MainActivity on start.
 */
public final class AppSingleton {
    public static AppSingleton instance;
}
