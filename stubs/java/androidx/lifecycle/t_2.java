// Stand-in for the lifecycle library's registry: keeps the state and tells its observers each event.
package androidx.lifecycle;

import java.util.ArrayList;

public class t_2 {
    public m_2 c_2 = m_2.INITIALIZED;
    public final r_2 owner;
    public final ArrayList<p_2> observers = new ArrayList<>();

    public t_2(r_2 owner) {
        this.owner = owner;
    }

    public void a(p_2 observer) {
        observers.add(observer);
    }

    public void b(l_2 event) {
        c_2 = event.state;
        for (p_2 observer : new ArrayList<>(observers)) {
            observer.a(owner, event);
        }
    }
}
