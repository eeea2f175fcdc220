/*
 * When the class loads, it registers a type description of Profile built from eleven describe
 * calls around ten nest calls. The innermost level wraps a BaseDescriptor built with 1, and each
 * step outward nests the previous one with the next number, 2 up to 11. As an ObjectEncoder it
 * encodes nothing: encode always throws.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ProfileTypeRegistry implements ObjectEncoder {
   public static final ProfileTypeRegistry INSTANCE = new ProfileTypeRegistry();

   @Override
   public final void encode(Object value, Object descriptor) {
      if (value == null) {
         // The cast runs first, so a descriptor that is not an ObjectEncoderContext throws
         // ClassCastException. Otherwise throw null raises NullPointerException.
         ObjectEncoderContext typed = (ObjectEncoderContext) descriptor;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      // Ten aliases of the same Profile.class, one for each inner level.
      Class<Profile> level1 = Profile.class;
      Class<Profile> level2 = Profile.class;
      Class<Profile> level3 = Profile.class;
      Class<Profile> level4 = Profile.class;
      Class<Profile> level5 = Profile.class;
      Class<Profile> level6 = Profile.class;
      Class<Profile> level7 = Profile.class;
      Class<Profile> level8 = Profile.class;
      Class<Profile> level9 = Profile.class;
      Class<Profile> level10 = Profile.class;
      TypeRegistry.register(TypeRegistry.describe(Profile.class,
            TypeRegistry.nest(TypeRegistry.describe(level10,
            TypeRegistry.nest(TypeRegistry.describe(level9,
            TypeRegistry.nest(TypeRegistry.describe(level8,
            TypeRegistry.nest(TypeRegistry.describe(level7,
            TypeRegistry.nest(TypeRegistry.describe(level6,
            TypeRegistry.nest(TypeRegistry.describe(level5,
            TypeRegistry.nest(TypeRegistry.describe(level4, TypeRegistry.nest(TypeRegistry.describe(level3, TypeRegistry.nest(TypeRegistry.describe(level2, TypeRegistry.nest(TypeRegistry.describe(level1, new BaseDescriptor(1)), 2)), 3)), 4)), 5)), 6)), 7)),
            8)), 9)), 10)), 11)));
   }
}
