package unnamed;

/** A handle on one channel. */
public interface ChannelHandle {
}
