// Stand-in for an internal options type of ML Kit's bundled text recognition library (not served):
// ResultHolder2 hands one on and calls none of its members.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public class zbqd {
}
