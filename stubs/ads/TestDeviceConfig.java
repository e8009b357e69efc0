// Stand-in for the Mobile Ads request config: the test device ids.
package ads;

import java.util.List;

public final class TestDeviceConfig {
    public final List<String> testDeviceIds;

    public TestDeviceConfig(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
