/*
 * Reads a JPEG one segment at a time, looking in APP1 segments for XMP that says where an embedded
 * MP4 sits. state moves from marker to size to segment data and back, until the marker that ends
 * metadata. If an MP4 offset was found by then, the extractor repositions to it, sniffs the video
 * and delegates every later read to an MP4 extractor whose positions are shifted by mp4Offset.
 * Otherwise, or when that sniff fails, it emits an image track with an unseekable seek map and
 * ends. init must come before read, since output is written when parsing ends.
 */
package app.core;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.jpeg.MotionPhotoDescription;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.TrackOutput;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Extractor for JPEG motion photos that carry an embedded MP4 video described in XMP metadata.
 */
public final class MotionPhotoExtractor implements Extractor {

  /**
   * read dispatches on state. The first three values cycle once per JPEG segment, and the last
   * three cover the embedded video and the end.
   */
  private static final int STATE_READING_MARKER = 0;
  private static final int STATE_READING_SIZE = 1;
  private static final int STATE_READING_SEGMENTS = 2;
  private static final int STATE_SNIFFING_MP4_EXTRACTOR = 4;
  private static final int STATE_PARSING_MP4_EXTRACTOR = 5;
  private static final int STATE_ENDED_MP4_EXTRACTOR = 6;

  /**
   * One six-byte buffer, reused for every marker, length and Exif peek. Each use first resets it
   * to the width it is about to read.
   */
  public final AdError2 scratch;
  /**
   * Input seen by the MP4 extractor, shifted by mp4Offset. It is rebuilt when read is handed an
   * input object other than input.
   */
  public OffsetInput positionInput;
  @Nullable
  public Mp4VideoExtractor mp4Extractor;
  /**
   * Stays -1 until XMP metadata has been parsed. At the end-of-metadata marker, -1 means there is
   * no video to look for.
   */
  public long mp4Offset;
  public AdRequestParams output;
  public ExtractorInputPeek input;
  @Nullable
  public MotionPhotoMetadata motionPhotoMetadata;
  /**
   * Most recent marker. In STATE_READING_SEGMENTS it decides whether the segment is parsed or
   * skipped.
   */
  public int marker;
  /**
   * Payload bytes in the current segment: the length field minus 2, because the field counts its
   * own two bytes. A field of 16 leaves 14.
   */
  public int segmentSize;
  public int state;

  public MotionPhotoExtractor() {
    this.scratch = new AdError2(6);
    this.mp4Offset = -1;
  }

  @Override
  public final void init(AdRequestParams output) {
    this.output = output;
  }

  @Override
  public final void seek(long position, long timeUs) {
    // A seek to 0 restarts segment parsing and drops the MP4 extractor so it is rebuilt. While the
    // video is being parsed, other positions go to that extractor; in any other state a nonzero
    // seek is ignored. mp4Offset and motionPhotoMetadata keep their values.
    if (position == 0) {
      state = STATE_READING_MARKER;
      mp4Extractor = null;
    } else if (state == STATE_PARSING_MP4_EXTRACTOR) {
      mp4Extractor.seek(position, timeUs);
    }
  }

  @Override
  public final void release() {
  }

  /**
   * Sniffs for a JPEG start marker followed by an APP1 segment holding Exif data.
   */
  @Override
  public final boolean sniff(ExtractorInputPeek input) throws IOException {
    // Only peeks here, so the read position is not moved. Each readSegmentMarker call moves the
    // peek position on by two bytes.
    com.google.android.exoplayer2.extractor.ExtractorInput readState = (com.google.android.exoplayer2.extractor.ExtractorInput) input;
    if (readSegmentMarker(readState) != 65496) {
      return false;
    }
    marker = readSegmentMarker(readState);
    if (marker == 65504) {
      // Skip an APP0 segment.
      scratch.reset(2);
      readState.peekFully(scratch.data, 0, 2, false);
      // The APP0 length counts its own two bytes, so only the remainder is skipped to reach the
      // next marker.
      readState.advancePeekPosition(scratch.readUnsignedShort() - 2, false);
      marker = readSegmentMarker(readState);
    }
    if (marker != 65505) {
      return false;
    }
    // Steps over the APP1 length field, so the six bytes peeked next are the start of its payload.
    readState.advancePeekPosition(2, false);
    scratch.reset(6);
    readState.peekFully(scratch.data, 0, 6, false);
    // "Exif" followed by two zero bytes.
    return scratch.readUnsignedInt() == 1165519206L && scratch.readUnsignedShort() == 0;
  }

  @Override
  public final int read(ExtractorInputPeek input, PositionHolder positionHolder)
      throws IOException {
    // 0 asks the caller to call read again, and 1 asks it to move the input to
    // positionHolder.position first. -1 ends the stream.
    switch (state) {
      case STATE_READING_MARKER:
        publishSegmentMarker((com.google.android.exoplayer2.extractor.ExtractorInput) input);
        return 0;
      case STATE_READING_SIZE:
        com.google.android.exoplayer2.extractor.ExtractorInput readState = (com.google.android.exoplayer2.extractor.ExtractorInput) input;
        scratch.reset(2);
        readState.readFully(
            scratch.data, /* offset= */ 0, 2, /* allowEndOfInput= */ false);
        segmentSize = scratch.readUnsignedShort() - 2;
        state = STATE_READING_SEGMENTS;
        return 0;
      case STATE_READING_SEGMENTS:
        com.google.android.exoplayer2.extractor.ExtractorInput readState1 = (com.google.android.exoplayer2.extractor.ExtractorInput) input;
        // Only the segment whose marker sniff treats as APP1 is read into memory. Every other
        // segment is skipped whole.
        if (marker == 65505) {
          int size = segmentSize;
          byte[] segmentData = new byte[size]; // get XMP bytes
          readState1.readFully(segmentData, /* offset= */ 0, size, /* allowEndOfInput= */ false);
          // Once metadata is stored, later APP1 segments are still consumed but not parsed.
          if (motionPhotoMetadata == null) { // avoid overwriting any previous metadata
            MotionPhotoMetadata metadata = null;
            // The segment starts with a null-terminated namespace string.
            String namespace;
            int payloadStart;
            if (size == 0) {
              namespace = null;
              payloadStart = 0;
            } else {
              // Scans to the first zero byte or the segment end. For example, a 10-byte segment of
              // ns, a zero byte, then payload gives namespace ns and a payloadStart of 3 once the
              // terminator is skipped.
              for (payloadStart = 0; payloadStart < size && segmentData[payloadStart] != 0; payloadStart++) {}
              namespace = com.google.android.exoplayer2.util.Util.fromUtf8Bytes(segmentData, 0, payloadStart);
              if (payloadStart < size) {
                payloadStart++;
              }
            }
            if ("http://ns.adobe.com/xap/1.0/".equals(namespace)) { // filter out XMP tags
              // get the XMP payload string
              String xmpString;
              if (size - payloadStart == 0) {
                xmpString = null;
              } else {
                int payloadEnd;
                // The XMP text runs to the next zero byte or the segment end.
                for (payloadEnd = payloadStart; payloadEnd < size && segmentData[payloadEnd] != 0; payloadEnd++) {}
                xmpString = com.google.android.exoplayer2.util.Util.fromUtf8Bytes(segmentData, payloadStart, payloadEnd - payloadStart);
              }
              if (xmpString != null) {
                // A length of -1 means unknown, and items are placed backward from the length, so
                // no metadata is parsed. A later APP1 segment may still supply it.
                long inputLength = readState1.length;
                if (inputLength != -1L) {
                  metadata = getMotionPhotoMetadata(xmpString, inputLength);
                }
                motionPhotoMetadata = metadata;
                if (metadata != null) {
                  // mp4Offset changes only when metadata was produced. This is what later lets the
                  // end-of-metadata marker lead on to the video.
                  mp4Offset = metadata.d;
                }
              }
            }
          }
        } else {
          readState1.skipFully(segmentSize);
        }
        state = STATE_READING_MARKER;
        return 0;
      case STATE_SNIFFING_MP4_EXTRACTOR:
        com.google.android.exoplayer2.extractor.ExtractorInput readState2 = (com.google.android.exoplayer2.extractor.ExtractorInput) input;
        // The first call here finds the input before the video. Returning 1 with mp4Offset in
        // positionHolder makes the caller reposition, so the next call passes this check.
        if (readState2.position != mp4Offset) { // skip to mp4 offset
          positionHolder.position = mp4Offset;
          return 1;
        }
        // A one-byte peek that allows end of input. false means nothing follows mp4Offset, so
        // output ends instead of sniffing.
        if (!readState2.peekFully(scratch.data, 0, 1, true)) {
          finishOutput();
        } else {
          // Discards that peek so the sniff below starts at the video's first byte.
          readState2.peekPosition = 0;
          if (mp4Extractor == null) {
            mp4Extractor = new Mp4VideoExtractor();
          }
          OffsetInput mp4ExtractorInput = new OffsetInput(readState2, mp4Offset);
          positionInput = mp4ExtractorInput;
          // On a match, the MP4 extractor writes through an output offset by mp4Offset, and the
          // metadata track is emitted before video parsing begins. On no match, the file ends as a
          // plain image.
          if (mp4Extractor.sniff(mp4ExtractorInput)) {
            mp4Extractor.extractorOutput = new OffsetOutput(mp4Offset, Objects.requireNonNull(output));
            emitMetadataTrack(motionPhotoMetadata);
            state = STATE_PARSING_MP4_EXTRACTOR;
          } else {
            finishOutput();
          }
        }
        return 0;
      case STATE_PARSING_MP4_EXTRACTOR:
        // Compared by identity: a different input object gets a fresh wrapper, so reads go to the
        // input now passed.
        if (positionInput == null || input != this.input) {
          this.input = input;
          positionInput = new OffsetInput((com.google.android.exoplayer2.extractor.ExtractorInput) input, mp4Offset);
        }
        int mp4ExtractorReturnCode = mp4Extractor.read(positionInput, positionHolder);
        // Seek requests come back relative to the video start, so mp4Offset is added. With the
        // video at 5000, a request for 200 becomes 5200.
        if (mp4ExtractorReturnCode == 1) {
          positionHolder.position += mp4Offset;
        }
        return mp4ExtractorReturnCode;
      case STATE_ENDED_MP4_EXTRACTOR:
        return -1;
      default:
        // Reached only if state holds a value outside the cases above.
        throw new IllegalStateException();
    }
  }

  /**
   * Reads a segment marker into {@link #marker} and updates {@link #state} accordingly.
   *
   * @param readState The input from which the marker should be read.
   */
  private void publishSegmentMarker(com.google.android.exoplayer2.extractor.ExtractorInput readState)
      throws IOException {
    scratch.reset(2);
    readState.readFully(scratch.data, 0, 2, /* allowEndOfInput= */ false);
    // Consumes the two bytes, unlike readSegmentMarker, which only peeks. A marker from 65488 to
    // 65497, or 65281, matches neither branch below. state then stays at STATE_READING_MARKER, and
    // the next read treats the following two bytes as a marker.
    marker = scratch.readUnsignedShort();
    if (marker == 65498) {
      // we have reached the end of extractable metadata, search for mp4 extractor
      if (mp4Offset != -1) {
        state = STATE_SNIFFING_MP4_EXTRACTOR;
      } else {
        finishOutput();
      }
    } else if ((marker < 65488 || marker > 65497) && marker != 65281) {
      // we have found a known marker and can extract size and data of it
      state = STATE_READING_SIZE;
    }
  }

  /**
   * Reads {@link MotionPhotoMetadata} from XMP payload string of the JPEG. If parsing is failed,
   * null is returned.
   *
   * @param xmpPayloadString XMP string
   * @param xmpBytesLength length of the input
   */
  @Nullable
  private static MotionPhotoMetadata getMotionPhotoMetadata(
      String xmpPayloadString, long xmpBytesLength) {
    MotionPhotoDescription description;
    try {
      // Malformed XMP is logged and treated as having no description, so the image is read without
      // video.
      description = XmpDescriptionParser.parse(xmpPayloadString);
    } catch (XmlPullParserException | ParserException | NumberFormatException e) {
      LogUtil.w("MotionPhotoXmpParser", "Ignoring unexpected XMP metadata"); // skip metadata
      description = null;
    }
    if (description == null) {
      return null;
    }
    List<MotionPhotoDescription.ContainerItem> items = description.items;
    // The primary image and at least one more item are needed to place a video.
    if (items.size() < 2) {
      return null;
    }

    long primaryItemOffset = -1;
    long primaryItemLength = -1;
    long videoOffset = -1;
    long videoLength = -1;
    // xmpBytesLength is the whole input length, as passed from read. Items are laid out backward
    // from it: each item after the first occupies the length bytes ending where the next item
    // starts. The first item starts at 0 and has its padding taken off its end.
    long offsetInFile = xmpBytesLength;
    // Items are iterated backwards, from the end of the file towards its start.
    boolean isMp4VideoNext = false;
    for (int i = items.size() - 1; i >= 0; i--) {
      MotionPhotoDescription.ContainerItem currentItem = items.get(i);
      // The flag marks a video/mp4 item and is cleared by the first item, at or before it, with a
      // nonzero span. If that item's span is empty, the flag carries to the item before it.
      isMp4VideoNext |= "video/mp4".equals(currentItem.mime);
      long currentItemOffset;
      if (i == 0) {
        // The primary image starts at the beginning of the file.
        offsetInFile -= currentItem.padding;
        currentItemOffset = 0;
      } else {
        currentItemOffset = offsetInFile - currentItem.length;
      }
      long currentItemEnd = offsetInFile;
      offsetInFile = currentItemOffset;
      // Example: an input of 1000 bytes, primary padding 10 and a 300-byte video/mp4 second item.
      // The video gets offset 700 and length 300, then the primary ends at 690 with offset 0 and
      // length 690.
      if (isMp4VideoNext && offsetInFile != currentItemEnd) {
        videoLength = currentItemEnd - offsetInFile;
        videoOffset = offsetInFile;
        isMp4VideoNext = false;
      }
      if (i == 0) {
        primaryItemLength = currentItemEnd;
        primaryItemOffset = offsetInFile;
      }
    }
    // Null unless a video span was found, so XMP without a usable video/mp4 item yields no
    // metadata.
    if (videoOffset == -1
        || videoLength == -1
        || primaryItemOffset == -1
        || primaryItemLength == -1) {
      return null;
    }

    return new MotionPhotoMetadata(primaryItemOffset, primaryItemLength,
        description.photoPresentationTimestampUs, videoOffset, videoLength);
  }

  /**
   * Peeks the next two-byte segment marker value.
   */
  public final int readSegmentMarker(com.google.android.exoplayer2.extractor.ExtractorInput readState)
      throws IOException {
    // Peeks rather than reads, leaving the caller to decide whether the bytes are consumed.
    this.scratch.reset(2);
    readState.peekFully(this.scratch.data, 0, 2, /* allowEndOfInput= */ false);
    return this.scratch.readUnsignedShort();
  }

  /** Ends all output and moves to {@link #STATE_ENDED_MP4_EXTRACTOR}. */
  public final void finishOutput() {
    // Called with no entries, so the image track carries empty metadata. Tracks are ended before
    // the seek map is set.
    emitMetadataTrack();
    AdRequestParams publicOutput = this.output;
    publicOutput.endTracks();
    // Unseekable with an unset duration.
    this.output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
    // From here on every read returns -1.
    state = STATE_ENDED_MP4_EXTRACTOR;
  }

  /**
   * Outputs a metadata track containing {@code metadataEntries}.
   *
   * @param metadataEntries Entries to include in the metadata track.
   */
  public final void emitMetadataTrack(Metadata.Entry... metadataEntries) {
    AdRequestParams publicOutput = this.output;
    // The track is requested with the same fixed arguments on every call.
    TrackOutput metadataTrack = publicOutput.track(1024, 4);
    com.google.android.exoplayer2.Format.Builder formatBuilder = new com.google.android.exoplayer2.Format.Builder();
    // The track is declared as image/jpeg and carries the given entries as its metadata.
    formatBuilder.e_4 = "image/jpeg";
    formatBuilder.a_8 = new Metadata(metadataEntries);
    metadataTrack.format(new com.google.android.exoplayer2.Format(formatBuilder));
  }
}
