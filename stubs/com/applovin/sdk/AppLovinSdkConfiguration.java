// Stand-in for AppLovin MAX (com.applovin), which no registry serves: never shows a real ad.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
