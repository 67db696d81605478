// Stand-in for a supplier of a lazily fetched instance.
package unnamed;

public interface InstanceSupplier {
    Object get();
}
