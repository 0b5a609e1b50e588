/*
 * Holds option sets for camera controls and answers whether a given control value is accepted.
 * isAllowed picks a collection by the value's runtime class. Some control types accept every
 * constant of their enum. Others accept only values present in one of this object's sets. Any
 * other type is rejected.
 */
package app.core;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.AudioCodec;
import com.otaliastudios.cameraview.controls.Control;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.controls.VideoCodec;
import com.otaliastudios.cameraview.controls.WhiteBalance;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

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

   /**
    * Matches on the exact runtime class with equals, not instanceof. Example: a Facing value
    * returns true only if sideOptions holds it, so an empty sideOptions rejects every Facing,
    * while any Audio value always returns true because the list holds all Audio constants.
    */
   public final boolean isAllowed(@NonNull Control control) {
      Class<?> type = control.getClass();
      Collection<?> supported;
      if (type.equals(Audio.class)) {
         supported = Arrays.asList(Audio.values());
      } else if (type.equals(Facing.class)) {
         // The read-only wrapper keeps the lookup from changing the set while still reading its
         // current contents.
         supported = Collections.unmodifiableSet(this.sideOptions);
      } else if (type.equals(Flash.class)) {
         supported = Collections.unmodifiableSet(this.lightOptions);
      } else if (type.equals(PatternMode.class)) {
         supported = Arrays.asList(PatternMode.values());
      } else if (type.equals(Hdr.class)) {
         supported = Collections.unmodifiableSet(this.rangeOptions);
      } else if (type.equals(Mode.class)) {
         supported = Arrays.asList(Mode.values());
      } else if (type.equals(Preview.class)) {
         supported = Arrays.asList(Preview.values());
      } else if (type.equals(VideoCodec.class)) {
         supported = Arrays.asList(VideoCodec.values());
      } else if (type.equals(WhiteBalance.class)) {
         supported = Collections.unmodifiableSet(this.balanceOptions);
      } else if (type.equals(Engine.class)) {
         supported = Arrays.asList(Engine.values());
      } else if (type.equals(AudioCodec.class)) {
         supported = Arrays.asList(AudioCodec.values());
      } else if (type.equals(PictureFormat.class)) {
         supported = Collections.unmodifiableSet(this.outputOptions);
      } else {
         // Control types not listed above fall through to an empty list, so isAllowed returns
         // false for them.
         supported = Collections.emptyList();
      }

      return supported.contains(control);
   }
}
