/*
 * Builds horizontal slide animations for views. Each factory returns a new TranslateAnimation that
 * moves a view by one full parent width into or out of its place, over 300 ms with an accelerating
 * curve. The four factories differ only in their start and end X, which are given as fractions of
 * the parent's width. Y stays at zero throughout.
 */
package no.brarafen.sporing.controller.utils

import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Animation.RELATIVE_TO_PARENT as TRANSLATE_ANIMATION_RELATIVE_TO_PARENT
import android.view.animation.TranslateAnimation

object AnimationUtils {

  /**
   * Duration in milliseconds that all four animations share.
   */
  private const val NORMAL_ANIMATION_DURATION = 300L

  fun outToRightAnimation(): TranslateAnimation {
    // X goes from 0 to +1.0 parent widths, so the view ends fully off to the right; in a 1080 px
    // parent it moves 1080 px.
    val outToRight = TranslateAnimation(TRANSLATE_ANIMATION_RELATIVE_TO_PARENT, 0.0f,
      TRANSLATE_ANIMATION_RELATIVE_TO_PARENT, +1.0f, TRANSLATE_ANIMATION_RELATIVE_TO_PARENT, 0.0f,
      TRANSLATE_ANIMATION_RELATIVE_TO_PARENT, 0.0f)
    outToRight.duration = NORMAL_ANIMATION_DURATION
    // Each call creates its own interpolator, so returned animations share no interpolator object.
    outToRight.interpolator = AccelerateInterpolator()
    return outToRight
  }

  fun inFromLeftAnimation(): Animation {
    // Starts one parent width to the left (-1.0) and ends at the view's own position (0).
    val inFromLeft = TranslateAnimation(TRANSLATE_ANIMATION_RELATIVE_TO_PARENT, -1.0f,
      TRANSLATE_ANIMATION_RELATIVE_TO_PARENT, 0.0f, TRANSLATE_ANIMATION_RELATIVE_TO_PARENT, 0.0f,
      TRANSLATE_ANIMATION_RELATIVE_TO_PARENT, 0.0f)
    inFromLeft.duration = NORMAL_ANIMATION_DURATION
    inFromLeft.interpolator = AccelerateInterpolator()
    return inFromLeft
  }

  fun inFromRightAnimation(): TranslateAnimation {
    // Mirror of inFromLeftAnimation: it starts one parent width to the right (+1.0) and slides
    // back to 0.
    val inFromRight = TranslateAnimation(TRANSLATE_ANIMATION_RELATIVE_TO_PARENT, +1.0f,
      TRANSLATE_ANIMATION_RELATIVE_TO_PARENT, 0.0f, TRANSLATE_ANIMATION_RELATIVE_TO_PARENT, 0.0f,
      TRANSLATE_ANIMATION_RELATIVE_TO_PARENT, 0.0f)
    inFromRight.duration = NORMAL_ANIMATION_DURATION
    inFromRight.interpolator = AccelerateInterpolator()
    return inFromRight
  }

  fun outToLeftAnimation(): Animation {
    // Ends at -1.0, leaving the view one parent width to the left of its place.
    val outToLeft = TranslateAnimation(TRANSLATE_ANIMATION_RELATIVE_TO_PARENT, 0.0f,
      TRANSLATE_ANIMATION_RELATIVE_TO_PARENT, -1.0f, TRANSLATE_ANIMATION_RELATIVE_TO_PARENT, 0.0f,
      TRANSLATE_ANIMATION_RELATIVE_TO_PARENT, 0.0f)
    outToLeft.duration = NORMAL_ANIMATION_DURATION
    outToLeft.interpolator = AccelerateInterpolator()
    return outToLeft
  }
}
