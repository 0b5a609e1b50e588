package app.core;

import java.io.File;
import java.io.FilenameFilter;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

// A directory of cached files, trimmed oldest first (the trim is DelayedRunnable's task 4).
public final class DiskCache {
  public final File directory;
  public final ReentrantLock lock = new ReentrantLock();
  public final Condition condition = lock.newCondition();
  public boolean isTrimPending;

  public DiskCache(File directory) {
    this.directory = directory;
  }

  // A cached file and the time it was last modified, ordered oldest first.
  public static final class ModifiedFile implements Comparable<ModifiedFile> {
    public final File file;
    public final long modified;

    public ModifiedFile(File file) {
      this.file = file;
      this.modified = file.lastModified();
    }

    @Override public int compareTo(ModifiedFile other) {
      int byTime = Long.compare(modified, other.modified);
      return byTime != 0 ? byTime : file.compareTo(other.file);
    }

    @Override public boolean equals(Object o) {
      return o instanceof ModifiedFile && compareTo((ModifiedFile) o) == 0;
    }

    @Override public int hashCode() {
      return (file.hashCode() * 37) + (int) (modified % Integer.MAX_VALUE);
    }
  }

  // Accepts the cache's own files: those whose names do not start with a dot (buffers being written).
  public static final class CacheFileFilter implements FilenameFilter {
    public static final CacheFileFilter INSTANCE = new CacheFileFilter();

    private CacheFileFilter() {
    }

    @Override public boolean accept(File dir, String name) {
      return !name.startsWith(".");
    }
  }
}
