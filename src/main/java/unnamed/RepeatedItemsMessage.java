/*
 * Protocol-buffer message carrying one repeated sub-message field, number 1, read by ItemMessage's
 * parser. The parsing constructor reads tags until 0 or until skipField reports an end, collecting
 * items into a list that is frozen as unmodifiable and copying unrecognized fields into
 * unknownFields, whether parsing ends normally or fails. Serialized size is computed once and
 * cached, and writeTo emits the items before the stored unknown bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedItemsMessage extends GeneratedMessageBase {
	public static final WireParserFactory PARSER = new WireParserFactory(29);
	public static final RepeatedItemsMessage DEFAULT_INSTANCE = new RepeatedItemsMessage();
	/**
	 * -1 means not yet computed; once set, the cached value is returned on later calls.
	 */
	public byte memoizedIsInitialized = -1;
	/**
	 * -1 marks the size as not yet computed.
	 */
	public int memoizedSize = -1;
	public final ByteSequence unknownFields;
	public List items;

	static {
		DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
	}

	public RepeatedItemsMessage(CodedReader input, ExtensionRegistry extensionRegistry) {
		try {
			this.items = Collections.EMPTY_LIST;
			ByteSequenceOutput unknownBytes = new ByteSequenceOutput();
			CodedWriter unknownOutput = CodedWriter.newInstance(unknownBytes, 1);
			boolean done = false;
			boolean itemsMutable = false;
			while (!done) {
				try {
					try {
						// lets javac accept the catch below
						if (false) {
							throw (InvalidMessageException) null;
						}
						int tag = input.readTag();
						if (tag != 0) {
							// Tag 10 is (1 << 3) | 2: field number 1 with the length-delimited
							// wire type.
							if (tag == 10) {
								// The list is created only when the first item arrives, so a
								// message with no items keeps the shared empty list.
								if (!itemsMutable) {
									this.items = new ArrayList<>();
									itemsMutable = true;
								}
								this.items.add(input.readMessage(ItemMessage.PARSER, extensionRegistry));
								continue;
							}
							// Unrecognized fields are copied into unknownOutput; a false result,
							// or a tag of 0, ends the loop.
							if (input.skipField(tag, unknownOutput)) {
								continue;
							}
						}
						done = true;
					} catch (InvalidMessageException e) {
						// The partly built message is attached to the error, so callers can see
						// what was parsed before the failure.
						e.unfinishedMessage = this;
						throw e;
					} catch (IOException e) {
						InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
						wrapped.unfinishedMessage = this;
						throw wrapped;
					}
				} catch (Throwable e) {
					// On failure the list is still frozen and the unknown bytes captured before
					// rethrowing, so the message attached to the error is in a finished state.
					if (itemsMutable) {
						this.items = Collections.unmodifiableList(this.items);
					}
					try {
						if (false) {
							throw (IOException) null;
						}
						unknownOutput.flush();
					} catch (IOException flushError) {
					} finally {
						// Assigned in finally so the final field is set even when flushing fails.
						this.unknownFields = unknownBytes.toByteSequence();
					}
					throw e;
				}
			}
			if (itemsMutable) {
				this.items = Collections.unmodifiableList(this.items);
			}
			try {
				if (false) {
					throw (IOException) null;
				}
				unknownOutput.flush();
			} catch (IOException e) {
			} finally {
				this.unknownFields = unknownBytes.toByteSequence();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final boolean isInitialized() {
		if (this.memoizedIsInitialized == 1) {
			return true;
		}
		// Having no required fields, the message is always initialized; the flag only records that
		// the check ran.
		this.memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public final int getSerializedSize() {
		int size = this.memoizedSize;
		if (size != -1) {
			return size;
		}
		int total = 0;
		for (int i = 0; i < this.items.size(); i++) {
			// Each item's share is computed as a field-1 message entry, so its size covers more
			// than the item's own body.
			total += CodedWriter.computeMessageSize(1, (GeneratedMessageBase) this.items.get(i));
		}
		// Unknown bytes count toward the total, and the sum is cached for later calls.
		return this.memoizedSize = this.unknownFields.size() + total;
	}

	@Override
	public final AbstractBuilder newBuilderForType() {
		ListMessageBuilder builder = new ListMessageBuilder(2);
		builder.items = Collections.EMPTY_LIST;
		return builder;
	}

	@Override
	public final AbstractBuilder toBuilder() {
		ListMessageBuilder builder = new ListMessageBuilder(2);
		builder.items = Collections.EMPTY_LIST;
		builder.mergeFrom(this);
		return builder;
	}

	@Override
	public final void writeTo(CodedWriter output) {
		// Called for its side effect of filling the size cache before anything is written.
		getSerializedSize();
		for (int i = 0; i < this.items.size(); i++) {
			output.writeMessage(1, (GeneratedMessageBase) this.items.get(i));
		}
		// Unknown fields are written after the items, so they survive a parse and rewrite.
		output.writeRawBytes(this.unknownFields);
	}

	public final ListMessageBuilder toListBuilder() {
		ListMessageBuilder builder = new ListMessageBuilder(2);
		builder.items = Collections.EMPTY_LIST;
		builder.mergeFrom(this);
		return builder;
	}

	public RepeatedItemsMessage() {
		// Used for the default instance, whose items list is set to the empty list in the static
		// block.
		this.unknownFields = ByteSequence.EMPTY;
	}

	public RepeatedItemsMessage(ListMessageBuilder builder) {
		this.unknownFields = builder.unknownFields;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
