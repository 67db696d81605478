// Stand-in for the sink side that a resource holder holds.
package unnamed;

public interface OutputEndpoint {
}
