/*
 * Routes many script-callable functions through one Function1, with the body chosen by the index
 * fixed at construction. Invoke casts each slot of the incoming Object[] to its expected type,
 * then either calls the NativePhone from HandBridge.requirePhone directly or wraps the arguments
 * in a task passed to HandBridge.callCore. Numbers arrive as Number and are narrowed per slot,
 * 16-bit samples are widened on the way out and clamped on the way in, and nullable records become
 * string-keyed maps. The owner's phone, handShare and handReceive fields are shared state, and
 * each starter closes the previous object before storing a new one.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import uniffi.broadcoil_bind.Broadcoil_bindKt;
import uniffi.broadcoil_bind.CoreException;
import uniffi.broadcoil_bind.HandOffer;
import uniffi.broadcoil_bind.HandReceive;
import uniffi.broadcoil_bind.HandShare;
import uniffi.broadcoil_bind.NativePhone;
import uniffi.broadcoil_bind.TalkFloor;
import uniffi.broadcoil_bind.TalkHeard;

public final class BridgeCall implements Function1 {
    /**
     * Selects the branch in invoke: 0 through 28 each have their own case, and every other value
     * falls to default, which replaces the owner's NativePhone.
     */
    public final int index;
    public final HandBridge owner;

    public BridgeCall(HandBridge handBridge, int index) {
        this.index = index;
        this.owner = handBridge;
    }

    @Override
    public final Object invoke(Object input) {
        // The catch at the end receives every throwable from any branch, including CodedException
        // and casting failures, and passes it on unchanged.
        try {
            // A non-array input fails here with ClassCastException; a null array passes the cast,
            // and each branch's args.getClass() then throws NullPointerException before any slot
            // is read.
            Object[] args = (Object[]) input;
            // Used as the CodedException message only when a CoreException carries no message of
            // its own.
            String fallbackMessage = "The core refused.";
            HandBridge handBridge = this.owner;
            switch (this.index) {
                case 0: {
                    args.getClass();
                    Object first = args[0];
                    double secondNumber = ((Number) args[1]).doubleValue();
                    String firstText = (String) first;
                    // Slot 0 is text and slot 1 any Number; the callCore result must be a String
                    // or the cast throws.
                    return (String) HandBridge.callCore(handBridge, new NumberTextTask(secondNumber, 1, handBridge, firstText));
                }
                case 1: {
                    args.getClass();
                    double firstNumber = ((Number) args[0]).doubleValue();
                    // The double is truncated to long and then to int, so 3.9 becomes 3 and -2.5
                    // becomes -2, while 4294967297 keeps only its low 32 bits and becomes 1.
                    return HandBridge.requirePhone(handBridge).forgetBefore_IKrLr70((int) (long) firstNumber);
                }
                case 2: {
                    args.getClass();
                    double firstNumber = ((Number) args[0]).doubleValue();
                    // Same narrowing as the previous case, passed to forgetHeard instead of
                    // forgetBefore.
                    return HandBridge.requirePhone(handBridge).forgetHeard_IKrLr70((int) (long) firstNumber);
                }
                case 3: {
                    args.getClass();
                    Object first = args[0];
                    Object second = args[1];
                    Object third = args[2];
                    Object fourth = args[3];
                    Object fifth = args[4];
                    // Slots are cast from last to first, so when several are mistyped the first
                    // failure raised is for the highest-numbered one.
                    String sixthText = (String) args[5];
                    double fifthNumber = ((Number) fifth).doubleValue();
                    String fourthText = (String) fourth;
                    String thirdText = (String) third;
                    String secondText = (String) second;
                    String firstText = (String) first;
                    return (String) HandBridge.callCore(handBridge, new TextBatchTask(handBridge, firstText, secondText, thirdText, fourthText, fifthNumber, sixthText));
                }
                case 4: {
                    args.getClass();
                    Object first = args[0];
                    Object second = args[1];
                    Object third = args[2];
                    Object fourth = args[3];
                    Object fifth = args[4];
                    Object sixth = args[5];
                    Object seventh = args[6];
                    String eighthText = (String) args[7];
                    // Slots 4 to 6 are cast straight to Double, so null passes through but an
                    // Integer or Long there throws ClassCastException, unlike slot 2, which
                    // accepts any Number.
                    Double seventhNumber = (Double) seventh;
                    Double sixthNumber = (Double) sixth;
                    Double fifthNumber = (Double) fifth;
                    String fourthText = (String) fourth;
                    double thirdNumber = ((Number) third).doubleValue();
                    String secondText = (String) second;
                    String firstText = (String) first;
                    return (String) HandBridge.callCore(handBridge, new GroupMeetTask(handBridge, firstText, secondText, thirdNumber, fourthText, fifthNumber, sixthNumber, seventhNumber, eighthText));
                }
                case 5: {
                    args.getClass();
                    Object first = args[0];
                    Object second = args[1];
                    Object third = args[2];
                    Object fourth = args[3];
                    Object fifth = args[4];
                    Object sixth = args[5];
                    Object seventh = args[6];
                    String eighthText = (String) args[7];
                    double seventhNumber = ((Number) seventh).doubleValue();
                    // The list casts are unchecked: element types are not verified here, so a
                    // wrong element type can only fail later, where an element is used.
                    List<String> sixthList = (List) sixth;
                    String fifthText = (String) fifth;
                    String fourthText = (String) fourth;
                    List<String> thirdList = (List) third;
                    // intValue truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
                    int secondCount = ((Number) second).intValue();
                    String firstText = (String) first;
                    return (String) HandBridge.callCore(handBridge, new ListBatchTask(handBridge, firstText, secondCount, thirdList, fourthText, fifthText, sixthList, seventhNumber, eighthText));
                }
                case 6: {
                    args.getClass();
                    String firstText = (String) args[0];
                    // Goes straight to the phone rather than through callCore, so any exception
                    // from groupBeacons reaches the outer catch as it is.
                    return HandBridge.requirePhone(handBridge).groupBeacons(firstText);
                }
                case 7: {
                    args.getClass();
                    String firstText = (String) args[0];
                    // GroupTask is built with 3 here and 4 in the next case, which is the only
                    // difference between the two branches; the callCore result is dropped and Unit
                    // is returned.
                    HandBridge.callCore(handBridge, new GroupTask(handBridge, firstText, 3));
                    return Unit.INSTANCE;
                }
                case 8: {
                    args.getClass();
                    String firstText = (String) args[0];
                    HandBridge.callCore(handBridge, new GroupTask(handBridge, firstText, 4));
                    return Unit.INSTANCE;
                }
                case 9: {
                    args.getClass();
                    Object first = args[0];
                    Object second = args[1];
                    Object third = args[2];
                    Object fourth = args[3];
                    Object fifth = args[4];
                    Object sixth = args[5];
                    double seventhNumber = ((Number) args[6]).doubleValue();
                    // Slots 4 and 5 must be Double or null, slot 1 is truncated to int and slot 6
                    // is read as a double.
                    Double sixthNumber = (Double) sixth;
                    Double fifthNumber = (Double) fifth;
                    String fourthText = (String) fourth;
                    String thirdText = (String) third;
                    int secondCount = ((Number) second).intValue();
                    String firstText = (String) first;
                    return (String) HandBridge.callCore(handBridge, new PhoneCallAction(handBridge, firstText, secondCount, thirdText, fourthText, fifthNumber, sixthNumber, seventhNumber));
                }
                case 10: {
                    args.getClass();
                    Object first = args[0];
                    Object second = args[1];
                    Object third = args[2];
                    Object fourth = args[3];
                    Object fifth = args[4];
                    Object sixth = args[5];
                    String seventhText = (String) args[6];
                    String sixthText = (String) sixth;
                    // Slots 2 to 4 are nullable Double and slot 1 any Number; both trailing
                    // strings go to NativeCallTask unchanged.
                    Double fifthNumber = (Double) fifth;
                    Double fourthNumber = (Double) fourth;
                    Double thirdNumber = (Double) third;
                    double secondNumber = ((Number) second).doubleValue();
                    String firstText = (String) first;
                    return (String) HandBridge.callCore(handBridge, new NativeCallTask(handBridge, firstText, secondNumber, thirdNumber, fourthNumber, fifthNumber, sixthText, seventhText));
                }
                case 11: {
                    args.getClass();
                    Object first = args[0];
                    Object second = args[1];
                    Object third = args[2];
                    double fourthNumber = ((Number) args[3]).doubleValue();
                    String thirdText = (String) third;
                    int secondCount = ((Number) second).intValue();
                    String firstText = (String) first;
                    return (String) HandBridge.callCore(handBridge, new CountTextTask(handBridge, firstText, secondCount, thirdText, fourthNumber));
                }
                case 12: {
                    args.getClass();
                    Object first = args[0];
                    Object second = args[1];
                    Object third = args[2];
                    Object fourth = args[3];
                    Object fifth = args[4];
                    double sixthNumber = ((Number) args[5]).doubleValue();
                    String fifthText = (String) fifth;
                    int fourthCount = ((Number) fourth).intValue();
                    String thirdText = (String) third;
                    int secondCount = ((Number) second).intValue();
                    String firstText = (String) first;
                    return (String) HandBridge.callCore(handBridge, new TwoCountTask(handBridge, firstText, secondCount, thirdText, fourthCount, fifthText, sixthNumber));
                }
                case 13: {
                    args.getClass();
                    Object first = args[0];
                    Object second = args[1];
                    Object third = args[2];
                    Object fourth = args[3];
                    Object fifth = args[4];
                    String sixthText = (String) args[5];
                    List<Double> fifthList = (List) fifth;
                    String fourthText = (String) fourth;
                    double thirdNumber = ((Number) third).doubleValue();
                    List<Double> secondList = (List) second;
                    String firstText = (String) first;
                    // Both helper functions capture the same fifthList, and sixthText goes both to
                    // the text-list helper and to the task itself.
                    ListFunction listFunction = new ListFunction(9, fifthList);
                    TextListFunction textListFunction = new TextListFunction(sixthText, 4, fifthList);
                    return (String) HandBridge.callCore(handBridge, new NativeCallTask(handBridge, firstText, secondList, thirdNumber, fourthText, textListFunction, sixthText, listFunction));
                }
                case 14: {
                    args.getClass();
                    Object first = args[0];
                    Object second = args[1];
                    Object third = args[2];
                    Object fourth = args[3];
                    String fifthText = (String) args[4];
                    double fourthNumber = ((Number) fourth).doubleValue();
                    int thirdCount = ((Number) third).intValue();
                    List<Double> secondList = (List) second;
                    String firstText = (String) first;
                    // This branch returns the task's result as a List instead of a String.
                    return (List) HandBridge.callCore(handBridge, new ListQueryTask(handBridge, firstText, secondList, thirdCount, fourthNumber, fifthText));
                }
                case 15: {
                    args.getClass();
                    String firstText = (String) args[0];
                    Iterable<Short> samples = (Iterable) HandBridge.requirePhone(handBridge).clipPcm(firstText);
                    int size = IterableSizes.sizeOrDefault(samples, 10);
                    ArrayList widened = new ArrayList<>(size);
                    // Each sample is widened to Integer with its sign kept, so a short of -1 is
                    // returned as -1; the list is presized with sizeOrDefault.
                    for (Number number : samples) {
                        widened.add(Integer.valueOf(number.shortValue()));
                    }
                    return widened;
                }
                case 16: {
                    args.getClass();
                    Object first = args[0];
                    Object second = args[1];
                    String thirdText = (String) args[2];
                    double secondNumber = ((Number) second).doubleValue();
                    double firstNumber = ((Number) first).doubleValue();
                    // Two numbers and a text go to RangeTask, and its List result is returned as
                    // it is.
                    return (List) HandBridge.callCore(handBridge, new RangeTask(handBridge, firstNumber, secondNumber, thirdText));
                }
                case 17: {
                    args.getClass();
                    Object first = args[0];
                    Object second = args[1];
                    double thirdNumber = ((Number) args[2]).doubleValue();
                    double secondNumber = ((Number) second).doubleValue();
                    double firstNumber = ((Number) first).doubleValue();
                    // Returns Unit once the phone call completes; the three doubles are passed in
                    // the order they arrived.
                    HandBridge.requirePhone(handBridge).here(firstNumber, secondNumber, thirdNumber);
                    return Unit.INSTANCE;
                }
                case 18: {
                    args.getClass();
                    Object first = args[0];
                    Object second = args[1];
                    Object third = args[2];
                    double fourthNumber = ((Number) args[3]).doubleValue();
                    double thirdNumber = ((Number) third).doubleValue();
                    double secondNumber = ((Number) second).doubleValue();
                    double firstNumber = ((Number) first).doubleValue();
                    // Only slot 0 goes through the long-then-int narrowing; slots 1 to 3 stay
                    // doubles.
                    HandBridge.requirePhone(handBridge).peerAt_SGjrQA4((int) (long) firstNumber, secondNumber, thirdNumber, fourthNumber);
                    return Unit.INSTANCE;
                }
                case 19: {
                    args.getClass();
                    String firstText = (String) args[0];
                    return HandBridge.requirePhone(handBridge).restore(firstText);
                }
                case 20: {
                    args.getClass();
                    Object first = args[0];
                    Object second = args[1];
                    String thirdText = (String) args[2];
                    double secondNumber = ((Number) second).doubleValue();
                    String firstText = (String) first;
                    // Same task class as case 28, but with the number second and the text third,
                    // which selects the other constructor.
                    return (String) HandBridge.callCore(handBridge, new DeferredApiCall(handBridge, firstText, secondNumber, thirdText));
                }
                case 21: {
                    args.getClass();
                    Object first = args[0];
                    double secondNumber = ((Number) args[1]).doubleValue();
                    List firstList = (List) first;
                    NativePhone requirePhone = HandBridge.requirePhone(handBridge);
                    Iterable iterable = (Iterable) firstList;
                    ArrayList<Short> clamped = new ArrayList<>(IterableSizes.sizeOrDefault(iterable, 10));
                    for (Number number : (Iterable<Number>) iterable) {
                        // Clamping before the narrowing cast pins out-of-range samples at the
                        // limits: 40000 becomes 32767 and -40000 becomes -32768, whereas a bare
                        // short cast would wrap 40000 to -25536.
                        clamped.add(Short.valueOf((short) IntRanges.clamp(number.intValue(), Short.MIN_VALUE, Short.MAX_VALUE)));
                    }
                    // Negative numbers become 0 before truncation to long, so -5 gives 0 and 2.7
                    // gives 2; NaN fails the less-than test and also converts to 0.
                    return requirePhone.talkPush_2TYgG_w(clamped, (long) (secondNumber < 0.0d ? 0.0d : secondNumber));
                }
                case 22: {
                    args.getClass();
                    double firstNumber = ((Number) args[0]).doubleValue();
                    // Same floor-at-zero conversion as the push case.
                    return HandBridge.requirePhone(handBridge).talkEnd_VKZWuLQ((long) (firstNumber < 0.0d ? 0.0d : firstNumber));
                }
                case 23: {
                    args.getClass();
                    Object first = args[0];
                    double secondNumber = ((Number) args[1]).doubleValue();
                    String firstText = (String) first;
                    TalkHeard heard = HandBridge.requirePhone(handBridge).talkHear_2TYgG_w(firstText, (long) (secondNumber < 0.0d ? 0.0d : secondNumber));
                    // When talkHear returns null, the branch returns null rather than an empty
                    // map.
                    Map result = null;
                    if (heard != null) {
                        Pair verdict = new Pair<>("verdict", heard.getVerdict());
                        Pair group = new Pair<>("group", heard.getGroup());
                        Pair speaker = new Pair<>("speaker", heard.getSpeaker());
                        Pair over = new Pair<>("over", heard.getOver());
                        // Masking with 0xffff reports the sequence in the range 0 to 65535, so a
                        // raw value with all 16 bits set comes out as 65535, not -1.
                        Pair seq = new Pair<>("seq", Integer.valueOf(heard.getSeq_Mh2AYeg() & 0xffff));
                        Pair end = new Pair<>("end", heard.getEnd());
                        Iterable<Short> pcm = (Iterable) heard.getPcm();
                        ArrayList samples = new ArrayList<>(IterableSizes.sizeOrDefault(pcm, 10));
                        for (Number number : pcm) {
                            samples.add(Integer.valueOf(number.shortValue()));
                        }
                        // Seven keys: verdict, group, speaker, over, seq, end and pcm, with the
                        // pcm samples widened the same way as in case 15.
                        result = PairMaps.of(new Pair[]{verdict, group, speaker, over, seq, end, new Pair<>("pcm", samples)});
                    }
                    return result;
                }
                case 24: {
                    args.getClass();
                    Object first = args[0];
                    double secondNumber = ((Number) args[1]).doubleValue();
                    String firstText = (String) first;
                    TalkFloor floor = HandBridge.requirePhone(handBridge).talkFloor_2TYgG_w(firstText, (long) (secondNumber < 0.0d ? 0.0d : secondNumber));
                    // Null from talkFloor gives null; otherwise the result is a two-key map of
                    // speaker and mine.
                    Map result = null;
                    if (floor != null) {
                        Pair[] pairs = new Pair[2];
                        pairs[0] = new Pair<>("speaker", floor.getSpeaker());
                        pairs[1] = new Pair<>("mine", floor.getMine());
                        result = PairMaps.of(pairs);
                    }
                    return result;
                }
                case 25: {
                    args.getClass();
                    Object first = args[0];
                    Object second = args[1];
                    List<String> thirdList = (List) args[2];
                    String secondText = (String) second;
                    // Calls the binding's top-level packCheckFiles without requiring a phone; only
                    // the second text is passed through toFilePath.
                    return Broadcoil_bindKt.packCheckFiles((String) first, HandBridge.toFilePath(handBridge, secondText), thirdList);
                }
                case 26: {
                    args.getClass();
                    Object first = args[0];
                    Object second = args[1];
                    int thirdCount = ((Number) args[2]).intValue();
                    String secondText = (String) second;
                    List firstList = (List) first;
                    // The previous share is stopped with any error ignored and then closed, and
                    // the field is cleared before the new start, so a refused start leaves no
                    // share stored.
                    HandShare previousShare = handBridge.handShare;
                    if (previousShare != null) {
                        try {
                            previousShare.stop();
                        } catch (Throwable ignored) {
                        }
                        previousShare.close();
                    }
                    handBridge.handShare = null;
                    Iterable offerMaps = (Iterable) firstList;
                    ArrayList<HandOffer> offers = new ArrayList<>(IterableSizes.sizeOrDefault(offerMaps, 10));
                    // A missing or null manifest or dir entry defaults to an empty string, and
                    // each dir is converted with toFilePath; a list element that is not a Map
                    // throws ClassCastException.
                    for (Map map : (Iterable<Map>) offerMaps) {
                        String manifest = (String) map.get("manifest");
                        if (manifest == null) {
                            manifest = "";
                        }
                        String dir = (String) map.get("dir");
                        if (dir == null) {
                            dir = "";
                        }
                        offers.add(new HandOffer(manifest, HandBridge.toFilePath(handBridge, dir)));
                    }
                    HandShare started;
                    try {
                        // Lets the checked CoreException be caught below.
                        if (false) {
                            throw (CoreException) null;
                        }
                        // The count is clamped to 0..65535 before the short cast, so 70000 becomes
                        // 65535 and is passed as short -1, and -3 becomes 0.
                        started = HandShare.Companion.start_3IiRHeE(offers, secondText, (short) IntRanges.clamp(thirdCount, 0, 65535));
                    } catch (CoreException e) {
                        // Turns a core refusal into ERR_CORE_REFUSED, using the core's own message
                        // when it has one; the receive and default branches do the same.
                        String message = e.getMessage();
                        if (message != null) {
                            fallbackMessage = message;
                        }
                        throw new CodedException("ERR_CORE_REFUSED", fallbackMessage, e);
                    }
                    handBridge.handShare = started;
                    // The port is reported unsigned, 0 to 65535, by keeping only its low 16 bits.
                    return Integer.valueOf(started.port_Mh2AYeg() & 65535);
                }
                case 27: {
                    args.getClass();
                    Object first = args[0];
                    Object second = args[1];
                    Object third = args[2];
                    Object fourth = args[3];
                    String fifthText = (String) args[4];
                    List fourthList = (List) fourth;
                    String thirdText = (String) third;
                    String secondText = (String) second;
                    String firstText = (String) first;
                    // Same replace pattern as the share case but using cancel instead of stop, so
                    // a refused start leaves handReceive null.
                    HandReceive previousReceive = handBridge.handReceive;
                    if (previousReceive != null) {
                        try {
                            previousReceive.cancel();
                        } catch (Throwable ignored) {
                        }
                        previousReceive.close();
                    }
                    handBridge.handReceive = null;
                    HandReceive started;
                    try {
                        // Lets the checked CoreException be caught below.
                        if (false) {
                            throw (CoreException) null;
                        }
                        started = HandReceive.Companion.start(firstText, secondText, thirdText, fourthList, HandBridge.toFilePath(handBridge, fifthText));
                    } catch (CoreException e) {
                        String message = e.getMessage();
                        if (message != null) {
                            fallbackMessage = message;
                        }
                        throw new CodedException("ERR_CORE_REFUSED", fallbackMessage, e);
                    }
                    handBridge.handReceive = started;
                    return Unit.INSTANCE;
                }
                case 28: {
                    args.getClass();
                    Object first = args[0];
                    Object second = args[1];
                    double thirdNumber = ((Number) args[2]).doubleValue();
                    String secondText = (String) second;
                    String firstText = (String) first;
                    // Argument order is text, text, number, which selects the DeferredApiCall
                    // overload not used by case 20.
                    return (String) HandBridge.callCore(handBridge, new DeferredApiCall(handBridge, firstText, secondText, thirdNumber));
                }
                default: {
                    args.getClass();
                    Object first = args[0];
                    int secondCount = ((Number) args[1]).intValue();
                    String firstText = (String) first;
                    try {
                        // Lets the checked CoreException be caught below.
                        if (false) {
                            throw (CoreException) null;
                        }
                        // The current phone is closed and cleared before the new one is
                        // constructed, so if the constructor throws CoreException the owner is
                        // left with no phone rather than the old one.
                        NativePhone nativePhone = handBridge.phone;
                        if (nativePhone != null) {
                            nativePhone.close();
                            handBridge.phone = null;
                        }
                        handBridge.phone = new NativePhone(firstText, secondCount, null);
                    } catch (CoreException e) {
                        String message = e.getMessage();
                        if (message != null) {
                            fallbackMessage = message;
                        }
                        throw new CodedException("ERR_CORE_REFUSED", fallbackMessage, e);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same effect as the two-argument constructor; the marker argument is not used.
     */
    public BridgeCall(HandBridge handBridge, ConstructorMarker marker, int index) {
        this.index = index;
        this.owner = handBridge;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so invoke needs no throws clause;
        // the erased cast throws the original object, and the throw written in invoke never runs.
        throw (T) thrown;
    }
}
