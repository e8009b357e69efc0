// Stand-in for androidx's newer node provider: also forwards focus lookups.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import app.webview.BoundaryAdapter;

public class NodeProviderApi26 extends NodeProviderLegacy {
    public NodeProviderApi26(BoundaryAdapter compat) {
        super(compat);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo node = compat.getCustomTab(focus);
        return node == null ? null : node.info;
    }
}
