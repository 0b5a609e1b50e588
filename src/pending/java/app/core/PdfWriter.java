/*
 * Serializes a PdfDocument as PDF syntax, counting every byte through a CountingOutputStream so
 * that each indirect object's start offset is recorded with its object number. write prepares
 * encryption, makes sure the trailer holds a two-entry ID array, and then passes this writer to
 * the document body. Objects are written in two steps: enqueueObject puts each on a FIFO queue
 * once, guarded by several sets, and writeQueuedObjects drains that queue, writing an obj header,
 * the object's own content and endobj. writeDictionary writes entries inline or as references and
 * may enqueue more objects, which the same drain loop then writes.
 */
package app.core;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;

public final class PdfWriter implements JsonInput, Closeable {
    
    public static final byte[] DICT_OPEN;
    public static final byte[] DICT_CLOSE;
    public static final byte[] SPACE;
    public static final byte[] COMMENT;
    public static final byte[] BINARY_MARKER;
    public static final byte[] EOF;
    public static final byte[] REFERENCE;
    public static final byte[] XREF;
    public static final byte[] XREF_FREE;
    public static final byte[] XREF_USED;
    public static final byte[] TRAILER;
    public static final byte[] STARTXREF;
    public static final byte[] OBJ;
    public static final byte[] ENDOBJ;
    public static final byte[] ARRAY_OPEN;
    public static final byte[] ARRAY_CLOSE;
    public static final byte[] STREAM;
    public static final byte[] ENDSTREAM;
    
    public final DecimalFormat offsetFormat;
    public final DecimalFormat generationFormat;
    public long xrefPosition;
    /**
     * Last object number handed out; numbering starts at 1 because getObjectKey pre-increments it.
     */
    public long lastObjectNumber;
    /**
     * Keys include both the objects passed in and their unwrapped targets, so an indirect wrapper
     * and its target share one reference.
     */
    public final Hashtable<ObjectReader, PdfReference2> objectNumbers;
    public final HashMap<PdfReference2, ObjectReader> objectsByReference;
    /**
     * One entry per written object, holding its starting byte offset, the object and its
     * reference.
     */
    public final ArrayList<RangeEntry> xrefEntries;
    /**
     * queuedObjects mirrors objectQueue for fast lookup, and writtenObjects holds objects already
     * drained. queuedBaseObjects holds the unwrapped targets, so two wrappers around one target
     * are queued only once.
     */
    public final HashSet<ObjectReader> queuedObjects;
    public final LinkedList<ObjectReader> objectQueue;
    public final HashSet<ObjectReader> writtenObjects;
    public final HashSet<ObjectReader> queuedBaseObjects;
    public PdfReference2 currentReference;
    public PdfDocument document;
    /**
     * Set by write. When true, writeDictionary writes every indirect value by reference instead of
     * inline.
     */
    public boolean isEncrypted;
    /**
     * Raised when a signature or document timestamp dictionary is written, and lowered after a
     * ByteRange entry is written.
     */
    public boolean useXRefStream;
    public OutputStream out;
    public CountingOutputStream countingOut;
    
    static {
        // Every keyword is encoded as ISO-8859-1, so each ASCII character becomes exactly one
        // byte.
        Charset charset = Charsets.ISO_8859_1;
        DICT_OPEN = "<<".getBytes(charset);
        DICT_CLOSE = ">>".getBytes(charset);
        SPACE = new byte[]{' '};
        COMMENT = new byte[]{'%'};
        "PDF-1.4".getBytes(charset);
        BINARY_MARKER = new byte[]{-10, -28, -4, -33};
        EOF = "%%EOF".getBytes(charset);
        REFERENCE = "R".getBytes(charset);
        XREF = "xref".getBytes(charset);
        XREF_FREE = "f".getBytes(charset);
        XREF_USED = "n".getBytes(charset);
        TRAILER = "trailer".getBytes(charset);
        STARTXREF = "startxref".getBytes(charset);
        OBJ = "obj".getBytes(charset);
        ENDOBJ = "endobj".getBytes(charset);
        ARRAY_OPEN = "[".getBytes(charset);
        ARRAY_CLOSE = "]".getBytes(charset);
        STREAM = "stream".getBytes(charset);
        ENDSTREAM = "endstream".getBytes(charset);
    }
    
    public PdfWriter(FileOutputStream out) {
        Locale locale = Locale.US;
        // Ten-digit zero-padded pattern with US symbols, so offset 1234 formats as 0000001234
        // whatever the default locale is.
        this.offsetFormat = new DecimalFormat("0000000000", DecimalFormatSymbols.getInstance(locale));
        this.generationFormat = new DecimalFormat("00000", DecimalFormatSymbols.getInstance(locale));
        this.xrefPosition = 0L;
        this.lastObjectNumber = 0L;
        this.objectNumbers = new Hashtable<>();
        this.objectsByReference = new HashMap<>();
        this.xrefEntries = new ArrayList<>();
        this.queuedObjects = new HashSet<>();
        this.objectQueue = new LinkedList<>();
        this.writtenObjects = new HashSet<>();
        this.queuedBaseObjects = new HashSet<>();
        this.currentReference = null;
        this.document = null;
        this.isEncrypted = false;
        this.useXRefStream = false;
        this.out = out;
        this.countingOut = new CountingOutputStream(this.out);
    }
    
    public final void enqueueObject(ObjectReader object) {
        ObjectReader actual;
        if (object instanceof PdfIndirect2) {
            actual = ((PdfIndirect2) object).object;
        } else {
            actual = object;
        }
        // The written and queued checks use the object as passed, while the base check uses the
        // unwrapped target.
        if (this.writtenObjects.contains(object)) {
            return;
        }
        if (this.queuedObjects.contains(object)) {
            return;
        }
        if (this.queuedBaseObjects.contains(actual)) {
            return;
        }
        // The null test matters because Hashtable rejects null keys; a wrapper with no target
        // skips the numbering check.
        if (actual != null) {
            PdfReference2 reference = this.objectNumbers.get(actual);
            // A target that already has a number is not queued again. Instead, the passed object
            // and the one mapped to that reference are released if they support it.
            if (reference != null) {
                ObjectReader existing = this.objectsByReference.get(reference);
                if (object instanceof ReleasableObject) {
                    ((ReleasableObject) object).release();
                }
                if (existing instanceof ReleasableObject) {
                    ((ReleasableObject) existing).release();
                }
                return;
            }
        }
        this.objectQueue.add(object);
        this.queuedObjects.add(object);
        if (actual != null) {
            this.queuedBaseObjects.add(actual);
        }
    }
    
    public final void writeQueuedObjects() throws IOException {
        // The size is re-read on each pass, so objects enqueued while an earlier one writes itself
        // are written in the same call, in arrival order.
        while (this.objectQueue.size() > 0) {
            ObjectReader object = this.objectQueue.removeFirst();
            this.queuedObjects.remove(object);
            // Marking the object as written before its content is written keeps it from being
            // queued again if it refers to itself.
            this.writtenObjects.add(object);
            this.currentReference = this.getObjectKey(object);
            // The entry captures the offset before the header, so it points at the first digit of,
            // for example, 3 0 obj.
            this.xrefEntries.add(new RangeEntry(this.countingOut.position, object, this.currentReference));
            this.countingOut.write(String.valueOf(this.currentReference.number).getBytes(Charsets.US_ASCII));
            this.countingOut.write(SPACE);
            this.countingOut.write(String.valueOf(this.currentReference.generation).getBytes(Charsets.US_ASCII));
            this.countingOut.write(SPACE);
            this.countingOut.write(OBJ);
            this.countingOut.writeEol();
            object.read(this);
            this.countingOut.writeEol();
            this.countingOut.write(ENDOBJ);
            this.countingOut.writeEol();
        }
    }
    
    @Override
    public final void close() throws IOException {
        if (this.countingOut != null) {
            this.countingOut.close();
        }
    }
    
    public final PdfReference2 getObjectKey(ObjectReader object) {
        ObjectReader actual;
        if (object instanceof PdfIndirect2) {
            actual = ((PdfIndirect2) object).object;
        } else {
            actual = object;
        }
        // The object is looked up first, then its unwrapped target. A miss on both allocates a new
        // number with generation 0 and stores it under both keys; for example, the first two new
        // objects get 1 0 and 2 0.
        PdfReference2 reference = this.objectNumbers.get(object);
        if (reference == null && actual != null) {
            reference = this.objectNumbers.get(actual);
        }
        if (reference == null) {
            long number = ++this.lastObjectNumber;
            reference = new PdfReference2(number, 0);
            this.objectNumbers.put(object, reference);
            if (actual != null) {
                this.objectNumbers.put(actual, reference);
            }
        }
        return reference;
    }
    
    public final void writeDictionary(PdfDictionary dictionary) throws IOException {
        if (!this.useXRefStream) {
            ObjectReader type = dictionary.getResolvedItem(PdfName2.TYPE);
            // Once raised, the flag stays on for nested dictionaries until a ByteRange entry turns
            // it off.
            if (PdfName2.SIG.equals(type) || PdfName2.DOC_TIME_STAMP.equals(type)) {
                this.useXRefStream = true;
            }
        }
        this.countingOut.write(DICT_OPEN);
        this.countingOut.writeEol();
        for (Map.Entry<PdfName2, ObjectReader> entry : dictionary.items.entrySet()) {
            ObjectReader value = entry.getValue();
            // Entries with null values are omitted entirely, key included.
            if (value == null) {
                continue;
            }
            entry.getKey().read(this);
            this.countingOut.write(SPACE);
            if (value instanceof PdfDictionary) {
                PdfDictionary child = (PdfDictionary) value;
                ObjectReader item = child.getResolvedItem(PdfName2.XOBJECT);
                // XObject and Resources items found inside a child dictionary are marked direct so
                // they are written inline. This is skipped when the child is itself stored under
                // that same name.
                if (item != null && !PdfName2.XOBJECT.equals(entry.getKey())) {
                    item.direct = true;
                }
                item = child.getResolvedItem(PdfName2.RESOURCES);
                if (item != null && !PdfName2.RESOURCES.equals(entry.getKey())) {
                    item.direct = true;
                }
                // Direct children are written inline by recursion. Other children are enqueued
                // before writeReference, and the order matters: enqueueObject skips any target
                // that already has a number, and writeReference assigns one.
                if (((ObjectReader) child).direct) {
                    this.writeDictionary(child);
                } else {
                    this.enqueueObject(child);
                    this.writeReference(child);
                }
            } else if (value instanceof PdfIndirect2) {
                ObjectReader actual = ((PdfIndirect2) value).object;
                // Non-dictionary targets are copied inline in place of the reference when output
                // is not encrypted. A null target, a dictionary target or any encrypted output
                // keeps the reference.
                if (!this.isEncrypted && !(actual instanceof PdfDictionary) && actual != null) {
                    actual.read(this);
                } else {
                    this.enqueueObject(value);
                    this.writeReference(value);
                }
            } else if (this.useXRefStream && PdfName2.CONTENTS.equals(entry.getKey())) {
                long contentsStart = this.countingOut.position;
                value.read(this);
                long contentsEnd = this.countingOut.position;
            } else if (this.useXRefStream && PdfName2.BYTE_RANGE.equals(entry.getKey())) {
                // ByteRange must hold a PdfArray2; otherwise the cast throws ClassCastException.
                PdfArray2 byteRange = (PdfArray2) entry.getValue();
                long byteRangeStart = this.countingOut.position;
                value.read(this);
                long byteRangeEnd = this.countingOut.position;
                this.useXRefStream = false;
            } else {
                value.read(this);
            }
            this.countingOut.writeEol();
        }
        this.countingOut.write(DICT_CLOSE);
        this.countingOut.writeEol();
    }
    
    public final void write(PdfDocument document) throws IOException {
        Long startTime = System.currentTimeMillis();
        this.document = document;
        PdfEncryption encryption = document.getEncryption();
        int missingId = 1;
        if (encryption != null) {
            SecurityHandler securityHandler = this.document.getEncryption().getSecurityHandler();
            // Encryption without a protection policy is rejected with IllegalStateException before
            // the body is written.
            if (securityHandler.protectionPolicy == null) {
                throw new IllegalStateException("PDF contains an encryption dictionary, please remove it with setAllSecurityToBeRemoved() or set a protection policy with protect()");
            }
            securityHandler.prepareDocumentForEncryption(this.document);
            this.isEncrypted = true;
        } else {
            this.isEncrypted = false;
        }
        DocumentBody body = this.document.body;
        PdfDictionary trailer = body.trailer;
        ObjectReader idObject = trailer.getItem(PdfName2.ID);
        PdfArray2 idArray = idObject instanceof PdfArray2 ? ((PdfArray2) idObject) : null;
        // Only an ID array of exactly two entries is kept. A missing ID, a non-array value or, for
        // example, a one-entry array is replaced.
        if (idArray != null && idArray.size() == 2) {
            missingId = 0;
        }
        if (missingId != 0) {
            MessageDigest md5;
            try {
                md5 = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            }
            // The digest covers the start time in milliseconds as decimal text, plus the text form
            // of each Info value in map iteration order.
            md5.update(Long.toString(startTime.longValue()).getBytes(Charsets.US_ASCII));
            PdfDictionary info = trailer.getDictionary(PdfName2.INFO);
            if (info != null) {
                for (ObjectReader value : info.items.values()) {
                    md5.update(value.toString().getBytes(Charsets.US_ASCII));
                }
            }
            PdfString firstId;
            if (missingId != 0) {
                firstId = new PdfString(md5.digest());
            } else {
                firstId = (PdfString) idArray.get(0);
            }
            // In this branch missingId is nonzero, so both entries are the same digest string.
            PdfString secondId = missingId != 0 ? firstId : new PdfString(md5.digest());
            PdfArray2 ids = new PdfArray2();
            ids.add(firstId);
            ids.add(secondId);
            trailer.setItem(PdfName2.ID, ids);
        }
        // Hands this writer to the document body once the encryption state and the trailer ID are
        // settled.
        body.accept(this);
    }
    
    public final void writeReference(ObjectReader object) throws IOException {
        // Asking for the key gives the object a number even if it is never queued. The result is
        // written in the form 5 0 R.
        PdfReference2 reference = this.getObjectKey(object);
        this.countingOut.write(String.valueOf(reference.number).getBytes(Charsets.US_ASCII));
        this.countingOut.write(SPACE);
        this.countingOut.write(String.valueOf(reference.generation).getBytes(Charsets.US_ASCII));
        this.countingOut.write(SPACE);
        this.countingOut.write(REFERENCE);
    }
}
