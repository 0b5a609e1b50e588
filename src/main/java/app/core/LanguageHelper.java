/*
 * Static helpers that build strings with StringBuilder, fill maps, do small int and float
 * arithmetic, and map language ids to names, codes, icons and display labels. The language methods
 * share one numbering, 1 to 10, so id 3 means Korean in every table and languageIdFromName
 * reverses languageName. Methods that take a caller's StringBuilder append to it in place, so that
 * builder keeps the new text after the call.
 */
package app.core;

import com.microsoft.graph.requests.ServicePrincipalRequestBuilder;
import com.microsoft.graph.requests.UserRequestBuilder;
import com.office.word.editer.document.pdf.reader.R;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;
import org.json.JSONException;

public final class LanguageHelper {
    /**
     * Appends the URL the builder yields for segment, then part1 and part2, with no separators
     * added between them.
     */
    public static void appendRequestUrl(UserRequestBuilder builder, String segment, StringBuilder url, String part1, String part2) {
        url.append(builder.getRequestUrlWithAdditionalSegment(segment));
        url.append(part1);
        url.append(part2);
    }

    /**
     * Passes message as the first argument and prefix plus index as the second, so "row" with 4
     * gives "row4".
     */
    public static void logIndexed(String prefix, int index, String message) {
        LogHelper.log(message, new StringBuilder(prefix).append(index).toString());
    }

    /**
     * Key goes first and the joined prefix and suffix second to the logger's b call.
     */
    public static void reportConcat(String prefix, String suffix, com.applovin.impl.sdk.w logger, String key) {
        logger.b(key, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void appendFourParts(StringBuilder builder, int first, String second, int third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static void reportJsonError(JSONException e, com.inmobi.media.gl reporter) {
        reporter.a(new com.inmobi.media.hm(e));
    }

    /**
     * BigInteger.mod always returns 0 to modulus-1, so value -3 with modulus 7 gives 4, not -3. A
     * modulus of zero or less throws ArithmeticException, and intValue keeps only the low 32 bits
     * when modulus exceeds the int range.
     */
    public static int modToInt(long modulus, BigInteger value) {
        return value.mod(BigInteger.valueOf(modulus)).intValue();
    }

    /**
     * The constructor rejects text that is not a valid dotted OID, and intern returns the shared
     * instance, so repeated calls with equal text give the same object.
     */
    public static ASN1ObjectIdentifier createObject(String text) {
        return new ASN1ObjectIdentifier(text).intern();
    }

    public static com.mbridge.msdk.foundation.same.report.g buildReportInfo(String name) {
        return new com.mbridge.msdk.foundation.same.report.g.a(name).a();
    }

    public static String appendSize(org.spongycastle.asn1.ASN1Sequence parser, StringBuilder builder) {
        builder.append(parser.size());
        return builder.toString();
    }

    public static String concatIntPair(String prefix, int first, String middle, int second) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }

    public static String concatWithObjects(String prefix, ValueHolder first, String middle, ValueHolder second) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }

    public static String concatStrings(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concatOid(String prefix, ASN1ObjectIdentifier identifier) {
        return new StringBuilder(prefix).append(identifier).toString();
    }

    public static String concatLongString(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatCharSuffix(StringBuilder builder, String text, char ch) {
        builder.append(text);
        builder.append(ch);
        return builder.toString();
    }

    public static String appendErrorMessage(Throwable e, StringBuilder builder) {
        builder.append(e.getLocalizedMessage());
        return builder.toString();
    }

    public static String appendTagNumber(ASN1TaggedObject object, StringBuilder builder) {
        builder.append(object.getTagNo());
        return builder.toString();
    }

    /**
     * The returned concatenation does not depend on the registration; addAlgorithm runs first only
     * for its effect on provider.
     */
    public static String registerAlgorithm(ConfigurableProvider provider, String algorithm, String className, String first, String second) {
        provider.addAlgorithm(algorithm, className);
        return first + second;
    }

    public static StringBuilder buildMixedString(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder concatTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Closes one segment and opens the next. First "a=", value 3 and restart "b=" add "a=3" to
     * target and return a new builder holding "b="; first itself keeps "a=3".
     */
    public static StringBuilder appendAndRestart(StringBuilder first, int value, StringBuilder target, String restart) {
        first.append(value);
        target.append(first.toString());
        return new StringBuilder(restart);
    }

    public static StringBuilder appendStringAndRestart(StringBuilder first, String value, StringBuilder target, String restart) {
        first.append(value);
        target.append(first.toString());
        return new StringBuilder(restart);
    }

    /**
     * The wrapper locks each single call, but iterating it still needs a synchronized block on the
     * returned list.
     */
    public static List newSynchronizedList() {
        return Collections.synchronizedList(new ArrayList());
    }

    public static void putParameters(int first, int second, ASN1ObjectIdentifier identifier, HashMap map, Integer key) {
        map.put(key, new XMSSMTParameters(first, second, identifier));
    }

    /**
     * The puts run in order, so with equal keys the later value wins: if key0 and key2 are both
     * "a", value2 remains.
     */
    public static void putIntEntries(int value0, HashMap map, String key0, int value1, String key1, int value2, String key2, int value3, String key3) {
        map.put(key0, Integer.valueOf(value0));
        map.put(key1, Integer.valueOf(value1));
        map.put(key2, Integer.valueOf(value2));
        map.put(key3, Integer.valueOf(value3));
    }

    public static void appendServicePrincipalUrl(ServicePrincipalRequestBuilder builder, String segment, StringBuilder url, String part1, String part2) {
        url.append(builder.getRequestUrlWithAdditionalSegment(segment));
        url.append(part1);
        url.append(part2);
    }

    /**
     * Plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative number without any
     * error.
     */
    public static int sumFour(int a, int b, int c, int d) {
        return a + b + c + d;
    }
    /**
     * An id outside 1 to 10 reaches throw null, which throws NullPointerException.
     */
    public static String languageName(int id) {
        if (id == 1) return "ENGLISH";
        if (id == 2) return "SPANISH";
        if (id == 3) return "KOREAN";
        if (id == 4) return "HINDI";
        if (id == 5) return "JAPANESE";
        if (id == 6) return "GERMAN";
        if (id == 7) return "CHINESE";
        if (id == 8) return "RUSSIAN";
        if (id == 9) return "FRANCE";
        if (id == 10) return "PORTUGAL";
        throw null;
    }

    /**
     * Matching is exact and case-sensitive against languageName's results, so "english" fails with
     * an IllegalArgumentException whose message ends with the given name.
     */
    public static int languageIdFromName(String name) {
        if (name == null) throw new NullPointerException("Name is null");
        if (name.equals("ENGLISH")) return 1;
        if (name.equals("SPANISH")) return 2;
        if (name.equals("KOREAN")) return 3;
        if (name.equals("HINDI")) return 4;
        if (name.equals("JAPANESE")) return 5;
        if (name.equals("GERMAN")) return 6;
        if (name.equals("CHINESE")) return 7;
        if (name.equals("RUSSIAN")) return 8;
        if (name.equals("FRANCE")) return 9;
        if (name.equals("PORTUGAL")) return 10;
        throw new IllegalArgumentException("No enum constant com.fendatec.wordoffice.model.data.LanguageItem."
                .concat(name));
    }
    /**
     * Two-letter codes for the same ids; other ids throw NullPointerException.
     */
    public static String languageCode(int id) {
        if (id == 1) return "en";
        if (id == 2) return "es";
        if (id == 3) return "ko";
        if (id == 4) return "hi";
        if (id == 5) return "ja";
        if (id == 6) return "de";
        if (id == 7) return "zh";
        if (id == 8) return "ru";
        if (id == 9) return "fr";
        if (id == 10) return "pt";
        throw null;
    }

    /**
     * The drawable names don't always follow languageCode: id 3 uses ic_language_kr and id 4 uses
     * ic_language_in.
     */
    public static int languageIconRes(int id) {
        if (id == 1) return R.drawable.ic_language_en;
        if (id == 2) return R.drawable.ic_language_es;
        if (id == 3) return R.drawable.ic_language_kr;
        if (id == 4) return R.drawable.ic_language_in;
        if (id == 5) return R.drawable.ic_language_jp;
        if (id == 6) return R.drawable.ic_language_de;
        if (id == 7) return R.drawable.ic_language_zh;
        if (id == 8) return R.drawable.ic_language_ru;
        if (id == 9) return R.drawable.ic_language_fr;
        if (id == 10) return R.drawable.ic_language_pt;
        throw null;
    }
    /**
     * Each label is written in its own language; ids outside 1 to 10 throw NullPointerException.
     */
    public static String languageDisplayName(int id) {
        if (id == 1) return "English";
        if (id == 2) return "Español";
        if (id == 3) return "한국인";
        if (id == 4) return "हिंदी";
        if (id == 5) return "日本";
        if (id == 6) return "Deutsch";
        if (id == 7) return "中国人";
        if (id == 8) return "Русский";
        if (id == 9) return "Français";
        if (id == 10) return "Português";
        throw null;
    }
    /**
     * Evaluates as d - ((a * b) / c), so a=2, b=3, c=4, d=5 gives 5 - 1.5 = 3.5. A c of zero
     * yields an infinite or NaN result instead of throwing.
     */
    public static float computeResidual(float a, float b, float c, float d) {
        return d - a * b / c;
    }
    /**
     * Integer division truncates toward zero: (7 + 2 - 3) / 4 gives 1 and (1 + 0 - 8) / 2 gives
     * -3. A d of zero throws ArithmeticException.
     */
    public static int computeQuotient(int a, int b, int c, int d) {
        return (a + b - c) / d;
    }
}
