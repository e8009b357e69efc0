// Stand-in for a small androidx string helper.
package strings;

public final class StringHelper {
    // The text followed by the number, e.g. "Google consent worker #1".
    public static String textWithNumber(int number, String text) {
        return text + number;
    }
}
