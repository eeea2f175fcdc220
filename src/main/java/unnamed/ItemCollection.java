/*
 * Collection of items that can be copied, extended with a key, value and options, filled in bulk
 * and sized, and that also counts as a Container.
 */
package unnamed;

import java.util.Collection;

public interface ItemCollection extends Items, Container {
   ItemCollection copy();

   ItemCollection put(Key key, Value value, Options options);

   @Override
   Collection values();

   void addAll(Collection items);

   int size();
}
