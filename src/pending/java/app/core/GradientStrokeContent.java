/*
 * Draws one animated path filled with a linear or radial gradient. The constructor turns the fill
 * data into animations for stop colours, opacity and the start and end points, plus blur and drop
 * shadow when the layer has those effects. Each animation is registered with the layer and with
 * this object as listener, so any change invalidates the owner. setContents gathers the path
 * contents, and draw merges them under the matrix, takes a shader from a cache keyed by quantized
 * animation progress, applies filters and alpha, and paints. addValueCallback swaps in
 * caller-supplied values by key.
 */
package app.core;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class GradientStrokeContent implements DrawingContent, BaseAnimation.AnimationListener, KeyPathElement {
    /**
     * Quantization steps for cache keys: the composition duration divided by 32, truncated. A
     * duration of 3200 gives 100 steps. A duration below 32 gives 0, so every key is 17 and each
     * cache holds one shader.
     */
    public final int cacheSteps;
    public final boolean hidden;

    public final BaseAnimation<GradientColor, GradientColor> gradientColorAnimation;

    public final OpacityAnimation opacityAnimation;

    @Nullable
    public BaseAnimation<Float, Float> blurAnimation;

    public final PointKeyframeAnimation startPointAnimation;
    public final PointKeyframeAnimation endPointAnimation;

    public final Owner2 lottieDrawable;
    /**
     * Radial shaders keyed by computeGradientHash; linearGradientCache below works the same way.
     */
    public final LongSparseCache<RadialGradient> radialGradientCache = new LongSparseCache<>();
    public final BaseLayer drawable;

    @Nullable
    public KeyframeAnimation strokeColorAnimation;

    @Nullable
    public KeyframeAnimation colorFilterAnimation;

    /**
     * A value of 1 selects a linear gradient; any other value draws a radial one.
     */
    public final int gradientType;
    public final LongSparseCache<LinearGradient> linearGradientCache = new LongSparseCache();
    public final Path path = new Path();
    public final AntiAliasPaint paint = new AntiAliasPaint(1);

    public final RectF bounds = new RectF();
    /**
     * The last blur radius applied, compared in draw so a BlurMaskFilter is only rebuilt when the
     * radius changes.
     */
    public float lastBlurRadius = 0.0f;

    @NonNull
    public final String name;
    /**
     * PathContent entries whose paths are merged on every draw and bounds query.
     */
    public final ArrayList contents = new ArrayList();

    @Nullable
    public DropShadowAnimation dropShadowAnimation;

    public GradientStrokeContent(Owner2 owner, BaseLayer baseLayer, GradientFillData fillData) {
        this.drawable = baseLayer;
        this.name = fillData.name;
        this.hidden = fillData.hidden;
        this.lottieDrawable = owner;
        this.gradientType = fillData.gradientType;
        this.path.setFillType(fillData.fillType);
        this.cacheSteps = (int) (owner.composition.getDuration() / 32.0f);
        BaseAnimation<GradientColor, GradientColor> colorAnimation = fillData.gradientColor.createAnimation();
        this.gradientColorAnimation = colorAnimation;
        // Each animation gets this object as listener and is added to the layer, which advances
        // its progress.
        colorAnimation.addUpdateListener(this);
        baseLayer.addAnimation(colorAnimation);
        BaseAnimation opacity = fillData.opacity.createAnimation();
        this.opacityAnimation = (OpacityAnimation) opacity;
        opacity.addUpdateListener(this);
        baseLayer.addAnimation(opacity);
        BaseAnimation<PointF, PointF> startPoint = fillData.startPoint.createAnimation();
        this.startPointAnimation = (PointKeyframeAnimation) startPoint;
        startPoint.addUpdateListener(this);
        baseLayer.addAnimation(startPoint);
        BaseAnimation<PointF, PointF> endPoint = fillData.endPoint.createAnimation();
        this.endPointAnimation = (PointKeyframeAnimation) endPoint;
        endPoint.addUpdateListener(this);
        baseLayer.addAnimation(endPoint);
        // Blur stays null unless the layer has a blur effect or a blur callback is added later
        // through addValueCallback.
        if (baseLayer.getBlurEffect() != null) {
            BaseAnimation<Float, Float> blur = ((AnimatableFloat) baseLayer.getBlurEffect().blurEffect).createAnimation();
            this.blurAnimation = blur;
            blur.addUpdateListener(this);
            this.drawable.addAnimation(this.blurAnimation);
        }
        if (baseLayer.getDropShadowEffect() != null) {
            this.dropShadowAnimation = new DropShadowAnimation(this, this.drawable, baseLayer.getDropShadowEffect());
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        // Shares the path field with draw, and both reset it before use.
        this.path.reset();
        for (int i = 0; i < this.contents.size(); i++) {
            this.path.addPath(((PathContent) this.contents.get(i)).getPath(), matrix);
        }
        this.path.computeBounds(rectF, false);
        // Grows the bounds by one pixel on each side; for example (0,0,10,10) becomes
        // (-1,-1,11,11).
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        if (!this.hidden) {
            this.path.reset();
            for (int i = 0; i < this.contents.size(); i++) {
                this.path.addPath(((PathContent) this.contents.get(i)).getPath(), matrix);
            }
            this.path.computeBounds(this.bounds, false);
            BaseAnimation<GradientColor, GradientColor> colorAnimation = this.gradientColorAnimation;
            BaseAnimation endAnimation = this.endPointAnimation;
            BaseAnimation startAnimation = this.startPointAnimation;
            Shader shader = null;
            // Both branches look up the cache first and only build a shader on a miss. The key
            // ignores the matrix, which is applied after the lookup.
            if (this.gradientType != 1) {
                int gradientHash = computeGradientHash();
                LongSparseCache<RadialGradient> radialCache = this.radialGradientCache;
                shader = radialCache.get(gradientHash, null);
                if (shader == null) {
                    PointF startPoint = (PointF) startAnimation.getValue();
                    PointF endPoint = (PointF) endAnimation.getValue();
                    GradientColor gradientColor = colorAnimation.getValue();
                    int[] colors = resolveStopColors(gradientColor.ints);
                    float[] positions = gradientColor.floats;
                    float x = startPoint.x;
                    float y = startPoint.y;
                    // The radius is the distance from start to end; a start of (0,0) and end of
                    // (3,4) gives 5. A zero radius is raised to 0.001 because RadialGradient
                    // rejects a radius of zero or less.
                    float radius = (float) Math.hypot(endPoint.x - x, endPoint.y - y);
                    if (radius <= 0.0f) {
                        radius = 0.001f;
                    }
                    RadialGradient radialGradient = new RadialGradient(x, y, radius, colors, positions, Shader.TileMode.CLAMP);
                    radialCache.put(gradientHash, radialGradient);
                    shader = radialGradient;
                }
            } else {
                int gradientHash = computeGradientHash();
                LongSparseCache<LinearGradient> linearCache = this.linearGradientCache;
                shader = linearCache.get(gradientHash, null);
                if (shader == null) {
                    PointF startPoint = (PointF) startAnimation.getValue();
                    PointF endPoint = (PointF) endAnimation.getValue();
                    GradientColor gradientColor = colorAnimation.getValue();
                    LinearGradient linearGradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, resolveStopColors(gradientColor.ints), gradientColor.floats, Shader.TileMode.CLAMP);
                    linearCache.put(gradientHash, linearGradient);
                    shader = linearGradient;
                }
            }
            // The cached shader gets the current matrix each frame, which maps the untransformed
            // gradient points the same way the path was mapped.
            shader.setLocalMatrix(matrix);
            AntiAliasPaint fillPaint = this.paint;
            fillPaint.setShader(shader);
            KeyframeAnimation colorFilter = this.colorFilterAnimation;
            if (colorFilter != null) {
                fillPaint.setColorFilter((ColorFilter) colorFilter.getValue());
            }
            BaseAnimation<Float, Float> blur = this.blurAnimation;
            if (blur != null) {
                float floatValue = blur.getValue().floatValue();
                // A radius of 0 removes the mask. A changed non-zero radius builds a new filter,
                // and an unchanged one keeps the paint's filter.
                if (floatValue == 0.0f) {
                    fillPaint.setMaskFilter(null);
                } else if (floatValue != this.lastBlurRadius) {
                    fillPaint.setMaskFilter(new BlurMaskFilter(floatValue, BlurMaskFilter.Blur.NORMAL));
                }
                this.lastBlurRadius = floatValue;
            }
            DropShadowAnimation dropShadow = this.dropShadowAnimation;
            if (dropShadow != null) {
                dropShadow.applyTo(fillPaint);
            }
            PointF sharedPoint = MiscUtils.sharedPoint;
            // Alpha is parentAlpha/255 × opacity (0 to 100)/100 × 255, clamped to 0–255. For
            // example, parentAlpha 255 with opacity 50 gives 127.5, which truncates to 127.
            fillPaint.setAlpha(Math.max(0, Math.min(255, (int) ((((((float) parentAlpha) / 255.0f) * ((float) ((Integer) this.opacityAnimation.getValue()).intValue())) / 100.0f) * 255.0f))));
            canvas.drawPath(this.path, fillPaint);
            Trace.endSection();
        }
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only the contents after this one are used, and only PathContent entries, appended to the
        // list.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = contentsAfter.get(i);
            if (content instanceof PathContent) {
                this.contents.add((PathContent) content);
            }
        }
    }

    @Override
    public final void addValueCallback(@Nullable LottieValueCallback lottieValueCallback, Object obj) {
        // Keys are compared by identity, so callers must pass the ShapeDefaults constant objects
        // themselves.
        if (obj == ShapeDefaults.INTEGER_FOUR) {
            this.opacityAnimation.setValueCallback(lottieValueCallback);
        } else if (obj == ShapeDefaults.defaultColorFilter) {
            KeyframeAnimation oldColorFilter = this.colorFilterAnimation;
            BaseLayer layer = this.drawable;
            // The old override animation leaves the layer first. A null callback just removes the
            // override.
            if (oldColorFilter != null) {
                layer.removeAnimation(oldColorFilter);
            }
            if (lottieValueCallback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            KeyframeAnimation newColorFilter = new KeyframeAnimation(lottieValueCallback, null);
            this.colorFilterAnimation = newColorFilter;
            newColorFilter.addUpdateListener(this);
            layer.addAnimation(this.colorFilterAnimation);
        } else if (obj == ShapeDefaults.EMPTY_INTEGER_ARRAY) {
            KeyframeAnimation oldStrokeColor = this.strokeColorAnimation;
            BaseLayer layer = this.drawable;
            if (oldStrokeColor != null) {
                layer.removeAnimation(oldStrokeColor);
            }
            if (lottieValueCallback == null) {
                this.strokeColorAnimation = null;
                return;
            }
            // The caches are cleared because their keys do not include override colours, so cached
            // shaders would keep the old stops.
            this.linearGradientCache.clear();
            this.radialGradientCache.clear();
            KeyframeAnimation newStrokeColor = new KeyframeAnimation(lottieValueCallback, null);
            this.strokeColorAnimation = newStrokeColor;
            newStrokeColor.addUpdateListener(this);
            layer.addAnimation(this.strokeColorAnimation);
        } else if (obj == ShapeDefaults.FLOAT_17) {
            BaseAnimation<Float, Float> blur = this.blurAnimation;
            // An existing blur animation keeps running with the new callback; otherwise a new one
            // is created and registered.
            if (blur != null) {
                blur.setValueCallback(lottieValueCallback);
                return;
            }
            KeyframeAnimation newBlur = new KeyframeAnimation(lottieValueCallback, null);
            this.blurAnimation = newBlur;
            newBlur.addUpdateListener(this);
            this.drawable.addAnimation(this.blurAnimation);
        } else if (obj == ShapeDefaults.INTEGER_FIVE && this.dropShadowAnimation != null) {
            this.dropShadowAnimation.colorAnimation.setValueCallback(lottieValueCallback);
        } else if (obj == ShapeDefaults.DEFAULT_FLOAT_15 && this.dropShadowAnimation != null) {
            this.dropShadowAnimation.setOpacityCallback(lottieValueCallback);
        } else if (obj == ShapeDefaults.DEFAULT_FLOAT_16 && this.dropShadowAnimation != null) {
            this.dropShadowAnimation.directionAnimation.setValueCallback(lottieValueCallback);
        } else if (obj == ShapeDefaults.DEFAULT_FLOAT_17 && this.dropShadowAnimation != null) {
            this.dropShadowAnimation.distanceAnimation.setValueCallback(lottieValueCallback);
        } else if (obj == ShapeDefaults.FLOAT_18 && this.dropShadowAnimation != null) {
            this.dropShadowAnimation.radiusAnimation.setValueCallback(lottieValueCallback);
        }
    }

    /**
     * With an override present, equal lengths overwrite the passed array in place, and different
     * lengths build a new one. For example, three stops with a three-colour override are
     * overwritten, while a two-colour override returns a new int[2].
     */
    public final int[] resolveStopColors(int[] colors) {
        KeyframeAnimation overrideAnimation = this.strokeColorAnimation;
        if (overrideAnimation != null) {
            Integer[] overrideColors = (Integer[]) overrideAnimation.getValue();
            if (colors.length == overrideColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = overrideColors[i].intValue();
                }
            } else {
                colors = new int[overrideColors.length];
                for (int i = 0; i < overrideColors.length; i++) {
                    colors[i] = overrideColors[i].intValue();
                }
            }
        }
        return colors;
    }

    // Shader cache key built from the quantized progress of the point and color animations.
    public final int computeGradientHash() {
        float startProgress = this.startPointAnimation.progress;
        int steps = this.cacheSteps;
        int startRound = Math.round(startProgress * ((float) steps));
        int endRound = Math.round(this.endPointAnimation.progress * ((float) steps));
        int colorRound = Math.round(this.gradientColorAnimation.progress * ((float) steps));
        int hash = 17;
        if (startRound != 0) {
            hash = startRound * 527;
        }
        if (endRound != 0) {
            hash = hash * 31 * endRound;
        }
        return colorRound != 0 ? hash * 31 * colorRound : hash;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        // Key-path matching is left to the shared utility, with this object as the matched
        // content.
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void onValueChanged() {
        // Any registered animation change invalidates the owner, so the next frame redraws with
        // the new values.
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
