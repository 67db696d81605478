// Stand-in for a flow collector lambda: each value emitted goes to its owner, with its tag.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public class CollectAction implements FlowCollector<Object> {
    public final CollectionHost owner;
    public final int tag;

    public CollectAction(CollectionHost owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        owner.received.add(value);
        return Unit.INSTANCE;
    }
}
