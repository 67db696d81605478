// Stand-in for a dependency handed to the shared state by a transform.
package unnamed;

public class Dependency {
}
