/*
 * Gathers repeated items from built messages or from a parsed stream, and hands its current list
 * to every message it builds. A non-empty list merged into an empty builder is taken by reference,
 * with no copy. Only when a second non-empty source arrives is the list copied into an ArrayList
 * that the builder owns. Building wraps an owned list as unmodifiable and gives up ownership, so
 * the next merge copies again and never writes into a list that a built message holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of RepeatedItemsMessage: merged items append, and the list is copied before the first
 * append so a built message's list is never changed.
 */
public final class ListMessageBuilder extends AbstractBuilder {
    public final int kind;
    public List items;
    /**
     * True only while items is an ArrayList that this builder made itself; a list taken from
     * another message or already wrapped is never appended to directly.
     */
    private boolean ownsItems;

    public ListMessageBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final GeneratedMessageBase build() {
        return buildPartial();
    }

    public final RepeatedItemsMessage buildPartial() {
        RepeatedItemsMessage result = new RepeatedItemsMessage(this);
        // After this wrap the message and the builder share one read-only list, and clearing the
        // flag makes the next non-empty merge start a fresh copy.
        if (ownsItems) {
            items = Collections.unmodifiableList(items);
            ownsItems = false;
        }
        result.items = items;
        return result;
    }

    public final ListMessageBuilder mergeFrom(RepeatedItemsMessage other) {
        if (other == RepeatedItemsMessage.DEFAULT_INSTANCE) {
            return this;
        }
        if (!other.items.isEmpty()) {
            // Example: an empty builder merging [a] shares that list, and a later merge of [b]
            // copies [a] into a new ArrayList and then appends, giving [a, b].
            if (items.isEmpty()) {
                items = other.items;
                ownsItems = false;
            } else {
                if (!ownsItems) {
                    items = new ArrayList<>(items);
                    ownsItems = true;
                }
                items.addAll(other.items);
            }
        }
        unknownFields = unknownFields.concat(other.unknownFields);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(CodedReader input, ExtensionRegistry registry) throws InvalidMessageException {
        RepeatedItemsMessage parsed;
        try {
            if (false) {
                throw (InvalidMessageException) null;
            }
            parsed = new RepeatedItemsMessage(input, registry);
        } catch (InvalidMessageException e) {
            // Items read before the failure are merged in before the exception is thrown again, so
            // the builder keeps the partial result.
            if (e.unfinishedMessage != null) {
                mergeFrom((RepeatedItemsMessage) e.unfinishedMessage);
            }
            throw e;
        }
        return mergeFrom(parsed);
    }

    @Override
    public final AbstractBuilder mergeFrom(GeneratedMessageBase message) {
        return mergeFrom((RepeatedItemsMessage) message);
    }
}
