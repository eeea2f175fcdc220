/*
 * Encodes a Bitmap as lossless PNG. The result is either a base64 data URI string or a temporary
 * file in the app cache directory, returned as a file URI string. I/O errors are logged as
 * warnings rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class BitmapUtils {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new BitmapCache(1 << 20);
    }

    public static String toDataUri(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, ((OutputStream) output));
        byte[] image = output.toByteArray();
        try {
            output.close();
        }
        catch (IOException exception) {
            Log.w("BitmapUtils", exception.getLocalizedMessage());
        }
        // NO_WRAP keeps the base64 text on one line, so the URI contains no embedded newlines.
        return "data:image/png;base64," + Base64.encodeToString(image, Base64.NO_WRAP);
    }


    public static String saveToCache(Context context, Bitmap bitmap) {
        File file = null;
        FileOutputStream output = null;
        try {
            // createTempFile inserts a unique part between the BitmapUtils prefix and the .png
            // suffix, so repeated calls never overwrite earlier files.
            file = File.createTempFile("BitmapUtils", ".png", context.getCacheDir());
            output = new FileOutputStream(file);
        }
        catch (IOException exception) {
            Log.w("BitmapUtils", exception.getLocalizedMessage());
        }
        // Null signals that the temp file could not be created.
        if (file == null) {
            return null;
        }
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, ((OutputStream) output));
        if (output != null) {
            try {
                output.close();
            }
            catch (IOException exception) {
                Log.w("BitmapUtils", exception.getLocalizedMessage());
            }
        }
        return Uri.fromFile(file).toString();
    }
}
