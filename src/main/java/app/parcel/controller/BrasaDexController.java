/*
 * Handles looking up, adding and opening tracked parcels for an activity, using a lazily resolved
 * ParcelTrackingViewModel. Each operation sets inProgressState to true before calling the view
 * model, and its callback sets it back to false first thing. Most failures open a MessageDialog.
 * For add and find, a failure while offline instead goes to failedTask with an action that repeats
 * the same call. searchParcel chains the parts: it looks the number up, opens the details when the
 * lookup yields a parcel, and otherwise adds the number and shows the added parcels. showParcels
 * picks which screens to start from how many parcels there are and whether they are archived.
 */
package app.parcel.controller;

import kotlin.Lazy;
import kotlin.Result;
import S7.q_2;
import kotlin.Unit;

import android.app.TaskStackBuilder;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.analytics.AnalyticsTracker;
import app.quabera.ParcelTrackingViewModel;
import app.dialog.MessageDialog;
import app.parcel.justadded.ParcelsJustAddedManually;
import app.ui.parcel.ErrorState;

import androidx.activity.ComponentActivity;

import controller.extensions.ContextUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import no.brarafen.sporing.controller.activity.BaseActivity;
import no.brarafen.sporing.controller.model.parcel.AddParcelSource;
import no.brarafen.sporing.controller.model.parcel.ParcelData;
import no.brarafen.sporing.controller.model.parcel.ParcelDataAndProfile;
import no.brarafen.sporing.controller.model.parcel.ParcelDataListAndProfile;
import no.brarafen.sporing.controller.model.parcel.ParcelDirection;
import no.brarafen.sporing.controller.model.parcel.ParcelStatus;
import no.brarafen.sporing.controller.ui.sellaTro.SellaTroActivity;
import no.brarafen.sporing.controller.ui.navigation.BottomNavItem;
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity;
import no.brarafen.sporing.controller.ui.prireTo.PrireToActivity;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.collections.CollectionsKt;

/**
 * Controller for parcel search and tracking operations. Manages the logic for searching for a
 * parcel, either locally or remotely, and opening parcel details. Uses an instance of
 * [ParcelTrackingViewModel] to interact with parcel data.
 */
public final class BrasaDexController {

  /**
   * Used as the context for intents, task stacks, dialogs and the offline check.
   */
  private final BaseActivity activity;
  /**
   * Receives the retry action when an add or find fails while the device is offline.
   */
  private final ErrorState failedTask;
  /**
   * Raised before each view model call and lowered at the start of the matching callback; in
   * searchParcel the lookup lowers it and the follow-up add raises it again.
   */
  private final MutableState inProgressState;
  /**
   * Resolved from the activity's ViewModelStore on first use by getViewModel.
   */
  private final Lazy viewModelLazy;

  public static final Companion Companion = new Companion(null);
  public static final int MAX_HITS = 8;
  /**
   * Chosen by addParcel when manuallyEntered is true; SENT_DIRECTION is used otherwise.
   */
  private static final ParcelDirection RECEIVE_DIRECTION = ParcelDirection.RECEIVE;
  private static final ParcelDirection SENT_DIRECTION = ParcelDirection.SENT;

  public BrasaDexController(
      BaseActivity baseActivity, ErrorState errorState, MutableState mutableState) {
    Intrinsics.checkNotNullParameter(baseActivity, "activity");
    Intrinsics.checkNotNullParameter(errorState, "failedTask");
    Intrinsics.checkNotNullParameter(mutableState, "inProgressState");
    this.activity = baseActivity;
    this.failedTask = errorState;
    this.inProgressState = mutableState;
    ActivityFactoryProvider factoryProducer = new ActivityFactoryProvider(baseActivity);
    // Store, factory and extras come from the same activity, so the view model is scoped to that
    // activity.
    this.viewModelLazy =
        new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ParcelTrackingViewModel.class),
            new ActivityStoreProvider(baseActivity),
            factoryProducer,
            new ActivityCreationExtrasProvider(
                null,
                baseActivity));
  }

  private final ParcelTrackingViewModel getViewModel() {
    return (ParcelTrackingViewModel) this.viewModelLazy.getValue();
  }

  public final BaseActivity getActivity() {
    return this.activity;
  }

  public final ErrorState getFailedTask() {
    return this.failedTask;
  }

  public final MutableState getInProgressState() {
    return this.inProgressState;
  }

  /**
   * Searches for a parcel by [parcelNumber] with a fallback mechanism. The [source] of the parcel
   * number is passed on when the added parcels are shown.
   */
  public final void searchParcel(String parcelNumber, String source) {
    Intrinsics.checkNotNullParameter(parcelNumber, "parcelNumber");
    Intrinsics.checkNotNullParameter(source, "source");
    // SearchCallback receives parcels that were added, and FallbackCallback receives a parcel that
    // the lookup returned.
    searchParcelWithFallback(
        parcelNumber,
        new SearchCallback(source),
        new FallbackCallback());
  }

  /**
   * Looks up parcel information for the [trackingNumber]. The result is passed to the
   * [onParcelsFound] callback.
   */
  public final void lookupParcel(String trackingNumber, Function1 onParcelsFound) {
    Intrinsics.checkNotNullParameter(trackingNumber, "trackingNumber");
    Intrinsics.checkNotNullParameter(onParcelsFound, "onParcelsFound");
    // Lowered again by LookupCallback whatever the outcome.
    this.inProgressState.setValue(true);
    // This method uses the view model's trackByNumber, while findParcels uses the view model's
    // lookupParcel.
    getViewModel().trackByNumber(trackingNumber, new LookupCallback(onParcelsFound));
  }

  /** Callback for handling the result of a parcel lookup. */
  private final class LookupCallback extends Lambda implements Function1 {
    private final Function1 onParcelsFound;

    public LookupCallback(Function1 onParcelsFound) {
      super(1);
      this.onParcelsFound = onParcelsFound;
    }

    /**
     * Success and failure are tested separately on the same result. Success passes the value to
     * the callback, and a failure always opens a dialog: unlike add and find, there is no offline
     * retry here.
     */
    public final void onLookupResult(Object result) {
      BrasaDexController.this.getInProgressState().setValue(false);
      Function1 callback = onParcelsFound;
      if (q_2.g(result)) {
        callback.invoke((ParcelDataAndProfile) result);
      }
      BrasaDexController controller = BrasaDexController.this;
      // q_2.d(result) is checked for null to decide whether to show the dialog.
      Throwable throwable = q_2.d(result);
      if (throwable != null) {
        MessageDialog.Companion.createFromThrowable(controller.getActivity(), throwable)
            .showDialog(controller.getActivity());
      }
    }

    @Override
    public Object invoke(Object obj) {
      onLookupResult(q_2.i(obj));
      return Unit.INSTANCE;
    }
  }

  /**
   * Adds a [trackingNumber] to the user's list of tracked parcels. The [withoutHits] and
   * [manuallyEntered] parameters choose the parcel direction and the add source.
   */
  public final void addParcel(
      String trackingNumber, boolean withoutHits, boolean manuallyEntered,
      Function2 onParcelsAdded) {
    Intrinsics.checkNotNullParameter(trackingNumber, "trackingNumber");
    Intrinsics.checkNotNullParameter(onParcelsAdded, "onParcelsAdded");
    this.inProgressState.setValue(true);
    // Direction depends only on manuallyEntered: true gives RECEIVE and false gives SENT, whatever
    // withoutHits is.
    ParcelDirection parcelDirection = manuallyEntered ? RECEIVE_DIRECTION : SENT_DIRECTION;
    AddParcelSource addParcelSource;
    // The four flag combinations map to four sources; for example, manuallyEntered true with
    // withoutHits false gives MANUALLY_ENTERED_WITH_HITS, and the searchParcelWithFallback path
    // (false, false) gives SCANNED_WITH_HITS with SENT direction.
    if (manuallyEntered && !withoutHits) {
      addParcelSource = AddParcelSource.TRACKING_NUMBER_MANUALLY_ENTERED_WITH_HITS;
    } else if (manuallyEntered && withoutHits) {
      addParcelSource =
          AddParcelSource.TRACKING_NUMBER_MANUALLY_ENTERED_WITHOUT_HITS;
    } else if (!manuallyEntered && !withoutHits) {
      addParcelSource =
          AddParcelSource.TRACKING_NUMBER_SCANNED_WITH_HITS;
    } else {
      addParcelSource =
          AddParcelSource.TRACKING_NUMBER_SCANNED_WITH_WITHOUT_HITS;
    }
    // The callback keeps every original argument so that a retry can repeat exactly this call.
    getViewModel()
        .addParcel(
            trackingNumber, parcelDirection, addParcelSource,
            new AddParcelCallback(
                trackingNumber, withoutHits, manuallyEntered, onParcelsAdded, addParcelSource));
  }

  /** Callback for handling the result of adding a parcel. */
  private final class AddParcelCallback extends Lambda
      implements Function1 {
    private final String trackingNumber;
    private final boolean withoutHits;
    private final boolean manuallyEntered;
    private final Function2 onParcelsAdded;
    private final AddParcelSource addParcelSource;

    public AddParcelCallback(
        String trackingNumber, boolean withoutHits, boolean manuallyEntered,
        Function2 onParcelsAdded, AddParcelSource addParcelSource) {
      super(1);
      this.trackingNumber = trackingNumber;
      this.withoutHits = withoutHits;
      this.manuallyEntered = manuallyEntered;
      this.onParcelsAdded = onParcelsAdded;
      this.addParcelSource = addParcelSource;
    }

    /**
     * Lowers the progress flag, then handles success and failure in two separate checks on the
     * same result.
     */
    public final void onAddParcelResult(Object result) {
      BrasaDexController.this.getInProgressState().setValue(false);
      AddParcelSource source = addParcelSource;
      Function2 callback = onParcelsAdded;
      boolean entered =
          manuallyEntered;
      if (q_2.g(result)) {
        ParcelDataListAndProfile parcelDataListAndProfile =
            (ParcelDataListAndProfile) result;
        // Analytics records the add source only on success, before the caller's callback runs.
        AnalyticsTracker.instance.trackAddParcel(source);
        // The second argument tells the callback whether the number was entered manually.
        callback.invoke(parcelDataListAndProfile, Boolean.valueOf(entered));
      }
      BrasaDexController controller = BrasaDexController.this;
      String number = trackingNumber;
      boolean noHits = withoutHits;
      boolean enteredManually = manuallyEntered;
      Function2 retryCallback = onParcelsAdded;
      Throwable throwable = q_2.d(result);
      if (throwable != null) {
        // When offline, the failure goes to failedTask with a retry action and the method returns,
        // so no dialog is shown; when online, the throwable is shown in a dialog instead.
        if (ContextUtils.isOffline(controller.getActivity())) {
          ErrorState.showError$default(controller.getFailedTask(), null,
              new RetryAddParcelAction(controller, number, noHits, enteredManually, retryCallback),
              1, null);
          return;
        }
        MessageDialog.Companion.createFromThrowable(controller.getActivity(), throwable)
            .showDialog(controller.getActivity());
      }
    }

    @Override
    public Object invoke(Object obj) {
      onAddParcelResult(q_2.i(obj));
      return Unit.INSTANCE;
    }
  }

  /** Action for retrying the add parcel operation. */
  private static final class RetryAddParcelAction extends Lambda
      implements Function0 {
    /**
     * Static class, so it holds the controller explicitly along with the original arguments.
     */
    private final BrasaDexController controller;
    private final String trackingNumber;
    private final boolean withoutHits;
    private final boolean manuallyEntered;
    private final Function2 onParcelsAdded;

    public RetryAddParcelAction(
        BrasaDexController controller, String trackingNumber, boolean withoutHits,
        boolean manuallyEntered, Function2 onParcelsAdded) {
      super(0);
      this.controller = controller;
      this.trackingNumber = trackingNumber;
      this.withoutHits = withoutHits;
      this.manuallyEntered = manuallyEntered;
      this.onParcelsAdded = onParcelsAdded;
    }

    /**
     * Calling addParcel again raises the progress flag and works out direction and source from the
     * same flags, so the retry sends the same request.
     */
    public final void retry() {
      controller.addParcel(
          trackingNumber, withoutHits, manuallyEntered,
          onParcelsAdded);
    }

    @Override
    public Object invoke() {
      retry();
      return Unit.INSTANCE;
    }
  }

  /**
   * Finds parcels matching a [trackingNumber]. The result is passed to the [onParcelsFound]
   * callback.
   */
  public final void findParcels(String trackingNumber, Function1 onParcelsFound) {
    Intrinsics.checkNotNullParameter(trackingNumber, "trackingNumber");
    Intrinsics.checkNotNullParameter(onParcelsFound, "onParcelsFound");
    // Lowered again by FindParcelsCallback on both success and failure.
    this.inProgressState.setValue(true);
    getViewModel().lookupParcel(trackingNumber, new FindParcelsCallback(trackingNumber, onParcelsFound));
  }

  /** Callback for handling the result of a parcel search. */
  private final class FindParcelsCallback
      extends Lambda implements Function1 {
    private final String trackingNumber;
    private final Function1 onParcelsFound;

    public FindParcelsCallback(String trackingNumber, Function1 onParcelsFound) {
      super(1);
      this.trackingNumber = trackingNumber;
      this.onParcelsFound = onParcelsFound;
    }

    /**
     * Follows the same pattern as onAddParcelResult: a successful result is cast to a List for the
     * callback, an offline failure offers a retry through failedTask, and any other failure opens
     * a dialog.
     */
    public final void onFindParcelsResult(Object result) {
      BrasaDexController.this.getInProgressState().setValue(false);
      Function1 callback = onParcelsFound;
      if (q_2.g(result)) {
        callback.invoke((java.util.List) result);
      }
      BrasaDexController controller = BrasaDexController.this;
      String number = trackingNumber;
      Function1 retryCallback = onParcelsFound;
      Throwable throwable = q_2.d(result);
      if (throwable != null) {
        if (ContextUtils.isOffline(controller.getActivity())) {
          ErrorState.showError$default(controller.getFailedTask(), null,
              new RetryFindParcelsAction(controller, number, retryCallback), 1, null);
          return;
        }
        MessageDialog.Companion.createFromThrowable(controller.getActivity(), throwable)
            .showDialog(controller.getActivity());
      }
    }

    @Override
    public Object invoke(Object obj) {
      onFindParcelsResult(q_2.i(obj));
      return Unit.INSTANCE;
    }
  }

  /** Action for retrying the find parcels operation. */
  private static final class RetryFindParcelsAction extends Lambda
      implements Function0 {
    private final BrasaDexController controller;
    private final String trackingNumber;
    private final Function1 onParcelsFound;

    public RetryFindParcelsAction(
        BrasaDexController controller, String trackingNumber,
        Function1 onParcelsFound) {
      super(0);
      this.controller = controller;
      this.trackingNumber = trackingNumber;
      this.onParcelsFound = onParcelsFound;
    }

    public final void retry() {
      // Re-enters findParcels with the original number and callback, so the progress flag is
      // raised again.
      controller.findParcels(trackingNumber, onParcelsFound);
    }

    @Override
    public Object invoke() {
      retry();
      return Unit.INSTANCE;
    }
  }

  /**
   * Performs a search for a parcel. If the parcel is found locally, [onParcelFoundLocally] is
   * called. If not, the system attempts to add it remotely.
   */
  public final void searchParcelWithFallback(
      String parcelNumber,
      Function2 onParcelsAdded,
      Function1 onParcelFoundLocally) {
    Intrinsics.checkNotNullParameter(parcelNumber, "parcelNumber");
    Intrinsics.checkNotNullParameter(onParcelsAdded, "onParcelsAdded");
    Intrinsics.checkNotNullParameter(onParcelFoundLocally, "onParcelFoundLocally");
    // Runs a lookup whose callback decides between the local path and the add path; lookup errors
    // end the chain in a dialog and never reach the add.
    lookupParcel(
        parcelNumber,
        new ParcelLookupCallback(
            onParcelFoundLocally, this, parcelNumber, onParcelsAdded));
  }

  /** A callback that handles the result of a parcel lookup that may result in an 'add' operation. */
  private static final class ParcelLookupCallback extends Lambda
      implements Function1 {
    private final Function1 onParcelFoundLocally;
    private final BrasaDexController controller;
    private final String parcelNumber;
    private final Function2 onParcelsAdded;

    public ParcelLookupCallback(
        Function1 onParcelFoundLocally, BrasaDexController controller,
        String parcelNumber, Function2 onParcelsAdded) {
      super(1);
      this.onParcelFoundLocally = onParcelFoundLocally;
      this.controller = controller;
      this.parcelNumber = parcelNumber;
      this.onParcelsAdded = onParcelsAdded;
    }

    /**
     * A null value here is a lookup that succeeded without a parcel, because LookupCallback calls
     * this only on success; that case falls through to an add.
     */
    public final void onLookupResult(ParcelDataAndProfile parcelDataAndProfile) {
      if (parcelDataAndProfile != null) {
        onParcelFoundLocally.invoke(parcelDataAndProfile);
      } else {
        // Both flags false, so the add uses SENT direction and the
        // TRACKING_NUMBER_SCANNED_WITH_HITS source.
        controller.addParcel(
            parcelNumber, false, false,
            onParcelsAdded);
      }
    }

    @Override
    public Object invoke(Object obj) {
      onLookupResult((ParcelDataAndProfile) obj);
      return Unit.INSTANCE;
    }
  }

  /** Opens the parcels that were added by a search. */
  private final class SearchCallback extends Lambda
      implements Function2 {
    private final String source;

    public SearchCallback(String source) {
      super(2);
      this.source = source;
    }

    public final void onParcelsAdded(
        ParcelDataListAndProfile parcelDataListAndProfile, boolean manuallyEntered) {
      Intrinsics.checkNotNullParameter(parcelDataListAndProfile, "parcelDataListAndProfile");
      // markJustAdded is false, so showParcels passes no ParcelsJustAddedManually to the screens
      // it opens.
      BrasaDexController.this.showParcels(parcelDataListAndProfile, manuallyEntered, source, false);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
      onParcelsAdded(
          (ParcelDataListAndProfile) obj, ((Boolean) obj2).booleanValue());
      return Unit.INSTANCE;
    }
  }

  /** Opens the details of a parcel that was found locally. */
  private final class FallbackCallback
      extends Lambda implements Function1 {

    public FallbackCallback() {
      super(1);
    }

    public final void onParcelFound(ParcelDataAndProfile parcelDataAndProfile) {
      Intrinsics.checkNotNullParameter(parcelDataAndProfile, "parcelDataAndProfile");
      // The parcel is always opened with this fixed source value.
      BrasaDexController.this.openPrireTo(parcelDataAndProfile, "return_from_parcel_box_summary");
    }

    @Override
    public Object invoke(Object obj) {
      onParcelFound((ParcelDataAndProfile) obj);
      return Unit.INSTANCE;
    }
  }

  /**
   * Displays the parcels described in the [parcelDataListAndProfile]. If there is only one parcel,
   * it is shown in the parcel details screen. If there are several and any of them is not archived,
   * the home screen is shown; otherwise the list of archived parcels is shown.
   */
  public final void showParcels(
      ParcelDataListAndProfile parcelDataListAndProfile, boolean manuallyEntered, String source,
      boolean markJustAdded) {
    ParcelsJustAddedManually parcelsJustAddedManually;
    Intrinsics.checkNotNullParameter(parcelDataListAndProfile, "parcelDataListAndProfile");
    Intrinsics.checkNotNullParameter(source, "source");
    // When true, the parcels are wrapped so the next screen can treat them as just added;
    // otherwise null is passed on.
    if (markJustAdded) {
      Iterable iterable = parcelDataListAndProfile.getParcels();
      // The initial capacity is the parcel count when the parcels form a Collection, and 10
      // otherwise.
      ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      Iterator it = iterable.iterator();
      while (it.hasNext()) {
        arrayList.add(((ParcelData) it.next()).getParcel());
      }
      parcelsJustAddedManually =
          new ParcelsJustAddedManually(arrayList, manuallyEntered, null, false, 12, null);
    } else {
      parcelsJustAddedManually = null;
    }
    // A single parcel builds a back stack of the home tab with the parcel details on top, so Back
    // from the details returns home.
    if (parcelDataListAndProfile.getParcels().size() == 1) {
      TaskStackBuilder.create(this.activity)
          .addNextIntent(
              NavigationActivity.Companion.createIntent(
                  this.activity, BottomNavItem.HOME))
          .addNextIntent(
              PrireToActivity.Companion.createIntent(
                  this.activity,
                  CollectionsKt.first(parcelDataListAndProfile.getParcels()),
                  parcelDataListAndProfile.getProfile(), source, parcelsJustAddedManually, null))
          .startActivities();
      return;
    }
    Iterable iterable2 = parcelDataListAndProfile.getParcels();
    // The first parcel that is not archived opens the home tab alone and returns. If no such
    // parcel exists, either because all are archived or because the list is empty, control reaches
    // the archived-list stack below; for example, two parcels with one archived open home, and two
    // archived ones open the archived list.
    if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
      for (Object item : iterable2) {
        ParcelData parcelData = (ParcelData) item;
        if (parcelData.getParcel().getStatus() == ParcelStatus.ARCHIVED) {
          continue;
        }
        BaseActivity currentActivity = this.activity;
        ContextUtils.startIntent(currentActivity,
            NavigationActivity.Companion.createIntent(currentActivity, BottomNavItem.HOME,
                parcelsJustAddedManually));
        return;
      }
    }
    // All parcels are archived
    TaskStackBuilder.create(this.activity)
        .addNextIntent(
            NavigationActivity.Companion.createIntent(
                this.activity, BottomNavItem.HOME))
        .addNextIntent(
            SellaTroActivity.Companion.createIntent(this.activity, source,
                parcelsJustAddedManually))
        .startActivities();
  }

  /** Opens the parcel details activity for a single parcel. */
  public final void openPrireTo(
      ParcelDataAndProfile parcelDataAndProfile, String source) {
    Intrinsics.checkNotNullParameter(parcelDataAndProfile, "parcelDataAndProfile");
    Intrinsics.checkNotNullParameter(source, "source");
    // The navigation intent here takes no BottomNavItem, and the details intent passes null where
    // showParcels passes the just-added marker.
    TaskStackBuilder.create(this.activity)
        .addNextIntent(
            NavigationActivity.Companion.createIntent(
                this.activity))
        .addNextIntent(
            PrireToActivity.Companion.createIntent(
                this.activity, parcelDataAndProfile.getParcelData(),
                parcelDataAndProfile.getProfile(), source, null, null))
        .startActivities();
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }
  }

  /** Provides the [ViewModelProvider.Factory] for a [ComponentActivity]. */
  public static final class ActivityFactoryProvider extends Lambda
      implements Function0 {
    final ComponentActivity $this_activityViewModels;

    public ActivityFactoryProvider(ComponentActivity componentActivity) {
      super(0);
      this.$this_activityViewModels = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
      // The factory is read from the activity each time ViewModelLazy asks for it.
      return this.$this_activityViewModels.getDefaultViewModelProviderFactory();
    }
  }

  /** Provides the [ViewModelStore] for a [ComponentActivity]. */
  public static final class ActivityStoreProvider extends Lambda
      implements Function0 {
    final ComponentActivity $this_viewModels;

    public ActivityStoreProvider(ComponentActivity componentActivity) {
      super(0);
      this.$this_viewModels = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
      // The activity's store decides how long the view model lives.
      return this.$this_viewModels.getViewModelStore();
    }
  }

  /** Provides the [CreationExtras] for a [ComponentActivity]. */
  public static final class ActivityCreationExtrasProvider extends Lambda
      implements Function0 {
    final Function0 $extrasProducer;
    final ComponentActivity $this_activityViewModels;

    public ActivityCreationExtrasProvider(Function0 function0, ComponentActivity componentActivity) {
      super(0);
      this.$extrasProducer = function0;
      this.$this_activityViewModels = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
      CreationExtras creationExtras;
      Function0 function0 = this.$extrasProducer;
      // A missing producer, or one that yields null, falls back to the activity's default extras;
      // the constructor passes null, so the defaults are always used here.
      if (function0 == null || (creationExtras = (CreationExtras) function0.invoke()) == null) {
        return this.$this_activityViewModels.getDefaultViewModelCreationExtras();
      }
      return creationExtras;
    }
  }
}
