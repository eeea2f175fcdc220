package unnamed;

import android.graphics.Point;

/** A barcode as read from its parcel; each detail is null when absent. */
public final class BarcodeParcel {
    public int format;
    public String name;
    public String label;
    public byte[] rawBytes;
    public Point[] points;
    public int typeCode;
    public PrimaryInfoParcel primaryInfo;
    public BarcodeSourceInfo sourceInfo;
    public SecondaryInfo secondaryInfo;
    public StatusInfo statusInfo;
    public StyleInfoParcel styleInfo;
    public UrlInfo urlInfo;
    public Dimensions dimensions;
    public CameraState cameraState;
    public StyleSpecParcel styleSpec;
}
