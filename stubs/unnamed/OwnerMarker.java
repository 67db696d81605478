// Stand-in for a coroutine lock's owner marker: the identity a conditional list insert expects to still own the lock.
package unnamed;

public class OwnerMarker {
}
