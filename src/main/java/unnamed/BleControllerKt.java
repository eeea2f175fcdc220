package unnamed;

/** The name the Java bodies give the file of the phone mesh's controller: its static members. */
public final class BleControllerKt extends BleController {
}
