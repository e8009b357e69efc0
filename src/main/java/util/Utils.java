package util;

import android.util.Pair;
import android.webkit.WebView;

import com.dralanor.pattern.screen.lock.wallpapers.LockPatternView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public final class Utils {

    /**
     * Each cell becomes one digit, row * 3 + column, in drawing order; parsePattern is its inverse.
     */
    public static String patternToString(List pattern) {
        StringBuilder builder = new StringBuilder();
        for (Object cell : pattern) {
            builder.append(((LockPatternView.Cell) cell).row * 3 + ((LockPatternView.Cell) cell).column);
        }
        return builder.toString();
    }

    public static ArrayList parsePattern(String pattern) {
        ArrayList cells = new ArrayList();
        for (int i = 0; i < pattern.length(); i++) {
            int index = pattern.charAt(i) - '0';
            cells.add(LockPatternView.Cell.of(index / 3, index % 3));
        }
        return cells;
    }

    /** Ads stand-in: no network here, so the ping ("kind?k=v&...") is recorded in pingTarget. */
    public static void sendPing(List<String> pingTarget, String kind, Pair<String, String>[] params) {
        StringBuilder ping = new StringBuilder(kind);
        for (int i = 0; i < params.length; i++) {
            ping.append(i == 0 ? '?' : '&').append(params[i].first).append('=').append(params[i].second);
        }
        pingTarget.add(ping.toString());
    }

    /** WebView stand-in: the support-library factory from the WebView provider's class loader. */
    public static InvocationHandler loadProviderFactory() throws IllegalAccessException,
            InvocationTargetException, ClassNotFoundException, NoSuchMethodException {
        Class<?> glue = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false,
                WebView.getWebViewClassLoader());
        return (InvocationHandler) glue.getDeclaredMethod("createWebViewProviderFactory").invoke(null);
    }
}
