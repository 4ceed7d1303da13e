/*
 * Image view that sizes itself to keep its drawable's aspect ratio. onMeasure takes one side from
 * the layout params or measure spec, derives the other from the drawable's intrinsic ratio, and
 * clamps the result to maxHeight or maxWidth. Because the box always matches the ratio, FIT_XY
 * fills it without distortion.
 */
package no.brarafen.sporing.controller.activity

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

class SydaTixResizableImageView : AppCompatImageView {

    constructor(context: Context) : super(context) {
        scaleType = ScaleType.FIT_XY
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        scaleType = ScaleType.FIT_XY
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        scaleType = ScaleType.FIT_XY
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val drawable =
            drawable
        // With no drawable, or no positive intrinsic height, there is no ratio to keep, so default
        // measuring applies.
        if (drawable == null || drawable.intrinsicHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            //Get view dimensions
            var width = layoutParams.width
            var height = layoutParams.height
            // Width-driven case: height wraps or width is fixed, so width comes from the spec and
            // height follows it.
            if (height == ViewGroup.LayoutParams.WRAP_CONTENT
                || width > 0
            ) {
                width =
                    MeasureSpec.getSize(widthMeasureSpec)
                if (width > 0) {
                    // Example: a 400x200 drawable at width 300 gives height 300*200/400 = 150.
                    height = drawable.intrinsicHeight * width / drawable.intrinsicWidth
                }
                if (height > maxHeight) {
                    // If maxHeight is 100, the same drawable ends up 100 high and 100*400/200 =
                    // 200 wide.
                    height = maxHeight
                    width = height * drawable.intrinsicWidth / drawable.intrinsicHeight
                }
            } else if (width == ViewGroup.LayoutParams.WRAP_CONTENT
                || height > 0
            ) {
                // Height-driven case: a missing height is taken from the spec, width follows the
                // ratio, and maxWidth clamps it the same way.
                if (height <= 0) {
                    height =
                        MeasureSpec.getSize(heightMeasureSpec)
                }
                if (height > 0) {
                    width = height * drawable.intrinsicWidth / drawable.intrinsicHeight
                }
                if (width > maxWidth) {
                    width = maxWidth
                    height =
                        width * drawable.intrinsicHeight / drawable.intrinsicWidth
                }
            }
            // If either side is still zero or negative, for example when the spec size is 0,
            // measuring falls back to the default.
            if (width > 0 && height > 0) {
                setMeasuredDimension(width, height)
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }
}
