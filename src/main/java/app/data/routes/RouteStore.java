package app.data.routes;

/**
 * Route data kept beside the preferences in AppDataHolder.
 */
public class RouteStore {
}
