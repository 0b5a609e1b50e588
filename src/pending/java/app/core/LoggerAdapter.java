/*
 * Plays several unrelated roles depending on the constructor used: queuing log records, building a
 * DatabaseHelper from three providers, choosing one of two loaders from manifest metadata, and
 * sorting removed wheel views into lists. The fields primary, secondary and source are plain
 * Objects that each role casts to its own types. A method called on an instance built for another
 * role fails with ClassCastException, so construction and use must match.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import kankan.wheel.widget.WheelView;

public final class LoggerAdapter implements Logger5, Provider2, LogSink {
   public Object secondary;
   public Object primary;
   public final Object source;

   /**
    * In the logging role, secondary is the config copied into every record, primary is the tag
    * returned by getName, and source is the queue that receives records.
    */
   public LoggerAdapter(LogConfig config, Queue queue) {
      this.secondary = config;
      this.primary = config.tag;
      this.source = queue;
   }

   /**
    * Builds two parallel lists of equal length from the StateHolders. At each index, primary gets
    * the value of first and secondary gets the value of second.
    */
   public LoggerAdapter(List list) {
      this.source = list;
      this.primary = new ArrayList(list.size());
      this.secondary = new ArrayList(list.size());

      for (int i = 0; i < list.size(); i++) {
         List<Object> wrappedList = (List) this.primary;
         wrappedList.add(((StateHolder) list.get(i)).first.value());

         Holder2 imp = ((StateHolder) list.get(i)).second;
         List<Object> impList = (List) this.secondary;
         impList.add(imp.value());
      }
   }

   public LoggerAdapter(Object primary, Object secondary, Object source) {
      this.primary = primary;
      this.secondary = secondary;
      this.source = source;
   }

   // Used to recycle the item views of a wheel
   public LoggerAdapter(WheelView wheel) {
      // primary and secondary start null, and recycleViews creates each list the first time it
      // needs it.
      this.source = wheel;
   }

   /**
    * Each call appends exactly one LogRecord with the config and the given argument array, which
    * may be null.
    */
   public final void logInternal(Object[] args) {
      LogRecord record = new LogRecord();
      long ts = System.currentTimeMillis();
      record.config = (LogConfig)this.secondary;
      String threadName = Thread.currentThread().getName();
      record.args = args;
      ((Queue)this.source).add(record);
   }

   public final void logWithThrowable(Object primaryArg, Object errorArg) {
      // A Throwable as the second argument is dropped, so only primaryArg is recorded; any other
      // value is kept as a second argument.
      if (errorArg instanceof Throwable) {
         this.logInternal(new Object[]{primaryArg});
      } else {
         Object[] args = new Object[]{primaryArg, errorArg};
         this.logInternal(args);
      }
   }

   public final void logSingle(Object message) {
      Object[] args = new Object[]{message};
      this.logInternal(args);
   }

   @Override
   public final Object get() {
      // The three providers are read in a fixed order: context, name, then an integer. A null
      // Integer would throw NullPointerException when unboxed.
      Context context = (Context) ((ValueProvider) this.primary).get();
      String name = (String) ((ValueProvider) this.secondary).get();
      int value = (Integer) ((ValueProvider) this.source).get();
      return new DatabaseHelper(context, name, value);
   }

   // Picks the local-testing implementation when the manifest declares "local_testing_dir"
   @Override
   public final Object resolve() {
      Context context = ((ContextProvider) (Provider2)this.primary).getContext();
      Loader d = Providers.wrap((Provider2)this.secondary);
      Loader d2 = Providers.wrap((Provider2)this.source);

      String testingDir = null;
      ApplicationInfo applicationInfo;
      PackageManager packageManager = context.getPackageManager();

      // A NameNotFoundException is swallowed, which leaves testingDir null so the loader built
      // from secondary is used.
      try {
         applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
         BaseBundle bundle = applicationInfo.metaData;
         if (bundle != null) {
            testingDir = bundle.getString("local_testing_dir");
         }
      } catch (PackageManager.NameNotFoundException ignored) {
      }

      // The loader from source runs only when the metadata key is present; otherwise the loader
      // from secondary runs.
      Result result = (testingDir == null) ? (Result) d.load() : (Result) d2.load();
      BitmapUtils.check(result);
      return result;
   }

   // ------------------- Logger5 Implementation -------------------
   @Override
   public final String getName() {
      // In the logging role this is config.tag, set by the queue constructor.
      return (String) this.primary;
   }

   @Override
   public final void trace(Object obj, String message) {
      this.logSingle(obj);
   }

   @Override
   public final void trace(String message, String arg) {
      this.logWithThrowable(message, arg);
   }

   @Override
   public final void traceWithArg(Object obj1, String str, Object obj2) {
      this.logWithThrowable(obj1, obj2);
   }

   @Override
   public final void trace(String str) {
      // Message-only overloads record a null argument array, so the message text is not stored in
      // the record.
      this.logInternal(null);
   }

   @Override
   public final void debug4(Object obj, String str) {
      this.logSingle(obj);
   }

   @Override
   public final void debug(String formatStr, Object... args) {
      Throwable throwable = null;
      if (args.length != 0) {
         Object lastArg = args[args.length - 1];
         if (lastArg instanceof Throwable) {
            throwable = (Throwable) lastArg;
         }
      }

      if (throwable != null) {
         if (args.length == 0) {
            throw new IllegalStateException("non-sensical empty or null argument array");
         }
         int newSize = args.length - 1;
         Object[] modified = new Object[newSize];
         // The copy is skipped when the Throwable was the only argument.
         if (newSize > 0) {
            System.arraycopy(args, 0, modified, 0, newSize);
         }
         this.logInternal(modified);
      } else {
         this.logInternal(args);
      }
   }

   @Override
   public final void debug3(String str, Throwable throwable) {
      this.logInternal(null);
   }

   @Override
   public final void debug2(String str) {
      this.logInternal(null);
   }

   @Override
   public final boolean isDebugEnabled() {
      // The level checks here, for warn and for error all return true, so callers never skip these
      // levels.
      return true;
   }

   @Override
   public final void info(Object obj, String str) {
      this.logSingle(obj);
   }

   @Override
   public final void info(String str, Throwable throwable) {
      this.logInternal(null);
   }

   @Override
   public final void info(String str) {
      this.logInternal(null);
   }

   @Override
   public final void warn(Object obj, String str) {
      this.logSingle(obj);
   }

   @Override
   public final boolean isWarnEnabled() {
      return true;
   }

   @Override
   public final void warn(String str, Exception exception) {
      this.logWithThrowable(str, exception);
   }

   @Override
   public final void warn(String str, Throwable throwable) {
      this.logInternal(null);
   }

   @Override
   public final void warn(String str) {
      this.logInternal(null);
   }

   @Override
   public final void error2(Object obj, String str) {
      this.logSingle(obj);
   }

   @Override
   public final boolean isErrorEnabled() {
      return true;
   }

   @Override
   public final void error(String str, Throwable throwable) {
      this.logInternal(null);
   }

   @Override
   public final void error(String str) {
      this.logInternal(null);
   }

   @Override
   public final void error3(String str, Throwable throwable) {
      this.logInternal(null);
   }

   // ------------------- LayoutRecycler functionality -------------------
   public final int recycleViews(LinearLayout container, int firstVisibleIndex, Range2 visibleRange) {
      int firstVisible = firstVisibleIndex;

      for (int i = 0; i < container.getChildCount(); ) {
         // The visible range covers start through start+count-1; for example, start 5 and count 3
         // keep items 5, 6 and 7.
         if (!(firstVisible >= visibleRange.start && firstVisible <= visibleRange.start + visibleRange.count - 1)) {
            View view = container.getChildAt(i);
            WheelView wv = (WheelView)this.source;

            int count = wv.getViewAdapter().getItemsCount();
            // Items at a valid adapter position, or any item when wv.b_5 is set, go to the primary
            // list; the rest go to the secondary list.
            if (!(firstVisible < 0 || firstVisible >= count) || wv.b_5) {
               int actualIndex = firstVisible;
               // Wraps a negative index into range; for example, -1 with 10 items becomes 9.
               while (actualIndex < 0) {
                  actualIndex += count;
               }

               actualIndex %= count;
               List<View> wrappedViews = (List) this.primary;
               if (wrappedViews == null) {
                  wrappedViews = new LinkedList<>();
               }

               wrappedViews.add(view);
               this.primary = wrappedViews;
            } else {
               List<View> toItems = (List) this.secondary;
               if (toItems == null) {
                  toItems = new LinkedList<>();
               }

               toItems.add(view);
               this.secondary = toItems;
            }

            // i is not advanced after a removal because the next child shifts into position i.
            container.removeViewAt(i);
            // Only removals at position 0 shift the first visible index. Consecutive front
            // removals each count, since every following child moves to position 0.
            if (i == 0) {
               firstVisibleIndex += 1;
            }
         } else {
            i++;
         }
         // firstVisible advances for every child examined, whether it was removed or kept.
         firstVisible++;
      }

      return firstVisibleIndex;
   }
}
