// Stand-in for AppCompat's activity base (ComponentActivity): holds the activity result registry.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultRegistry;

import java.util.concurrent.atomic.AtomicInteger;

public class AppCompatActivity extends Activity {
    public final ActivityResultRegistry resultRegistry = new ActivityResultRegistry(this);
    public final AtomicInteger requestCounter = new AtomicInteger();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Here super always runs first; androidx calls it only for codes the registry does not
        // handle.
        resultRegistry.dispatchResult(requestCode, resultCode, data);
    }
}
