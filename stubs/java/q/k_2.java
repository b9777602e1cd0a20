// Stand-in for the collection library's sparse array: values g and their count h.
package q;

public final class k_2 {
    public Object[] g = new Object[10];
    public int h;
}
