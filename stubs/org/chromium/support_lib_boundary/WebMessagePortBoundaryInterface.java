// Stand-in for the WebView support-library boundary interface (the WebView APK side is absent here).
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
