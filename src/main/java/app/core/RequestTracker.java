/*
 * Tracks Glide image requests so they can be removed, cleared or restarted as a group. Requests
 * live in a weakly keyed set, so an entry can disappear once nothing else references the request,
 * while requests deferred during a pause sit in a strongly held list.
 */
package app.core;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestTracker {
   public boolean paused;
   public final Set<Request> requests = Collections.newSetFromMap(new WeakHashMap<>());
   public final ArrayList pendingRequests = new ArrayList();

   /**
    * Returns true for null, and for a request found in either collection, which is then cleared; a
    * request held by neither is left untouched and gives false.
    */
   public final boolean removeRequest(@Nullable Request request) {
      boolean removed = true;
      if (request == null) {
         return true;
      }

      // Both removals always run before the check, so a request present in both collections leaves
      // both.
      boolean wasTracked = this.requests.remove(request);
      if (!this.pendingRequests.remove(request) && !wasTracked) {
         removed = false;
      }

      if (removed) {
         request.clear();
      }

      return removed;
   }

   // Restarts every request that is neither complete nor cleared; while paused they are queued instead.
   public final void restartRequests() {
      Iterator iterator = ((ArrayList) ImageUtils.toNonNullList((Set) this.requests)).iterator();

      while(iterator.hasNext()) {
         Request request = (Request) iterator.next();
         if (!request.isComplete() && !request.isCleared()) {
            request.clear();
            // While paused the cleared request is queued in pendingRequests rather than begun.
            if (!this.paused) {
               request.begin();
            } else {
               this.pendingRequests.add(request);
            }
         }
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      builder.append("{numRequests=");
      builder.append(this.requests.size());
      builder.append(", isPaused=");
      return GeneralHelpers.appendBoolean(builder, this.paused, "}");
   }
}
