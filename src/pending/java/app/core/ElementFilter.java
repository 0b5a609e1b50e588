package app.core;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

/**
 * Sets of supported option values; isAllowed checks a control against the set kept for its class.
 */
public abstract class ElementFilter {
   public final HashSet tagSetE = new HashSet<>(15);
   public final HashSet balanceOptions = new HashSet<>(5);
   public final HashSet tagSetG = new HashSet<>(4);
   public final HashSet sideOptions = new HashSet<>(2);
   public final HashSet outputOptions = new HashSet<>(2);
   public boolean flagA;
   public boolean flagB;
   public boolean flagC;
   public float scale;
   public float offset;
   public float depth;
   public float weight;
   public final HashSet rangeOptions = new HashSet<>(2);
   public final HashSet tagSetF = new HashSet<>(5);
   public final HashSet tagSetH = new HashSet<>(3);
   public final HashSet tagSetJ = new HashSet<>(2);
   public final HashSet lightOptions = new HashSet<>(4);

   public final boolean isAllowed(@NonNull ControlValue control) {
      Class<?> type = control.getClass();
      Collection<?> supported;
      // The match is on the exact class, so a subclass of a listed type matches none of the
      // branches.
      if (type.equals(CaptureOption.class)) {
         // Types answered with values() always allow every constant; the others allow only what
         // their set holds.
         supported = Arrays.asList(CaptureOption.values());
      } else if (type.equals(SideOption.class)) {
         // Unmodifiable views, so the check cannot change the sets.
         supported = Collections.unmodifiableSet(this.sideOptions);
      } else if (type.equals(LightOption.class)) {
         supported = Collections.unmodifiableSet(this.lightOptions);
      } else if (type.equals(PatternMode.class)) {
         supported = Arrays.asList(PatternMode.values());
      } else if (type.equals(RangeOption.class)) {
         supported = Collections.unmodifiableSet(this.rangeOptions);
      } else if (type.equals(ModeOption.class)) {
         supported = Arrays.asList(ModeOption.values());
      } else if (type.equals(PreviewOption.class)) {
         supported = Arrays.asList(PreviewOption.values());
      } else if (type.equals(StreamOption.class)) {
         supported = Arrays.asList(StreamOption.values());
      } else if (type.equals(BalanceOption.class)) {
         supported = Collections.unmodifiableSet(this.balanceOptions);
      } else if (type.equals(EngineOption.class)) {
         supported = Arrays.asList(EngineOption.values());
      } else if (type.equals(FormatOption.class)) {
         supported = Arrays.asList(FormatOption.values());
      } else if (type.equals(OutputOption.class)) {
         supported = Collections.unmodifiableSet(this.outputOptions);
      } else {
         // Controls of any unlisted type are never allowed.
         supported = Collections.emptyList();
      }

      return supported.contains(control);
   }
}
