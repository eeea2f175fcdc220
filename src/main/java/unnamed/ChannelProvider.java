/*
 * Single-method contract for objects that can hand out a ChannelHandle.
 */
package unnamed;

public interface ChannelProvider {
    ChannelHandle getChannel();
}
