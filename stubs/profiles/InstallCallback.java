// Stand-in for androidx profileinstaller's diagnostics callback.
package profiles;

import java.io.Serializable;

public interface InstallCallback {
    void onResultReceived(int resultCode, Serializable output);

    void onDiagnosticReceived();
}
