// Stand-in for a reactive library's disposable: the handle of a subscription.
package unnamed;

public interface SubscriptionHandle {
}
