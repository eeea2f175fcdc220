/*
 * Shared defaults: a Spec built from value 0 and the OPTIONAL requirement mode.
 */
package unnamed;

public abstract class ResourceDefaults {
    public static final Spec defaultSpec = Specs.fromValue(0);
    public static final RequirementMode defaultMode = RequirementMode.OPTIONAL;
}
