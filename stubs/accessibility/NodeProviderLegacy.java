// Stand-in for androidx's platform node provider: forwards node and action requests to the adapter.
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.webview.BoundaryAdapter;

/**
 * Unlike androidx's provider, text searches are not forwarded to the adapter here.
 */
public class NodeProviderLegacy extends AccessibilityNodeProvider {
    public final BoundaryAdapter compat;

    public NodeProviderLegacy(BoundaryAdapter compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo node = compat.getTabView(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.performExtraAction(virtualViewId, action, arguments);
    }
}
