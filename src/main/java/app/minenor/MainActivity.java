/*
 * Back press opens an ExitAdDialog whose callback dismisses it and finishes the activity only when
 * the user confirmed, so declining keeps the app running.
 */
package app.minenor;

import android.app.Activity;
import android.app.Dialog;

/**
 * Launcher activity: back asks through ExitAdDialog whether to leave the app.
 */
public class MainActivity extends Activity {

    @Override
    public void onBackPressed() {
        new ExitAdDialog(this, android.R.style.Theme_DeviceDefault_Dialog, new ExitAdDialog.ExitCallback() {
            @Override
            public void onResult(Dialog dialog, boolean confirmed) {
                // Dismissing before finishing covers both answers, so the dialog never lingers.
                dialog.dismiss();
                if (confirmed) {
                    finish();
                }
            }
        }).show();
    }
}
