/*
 * Encodes a StorageSnapshot by writing its metrics value as one field into the
 * ObjectEncoderContext it is handed. The field is named storageMetrics and carries protobuf tag 1.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();

    public static final FieldDescriptor STORAGE_METRICS_DESCRIPTOR;

    static {
        // Built once at class load and shared by every encode call.
        STORAGE_METRICS_DESCRIPTOR = FieldDescriptor.builder("storageMetrics").withProperty(AtProtobuf.builder().tag(1).build()).build();
    }

    @Override
    public final void encode(Object object, Object encoderContext) throws IOException {
        // Any object that is not a StorageSnapshot fails this cast with a ClassCastException
        // before anything is written.
        StorageSnapshot value = (StorageSnapshot) object;
        ((ObjectEncoderContext) encoderContext).add(StorageMetricsEncoder.STORAGE_METRICS_DESCRIPTOR, value.metrics);
    }
}
