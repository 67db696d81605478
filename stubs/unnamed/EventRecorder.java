// Stand-in for an analytics SDK's event sink: keeps user properties and logged events in order.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventRecorder {
    public final Map<String, Object> userProperties = new HashMap<>();
    public final List<String> eventNames = new ArrayList<>();
    public final List<Bundle> eventParams = new ArrayList<>();

    public void setUserProperty(long timeMillis, Object value, String origin, String name) {
        userProperties.put(name, value);
    }

    public void logEvent(String origin, String name, Bundle params, long timeMillis) {
        eventNames.add(name);
        eventParams.add(params);
    }
}
