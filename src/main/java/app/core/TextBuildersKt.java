/*
 * Static helpers that compose text with StringBuilder and StringBuffer and hand the results to
 * other APIs: a crypto provider's algorithm table, a Room column map, request URLs and log output.
 * Several take a builder the caller already started, append to it, and return a fresh builder, so
 * one step can lead into the next. The others format, concatenate, name state codes or build
 * exceptions.
 */
package app.core;

import android.os.RemoteException;

import androidx.room.util.TableInfo;

import com.google.android.gms.internal.ads.zzcho;
import com.microsoft.graph.requests.ServicePrincipalRequestBuilder;
import com.microsoft.graph.requests.UserRequestBuilder;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.jcajce.provider.config.ConfigurableProvider;

public final class TextBuildersKt {
   /**
    * Always throws a NullPointerException with no message; the argument is never read.
    */
   public static void failNull(Object value) {
      throw new NullPointerException();
   }

   /**
    * Appends i and str to builder, copies the whole builder text into stringBuffer, and returns a
    * new builder seeded with str2. The old builder keeps its contents.
    */
   public static StringBuilder appendIntToBuffer(StringBuilder builder, int i, String str, StringBuffer stringBuffer, String str2) {
      builder.append(i);
      builder.append(str);
      stringBuffer.append(builder.toString());
      return new StringBuilder(str2);
   }

   public static ASN1ObjectIdentifier toObjectIdentifier(String str) {
      ASN1ObjectIdentifier identifier = new ASN1ObjectIdentifier(str);
      // intern() gives back a shared instance for equal identifier strings, so repeated calls with
      // the same text reuse one object.
      return identifier.intern();
   }

   /**
    * Finishes builder with str, registers the resulting text as the value for key str2 on the
    * provider, then returns a new builder holding str3 for the next entry.
    */
   public static StringBuilder addAlgorithmAndReset(StringBuilder builder, String str, ConfigurableProvider provider, String str2, String str3) {
      builder.append(str);
      provider.addAlgorithm(str2, builder.toString());
      return new StringBuilder().append(str3);
   }

   /**
    * Stores the column under str and returns a new empty set with initial capacity i; the set is
    * not added to the map.
    */
   public static HashSet putAndCreateSet(HashMap map, String str, TableInfo.Column entry, int i) {
      map.put(str, entry);
      return new HashSet<>(i);
   }

   public static void appendFourToBuffer(StringBuffer buffer, String str, String str2, String str3, String str4) {
      buffer.append(str);
      buffer.append(str2);
      buffer.append(str3);
      buffer.append(str4);
   }

   public static void appendLong(StringBuilder builder, String str, long j, String str2) {
      builder.append(str);
      builder.append(j);
      builder.append(str2);
   }

   /**
    * The capacity only sizes the buffer. The result is str followed by str2, and a capacity that
    * is too small just grows.
    */
   public static String concatWithCapacity(int capacity, String str, String str2) {
      return new StringBuilder(capacity).append(str).append(str2).toString();
   }

   /**
    * new StringBuilder(str) throws NullPointerException when str is null, while a null str2 or
    * str3 appends the text null.
    */
   public static String concat(String str, String str2, String str3) {
      return new StringBuilder(str).append(str2).append(str3).toString();
   }

   public static String concatFive(String str, String str2, String str3, String str4, String str5) {
      return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
   }

   public static void addAlgorithm(StringBuilder builder, String str, ConfigurableProvider provider, String str2) {
      builder.append(str);
      provider.addAlgorithm(str2, builder.toString());
   }

   /**
    * Appends the throwable's message, or the text null when it has none, to the caller's builder
    * before passing the text to the log call with str.
    */
   public static void logErrorMessage(Throwable error, StringBuilder stringBuilder, String str) {
      stringBuilder.append(error.getMessage());
      com.mbridge.msdk.foundation.tools.v.a(str, stringBuilder.toString());
   }

   /**
    * The URL with the extra segment is appended after whatever stringBuilder already holds, then
    * str2 is added. The builder is left holding the full string.
    */
   public static String appendServicePrincipalUrl(ServicePrincipalRequestBuilder servicePrincipalRequestBuilder, String str, StringBuilder stringBuilder, String str2) {
      String requestUrlWithAdditionalSegment = servicePrincipalRequestBuilder.getRequestUrlWithAdditionalSegment(str);
      stringBuilder.append(requestUrlWithAdditionalSegment);
      stringBuilder.append(str2);
      String result = stringBuilder.toString();
      return result;
   }

   /**
    * Same pattern as appendServicePrincipalUrl, for a user request.
    */
   public static String appendUserUrl(UserRequestBuilder userRequestBuilder, String str, StringBuilder stringBuilder, String str2) {
      String requestUrlWithAdditionalSegment = userRequestBuilder.getRequestUrlWithAdditionalSegment(str);
      stringBuilder.append(requestUrlWithAdditionalSegment);
      stringBuilder.append(str2);
      String result = stringBuilder.toString();
      return result;
   }

   /**
    * Reports the message and cause through zzcho.zzh, then returns a new RemoteException; the
    * caller decides whether to throw it.
    */
   public static RemoteException createRemoteException(String message, Throwable cause) {
      zzcho.zzh(message, cause);
      return new RemoteException();
   }

   /**
    * Codes 1 to 3 map to NONE, ADDING and REMOVING. Any other value, including 0, gives the
    * four-letter string null rather than a null reference.
    */
   public static String stateToString(int state) {
      String name;
      switch(state) {
      case 1:
         name = "NONE";
         break;
      case 2:
         name = "ADDING";
         break;
      case 3:
         name = "REMOVING";
         break;
      default:
         name = "null";
      }

      return name;
   }

   public static String appendIoError(final String prefix, final IOException e) {
      final StringBuilder builder = new StringBuilder(prefix);
      // Appending the exception as an Object uses its toString, so the class name and message
      // follow the prefix.
      builder.append((Object)e);
      return builder.toString();
   }

   public static String formatChecked(Object[] args, int count, String format, String message) {
      // Only the first count args are passed on. Arrays.copyOf pads with nulls when count exceeds
      // args.length; for example, count 3 with two args formats with a trailing null. A null
      // result then fails the check with message.
      String formatted = String.format(format, Arrays.copyOf(args, count));
      Intrinsics.checkNotNullExpressionValue(formatted, message);
      return formatted;
   }
}
