// Stand-in for the ads SDK's overlay event handler: no ad JS engine here, events are recorded.
package overlay;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class OverlayEventHandler {
    public String sessionToken;
    public Object overlayData;
    public boolean overlayOpen;
    public final List<String> events = new CopyOnWriteArrayList<>();

    public void sendEvent(String name, Map params) {
        events.add(name + params);
    }
}
