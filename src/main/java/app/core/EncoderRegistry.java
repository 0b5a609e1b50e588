/*
 * Finds a Glide ResourceEncoder for a resource class. getEncoder scans the list in insertion order
 * and returns the first entry whose dataClass is the requested class or a supertype of it. It
 * returns null when no entry matches. Lookup is synchronized on the registry.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class EncoderRegistry {
   public final ArrayList encoders = new ArrayList<>();

   @Nullable
   public final synchronized <Z> com.bumptech.glide.load.ResourceEncoder<Z> getEncoder(@NonNull Class<Z> resourceClass) {
      int size = this.encoders.size();
      for (int i = 0; i < size; i++) {
         // The list is raw, so any element that is not an Entry fails this cast.
         Entry entry = (Entry) this.encoders.get(i);
         // First match wins: an entry for Object added before one for Bitmap is returned for
         // Bitmap too.
         if (entry.dataClass.isAssignableFrom(resourceClass)) {
            return entry.encoder;
         }
      }

      return null;
   }

   public static final class Entry<T> {
      public final Class<T> dataClass;
      public final com.bumptech.glide.load.ResourceEncoder<T> encoder;

      public Entry(@NonNull Class<T> dataClass, @NonNull com.bumptech.glide.load.ResourceEncoder<T> encoder) {
         this.dataClass = dataClass;
         this.encoder = encoder;
      }
   }
}
