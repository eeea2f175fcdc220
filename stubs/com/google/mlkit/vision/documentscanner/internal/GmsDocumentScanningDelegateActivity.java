package com.google.mlkit.vision.documentscanner.internal;

// Stand-in for ML Kit's document scanner delegate activity (not served here): called members only.
import android.app.Activity;
/** The activity that starts the scanner and receives its result. */
public class GmsDocumentScanningDelegateActivity extends Activity {
}
