package unnamed;

import java.io.IOException;

/** The context an encoder writes a value's fields to, one described field at a time. */
public interface FieldWriter {
    FieldWriter write(FieldSpec field, Object value) throws IOException;
}

// The other names the encoders give their context.
interface Callback2 extends FieldWriter { }
interface ActionTarget extends FieldWriter { }
interface EncoderContext extends FieldWriter { }
interface ValueSink extends FieldWriter { }
interface TypeDescriptor2 extends FieldWriter { }
