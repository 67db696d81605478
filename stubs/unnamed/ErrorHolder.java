// Stand-in for a holder of the failure a suspending call ended with.
package unnamed;

public class ErrorHolder {
    public Throwable failure;
}
