// Stand-in for a task of AppLovin's bundled player UI (AppLovin is not served): b() runs it.
package com.applovin.exoplayer2.ui;

public abstract class f {
    public abstract void b();
}
