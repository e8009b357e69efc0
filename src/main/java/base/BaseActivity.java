package base;

/**
 * Base of the app's screens; the AppCompat stand-in e.i_2 gives it the activity result registry.
 */
public class BaseActivity extends e.i_2 {
}
