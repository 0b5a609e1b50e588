/*
 * Immutable value object for one batch of log events with its request times, client info, source
 * and QoS tier. Fields are set once by the full constructor and read through the getters it
 * overrides, and equals, hashCode and toString cover all seven fields, with every object field
 * allowed to be null.
 */
package app.core;

import com.google.android.datatransport.cct.internal.QosTier;
import com.google.android.datatransport.cct.internal.LogEvent;

import androidx.annotation.Nullable;

import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

public final class LogRequest extends LogRequest2 {

    @Nullable
    public final AppSource clientInfo;

    @Nullable
    public final List<LogEvent> logEvents;

    @Nullable
    public final Integer logSource;

    @Nullable
    public final String logSourceName;

    @Nullable
    public final QosTier qosTier;
    /**
     * Both times are compared exactly in equals and folded into hashCode.
     */
    public final long requestTimeMs;
    public final long requestUptimeMs;

    public LogRequest(long requestTimeMs, long requestUptimeMs, @Nullable AppSource clientInfo, @Nullable Integer logSource, @Nullable String logSourceName, @Nullable List<LogEvent> logEvents, @Nullable QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    // Always throws; instances are built with the full constructor.
    public LogRequest() {
        throw null;
    }

    @Override
    @Nullable
    public AppSource getClientInfo() {
        return this.clientInfo;
    }

    @Override
    @Nullable
    public Integer getLogSource() {
        return this.logSource;
    }

    @Override
    @Nullable
    public String getLogSourceName() {
        return this.logSourceName;
    }

    /**
     * The annotation makes the encoder write this list under the field name logEvent rather than a
     * name derived from the getter.
     */
    @Override
    @Encodable.Field(name = "logEvent")
    @Nullable
    public List<LogEvent> getLogEvents() {
        return this.logEvents;
    }

    @Override
    @Nullable
    public QosTier getQosTier() {
        return this.qosTier;
    }

    @Override
    public long getRequestTimeMs() {
        return this.requestTimeMs;
    }

    @Override
    public long getRequestUptimeMs() {
        return this.requestUptimeMs;
    }

    /**
     * Accepts any LogRequest2, not only this class, and reads the other side through its getters,
     * so two implementations holding the same values compare equal. Fields are checked in order,
     * times first, and a null field matches only a null on the other side.
     */
    @Override
    public boolean equals(Object o) {
        boolean z = false;
        if (o == this) {
            return true;
        }
        if (o instanceof LogRequest2) {
            LogRequest2 other = (LogRequest2) o;
            if (this.requestTimeMs == other.getRequestTimeMs() && this.requestUptimeMs == other.getRequestUptimeMs()) {
                AppSource appSource = this.clientInfo;
                if (appSource != null ? appSource.equals(other.getClientInfo()) : other.getClientInfo() == null) {
                    Integer num = this.logSource;
                    if (num != null ? num.equals(other.getLogSource()) : other.getLogSource() == null) {
                        String str = this.logSourceName;
                        if (str != null ? str.equals(other.getLogSourceName()) : other.getLogSourceName() == null) {
                            List<LogEvent> list = this.logEvents;
                            if (list != null ? list.equals(other.getLogEvents()) : other.getLogEvents() == null) {
                                QosTier qosTier = this.qosTier;
                                // Same null rule as the fields above, written with a flag: z turns
                                // true only when both tiers are null or equal.
                                if (qosTier == null) {
                                    if (other.getQosTier() == null) {
                                        z = true;
                                    }
                                } else if (qosTier.equals(other.getQosTier())) {
                                    z = true;
                                }
                                if (z) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Each long is folded to an int by xoring its high and low halves, then each field is xored in
     * and the running value multiplied by 1000003, with null fields adding 0. For example a
     * requestTimeMs of 4294967301, which is 2^32 + 5, folds to 5 ^ 1 = 4.
     */
    @Override
    public int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        int hashCode = (((((1000003 * (((int) (j ^ (j >>> 32))) ^ 1000003)) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ (this.clientInfo == null ? 0 : this.clientInfo.hashCode()))) * 1000003;
        Integer num = this.logSource;
        int hashCode2 = (hashCode ^ (num == null ? 0 : num.hashCode())) * 1000003;
        String str = this.logSourceName;
        int hashCode3 = (hashCode2 ^ (str == null ? 0 : str.hashCode())) * 1000003;
        List<LogEvent> list = this.logEvents;
        int hashCode4 = (hashCode3 ^ (list == null ? 0 : list.hashCode())) * 1000003;
        QosTier qosTier = this.qosTier;
        return hashCode4 ^ (qosTier != null ? qosTier.hashCode() : 0);
    }

    /**
     * Prints every field through its own toString, showing null for missing values.
     */
    @Override
    public String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }
}
