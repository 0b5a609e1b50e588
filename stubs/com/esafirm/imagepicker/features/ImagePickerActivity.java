// Stand-in for the image picker library (com.esafirm.imagepicker), which no registry serves: its picker screen.
package com.esafirm.imagepicker.features;

import android.app.Activity;

import app.core.CzService;

/** The picker's screen. a_7 takes the photo when the picker was opened for the camera. */
public class ImagePickerActivity extends Activity {
    public CzService a_7;
}
