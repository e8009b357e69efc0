package results;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dralanor.pattern.screen.lock.wallpapers.Constant;
import com.dralanor.pattern.screen.lock.wallpapers.LockSettingPreference;
import com.dralanor.pattern.screen.lock.wallpapers.R;
import com.dralanor.pattern.screen.lock.wallpapers.Splash;
import com.dralanor.pattern.screen.lock.wallpapers.dralanor_service.LockScreenService;

import launch.ServiceLauncher;
import loader.AdLoader;

import consent.ConsentResultListener;
import consent.FormError;

/**
 * The target's type picks the job: Splash, the consent form's dismissed listener; another
 * ResultCallback, the consent update's failure listener; LockSettingPreference, the result of
 * pattern entry.
 */
public final class ResultCallback implements ConsentResultListener, ActivityResultCallback {
    public final Object target;

    public ResultCallback(Splash splash) {
        this.target = splash;
    }

    public ResultCallback(ResultCallback consentCallback) {
        this.target = consentCallback;
    }

    public ResultCallback(LockSettingPreference preference) {
        this.target = preference;
    }

    @Override
    public void onConsentResult(FormError error) {
        if (error != null) {
            Log.w("Oscillator", "Consent error: " + error.message);
        }
        // The failure listener only logs; the dismissed listener asks for ads once consent allows.
        if (target instanceof Splash) {
            Splash splash = (Splash) target;
            if (((AdLoader) splash.boundaryAdapter.delegate).isReady()) {
                splash.requestAds();
            }
        }
    }

    /** A pattern was saved: turn the lock on and start its service. */
    @Override
    public void onActivityResult(Object result) {
        LockSettingPreference preference = (LockSettingPreference) target;
        if (((ActivityResult) result).resultCode == Activity.RESULT_OK) {
            PreferenceManager.getDefaultSharedPreferences(preference).edit().putBoolean("PinCodeLockScreen", true).apply();
            preference.imageView.setImageResource(R.drawable.switch_on);
            Constant.lockActive = true;
            ServiceLauncher.startForegroundService(preference, new Intent(preference, LockScreenService.class));
        }
    }
}
