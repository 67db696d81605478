// Stand-in for an analytics event's parameters, kept in a Bundle.
package unnamed;

import android.os.Bundle;

public final class EventParams {
    public final Bundle bundle = new Bundle();
}
