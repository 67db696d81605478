// Stand-in for in-app messaging's display callbacks: the events of a shown message.
package unnamed;

public interface DisplayCallbacks {
}
