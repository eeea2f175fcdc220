/*
 * A foreground-color text span that also implements SpanMarker, with the color fixed at
 * construction.
 */
package unnamed;

import android.text.style.ForegroundColorSpan;

public final class ColoredTextSpan extends ForegroundColorSpan implements SpanMarker {
  public ColoredTextSpan(int color) {
    super(color);
  }
}
