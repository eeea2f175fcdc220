package unnamed;

import uniffi.broadcoil_bind.NativePhone;

/**
 * Deferred native phone call: mode 0 runs emergency_6ANRyIY, mode 1 runs openAnnounce_u5MUrhs,
 * with the arguments fixed at construction.
 */
public final class PhoneCallAction implements NativeThunk {
    public final int mode;
    public final HandBridge module;
    public final int kind;
    public final String label;
    public final double amount;
    public final Double firstNumber;
    public final Double secondNumber;
    /**
     * Holds a Double in mode 0 and a String in mode 1; invoke casts it to match.
     */
    public final Object extra;
    public final String text;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                NativePhone nativePhone = HandBridge.requirePhone(this.module);
                // amount is cut toward zero through long, then keeps its low 32 bits: 3.9 gives 3,
                // 5e9 gives 705032704.
                return nativePhone.emergency_6ANRyIY((byte) this.kind, this.label, (int) (long) this.amount, this.firstNumber, this.secondNumber, (Double) this.extra, this.text);
            default:
                NativePhone nativePhone2 = HandBridge.requirePhone(this.module);
                return nativePhone2.openAnnounce_u5MUrhs(this.label, (byte) this.kind, this.text, (String) this.extra, this.firstNumber, this.secondNumber, (int) (long) this.amount);
        }
    }

    public PhoneCallAction(HandBridge phoneModule, int i, String str, double d, Double d2, Double d3, Double d4, String str2) {
        this.mode = 0;
        this.module = phoneModule;
        this.kind = i;
        this.label = str;
        this.amount = d;
        this.firstNumber = d2;
        this.secondNumber = d3;
        this.extra = d4;
        this.text = str2;
    }

    public PhoneCallAction(HandBridge phoneModule, String str, int i, String str2, String str3, Double d, Double d2, double d3) {
        this.mode = 1;
        this.module = phoneModule;
        this.label = str;
        this.kind = i;
        this.text = str2;
        this.extra = str3;
        this.firstNumber = d;
        this.secondNumber = d2;
        this.amount = d3;
    }
}
