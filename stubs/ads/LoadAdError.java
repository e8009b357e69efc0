// Stand-in for the Mobile Ads load error and its message.
package ads;

public class LoadAdError {
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
