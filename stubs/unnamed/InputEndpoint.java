// Stand-in for the source side that a resource holder holds.
package unnamed;

public interface InputEndpoint {
}
