/*
 * Holds an application id together with an optional token, and stores an empty token as null.
 * Serialization goes through a proxy: writeReplace swaps the pair for a SerializedForm holding the
 * same two strings, and that form's readResolve rebuilds the pair through the public constructor,
 * so the null check and the empty-to-null rule run again on load. equals and hashCode use both
 * fields, and two null tokens count as equal.
 */
package app.core;

import com.facebook.internal.Utility;

import kotlin.jvm.internal.Intrinsics;
import java.io.ObjectStreamException;
import java.io.Serializable;

public final class AppIdPair implements Serializable {
    private static final long serialVersionUID = 1;
    public final String applicationId;
    public final String token;

    public AppIdPair(String str, String applicationId) {
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        this.applicationId = applicationId;
        // An empty token becomes null, so ("", "app") and (null, "app") are equal and hash alike.
        this.token = Utility.isNullOrEmpty(str) ? null : str;
    }

    private final Object writeReplace() throws ObjectStreamException {
        return new SerializedForm(this.token, this.applicationId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AppIdPair)) {
            return false;
        }
        Utility utility = Utility.INSTANCE;
        AppIdPair appIdPair = (AppIdPair) obj;
        return Utility.areObjectsEqual(appIdPair.token, this.token) && Utility.areObjectsEqual(appIdPair.applicationId, this.applicationId);
    }

    @Override
    public final int hashCode() {
        String str = this.token;
        // A null token adds 0, so the hash is then just the application id's hash.
        return (str == null ? 0 : str.hashCode()) ^ this.applicationId.hashCode();
    }

    public static final class SerializedForm implements Serializable {
        private static final long serialVersionUID = -2488473066578201069L;
        public final String token;
        public final String appId;

        public SerializedForm(String str, String appId) {
            Intrinsics.checkNotNullParameter(appId, "appId");
            this.token = str;
            this.appId = appId;
        }

        private final Object readResolve() throws ObjectStreamException {
            return new AppIdPair(this.token, this.appId);
        }
    }
}
