/*
 * Immutable value holding a backend status code and how long to wait before the next request, with
 * value equality, hashing and a readable text form.
 */
package app.core;

public final class BackendResponse extends  AbstractBackendResponse {
  public final int status;
  public final long nextRequestWaitMillis;

  public BackendResponse(int status, long nextRequestWaitMillis) {
    // Status 0 is treated as no status and rejected, so every instance that is built holds a
    // nonzero status.
    if (status == 0) {
      throw new NullPointerException("Null status");
    } else {
      this.status = status;
      this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
  }

  @Override
  public int getStatus() {
    return this.status;
  }

  @Override
  public long getNextRequestWaitMillis() {
    return this.nextRequestWaitMillis;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else {
      boolean result;
      // Any AbstractBackendResponse with a matching status and the same wait counts as equal, not
      // only instances of this class.
      if (o instanceof  AbstractBackendResponse) {
         AbstractBackendResponse other = ( AbstractBackendResponse)o;
        if (GeneralHelpers.matches(this.status, other.getStatus()) && this.nextRequestWaitMillis == other.getNextRequestWaitMillis()) {
          result = true;
          return result;
        }
      }

      result = false;
      return result;
    }
  }

  @Override
  public int hashCode() {
    int statusHash = GeneralHelpers.toIndex(this.status);
    // Folds the 64-bit wait into 32 bits by XORing its high and low halves; for 5000 ms the high
    // half is 0, so waitHash is 5000.
    int waitHash = (int)(this.nextRequestWaitMillis ^ this.nextRequestWaitMillis >>> 32);
    return ((statusHash ^ 1000003) * 1000003 ^ waitHash);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("BackendResponse{status=");
    builder.append(Asn1Util.statusToString(this.status));
    builder.append(", nextRequestWaitMillis=");
    builder.append(this.nextRequestWaitMillis);
    builder.append("}");
    return builder.toString();
  }
}
