/*
 * Applies a bitmap transformation to a drawable resource: the drawable is converted to a bitmap,
 * that bitmap is transformed, and the result is wrapped back as a drawable resource. When
 * conversion fails, isRequired chooses between throwing and returning the input untouched.
 * Equality, hashing and the cache digest depend only on the wrapped bitmap transformation.
 */
package app.core;

import com.bumptech.glide.load.resource.bitmap.BitmapDrawableResource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class DrawableTransformation implements ImageTransformation<Drawable> {
   public final ImageTransformation<Bitmap> bitmapTransformation;
   public final boolean isRequired;

   public DrawableTransformation(ImageTransformation<Bitmap> bitmapTransformation, boolean isRequired) {
      this.bitmapTransformation = bitmapTransformation;
      this.isRequired = isRequired;
   }

   @Override
   @NonNull
   public final SizedResource transform(@NonNull com.bumptech.glide.c context, @NonNull SizedResource resource, int width, int height) {
      // The bitmap store from the Glide instance supplies bitmaps for the conversion.
      BitmapStore bitmapStore = com.bumptech.glide.a.b(context).a_7;
      Drawable drawable = (Drawable)resource.get();
      BitmapDrawableResource converted = BitmapConverter.toBitmap(bitmapStore, drawable, width, height);
      if (converted == null) {
         if (this.isRequired) {
            StringBuilder message = new StringBuilder("Unable to convert ");
            message.append(drawable);
            message.append(" to a Bitmap");
            IllegalArgumentException error = new IllegalArgumentException(message.toString());
            throw error;
         } else {
            return resource;
         }
      } else {
         SizedResource transformed = this.bitmapTransformation.transform(context, converted, width, height);
         // An unchanged result means the transformation did nothing, so the temporary bitmap from
         // the conversion is recycled and the original drawable resource is returned.
         if (transformed.equals(converted)) {
            transformed.recycle();
            return resource;
         } else {
            Resources resources = context.getResources();
            return new BitmapDrawableResource(resources, transformed);
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      // isRequired is not compared, so two instances that differ only in it are equal and also
      // share a hash code and a digest.
      if (other instanceof DrawableTransformation) {
         DrawableTransformation transformation = (DrawableTransformation)other;
         if (this.bitmapTransformation.equals(transformation.bitmapTransformation)) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final void updateDigest(@NonNull MessageDigest digest) {
      this.bitmapTransformation.updateDigest(digest);
   }

   @Override
   public final int hashCode() {
      return this.bitmapTransformation.hashCode();
   }
}
