/*
 * Iterates an ObservableList through a delegate list iterator. The iterator's validity is checked
 * before every call is handed to the delegate. add also notifies the owning list, but only when
 * the list was empty before the insert. set and the read methods send no notice.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ObservableListIterator extends AbstractListIteratorBase implements ListIterator {
   public final ObservableList list;

   @Override
   public void add(Object element) {
      ObservableList owner = this.list;
      // Emptiness must be read before the delegate adds, because afterwards the list is no longer
      // empty. An add into a non-empty list sends no notice.
      boolean wasEmpty = owner.isEmpty();
      this.checkValid();
      ((ListIterator)this.delegate).add(element);
      if (wasEmpty) {
         owner.notifyChanged();
      }

   }

   @Override
   public boolean hasPrevious() {
      this.checkValid();
      return ((ListIterator)this.delegate).hasPrevious();
   }

   @Override
   public int nextIndex() {
      this.checkValid();
      return ((ListIterator)this.delegate).nextIndex();
   }

   @Override
   public Object previous() {
      this.checkValid();
      return ((ListIterator)this.delegate).previous();
   }

   @Override
   public int previousIndex() {
      this.checkValid();
      return ((ListIterator)this.delegate).previousIndex();
   }

   @Override
   public void set(Object element) {
      this.checkValid();
      ((ListIterator)this.delegate).set(element);
   }

   public ObservableListIterator(ObservableList list) {
      super(list);
      this.list = list;
   }

   public ObservableListIterator(ObservableList list, int index) {
      // Starts the delegate at index, so the first next returns the element at that position. The
      // one-argument constructor lets the base class choose the delegate.
      super(list, ((List)list.delegate).listIterator(index));
      this.list = list;
   }
}
