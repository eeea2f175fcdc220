package unnamed;

/**
 * Where a lookup comes from; FOR_NON_TRACKED_SCOPE is not recorded.
 */
public enum LookupSite {
    FOR_NON_TRACKED_SCOPE
}
