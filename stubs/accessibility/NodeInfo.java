// Stand-in for androidx's AccessibilityNodeInfoCompat: wraps the platform node.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfo {
    public AccessibilityNodeInfo info;
}
