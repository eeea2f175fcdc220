package unnamed;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes a StorageSnapshot's metrics as the single field "storageMetrics" with tag 1. Any other
 * type fails the cast.
 */
public final class StorageMetricsEncoder implements BiAction {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();

    public static final FieldSpec STORAGE_METRICS_DESCRIPTOR;

    static {
        HashMap map = CoreUtils.mapOf(ProtoField.class, new ProtoTag(1));
        STORAGE_METRICS_DESCRIPTOR = new FieldSpec("storageMetrics", CoreUtils.unmodifiable(map));
    }

    @Override
    public final void accept(Object object, Object callback) throws IOException {
        StorageSnapshot value = (StorageSnapshot) object;
        ((FieldWriter) callback).write(StorageMetricsEncoder.STORAGE_METRICS_DESCRIPTOR, value.metrics);
    }
}
