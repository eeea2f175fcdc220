/*
 * Holds the arguments for one of two native phone calls and makes that call when invoked,
 * returning what the native method returns. The first constructor sets mode 0 and stores extra as
 * a Double for the emergency call. The second sets mode 1 and stores extra as a String for the
 * announce call. The phone is fetched through HandBridge.requirePhone at invoke time, not at
 * construction.
 */
package unnamed;

import uniffi.broadcoil_bind.NativePhone;

public final class PhoneCallAction implements NativeThunk {
    public final int mode;
    public final HandBridge module;
    public final int kind;
    public final String label;
    public final double amount;
    public final Double firstNumber;
    public final Double secondNumber;
    /**
     * Typed Object because its type depends on the mode; invoke casts it back to the type the
     * matching constructor stored.
     */
    public final Object extra;
    public final String text;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                NativePhone nativePhone = HandBridge.requirePhone(this.module);
                // kind is narrowed to a byte, so only its low 8 bits reach the native side; for
                // example, 300 becomes 44. amount is truncated toward zero through long and then
                // narrowed to int; for example, 12.9 becomes 12.
                return nativePhone.emergency_6ANRyIY((byte) this.kind, this.label, (int) (long) this.amount, this.firstNumber, this.secondNumber, (Double) this.extra, this.text);
            default:
                NativePhone nativePhone2 = HandBridge.requirePhone(this.module);
                // The same narrowing as the emergency path, with the arguments in announce order.
                return nativePhone2.openAnnounce_u5MUrhs(this.label, (byte) this.kind, this.text, (String) this.extra, this.firstNumber, this.secondNumber, (int) (long) this.amount);
        }
    }

    public PhoneCallAction(HandBridge phoneModule, int kind, String label, double amount, Double firstNumber, Double secondNumber, Double extra, String text) {
        this.mode = 0;
        this.module = phoneModule;
        this.kind = kind;
        this.label = label;
        this.amount = amount;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.extra = extra;
        this.text = text;
    }

    public PhoneCallAction(HandBridge phoneModule, String label, int kind, String text, String extra, Double firstNumber, Double secondNumber, double amount) {
        this.mode = 1;
        this.module = phoneModule;
        this.label = label;
        this.kind = kind;
        this.text = text;
        this.extra = extra;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.amount = amount;
    }
}
