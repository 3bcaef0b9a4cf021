/*
 * Draws a drawable into a target rectangle, either at once or growing from the rectangle's center
 * under one of several zoom effects chosen by effect. A caller sets effect, duration, startTime
 * and the other options, then calls draw with the current time on each frame. Each effect derives
 * a scale factor from the elapsed time, builds scaledRect around targetRect's center and hands it
 * to drawRotated, which applies the quarter-turn rotation and draws. Once an effect's time window
 * has passed, it draws at targetRect itself. The spring effect reads its values through
 * EasingLookup, which fills a static cache shared by every instance.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ZoomDrawableAnimator {

   /**
    * Supplies springZoomIn's scale values, memoized per 16 ms frame in cache.
    */
   public static final EasingLookup companion = new EasingLookup(null);
   public static final int bucketSize;
   /**
    * Maps a frame index to a spring value; static, so every animator reads and fills the same
    * entries.
    */
   public static LinkedHashMap cache;
   public static SpringInterpolator spring;
   public AnimationEffect effect;
   public Drawable drawable;
   public RectF targetRect;
   /**
    * drawRotated multiplies this by 90, so 3 turns the drawable 270 degrees about the rectangle's
    * center.
    */
   public int quarterTurns;
   public Paint paint;
   /**
    * Reused on every draw to hold the rounded integer bounds passed to the drawable.
    */
   public final Rect scratchRect;
   /**
    * Reused by every zoom effect to hold the bounds for the current scale.
    */
   public final RectF scaledRect;
   /**
    * Read only by rotateEmphasizedZoomIn after its zoom ends, where it cancels the continuing
    * spin.
    */
   public boolean keepUpright;
   /**
    * A fraction of the effective duration, read only by zoomIn.
    */
   public float startThreshold;
   /**
    * Zero or negative makes the zoom effects use 1000; springZoomIn ignores it and always runs for
    * 1500.
    */
   public long duration;
   public long startTime;

   static {
      bucketSize = 8;
      cache = new LinkedHashMap<>();
      spring = new SpringInterpolator(60, 0.63F);
   }

   /**
    * The effect starts as None, so the drawable is drawn unscaled until setEffect is called.
    */
   public ZoomDrawableAnimator(Drawable drawable, RectF targetRect, Paint paint) {
      this.scratchRect = new Rect();
      this.scaledRect = new RectF();
      this.drawable = drawable;
      this.targetRect = targetRect;
      this.paint = paint;
      this.effect = AnimationEffect.None;
   }

   public static final SpringInterpolator getSpring() {
      return spring;
   }

   public static final LinkedHashMap getCache() {
      return cache;
   }

   /**
    * time shares startTime's clock and nothing is drawn before startTime; with startTime 500 and
    * time 800, the effect sees 300.
    */
   public final void draw(Canvas canvas, long time) {
      if (time >= this.startTime) {
         time -= this.startTime;
         switch (this.effect) {
            case None:
               this.drawTarget(canvas, time);
               break;
            case ZoomIn:
               this.zoomIn(canvas, time);
               break;
            case EmphasizedZoomIn:
               this.emphasizedZoomIn(canvas, time);
               break;
            case RotateEmphasizedZoomIn:
               this.rotateEmphasizedZoomIn(canvas, time);
               break;
            case SpringZoomIn:
               this.springZoomIn(canvas, time);
               break;
            // Any effect constant without a branch above ends here and throws.
            default:
               throw new NoWhenBranchMatchedException();
         }
      }

   }

   /**
    * The save and restore in finally keep the rotation from leaking into later canvas drawing,
    * even if drawing throws. When no copy is made, the color filter is set on this.drawable
    * itself.
    */
   public final void drawRotated(Canvas canvas, RectF rect, Paint paint) {
      float rotation = (float)this.quarterTurns * 90.0F;
      float centerX = rect.centerX();
      float centerY = rect.centerY();
      int restoreCount = canvas.save();
      canvas.rotate(rotation, centerX, centerY);

      try {
         Drawable drawable;
         // Up to API 28 a mutated copy is drawn; if copying fails the original is used.
         if (Build.VERSION.SDK_INT <= 28) {
            Object copy;
            try {
               Drawable.ConstantState constantState = this.drawable.getConstantState();
               copy = wza.b(constantState.newDrawable().mutate());
            } catch (Throwable e) {
               copy = wza.b(Failures.create(e));
            }

            drawable = (Drawable)(wza.g(copy) ? this.drawable : copy);
         } else {
            drawable = this.drawable;
         }

         // Each edge is rounded to the nearest integer, e.g. 10.4..20.6 becomes 10..21.
         rect.round(this.scratchRect);
         drawable.setBounds(this.scratchRect);
         drawable.setColorFilter(paint.getColorFilter());
         drawable.draw(canvas);
      } finally {
         canvas.restoreToCount(restoreCount);
      }

   }

   /**
    * The easing input is time over the effective duration; with duration 0, time 250 gives 0.25.
    */
   public final void emphasizedZoomIn(Canvas canvas, long time) {
      long configuredDuration = this.duration;
      float effectiveDuration;
      if (configuredDuration > 0L) {
         effectiveDuration = (float)configuredDuration;
      } else {
         effectiveDuration = 1000.0F;
      }

      float durationFloat = effectiveDuration;
      if ((float)time <= durationFloat) {
         float scale = InterpolatorHolder.INSTANCE.interpolate((float)time / durationFloat);
         // Keeps the center and scales both sides, e.g. scale 0.5 on a 200x100 target gives a
         // 100x50 rectangle at the same center.
         this.scaledRect.set(this.targetRect.centerX() - this.targetRect.width() / 2.0F * scale, this.targetRect.centerY() - this.targetRect.height() / 2.0F * scale, this.targetRect.centerX() + this.targetRect.width() / 2.0F * scale, this.targetRect.centerY() + this.targetRect.height() / 2.0F * scale);
         this.drawRotated(canvas, this.scaledRect, this.paint);
      } else {
         this.drawTarget(canvas, time);
      }

   }

   public final void drawTarget(Canvas canvas, long time) {
      this.drawRotated(canvas, this.targetRect, this.paint);
   }

   /**
    * This outer rotation about targetRect's center is combined with drawRotated's own quarter-turn
    * rotation; restoring in finally undoes both.
    */
   public final void rotateEmphasizedZoomIn(Canvas canvas, long time) {
      int restoreCount = canvas.save();

      try {
         long configuredDuration = this.duration;
         float effectiveDuration;
         if (configuredDuration > 0L) {
            effectiveDuration = (float)configuredDuration;
         } else {
            effectiveDuration = 1000.0F;
         }

         float durationFloat = effectiveDuration;
         // one full turn every 4410 ms, counted from the end of the zoom
         float spin = 360.0F * ((float)time - durationFloat) / (float)4410;
         if ((float)time <= durationFloat) {
            float scale = InterpolatorHolder.INSTANCE.interpolate((float)time / durationFloat);
            this.scaledRect.set(this.targetRect.centerX() - this.targetRect.width() / 2.0F * scale, this.targetRect.centerY() - this.targetRect.height() / 2.0F * scale, this.targetRect.centerX() + this.targetRect.width() / 2.0F * scale, this.targetRect.centerY() + this.targetRect.height() / 2.0F * scale);
            // spin is negative during the zoom. With a 1000 ms duration it is about -81.6 degrees
            // at time 0 and reaches 0 when the zoom ends.
            float targetRotation = 180.0F * scale + spin;
            canvas.rotate(targetRotation, this.targetRect.centerX(), this.targetRect.centerY());
            this.drawRotated(canvas, this.scaledRect, this.paint);
         } else {
            // After the zoom the spin keeps growing: 4410 ms past the end it has made one full
            // turn, unless keepUpright holds it at 0.
            float targetRotation = this.keepUpright ? 0.0F : spin;
            canvas.rotate(targetRotation, this.targetRect.centerX(), this.targetRect.centerY());
            this.drawRotated(canvas, this.targetRect, this.paint);
         }
      } finally {
         canvas.restoreToCount(restoreCount);
      }

   }

   /**
    * Uses a fixed 1500 ms window instead of duration, taking its scale from the shared spring
    * cache.
    */
   public final void springZoomIn(Canvas canvas, long time) {
      if (time <= (long)1500) {
         float scale = companion.valueAt(time);
         this.scaledRect.set(this.targetRect.centerX() - this.targetRect.width() / 2.0F * scale, this.targetRect.centerY() - this.targetRect.height() / 2.0F * scale, this.targetRect.centerX() + this.targetRect.width() / 2.0F * scale, this.targetRect.centerY() + this.targetRect.height() / 2.0F * scale);
         this.drawRotated(canvas, this.scaledRect, this.paint);
      } else {
         this.drawTarget(canvas, time);
      }

   }

   public final void zoomIn(Canvas canvas, long time) {
      long configuredDuration = this.duration;
      float effectiveDuration;
      if (configuredDuration > 0L) {
         effectiveDuration = (float)configuredDuration;
      } else {
         effectiveDuration = 1000.0F;
      }

      float maxTime = effectiveDuration;
      // With startThreshold 0.2 and a 1000 ms duration, nothing is drawn before 200 ms. The image
      // then appears already at about 0.095 scale. A threshold above 1 also holds back the final
      // image until that fraction of the duration has passed.
      if ((float)time / maxTime < this.startThreshold) {
         return;
      }

      if ((float)time <= maxTime) {
         // Spans maxTime. Scale is 0 at 0 ms, 0.5 at half of maxTime and 1 at maxTime, along a
         // cosine ease.
         float scale = ((float)Math.cos(((float)time - maxTime) / maxTime * 3.1415927F) + 1.0F) / 2.0F;
         this.scaledRect.set(this.targetRect.centerX() - this.targetRect.width() / 2.0F * scale, this.targetRect.centerY() - this.targetRect.height() / 2.0F * scale, this.targetRect.centerX() + this.targetRect.width() / 2.0F * scale, this.targetRect.centerY() + this.targetRect.height() / 2.0F * scale);
         this.drawRotated(canvas, this.scaledRect, this.paint);
      } else {
         this.drawTarget(canvas, time);
      }

   }

   public final void setEffect(AnimationEffect effect) {
      this.effect = effect;
   }

   public final void setDuration(long duration) {
      this.duration = duration;
   }

   public final void setQuarterTurns(int quarterTurns) {
      this.quarterTurns = quarterTurns;
   }

   public final void setPaint(Paint paint) {
      this.paint = paint;
   }

   public final void setStartThreshold(float startThreshold) {
      this.startThreshold = startThreshold;
   }

   /**
    * draw subtracts this from every time it is given, so the effects see time measured from here.
    */
   public final void setStartTime(long startTime) {
      this.startTime = startTime;
   }

   /**
    * Holds no state of its own; every call goes through the outer class's static cache and spring.
    */
   public static final class EasingLookup {
      public EasingLookup() {
      }

      public EasingLookup(DefaultConstructorMarker marker) {
         this();
      }

      // Spring values are computed once per 16 ms frame and cached.
      public final float valueAt(long time) {
         // Integer division, so 0 to 15 ms map to frame 0 and 40 ms to frame 2. The scale
         // therefore changes in 16 ms steps, and springZoomIn's 1500 ms window uses frames 0 to
         // 93.
         int frame = (int)(time / 16L);
         if (ZoomDrawableAnimator.getCache().containsKey(frame)) {
            Object cached = ZoomDrawableAnimator.getCache().get(frame);
            // Keys are boxed Integer frames and values boxed Float, read back through Number.
            return ((Number)cached).floatValue();
         }

         float value = ZoomDrawableAnimator.getSpring().interpolate(frame);
         ZoomDrawableAnimator.getCache().put(frame, value);
         return value;
      }
   }
}
