package unnamed;

/**
 * The scope of the members one delegate gives a class.
 */
public interface DelegatedScope extends ContentScope {
}
