// Stand-in for a connected Play services client as seen by a call: the client `client` and its listeners `listeners`.
package gms;

import java.util.HashMap;
import java.util.Map;

public final class ClientConnection {
    public Object client;
    public final Map listeners = new HashMap();
}
