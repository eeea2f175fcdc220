package unnamed;

/** The route a NavigationEntry shows. */
public class RouteInfo {
}
