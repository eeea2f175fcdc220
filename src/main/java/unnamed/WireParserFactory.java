/*
 * Reads one length-prefixed protobuf message from a byte stream and builds the message class that
 * messageType selects. parseDelimitedFrom decodes the varint length and wraps the stream with it.
 * It hands a CodedReader over that stream to createParser, then checks the final tag and that the
 * message is initialized; these failures carry the partly built message. createParser maps types 0
 * to 28 to their classes and every other value to RepeatedItemsMessage.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class WireParserFactory {
    /**
     * Fixed at construction; createParser switches on it for every parse.
     */
    public final int messageType;

    static {
        int flags = ExtensionRegistry.defaultFlags;
    }

    public WireParserFactory(int n) {
        this.messageType = n;
    }

    /**
     * Returns null when the stream is already at its end before any length byte. Every Throwable,
     * checked or not, leaves through rethrow unchanged.
     */
    public final GeneratedMessageBase parseDelimitedFrom(ByteArrayInputStream byteArrayInputStream, ExtensionRegistry extensions) {
        try {
            GeneratedMessageBase message;
            parsing : {
                int n;
                try {
                    // -1 on the first byte means a clean end of stream: there is no message, and
                    // it is not an error.
                    n = byteArrayInputStream.read();
                    if (n == -1) {
                        message = null;
                        break parsing;
                    }
                    // The message length is written before it as a base-128 varint.
                    if ((n & 128) != 0) {
                        // Keeps the first byte's low 7 bits, and each further byte adds 7 bits
                        // above them. Example: bytes 0xAC 0x02 give 44 | (2 << 7) = 300.
                        n &= 127;
                        int shift;
                        // At most four more bytes fill an int, at shifts 7, 14, 21 and 28; bits
                        // shifted past 32 are lost.
                        for (shift = 7; shift < 32; shift += 7) {
                            int next = byteArrayInputStream.read();
                            if (next == -1) {
                                throw InvalidMessageException.truncated();
                            }
                            n |= (next & 127) << shift;
                            if ((next & 128) == 0) break;
                        }
                        // shift reaches 32 only if the fifth byte still had its continuation bit
                        // set.
                        if (shift >= 32) {
                            // Skip the upper bytes of a varint wider than 32 bits.
                            for (; shift < 64; shift += 7) {
                                int next = byteArrayInputStream.read();
                                if (next == -1) {
                                    throw InvalidMessageException.truncated();
                                }
                                if ((next & 128) == 0) break;
                            }
                            // A varint whose tenth byte still has the continuation bit is
                            // rejected.
                            if (shift >= 64) {
                                throw new InvalidMessageException("CodedInputStream encountered a malformed varint.");
                            }
                        }
                    }
                }
                catch (IOException iOException) {
                    // I/O errors while reading the length become InvalidMessageException with the
                    // same message text.
                    throw new InvalidMessageException(iOException.getMessage());
                }
                // The decoded length n goes to the wrapper, so the message is read only from its
                // own bytes and not from whatever follows.
                BoundedInputStream limited = new BoundedInputStream(byteArrayInputStream, n);
                CodedReader reader = new CodedReader(limited);
                message = (GeneratedMessageBase)this.createParser(reader, extensions);
                try {
                    // A last tag of 0 shows the message ended at the end of its bytes. On failure
                    // the exception carries the partly built message.
                    reader.checkLastTag(0);
                }
                catch (InvalidMessageException exception) {
                    exception.unfinishedMessage = message;
                    throw exception;
                }
            }
            // Skipped for the end-of-stream null. A message that is not initialized is rejected
            // and attached to the exception.
            if (message != null && !message.isInitialized()) {
                InvalidMessageException exception = new InvalidMessageException(new UninitializedException(25).getMessage());
                exception.unfinishedMessage = message;
                throw exception;
            }
            return message;
        }
        catch (Throwable throwable) {
            // Passes any Throwable on unwrapped, checked ones included.
            throw WireParserFactory.rethrow(throwable);
        }
    }

    /**
     * Values 0 to 28 each pick one message class. Case 0 falls out of the switch to
     * KindZeroMessage, and any other value, negatives included, gets RepeatedItemsMessage.
     */
    public final Object createParser(CodedReader reader, ExtensionRegistry extensions) {
        switch (this.messageType) {
            default: {
                return new RepeatedItemsMessage(reader, extensions);
            }
            case 28: {
                return new ItemMessage(reader);
            }
            case 27: {
                return new ProxyConfigMessage(reader, extensions);
            }
            case 26: {
                return new KindTwentySixMessage(reader, extensions);
            }
            case 25: {
                return new KindTwentyFiveMessage(reader, extensions);
            }
            case 24: {
                return new KindTwentyFourMessage(reader, extensions);
            }
            case 23: {
                return new TypeParameterMessage(reader, extensions);
            }
            case 22: {
                return new TypeMessage(reader, extensions);
            }
            case 21: {
                return new KindTwentyOneMessage(reader);
            }
            case 20: {
                return new VisibilityMessage(reader);
            }
            case 19: {
                return new KindNineteenMessage(reader, extensions);
            }
            case 18: {
                return new KindEighteenMessage(reader, extensions);
            }
            case 17: {
                return new KindSeventeenMessage(reader, extensions);
            }
            case 16: {
                return new KindSixteenMessage(reader, extensions);
            }
            case 15: {
                return new KindFifteenMessage(reader, extensions);
            }
            case 14: {
                return new KindFourteenMessage(reader, extensions);
            }
            case 13: {
                return new KindThirteenMessage(reader, extensions);
            }
            case 12: {
                return new KindTwelveMessage(reader, extensions);
            }
            case 11: {
                return new KindElevenMessage(reader, extensions);
            }
            case 10: {
                return new KindTenMessage(reader, extensions);
            }
            case 9: {
                return new IntBytesMessage(reader);
            }
            case 8: {
                return new KindEightMessage(reader, extensions);
            }
            case 7: {
                return new KindSevenMessage(reader, extensions);
            }
            case 6: {
                return new KindSixMessage(reader, extensions);
            }
            case 5: {
                return new KindFiveMessage(reader, extensions);
            }
            case 4: {
                return new KindFourMessage(reader);
            }
            case 3: {
                return new TriState(reader, extensions);
            }
            case 2: {
                return new RepeatedEntry(reader, extensions);
            }
            case 1: {
                return new KindOneMessage(reader);
            }
            case 0: 
        }
        return new KindZeroMessage(reader);
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked Throwable can be thrown
     * without being declared. It never returns, and the RuntimeException return type lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
