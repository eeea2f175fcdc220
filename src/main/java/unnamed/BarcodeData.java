/*
 * An interface only, holding no state: getters over one barcode's fields and detail objects, plus
 * computeBounds. Implementations decide how each value, the bounds included, is produced.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

/** A scanned barcode's values. */
public interface BarcodeData {
    PrimaryInfo getPrimaryInfo();

    SourceInfo getSourceInfo();

    SecondaryInfo getSecondaryInfo();

    String getName();

    String getLabel();

    int getTypeCode();

    Point[] getPoints();

    StatusInfo getStatusInfo();

    Rect computeBounds();

    StyleInfo getStyleInfo();

    int getFormat();

    byte[] getRawBytes();

    UrlInfo getUrl();

    Dimensions getDimensions();

    CameraState getCameraState();

    StyleSpec getStyleSpec();
}
