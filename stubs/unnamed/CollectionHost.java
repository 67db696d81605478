// Stand-in for a flow-collecting owner: holds the flow to collect and receives each value.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public class CollectionHost {
    public final Flow<Object> collector;
    public final List<Object> received = new ArrayList<>();

    public CollectionHost(Flow<Object> collector) {
        this.collector = collector;
    }
}
