/*
 * Holds an ad unit id fixed at construction plus a mutable query id and QueryInfo.
 */
package app.core;

import com.google.android.gms.ads.query.QueryInfo;

public final class AdQueryHolder {
   
   public final String adUnitId;

   public String queryId;

   public QueryInfo queryInfo;

   public AdQueryHolder(String adUnitId) {

      this.adUnitId = adUnitId;

   }

}
