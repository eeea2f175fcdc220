package app.broadmesh;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

/** Robolectric's speaker takes bytes only; this one also takes 16-bit samples, as the clip player writes them. */
@Implements(android.media.AudioTrack.class)
public class ShortsAudioTrack extends ShadowAudioTrack {
    @Implementation
    protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
        byte[] bytes = new byte[size * 2];
        for (int i = 0; i < size; i++) {
            bytes[2 * i] = (byte) data[offset + i];
            bytes[2 * i + 1] = (byte) (data[offset + i] >> 8);
        }
        return native_write_byte(bytes, 0, bytes.length, format, blocking) / 2;
    }
}
