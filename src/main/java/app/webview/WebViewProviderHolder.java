/*
 * WebViewProviderHolder holds one provider factory, created once when the class is initialized and
 * shared by every caller. It loads the WebView's boundary factory handler, casts it to the factory
 * boundary interface and wraps it in a BoundaryDelegate. If the provider class is missing, it uses
 * IncompatibleProviderFactory instead.
 */
package app.webview;

import boundary.BoundaryHelper;

import util.Utils;

import webkitimpl.BoundaryDelegate;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderHolder {
    public static final WebViewProviderFactory provider;

    static {
        WebViewProviderFactory factory;
        try {
            InvocationHandler obj = Utils.loadProviderFactory();
            factory = new BoundaryDelegate((WebViewProviderFactoryBoundaryInterface) BoundaryHelper.castTo(WebViewProviderFactoryBoundaryInterface.class,
                    obj));
        } catch (IllegalAccessException e) {
            // Reflection failures other than a missing class are rethrown as unchecked exceptions.
            // That makes class initialization fail, and later uses of the holder throw
            // NoClassDefFoundError.
            throw new RuntimeException(e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException(e2);
        } catch (ClassNotFoundException e3) {
            // No provider class available: fall back to the incompatible provider
            factory = new IncompatibleProviderFactory();
        } catch (NoSuchMethodException e4) {
            throw new RuntimeException(e4);
        }
        // Assigned exactly once, on either the success path or the missing-class path.
        provider = factory;
    }
}
