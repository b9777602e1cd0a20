package app.store;

import H0.f_2;

import androidx.lifecycle.ViewModel;

import q.k_2;

public class StoreViewModel extends ViewModel {

    public static final f_2 FACTORY = new f_2(18);
    public final k_2 store = new k_2();

    /**
     * Empties the store. Only a store whose count is zero gets past the check below; any entry
     * makes it throw.
     */
    @Override
    public final void onCleared() {
        k_2 entries = this.store;
        int i = entries.h;
        if (i > 0) {
            // A non-empty store holds entries of an incompatible type
            entries.g[0].getClass();
            throw new ClassCastException();
        }
        Object[] values = entries.g;
        for (int index = 0; index < i; index++) {
            values[index] = null;
        }
        entries.h = 0;
    }
}
