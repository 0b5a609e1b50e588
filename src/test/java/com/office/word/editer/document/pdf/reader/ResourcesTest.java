package com.office.word.editer.document.pdf.reader;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The aapt-made resource package loads under Robolectric with the app's R ids. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appResourcesLoad() {
        assertEquals("Office Reader", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
