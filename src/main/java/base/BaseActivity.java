package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens; the AppCompatActivity stand-in gives it the activity result registry.
 */
public class BaseActivity extends AppCompatActivity {
}
