/*
 * Gives typed access to the views of the live barcode scanner layout: a CoordinatorLayout root
 * plus a prompt chip, camera preview, graphic overlay, static overlay container and toolbar.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated root to bind. Both paths end in bind, which looks up each child by id and builds an
 * object holding final references that never change after construction.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.barcodeScanner.CameraSourcePreview;
import no.brarafen.sporing.controller.model.barcodeScanner.GraphicOverlay;

public final class LiveBarcodeScannerActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Chip bottomPromptChip;

  @NonNull
  public final CameraSourcePreview cameraPreview;

  @NonNull
  public final GraphicOverlay cameraPreviewGraphicOverlay;

  @NonNull
  public final FrameLayout staticOverlayContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances only come from bind, and bind calls it only after every required view
   * has been found.
   */
  private LiveBarcodeScannerActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Chip bottomPromptChip, @NonNull CameraSourcePreview cameraPreview,
      @NonNull GraphicOverlay cameraPreviewGraphicOverlay,
      @NonNull FrameLayout staticOverlayContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomPromptChip = bottomPromptChip;
    this.cameraPreview = cameraPreview;
    this.cameraPreviewGraphicOverlay = cameraPreviewGraphicOverlay;
    this.staticOverlayContainer = staticOverlayContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBarcodeScannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBarcodeScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the binding adds the root itself below; a given parent
    // still supplies layout params. Passing attachToParent as true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.live_barcode_scanner_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBarcodeScannerActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id names the
    // first view that was absent. For example, if the chip is found but camera_preview is not, the
    // thrown message ends with the resource name of camera_preview.
    missingId: {
      id = R.id.bottom_prompt_chip;
      Chip bottomPromptChip = ViewBindings.findChildViewById(rootView, id);
      if (bottomPromptChip == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      CameraSourcePreview cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.camera_preview_graphic_overlay;
      GraphicOverlay cameraPreviewGraphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewGraphicOverlay == null) {
        break missingId;
      }

      id = R.id.static_overlay_container;
      FrameLayout staticOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (staticOverlayContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All five lookups succeeded here; the cast still throws ClassCastException if the inflated
      // root is not a CoordinatorLayout.
      return new LiveBarcodeScannerActivityBinding((CoordinatorLayout) rootView, bottomPromptChip,
          cameraPreview, cameraPreviewGraphicOverlay, staticOverlayContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
