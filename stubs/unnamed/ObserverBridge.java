// Stand-in for a reactive library's bridging observer: the observer downstream and the slot holding
// the upstream subscription.
package unnamed;

public class ObserverBridge {
    public final ResultObserver downstream;
    public final HandleSlot upstream;

    public ObserverBridge(ResultObserver downstream, HandleSlot upstream) {
        this.downstream = downstream;
        this.upstream = upstream;
    }
}
