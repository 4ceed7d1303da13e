/*
 * Holds a typed reference to each view in the parcel_detail_content layout, along with the
 * ParcelListItem bound to that layout. There are two ways to get an instance: an inflate overload
 * creates the layout, and a bind overload wraps a view that already exists. Both go through
 * ViewDataBinding, which passes the views to the protected constructor. The constructor is the
 * only place the final view fields are written, so callers may keep references to them for the
 * binding's whole life. The item is passed in through setParcelListItem, whose body a concrete
 * subclass supplies, and is read back through getParcelListItem.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.parcel.ParcelListItem;
import no.brarafen.sporing.controller.paintcode.PackageSizeIllustrationView;
import no.brarafen.sporing.controller.utils.PopularHoursBarChart;

/**
 * The class is abstract because setParcelListItem has no body here, so each usable instance is a
 * subclass returned from the inflate or bind factories below. Every view field is public, final
 * and annotated non-null. A caller that holds the binding therefore reaches views directly instead
 * of looking them up by id. Nothing in this class sets text, visibility or listeners on any view;
 * the owner of the binding must do all of that.
 */
public abstract class ParcelDetailContentBinding extends ViewDataBinding {
  /**
   * This field is declared as a TextView, not a Button, like several other link-style fields here.
   * Any click handling must be attached with View or TextView APIs by the code that owns the
   * binding.
   */
  @NonNull
  public final TextView abandonmentConsentLink;

  /**
   * The layout, title and description are three separate views. Text, visibility and listeners
   * must be set on each one; changing one of them leaves the other two as they were.
   */
  @NonNull
  public final TextView alcoholWarningDesc;

  @NonNull
  public final LinearLayout alcoholWarningLayout;

  @NonNull
  public final TextView alcoholWarningTitle;

  /**
   * This container is a RelativeLayout, even though its name suggests a LinearLayout. Code that
   * builds layout parameters for children it adds here must use RelativeLayout.LayoutParams, not
   * LinearLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout arLinearlayout;

  @NonNull
  public final TextView arTextview;

  /**
   * This is a custom chart view from the app's utils package. The binding only exposes the
   * instance; feeding the chart its data is left to the caller.
   */
  @NonNull
  public final PopularHoursBarChart barChartPopularHours;

  /**
   * The binding gives no content to this image view. It shows whatever drawable or bitmap the
   * owning code sets, and until then it shows what the layout resource gives it.
   */
  @NonNull
  public final ImageView barcode;

  @NonNull
  public final ConstraintLayout barcodeFullscreen;

  @NonNull
  public final ConstraintLayout barcodeLayout;

  @NonNull
  public final Button btnDeleteSydaTixParcelSharing;

  @NonNull
  public final Button btnOpenSydaTix;

  @NonNull
  public final TextView cancelDateHomeDeliveryLink;

  @NonNull
  public final Button cancelFlexDeliveryButton;

  @NonNull
  public final Button cancelInnaforButton;

  @NonNull
  public final TextView cashOnDeliveryLabel;

  /**
   * These three fields follow the label, layout and textview pattern used by many groups here
   * (collect before, expected delivery, pickup code, extra sender and others). Updating the value
   * text does not update the label or change whether the group is shown.
   */
  @NonNull
  public final LinearLayout cashOnDeliveryLayout;

  @NonNull
  public final TextView cashOnDeliveryTextview;

  @NonNull
  public final TextView changeDateHomeDeliveryLink;

  @NonNull
  public final TextView changeDoorNameText;

  /**
   * This field is typed as a TextView even though its name ends in Button. Assigning it to a
   * Button variable needs a cast that fails at runtime, so use TextView or View APIs on it.
   */
  @NonNull
  public final TextView changeOrderOutsideButton;

  @NonNull
  public final TextView collectBeforeLabel;

  @NonNull
  public final LinearLayout collectBeforeLayout;

  @NonNull
  public final TextView collectBeforeTextview;

  @NonNull
  public final ConstraintLayout collectableLayout;

  /**
   * The three constraint layout fields carry generic names taken from their view ids, so nothing
   * here shows their role. Check their place in the layout resource before changing how they are
   * used.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout customsActionCard;

  @NonNull
  public final ImageView customsActionIcon;

  @NonNull
  public final TextView customsActionTextview;

  @NonNull
  public final TextView deliveredShipmentTime;

  @NonNull
  public final TextView deliveryFossilFreeText;

  @NonNull
  public final LinearLayout deliveryInfoCard;

  @NonNull
  public final ImageView deliveryInfoIcon;

  @NonNull
  public final TextView deliveryInfoTextview;

  @NonNull
  public final TextView deliveryInfoTitle;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final LinearLayout deliveryLocationHome;

  @NonNull
  public final TextView deliveryLocationHomeLabel;

  @NonNull
  public final TextView deliveryLocationHomeTextview;

  @NonNull
  public final ConstraintLayout deliveryLocationPickupPoint;

  @NonNull
  public final TextView deliveryLocationPickupPointLabel;

  @NonNull
  public final LinearLayout deliveryLocationPickupPointLayout;

  @NonNull
  public final TextView deliveryLocationPickupPointTextview;

  @NonNull
  public final TextView deliveryOptionsLink;

  @NonNull
  public final LinearLayout detailViewCard;

  @NonNull
  public final LinearLayout dimensionsWeightLayout;

  /**
   * This is a Material TextInputEditText, which is an EditText subclass. Its content comes from
   * what the user types, and callers read it back through getText().
   */
  @NonNull
  public final TextInputEditText doorbellEdtitext;

  @NonNull
  public final ConstraintLayout doorbellGlowLayout;

  @NonNull
  public final TextView doorbellName;

  @NonNull
  public final ConstraintLayout doorbellNotSet;

  @NonNull
  public final ConstraintLayout doorbellSet;

  @NonNull
  public final TextView estimatedDeliveryTimeDesc;

  @NonNull
  public final LinearLayout eventsCard;

  @NonNull
  public final TextView expectedDeliveryLabel;

  @NonNull
  public final LinearLayout expectedDeliveryLayout;

  @NonNull
  public final TextView expectedDeliveryTextview;

  @NonNull
  public final TextView extraConsignmentNumberLabel;

  @NonNull
  public final LinearLayout extraConsignmentNumberLayout;

  @NonNull
  public final TextView extraConsignmentNumberTextview;

  @NonNull
  public final LinearLayout extraDimensionsLayout;

  @NonNull
  public final TextView extraDimensionsTextview;

  @NonNull
  public final TextView extraPackageNumberLabel;

  @NonNull
  public final LinearLayout extraPackageNumberLayout;

  @NonNull
  public final TextView extraPackageNumberTextview;

  @NonNull
  public final LinearLayout extraReceiverLayout;

  @NonNull
  public final TextView extraReceiverLayoutLabel;

  @NonNull
  public final TextView extraReceiverLayoutTextview;

  @NonNull
  public final LinearLayout extraSenderLayout;

  @NonNull
  public final TextView extraSenderLayoutLabel;

  @NonNull
  public final TextView extraSenderLayoutTextview;

  @NonNull
  public final LinearLayout extraWeightLayout;

  @NonNull
  public final TextView getMoreExactTimeDesc;

  @NonNull
  public final ConstraintLayout glowEstimateDeliveryTime;

  @NonNull
  public final ConstraintLayout glowFossilFree;

  @NonNull
  public final ConstraintLayout glowOutsideDoor;

  @NonNull
  public final ConstraintLayout glowPackageDeliveredLayout;

  @NonNull
  public final ConstraintLayout glowPackageUnderwayLayout;

  /**
   * ProgressBar clamps any progress value to its range. For example, with a max of 10, calling
   * setProgress(12) shows a full bar and getProgress() returns 10. Callers that show a count here
   * must set the max to match first.
   */
  @NonNull
  public final ProgressBar glowProgressbarStops;

  @NonNull
  public final ConstraintLayout graphLayout;

  /**
   * The image view fields with numeric suffixes, like the textView ones further down, keep default
   * id names. This class shows nothing about what they display.
   */
  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llSydaTixParcelDetail;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final ConstraintLayout mapLayout;

  /**
   * This field is typed as a FrameLayout. Any children added to it stack in its frame, at the
   * top-start corner unless their layout gravity says otherwise.
   */
  @NonNull
  public final FrameLayout mapSpacing;

  @NonNull
  public final LinearLayout mustShowIdLayout;

  @NonNull
  public final TextView norgespakkeLitenCode;

  @NonNull
  public final ConstraintLayout norgespakkeLitenCodeLayout;

  @NonNull
  public final TextView notOpenSundaysText;

  @NonNull
  public final TextView numberOfStopsLeft;

  @NonNull
  public final ConstraintLayout numberOfStopsLeftBox;

  @NonNull
  public final LinearLayout optionsCard;

  @NonNull
  public final Button optionsCardBtn;

  @NonNull
  public final LinearLayout orderHomeDeliveryCard;

  @NonNull
  public final ImageView orderHomeDeliveryImage;

  @NonNull
  public final TextView orderHomeDeliveryLargeText;

  @NonNull
  public final TextView orderHomeDeliveryLink;

  /**
   * The Button type differs from orderHomeDeliveryLink, which is a TextView. Despite the LinkText
   * name, this field supports Button styling and state, and code that handles both must not assume
   * they share a type.
   */
  @NonNull
  public final Button orderHomeDeliveryLinkText;

  @NonNull
  public final TextView orderHomeDeliverySmallText;

  @NonNull
  public final Button orderOutsieDoorButton;

  @NonNull
  public final ConstraintLayout outsideDoorOrderedLayout;

  @NonNull
  public final TextView outsideDoorOrderedLayoutContainer;

  @NonNull
  public final TextView outsideDoorOrderedLocationText;

  /**
   * This is a custom view from the app's paintcode package. Its drawing inputs are set through
   * that class's own API, not through this binding.
   */
  @NonNull
  public final PackageSizeIllustrationView packageIllustrationView;

  @NonNull
  public final TextView packageNumberTextview;

  @NonNull
  public final LinearLayout parcelContentLayout;

  /**
   * This field is a binding object, not a View. The header's views are reached through its own
   * fields, and its root view comes from its getRoot().
   */
  @NonNull
  public final ParcelHeaderItemBinding parcelHeaderItem;

  @NonNull
  public final LinearLayout parcelToBigMailbox;

  @NonNull
  public final TextView pickupcodeLabelTextview;

  @NonNull
  public final LinearLayout pickupcodeLayout;

  @NonNull
  public final TextView pickupcodeTextview;

  /**
   * This progress bar shares the ProgressBar clamping rule described for glowProgressbarStops. Its
   * visibility is controlled only by the owning code.
   */
  @NonNull
  public final ProgressBar progressBarDetailView;

  @NonNull
  public final ImageView qrImageViewSende;

  /**
   * A RecyclerView draws no rows until both a LayoutManager and an adapter are attached. Neither
   * is set in this class, so the owner must supply both before the list can show anything.
   */
  @NonNull
  public final RecyclerView recyclerviewDetail;

  @NonNull
  public final TextView redirectToGlsPibLink;

  @NonNull
  public final TextView redirectToPibLink;

  @NonNull
  public final Button saveDoorbellButton;

  /**
   * A NestedScrollView accepts only one direct child and throws IllegalStateException when a
   * second is added. Content must be added inside that child, not beside it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shipmentDeliveredTitle;

  @NonNull
  public final ConstraintLayout showQrLayout;

  @NonNull
  public final ConstraintLayout statusCard;

  @NonNull
  public final ImageView statusCardIcon;

  @NonNull
  public final TextView statusCardText;

  @NonNull
  public final TextView statusCardTitle;

  @NonNull
  public final TextView sydaTixCallCustomerService;

  @NonNull
  public final LinearLayout sydaTixCollectedLayout;

  @NonNull
  public final TextView sydaTixLocDesc;

  /**
   * This is a plain FrameLayout exposed by reference. Anything placed in it at runtime, whether by
   * adding views or by using its id as a container, is the caller's responsibility.
   */
  @NonNull
  public final FrameLayout sydaTixMapFragmentContainer;

  @NonNull
  public final TextView sydaTixNameAndLocation;

  @NonNull
  public final TextView sydaTixParcelCollectedDesc;

  @NonNull
  public final TextView sydaTixParcelCollectedLabel;

  @NonNull
  public final LinearLayout sydaTixParcelDetailLayout;

  @NonNull
  public final ImageView sydaTixParcelDetailPoint;

  @NonNull
  public final TextView sydaTixParcelPickUpDeadLine;

  @NonNull
  public final TextView sydaTixParcelPickUpDeadLineDesc;

  @NonNull
  public final LinearLayout sydaTixParcelPickUpDetailLayout;

  @NonNull
  public final TextView sydaTixParcelSharedDesc;

  @NonNull
  public final TextView sydaTixParcelSharedTitle;

  @NonNull
  public final LinearLayout sydaTixPhoneNumberMismatchWarningLayout;

  @NonNull
  public final LinearLayout sydaTixSharedParcelLayout;

  /**
   * These text view fields are named only by index. Their role can only be found from the layout
   * resource, so search by the field name before editing them.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final ImageView thisIsCodeArrow;

  @NonNull
  public final TextView toFromEstimatedDeliveryTime;

  @NonNull
  public final TextView trafficTextInfo;

  @NonNull
  public final TextView tvAvoidMistake;

  @NonNull
  public final TextView tvDoorBell;

  @NonNull
  public final TextView tvNameOrNumberLabel;

  @NonNull
  public final TextView tvNameOrNumberLabelInDoorNotSet;

  @NonNull
  public final TextView tvOutSideDoor;

  @NonNull
  public final TextView tvOutSideDoorDesc;

  @NonNull
  public final TextView tvSydaTixMoreInfoLabel;

  @NonNull
  public final TextView tvSydaTixPhoneNumberMismatchWarning;

  /**
   * A Spinner shows no choices until an adapter is set. Selections are reported through
   * setOnItemSelectedListener, and Spinner throws a RuntimeException if setOnItemClickListener is
   * called on it.
   */
  @NonNull
  public final Spinner weekdaySpinner;

  @NonNull
  public final TextView weightTextview;

  @Bindable
  protected ParcelListItem mParcelListItem;

  protected ParcelDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView abandonmentConsentLink, TextView alcoholWarningDesc, LinearLayout alcoholWarningLayout,
      TextView alcoholWarningTitle, RelativeLayout arLinearlayout, TextView arTextview,
      PopularHoursBarChart barChartPopularHours, ImageView barcode,
      ConstraintLayout barcodeFullscreen, ConstraintLayout barcodeLayout,
      Button btnDeleteSydaTixParcelSharing, Button btnOpenSydaTix,
      TextView cancelDateHomeDeliveryLink, Button cancelFlexDeliveryButton,
      Button cancelInnaforButton, TextView cashOnDeliveryLabel, LinearLayout cashOnDeliveryLayout,
      TextView cashOnDeliveryTextview, TextView changeDateHomeDeliveryLink,
      TextView changeDoorNameText, TextView changeOrderOutsideButton, TextView collectBeforeLabel,
      LinearLayout collectBeforeLayout, TextView collectBeforeTextview,
      ConstraintLayout collectableLayout, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout2,
      LinearLayout customsActionCard, ImageView customsActionIcon,
      TextView customsActionTextview, TextView deliveredShipmentTime,
      TextView deliveryFossilFreeText, LinearLayout deliveryInfoCard, ImageView deliveryInfoIcon,
      TextView deliveryInfoTextview, TextView deliveryInfoTitle, LinearLayout deliveryLayout,
      LinearLayout deliveryLocationHome, TextView deliveryLocationHomeLabel,
      TextView deliveryLocationHomeTextview, ConstraintLayout deliveryLocationPickupPoint,
      TextView deliveryLocationPickupPointLabel, LinearLayout deliveryLocationPickupPointLayout,
      TextView deliveryLocationPickupPointTextview, TextView deliveryOptionsLink,
      LinearLayout detailViewCard, LinearLayout dimensionsWeightLayout,
      TextInputEditText doorbellEdtitext, ConstraintLayout doorbellGlowLayout,
      TextView doorbellName, ConstraintLayout doorbellNotSet, ConstraintLayout doorbellSet,
      TextView estimatedDeliveryTimeDesc, LinearLayout eventsCard,
      TextView expectedDeliveryLabel, LinearLayout expectedDeliveryLayout,
      TextView expectedDeliveryTextview, TextView extraConsignmentNumberLabel,
      LinearLayout extraConsignmentNumberLayout, TextView extraConsignmentNumberTextview,
      LinearLayout extraDimensionsLayout, TextView extraDimensionsTextview,
      TextView extraPackageNumberLabel, LinearLayout extraPackageNumberLayout,
      TextView extraPackageNumberTextview, LinearLayout extraReceiverLayout,
      TextView extraReceiverLayoutLabel, TextView extraReceiverLayoutTextview,
      LinearLayout extraSenderLayout, TextView extraSenderLayoutLabel,
      TextView extraSenderLayoutTextview, LinearLayout extraWeightLayout,
      TextView getMoreExactTimeDesc, ConstraintLayout glowEstimateDeliveryTime,
      ConstraintLayout glowFossilFree, ConstraintLayout glowOutsideDoor,
      ConstraintLayout glowPackageDeliveredLayout, ConstraintLayout glowPackageUnderwayLayout,
      ProgressBar glowProgressbarStops, ConstraintLayout graphLayout, ImageView imageView13,
      ImageView imageView2, ImageView imageView6, ImageView imageView7, LinearLayout linearLayout,
      LinearLayout llSydaTixParcelDetail, ConstraintLayout mainConstraint,
      ConstraintLayout mapLayout, FrameLayout mapSpacing, LinearLayout mustShowIdLayout,
      TextView norgespakkeLitenCode, ConstraintLayout norgespakkeLitenCodeLayout,
      TextView notOpenSundaysText, TextView numberOfStopsLeft,
      ConstraintLayout numberOfStopsLeftBox, LinearLayout optionsCard, Button optionsCardBtn,
      LinearLayout orderHomeDeliveryCard, ImageView orderHomeDeliveryImage,
      TextView orderHomeDeliveryLargeText, TextView orderHomeDeliveryLink,
      Button orderHomeDeliveryLinkText, TextView orderHomeDeliverySmallText,
      Button orderOutsieDoorButton, ConstraintLayout outsideDoorOrderedLayout,
      TextView outsideDoorOrderedLayoutContainer, TextView outsideDoorOrderedLocationText,
      PackageSizeIllustrationView packageIllustrationView, TextView packageNumberTextview,
      LinearLayout parcelContentLayout, ParcelHeaderItemBinding parcelHeaderItem,
      LinearLayout parcelToBigMailbox, TextView pickupcodeLabelTextview,
      LinearLayout pickupcodeLayout, TextView pickupcodeTextview, ProgressBar progressBarDetailView,
      ImageView qrImageViewSende, RecyclerView recyclerviewDetail,
      TextView redirectToGlsPibLink, TextView redirectToPibLink, Button saveDoorbellButton,
      NestedScrollView scrollView, TextView shipmentDeliveredTitle,
      ConstraintLayout showQrLayout, ConstraintLayout statusCard, ImageView statusCardIcon,
      TextView statusCardText, TextView statusCardTitle,
      TextView sydaTixCallCustomerService, LinearLayout sydaTixCollectedLayout,
      TextView sydaTixLocDesc, FrameLayout sydaTixMapFragmentContainer,
      TextView sydaTixNameAndLocation, TextView sydaTixParcelCollectedDesc,
      TextView sydaTixParcelCollectedLabel, LinearLayout sydaTixParcelDetailLayout,
      ImageView sydaTixParcelDetailPoint, TextView sydaTixParcelPickUpDeadLine,
      TextView sydaTixParcelPickUpDeadLineDesc, LinearLayout sydaTixParcelPickUpDetailLayout,
      TextView sydaTixParcelSharedDesc, TextView sydaTixParcelSharedTitle,
      LinearLayout sydaTixPhoneNumberMismatchWarningLayout, LinearLayout sydaTixSharedParcelLayout,
      TextView textView2, TextView textView27, TextView textView28, TextView textView31,
      TextView textView32, TextView textView4, TextView textView42, TextView textView43,
      ImageView thisIsCodeArrow, TextView toFromEstimatedDeliveryTime, TextView trafficTextInfo,
      TextView tvAvoidMistake, TextView tvDoorBell, TextView tvNameOrNumberLabel,
      TextView tvNameOrNumberLabelInDoorNotSet, TextView tvOutSideDoor, TextView tvOutSideDoorDesc,
      TextView tvSydaTixMoreInfoLabel, TextView tvSydaTixPhoneNumberMismatchWarning,
      Spinner weekdaySpinner, TextView weightTextview) {
    // The binding component, root view and local field count pass to ViewDataBinding unchanged
    // before any view field is set. The base class keeps the root, and getRoot() later returns it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is copied to the field of the same name, in declaration order. The compiler
    // cannot catch a swap between neighbouring arguments of the same type, such as the first two
    // TextViews, so the argument order must match the parameter list exactly.
    this.abandonmentConsentLink = abandonmentConsentLink;
    this.alcoholWarningDesc = alcoholWarningDesc;
    this.alcoholWarningLayout = alcoholWarningLayout;
    this.alcoholWarningTitle = alcoholWarningTitle;
    this.arLinearlayout = arLinearlayout;
    this.arTextview = arTextview;
    this.barChartPopularHours = barChartPopularHours;
    this.barcode = barcode;
    this.barcodeFullscreen = barcodeFullscreen;
    this.barcodeLayout = barcodeLayout;
    this.btnDeleteSydaTixParcelSharing = btnDeleteSydaTixParcelSharing;
    this.btnOpenSydaTix = btnOpenSydaTix;
    this.cancelDateHomeDeliveryLink = cancelDateHomeDeliveryLink;
    this.cancelFlexDeliveryButton = cancelFlexDeliveryButton;
    this.cancelInnaforButton = cancelInnaforButton;
    this.cashOnDeliveryLabel = cashOnDeliveryLabel;
    this.cashOnDeliveryLayout = cashOnDeliveryLayout;
    this.cashOnDeliveryTextview = cashOnDeliveryTextview;
    this.changeDateHomeDeliveryLink = changeDateHomeDeliveryLink;
    this.changeDoorNameText = changeDoorNameText;
    this.changeOrderOutsideButton = changeOrderOutsideButton;
    this.collectBeforeLabel = collectBeforeLabel;
    this.collectBeforeLayout = collectBeforeLayout;
    this.collectBeforeTextview = collectBeforeTextview;
    this.collectableLayout = collectableLayout;
    this.constraintLayout = constraintLayout;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout2 = constraintLayout2;
    this.customsActionCard = customsActionCard;
    this.customsActionIcon = customsActionIcon;
    this.customsActionTextview = customsActionTextview;
    this.deliveredShipmentTime = deliveredShipmentTime;
    this.deliveryFossilFreeText = deliveryFossilFreeText;
    this.deliveryInfoCard = deliveryInfoCard;
    this.deliveryInfoIcon = deliveryInfoIcon;
    this.deliveryInfoTextview = deliveryInfoTextview;
    this.deliveryInfoTitle = deliveryInfoTitle;
    this.deliveryLayout = deliveryLayout;
    this.deliveryLocationHome = deliveryLocationHome;
    this.deliveryLocationHomeLabel = deliveryLocationHomeLabel;
    this.deliveryLocationHomeTextview = deliveryLocationHomeTextview;
    this.deliveryLocationPickupPoint = deliveryLocationPickupPoint;
    this.deliveryLocationPickupPointLabel = deliveryLocationPickupPointLabel;
    this.deliveryLocationPickupPointLayout = deliveryLocationPickupPointLayout;
    this.deliveryLocationPickupPointTextview = deliveryLocationPickupPointTextview;
    this.deliveryOptionsLink = deliveryOptionsLink;
    this.detailViewCard = detailViewCard;
    this.dimensionsWeightLayout = dimensionsWeightLayout;
    this.doorbellEdtitext = doorbellEdtitext;
    this.doorbellGlowLayout = doorbellGlowLayout;
    this.doorbellName = doorbellName;
    this.doorbellNotSet = doorbellNotSet;
    this.doorbellSet = doorbellSet;
    this.estimatedDeliveryTimeDesc = estimatedDeliveryTimeDesc;
    this.eventsCard = eventsCard;
    this.expectedDeliveryLabel = expectedDeliveryLabel;
    this.expectedDeliveryLayout = expectedDeliveryLayout;
    this.expectedDeliveryTextview = expectedDeliveryTextview;
    this.extraConsignmentNumberLabel = extraConsignmentNumberLabel;
    this.extraConsignmentNumberLayout = extraConsignmentNumberLayout;
    this.extraConsignmentNumberTextview = extraConsignmentNumberTextview;
    this.extraDimensionsLayout = extraDimensionsLayout;
    this.extraDimensionsTextview = extraDimensionsTextview;
    this.extraPackageNumberLabel = extraPackageNumberLabel;
    this.extraPackageNumberLayout = extraPackageNumberLayout;
    this.extraPackageNumberTextview = extraPackageNumberTextview;
    this.extraReceiverLayout = extraReceiverLayout;
    this.extraReceiverLayoutLabel = extraReceiverLayoutLabel;
    this.extraReceiverLayoutTextview = extraReceiverLayoutTextview;
    this.extraSenderLayout = extraSenderLayout;
    this.extraSenderLayoutLabel = extraSenderLayoutLabel;
    this.extraSenderLayoutTextview = extraSenderLayoutTextview;
    this.extraWeightLayout = extraWeightLayout;
    this.getMoreExactTimeDesc = getMoreExactTimeDesc;
    this.glowEstimateDeliveryTime = glowEstimateDeliveryTime;
    this.glowFossilFree = glowFossilFree;
    this.glowOutsideDoor = glowOutsideDoor;
    this.glowPackageDeliveredLayout = glowPackageDeliveredLayout;
    this.glowPackageUnderwayLayout = glowPackageUnderwayLayout;
    this.glowProgressbarStops = glowProgressbarStops;
    this.graphLayout = graphLayout;
    this.imageView13 = imageView13;
    this.imageView2 = imageView2;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.linearLayout = linearLayout;
    this.llSydaTixParcelDetail = llSydaTixParcelDetail;
    this.mainConstraint = mainConstraint;
    this.mapLayout = mapLayout;
    this.mapSpacing = mapSpacing;
    this.mustShowIdLayout = mustShowIdLayout;
    this.norgespakkeLitenCode = norgespakkeLitenCode;
    this.norgespakkeLitenCodeLayout = norgespakkeLitenCodeLayout;
    this.notOpenSundaysText = notOpenSundaysText;
    this.numberOfStopsLeft = numberOfStopsLeft;
    this.numberOfStopsLeftBox = numberOfStopsLeftBox;
    this.optionsCard = optionsCard;
    this.optionsCardBtn = optionsCardBtn;
    this.orderHomeDeliveryCard = orderHomeDeliveryCard;
    this.orderHomeDeliveryImage = orderHomeDeliveryImage;
    this.orderHomeDeliveryLargeText = orderHomeDeliveryLargeText;
    this.orderHomeDeliveryLink = orderHomeDeliveryLink;
    this.orderHomeDeliveryLinkText = orderHomeDeliveryLinkText;
    this.orderHomeDeliverySmallText = orderHomeDeliverySmallText;
    this.orderOutsieDoorButton = orderOutsieDoorButton;
    this.outsideDoorOrderedLayout = outsideDoorOrderedLayout;
    this.outsideDoorOrderedLayoutContainer = outsideDoorOrderedLayoutContainer;
    this.outsideDoorOrderedLocationText = outsideDoorOrderedLocationText;
    this.packageIllustrationView = packageIllustrationView;
    this.packageNumberTextview = packageNumberTextview;
    this.parcelContentLayout = parcelContentLayout;
    // The header binding is stored like the views. It is already built by the time it is passed
    // in, so this constructor does nothing with its inner views.
    this.parcelHeaderItem = parcelHeaderItem;
    this.parcelToBigMailbox = parcelToBigMailbox;
    this.pickupcodeLabelTextview = pickupcodeLabelTextview;
    this.pickupcodeLayout = pickupcodeLayout;
    this.pickupcodeTextview = pickupcodeTextview;
    this.progressBarDetailView = progressBarDetailView;
    this.qrImageViewSende = qrImageViewSende;
    this.recyclerviewDetail = recyclerviewDetail;
    this.redirectToGlsPibLink = redirectToGlsPibLink;
    this.redirectToPibLink = redirectToPibLink;
    this.saveDoorbellButton = saveDoorbellButton;
    this.scrollView = scrollView;
    this.shipmentDeliveredTitle = shipmentDeliveredTitle;
    this.showQrLayout = showQrLayout;
    this.statusCard = statusCard;
    this.statusCardIcon = statusCardIcon;
    this.statusCardText = statusCardText;
    this.statusCardTitle = statusCardTitle;
    this.sydaTixCallCustomerService = sydaTixCallCustomerService;
    this.sydaTixCollectedLayout = sydaTixCollectedLayout;
    this.sydaTixLocDesc = sydaTixLocDesc;
    this.sydaTixMapFragmentContainer = sydaTixMapFragmentContainer;
    this.sydaTixNameAndLocation = sydaTixNameAndLocation;
    this.sydaTixParcelCollectedDesc = sydaTixParcelCollectedDesc;
    this.sydaTixParcelCollectedLabel = sydaTixParcelCollectedLabel;
    this.sydaTixParcelDetailLayout = sydaTixParcelDetailLayout;
    this.sydaTixParcelDetailPoint = sydaTixParcelDetailPoint;
    this.sydaTixParcelPickUpDeadLine = sydaTixParcelPickUpDeadLine;
    this.sydaTixParcelPickUpDeadLineDesc = sydaTixParcelPickUpDeadLineDesc;
    this.sydaTixParcelPickUpDetailLayout = sydaTixParcelPickUpDetailLayout;
    this.sydaTixParcelSharedDesc = sydaTixParcelSharedDesc;
    this.sydaTixParcelSharedTitle = sydaTixParcelSharedTitle;
    this.sydaTixPhoneNumberMismatchWarningLayout = sydaTixPhoneNumberMismatchWarningLayout;
    this.sydaTixSharedParcelLayout = sydaTixSharedParcelLayout;
    this.textView2 = textView2;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView4 = textView4;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.thisIsCodeArrow = thisIsCodeArrow;
    this.toFromEstimatedDeliveryTime = toFromEstimatedDeliveryTime;
    this.trafficTextInfo = trafficTextInfo;
    this.tvAvoidMistake = tvAvoidMistake;
    this.tvDoorBell = tvDoorBell;
    this.tvNameOrNumberLabel = tvNameOrNumberLabel;
    this.tvNameOrNumberLabelInDoorNotSet = tvNameOrNumberLabelInDoorNotSet;
    this.tvOutSideDoor = tvOutSideDoor;
    this.tvOutSideDoorDesc = tvOutSideDoorDesc;
    this.tvSydaTixMoreInfoLabel = tvSydaTixMoreInfoLabel;
    this.tvSydaTixPhoneNumberMismatchWarning = tvSydaTixPhoneNumberMismatchWarning;
    this.weekdaySpinner = weekdaySpinner;
    this.weightTextview = weightTextview;
  }

  /**
   * This method has no body here; the subclass decides how the item reaches the views. Null is
   * allowed by the annotation, so implementations must handle a null item without failing.
   */
  public abstract void setParcelListItem(@Nullable ParcelListItem parcelListItem);

  @Nullable
  public ParcelListItem getParcelListItem() {
    // The field is returned without a copy. The result is null before any item is stored; after
    // that it is whatever reference the subclass last wrote.
    return mParcelListItem;
  }

  @NonNull
  public static ParcelDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates to the four-argument version with
    // DataBindingUtil.getDefaultComponent(), which is null unless the app installed a component
    // through setDefaultComponent. When attachToRoot is true, the inflated root is added to root.
    // When it is false, a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ParcelDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.parcel_detail_content and returns the binding tied to it.
    // The type argument lets the result come back as this class without a cast, and the component
    // is passed through untouched, including when it is null.
    return ViewDataBinding.<ParcelDetailContentBinding>inflateInternal(inflater, R.layout.parcel_detail_content, root, attachToRoot, component);
  }

  @NonNull
  public static ParcelDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent to the component-taking overload below, so the result is
    // detached and has no parent layout parameters. The caller must add getRoot() to a ViewGroup
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ParcelDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with false for attachToRoot means the inflater neither attaches the
    // view nor gives it layout parameters from a parent. The returned root therefore gets default
    // parameters when it is added later.
    return ViewDataBinding.<ParcelDetailContentBinding>inflateInternal(inflater, R.layout.parcel_detail_content, null, false, component);
  }

  public static ParcelDetailContentBinding bind(@NonNull View view) {
    // This overload wraps a view that was already inflated from this layout, using the default
    // component in the same way as the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ParcelDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding for this view under the parcel_detail_content
    // layout id. The result comes back typed as ViewDataBinding, so the cast succeeds only if that
    // binding is of this class and otherwise throws ClassCastException.
    return (ParcelDetailContentBinding)bind(component, view, R.layout.parcel_detail_content);
  }
}
