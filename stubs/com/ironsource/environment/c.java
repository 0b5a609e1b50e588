// Stand-in for the IronSource SDK (com.ironsource), which no registry serves: never loads or shows an ad.
package com.ironsource.environment;

import java.util.concurrent.atomic.AtomicBoolean;

/** Device data collection. */
public class c {
    /** Receives device data by key; a_4 is set while a lookup runs. */
    public abstract static class a {
        public final AtomicBoolean a_4 = new AtomicBoolean(false);

        public abstract void a(String key, Object value);
    }
}
