package unnamed;

/** Common base of the string helper classes. */
public abstract class StringsBase {
}
