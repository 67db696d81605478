// Stand-in for in-app messaging's dismiss listener: the shown message is to be dismissed.
package unnamed;

public interface DismissListener {
    void dismiss();
}
