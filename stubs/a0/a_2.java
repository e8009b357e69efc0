// Stand-in for a small androidx string helper.
package a0;

public final class a_2 {
    // The text followed by the number, e.g. "Google consent worker #1".
    public static String j(int number, String text) {
        return text + number;
    }
}
