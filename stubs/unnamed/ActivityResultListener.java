// Stand-in for the fragment library's activity result callback: a result came back.
package unnamed;

public interface ActivityResultListener {
    void onActivityResult(Object result);
}
