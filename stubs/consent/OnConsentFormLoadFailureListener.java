// Stand-in for UMP's pending form-load failure callback.
package consent;

public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(FormError error);
}
