/*
 * Small string-building helpers that join fixed text with values such as exception messages, class
 * names, request URLs and ASN.1 identifiers. A few others register algorithms with a provider,
 * write logs or fill collections. Methods that take a StringBuilder append to the caller's
 * builder, so its contents persist after the call. The class also maps small integers to stage or
 * dimension names, parses compaction names into integers, and forwards invoke to a
 * PlayerEventListener.
 */
package app.core;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.microsoft.graph.options.FunctionOption;
import com.microsoft.graph.requests.DeviceRequestBuilder;
import com.microsoft.graph.requests.GroupRequestBuilder;
import com.microsoft.identity.common.java.logging.Logger;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.util.Arrays;
import org.spongycastle.jcajce.provider.config.ConfigurableProvider;

public final class ConcatHelpers implements Functions.Consumer2 {
    /**
     * The capacity only presizes the builder, and the result is prefix followed by the decimal
     * value. For example, concatInt(16, "n=", 7) gives "n=7".
     */
    public static String concatInt(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /**
     * Appends the builder's URL extended by segment, then suffix, and returns the whole text. base
     * keeps the appended text, so reusing it repeats the earlier content.
     */
    public static String appendRequestUrl(DeviceRequestBuilder builder, String segment, StringBuilder base, String suffix) {
        base.append(builder.getRequestUrlWithAdditionalSegment(segment));
        base.append(suffix);
        return base.toString();
    }

    /**
     * Same as appendRequestUrl but for a group request, with s2 placed between the URL and suffix.
     */
    public static String appendGroupRequestUrl(GroupRequestBuilder builder, String segment, StringBuilder base, String s2, String suffix) {
        base.append(builder.getRequestUrlWithAdditionalSegment(segment));
        base.append(s2);
        base.append(suffix);
        return base.toString();
    }

    /**
     * If the exception has no message, StringBuilder.append writes the text "null".
     */
    public static String appendIoError(IOException e, StringBuilder base) {
        base.append(e.getMessage());
        return base.toString();
    }

    /**
     * Uses the runtime class's fully qualified name, so an instance of a subclass reports the
     * subclass.
     */
    public static String concatClassName(Object o, String prefix) {
        return prefix.concat(o.getClass().getName());
    }

    /**
     * The fragment is appended through its toString, between s1 and suffix.
     */
    public static String concatFragment(String s1, Fragment fragment, String suffix) {
        StringBuilder base = new StringBuilder(s1);
        base.append(fragment);
        base.append(suffix);
        return base.toString();
    }

    public static String concatOid(String s1, ASN1ObjectIdentifier oid, String suffix) {
        StringBuilder base = new StringBuilder(s1);
        base.append(oid);
        base.append(suffix);
        return base.toString();
    }

    public static String appendSecurityError(GeneralSecurityException gse, StringBuilder base) {
        base.append(gse.getMessage());
        return base.toString();
    }

    /**
     * Appends the Class object itself, whose string form starts with "class " or "interface "
     * before the name.
     */
    public static String appendKeyClass(Key key, StringBuilder base, String suffix) {
        base.append(key.getClass());
        base.append(suffix);
        return base.toString();
    }

    public static String appendAlgorithmError(NoSuchAlgorithmException nsae, StringBuilder base) {
        base.append(nsae.getMessage());
        return base.toString();
    }

    public static String concatParamsClass(CipherParameters p, String prefix) {
        return prefix.concat(p.getClass().getName());
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending.
     */
    public static StringBuilder concatFour(int capacity, String s1, String s2, String s3, String s4) {
        return new StringBuilder(capacity).append(s1).append(s2).append(s3).append(s4);
    }

    /**
     * Registers the algorithm under the text of base plus prefix, then returns a new empty builder
     * instead of the one passed in. The caller's base still holds the appended prefix.
     */
    public static StringBuilder registerAlgorithm(StringBuilder base, String prefix, ConfigurableProvider p, String type, org.spongycastle.asn1.ASN1ObjectIdentifier oid) {
        base.append(prefix);
        String key = base.toString();
        p.addAlgorithm(type, oid, key);
        return new StringBuilder();
    }

    /**
     * Writes into base and returns nothing, so the caller reads the result from its own builder.
     */
    public static void appendAdFormatLabel(MaxAdFormat adFormat, StringBuilder base, String suffix) {
        base.append(adFormat.getLabel());
        base.append(suffix);
    }

    /**
     * Logs s1 followed by value at warning level under tag. For example, ("count=", 3, "X") logs
     * "count=3".
     */
    public static void logWarning(String s1, int value, String tag) {
        StringBuilder base = new StringBuilder(s1);
        base.append(value);
        Log.w(tag, base.toString());
    }

    public static void addFunctionOption(String name, Integer value, ArrayList list) {
        list.add(new FunctionOption(name, value));
    }

    /**
     * Same registration as registerAlgorithm, but the key is the plain concatenation s1 + s2 and
     * no builder is involved.
     */
    public static void addConcatAlgorithm(String s1, String s2, ConfigurableProvider p, String type, org.spongycastle.asn1.ASN1ObjectIdentifier oid) {
        String key = s1 + s2;
        p.addAlgorithm(type, oid, key);
    }

    /**
     * HashMap.put replaces any entry already stored under key.
     */
    public static void putNamedEntry(String name, HashMap map, String key) {
        map.put(key, new NamedEntry(name));
    }

    /**
     * Calls the two-argument addAlgorithm with the builder text plus the identifier's string form
     * as the first argument and type as the second.
     */
    public static void addAlgorithmFromBuilder(StringBuilder base, org.spongycastle.asn1.ASN1ObjectIdentifier oid, ConfigurableProvider p, String type) {
        base.append(oid);
        String key = base.toString();
        p.addAlgorithm(key, type);
    }

    /**
     * Appends s2 to base and passes the full text to the adapter's log method.
     */
    public static void logFromBuilder(StringBuilder base, String s2, GoogleMediationAdapter adapter) {
        base.append(s2);
        String message = base.toString();
        adapter.log(message);
    }

    /**
     * value is appended in decimal between s2 and s3.
     */
    public static void appendAll(StringBuilder base, String s1, String s2, int value, String s3) {
        base.append(s1);
        base.append(s2);
        base.append(value);
        base.append(s3);
    }

    public static void appendThree(StringBuilder base, String s1, String s2, String s3) {
        base.append(s1);
        base.append(s2);
        base.append(s3);
    }

    /**
     * Reads the element at index as an octet string and returns a copy of its bytes, so changes to
     * the result do not reach the sequence.
     */
    public static byte[] cloneOctets(ASN1Sequence seq, int index) {
        return Arrays.clone(ASN1OctetString.getInstance(seq.getObjectAt(index)).getOctets());
    }

    public static void logWarnWithBuilder(StringBuilder base, String s1, String s2, String tag) {
        base.append(s1);
        base.append(s2);
        String message = base.toString();
        Logger.warn(message, tag);
    }

    /**
     * Anything other than a PlayerEventListener fails with ClassCastException.
     */
    @Override
    public void invoke(Object o) {
        ((PlayerEventListener) o).handleEvent();
    }

    public ConcatHelpers(PlayerEventListener.Options o, com.google.android.exoplayer2.MediaItem r, int i) {

    }

    /**
     * Maps 1 to 6 to stage names in order. Any other value, including 0, returns the four-letter
     * string "null", not a null reference.
     */
    public static String initStageName(int i) {
        if (i == 1) {
            return "INITIALIZE";
        } else if (i == 2) {
            return "RESOURCE_CACHE";
        } else if (i == 3) {
            return "DATA_CACHE";
        } else if (i == 4) {
            return "SOURCE";
        } else if (i == 5) {
            return "ENCODE";
        } else if (i == 6) {
            return "FINISHED";
        }
        return "null";
    }

    /**
     * Same scheme as initStageName, for 1 to 8. For example, 3 gives "VERTICAL_DIMENSION" and 9
     * gives "null".
     */
    public static String dimensionName(int i) {
        if (i == 1) {
            return "UNKNOWN";
        }
        if (i == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (i == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (i == 4) {
            return "LEFT";
        }
        if (i == 5) {
            return "RIGHT";
        }
        if (i == 6) {
            return "TOP";
        }
        if (i == 7) {
            return "BOTTOM";
        }
        if (i == 8) {
            return "BASELINE";
        }
        return "null";
    }

    /**
     * Maps the four names to 1 to 4 with exact, case-sensitive matching. "auto" therefore throws
     * IllegalArgumentException, and a null name throws NullPointerException.
     */
    public static int parseCompaction(String str) {
        if (str != null) {
            if (str.equals("AUTO")) {
                return 1;
            }
            if (str.equals("TEXT")) {
                return 2;
            }
            if (str.equals("BYTE")) {
                return 3;
            }
            if (str.equals("NUMERIC")) {
                return 4;
            }
            throw new IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction.".concat(str));
        }
        throw new NullPointerException("Name is null");
    }

    /**
     * Computed in int arithmetic, so large values wrap. For example, hashMix("a", 1, 31) is (97 +
     * 1) * 31 = 3038.
     */
    public static int hashMix(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    public static void requireObject(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }
}
