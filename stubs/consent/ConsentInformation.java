// Stand-in for UMP's ConsentInformation: canRequestAds() tells whether ads may be requested.
package consent;

public interface ConsentInformation {
    boolean canRequestAds();
}
