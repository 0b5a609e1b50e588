/*
 * Maps recognized-text objects to result types. Type 0 turns a zzl into ConfigWrapper.ConfigBase
 * with corner points, bounding box, text, language and mapped lines. Any other type wraps a zzpa
 * in ConfigWrapper.ElementEntry.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzab;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbw;
import com.google.android.gms.internal.mlkit_vision_text_common.zzl;
import com.google.android.gms.internal.mlkit_vision_text_common.zzpa;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;

import java.util.Arrays;
import java.util.List;

public final class TextResultMapper implements zzu {
  public final int mappingType;
  public final Matrix transform;

  @Override
  public final Object zza(Object obj) {
    // Only type 0 is handled specially. Every other value falls through to the element mapping
    // below.
    switch (mappingType) {
      case 0:
        Matrix transform = this.transform;
        zzl input = (zzl) obj;
        List blocks = AdsHelper2.cornerPoints(input.zzb);
        String text = zzab.zzb(input.zze) ? "" : input.zze;
        Rect boundingBox2 = AdsHelper2.rectFromPoints(blocks);
        // Falls back to und, the standard language tag for undetermined.
        String language =
            zzab.zzb(input.zzg) ? "und" : input.zzg;

        // Each entry of input.zza is mapped through TextLineMapper with the same transform.
        List lines = zzbw.zza(Arrays.asList(input.zza), new TextLineMapper(0, transform));

        float angle = input.zzb.zze;
        return new ConfigWrapper.ConfigBase(
            transform, boundingBox2, text, language, blocks, lines);
    }
    zzpa elementInput = (zzpa) obj;
    Matrix matrix = this.transform;
    return new ConfigWrapper.ElementEntry(elementInput, matrix);
  }

  /**
   * The transform is set to null here, and this null is what each mapping passes on.
   */
  public TextResultMapper(int mappingType) {
    this.mappingType = mappingType;
    this.transform = null;
  }
}
