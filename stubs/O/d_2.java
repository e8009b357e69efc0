// Stand-in for UMP's OnConsentFormDismissedListener (also the update's failure listener): error is null on success.
package O;

public interface d_2 {
    void a(i2.a_2 error);
}
