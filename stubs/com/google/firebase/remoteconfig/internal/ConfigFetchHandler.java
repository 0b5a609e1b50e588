// Stand-in for Firebase Remote Config's internal ConfigFetchHandler (no registry serves the app's Firebase config SDK): a fetch never reaches a server, so each fetch step completes with no new configuration.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;

public class ConfigFetchHandler {

    /** The answer of a fetch: here always "nothing newer on the server". */
    public static class FetchResponse {
        private final Date fetchTime;

        FetchResponse(Date fetchTime) {
            this.fetchTime = fetchTime;
        }

        public Date getFetchTime() {
            return fetchTime;
        }

        public ConfigContainer getFetchedConfigs() {
            return null;
        }
    }

    /** The fetch step after the installation id and token are known. */
    public static Task<FetchResponse> a(ConfigFetchHandler handler, Task<?> installationIdTask, Task<?> installationTokenTask, Date fetchTime, Task<?> task) {
        return Tasks.forResult(new FetchResponse(fetchTime));
    }

    /** The fetch step that checks the cached configuration against the minimum fetch interval. */
    public static Task<FetchResponse> b(ConfigFetchHandler handler, long minimumFetchIntervalInSeconds, Task<?> task) {
        return Tasks.forResult(new FetchResponse(new Date()));
    }

    /** The step that records the fetch's outcome. */
    public static Task<FetchResponse> c(ConfigFetchHandler handler, Date fetchTime, Task<?> task) {
        return Tasks.forResult(new FetchResponse(fetchTime));
    }
}
