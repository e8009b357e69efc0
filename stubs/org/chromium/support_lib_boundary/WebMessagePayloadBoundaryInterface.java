// Stand-in for the WebView support-library boundary interface (the WebView APK side is absent here).
package org.chromium.support_lib_boundary;

/** Type 0: string, 1: array buffer. */
public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
