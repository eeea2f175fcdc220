package unnamed;

/** Marks the spans that this app's text styling sets, apart from other spans on the same text. */
public interface SpanMarker {
}
