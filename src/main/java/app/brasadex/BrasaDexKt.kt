/*
 * Renders a parcel search screen: a themed scaffold with a collapsing title bar and a back action
 * hosts a search field and a results list. The caller owns the search text and receives every edit
 * through onSearchValueChanged, so the screen keeps no query state of its own. BrasaDexList reads
 * the search results from parcelListData. When a non-empty search term is present, it shows a
 * hit-count header, then paged parcel cards with inline headers where fuzzy matches and archived
 * parcels begin; otherwise it shows an animated empty state. The two private label helpers build
 * styled strings from that same results object, with the counts and terms in bold.
 */
package app.brasadex

import no.brarafen.sporing.controller.R
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import no.brarafen.sporing.controller.R as DesignR
import app.analytics.AnalyticsTracker
import app.parcel.options.ParcelCardActions
import app.parcel.options.ParcelSummaryCardKt.parcelSummaryCard
import dalraBex.DalraBexUi
import app.phone.input.SearchViewKt.SearchView
import app.snackbar.SnackbarArranger
import app.ui.parcel.ErrorState
import app.ui.scaffold.CollapsingOrnament
import app.ui.scaffold.themedPageScaffold
import app.ui.texts.BodyTexts.BodyBlackTextStyled
import app.ui.texts.BodySmallTexts.BodySmallBlackText
import app.ui.texts.TextModifier
import app.ui.texts.StringWithStyledParameterKt.buildStyledText
import app.ui.texts.TitleSmallTextsKt.titleSmallBlackText
import com.airbnb.lottie.compose.LottieAnimation as LottieAnimationView
import no.brarafen.sporing.controller.model.LottieAnimation
import no.brarafen.sporing.controller.model.homePage.SelectedParcelType
import no.brarafen.sporing.controller.model.parcel.ParcelStatus
import no.brarafen.sporing.controller.model.parcel.list.ParcelListData
import no.brarafen.sporing.controller.model.parcel.list.getLazyPagingParcelData
import no.brarafen.sporing.controller.model.parcel.list.lazyItems
import no.brarafen.sporing.controller.model.parcel.list.search.BrasaDexResults

/**
 * Composes the whole search page. Loading, error and snackbar display are handed to
 * themedPageScaffold; this function supplies only the ornament and the page content.
 */
@Composable
fun BrasaDex(
    onBackPressed: () -> Unit,
    searchValue: String,
    onSearchValueChanged: (String) -> Unit,
    isLoading: Boolean,
    parcelListData: ParcelListData?,
    failedTask: ErrorState,
    snackbarArranger: SnackbarArranger,
    parcelSummaryCardActions: ParcelCardActions,
    userCustomizableDalraBexUI: DalraBexUi
) {
    // Remembered so that the same requester survives recompositions; it links the search field to
    // the launched effect below.
    val focusRequester = remember { FocusRequester() }

    val ornament = CollapsingOrnament(
        title = stringResource(DesignR.string.str_parcel_search_title),
        onBackPressed = onBackPressed
    )

    themedPageScaffold(
        ornament = ornament,
        failedTask = failedTask,
        isLoading = isLoading,
        snackbarArranger = snackbarArranger
    ) {
        userCustomizableDalraBexUI.getBottomSheets()

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The change lambda casts its argument to String before forwarding it to the caller;
            // the second lambda does nothing.
            SearchView(
                stringResource(DesignR.string.str_parcel_search_hint),
                searchValue,
                PaddingValues(16.dp),
                focusRequester,
                { onSearchValueChanged(it as String) },
                {},
                currentComposer, 0, 0
            )

            BrasaDexList(parcelListData, parcelSummaryCardActions)
        }

        // Because the key is Unit, this effect runs once when the content enters composition.
        // Recompositions, such as those caused by typing, do not restart it.
        LaunchedEffect(Unit) {
            focusRequester.e()
        }
    }
}

/**
 * Picks the results list or the empty state from the search term alone. A null parcelListData,
 * null results or an empty term all lead to the empty state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BrasaDexList(parcelListData: ParcelListData?, actions: ParcelCardActions) {
    // The remembered list state keeps the scroll position across recompositions of the results.
    val listState = rememberLazyListState()
    val brasaDexResults: BrasaDexResults? = parcelListData?.searchResults
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.background)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Comparing with true treats null results or a null term the same as an empty term. Since
        // brasaDexResults comes from parcelListData, the non-null assertion below is reached only
        // when parcelListData is non-null.
        if (brasaDexResults?.searchTerm?.isNotEmpty() == true) {
            val parcels = getLazyPagingParcelData(parcelListData!!)
            LazyColumn(
                state = listState
            ) {
                // Sets the header spacing: the count header gets 16 bottom padding when there are
                // exact hits and 4 when there are none. The fuzzy header's top padding depends on
                // it the same way.
                val areThereExactHits = brasaDexResults.listOfParcelNumbersOnExactHits.isNotEmpty()
                item {
                    val exactHitResultsLabel = getNumberOfExactHitsLabel(brasaDexResults)
                    BodyBlackTextStyled(
                        exactHitResultsLabel, TextModifier().paddingOf(
                            16f,
                            16f,
                            16f,
                            if (areThereExactHits) 16f else 4f
                        ), null, currentComposer, 0, 4
                    )
                }

                // Each card looks at the previous paged item to decide whether a section header
                // belongs above it. The item at index 0 has no predecessor.
                lazyItems(parcels) { item, index ->
                    val previousItem = if (index > 0) parcels[index - 1] else null
                    val previousParcelNumber = previousItem?.parcel?.parcelNumber

                    // The fuzzy header goes above the first parcel of each run of fuzzy hits. For
                    // example, with A (exact), B (fuzzy) and C (fuzzy), only B gets it, because C
                    // follows a fuzzy hit. A fuzzy first item also gets it, since its previous
                    // number is null.
                    if (brasaDexResults.mapOfParcelNumbersOnFuzzyHitsToListOfMatchedWords.containsKey(item.parcel.parcelNumber) &&
                        (previousParcelNumber == null ||
                                !brasaDexResults.mapOfParcelNumbersOnFuzzyHitsToListOfMatchedWords.containsKey(
                                    previousParcelNumber
                                ))
                    ) {
                        BodyBlackTextStyled(
                            getShowingFuzzySearchResultsLabel(brasaDexResults),
                            TextModifier().paddingOf(
                                16f,
                                if (areThereExactHits) 16f else 0f,
                                16f,
                                16f
                            ), null, currentComposer, 0, 4
                        )
                    }

                    // The current item is tested with isInArchiveState, while the previous item is
                    // tested against an explicit list of two statuses.
                    val isItemInArchiveState = item.parcel.isInArchiveState()
                    val isPreviousItemNotArchived = previousItem?.parcel?.status?.isNoneOf(
                        ParcelStatus.ARCHIVED,
                        ParcelStatus.ARCHIVED_BY_USER
                    ) == true

                    // The previous item must exist and be outside both archived statuses. An
                    // archived item at index 0 therefore gets no archived header, because the
                    // check on its missing predecessor yields false.
                    if (isItemInArchiveState && isPreviousItemNotArchived) {
                        titleSmallBlackText(
                            DesignR.string.str_parcel_filter_status_archived,
                            TextModifier().paddingOf(
                                16f,
                                16f,
                                16f,
                                8f
                            ), null, currentComposer, 0, 4
                        )
                    }

                    // animateItemPlacement animates a card when its position in the list changes;
                    // it is the reason for the ExperimentalFoundationApi opt-in.
                    Box(modifier = Modifier.animateItemPlacement(), contentAlignment = Alignment.Center) {
                        val swipeActionParcel = actions.selectedParcel
                        // A card is shown as swiped only when the selected parcel has this parcel
                        // number and was selected by a swipe. Any other selection type leaves
                        // every card unswiped.
                        val isSwipped = swipeActionParcel?.parcel?.parcelNumber == item.parcel.parcelNumber
                                && actions.selectedParcel?.selectedType == SelectedParcelType.SWIPE

                        // Both option callbacks pass PARCEL_SEARCH_SWIPE as the action source, so
                        // analytics attributes them to this screen.
                        parcelSummaryCard(
                            item,
                            parcelListData.profile,
                            actions.onParcelClicked,
                            isSwipped,
                            actions.onSelectItem,
                            actions.onCollapse,
                            { action ->
                                actions.onUserCustomizableParcelOptionClicked(
                                    action,
                                    AnalyticsTracker.ParcelActionSource.PARCEL_SEARCH_SWIPE
                                )
                            },
                            {
                                actions.onShowUserCustomizableDalraBexBottomSheet(
                                    AnalyticsTracker.ParcelActionSource.PARCEL_SEARCH_SWIPE
                                )
                            },
                            false, {}, currentComposer, 0, 768
                        )
                    }
                }

                // An empty row, one dp high and full width, is appended after the last card.
                item {
                    Row(modifier = Modifier.height(1.dp).fillMaxWidth()) {
                    }
                }
            }
        } else {
            // The test tag lets UI tests find this state. It also shows when parcels exist but no
            // search term has been entered.
            Column(
                modifier = Modifier.fillMaxWidth().testTag("EmptySearchView"),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LottieAnimationView(LottieAnimation.SNIFFIN_DOG.getComposition(), Modifier.size(108.dp))
                BodySmallBlackText(
                    stringResource(DesignR.string.str_parcel_search_no_parcels_in_list),
                    TextModifier().paddingSymmetric(0f, 16f),
                    TextAlign.Center, currentComposer, 0, 0
                )
            }
        }
    }
}

/**
 * With zero exact hits, the "empty" string is used and receives only the term. Otherwise the count
 * comes first and then the term; for example, 3 hits for "shoes" passes ("3", "shoes"), both
 * styled in bold.
 */
@Composable
private fun getNumberOfExactHitsLabel(results: BrasaDexResults): AnnotatedString {
    val totalFound = results.listOfParcelNumbersOnExactHits.size
    val searchParameters = results.searchTerm
    return if (totalFound == 0) {
        buildStyledText(
            DesignR.string.str_parcel_search_result_for_one_empty,
            arrayOf(searchParameters to searchParametersSpanStyle),
            currentComposer, 0
        )
    } else {
        buildStyledText(
            DesignR.string.str_parcel_search_result_for_one,
            arrayOf(totalFound.toString() to searchParametersSpanStyle,
                searchParameters to searchParametersSpanStyle),
            currentComposer, 0
        )
    }
}

/**
 * The getter is composable because it reads the theme's color scheme. It builds a new SpanStyle on
 * each read, so the style follows the current theme.
 */
private val searchParametersSpanStyle: SpanStyle
    @Composable get() = SpanStyle(
        color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold
    )

/**
 * The count is the number of parcels in the fuzzy map. The matched words from all of them are
 * flattened, deduplicated in first-seen order and joined with commas. For example, {A: [box, red],
 * B: [red]} gives "2" and "box, red".
 */
@Composable
private fun getShowingFuzzySearchResultsLabel(results: BrasaDexResults): AnnotatedString {
    val totalFound = results.mapOfParcelNumbersOnFuzzyHitsToListOfMatchedWords.size
    val searchParameters: String =
        results.mapOfParcelNumbersOnFuzzyHitsToListOfMatchedWords.values.flatten().distinct()
            .joinToString(", ")
    return buildStyledText(
        DesignR.string.str_parcel_search_result_for_two,
        arrayOf(totalFound.toString() to searchParametersSpanStyle,
            searchParameters to searchParametersSpanStyle),
        currentComposer, 0
    )
}
