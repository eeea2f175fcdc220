/*
 * Static camera helpers: one puts a stream use case into a camera config, one checks a use case
 * against fixed tables of allowed capture kinds, and one tests whether preview stabilization is
 * on. The tables are built once, when the class loads, and are left empty below TIRAMISU.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class StreamUseCaseHelper {
    /**
     * The option under which the stream use case is stored, as a Long.
     */
    public static final OptionKey STREAM_USE_CASE_KEY;
    /**
     * Maps each use case to the capture kinds allowed to use it on their own.
     */
    public static final UseCaseMap SUPPORTED_COMBINATIONS;
    /**
     * Maps each use case to the exact set of capture kinds that a shared stream must combine.
     */
    public static final UseCaseMap SHARING_COMBINATIONS;

    /**
     * Returns null when config already holds this exact value, meaning nothing needs to change;
     * otherwise it copies config, sets the value and wraps the copy. Intrinsics.areEqual compares
     * safely, so a stored null matches a null argument.
     */
    public static StreamSpecConfig createStreamUseCaseRequest(CameraConfig config, Long streamUseCase) {
        if (config.containsOption(StreamUseCaseHelper.STREAM_USE_CASE_KEY) && Intrinsics.areEqual(config.retrieveOption(StreamUseCaseHelper.STREAM_USE_CASE_KEY), streamUseCase)) {
            return null;
        }
        MutableOptions mutableOptionsBundle = MutableOptions.from(config);
        mutableOptionsBundle.insertOption(StreamUseCaseHelper.STREAM_USE_CASE_KEY, streamUseCase);
        return new StreamSpecConfig(mutableOptionsBundle);
    }

    public static boolean isSupportedStreamUseCaseCombination(CaptureKind captureType, long streamUseCase, List captureTypes) {
        Set set;
        // Every API level before TIRAMISU returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // For STREAM_SHARING, the whole list must match the table's set, with the same size
            // and every item in the set. For example, use case 3 with VIDEO_CAPTURE and PREVIEW
            // passes, while PREVIEW alone fails the size test.
            if (captureType == CaptureKind.STREAM_SHARING) {
                if (!(StreamUseCaseHelper.SHARING_COMBINATIONS)
                        .containsKey(streamUseCase)) {
                    return false;
                }
                set = (Set) (StreamUseCaseHelper.SHARING_COMBINATIONS)
                        .get(streamUseCase);
                set.getClass();
                if (captureTypes.size() != set.size()) {
                    return false;
                }
                Iterator iterator = captureTypes.iterator();
                while (iterator.hasNext()) {
                    if (!set.contains((CaptureKind) iterator.next())) {
                        return false;
                    }
                }
                return true;
            }
            else {
                // Other capture kinds only need to be in the set for the use case: 2 with
                // IMAGE_CAPTURE passes, while 2 with PREVIEW fails.
                if (!(StreamUseCaseHelper.SUPPORTED_COMBINATIONS).containsKey(streamUseCase)) {
                    return false;
                }
                Set set2 = (Set) (StreamUseCaseHelper.SUPPORTED_COMBINATIONS).get(streamUseCase);
                set2.getClass();
                if (!set2.contains(captureType)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public static boolean isPreviewStabilizationEnabled(CameraConfig config, CaptureKind captureType) {
        Object flag = config.retrieveOptionOrDefault(UseCaseOptions.BYPASS_OPTION, Boolean.FALSE);
        // The result is true only when the bypass option is false or absent, a stabilization mode
        // is stored and equals 2, and captureType is the first constant of its enum.
        if (!(Boolean) flag) {
            OptionKey modeKey = PreviewOptions.STABILIZATION_MODE;
            if (config.containsOption(modeKey)) {
                Object mode = config.retrieveOption(modeKey);
                int intValue = ((Number) mode).intValue();
                if (captureType.ordinal() == 0 && intValue == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    static {
        STREAM_USE_CASE_KEY = new OptionKey("camera2.streamSpec.streamUseCase", Long.TYPE, null);
        UseCaseMap combinations = new UseCaseMap();
        int sdkInt = Build.VERSION.SDK_INT;
        // Both tables stay empty on older releases, so every lookup there fails as well.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            combinations.put(4L, ArrayUtils.toSet(new CaptureKind[]{CaptureKind.PREVIEW, CaptureKind.METERING_REPEATING, CaptureKind.IMAGE_ANALYSIS}));
            combinations.put(1L, ArrayUtils.toSet(new CaptureKind[]{CaptureKind.PREVIEW, CaptureKind.METERING_REPEATING, CaptureKind.IMAGE_ANALYSIS}));
            combinations.put(2L, SetUtils.setOf(CaptureKind.IMAGE_CAPTURE));
            combinations.put(3L, SetUtils.setOf(CaptureKind.VIDEO_CAPTURE));
        }
        SUPPORTED_COMBINATIONS = combinations.toUnmodifiable();
        combinations = new UseCaseMap();
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            combinations.put(4L, ArrayUtils.toSet(new CaptureKind[]{CaptureKind.PREVIEW, CaptureKind.IMAGE_CAPTURE, CaptureKind.VIDEO_CAPTURE}));
            combinations.put(3L, ArrayUtils.toSet(new CaptureKind[]{CaptureKind.PREVIEW, CaptureKind.VIDEO_CAPTURE}));
        }
        SHARING_COMBINATIONS = combinations.toUnmodifiable();
    }
}
