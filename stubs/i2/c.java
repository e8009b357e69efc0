// Stand-in for UMP's OnConsentFormLoadSuccessListener (public name of x1.G_2).
package i2;

public interface c extends x1.G_2 {
}
