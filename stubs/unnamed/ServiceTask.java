// Stand-in for Play Core's service task: a unit of work run on the service connection's thread.
package unnamed;

public abstract class ServiceTask implements Runnable {
}
