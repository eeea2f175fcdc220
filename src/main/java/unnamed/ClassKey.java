/*
 * Value key for a class that combines a package name, a short name and a local flag. Equality
 * covers all three parts, while the hash covers only the two names.
 */
package unnamed;

/**
 * A class named by its package and its short name.
 */
public final class ClassKey {
    public final QualifiedName packageName;
    public final Identifier shortName;
    public final boolean local;

    /**
     * Without a flag, the key is made non-local.
     */
    public ClassKey(QualifiedName packageName, Identifier shortName) {
        this(packageName, shortName, false);
    }

    public ClassKey(QualifiedName packageName, Identifier shortName, boolean local) {
        this.packageName = packageName;
        this.shortName = shortName;
        this.local = local;
    }

    public boolean isLocal() {
        return local;
    }

    public Identifier shortName() {
        return shortName;
    }

    /**
     * Two keys with the same names but different local flags are not equal.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ClassKey && packageName.equals(((ClassKey) other).packageName) && shortName.equals(((ClassKey) other).shortName) && local == ((ClassKey) other).local;
    }

    /**
     * The hash leaves out local, so a local key and a non-local key with the same names land in
     * the same hash bucket yet stay unequal. This still agrees with equals, because equal keys
     * always hash alike.
     */
    @Override
    public int hashCode() {
        return packageName.hashCode() * 31 + shortName.hashCode();
    }
}
