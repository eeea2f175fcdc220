package unnamed;

/** The tint roles a theme assigns colours to. */
public enum TintSpec {
    PRIMARY,
    SECONDARY
}
