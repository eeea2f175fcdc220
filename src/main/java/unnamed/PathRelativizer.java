/*
 * Strips a dotted prefix from a qualified name. It returns the name unchanged when it is not under
 * the prefix or the prefix is root, and returns ROOT when the two names are equal.
 */
package unnamed;

public abstract class PathRelativizer {
    public static final QualifiedName relativize(QualifiedName name, QualifiedName prefix) {
        name.getClass();
        UnsafeQualifiedName unsafeName = name.unsafeName;
        prefix.getClass();
        UnsafeQualifiedName unsafePrefix = prefix.unsafeName;

        // Only a name under the prefix, separated by a dot, can be made relative.
        if (!name.equals(prefix) && !unsafePrefix.isRoot()) {
            String nameText = unsafeName.text;
            String prefixText = unsafePrefix.text;
            // The dot check rejects sibling names: with prefix a.b, the name a.bc passes
            // startsWith but has 'c' at index 3, so it is returned as is.
            if (!StringUtilsKt.startsWith(nameText, prefixText, false) || nameText.charAt(prefixText.length()) != '.') {
                return name;
            }
        }
        if (!unsafePrefix.isRoot()) {
            if (name.equals(prefix)) {
                return QualifiedName.ROOT;
            }
            // The + 1 drops the separating dot, so a.b.c under prefix a becomes b.c.
            name = new QualifiedName(unsafeName.text.substring(unsafePrefix.text.length() + 1));
        }
        return name;
    }
}
