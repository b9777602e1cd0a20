// Stand-in for the library's Bundle helper.
package C0;

import android.os.Bundle;
import android.os.Parcelable;

public final class a_2 {
    public static Parcelable T(String key, Bundle bundle) {
        return bundle.getParcelable(key);
    }
}
