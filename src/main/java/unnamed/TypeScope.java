package unnamed;

/**
 * The scope of a type parameter: its name and the parameter.
 */
public class TypeScope {
    public Object name;
    public Object typeParameter;
}
