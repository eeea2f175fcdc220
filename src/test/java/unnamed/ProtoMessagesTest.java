/*
 * Exercises message classes with a protobuf-style wire format. Builders fill fields and presence
 * bits; messages write themselves length-delimited through a CodedWriter and parse back through
 * their PARSER. roundTrip requires that writing the parsed copy gives exactly the original bytes,
 * so kept fields, unknown fields and field order must all survive. Other tests cover builder
 * merges, keeping unknown fields, the error paths for truncated or incomplete input, and the
 * schema registry's per-class caching.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;

public class ProtoMessagesTest {
    /**
     * Writes the size as a varint prefix and then the message, the framing parseDelimitedFrom
     * reads back; flush pushes out whatever the writer still holds before the bytes are taken.
     */
    static byte[] delimited(GeneratedMessageBase message) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedWriter writer = CodedWriter.newInstance(out, 16);
        writer.writeVarint(message.getSerializedSize());
        message.writeTo(writer);
        writer.flush();
        return out.toByteArray();
    }

    /**
     * Taking ints lets byte values above 127, such as 0x96, be written as plain numbers.
     */
    static Object parse(WireParserFactory parser, int... values) {
        return parser.parseDelimitedFrom(new ByteArrayInputStream(bytes(values).toByteArray()), null);
    }

    static <T extends GeneratedMessageBase> T roundTrip(WireParserFactory parser, T message) throws IOException {
        byte[] written = delimited(message);
        T parsed = (T) parser.parseDelimitedFrom(new ByteArrayInputStream(written), null);
        assertArrayEquals(written, delimited(parsed));
        return parsed;
    }

    static ByteSequence bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < b.length; i++) {
            // The cast keeps the low 8 bits, so 0x96 becomes the signed byte −106 with the same
            // bit pattern.
            b[i] = (byte) values[i];
        }
        return new ByteSequence(b);
    }

    @Test
    public void eachKindWrittenAndParsedBackEqual() throws IOException {
        IntBytesBuilder intBytes = new IntBytesBuilder(1);
        // Sets the two lowest presence bits, one for each field filled in below.
        intBytes.bitField = 3;
        intBytes.intValue = 300;
        intBytes.bytesValue = bytes(1, 2, 3);
        IntBytesMessage ib = roundTrip(IntBytesMessage.PARSER, intBytes.buildPartial());
        assertEquals(300, ib.intValue);
        assertEquals(bytes(1, 2, 3), ib.bytesValue);

        VisibilityBuilder visibility = VisibilityBuilder.create();
        visibility.bitField = 6;
        visibility.requiredValue = -5;
        visibility.kind = VisibilityKind.LOCAL;
        VisibilityMessage vm = roundTrip(VisibilityMessage.PARSER, visibility.buildPartial());
        assertEquals(-5, vm.requiredValue);
        assertEquals(VisibilityKind.LOCAL, vm.kind);
        // With bitField 6, bit 1 is clear and optionalValue is never set, yet it comes back as −1
        // after the round trip.
        assertEquals(-1, vm.optionalValue);

        DescriptorBuilder argument = DescriptorBuilder.newBuilder();
        argument.bitField0 = 7;
        argument.variance_ = Variance.STAR;
        argument.id_ = 9;
        // The bound is parsed from {8, 1}, field 1 varint 1, which TypeMessage keeps as unknown
        // fields; the round trip has to carry those two bytes through the nested message.
        argument.bound_ = new TypeMessage(new CodedReader(new ByteArrayInputStream(new byte[] {8, 1})), null);
        TypeParameterMessage tp = roundTrip(TypeParameterMessage.PARSER, argument.buildPartial());
        assertEquals(Variance.STAR, tp.variance);
        assertEquals(9, tp.id);
        assertEquals(bytes(8, 1), tp.bound.unknownFields);

        Builder config = Builder.create();
        config.bitField0 = 2 | 8 | 4;
        config.field2 = 4;
        config.field5 = 5;
        config.field3 = tp.bound;
        config.field7 = Arrays.asList(new RepeatedEntry(new CodedReader(new ByteArrayInputStream(new byte[] {16, 2})), null));
        ProxyConfigMessage pc = roundTrip(ProxyConfigMessage.PARSER, config.buildPartial());
        assertEquals(4, pc.field2);
        assertEquals(5, pc.field5);
        // field6 has no presence bit set and was never assigned, so it reads back as 0.
        assertEquals(0, pc.field6);
        assertEquals(1, pc.field7.size());
        assertEquals(bytes(8, 1), pc.field3.unknownFields);

        // Two items, each one varint field.
        RepeatedItemsMessage items = (RepeatedItemsMessage) parse(RepeatedItemsMessage.PARSER, 8, 10, 2, 8, 5, 10, 2, 8, 6);
        assertEquals(2, items.items.size());
        // The item keeps its whole body as unknown fields, so the second item holds {8, 6}.
        assertEquals(bytes(8, 6), ((ItemMessage) items.items.get(1)).unknownFields);
        roundTrip(RepeatedItemsMessage.PARSER, items);
    }

    @Test
    public void builderMergeKeepsAndReplacesTheRightFields() {
        DescriptorBuilder builder = DescriptorBuilder.newBuilder();
        builder.bitField0 = 4;
        builder.id_ = 3;
        DescriptorBuilder other = DescriptorBuilder.newBuilder();
        other.bitField0 = 1;
        other.variance_ = Variance.IN;
        builder.mergeFrom(other.buildPartial());
        TypeParameterMessage merged = builder.buildPartial();
        // builder had bit 4 (id) and other had bit 1 (variance); the merge ORs them to 5, keeping
        // id 3 and taking variance IN.
        assertEquals(5, merged.bitField0);
        assertEquals(3, merged.id);
        assertEquals(Variance.IN, merged.variance);
        // A second bound merges into the first one instead of replacing it.
        builder.bitField0 |= 2;
        builder.bound_ = new TypeMessage(new CodedReader(new ByteArrayInputStream(new byte[] {8, 1})), null);
        other.bitField0 = 2;
        other.bound_ = new TypeMessage(new CodedReader(new ByteArrayInputStream(new byte[] {16, 2})), null);
        builder.mergeFrom(other.buildPartial());
        // The merged bound's unknown bytes are the first bound's followed by the second's, so
        // concatenation keeps both, in order.
        assertEquals(bytes(8, 1, 16, 2), builder.bound_.unknownFields);

        MessageBuilder function = MessageBuilder.create();
        function.bitField0 = 1 | 0x10;
        function.flags = 7;
        function.firstTypeId = 11;
        function.requirements = Arrays.asList("a");
        MessageBuilder update = MessageBuilder.create();
        update.bitField0 = 2 | 0x10;
        update.index = 4;
        update.firstTypeId = 12;
        update.requirements = Arrays.asList("b");
        // Merging keeps flags, takes index, replaces firstTypeId with 12 and appends the other
        // message's requirements to the builder's list.
        function.mergeMessage(update.buildPartial());
        KindFifteenMessage built = function.buildPartial();
        assertEquals(7, built.flags);
        assertEquals(4, built.index);
        assertEquals(12, built.firstTypeId);
        assertEquals(Arrays.asList("a", "b"), built.requirements);
        // The built bits 1 | 2 | 8 differ from the builder's 1 | 2 | 0x10, so building renumbers
        // presence bits rather than copying them.
        assertEquals(1 | 2 | 8, built.bitField0);
        // Building handed the appended list over; the next append copies it first.
        function.mergeMessage(update.buildPartial());
        // built still holds two requirements while the builder's list has grown to three, so the
        // message and the builder no longer share a list.
        assertEquals(2, built.requirements.size());
        assertEquals(3, function.requirements.size());
    }

    @Test
    public void unknownFieldsAreKeptAndWrittenBack() throws IOException {
        // Field 9 varint and field 10 bytes are unknown to IntBytesMessage.
        IntBytesMessage ib = (IntBytesMessage) parse(IntBytesMessage.PARSER, 11, 8, 1, 0x48, 0x96, 1, 0x52, 2, 7, 7, 18, 0);
        assertEquals(1, ib.intValue);
        assertEquals(bytes(0x48, 0x96, 1, 0x52, 2, 7, 7), ib.unknownFields);
        // Writing back puts the known fields first, in field order, and appends the saved unknown
        // bytes unchanged after them.
        assertArrayEquals(new byte[] {11, 8, 1, 18, 0, 0x48, (byte) 0x96, 1, 0x52, 2, 7, 7}, delimited(ib));

        // Enum number 7 is no kind: it stays in the unknown fields and kind keeps its default.
        VisibilityMessage vm = (VisibilityMessage) parse(VisibilityMessage.PARSER, 4, 16, 1, 24, 7);
        assertEquals(VisibilityKind.PACKAGE, vm.kind);
        // Bit 4 stays clear, so the rejected enum value is not marked present.
        assertEquals(0, vm.bitField & 4);
        assertEquals(bytes(24, 7), vm.unknownFields);
        // {8, 5} is field 1 varint; TypeParameterMessage keeps it as unknown and sets no presence
        // bit.
        TypeParameterMessage tp = (TypeParameterMessage) parse(TypeParameterMessage.PARSER, 2, 8, 5);
        assertEquals(0, tp.bitField0);
        assertEquals(bytes(8, 5), tp.unknownFields);
    }

    @Test
    public void truncatedAndIncompleteInputTakeTheErrorPaths() {
        // An empty stream has no length prefix to read, so the parser returns null instead of
        // throwing.
        assertNull(parse(IntBytesMessage.PARSER));
        // The prefix promises 5 bytes but only four follow, and field 2 claims 3 bytes with none
        // present; the exception still carries the partly built message with field 1 already read.
        InvalidMessageException e = assertThrows(InvalidMessageException.class, () -> parse(IntBytesMessage.PARSER, 5, 8, 1, 18, 3));
        assertEquals(1, ((IntBytesMessage) e.unfinishedMessage).intValue);
        // 0x80 has its continuation bit set and nothing after it, so the length varint never ends.
        assertThrows(InvalidMessageException.class, () -> parse(IntBytesMessage.PARSER, 0x80));
        // Ten bytes, all with the continuation bit set, run past the longest varint a 64-bit value
        // can take.
        assertThrows(InvalidMessageException.class, () -> parse(IntBytesMessage.PARSER, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff));
        // A nested item longer than its message.
        assertThrows(InvalidMessageException.class, () -> parse(RepeatedItemsMessage.PARSER, 4, 10, 5, 8, 5));
        // Field 2 is required.
        e = assertThrows(InvalidMessageException.class, () -> parse(VisibilityMessage.PARSER, 2, 8, 3));
        // Only field 1 = 3 is present, so parsing fails, yet it hands back the message with
        // optionalValue already set.
        assertEquals(3, ((VisibilityMessage) e.unfinishedMessage).optionalValue);
        // build, unlike the buildPartial calls elsewhere, throws UninitializedException when the
        // required field is unset.
        assertThrows(UninitializedException.class, () -> VisibilityBuilder.create().build());
    }

    @Test
    public void schemaRegistryKeepsOneSchemaPerClass() {
        SerializationSchema schema = SchemaRegistry.instance.getSchema(CacheMessage.class);
        // Repeated lookups return the same schema object, which is built reflectively around a
        // CacheMessage prototype.
        assertSame(schema, SchemaRegistry.instance.getSchema(CacheMessage.class));
        assertSame(CacheMessage.class, ((ReflectiveSchema) schema).layout.prototype.getClass());
        assertNotSame(schema, SchemaRegistry.instance.getSchema(ProtoMessage.class));
        // A null class is refused with NullPointerException instead of being looked up.
        assertThrows(NullPointerException.class, () -> SchemaRegistry.instance.getSchema(null));
    }
}
