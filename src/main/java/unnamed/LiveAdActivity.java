package unnamed;

import android.app.Dialog;
import android.os.Bundle;

/**
 * The screen after the splash.
 */
public class LiveAdActivity extends BaseLiveActivity {
    public Dialog liveWaitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        liveWaitDialog = new Dialog(this);
    }
}
