/*
 * Provides a view group whose children carry ScaleLayoutParams, a subclass of
 * ConstraintContainer.LayoutParams that adds scale, rotation, translation, pivot and weight
 * values. During inflation, generateLayoutParams receives the child's XML attributes. The
 * ScaleLayoutParams constructor then reads each attribute that is present in
 * StyleableArrays.LAYOUT_ATTRS into the matching field. generateDefaultLayoutParams yields the
 * same type with only the field defaults. onLayout positions no children.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class AnimatedViewGroup extends ViewGroup {
   public LayoutSpec attributeHelper;

   protected AnimatedViewGroup() {
      super(null);
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
   }

   @Override
   public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
      // Children inflated from XML get ScaleLayoutParams, so their transform attributes are parsed
      // in that constructor.
      return new ScaleLayoutParams(this.getContext(), attrs);
   }

   @Override
   public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
      // Params converted from an existing LayoutParams come back as plain
      // ConstraintContainer.LayoutParams, so none of the ScaleLayoutParams fields exist on them.
      return new ConstraintContainer.LayoutParams(params);
   }

   @Override
   public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
      return new ScaleLayoutParams();
   }

   public static final class ScaleLayoutParams extends ConstraintContainer.LayoutParams {
      /**
       * These defaults apply to any attribute missing from the XML: scale factors start at 1 and
       * every other value starts at 0.
       */
      public float scale = 1.0F;
      public float rotation = 0.0F;
      /**
       * True only when the rotation attribute was present, so an explicit rotation of 0 can be
       * told apart from the default.
       */
      public boolean hasRotation = false;
      public float translationZ = 0.0F;
      public float translationY = 0.0F;
      public float translationX = 0.0F;
      public float scaleX = 1.0F;
      public float scaleY = 1.0F;
      public float weight = 0.0F;
      public float rotationX = 0.0F;
      public float rotationY = 0.0F;
      public float pivotX = 0.0F;
      public float pivotY = 0.0F;

      public ScaleLayoutParams() {
      }

      public ScaleLayoutParams(Context context, AttributeSet attrs) {
         // The superclass parses its own attributes first. The field initializers then run before
         // the loop below overwrites them.
         super(context, attrs);
         TypedArray array = context.obtainStyledAttributes(attrs, StyleableArrays.LAYOUT_ATTRS);
         // getIndexCount counts only the attributes actually set, so the loop visits just those.
         // Each getFloat passes the current field value as its fallback.
         int indexCount = array.getIndexCount();

         // Each attribute is matched by its index within the styleable array
         for(int i = 0; i < indexCount; ++i) {
            int index = array.getIndex(i);
            // Indices without a branch are skipped. For example, an element that sets only index
            // 28 gets rotation and hasRotation set, and every other field keeps its default.
            if (index == 15) {
               this.scale = array.getFloat(index, this.scale);
            } else if (index == 28) {
               this.rotation = array.getFloat(index, this.rotation);
               this.hasRotation = true;
            } else if (index == 23) {
               this.translationY = array.getFloat(index, this.translationY);
            } else if (index == 24) {
               this.translationX = array.getFloat(index, this.translationX);
            } else if (index == 22) {
               this.translationZ = array.getFloat(index, this.translationZ);
            } else if (index == 20) {
               this.scaleX = array.getFloat(index, this.scaleX);
            } else if (index == 21) {
               this.scaleY = array.getFloat(index, this.scaleY);
            } else if (index == 16) {
               this.weight = array.getFloat(index, this.weight);
            } else if (index == 17) {
               this.rotationX = array.getFloat(index, this.rotationX);
            } else if (index == 18) {
               this.rotationY = array.getFloat(index, this.rotationY);
            } else if (index == 19) {
               this.pivotX = array.getFloat(index, this.pivotX);
            } else if (index == 27) {
               this.pivotY = array.getFloat(index, this.pivotY);
            }
         }

         // Recycling returns the TypedArray for reuse, so it must come after the last read.
         array.recycle();
      }
   }
}
