// Stand-in for the libzxing QR scanner (com.xys.libzxing): CaptureActivity. There is no camera here, so it
// scans nothing and closes at once with RESULT_CANCELED.
package com.xys.libzxing.zxing.activity.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
