// Stand-in for the collection library's sparse array: its values and their count.
package androidx.collection;

public final class SparseArrayCompat {
    public Object[] values = new Object[10];
    public int size;
}
