// Stand-in for the image picker library (com.esafirm.imagepicker), which no registry serves.
package com.esafirm.imagepicker.features;

/**
 * How the picker runs. Field names are the ones the app sets: a the selection mode (1 single,
 * 2 multiple), e_4 the return mode (2 and 4 return without showing the picker's own screen),
 * a_6 whether images are grouped by folder first.
 */
public class ImagePickerConfig {
    public int a = 2;
    public int e_4 = 0;
    public boolean a_6 = true;
    public int limit = Integer.MAX_VALUE;

    public ImagePickerConfig(int flags) {
    }
}
