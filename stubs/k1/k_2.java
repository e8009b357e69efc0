// Stand-in for a connected Play services client as seen by a call: the client `n` and its listeners `r`.
package k1;

import java.util.HashMap;
import java.util.Map;

public final class k_2 {
    public Object n;
    public final Map r = new HashMap();
}
