package unnamed;

/** Whether a resource is needed. */
public enum RequirementMode {
    OPTIONAL
}
