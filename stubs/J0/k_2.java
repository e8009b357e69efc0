// Stand-in for the Mobile Ads load error; c is its message.
package J0;

public class k_2 {
    public final String c;

    public k_2(String message) {
        this.c = message;
    }
}
