/*
 * A drawing surface where finger strokes are smoothed into quadratic curves and painted onto an
 * offscreen bitmap, which onDraw copies to the screen. onSizeChanged must run before any touch or
 * draw, because it creates that bitmap and its canvas and fills them with the background color.
 * Each resize replaces the bitmap, losing earlier strokes. getBitmap returns the current drawing.
 */
package id.melsano.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import id.melsano.R;

public final class CanvasView extends View
{
   public final int backgroundColor;
   public Path path;
   public final Paint paint;
   public final int strokeColor;
   public float previousX;
   public Bitmap extraBitmap;
   public Canvas extraCanvas;
   public float previousY;
   public float lastY;
   public final int touchSlop;
   public float lastX;
   public CanvasView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      // From API 23 the overload taking a theme is used; older versions fall back to the
      // single-argument call.
      this.backgroundColor = (Build.VERSION.SDK_INT >= 23) ? this.getResources().getColor(R.color.snow, null) : this.getResources().getColor(R.color.snow);
      this.strokeColor = (Build.VERSION.SDK_INT >= 23) ? this.getResources().getColor(R.color.charcoal, null) : this.getResources().getColor(R.color.charcoal);
      Paint paint = new Paint();
      paint.setColor(strokeColor);
      paint.setAntiAlias(true);
      paint.setDither(true);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeCap(Paint.Cap.ROUND);
      paint.setStrokeWidth(12.0f);
      this.paint = paint;
      this.path = new Path();
      ViewConfiguration vc = ViewConfiguration.get(context);
      // Moves smaller than this distance on both axes add no curve segment, which filters out
      // jitter.
      this.touchSlop = vc.getScaledTouchSlop();
   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // extraBitmap is null until onSizeChanged has run.
      canvas.drawBitmap(extraBitmap, 0.0F, 0.0F, null);
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      // A null event gives zero coordinates and no action, so no branch runs.
      lastX = (event!=null) ? event.getX() : 0.0F;
      lastY = (event!=null) ? event.getY() : 0.0F;
      Integer motionEvent = (event!=null) ? event.getAction() : null;
      // 0 = ACTION_DOWN, 2 = ACTION_MOVE, 1 = ACTION_UP
      if((motionEvent!=null) && (motionEvent == 0)) {
         path.reset();
         path.moveTo(lastX, lastY);
         previousX = lastX;
         previousY = lastY;
      } else if((motionEvent!=null) && (motionEvent == 2)) {
         float dx = Math.abs(lastX - previousX);
         float dy = Math.abs(lastY - previousY);
         if(dx >= touchSlop || dy >= touchSlop) {
            // The control point is the previous point and the end is the midpoint, so segments
            // join smoothly, e.g. previous (10,10) and current (30,20) end at (20,15).
            path.quadTo(previousX, previousY, (lastX + previousX) / 2, (lastY + previousY) / 2);
            previousX = lastX;
            previousY = lastY;
            Canvas canvas = extraCanvas;
            // The whole path of the current stroke is redrawn onto the bitmap each time.
            canvas.drawPath(path, paint);
         }

         invalidate();
      } else if((motionEvent!=null) && (motionEvent == 1)) {
         // The finished stroke stays on the bitmap, so the next stroke starts from an empty path.
         path.reset();
      }

      // Returning true keeps the move and up events of the gesture coming to this view.
      return true;
   }

   public final Bitmap getBitmap() {
      return extraBitmap;
   }

   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      if(extraBitmap!=null) {
         // Recycling releases the old pixels before the bitmap is replaced.
         extraBitmap.recycle();
      }
      Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
      extraBitmap = bitmap;
      bitmap = extraBitmap;
      Canvas canvas = new Canvas(bitmap);
      extraCanvas = canvas;
      canvas = extraCanvas;
      canvas.drawColor(backgroundColor);
   }
}
