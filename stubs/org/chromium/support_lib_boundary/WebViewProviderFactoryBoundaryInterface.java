// Stand-in for the WebView support-library boundary interface (the WebView APK side is absent here).
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();

    /** Handler of the provider's {@link Statics}. */
    InvocationHandler getStatics();

    interface Statics {
        boolean isMultiProcessEnabled();
    }
}
