/*
 * Defines a message type whose shared default instance is registered in a static block. Its
 * dynamicMethod answers operation requests by a numeric code.
 */
package unnamed;

public final class CacheMessage extends ProtoMessageBase implements ProtoMessageOps {
  private static final CacheMessage DEFAULT_INSTANCE = new CacheMessage();
  private int bitField0;
  private int version_;
  private FieldValue unknownFields = FieldValue.DEFAULT;

    static {
        ProtoMessageBase.registerDefault(CacheMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToCall, ProtoMessageBase arg) {
        // The codes start at one, so a code of 3 lands on case 2 and returns the schema info.
        // Codes that match no case return null.
        switch (methodToCall - 1) {
            case 0: {
                // A value of 1 tells the caller that the message counts as initialized.
                byte initialized = 1;
                return initialized;
            }

            case 1:
                return null;

            case 2: {
                Object[] objects = new Object[] { "", "", "" };
                return new ProtoInfo(DEFAULT_INSTANCE, "", objects);
            }

            case 3:
                return new CacheMessage();

            case 4:
                return new ProtoBuilder(2, DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
