// Stand-in for expo-font's font face record (expo-font is not served as an Android library): called
// members only.
package expo.modules.font;

/** One face of a font family: its file, and the weight and style it declares (null when not). */
public class FontFaceRecord {
    private final String localUri;
    private final Integer weight;
    private final String style;

    public FontFaceRecord(String localUri, Integer weight, String style) {
        this.localUri = localUri;
        this.weight = weight;
        this.style = style;
    }

    public String getLocalUri() {
        return localUri;
    }

    public Integer getWeight() {
        return weight;
    }

    public String getStyle() {
        return style;
    }
}
