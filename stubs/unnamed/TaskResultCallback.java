// Stand-in for Play services' FIDO result callback: sets the service's answer on the task source.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskResultCallback {
    private final TaskCompletionSource<Object> source;

    public TaskResultCallback(TaskCompletionSource<Object> source) {
        this.source = source;
    }

    public void onResult(Object result) {
        source.setResult(result);
    }
}
