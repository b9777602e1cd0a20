// Stand-in for the library's base activity: a result registry, a lifecycle and a key counter.
package f;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.o_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;

import java.util.concurrent.atomic.AtomicInteger;

public class j_2 extends Activity implements r_2 {
    public final o_2 n = new o_2(this);
    public final t_2 f_3 = new t_2(this);
    public final AtomicInteger m = new AtomicInteger();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f_3.b(l_2.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        f_3.b(l_2.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        f_3.b(l_2.ON_RESUME);
    }

    @Override
    public void onPause() {
        f_3.b(l_2.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        f_3.b(l_2.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        f_3.b(l_2.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        n.a(requestCode, resultCode, data);
    }
}
