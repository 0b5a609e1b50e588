/*
 * Immutable holder for a block of settings: boolean flags, a level, a set of SmartLoginOption
 * values, nested rule groups, an error classification, JSON extras and four display texts.
 */
package app.core;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import com.facebook.internal.FacebookRequestErrorClassification;
import com.facebook.internal.SmartLoginOption;

public final class PlaybackConfig {
    public final boolean enabled;
    public final String name;
    public final boolean flagB;
    public final int level;
    public final EnumSet<SmartLoginOption> features;
    /**
     * Outer key selects a group, inner key selects a ConfigEntry within it.
     */
    public final Map<String, Map<String, ConfigEntry>> ruleGroups;
    public final boolean flagC;
    public final FacebookRequestErrorClassification sourceInfo;
    public final boolean flagD;
    public final boolean flagE;
    public final JSONArray extras;
    public final String titleText;
    public final String subtitleText;
    public final String footerText;
    public final String helpText;

    // ignoredText and ignoredLabel are accepted but not stored
    public PlaybackConfig(boolean enabled, String name, boolean flagB, int level,
                          EnumSet features, HashMap ruleGroups, boolean flagC, FacebookRequestErrorClassification sourceInfo,
                          String ignoredText, String ignoredLabel, boolean flagD, boolean flagE, JSONArray extras, String titleText,
                          String subtitleText, String footerText, String helpText) {
        // Each argument is stored as given, not copied, so later changes to the caller's EnumSet,
        // HashMap or JSONArray show through. The raw parameter types are unchecked, so wrong
        // element types surface only when read.
        this.enabled = enabled;
        this.name = name;
        this.flagB = flagB;
        this.level = level;
        this.features = features;
        this.ruleGroups = ruleGroups;
        this.flagC = flagC;
        this.sourceInfo = sourceInfo;
        this.flagD = flagD;
        this.flagE = flagE;
        this.extras = extras;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.helpText = helpText;
    }

    /**
     * Key, value and int array, each stored exactly as passed.
     */
    public static final class ConfigEntry {
      public final String key;
      public final String value;
      public final int[] ranges;

      public ConfigEntry(String key, String value, int[] ranges) {
        this.key = key;
        this.value = value;
        this.ranges = ranges;
      }
    }
}
