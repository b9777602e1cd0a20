// Stand-in for the library's per-view map that the view helpers keep.
package N;

import java.util.WeakHashMap;

public final class Q_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
