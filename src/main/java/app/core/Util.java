/*
 * Unrelated static helpers that share no state except EC_ATTRIBUTES. Most string helpers append to
 * a caller's StringBuilder and return its whole contents, so the builder is changed as a side
 * effect. Others map small int codes to names or values, register algorithms on a
 * ConfigurableProvider, or wrap ASN.1, Bundle and PDF calls. Instances serve as a
 * Functions.Consumer2 that forwards to PlayerEventListener.onEvent.
 */
package app.core;

import android.os.Bundle;

import com.artifex.mupdf.fitz.PDFDocument;
import com.artifex.solib.MuPDFDoc;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.microsoft.graph.requests.DeviceRequestBuilder;
import com.microsoft.graph.requests.GroupRequestBuilder;
import com.microsoft.identity.common.java.logging.Logger;

import java.security.spec.KeySpec;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.jcajce.provider.asymmetric.EC;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.spongycastle.crypto.CipherParameters;

public final class Util implements Functions.Consumer2 {

    public static int addLength(String str, int n) {
        // String.valueOf turns null into "null", so addLength(null, 1) is 5.
        return String.valueOf(str).length() + n;
    }

    public static Bundle newBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * The operation is opened on the PDF behind the MuPDF document, and that same PDFDocument is
     * returned for further edits.
     */
    public static PDFDocument beginPdfOperation(MuPDFDoc muPdfDocument, String operation) {
        PDFDocument pdfDocument =
            MuPDFDoc.getPDFDocument(muPdfDocument.getDocument());
        pdfDocument.beginOperation(operation);
        return pdfDocument;
    }

    public static FieldDescriptor withFieldTag(int n, FieldDescriptor.Builder builder) {
        // Attaches n as the protobuf field tag of the descriptor being built.
        return builder.withProperty(AtProtobuf.builder().tag(n).build()).build();
    }

    public static String joinStrings(int n, String a, String b, String c) {
        // n only sizes the builder's initial capacity; it does not limit the result's length.
        return new StringBuilder(n).append(a).append(b).append(c).toString();
    }

    public static String appendRequestUrl(
        GroupRequestBuilder groupRequestBuilder, String segment, StringBuilder sb, String suffix) {
        sb.append(groupRequestBuilder.getRequestUrlWithAdditionalSegment(segment));
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendMessage(Exception exception, StringBuilder sb) {
        sb.append(exception.getMessage());
        return sb.toString();
    }

    public static String concatLong(String str, long lng) {
        return new StringBuilder(str).append(lng).toString();
    }

    public static String appendIntAndString(StringBuilder sb, int n, String suffix) {
        sb.append(n);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendKeySpecClass(KeySpec keySpec, StringBuilder sb, String suffix) {
        sb.append(keySpec.getClass());
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendSequenceSize(ASN1Sequence seq, StringBuilder sb) {
        sb.append(seq.size());
        return sb.toString();
    }

    /**
     * modeName(2) gives "LINEAR"; any code other than 1 or 2 gives the four-letter string "null",
     * not a null reference.
     */
    public static String modeName(int mode) {
        if (mode == 1) return "EXPONENTIAL";
        if (mode == 2) return "LINEAR";

        return "null";
    }

    public static String stateName(int state) {
        if (state == 1) return "INITIALIZE";
        if (state == 2) return "SWITCH_TO_SOURCE_SERVICE";
        if (state == 3) return "DECODE_DATA";
        return "null";
    }

    public static String directionName(int direction) {
        if (direction == 1) return "SENT";
        if (direction == 2) return "RECV";
        return "null";
    }

    public static String prefixWithClassName(CipherParameters cipherParameters, String str) {
        return str.concat(cipherParameters.getClass().getName());
    }

    public static StringBuilder buildLongString(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder addAlgorithmAndStart(String a, String b, ConfigurableProvider provider, String name, String initial) {
        // Registers name with the value a + b, then returns a new builder seeded with initial.
        provider.addAlgorithm(name, a + b);
        return new StringBuilder(initial);
    }

    public static StringBuilder addAlgorithmFromBuilder(StringBuilder sb, String a, String b, ConfigurableProvider provider, String algorithmName) {
        // The caller's builder receives a and b and supplies the registered value; a new empty
        // builder is returned for the next entry.
        sb.append(a);
        sb.append(b);
        provider.addAlgorithm(algorithmName, sb.toString());
        return new StringBuilder();
    }

    public static StringBuilder addOidAlgorithm(StringBuilder sb, ASN1ObjectIdentifier oid, ConfigurableProvider provider, String key, String init) {
        // The dotted OID text appended to sb forms the algorithm name, and key is registered as
        // its value.
        sb.append(oid);
        provider.addAlgorithm(sb.toString(), key);
        return new StringBuilder().append(init);
    }

    /**
     * The attributes of BouncyCastle's EC algorithms: the key classes and formats they take (EC keeps
     * its own copy of this map private).
     */
    static final Map<String, String> EC_ATTRIBUTES = new HashMap<>();

    static {
        // Filled once when the class loads; every later call reuses these two entries.
        EC_ATTRIBUTES.put("SupportedKeyClasses", "java.security.interfaces.ECPublicKey|java.security.interfaces.ECPrivateKey");
        EC_ATTRIBUTES.put("SupportedKeyFormats", "PKCS#8|X.509");
    }

    /**
     * Both registrations use EC_ATTRIBUTES, which is also returned.
     */
    public static Map addEcAlgorithms(
        ConfigurableProvider provider,
        String key1,
        String value1,
        String key2,
        String value2) {
        provider.addAlgorithm(key1, value1, EC_ATTRIBUTES);
        provider.addAlgorithm(key2, value2, EC_ATTRIBUTES);
        // The shared static map is returned, so a caller that modifies it changes what later
        // registrations pass.
        return EC_ATTRIBUTES;
    }

    public static ASN1EncodableVector addDerSequence(
        ASN1EncodableVector derSequenceToken,
        ASN1EncodableVector vector) {

        // The whole first vector becomes one DERSequence element of vector, and a fresh empty
        // vector is returned in its place.
        vector.add(new DERSequence(derSequenceToken));
        return new ASN1EncodableVector();
    }

    public static int parseErrorCorrectionLevel(String name) {
        // Matching is exact and case-sensitive: "Q" gives 3, while "q" throws
        // IllegalArgumentException.
        if (name == null) throw new NullPointerException("Name is null");
        if (name.equals("L")) return 1;
        if (name.equals("M")) return 2;
        if (name.equals("Q")) return 3;
        if (name.equals("H")) return 4;
        throw new IllegalArgumentException("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel." + name);
    }

    public static void putFourEntries(
        int value1,
        HashMap map,
        String key1,
        int value2,
        String key2,
        int value3,
        String key3,
        int value4,
        String key4) {

        // Values are boxed to Integer. A repeated key keeps the later value, and existing entries
        // under these keys are overwritten.
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }

    public static int combineFlags(int flag1, int flag2, int flag3) {
        // Bit 0x80 is always set: combineFlags(1, 2, 4) is 0x87, which is 135.
        return 0 | flag1 | flag2 | flag3 | 0x80;
    }

    public static void appendRequestUrlParts(
        DeviceRequestBuilder deviceRequestBuilder, String segment, StringBuilder sb, String suffix1, String suffix2) {
        sb.append(deviceRequestBuilder.getRequestUrlWithAdditionalSegment(segment));
        sb.append(suffix1);
        sb.append(suffix2);
    }

    public static void reportException(Exception e, com.inmobi.media.gl reporter) {
        reporter.a(new com.inmobi.media.hm(e));
    }

    public static void logVerbose(StringBuilder sb, String part1, String part2, String message) {
        sb.append(part1);
        sb.append(part2);
        // The built string goes as the first argument and message as the second.
        Logger.verbose(sb.toString(), message);
    }

    /**
     * Swaps the codes in pairs: 1 maps to 1, 2 to 0, 3 to 3 and 4 to 2.
     */
    public static int toCodeValue(int n) {
        switch (n) {
            case 1:
                return 1;
            case 2:
                return 0;
            case 3:
                return 3;
            case 4:
                return 2;
        }
        // Throwing null raises a NullPointerException for any n outside 1 to 4.
        throw null;
    }

    public static void appendAll(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    public static byte[] getOctetsAt(ASN1Sequence sequence, int index) {
        // The element at index must convert to an octet string, and index must lie within the
        // sequence.
        return ASN1OctetString.getInstance(sequence.getObjectAt(index)).getOctets();
    }

    /**
     * o must be a PlayerEventListener, otherwise this throws ClassCastException.
     */
    @Override
    public void invoke(Object o) {
        ((PlayerEventListener) o).onEvent();
    }

    /**
     * All arguments are ignored; the instance carries no state.
     */
    public Util(PlayerEventListener.EventInfo eventInfo, int i, int i1) {}
}
