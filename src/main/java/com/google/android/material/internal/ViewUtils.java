/*
 * Static helpers for Android views. applyInsetsListener snapshots a view's padding once and gives
 * each window-inset dispatch a fresh RelativePadding copy to hand to an InsetsListener.
 * applyInsetsPaddingFromAttrs builds on it, reading three boolean style attributes, adding the
 * matching inset values to that copy, applying it to the view and passing it on to an optional
 * delegate. The keyboard helpers use a WindowInsetsControllerCompat when asked and one is
 * returned, else InputMethodManager. The rest are stateless: dp-to-pixel conversion, background
 * color, an ancestor sum, bounds rectangles and a tint-mode mapping.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public abstract class ViewUtils {

    /**
     * Mutable, public-field padding record; because applyInsetsListener copies it per dispatch,
     * additions made during one dispatch are not carried into the next.
     */
    public static class RelativePadding {
        public int bottom;
        public int end;
        public int start;
        public int top;

        public RelativePadding(int start, int top, int end, int bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        public RelativePadding(RelativePadding relativePadding) {
            this.start = relativePadding.start;
            this.top = relativePadding.top;
            this.end = relativePadding.end;
            this.bottom = relativePadding.bottom;
        }

        public void applyToView(View view) {
            ViewCompat.B0(view, this.start, this.top, this.end, this.bottom);
        }
    }

    public interface InsetsListener {
        WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets, RelativePadding relativePadding);
    }

    public static void applyInsetsListener(View view, InsetsListener insetsListener) {
        // Padding is read only here, at registration: start from ViewCompat.E, end from
        // ViewCompat.D, top and bottom from the view. Padding set on the view later is not seen by
        // the listener.
        RelativePadding relativePadding = new RelativePadding(ViewCompat.E(view), view.getPaddingTop(), ViewCompat.D(view), view.getPaddingBottom());
        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View insetView, WindowInsetsCompat insets) {
                // Each dispatch starts again from the original padding
                return insetsListener.onApplyInsets(insetView, insets, new RelativePadding(relativePadding));
            }
        });
        // Runs after the listener is installed, so ViewCompat.k0, whether called now or on attach,
        // finds it in place.
        requestApplyInsetsWhenAttached(view);
    }

    public static void applyInsetsPaddingFromAttrs(View view, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, InsetsListener insetsListener) {
        // Each flag defaults to false, so with none set the listener applies the original padding
        // unchanged. The TypedArray is recycled right after the three reads, since only the
        // booleans are captured.
        TypedArray obtainStyledAttributes = view.getContext().obtainStyledAttributes(attributeSet, K4.k_2.Insets, defStyleAttr, defStyleRes);
        final boolean paddingBottom = obtainStyledAttributes.getBoolean(K4.k_2.Insets_paddingBottomSystemWindowInsets, false);
        final boolean paddingLeft = obtainStyledAttributes.getBoolean(K4.k_2.Insets_paddingLeftSystemWindowInsets, false);
        final boolean paddingRight = obtainStyledAttributes.getBoolean(K4.k_2.Insets_paddingRightSystemWindowInsets, false);
        obtainStyledAttributes.recycle();
        applyInsetsListener(view, new InsetsListener() {
            @Override
            public WindowInsetsCompat onApplyInsets(View insetView, WindowInsetsCompat insets, RelativePadding relativePadding) {
                // Additions go to the per-dispatch copy; e.g. original bottom 16 with i() of 48
                // gives 64, and the next dispatch starts from 16 again.
                if (paddingBottom) {
                    relativePadding.bottom = insets.i() + relativePadding.bottom;
                }
                // Left and right insets map to start and end according to layout direction
                boolean isLayoutRtl = ViewUtils.isLayoutRtl(insetView);
                // With a right-to-left layout and j() of 24, end grows by 24 and start is
                // untouched; the right side mirrors this with k().
                if (paddingLeft) {
                    if (isLayoutRtl) {
                        relativePadding.end += insets.j();
                    } else {
                        relativePadding.start += insets.j();
                    }
                }
                if (paddingRight) {
                    if (isLayoutRtl) {
                        relativePadding.start += insets.k();
                    } else {
                        relativePadding.end += insets.k();
                    }
                }
                // Padding is applied before the delegate runs, so the delegate gets the
                // already-applied object and may adjust it further; with no delegate the insets
                // are returned as received.
                relativePadding.applyToView(insetView);
                InsetsListener delegate = insetsListener;
                return delegate != null ? delegate.onApplyInsets(insetView, insets, relativePadding) : insets;
            }
        });
    }

    public static float dpToPx(Context context, int dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so dp is scaled by display density; e.g. 8 dp at
        // density 2.0 gives 16.0 px.
        return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    public static Integer getBackgroundColor(View view) {
        ColorStateList colorStateList = com.google.android.material.drawable.d_2.f(view.getBackground());
        if (colorStateList != null) {
            return Integer.valueOf(colorStateList.getDefaultColor());
        }
        return null;
    }

    public static float getAncestorElevation(View view) {
        float elevation = 0.0f;
        // Adds ViewCompat.u of each ancestor while the parent is a View, so the walk stops at the
        // first non-View parent; a view with no View parent gives 0.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            elevation += ViewCompat.u((View) parent);
        }
        return elevation;
    }

    public static void hideKeyboard(View view, boolean useWindowInsetsController) {
        WindowInsetsControllerCompat controller;
        // The controller path is taken only when useWindowInsetsController is true and
        // ViewCompat.J returns non-null; the InputMethodManager fallback does nothing when the
        // service lookup returns null.
        if (useWindowInsetsController && (controller = ViewCompat.J(view)) != null) {
            controller.a(WindowInsetsCompat.m_2.c());
            return;
        }
        InputMethodManager inputMethodManager = getInputMethodManager(view);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isLayoutRtl(View view) {
        return ViewCompat.z(view) == 1;
    }

    // Maps a tint mode attribute value to a PorterDuff mode, falling back to the given default
    public static PorterDuff.Mode getPorterDuffMode(int value, PorterDuff.Mode mode) {
        // E.g. value 5 returns SRC_IN and 14 returns MULTIPLY; an unlisted value such as 7 returns
        // the caller's mode.
        if (value != 3) {
            if (value != 5) {
                if (value == 9) {
                    return PorterDuff.Mode.SRC_ATOP;
                }
                switch (value) {
                    case 14:
                        return PorterDuff.Mode.MULTIPLY;
                    case 15:
                        return PorterDuff.Mode.SCREEN;
                    case 16:
                        return PorterDuff.Mode.ADD;
                    default:
                        return mode;
                }
            }
            return PorterDuff.Mode.SRC_IN;
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    public static void requestApplyInsetsWhenAttached(View view) {
        if (ViewCompat.Q(view)) {
            ViewCompat.k0(view);
        } else {
            // The attach listener removes itself before calling ViewCompat.k0, so it fires on the
            // first attach only; detach is ignored.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View attachedView) {
                    attachedView.removeOnAttachStateChangeListener(this);
                    ViewCompat.k0(attachedView);
                }

                @Override
                public void onViewDetachedFromWindow(View attachedView) {
                }
            });
        }
    }

    public static void requestFocusAndShowKeyboard(final View view, final boolean useWindowInsetsController) {
        view.requestFocus();
        // Focus is requested at once, while showing the keyboard is posted to the view's message
        // queue and runs later on its UI thread.
        view.post(() -> showKeyboardNow(view, useWindowInsetsController));
    }

    public static void showKeyboardImmediately(View view, boolean useWindowInsetsController) {
        WindowInsetsControllerCompat controller;
        if (useWindowInsetsController && (controller = ViewCompat.J(view)) != null) {
            controller.d(WindowInsetsCompat.m_2.c());
        } else {
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
            getInputMethodManager(view).showSoftInput(view, 1);
        }
    }

    private static InputMethodManager getInputMethodManager(View view) {
        return (InputMethodManager) ContextCompat.h(view.getContext(), InputMethodManager.class);
    }

    public static Rect getBounds(View view) {
        return getBoundsWithOffset(view, 0);
    }

    public static Rect getRelativeBounds(View view, View child) {
        int[] childLocation = new int[2];
        // Both locations are on-screen, so the result is the child's position relative to view;
        // e.g. a child at (150, 300) sized 40x20 and a view at (100, 200) give Rect(50, 100, 90,
        // 120).
        child.getLocationOnScreen(childLocation);
        int childX = childLocation[0];
        int childY = childLocation[1];
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int left = childX - viewLocation[0];
        int top = childY - viewLocation[1];
        return new Rect(left, top, child.getWidth() + left, child.getHeight() + top);
    }

    public static Rect getBoundsWithOffset(View view, int offset) {
        // Left and right are the view's positions in its parent; offset moves only top and bottom,
        // e.g. top 10, bottom 60, offset 5 give 15 and 65.
        return new Rect(view.getLeft(), view.getTop() + offset, view.getRight(), view.getBottom() + offset);
    }

    private static void showKeyboardNow(View view, boolean useWindowInsetsController) {
        showKeyboardImmediately(view, useWindowInsetsController);
    }
}
