// Stand-in for UMP's OnConsentFormDismissedListener (also the update's failure listener): error is null on success.
package consent;

public interface ConsentResultListener {
    void onConsentResult(FormError error);
}
