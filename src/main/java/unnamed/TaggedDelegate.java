/*
 * Wraps one delegate object in a class that implements many unrelated callback, provider and
 * factory interfaces, and each method casts the delegate to the one type it needs. The int kind
 * set at construction records which delegate type was stored. Only build and the Context
 * constructor branch on a kind; every other method assumes the caller paired it with a matching
 * delegate, and a mismatch ends in ClassCastException. The largest part feeds parsed Matroska
 * elements into a MatroskaParser: setSegmentElement handles element starts, the typed set methods
 * fill the current track or parser fields, and parseElement reads binary payloads and splits
 * blocks into samples. Other kinds cover manifest settings, stored preferences, camera image and
 * capture metadata forwarding, HTTP and socket events, trace conversion, and view focus and
 * removal.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.hardware.camera2.CaptureResult;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.zzgdk;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.perf.metrics.Trace;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public class TaggedDelegate implements SessionSettingsProvider, ImageSource, FutureResultCallback, LoaderFactory, HttpCallback, UriFetcherFactory, CaptureMetadata, RemoteCallHandler, Continuation, NetworkResultCallback, zzgdk, ConnectionFailureListener {
   /**
    * Fixed at construction to mark which delegate type this instance holds. Only build (kind 9)
    * and the Context constructor (kind 13) branch on it; the other methods trust the caller to
    * have paired them with the right kind.
    */
   public final int kind;
   /**
    * Each method casts this to the type it needs. Only getTimestamp, getCategory, getSourceType,
    * getLevel and requestFocusIfNeeded check it for null.
    */
   public Object delegate;

   public TaggedDelegate(int tag) {
      this.kind = tag;
   }

   public TaggedDelegate(Object obj, int tag) {
      this.kind = tag;
      this.delegate = obj;
   }

   /**
    * Only a non-empty string of exactly one character goes through SymbolTypes.forChar. Null,
    * empty and longer strings all yield SymbolType.UNINITIALIZED, so "a" gives forChar('a') while
    * "ab" gives UNINITIALIZED. The result is always wrapped with kind 22.
    */
   public static TaggedDelegate fromSingleChar(String string) {
      SymbolType symbolType = SymbolType.UNINITIALIZED;
      if (!TextUtils.isEmpty(string) && string.length() <= 1) {
         symbolType = SymbolTypes.forChar(string.charAt(0));
      }

      return new TaggedDelegate(symbolType, 22);
   }

   /**
    * Reports a failed HTTP call to the stored XhrRequest as an "error" event carrying the
    * IOException; replies that arrive go through onResponse instead.
    */
   @Override
   public void onError(HttpCall call, IOException exception) {
      ((XhrRequest)this.delegate).emit("error", exception);
   }

   /**
    * The wrapped ImageSource receives a TaggedRelay of kind 24 holding both this wrapper and the
    * caller's listener, not the listener itself; the executor is passed through unchanged.
    */
   @Override
   public void addListener(ImageListener listener, Executor executor) {
      ((ImageSource)this.delegate).addListener(new TaggedRelay(24, this, listener), executor);
   }

   @Override
   public Loader build(LoaderRegistry registry) {
      // Kind 9 expects a Resources delegate and builds a ResourceIdLoader on top of the registry's
      // Uri-to-AssetFileDescriptor loader. Any other kind returns a ContentUriLoader given this
      // object, and the delegate is not read on that path.
      switch(this.kind) {
         case 9:
            Loader uriLoader = registry.build(Uri.class, AssetFileDescriptor.class);
            Resources resources = (Resources)this.delegate;
            return new ResourceIdLoader(resources, uriLoader);
         default:
            return new ContentUriLoader(this);
      }
   }

   /**
    * Kind 13 stores the app's SharedPreferences and uses a marker file to detect restored data.
    * Every other kind stores the application's manifest meta-data Bundle, which the
    * getSessionsEnabled, getRestartTimeout and getSamplingRate methods read.
    */
   public TaggedDelegate(Context context, int kind) {
      this.kind = kind;
      switch (kind) {
         case 13:
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);

            this.delegate = preferences;
            File file = new File(ContextHelper.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup");
            // A missing marker file while the preferences already hold entries is treated as
            // restored state: the file is created and every preference is cleared. With empty
            // preferences the file is only created, and once it exists this block is skipped.
            if (!file.exists()) {
               try {
                  if (file.createNewFile()) {
                     boolean empty;
                     // Takes the same lock on this that clearAll holds as a synchronized method.
                     synchronized (this) {
                        empty = preferences.getAll().isEmpty();
                     }
                     if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        this.clearAll();
                     }
                  }
               } catch (IOException ioException) {
                  if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                     Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + ioException.getMessage());
                  }
               }
            }
            break;
         default:
            Bundle metadata;
            try {
               // Without GET_META_DATA, metaData is null.
               metadata = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            } catch (NameNotFoundException e) {
               // NameNotFoundException is checked; rethrow passes it on unchecked, so the
               // constructor needs no throws clause.
               throw rethrow(e);
            }

            // A missing meta-data Bundle becomes Bundle.EMPTY, so the Bundle getters never see
            // null and report every key as absent.
            this.delegate = metadata == null ? Bundle.EMPTY : metadata;
      }
   }

   @Override
   public void onUpstreamFailure(Throwable throwable) {
      // Only logs the failure; nothing is retried or forwarded.
      CameraLogger.log("SurfaceProcessorNode", "Downstream node failed to provide Surface.", throwable);
   }

   /**
    * This and the other plain ImageSource methods forward to the wrapped source unchanged.
    */
   @Override
   public int getIndex() {
      return ((ImageSource)this.delegate).getIndex();
   }

   @Override
   public long getTimestamp() {
      // A null delegate is allowed here. getTimestamp throws IllegalStateException, while
      // getCategory, getSourceType and getLevel fall back to UNKNOWN.
      CaptureMetadata metadata = (CaptureMetadata)this.delegate;
      if (metadata != null) {
         return metadata.getTimestamp();
      }
      throw new IllegalStateException("No timestamp is available.");
   }

   @Override
   public ImageHandle getPendingRequest() {
      // Returns null when the wrapped source reports no pending request.
      if (((ImageSource)this.delegate).getPendingRequest() != null) {
         Checks.require("Pending request should not be null", false);
         throw null;
      } else {
         return null;
      }
   }

   @Override
   public void accept(Object t, Object u) {
      // u must be the TaskCompletionSource for this call. It is wrapped in a TaskResultCallback
      // and handed to the service obtained from t, together with the AuthRequestParams stored by
      // the ServiceOwner constructor.
      TaskCompletionSource taskCompletionSource = (TaskCompletionSource)u;
      TaskResultCallback callback = new TaskResultCallback(taskCompletionSource);
      ((zzs)((zzp)t).getService()).zzc(callback, (AuthRequestParams)this.delegate);
   }

   /**
    * The Completion argument is ignored; the same Done.INSTANCE is returned for any input.
    */
   @Override
   public Object defaultValue(Completion completion) {
      return Done.INSTANCE;
   }

   @Override
   public Boolean getSessionsEnabled() {
      Bundle bundle = (Bundle)this.delegate;
      // Each manifest getter returns null when its key is absent, so callers can tell an unset
      // value from false or zero. With the Bundle.EMPTY fallback, all three return null.
      return bundle.containsKey("firebase_sessions_enabled") ? bundle.getBoolean("firebase_sessions_enabled") : null;
   }

   @Override
   public void close() {
      ((ImageSource)this.delegate).close();
   }

   @Override
   public DurationValue getRestartTimeout() {
      Bundle bundle = (Bundle)this.delegate;
      if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
         // The manifest value is read as an int count of seconds and converted with
         // DurationScale.SECONDS; for example, 1800 becomes a DurationValue for 1800 seconds.
         long duration = Support.toDuration(bundle.getInt("firebase_sessions_sessions_restart_timeout"), DurationScale.SECONDS);
         return new DurationValue(duration);
      } else {
         return null;
      }
   }

   @Override
   public Double getSamplingRate() {
      Bundle bundle = (Bundle)this.delegate;
      return bundle.containsKey("firebase_sessions_sampling_rate") ? bundle.getDouble("firebase_sessions_sampling_rate") : null;
   }

   @Override
   public CaptureCategory getCategory() {
      CaptureMetadata metadata = (CaptureMetadata)this.delegate;
      return metadata != null ? metadata.getCategory() : CaptureCategory.UNKNOWN;
   }

   @Override
   public ImageHandle peekPendingRequest() {
      if (((ImageSource)this.delegate).peekPendingRequest() != null) {
         Checks.require("Pending request should not be null", false);
         throw null;
      } else {
         return null;
      }
   }

   @Override
   public int getHeight() {
      return ((ImageSource)this.delegate).getHeight();
   }

   @Override
   public Surface getSurface() {
      return ((ImageSource)this.delegate).getSurface();
   }

   @Override
   public int getWidth() {
      return ((ImageSource)this.delegate).getWidth();
   }

   /**
    * Passes all five arguments unchanged to the stored ResponseHandler.
    */
   @Override
   public void onMessage(String string, int i, Throwable throwable, byte[] bytes, Map map) {
      ((ResponseHandler)this.delegate).handle(string, i, throwable, bytes, map);
   }

   /**
    * Handles binary-payload elements for the MatroskaParser delegate. IDs 161 and 163 are blocks
    * split into samples, with progress kept in blockState: 0 before the track number is read, 1
    * before the header is read, 2 once samples are written. A block entered again in state 1 or 2
    * does not reread what it already consumed. Every other listed ID copies or skips contentSize
    * bytes, and any ID not listed throws ContainerParseException.
    */
   public void parseElement(int id, int contentSize, ExtractorSource input) throws EOFException, InterruptedIOException, DataReadException, ContainerParseException, SourceOpenException, LoaderException, InputException, StorageException, TransferException {
      // Scratch offset of the next lace-size byte: 3 header bytes plus the lace-count byte put the
      // first size at offset 4.
      int pos = 4;
      MatroskaParser extractor = (MatroskaParser)this.delegate;
      SparseArray tracks = extractor.tracks;
      if (id != 161 && id != 163) {
         if (id == 165) {
            // Additional data is handled only while the current block is in state 2; otherwise the
            // method returns at once.
            if (extractor.blockState != 2) {
               return;
            }

            MatroskaTrack track = (MatroskaTrack)tracks.get(extractor.blockTrackNumber);
            // Only additional ID 4 on a track whose codecId is V_VP9 is kept, in supplementalData
            // sized to contentSize; any other combination is skipped.
            if (extractor.blockAdditionalId != 4 || !"V_VP9".equals(track.codecId)) {
               input.skipFully(contentSize);
               return;
            }

            ParsableBytes buffer = extractor.supplementalData;
            buffer.reset(contentSize);
            input.readFully(buffer.data, 0, contentSize, false);
            return;
         }

         if (id == 16877) {
            extractor.requireTrackEntry(id);
            MatroskaTrack currentTrack = extractor.currentTrack;
            int addIdType = currentTrack.blockAddIdType;
            // Extra data is stored only for these two blockAddIdType values, set by element 16871
            // in setLongElement; other types skip the payload.
            if (addIdType == 1685485123 || addIdType == 1685480259) {
               currentTrack.blockAddIdExtraData = new byte[contentSize];
               input.readFully(currentTrack.blockAddIdExtraData, 0, contentSize, false);
               return;
            }

            input.skipFully(contentSize);
            return;
         }

         if (id == 16981) {
            extractor.requireTrackEntry(id);
            byte[] compressionBytes = new byte[contentSize];
            // sampleStrippedBytes ends up holding exactly the contentSize payload bytes.
            extractor.currentTrack.sampleStrippedBytes = compressionBytes;
            input.readFully(compressionBytes, 0, contentSize, false);
            return;
         }

         if (id == 18402) {
            byte[] keyBytes = new byte[contentSize];
            input.readFully(keyBytes, 0, contentSize, false);
            extractor.requireTrackEntry(id);
            // The payload becomes the key bytes of a new EncryptionInfo, built with the constants
            // 1, 0 and 0 for its other fields.
            extractor.currentTrack.cryptoData = new EncryptionInfo(1, keyBytes, 0, 0);
            return;
         }

         if (id == 21419) {
            // Sizes outside 0 to 4 cannot fit the 4-byte buffer and are rejected.
            if (contentSize < 0 || contentSize > 4) {
               throw ContainerParseException.malformed(null, "Unexpected SeekID size: " + contentSize);
            }

            ParsableBytes seekIdBytes = extractor.seekEntryIdBytes;
            // Zeroing first makes the unread leading bytes zero. The payload is read right-aligned
            // at offset 4 - contentSize, so contentSize 2 with bytes 0x12 0x34 gives 0x00001234 =
            // 4660.
            Arrays.fill(seekIdBytes.data, (byte)0);
            input.readFully(seekIdBytes.data, 4 - contentSize, contentSize, false);
            seekIdBytes.setPosition(0);
            // readUnsignedInt returns a long, and the cast keeps the low 32 bits, so IDs at or
            // above 2^31 become negative ints.
            extractor.seekEntryId = (int)seekIdBytes.readUnsignedInt();
            return;
         }

         if (id == 25506) {
            extractor.requireTrackEntry(id);
            byte[] privateData = new byte[contentSize];
            extractor.currentTrack.codecPrivate = privateData;
            input.readFully(privateData, 0, contentSize, false);
            return;
         }

         // An ID not handled above is an error here, not a skip.
         if (id != 30322) {
            throw ContainerParseException.malformed(null, "Unexpected id: " + id);
         }

         extractor.requireTrackEntry(id);
         extractor.currentTrack.projectionData = new byte[contentSize];
         input.readFully(extractor.currentTrack.projectionData, 0, contentSize, false);
         return;
      }

      // Each readScratch call here is given the total header length needed so far (3, then 4, then
      // pos + 1). Bytes are then read from scratch.data at absolute offsets from the start of the
      // header.
      ParsableBytes scratch = extractor.scratch;
      if (extractor.blockState == 0) {
         VarIntDecoder reader = extractor.varintReader;
         // The track number is a varint of at most 8 bytes. Its byte length is kept because every
         // later size calculation subtracts it from contentSize.
         extractor.blockTrackNumber = (int)reader.readUnsignedVarint(input, false, true, 8);
         extractor.blockTrackNumberLength = reader.lastLength;
         // Block duration goes back to the sentinel Long.MIN_VALUE + 1, and scratch is emptied
         // before the header is read.
         extractor.blockDurationUs = -9223372036854775807L;
         extractor.blockState = 1;
         scratch.reset(0);
      }

      MatroskaTrack track = (MatroskaTrack)tracks.get(extractor.blockTrackNumber);
      // A block for a track number missing from tracks is skipped: the rest of the payload after
      // the varint is consumed and the state returns to 0.
      if (track == null) {
         input.skipFully(contentSize - extractor.blockTrackNumberLength);
         extractor.blockState = 0;
         return;
      }

      if (extractor.blockState == 1) {
         // The header is 3 bytes: a 2-byte relative timecode at offsets 0 and 1, then the flags
         // byte at offset 2.
         extractor.readScratch(input, 3);
         // lacing type is stored in bits 1-2 of the flags byte
         int lacing = (scratch.data[2] & 6) >> 1;
         // Without lacing there is one sample filling the rest of the payload; for example,
         // contentSize 100 with a 1-byte track number gives 100 - 1 - 3 = 96 bytes.
         if (lacing == 0) {
            extractor.blockSampleCount = 1;
            int[] sizes = extractor.blockSampleSizes;
            if (sizes == null) {
               sizes = new int[1];
            } else if (sizes.length < 1) {
               sizes = new int[Math.max(sizes.length * 2, 1)];
            }
            extractor.blockSampleSizes = sizes;
            sizes[0] = contentSize - extractor.blockTrackNumberLength - 3;
         } else {
            extractor.readScratch(input, 4);
            // Byte 3 holds the lace count minus one, so 0 means 1 sample and 255 means 256.
            int sampleCount = (scratch.data[3] & 255) + 1;
            extractor.blockSampleCount = sampleCount;
            // The sizes array is reused between blocks and grows only when too short, to the
            // larger of double its length or the needed count. Old entries are not copied because
            // every slot in use is rewritten below.
            int[] sizes = extractor.blockSampleSizes;
            if (sizes == null) {
               sizes = new int[sampleCount];
            } else if (sizes.length < sampleCount) {
               sizes = new int[Math.max(sizes.length * 2, sampleCount)];
            }
            extractor.blockSampleSizes = sizes;
            if (lacing == 2) {
               // fixed-size lacing: every sample has the same size
               int totalSize = contentSize - extractor.blockTrackNumberLength - 4;
               int count = extractor.blockSampleCount;
               Arrays.fill(sizes, 0, count, totalSize / count);
            } else if (lacing == 1) {
               // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte
               int totalSize = 0;
               // Every sample but the last gets its size here; for example, bytes 255, 255, 10
               // give 520. pos advances one byte per size byte, so afterwards it counts all header
               // bytes consumed.
               for(int sampleIndex = 0; sampleIndex < extractor.blockSampleCount - 1; ++sampleIndex) {
                  extractor.blockSampleSizes[sampleIndex] = 0;
                  int data;
                  do {
                     int next = pos + 1;
                     extractor.readScratch(input, next);
                     data = scratch.data[pos] & 255;
                     extractor.blockSampleSizes[sampleIndex] += data;
                     pos = next;
                  } while(data == 255);

                  totalSize += extractor.blockSampleSizes[sampleIndex];
               }

               int last = extractor.blockSampleCount - 1;
               // The last sample takes what remains. For example, contentSize 300, a 1-byte track
               // number, pos 6 and two earlier sizes totalling 150 leave 300 - 1 - 6 - 150 = 143.
               extractor.blockSampleSizes[last] = contentSize - extractor.blockTrackNumberLength - pos - totalSize;
            } else {
               if (lacing != 3) {
                  throw ContainerParseException.malformed(null, "Unexpected lacing value: " + lacing);
               }

               // EBML lacing: first size is a varint, later ones are signed differences
               int totalSize = 0;
               for(int sampleIndex = 0; sampleIndex < extractor.blockSampleCount - 1; ++sampleIndex) {
                  extractor.blockSampleSizes[sampleIndex] = 0;
                  int next = pos + 1;
                  extractor.readScratch(input, next);
                  // A zero first byte has no marker bit in any of the 8 positions, so the varint
                  // length cannot be found.
                  if (scratch.data[pos] == 0) {
                     throw ContainerParseException.malformed(null, "No valid varint length mask found");
                  }

                  long read = 0L;
                  int valueEnd = next;
                  // The highest set bit gives the length: a marker at maskIndex k means k more
                  // bytes follow. The marker bit is cleared from the first byte, and the remaining
                  // bytes are appended big-endian.
                  for(int maskIndex = 0; maskIndex < 8; ++maskIndex) {
                     int mask = 1 << 7 - maskIndex;
                     if ((scratch.data[pos] & mask) != 0) {
                        int end = next + maskIndex;
                        extractor.readScratch(input, end);
                        read = scratch.data[pos] & 255 & ~mask;

                        for(int index = next; index < end; ++index) {
                           read = read << 8 | (long)(scratch.data[index] & 255);
                        }

                        if (sampleIndex > 0) {
                           // After the first sample, each value is a signed difference biased by
                           // 2^(7n-1) - 1 for an n-byte varint. For example, the one-byte 0xC6
                           // reads 70, and 70 - 63 = +7, so a previous size of 100 makes this
                           // sample 107.
                           read -= (1L << maskIndex * 7 + 6) - 1L;
                        }

                        valueEnd = end;
                        break;
                     }
                  }

                  pos = valueEnd;
                  // Values outside int range are rejected before the cast, because (int) would
                  // wrap them into a wrong size.
                  if (read < Integer.MIN_VALUE || read > Integer.MAX_VALUE) {
                     throw ContainerParseException.malformed(null, "EBML lacing sample size out of range.");
                  }

                  int sampleSize = (int)read;
                  int[] sampleSizes = extractor.blockSampleSizes;
                  if (sampleIndex != 0) {
                     sampleSize += sampleSizes[sampleIndex - 1];
                  }

                  sampleSizes[sampleIndex] = sampleSize;
                  totalSize += sampleSize;
               }

               int last = extractor.blockSampleCount - 1;
               // As with Xiph lacing, the last sample gets whatever remains after the track
               // number, all lace header bytes up to pos, and the earlier sizes.
               extractor.blockSampleSizes[last] = contentSize - extractor.blockTrackNumberLength - pos - totalSize;
            }
         }

         byte[] frameData = scratch.data;
         // The high byte is not masked, so it is sign-extended and the timecode is a signed 16-bit
         // offset; for example, bytes 0xFF 0xFE give -2.
         int high = frameData[0] << 8;
         int timecode = frameData[1] & 255 | high;
         long clusterTimeUs = extractor.clusterTimecodeUs;
         // Block time is the scaled relative timecode plus clusterTimecodeUs, which element 231
         // sets in setLongElement.
         extractor.blockTimeUs = extractor.scaleTimecodeToUs(timecode) + clusterTimeUs;
         // The flag is 1 when the track type is 2, or, for ID 163, when bit 7 of the flags byte is
         // set; otherwise it is 0.
         extractor.blockFlags = track.type != 2 && (id != 163 || (scratch.data[2] & 128) != 128) ? 0 : 1;
         extractor.blockState = 2;
         extractor.blockSampleIndex = 0;
      }

      // For ID 163, each sample is written and committed at once. Sample i gets blockTimeUs + i *
      // defaultSampleDurationNs / 1000; for example, 20,000,000 ns with i = 2 adds 40,000 us. The
      // state then returns to 0.
      if (id == 163) {
         while(extractor.blockSampleIndex < extractor.blockSampleCount) {
            int written = extractor.writeSampleData(input, track, extractor.blockSampleSizes[extractor.blockSampleIndex], false);
            long timestampUs = extractor.blockTimeUs;
            extractor.commitSampleToOutput(track, extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000 + timestampUs, extractor.blockFlags, written, 0);
            ++extractor.blockSampleIndex;
         }

         extractor.blockState = 0;
      } else {
         // For ID 161, samples are written with the last argument true and are not committed here.
         // Each size slot is overwritten with the value writeSampleData returns, and blockState
         // stays 2, which lets ID 165 data attach to this block.
         while(extractor.blockSampleIndex < extractor.blockSampleCount) {
            int index = extractor.blockSampleIndex;
            int[] sampleSize = extractor.blockSampleSizes;
            sampleSize[index] = extractor.writeSampleData(input, track, sampleSize[index], true);
            ++extractor.blockSampleIndex;
         }
      }

   }

   @Override
   public Fetcher buildFetcher(Uri uri) {
      // Each fetcher gets the stored ContentResolver and the requested Uri and is tagged with kind
      // 1.
      ContentResolver resolver = (ContentResolver)this.delegate;
      return new TaggedUriFetcher(1, uri, resolver);
   }

   /**
    * Converts the Trace delegate into a TraceRecord. Each subtrace is wrapped in a new kind-16
    * TaggedDelegate and converted the same way, so the nesting of records follows the nesting of
    * traces.
    */
   public TraceRecord toProto() {
      TraceRecordBuilder builder = TraceRecord.newBuilder();
      builder.setName(((Trace) this.delegate).d);
      builder.setStartTimeUs(((Trace) this.delegate).Z.a);
      Trace traceDelegate = (Trace) this.delegate;
      builder.setDurationUs(traceDelegate.Z.b(traceDelegate.a0));

      // Each counter's value is read once, when the record is built, and stored under its name.
      for(TraceCounter counter : (Collection<TraceCounter>) ((Trace) this.delegate).e.values()) {
         builder.putCounter(counter.count.get(), counter.name);
      }

      ArrayList subtraces = ((Trace) this.delegate).W;
      if (!subtraces.isEmpty()) {
         for(Trace subtrace : (ArrayList<Trace>) subtraces) {
            builder.addSubtrace(new TaggedDelegate(subtrace, 16).toProto());
         }
      }

      Map<String, String> attrMap = ((Trace) this.delegate).getAttributes();
      // copyOnWrite is called before each direct write to builder.instance; keep that pairing when
      // adding fields written this way.
      builder.copyOnWrite();
      TraceRecord.mutableAttributes((TraceRecord)builder.instance).putAll(attrMap);
      Trace sessionOwner = (Trace) this.delegate;
      List dupSnapshots;
      // The session list is copied while holding its own lock, with null entries dropped, so the
      // conversion below works on a fixed, unmodifiable snapshot.
      synchronized (sessionOwner.V)
      {
         ArrayList<PerfSessionInfo> snapshots = new ArrayList<>();
         for (PerfSessionInfo snapshot : (List<PerfSessionInfo>) sessionOwner.V) {
            if (snapshot != null) {
               snapshots.add(snapshot);
            }
         }

         dupSnapshots = Collections.unmodifiableList(snapshots);
      }

      SessionRecord[] perfSequences = PerfSessionInfo.toProtos(dupSnapshots);
      // Sessions are added only when toProtos returns an array; a null result leaves the record
      // without sessions.
      if (perfSequences != null) {
         List sessionList = Arrays.asList(perfSequences);
         builder.copyOnWrite();
         TraceRecord.addAllSessions((TraceRecord)builder.instance, sessionList);
      }

      return (TraceRecord)builder.build();
   }

   /**
    * Handles the outcome of one reconnect attempt. On error, it clears the reconnecting flag,
    * calls reconnect() again and emits reconnect_error. On success, it clears the flag, resets the
    * backoff attempt count and emits reconnect.
    */
   public void onReconnect(SocketError err) {
      ReconnectAttempt attempt = (ReconnectAttempt)this.delegate;
      if (err != null) {
         SocketManager.logger.fine("reconnect attempt error");
         SocketManager manager = (SocketManager)((ReconnectCallback)attempt.callback).manager;
         manager.reconnecting = false;
         manager.reconnect();
         manager.emit("reconnect_error", err);
      } else {
         SocketManager.logger.fine("reconnect success");
         SocketManager manager = (SocketManager)((ReconnectCallback)attempt.callback).manager;
         RetryBackoff backoff = manager.backoff;
         // The count is read before it is reset, so the event carries the attempts made (for
         // example, 3 after three tries) and not 0.
         int attempts = backoff.attempts;
         manager.reconnecting = false;
         backoff.attempts = 0;
         manager.emit("reconnect", attempts);
      }

   }

   /**
    * Holds the same lock on this that the Context constructor takes while checking for entries.
    * commit() writes synchronously rather than in the background.
    */
   public synchronized void clearAll() {
      SharedPreferences preferences = (SharedPreferences)this.delegate;
      preferences.edit().clear().commit();
   }

   /**
    * Stores floating-point elements. ID 181 is truncated to an int sample rate and 17545 to a long
    * duration timecode; the chromaticity, luminance and projection pose IDs are narrowed to float
    * on the current track. Any other ID is ignored without error. For example, 44100.0 for 181
    * sets sampleRate 44100, and 1234.9 for 17545 sets durationTimecode 1234.
    */
   public void setDoubleElement(int element, double d) throws ContainerParseException {
      MatroskaParser extractor = (MatroskaParser)this.delegate;
      if (element == 181) {
         extractor.requireTrackEntry(element);
         extractor.currentTrack.sampleRate = (int)d;
      } else if (element == 17545) {
         // This value belongs to the parser, not a track, so no track entry is required.
         extractor.durationTimecode = (long)d;
      } else {
         switch (element) {
            case 21969:
               extractor.requireTrackEntry(element);
               extractor.currentTrack.primaryRChromaticityX = (float)d;
               break;
            case 21970:
               extractor.requireTrackEntry(element);
               extractor.currentTrack.primaryRChromaticityY = (float)d;
               break;
            case 21971:
               extractor.requireTrackEntry(element);
               extractor.currentTrack.primaryGChromaticityX = (float)d;
               break;
            case 21972:
               extractor.requireTrackEntry(element);
               extractor.currentTrack.primaryGChromaticityY = (float)d;
               break;
            case 21973:
               extractor.requireTrackEntry(element);
               extractor.currentTrack.primaryBChromaticityX = (float)d;
               break;
            case 21974:
               extractor.requireTrackEntry(element);
               extractor.currentTrack.primaryBChromaticityY = (float)d;
               break;
            case 21975:
               extractor.requireTrackEntry(element);
               extractor.currentTrack.whitePointChromaticityX = (float)d;
               break;
            case 21976:
               extractor.requireTrackEntry(element);
               extractor.currentTrack.whitePointChromaticityY = (float)d;
               break;
            case 21977:
               extractor.requireTrackEntry(element);
               extractor.currentTrack.maxMasteringLuminance = (float)d;
               break;
            case 21978:
               extractor.requireTrackEntry(element);
               extractor.currentTrack.minMasteringLuminance = (float)d;
               break;
            default:
               switch (element) {
                  case 30323:
                     extractor.requireTrackEntry(element);
                     extractor.currentTrack.projectionPoseYaw = (float)d;
                     break;
                  case 30324:
                     extractor.requireTrackEntry(element);
                     extractor.currentTrack.projectionPosePitch = (float)d;
                     break;
                  case 30325:
                     extractor.requireTrackEntry(element);
                     extractor.currentTrack.projectionPoseRoll = (float)d;
                     break;
                  default:
                     break;
               }
         }
      }

   }

   @Override
   public int getCount() {
      return ((ImageSource)this.delegate).getCount();
   }

   @Override
   public void onConnectionFailed(ConnectionOutcome connectionResult) {
      ((ConnectionFailedHandler)this.delegate).onConnectionFailed(connectionResult);
   }

   @Override
   public void onSuccess(Object result) {
      CloseableHandle handle = (CloseableHandle)result;
      ResourceTracker tracker = (ResourceTracker)((ResourceHolder)this.delegate).tracker;
      if (tracker.closed.get()) {
         handle.close();
      } else {
         CloseTask action = new CloseTask(handle, 19);
         tracker.submit(new TaggedTask(19, tracker, handle), action);
      }

   }

   @Override
   public CaptureSourceType getSourceType() {
      CaptureMetadata metadata = (CaptureMetadata)this.delegate;
      return metadata != null ? metadata.getSourceType() : CaptureSourceType.UNKNOWN;
   }

   /**
    * Stores integer elements on the current track or the parser. Some IDs only validate and throw
    * ContainerParseException for anything but the supported value: ContentEncodingOrder must be 0,
    * ContentEncodingScope 1, ContentCompAlgo 3, DocTypeReadVersion 1 or 2, EBMLReadVersion 1,
    * ContentEncAlgo 5 and AESSettingsCipherMode 1. IDs not listed are ignored.
    */
   public void setLongElement(int id, long l) throws ContainerParseException {
      MatroskaParser extractor = (MatroskaParser)this.delegate;
      if (id == 20529) {
         if (l != 0L) {
            throw ContainerParseException.malformed(null, "ContentEncodingOrder " + l + " not supported");
         }
      } else if (id == 20530) {
         if (l != 1L) {
            throw ContainerParseException.malformed(null, "ContentEncodingScope " + l + " not supported");
         }
      } else {
         int value;
         switch (id) {
            case 131:
               extractor.requireTrackEntry(id);
               extractor.currentTrack.type = (int)l;
               break;
            case 136:
               extractor.requireTrackEntry(id);
               // Only the value 1 counts as true; any other value, including 2, clears the flag.
               extractor.currentTrack.flagDefault = l == 1L;
               break;
            case 155:
               extractor.blockDurationUs = extractor.scaleTimecodeToUs(l);
               break;
            case 159:
               extractor.requireTrackEntry(id);
               extractor.currentTrack.channelCount = (int)l;
               break;
            case 176:
               extractor.requireTrackEntry(id);
               extractor.currentTrack.width = (int)l;
               break;
            case 179:
               extractor.requireCues(id);
               // Cue times are converted to microseconds as they arrive; requireCues is checked
               // first because the lists are created only when element 475249515 starts.
               extractor.cueTimesUs.add(extractor.scaleTimecodeToUs(l));
               break;
            case 186:
               extractor.requireTrackEntry(id);
               extractor.currentTrack.height = (int)l;
               break;
            case 215:
               extractor.requireTrackEntry(id);
               extractor.currentTrack.number = (int)l;
               break;
            case 231:
               extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(l);
               break;
            case 238:
               extractor.blockAdditionalId = (int)l;
               break;
            case 241:
               // Only the first cluster position of each cue point is kept. Element 187 in
               // setSegmentElement clears the flag when the next cue point starts.
               if (!extractor.seenClusterPositionForCuePoint) {
                  extractor.requireCues(id);
                  extractor.cueClusterPositions.add(l);
                  extractor.seenClusterPositionForCuePoint = true;
               }
               break;
            case 251:
               extractor.blockHasReferenceBlock = true;
               break;
            case 16871:
               extractor.requireTrackEntry(id);
               extractor.currentTrack.blockAddIdType = (int)l;
               break;
            case 16980:
               if (l != 3L) {
                  throw ContainerParseException.malformed(null, "ContentCompAlgo " + l + " not supported");
               }
               break;
            case 17029:
               if (l < 1L || l > 2L) {
                  throw ContainerParseException.malformed(null, "DocTypeReadVersion " + l + " not supported");
               }
               break;
            case 17143:
               if (l != 1L) {
                  throw ContainerParseException.malformed(null, "EBMLReadVersion " + l + " not supported");
               }
               break;
            case 18401:
               if (l != 5L) {
                  throw ContainerParseException.malformed(null, "ContentEncAlgo " + l + " not supported");
               }
               break;
            case 18408:
               if (l != 1L) {
                  throw ContainerParseException.malformed(null, "AESSettingsCipherMode " + l + " not supported");
               }
               break;
            case 21420:
               // Seek positions are stored as absolute offsets, so a relative 500 with the segment
               // content starting at 40 gives 540.
               extractor.seekEntryPosition = l + extractor.segmentContentPosition;
               break;
            case 21432:
               value = (int)l;
               extractor.requireTrackEntry(id);
               // Stereo values 0, 1, 3 and 15 map to 0, 2, 1 and 3. Any other value leaves
               // stereoMode unchanged, which is -1 for a track created in setSegmentElement.
               if (value != 0) {
                  if (value != 1) {
                     if (value != 3) {
                        if (value == 15) {
                           extractor.currentTrack.stereoMode = 3;
                        }
                     } else {
                        extractor.currentTrack.stereoMode = 1;
                     }
                  } else {
                     extractor.currentTrack.stereoMode = 2;
                  }
               } else {
                  extractor.currentTrack.stereoMode = 0;
               }
               break;
            case 21680:
               extractor.requireTrackEntry(id);
               extractor.currentTrack.displayWidth = (int)l;
               break;
            case 21682:
               extractor.requireTrackEntry(id);
               extractor.currentTrack.displayUnit = (int)l;
               break;
            case 21690:
               extractor.requireTrackEntry(id);
               extractor.currentTrack.displayHeight = (int)l;
               break;
            case 21930:
               extractor.requireTrackEntry(id);
               extractor.currentTrack.flagForced = l == 1L;
               break;
            case 21938:
               extractor.requireTrackEntry(id);
               extractor.currentTrack.hasColorInfo = true;
               extractor.currentTrack.bitsPerChannel = (int)l;
               break;
            case 21998:
               extractor.requireTrackEntry(id);
               extractor.currentTrack.maxBlockAdditionId = (int)l;
               break;
            case 22186:
               extractor.requireTrackEntry(id);
               extractor.currentTrack.codecDelayNs = l;
               break;
            case 22203:
               extractor.requireTrackEntry(id);
               extractor.currentTrack.seekPreRollNs = l;
               break;
            case 25188:
               extractor.requireTrackEntry(id);
               extractor.currentTrack.audioBitDepth = (int)l;
               break;
            case 30114:
               extractor.blockGroupDiscardPaddingNs = l;
               break;
            case 30321:
               extractor.requireTrackEntry(id);
               value = (int)l;
               // Projection values 0 to 3 are stored as they are; any other value leaves
               // projectionType unchanged, -1 for a new track.
               if (value != 0) {
                  if (value != 1) {
                     if (value != 2) {
                        if (value == 3) {
                           extractor.currentTrack.projectionType = 3;
                        }
                     } else {
                        extractor.currentTrack.projectionType = 2;
                     }
                  } else {
                     extractor.currentTrack.projectionType = 1;
                  }
               } else {
                  extractor.currentTrack.projectionType = 0;
               }
               break;
            case 2352003:
               extractor.requireTrackEntry(id);
               // Narrowed to int; parseElement multiplies it by the sample index when timing laced
               // ID 163 blocks.
               extractor.currentTrack.defaultSampleDurationNs = (int)l;
               break;
            case 2807729:
               extractor.timecodeScale = l;
               break;
            default:
               switch (id) {
                  case 21945:
                     extractor.requireTrackEntry(id);
                     value = (int)l;
                     // Value 1 maps to 2 and 2 maps to 1; any other value leaves colorRange
                     // unchanged.
                     if (value != 1) {
                        if (value == 2) {
                           extractor.currentTrack.colorRange = 1;
                        }
                     } else {
                        extractor.currentTrack.colorRange = 2;
                     }
                     break;
                  case 21946:
                     extractor.requireTrackEntry(id);
                     // ColorMapping returns -1 for an unmapped code, and the track keeps its
                     // previous value in that case.
                     int colorTransfer = ColorMapping.toColorTransfer((int)l);
                     if (colorTransfer != -1) {
                        extractor.currentTrack.colorTransfer = colorTransfer;
                     }
                     break;
                  case 21947:
                     extractor.requireTrackEntry(id);
                     // hasColorInfo is set even when the color space code is unmapped.
                     extractor.currentTrack.hasColorInfo = true;
                     int colorSpace = ColorMapping.toColorSpace((int)l);
                     if (colorSpace != -1) {
                        extractor.currentTrack.colorSpace = colorSpace;
                     }
                     break;
                  case 21948:
                     extractor.requireTrackEntry(id);
                     extractor.currentTrack.maxContentLuminance = (int)l;
                     break;
                  case 21949:
                     extractor.requireTrackEntry(id);
                     extractor.currentTrack.maxFrameAverageLuminance = (int)l;
               }
         }
      }

   }

   /**
    * Only settings_version 3 gets the TaggedParser transform; any other version is logged and
    * handled by the TaggedFactory transform. A missing or non-integer settings_version makes
    * getInt throw JSONException. The catch passes that on unchecked, as it does any Throwable from
    * buildSettings.
    */
   public AppSettings parseSettings(JSONObject settingsJson) {
      try {
         int settingsVersion = settingsJson.getInt("settings_version");
         SettingsTransform transform;
         if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
            transform = new TaggedFactory(22);
         } else {
            transform = new TaggedParser(11);
         }
         return transform.buildSettings((TimeSource) delegate, settingsJson);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * The child is looked up before removal so it can be passed to RecyclerView.I and have its
    * animation cleared. removeViewAt runs even when the lookup returns null.
    */
   public void removeChildAt(int childIndex) {
      RecyclerView recyclerView = (RecyclerView)this.delegate;
      View rvChild = recyclerView.getChildAt(childIndex);
      if (rvChild != null) {
         RecyclerView.I(rvChild);
         rvChild.clearAnimation();
      }

      recyclerView.removeViewAt(childIndex);
   }

   /**
    * Chooses where to post a TaggedViewTask. If the delegate is in edit mode or is a text editor,
    * it requests focus and is used itself; otherwise whatever has focus under its root view is
    * used, falling back to the root's android.R.id.content view. Nothing is posted when the
    * delegate is null, no view is found, or the chosen view lacks window focus.
    */
   public void requestFocusIfNeeded() {
      View controllerView = (View)this.delegate;
      if (controllerView == null) {
         return;
      }
      View focused = null;
      if (!controllerView.isInEditMode() && !controllerView.onCheckIsTextEditor()) {
         View rootFeatureView = controllerView.getRootView();
         focused = rootFeatureView.findFocus();
      } else {
         controllerView.requestFocus();
         focused = controllerView;
      }

      if (focused == null) {
         View rootFeatureView = controllerView.getRootView();
         focused = rootFeatureView.findViewById(android.R.id.content);
      }

      if (focused != null && focused.hasWindowFocus()) {
         focused.post(new TaggedViewTask(focused, 12));
      }

   }

   /**
    * A failed token task does not fail the call: the exception message is logged and the literal
    * "NO_RECAPTCHA" is used as the token. On success, the task's String result is used. Either
    * way, withToken on the stored RecaptchaCall builds the returned value.
    */
   @Override
   public Object then(Task task) {
      RecaptchaCall recaptchaCall = (RecaptchaCall)this.delegate;
      String recaptchaToken;
      if (!task.isSuccessful()) {
         Exception taskException = task.getException();
         Guards.checkNotNull(taskException);
         String message = taskException.getMessage();
         Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + message + "\n\n Failing open with a fake token.");
         recaptchaToken = "NO_RECAPTCHA";
      } else {
         recaptchaToken = (String)task.getResult();
      }

      return recaptchaCall.withToken(recaptchaToken);
   }

   @Override
   public void release() {
      ((ImageSource)this.delegate).release();
   }

   @Override
   public CaptureResult getCaptureResult() {
      // The delegate is not consulted; the result always comes from CaptureResultStub.get().
      return CaptureResultStub.get();
   }

   @Override
   public CaptureLevel getLevel() {
      CaptureMetadata metadata = (CaptureMetadata)this.delegate;
      return metadata != null ? metadata.getLevel() : CaptureLevel.UNKNOWN;
   }

   /**
    * Called when a master element starts, with its byte offset and size. Most IDs reset
    * per-element state (block group fields, seek entry, cue-point flag) or create containers (a
    * new track with defaults, fresh cue lists). A segment start records the segment bounds, and a
    * 524531317 start before the seek map is sent either turns on seekForCues or emits a
    * fixed-duration seek map.
    */
   public void setSegmentElement(int id, long elementOffset, long elementSize) throws ContainerParseException {
      MatroskaParser extractor = (MatroskaParser)this.delegate;
      // The extractor output must be set before any element is handled; the check runs on every
      // call.
      Support.checkNotNull(extractor.extractorOutput);
      if (id != 160) {
         if (id != 174) {
            if (id != 187) {
               if (id != 19899) {
                  if (id != 20533) {
                     if (id != 21968) {
                        if (id != 408125543) {
                           if (id != 475249515) {
                              // Once sentSeekMap is true this does nothing. With cue seeking
                              // enabled and a known cues position, only seekForCues is set and no
                              // seek map is sent on this call.
                              if (id == 524531317 && !extractor.sentSeekMap) {
                                 if (extractor.seekForCuesEnabled && extractor.cuesContentPosition != -1L) {
                                    extractor.seekForCues = true;
                                 } else {
                                    extractor.extractorOutput.seekMap(new FixedDurationSeekMap(extractor.durationUs));
                                    extractor.sentSeekMap = true;
                                 }
                              }
                           } else {
                              // Fresh lists replace any cue times and positions gathered before.
                              extractor.cueTimesUs = new LongList(7);
                              extractor.cueClusterPositions = new LongList(7);
                           }
                        } else {
                           long segmentContentPosition = extractor.segmentContentPosition;
                           // A repeated Segment start at the recorded offset is accepted; one at a
                           // different offset throws.
                           if (segmentContentPosition != -1L && segmentContentPosition != elementOffset) {
                              throw ContainerParseException.malformed(null, "Multiple Segment elements not supported");
                           }

                           extractor.segmentContentPosition = elementOffset;
                           extractor.segmentContentSize = elementSize;
                        }
                     } else {
                        extractor.requireTrackEntry(id);
                        extractor.currentTrack.hasColorInfo = true;
                     }
                  } else {
                     extractor.requireTrackEntry(id);
                     extractor.currentTrack.hasContentEncryption = true;
                  }
               } else {
                  extractor.seekEntryId = -1;
                  extractor.seekEntryPosition = -1L;
               }
            } else {
               extractor.seenClusterPositionForCuePoint = false;
            }
         } else {
            // A new track starts with -1 for unset size, colour and projection fields, 1000 and
            // 200 for content and frame-average luminance, one channel at 8000, flagDefault true
            // and language "eng". The element handlers overwrite these as values arrive.
            MatroskaTrack track = new MatroskaTrack();
            track.width = -1;
            track.height = -1;
            track.bitsPerChannel = -1;
            track.displayWidth = -1;
            track.displayHeight = -1;
            track.displayUnit = 0;
            track.projectionType = -1;
            track.projectionPoseYaw = 0.0F;
            track.projectionPosePitch = 0.0F;
            track.projectionPoseRoll = 0.0F;
            track.projectionData = null;
            track.stereoMode = -1;
            track.hasColorInfo = false;
            track.colorSpace = -1;
            track.colorTransfer = -1;
            track.colorRange = -1;
            track.maxContentLuminance = 1000;
            track.maxFrameAverageLuminance = 200;
            track.primaryRChromaticityX = -1.0F;
            track.primaryRChromaticityY = -1.0F;
            track.primaryGChromaticityX = -1.0F;
            track.primaryGChromaticityY = -1.0F;
            track.primaryBChromaticityX = -1.0F;
            track.primaryBChromaticityY = -1.0F;
            track.whitePointChromaticityX = -1.0F;
            track.whitePointChromaticityY = -1.0F;
            track.maxMasteringLuminance = -1.0F;
            track.minMasteringLuminance = -1.0F;
            track.channelCount = 1;
            track.audioBitDepth = -1;
            track.sampleRate = 8000;
            track.codecDelayNs = 0L;
            track.seekPreRollNs = 0L;
            track.flagDefault = true;
            track.language = "eng";
            extractor.currentTrack = track;
         }
      } else {
         // Per-group state is reset so a reference-block flag or discard padding from the previous
         // group does not carry over.
         extractor.blockHasReferenceBlock = false;
         extractor.blockGroupDiscardPaddingNs = 0L;
      }

   }

   /**
    * Stores the reply on the request and emits responseHeaders first. A successful reply emits
    * data with the body text and then success, or error if reading the body fails. Any other reply
    * emits error with an IOException whose message is the status code, such as "404". The finally
    * block closes the reply on every path, including the early return.
    */
   @Override
   public void onResponse(HttpCall call, HttpReply response) {
      XhrRequest request = (XhrRequest)this.delegate;
      request.response = response;
      request.emit("responseHeaders", response.headers.toMultimap());

      try {
         if (response.isSuccessful()) {
            HttpBody responseBody = request.response.body;

            try {
               request.emit("data", responseBody.readText());
               request.emit("success");
            } catch (IOException e) {
               request.emit("error", e);
            }

            return;
         }

         request.emit("error", new IOException(Integer.toString(response.code)));
      } finally {
         response.close();
      }

   }

   /**
    * ID 134 sets codecId, 21358 the name and 2274716 the language on the current track. ID 17026
    * only checks DocType, accepting exactly "webm" or "matroska" (equals is case-sensitive). Every
    * other ID is ignored.
    */
   public void setStringElement(int id, String value) throws ContainerParseException {
      MatroskaParser extractor = (MatroskaParser)this.delegate;
      if (id != 134) {
         if (id != 17026) {
            if (id != 21358) {
               if (id == 2274716) {
                  extractor.requireTrackEntry(id);
                  extractor.currentTrack.language = value;
               }
            } else {
               extractor.requireTrackEntry(id);
               extractor.currentTrack.name = value;
            }
         } else if (!"webm".equals(value) && !"matroska".equals(value)) {
            throw ContainerParseException.malformed(null, "DocType " + value + " not supported");
         }
      } else {
         extractor.requireTrackEntry(id);
         extractor.currentTrack.codecId = value;
      }

   }

   /**
    * Builds a new request from the stored builder's adContext with the format string "BANNER", a
    * fresh empty Bundle and null for the other three arguments, then returns zzb() of it.
    */
   @Override
   public AdResponse zza() {
      AdRequestBuilder requestBuilder = (AdRequestBuilder)this.delegate;
      return requestBuilder.newRequest(requestBuilder.adContext, null, "BANNER", null, null, new Bundle()).zzb();
   }

   /**
    * Stores source as the delegate with kind 18; the capture metadata methods above read it.
    */
   public TaggedDelegate(CaptureMetadata source, MetadataTag tag) {
      this.kind = 18;
      this.delegate = source;
   }

   /**
    * Keeps params as the delegate with kind 21; accept later hands it to the service.
    */
   public TaggedDelegate(ServiceOwner owner, AuthRequestParams params) {
      this.kind = 21;
      this.delegate = params;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      // Callers write throw rethrow(e). The method always throws, and the return type only lets
      // that statement compile. The cast to T is unchecked at runtime, so the original exception
      // propagates unchanged.
      throw (T) t;
   }

   /**
    * Kind 10 holds a new AtomicLong, which starts at 0.
    */
   public TaggedDelegate() {
      this.kind = 10;
      this.delegate = new AtomicLong();
   }
}
