/*
 * Provides an ordered, resettable iterator over no elements, shared as one stateless instance that
 * emptyOrderedIterator returns. Both directions report no elements, and the indexes sit before the
 * start (next 0, previous -1). Calls that move or change elements go to the abstract base.
 */
package org.apache.commons.collections4.iterators;

import org.apache.commons.collections4.OrderedIterator;
import org.apache.commons.collections4.ResettableIterator;

public class EmptyOrderedIterator<E> extends AbstractEmptyIterator<E> implements OrderedIterator<E>, ResettableIterator<E> {
    /**
     * The raw type lets one instance serve every element type, and since it holds no state,
     * callers can share it.
     */
    public static final OrderedIterator INSTANCE = new EmptyOrderedIterator<>();

    public static <E> OrderedIterator<E> emptyOrderedIterator() {
        return INSTANCE;
    }

    public void add(E value) {
        super.add(value);
        throw null;
    }

    public boolean hasNext() {
        return false;
    }

    public boolean hasPrevious() {
        return false;
    }

    public E next() {
        super.next();
        throw null;
    }

    public int nextIndex() {
        return 0;
    }

    public E previous() {
        super.previous();
        throw null;
    }

    /**
     * -1 pairs with nextIndex 0, like a cursor before the first element.
     */
    public int previousIndex() {
        return -1;
    }

    public void remove() {
        super.remove();
        throw null;
    }

    public void reset() {
    }

    public void set(E obj) {
        super.set(obj);
        throw null;
    }
}
