/*
 * An annotation that gives a field a number and an encoding mode, which is NumberEncoding.DEFAULT
 * unless set.
 */
package unnamed;

public @interface FieldOption {

    int number();

    NumberEncoding mode() default NumberEncoding.DEFAULT;
}
