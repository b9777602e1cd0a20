/*
 * View model holding an int-keyed SparseArrayCompat store. Its onCleared throws ClassCastException
 * when any entry is present; otherwise it nulls the value slots and sets the size to zero.
 */
package app.store;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelFactory;

public class StoreViewModel extends ViewModel {

    public static final ViewModelFactory FACTORY = new ViewModelFactory(18);
    public final SparseArrayCompat store = new SparseArrayCompat();

    @Override
    public final void onCleared() {
        SparseArrayCompat entries = this.store;
        int size = entries.size;
        if (size > 0) {
            // A non-empty store holds entries of an incompatible type
            entries.values[0].getClass();
            throw new ClassCastException();
        }
        Object[] values = entries.values;
        for (int index = 0; index < size; index++) {
            // Nulling the slots drops references, so the store does not keep entries alive.
            values[index] = null;
        }
        entries.size = 0;
    }
}
