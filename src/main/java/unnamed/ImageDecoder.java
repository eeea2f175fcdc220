/*
 * Decodes an ImageSource into a ResultHolder for a Bitmap.Config, optionally with an int and a
 * ColorSpace.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public interface ImageDecoder {

  ResultHolder decode(ImageSource source, Bitmap.Config config);

  ResultHolder decodeWithColorSpace(ImageSource source, Bitmap.Config config, int value, ColorSpace colorSpace);
}
