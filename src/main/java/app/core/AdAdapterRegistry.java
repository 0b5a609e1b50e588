/*
 * Keeps a two-way mapping between string keys and ad adapters, plus a per-key reward table.
 * addAdapterKey writes both directions: adapterByName maps each key to a single adapter, and
 * adapterKeySets maps each adapter to the keys it holds. getKeys reads that reverse index.
 * setReward parses a currency amount and either stores a success reward for the key or clears it.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.common.MoPubReward;
import com.mopub.common.Preconditions;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.AdAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class AdAdapterRegistry {
   @NonNull
   public final TreeMap<String, AdAdapter> adapterByName = new TreeMap<>();
   @NonNull
   public final TreeMap<String, MoPubReward> rewardByKey = new TreeMap<>();
   @NonNull
   public final TreeMap clickTrackers = new TreeMap<>();
   @NonNull
   public final TreeMap impressionTrackers = new TreeMap<>();
   @NonNull
   public final TreeMap errorHandlers = new TreeMap<>();
   @NonNull
   public final HashMap adapterKeys = new HashMap<>();
   /**
    * Reverse index from each adapter to the keys pointing at it. addAdapterKey removes an adapter
    * from this map once its last key moves elsewhere, so the map holds no empty sets.
    */
   @NonNull
   public final HashMap<AdAdapter, Set<String>> adapterKeySets = new HashMap<>();
   @Nullable
   public String customData;
   @Nullable
   public String adUnitId;

   /**
    * Collects keys by reference identity (==) rather than equals, joining the sets of matching
    * entries into a new set. Changing the result leaves the registry unchanged, and an adapter
    * with no entry yields an empty set.
    */
   @NonNull
   public final HashSet<String> getKeys(@NonNull AdAdapter adapter) {
      Preconditions.checkNotNull(adapter);
      HashSet<String> keys = new HashSet<>();
      Iterator<Map.Entry<AdAdapter, Set<String>>> iterator = this.adapterKeySets.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry<AdAdapter, Set<String>> entry = iterator.next();
         if (adapter == entry.getKey()) {
            keys.addAll(entry.getValue());
         }
      }

      return keys;
   }

   public final void addAdapterKey(@NonNull AdAdapter adapter, @NonNull String key) {
      Preconditions.checkNotNull(key);
      Preconditions.checkNotNull(adapter);
      // put overwrites any earlier adapter for this key, so in this map a key belongs to exactly
      // one adapter.
      this.adapterByName.put(key, adapter);
      HashMap<AdAdapter, Set<String>> keySets = this.adapterKeySets;
      Iterator<Map.Entry<AdAdapter, Set<String>>> iterator = keySets.entrySet().iterator();

      // Take the key away from the first other adapter that still holds it
      while(iterator.hasNext()) {
         Map.Entry<AdAdapter, Set<String>> entry = iterator.next();
         // Skips the adapter that is receiving the key, and any adapter that does not hold the
         // key.
         if (entry.getKey().equals(adapter) || !entry.getValue().contains(key)) {
            continue;
         }

         entry.getValue().remove(key);
         if (entry.getValue().isEmpty()) {
            // Removing through the iterator is required here, because removing through the map
            // during the loop would throw ConcurrentModificationException.
            iterator.remove();
         }
         // As long as keys are added only through this method, a key sits in at most one other
         // set, so a single removal is enough.
         break;
      }

      // Example: after addAdapterKey(A, "k") then addAdapterKey(B, "k"), adapterByName maps "k" to
      // B. A's set loses "k", and A is dropped if that set is now empty. B's set gains "k".
      Set<String> adapterKeys = keySets.get(adapter);
      if (adapterKeys == null) {
         adapterKeys = new HashSet<>();
         keySets.put(adapter, adapterKeys);
      }

      adapterKeys.add(key);
   }

   /**
    * A reward is stored only when both currencyName and amount are non-null. If either is null,
    * the key's reward is removed. Example: ("k", "coins", "10") stores a success reward of 10
    * coins. An amount of "abc" or "-5" is only logged.
    */
   public final void setReward(@NonNull String key, @Nullable String currencyName, @Nullable String amount) {
      Preconditions.checkNotNull(key);
      TreeMap<String, MoPubReward> rewards = this.rewardByKey;
      if (currencyName != null && amount != null) {
         int parsedAmount;
         try {
            parsedAmount = Integer.parseInt(amount);
         } catch (NumberFormatException e) {
            MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, String.format(Locale.US, "Currency amount must be an integer: %s", amount));
            // Returns early, so any reward already stored for the key stays in place.
            return;
         }

         // A negative amount is logged and neither put nor removed, so the previous reward for the
         // key is kept.
         if (parsedAmount < 0) {
            MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, String.format(Locale.US, "Currency amount cannot be negative: %s", amount));
         } else {
            MoPubReward reward = MoPubReward.success(currencyName, parsedAmount);
            rewards.put(key, reward);
         }
      } else {
         this.rewardByKey.remove(key);
      }

   }
}
