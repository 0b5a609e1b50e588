/*
 * Drives one request through two phases. In the first, startNext writes any pending fetched data
 * to the disk cache and wraps its source key in a DataCacheGenerator, which is then tried first.
 * In the second, once no cache generator has work, it walks the helper's load data from loadIndex
 * and starts the first usable fetch. Ready and failed results come back through onDataFetcherReady
 * and onDataFetcherFailed, which forward them to the outer callback.
 */
package app.core;

import com.bumptech.glide.load.engine.DataCacheGenerator;
import com.bumptech.glide.load.engine.DataCacheWriter;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DataFetcherGenerator;
import com.bumptech.glide.load.engine.DataFetcherGenerator.FetcherReadyCallback;

import android.os.SystemClock;
import android.util.Log;

import java.util.Collections;

/**
 * Starts loads from the original source, writes the fetched data to the disk cache and then
 * serves it through a {@link DataCacheGenerator}.
 */
public final class SourceGenerator implements DataFetcherGenerator, DataFetcherGenerator.FetcherReadyCallback {

  private static final String TAG = "SourceGenerator";
  public final DecodeHelper<?> helper;
  public final FetcherReadyCallback callback;

  /**
   * Index of the next load-data entry to try. This class only ever increases it.
   */
  public int loadIndex;
  public DataCacheGenerator cacheGenerator;
  /**
   * When non-null, the next startNext call writes this value to the disk cache.
   */
  public Object dataToCache;
  /**
   * Volatile, so the read in cancel sees the latest value assigned in startNext.
   */
  public volatile ModelLoader.LoadData<?> currentLoadData;
  public DataCacheKey cacheKey;

  public SourceGenerator(DecodeHelper<?> helper, FetcherReadyCallback callback) {
    this.helper = helper;
    this.callback = callback;
  }

  @Override
  public final boolean startNext() {
    if (dataToCache != null) {
      Object data = dataToCache;
      // Cleared before encoding, so a failed put is not written again on a later call.
      dataToCache = null;
      long startTime = SystemClock.elapsedRealtimeNanos();

      try {
        DataWriter encoder = helper.getSourceEncoder(data);
        DataCacheWriter writer = new DataCacheWriter<>(encoder, data, helper.options);
        cacheKey = new DataCacheKey(currentLoadData.sourceKey, helper.signature);
        helper.diskCacheProvider.getDiskCache().put(cacheKey, writer);
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(
                  TAG,
                  "Finished encoding source to cache"
                          + ", key: "
                          + cacheKey
                          + ", data: "
                          + data
                          + ", encoder: "
                          + encoder
                          + ", duration: "
                          + TimeUtils.elapsedMillis(startTime));
        }
      } finally {
        // Runs whether or not the cache write succeeds, releasing the fetcher once its data has
        // been handed over.
        currentLoadData.fetcher.cleanup();
      }

      // Reads the just-cached data back through a generator over that one source key, with this
      // object receiving its results.
      cacheGenerator =
          new DataCacheGenerator(Collections.singletonList(currentLoadData.sourceKey), helper, this);
    }

    // A live cache generator takes priority. Once it reports no more work, it is dropped and
    // source loads resume.
    if (cacheGenerator != null && cacheGenerator.startNext()) {
      return true;
    }
    cacheGenerator = null;

    // Cleared so that cancel does nothing while no load is selected.
    currentLoadData = null;
    boolean started = false;
    while (!started && loadIndex < helper.getLoadData().size()) {
      currentLoadData = helper.getLoadData().get(loadIndex++);
      if (currentLoadData == null) { continue; }
      // A load starts if its data source is cacheable or its data class has a load path. For
      // example, with three entries where only the third qualifies, loadIndex ends at 3 and the
      // method returns true.
      if (helper.priority.isDataCacheable(currentLoadData.fetcher.getDataSource())
              || helper.getLoadPath(currentLoadData.fetcher.getDataClass()) != null) {
        started = true;
        ModelLoader.LoadData<?> loadData = currentLoadData;
        currentLoadData.fetcher.loadData(helper.key, new LoadDataCallback(this, loadData));
      }
    }
    // False means every remaining entry was skipped and loadIndex has reached the end.
    return started;
  }

  @Override
  public final void cancel() {
    ModelLoader.LoadData<?> local = currentLoadData;
    if (local != null) {
      local.fetcher.cancel();
    }
  }

  @Override
  public final void onDataFetcherReady(
      CacheKey sourceKey,
      Object data,
      DataFetcher<?> fetcher,
      DataSource2 dataSource,
      CacheKey attemptedKey) {
    // Passes the current load's data source instead of the given one, and passes sourceKey in
    // place of attemptedKey.
    callback.onDataFetcherReady(sourceKey, data, fetcher, currentLoadData.fetcher.getDataSource(), sourceKey);
  }

  @Override
  public final void onDataFetcherFailed(
      CacheKey sourceKey, Exception e, DataFetcher<?> fetcher, DataSource2 dataSource) {
    callback.onDataFetcherFailed(sourceKey, e, fetcher, currentLoadData.fetcher.getDataSource());
  }

  @Override
  public final void reschedule() {
    throw new UnsupportedOperationException();
  }
}
