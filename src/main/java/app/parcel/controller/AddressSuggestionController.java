/*
 * Gives a Compose address form a live list of street suggestions and the callbacks that keep it
 * current. createAddressSuggestions sets up one MutableState list and hands it to every handler it
 * builds, so typing, entering a postal code, picking a suggestion and clearing all act on the same
 * list. Street typing and some suggestion picks start a search on a StreetSearchViewModel, and the
 * callback for that search later writes the list. Each handler empties the list before it does
 * anything else. The view model is resolved lazily from the activity's ViewModelStore the first
 * time a handler needs it.
 */
package app.parcel.controller;

import kotlin.Lazy;
import kotlin.Result;
import S7.q_2;
import kotlin.Unit;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.analytics.AnalyticsTracker;
import app.quabera.StreetSearchViewModel;
import app.send.elements.AddressAndPostalCodeEventHandler;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import no.brarafen.sporing.controller.activity.BaseActivity;
import no.brarafen.sporing.controller.model.send.addressSuggestion.AddressUpdate;
import no.brarafen.sporing.controller.model.send.addressSuggestion.SuggestedAddress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.saveable.RememberSaveableKt;

/**
 * A controller that manages the logic for address and postal code suggestions. It uses Compose
 * state to hold the list of suggestions and communicates with a [StreetSearchViewModel] to fetch
 * the data.
 */
public final class AddressSuggestionController {
  /**
   * Builds nothing until getValue is first called, so constructing the controller does not create
   * the view model; only handlers that search ever resolve it.
   */
  private final Lazy viewModelLazy;

  /**
   * Static entry point that the inner handler and callback classes use to write the shared list;
   * every write in this file goes through here to setSuggestions.
   */
  public static final void updateSuggestions(
      MutableState<List<SuggestedAddress>> $suggestions$delegate,
      List<SuggestedAddress> value) {
    setSuggestions(
        $suggestions$delegate,
        value);
  }

  /**
   * Static accessor the handlers use to reach the view model; the first call through it triggers
   * the lazy resolution.
   */
  public static final StreetSearchViewModel viewModelOf(AddressSuggestionController controller) {
    return controller.getViewModel();
  }

  /**
   * Reads the state's current list; when a composable reads it, later writes to the same state
   * cause recomposition under Compose snapshot rules.
   */
  private static final List<SuggestedAddress> getSuggestions(
      MutableState<List<SuggestedAddress>> $this$getValue$iv) {
    return $this$getValue$iv.getValue();
  }

  /**
   * Replaces the whole list rather than changing it in place, so readers only ever see a complete
   * list from one update.
   */
  private static final void setSuggestions(
      MutableState<List<SuggestedAddress>> $this$setValue$iv,
      List<SuggestedAddress> list) {
    $this$setValue$iv.setValue(list);
  }

  /** Provides the [ViewModelProvider.Factory] for a [ComponentActivity]. */
  public static final class ActivityFactoryProvider extends Lambda
      implements Function0 {
    /**
     * Captured activity whose default factory is read only when ViewModelLazy asks for it.
     */
    final ComponentActivity $this_activityViewModels;

    public ActivityFactoryProvider(ComponentActivity componentActivity) {
      super(0);
      this.$this_activityViewModels = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
      return this.$this_activityViewModels.getDefaultViewModelProviderFactory();
    }
  }

  /** Provides the [ViewModelStore] for a [ComponentActivity]. */
  public static final class ActivityStoreProvider extends Lambda
      implements Function0 {
    /**
     * Captured activity whose ViewModelStore scopes the view model, so other users of the same
     * store and class get the same instance.
     */
    final ComponentActivity $this_viewModels;

    public ActivityStoreProvider(ComponentActivity componentActivity) {
      super(0);
      this.$this_viewModels = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
      return this.$this_viewModels.getViewModelStore();
    }
  }

  /** Provides the [CreationExtras] for a [ComponentActivity]. */
  public static final class ActivityCreationExtrasProvider extends Lambda
      implements Function0 {
    /**
     * Optional producer; the constructor in this file passes null.
     */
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
      // When there is no producer, or the producer yields null, the activity's default creation
      // extras are used; with the null passed in the constructor, this branch is always the one
      // taken here.
      if (function0 == null || (creationExtras = (CreationExtras) function0.invoke()) == null) {
        return this.$this_activityViewModels.getDefaultViewModelCreationExtras();
      }
      return creationExtras;
    }
  }

  public AddressSuggestionController(BaseActivity baseActivity) {
    // Fails fast on a null activity before any provider captures it.
    Intrinsics.checkNotNullParameter(baseActivity, "activity");
    ActivityFactoryProvider factoryProducer = new ActivityFactoryProvider(baseActivity);
    // Store, factory and extras all come from the same activity, so the view model lives as long
    // as that activity's store and not as long as this controller.
    this.viewModelLazy =
        new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(StreetSearchViewModel.class),
            new ActivityStoreProvider(baseActivity),
            factoryProducer,
            new ActivityCreationExtrasProvider(
                null,
                baseActivity));
  }

  private final StreetSearchViewModel getViewModel() {
    return (StreetSearchViewModel) this.viewModelLazy.getValue();
  }

  /**
   * Creates and returns an [AddressAndPostalCodeEventHandler] to be used in a Composable. This
   * handler exposes lambdas for all events required by UI components for address suggestions. It
   * interacts with the ViewModel to fetch suggestions and updates the Compose state with the
   * results.
   */
  public final AddressAndPostalCodeEventHandler createAddressSuggestions(
      String postalCode, Function1 onChange, Composer composer, int changedFlags) {
    // Both arguments are required; onChange receives an AddressUpdate from every handler except
    // the clear action.
    Intrinsics.checkNotNullParameter(postalCode, "postalCode");
    Intrinsics.checkNotNullParameter(onChange, "onChange");
    // Opens the outer group that endReplaceableGroup closes just before the return; the two inner
    // groups must also stay balanced, or Compose's slot table gets out of step on recomposition.
    composer.startReplaceableGroup(-255081386);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(
          -255081386,
          changedFlags,
          -1,
          "no.brarafen.sporing.controller.controllers.controllers.AddressSuggestionController.getAddressAndPostalCodeEventHandler (AddressSuggestionController.kt:30)");
    }
    // The state is obtained through RememberSaveableKt.c with SuggestionsStateFactory.INSTANCE as
    // the initial producer, and this one instance is passed to every handler below, so they all
    // read and write one list.
    MutableState suggestionsState =
        (MutableState) RememberSaveableKt.c(
            new Object[0],
            null,
            null,
            AddressSuggestionController.SuggestionsStateFactory.INSTANCE,
            composer,
            0xc08,
            6);
    // The list is read once per composition and passed to the event handler object, so the UI sees
    // the value as of this composition.
    List<SuggestedAddress> suggestions = getSuggestions(
        suggestionsState);
    // Built anew on every call and not remembered, so it always captures the postalCode passed to
    // this composition and the street search uses the latest postal code.
    StreetAddressHandler streetAddressHandler = new StreetAddressHandler(
        onChange, this, postalCode, suggestionsState);
    composer.startReplaceableGroup(-942062075);
    // Recreate the postal code handler when the state or the onChange lambda changes
    boolean postalCodeHandlerChanged =
        composer.changed(suggestionsState)
            | ((changedFlags & 0x70 ^ 0x30) > 32 && composer.changedInstance(onChange)
                || (changedFlags & 0x30) == 32);
    // On the first composition the slot holds Composer.Companion.getEmpty(), which forces the
    // handler to be created and stored.
    Object rememberedPostalCodeHandler = composer.rememberedValue();
    if (postalCodeHandlerChanged || rememberedPostalCodeHandler == Composer.Companion.getEmpty()) {
      rememberedPostalCodeHandler = new PostalCodeHandler(onChange, suggestionsState);
      composer.updateRememberedValue(rememberedPostalCodeHandler);
    }
    Function1 postalCodeHandler = (Function1) rememberedPostalCodeHandler;
    composer.endReplaceableGroup();
    // Also rebuilt on every call; it only captures onChange, this controller and the shared state.
    SuggestedAddressHandler suggestedAddressHandler = new SuggestedAddressHandler(onChange, this,
        suggestionsState);
    composer.startReplaceableGroup(-942061230);
    // The clear action captures only the state, so it is recreated only when the state object
    // changes or nothing is stored yet.
    boolean stateChanged = composer.changed(suggestionsState);
    Object rememberedClearAction = composer.rememberedValue();
    if (stateChanged || rememberedClearAction == Composer.Companion.getEmpty()) {
      ClearSuggestionsAction clearSuggestionsAction = new ClearSuggestionsAction(
          suggestionsState);
      composer.updateRememberedValue(clearSuggestionsAction);
      rememberedClearAction = clearSuggestionsAction;
    }
    composer.endReplaceableGroup();
    // Bundles the list snapshot with the four callbacks the UI calls.
    AddressAndPostalCodeEventHandler addressAndPostalCodeEventHandler = new AddressAndPostalCodeEventHandler(
        suggestions, streetAddressHandler, postalCodeHandler,
        suggestedAddressHandler,
        (Function0) rememberedClearAction);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    composer.endReplaceableGroup();
    return addressAndPostalCodeEventHandler;
  }

  /** Handles updates to the street address input field. */
  private final class StreetAddressHandler extends Lambda
      implements Function1 {
    final Function1 $onChange;
    final AddressSuggestionController controller;
    final String $postalCode;
    final MutableState $suggestions$delegate;

    public StreetAddressHandler(
        Function1 onChange,
        AddressSuggestionController controller,
        String postalCode,
        MutableState suggestionsState) {
      super(1);
      this.$onChange = onChange;
      this.controller = controller;
      this.$postalCode = postalCode;
      this.$suggestions$delegate = suggestionsState;
    }

    /**
     * Clears suggestions, reports the typed street to onChange, and then starts a search for it
     * within the captured postal code.
     */
    public final void onStreetAddressTyped(String typedStreetAddress) {
      Intrinsics.checkNotNullParameter(typedStreetAddress, "typedStreetAddress");
      // Emptying the list first hides suggestions for the old text while the new search is
      // running; if the search result fails the check in SuggestionsUpdateCallback, the list stays
      // empty.
      AddressSuggestionController.updateSuggestions(this.$suggestions$delegate, CollectionsKt.emptyList());
      // Only the street part of the update is filled; the postal code and the third field are
      // passed as null.
      this.$onChange.invoke(new AddressUpdate(typedStreetAddress, null, null));
      AddressSuggestionController.viewModelOf(this.controller)
          .searchStreets(typedStreetAddress, this.$postalCode,
              new SuggestionsUpdateCallback(this.$suggestions$delegate));
    }

    @Override
    public Object invoke(Object obj) {
      onStreetAddressTyped((String) obj);
      return Unit.INSTANCE;
    }
  }

  /** Callback for a search of street suggestions. Updates the UI state with the received list. */
  private final class SuggestionsUpdateCallback
      extends Lambda implements Function1 {
    /**
     * Same shared state the handlers clear, so a result written here replaces whatever is shown at
     * that moment.
     */
    final MutableState $suggestions$delegate;

    public SuggestionsUpdateCallback(MutableState suggestionsState) {
      super(1);
      this.$suggestions$delegate = suggestionsState;
    }

    public final void onSuggestionsResult(Object result) {
      MutableState mutableState = this.$suggestions$delegate;
      // The list is written only when q_2.g(result) is true; otherwise nothing changes and no
      // error is reported from here.
      if (q_2.g(result)) {
        AddressSuggestionController.updateSuggestions(mutableState, (List) result);
      }
    }

    @Override
    public Object invoke(Object obj) {
      onSuggestionsResult(q_2.i(obj));
      return Unit.INSTANCE;
    }
  }

  /** Handles updates to the postal code input field. */
  private final class PostalCodeHandler extends Lambda
      implements Function1 {
    final Function1 $onChange;
    final MutableState $suggestions$delegate;

    public PostalCodeHandler(Function1 onChange, MutableState suggestionsState) {
      super(1);
      this.$onChange = onChange;
      this.$suggestions$delegate = suggestionsState;
    }

    /**
     * A postal code change only clears suggestions and reports the code; it starts no search, and
     * the new code reaches street searches through the next composition.
     */
    public final void onPostalCodeEntered(String enteredPostalCode) {
      Intrinsics.checkNotNullParameter(enteredPostalCode, "enteredPostalCode");
      AddressSuggestionController.updateSuggestions(this.$suggestions$delegate, CollectionsKt.emptyList());
      this.$onChange.invoke(new AddressUpdate(null, enteredPostalCode, null));
    }

    @Override
    public Object invoke(Object obj) {
      onPostalCodeEntered((String) obj);
      return Unit.INSTANCE;
    }
  }

  /** Handles a suggestion being selected from the list. */
  private final class SuggestedAddressHandler extends Lambda
      implements Function1 {
    final Function1 $onChange;
    final AddressSuggestionController controller;
    final MutableState $suggestions$delegate;

    public SuggestedAddressHandler(
        Function1 onChange,
        AddressSuggestionController controller,
        MutableState suggestionsState) {
      super(1);
      this.$onChange = onChange;
      this.controller = controller;
      this.$suggestions$delegate = suggestionsState;
    }

    public final void onSuggestionSelected(SuggestedAddress suggestedAddress) {
      Intrinsics.checkNotNullParameter(suggestedAddress, "suggestion");
      // The click is recorded before any state change, so it is tracked even if onChange or the
      // search later fails.
      AnalyticsTracker.instance.trackEvent("address_suggestion_clicked");
      AddressSuggestionController.updateSuggestions(this.$suggestions$delegate, CollectionsKt.emptyList());
      // Unlike the typing handlers, the update is built from the whole suggestion.
      this.$onChange.invoke(new AddressUpdate(suggestedAddress));
      // A new search runs when the suggestion has zero or several street numbers; for example,
      // numbers 1, 3 and 5 (size 3) search again by that street name and postal code, while a
      // single number (size 1) ends here with the list left empty.
      if (suggestedAddress.getStreetNumbers().size() != 1) {
        AddressSuggestionController.viewModelOf(this.controller)
            .searchStreets(suggestedAddress.getStreetName(), suggestedAddress.getPostalCode(),
                new SuggestionsLoadCallback(this.$suggestions$delegate));
      }
    }

    @Override
    public Object invoke(Object obj) {
      onSuggestionSelected((SuggestedAddress) obj);
      return Unit.INSTANCE;
    }
  }

  /** Callback for a search when a suggestion is selected. */
  private final class SuggestionsLoadCallback extends Lambda
      implements Function1 {
    final MutableState $suggestions$delegate;

    public SuggestionsLoadCallback(MutableState suggestionsState) {
      super(1);
      this.$suggestions$delegate = suggestionsState;
    }

    public final void onSuggestionsResult(Object result) {
      MutableState mutableState = this.$suggestions$delegate;
      // Writes the list only when q_2.g(result) is true; otherwise the list stays as the selection
      // handler left it, which is empty.
      if (q_2.g(result)) {
        AddressSuggestionController.updateSuggestions(mutableState, (List) result);
      }
    }

    @Override
    public Object invoke(Object obj) {
      onSuggestionsResult(q_2.i(obj));
      return Unit.INSTANCE;
    }
  }

  /** Action to clear all suggestions. */
  private final class ClearSuggestionsAction extends Lambda
      implements Function0 {
    final MutableState $suggestions$delegate;

    public ClearSuggestionsAction(MutableState suggestionsState) {
      super(0);
      this.$suggestions$delegate = suggestionsState;
    }

    /**
     * Empties the shared list without calling onChange, so the entered address values are kept.
     */
    public final void clearSuggestions() {
      AddressSuggestionController.updateSuggestions(this.$suggestions$delegate, CollectionsKt.emptyList());
    }

    @Override
    public Object invoke() {
      clearSuggestions();
      return Unit.INSTANCE;
    }
  }

  /** Factory for creating a new empty list of suggestions. */
  private static final class SuggestionsStateFactory extends Lambda
      implements Function0 {
    /**
     * Stateless shared instance; each invoke still returns a fresh state object.
     */
    public static final SuggestionsStateFactory INSTANCE = new SuggestionsStateFactory();

    SuggestionsStateFactory() {
      super(0);
    }

    @Override
    public final MutableState<List<SuggestedAddress>> invoke() {
      // A new state that starts with an empty list, so no suggestions are shown before the first
      // search returns.
      return SnapshotStateKt.mutableStateOf$default(CollectionsKt.emptyList(), null, 2, null);
    }
  }
}
