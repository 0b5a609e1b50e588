// Stand-in for an internal enum of Firebase Analytics' measurement library (not served): the operations whose
// names its argument checks report.
package com.google.android.gms.internal.measurement;

public enum zzbl {
}
