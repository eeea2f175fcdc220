/*
 * A deferred call into the native phone object, built by one of two constructors that set kind and
 * store different argument types in the same fields. Each invoke looks the phone up again through
 * HandBridge.requirePhone. Kind 0 unpacks a three-number list and six lookup results into a beacon
 * call, and kind 1 passes the stored values straight to postAt.
 */
package unnamed;

import java.util.List;

import uniffi.broadcoil_bind.NativePhone;

public final class NativeCallTask implements NativeThunk {

    public final int kind;
    public final Object thirdArg;
    public final Object secondArg;
    public final Object firstArg;
    public final double timeout;
    public final HandBridge owner;
    public final String name;
    public final String label;
    public final String extra;

    /**
     * Kind 0: firstArg must hold at least three numbers, and secondArg and thirdArg are functions
     * that invoke queries by index, 0 to 2 on the first and 3 to 5 on the second.
     */
    public NativeCallTask(HandBridge owner, String name, List firstArg, double timeout, String label, TextListFunction secondArg, String extra, ListFunction thirdArg) {
        this.kind = 0;
        this.owner = owner;
        this.name = name;
        this.firstArg = firstArg;
        this.timeout = timeout;
        this.label = label;
        this.secondArg = secondArg;
        this.extra = extra;
        this.thirdArg = thirdArg;
    }

    /**
     * Kind 1: the three Doubles are passed through unchanged and may be null.
     */
    public NativeCallTask(HandBridge owner, String name, double timeout, Double firstArg, Double secondArg, Double thirdArg, String label, String extra) {
        this.kind = 1;
        this.owner = owner;
        this.name = name;
        this.timeout = timeout;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.label = label;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                NativePhone phone = HandBridge.requirePhone(this.owner);
                List list = (List) this.firstArg;
                // The byte cast keeps the low eight bits, so 200 becomes -56; next is first
                // clamped to 0..255, so 300 becomes 255 and then -1.
                byte state = (byte) ((Number) list.get(0)).intValue();
                byte check = (byte) ((Number) list.get(1)).intValue();
                byte next = (byte) RangeUtils.coerceIn(((Number) list.get(2)).intValue(), 0, 255);
                TextListFunction lookup = (TextListFunction) this.secondArg;
                Double lat = (Double) lookup.invoke(0);
                Double lon = (Double) lookup.invoke(1);
                Double within = (Double) lookup.invoke(2);
                ListFunction extraLookup = (ListFunction) this.thirdArg;
                Double speed = (Double) extraLookup.invoke(3);
                Double course = (Double) extraLookup.invoke(4);
                Double battery = (Double) extraLookup.invoke(5);
                // The timeout loses its fraction on the way to int, so 2.9 becomes 2.
                return phone.beacon_MW0iWSA(this.name, state, check, next, (int) (long) this.timeout, this.label, lat, lon, within, this.extra, speed, course, battery);
            }
        }
        NativePhone phone = HandBridge.requirePhone(this.owner);
        return phone.postAt_ksmZbe4(this.name, (int) (long) this.timeout, (Double) this.firstArg, (Double) this.secondArg, (Double) this.thirdArg, this.label, this.extra);
    }
}
