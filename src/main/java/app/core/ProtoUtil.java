/*
 * Static helpers that build a field descriptor carrying an int property, check a list before
 * fetching an item from it, and concatenate or append strings.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.firebase.encoders.FieldDescriptor;

import java.util.List;

public final class ProtoUtil
{
  public static FieldDescriptor withIntProperty(int paramInt, FieldDescriptor.Builder builder)
  {
    zzae zzae1 = new zzae();
    zzae1.zza(paramInt);
    // The int is given to zzae.zza, and the result of zzb() becomes the builder's property before
    // the descriptor is built.
    return builder.withProperty(zzae1.zzb()).build();
  }
  
  public static Object getListItem(zzbl prop, int index, List list, int itemIndex)
  {
    zzh.zzh(prop.name(), index, list);
    // zzh.zzh receives prop's name, index and the list before the lookup, which reads itemIndex
    // directly.
    return list.get(itemIndex);
  }
  
  public static String concatString(String prefix, Object value) {
  	return new StringBuilder(prefix).append(value).toString();
  }
  
  public static void appendSubstring(final String src, final int begin, final int end, final StringBuilder sb, final String suffix)
  {
  	// substring includes begin and excludes end, so begin 1 and end 3 on "abcd" append "bc",
  	// followed by the suffix.
  	sb.append(src.substring(begin, end));
  	sb.append(suffix);
  }
}
