/*
 * Contract for cache keys: value-based equals and hashCode, plus updateDigest to add the key to a
 * MessageDigest, with UTF_8 available for encoding strings.
 */
package app.core;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
   Charset UTF_8 = Charset.forName("UTF-8");

   @Override
   boolean equals(Object other);

   @Override
   int hashCode();

   void updateDigest(@NonNull MessageDigest messageDigest);
}
