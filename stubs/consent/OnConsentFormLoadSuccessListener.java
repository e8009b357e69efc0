// Stand-in for UMP's OnConsentFormLoadSuccessListener (also its internal consent-form-loaded listener).
package consent;

public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm form);
}
