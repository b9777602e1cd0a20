// Stand-in for the library's four inset values.
package graphics;

public final class InsetValues {
    public final int left, top, right, bottom;

    private InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Always a new object, unlike Insets.of, which gives NONE for all zeros.
     */
    public static InsetValues of(int left, int top, int right, int bottom) {
        return new InsetValues(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof InsetValues)) {
            return false;
        }
        InsetValues other = (InsetValues) obj;
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
