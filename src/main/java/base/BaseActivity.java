package base;

/**
 * Base of the app's screens; the AppCompatActivity stand-in gives it the activity result registry.
 */
public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
