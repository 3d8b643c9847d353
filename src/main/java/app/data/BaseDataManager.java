package app.data;

/**
 * Common base of the app's data holders.
 */
public class BaseDataManager {
}
