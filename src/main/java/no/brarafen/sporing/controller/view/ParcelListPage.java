/*
 * A LinearLayout that hosts a RecyclerView of parcels for one direction, sent or received, chosen
 * by the isSend XML attribute. Rendering filters a clone of the parcel list, adds section headers
 * through ParcelListItems.addSectionHeaders and gives the result to a BaseRecyclerViewAdapter that
 * is created on first use. Swiping a parcel row shows a delete button and, for eligible parcels,
 * an archive button. Confirming the dialog calls the ParcelViewModel, and the outcome is reported
 * through onParcelListActionSwipeChanged to the outer listener. The view model, the swipe refresh
 * layout and the listeners must be set through their setters before rendering, swiping or
 * clicking, because they are used without null checks.
 */
package no.brarafen.sporing.controller.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import no.brarafen.sporing.controller.App;
import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.activity.ParcelDetailActivity;
import no.brarafen.sporing.controller.activity.ShowHeaderParcelState;
import no.brarafen.sporing.controller.activity.ShowInfoHeader;
import no.brarafen.sporing.controller.adapter.BaseRecyclerViewAdapter;
import no.brarafen.sporing.controller.listener.ParcelListActionSwipeListener;
import no.brarafen.sporing.controller.listener.ParcelListAddActionItemClickListener;
import no.brarafen.sporing.controller.listener.ParcelListShowArchiveItemClickListener;
import no.brarafen.sporing.controller.listener.ParcelListShowCustomsItemClickListener;
import no.brarafen.sporing.controller.listener.ShowArchiveViewClickListener;
import no.brarafen.sporing.controller.listener.ShowCustomsViewClickListener;
import no.brarafen.sporing.controller.model.BaseListItem;
import no.brarafen.sporing.controller.model.BaseListItems;
import no.brarafen.sporing.controller.model.BeldaTix;
import no.brarafen.sporing.controller.model.parcel.ParcelDirection;
import no.brarafen.sporing.controller.model.ParcelListAddActionItem;
import no.brarafen.sporing.controller.model.ParcelListItems;
import no.brarafen.sporing.controller.model.ParcelListQuery;
import no.brarafen.sporing.controller.model.ParcelStatus;
import no.brarafen.sporing.controller.model.ShowArchiveView;
import no.brarafen.sporing.controller.model.parcel.ParcelListItem;
import no.brarafen.sporing.controller.utils.SwipeHelper;
import no.brarafen.sporing.controller.utils.Utils;
import no.brarafen.sporing.controller.viewModel.ParcelViewModel;

import timber.log.Timber;

public class ParcelListPage extends LinearLayout implements ShowArchiveViewClickListener, ParcelListAddActionItemClickListener, ShowCustomsViewClickListener, ParcelListActionSwipeListener, SwipeHelper.SwipeLayoutStateListener
        , ParcelListShowArchiveItemClickListener {

    private ParcelListAddActionItemClickListener parcelListAddActionItemClickListener;
    private ParcelListActionSwipeListener parcelListActionSwipeListener;

    /**
     * Stays null until the first renderInArchivePage, renderInPage or addParcel call, and all
     * three share it. Whichever creates it first fixes the CalledFrom value given to its
     * constructor.
     */
    private BaseRecyclerViewAdapter recyclerViewAdapter;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Package-private and set through setViewModel. It is read during rendering, swipe setup and
     * the add, archive and delete flows.
     */
    ParcelViewModel parcelViewModel;
    /**
     * Defaults to false (received parcels) unless the isSend attribute says otherwise. It selects
     * both the filter applied to the list and the direction passed to addSectionHeaders.
     */
    private boolean isSend = false;
    /**
     * Supplied by the host through setSwipeRefreshLayout. It shows progress during archive and
     * delete, and its enabled state follows stateChange.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private ParcelListShowArchiveItemClickListener parcelListShowArchiveItemClickListener;
    private ParcelListShowCustomsItemClickListener showCustomsItemClickListener;

    /**
     * Kept so the dialogs, string lookups and system-service lookups below can use it outside the
     * constructors.
     */
    private final Context context;

    public ParcelListPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout(context, attrs, defStyleAttr);
    }

    public ParcelListPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout(context, attrs, 0);
    }

    public ParcelListPage(Context context) {
        super(context);
        this.context = context;
        inflateLayout(context, null, 0);
    }

    /**
     * Attributes are read before inflation, and enableSwipe comes last because it needs
     * recyclerView to already be set.
     */
    private void inflateLayout(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedAttributes = context.obtainStyledAttributes(attrs, R.styleable.ParcelListPage, defStyle, 0);
        int indexCount = typedAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = typedAttributes.getIndex(i);
            switch (attr) {
                case R.styleable.ParcelListPage_isSend:
                    isSend = typedAttributes.getBoolean(attr, false);
                    break;
            }
        }
        typedAttributes.recycle();

        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        layoutInflater.inflate(R.layout.parcels_list_page, this, true);

        recyclerView = findViewById(R.id.recyclerviewList);
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);

        enableSwipe();
    }


    /**
     * Shows only archived parcels, with no section headers. The filter runs on a clone rather than
     * on the passed list, and null is treated as an empty list.
     */
    public void renderInArchivePage(ParcelListItems listItems) {
        if (listItems == null)
            listItems = new ParcelListItems();
        listItems = (ParcelListItems) ((BaseListItems) listItems.clone()).removeNonArchivedParcels();
        // notifyDataSetChanged runs only when the adapter is newly created. Every call then passes
        // the filtered list to updateList.
        if ((recyclerViewAdapter == null)) {
            recyclerViewAdapter = new BaseRecyclerViewAdapter(listItems, getContext(), ParcelDetailActivity.CalledFrom.ArchiveView);
            recyclerView.setAdapter(recyclerViewAdapter);
            recyclerViewAdapter.notifyDataSetChanged();
        }
        recyclerView.setVisibility(VISIBLE);
        recyclerViewAdapter.updateList(listItems);
        Timber.d("ParcelListPage Repository renderInArchivePage Done");
    }

    public BaseRecyclerViewAdapter getAdapter() {
        return recyclerViewAdapter;
    }

    /**
     * Filters a clone by direction: sent parcels when isSend is set, otherwise the non-sent ones,
     * and archived parcels are excluded either way.
     */
    public void renderInPage(ParcelListItems listItems, List<BeldaTix> customTaxes) {
        if (listItems == null)
            listItems = new ParcelListItems();
        if (isSend) {
            listItems = (ParcelListItems) ((BaseListItems) listItems.clone()).removeNonSentAndArchivedParcels();
        } else {
            listItems = (ParcelListItems) ((BaseListItems) listItems.clone()).removeSentAndArchivedParcels();
        }
        // Whether any archived parcel exists is checked on all stored parcels, not on the filtered
        // list, and the result is passed to addSectionHeaders. Archived parcels are stripped again
        // after the headers are built.
        boolean archiveParcelsExists = !parcelViewModel.getStoredParcels().removeNonArchivedParcels().isEmpty();
        BaseListItems baseListItems = addSectionHeaders(context, listItems, archiveParcelsExists, customTaxes).removeArchivedParcels();
        // A new adapter is filled through updateList, while an existing one gets refreshList.
        if ((recyclerViewAdapter == null)) {
            recyclerViewAdapter = new BaseRecyclerViewAdapter(baseListItems, getContext(), ParcelDetailActivity.CalledFrom.ListView);
            recyclerView.setAdapter(recyclerViewAdapter);
            recyclerViewAdapter.updateList(baseListItems);
        } else {
            recyclerViewAdapter.refreshList(baseListItems);
        }
        recyclerView.setVisibility(VISIBLE);
        Timber.d("ParcelListPage Repository renderInPage Done");

        // Logs an analytics breadcrumb whose name depends on direction and emptiness. In the
        // non-empty case the parcel count comes from an asynchronous cached-parcels query, not
        // from the filtered listItems.
        if (listItems.isEmpty()) {
            App.logToFirebaseAndSentryBreadcrumbs(isSend ? "on_parcel_list_empty_sent" : "on_parcel_list_empty");
        } else {
            parcelViewModel.getParcelsData(ParcelListQuery.Companion.onlyCachedParcels(), wrapper -> {
                Bundle bundle = new Bundle();

                if (wrapper.getData() != null) {
                    String numberOfParcels = "" + wrapper.getData().getParcels().size();
                    bundle.putString("NumberOfParcels", numberOfParcels);

                    Timber.d("NumberOfParcels=" + numberOfParcels);
                }

                App.logToFirebaseAndSentryBreadcrumbs(isSend ? "on_parcel_list_not_empty_sent" : "on_parcel_list_not_empty", bundle);
                // The callback is a Kotlin function type, so it has to return Unit.INSTANCE.
                return Unit.INSTANCE;
            });
        }
    }


    /**
     * Passes the display width in pixels and this page, as the swipe state listener, to a
     * SwipeHelper subclass that decides which buttons each row gets.
     */
    private void enableSwipe() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        WindowManager windowsManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowsManager.getDefaultDisplay().getMetrics(displaymetrics);

        new SwipeHelper(context, recyclerView,
                displaymetrics.widthPixels, this) {
            @Override
            public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                // Header and other non-parcel rows get no buttons. Any exception, such as a
                // position outside the list, is logged and leaves the row without buttons instead
                // of crashing the swipe.
                try {
                    if (recyclerViewAdapter.getListItems() == null)
                        return;

                    int adapterPosition = viewHolder.getAdapterPosition();
                    BaseListItem listItem = recyclerViewAdapter.getListItems().get(adapterPosition);
                    if (listItem instanceof ParcelListItem) {
                        // Delete is always added first for a parcel row. The button callback
                        // receives the position and parcel number and only opens the confirmation
                        // dialog.
                        underlayButtons.add(new SwipeHelper.UnderlayButton(
                                ((ParcelListItem) listItem).getParcelNumber(),
                                context.getString(R.string.delete),
                                R.drawable.ic_delete,
                                R.color.posten_white,
                                (pos, parcelNumber) -> {
                                    showDeleteDialog(pos, parcelNumber);
                                },
                                context
                        ));

                        // Archive is offered only when the parcel is not permanently archived and
                        // its status is neither UNKNOWN nor ARCHIVED.
                        if (!parcelViewModel.checkIfParcelIsArchivedPermanent((ParcelListItem) listItem)
                                && !((ParcelListItem) listItem).getStatus().equals(ParcelStatus.UNKNOWN)
                                && !((ParcelListItem) listItem).getStatus().equals(ParcelStatus.ARCHIVED)) {
                            underlayButtons.add(new SwipeHelper.UnderlayButton(
                                    ((ParcelListItem) listItem).getParcelNumber(),
                                    context.getString(R.string.archive),
                                    R.drawable.ic_move_to_archive,
                                    Color.parseColor("#C7C7CB"),
                                    (pos, parcelNumber) -> {
                                        showArchiveDialog(pos, parcelNumber);
                                    },
                                    context
                            ));
                        }
                    }
                } catch (Exception e) {
                    Timber.e(e, "SwipeHelper");
                }
            }
        };
    }

    /**
     * The positive button runs deleteParcel with the captured position. Cancel has a null
     * listener, so it simply closes the dialog.
     */
    private void showDeleteDialog(final int position, final String parcelNumber) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.delete_confirmation)
                .setPositiveButton(R.string.delete, (dialog, which) -> deleteParcel(position, parcelNumber))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Same pattern as the delete dialog, but the confirmation leads to archiveParcel.
     */
    private void showArchiveDialog(final int position, final String parcelNumber) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.archive_confirmation)
                .setPositiveButton(R.string.archive, (dialog, which) -> archiveParcel(position, parcelNumber))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * When there is no network, the error is reported at once, without calling the view model or
     * starting the refresh indicator.
     */
    private void archiveParcel(int position, String parcelNumber) {
        if (!Utils.isNetworkAvailable(context)) {
            onParcelListActionSwipeChanged(new Throwable(context.getString(R.string.error_no_internet_data_outdated_message)),position);
            return;
        }
        swipeRefreshLayout.setRefreshing(true);
        parcelViewModel.archiveParcel(parcelNumber, wrapper -> {
            // There are three outcomes: data true rebinds the row and reports a null error, a
            // wrapper error is passed on unchanged, and anything else becomes a generic retry
            // message.
            if (wrapper.getData() != null && wrapper.getData()) {
                Timber.d("SwipeHelper Archived OK pos:" + position + " parcelNumber:" + parcelNumber);
                recyclerViewAdapter.notifyItemRangeChanged(position, 1);
                onParcelListActionSwipeChanged(null,position);
            } else if (wrapper.getError() != null) {
                Timber.e(wrapper.getError());
                onParcelListActionSwipeChanged(wrapper.getError(),position);
            } else {
                Timber.e("SwipeHelper Unable to Archive parcel:%s", parcelNumber);
                onParcelListActionSwipeChanged(new Throwable(context.getString(R.string.error_please_try_again)),position);
            }
            return null;
        });
    }

    /**
     * Runs the same network check as archiveParcel. The parcel number identifies the parcel for
     * the view model, and position identifies the adapter row.
     */
    private void deleteParcel(final int position, final String parcelNumber) {
        if (!Utils.isNetworkAvailable(context)) {
            onParcelListActionSwipeChanged(new Throwable(context.getString(R.string.error_no_internet_data_outdated_message)),position);
            return;
        }
        swipeRefreshLayout.setRefreshing(true);
        parcelViewModel.deleteParcel(parcelNumber, wrapper -> {
            // An error is checked before the data. Only a data value of true removes the row,
            // stops the refresh indicator and reports success. A null or false value reports a
            // generic retry error.
            if (wrapper.getError() != null) {
                Timber.e(wrapper.getError());
                onParcelListActionSwipeChanged(wrapper.getError(), position);
            } else {
                if (wrapper.getData() != null && wrapper.getData()) {
                    Timber.d("ParcelListpage deleteParcel is deleted %s", parcelNumber);
                    recyclerViewAdapter.deleteListItem(position);
                    swipeRefreshLayout.setRefreshing(false);
                    onParcelListActionSwipeChanged(null,position);
                } else {
                    onParcelListActionSwipeChanged(new Throwable(context.getString(R.string.error_please_try_again)),position);
                }
            }
            return null;
        });
    }


    /**
     * The parcel is saved to preferences first, so the getStoredParcels calls below already
     * include it.
     */
    public void addParcel(ParcelListItem parcelListItem) {
        Timber.i("Add parcel");
        // Registers a one-shot listener that removes itself on the first layout pass and only
        // logs.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                Timber.d("REQUEST_CODE_PARCEL_ADDED onGlobalLayout: ");
            }
        });

        parcelViewModel.addOrUpdateStoredParcelInPreferences(parcelListItem);

        ParcelListItems listItems;
        // With no adapter yet, the list is built from stored parcels the same way renderInPage
        // builds it, but with no custom taxes. It gets a DefaultItemAnimator so the inserts below
        // animate.
        if (recyclerViewAdapter == null) {

            listItems = parcelViewModel.getStoredParcels();
            if (listItems == null) {
                listItems = new ParcelListItems();
            }

            if (isSend) {
                listItems = (ParcelListItems) ((BaseListItems) listItems.clone()).removeNonSentAndArchivedParcels();
            } else {
                listItems = (ParcelListItems) ((BaseListItems) listItems.clone()).removeSentAndArchivedParcels();
            }
            boolean archiveParcelsExists = !parcelViewModel.getStoredParcels().removeNonArchivedParcels().isEmpty();
            BaseListItems baseListItems = addSectionHeaders(context, listItems, archiveParcelsExists, Collections.emptyList()).removeArchivedParcels();
            recyclerViewAdapter = new BaseRecyclerViewAdapter(baseListItems, getContext(), ParcelDetailActivity.CalledFrom.ListView);
            recyclerView.setAdapter(recyclerViewAdapter);
            Timber.d("SwipeHelper setItemAnimator(new DefaultItemAnimator())");
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }

        // A parcel that is already listed, possibly just added by the block above, is replaced in
        // place and its single row is notified.
        int parcelIndex = recyclerViewAdapter.getListItems().findItemPosition(parcelListItem.getParcelNumber());
        if (parcelIndex != -1) {
            recyclerViewAdapter.getListItems().set(parcelIndex, parcelListItem);
            recyclerViewAdapter.notifyItemRangeChanged(parcelIndex, 1);
        } else {
            // Otherwise the new layout is simulated: the current parcels, with headers stripped,
            // plus the new one are run through addSectionHeaders to find the row the new parcel
            // should occupy.
            ParcelListItems currentListItems = ((BaseListItems) recyclerViewAdapter.getListItems().clone()).getParcelsOnly();
            currentListItems.add(parcelListItem);

            boolean archiveParcelsExists = !parcelViewModel.getStoredParcels().removeNonArchivedParcels().isEmpty();
            BaseListItems baseListItems = addSectionHeaders(context, currentListItems, archiveParcelsExists, Collections.emptyList());
            int newParcelIndex = baseListItems.findItemPosition(parcelListItem.getParcelNumber());

            // Number of rows inserted: the parcel itself plus an optional section header
            int addedCount = 1;
            int previousIndex = newParcelIndex;
            if (newParcelIndex > 0) {
                previousIndex = newParcelIndex - 1;
                // If the row before it is a header and the new parcel is the only one in its
                // collect group, that header is new. It is inserted at previousIndex, or appended
                // when that index is beyond the adapter's size.
                if (isPreviousItemHeader(baseListItems.get(previousIndex))) {
                    if (previousIndex > recyclerViewAdapter.getListItems().size()) {
                        // A COLLECTABLE parcel that is alone in the getCollectSortedParcels(true)
                        // group gets the delivered-state header layout. Otherwise a lone parcel in
                        // the false group gets the plain state header.
                        if (parcelListItem.getStatus() == ParcelStatus.COLLECTABLE &&
                                baseListItems.getCollectSortedParcels(true).size() == 1) {
                            recyclerViewAdapter.addListItem(new ShowHeaderParcelState(R.layout.show_header_parcel_state_delivered));
                            addedCount++;
                        } else if (baseListItems.getCollectSortedParcels(false).size() == 1) {
                            recyclerViewAdapter.addListItem(new ShowHeaderParcelState(R.layout.show_header_parcel_state));
                            addedCount++;
                        }
                    } else {
                        if (parcelListItem.getStatus() == ParcelStatus.COLLECTABLE &&
                                baseListItems.getCollectSortedParcels(true).size() == 1) {
                            recyclerViewAdapter.addListItem(previousIndex, new ShowHeaderParcelState(R.layout.show_header_parcel_state_delivered));
                            addedCount++;
                        } else if (baseListItems.getCollectSortedParcels(false).size() == 1) {
                            recyclerViewAdapter.addListItem(previousIndex, new ShowHeaderParcelState(R.layout.show_header_parcel_state));
                            addedCount++;
                        }
                    }
                } else {
                    // When the row before is a parcel, no header is added, so the scroll target is
                    // the parcel's own row.
                    previousIndex = newParcelIndex;
                }
            }

            // Appends when the computed row is past the adapter's end, and otherwise inserts at
            // that row. The row comes from the simulated list, not the adapter.
            if (newParcelIndex > recyclerViewAdapter.getListItems().size()) {
                recyclerViewAdapter.addListItem(parcelListItem);
            } else {
                recyclerViewAdapter.addListItem(newParcelIndex, parcelListItem);
            }

            // For example, with a header inserted at 2 and the parcel at 3, addedCount is 2 and
            // the scroll index is 2 + 2 - 1 = 3, the parcel's row. With no header, the scroll
            // index is newParcelIndex + 1 - 1.
            int scrollIndex = previousIndex + addedCount - 1;
            linearLayoutManager.scrollToPosition(scrollIndex);

            // When the simulated list has no add-action row, one is inserted at the simulated
            // list's size minus 2, tied to the new parcel's direction.
            if (!baseListItems.checkIfParcelListAddActionItemExist()) {
                recyclerViewAdapter.addListItem(baseListItems.size() - 2,
                        new ParcelListAddActionItem(parcelListAddActionItemClickListener, parcelListItem.getDirection()));
            }
        }
        recyclerView.setVisibility(VISIBLE);
    }

    /**
     * Anything that is not a ParcelListItem counts as a header, including add-action and info
     * rows.
     */
    private boolean isPreviousItemHeader(Object previousItem) {
        return !(previousItem instanceof ParcelListItem);
    }

    @Override
    public void onShowArchiveViewClick(View view, ShowArchiveView showArchiveView, ParcelDetailActivity.CalledFrom calledFrom) {
        Timber.d("onShowArchiveViewClick");
        parcelListShowArchiveItemClickListener.onParcelListShowArchiveItemClick();
    }

    private ParcelDirection getListDirection() {
        return isSend ? ParcelDirection.SENT : ParcelDirection.RECEIVE;
    }

    /**
     * Passes this page as the listener arguments, so clicks on the generated archive, add-action
     * and customs rows come back to the overrides below.
     */
    private BaseListItems addSectionHeaders(Context context, ParcelListItems listItems, boolean archiveParcelsExists, List<BeldaTix> customTaxes) {
        return listItems.addSectionHeaders(
                context, this, this, this, getListDirection(), archiveParcelsExists, customTaxes
        );
    }

    public void setParcelListAddActionItemClickListener(ParcelListAddActionItemClickListener parcelListAddActionItemClickListener) {
        this.parcelListAddActionItemClickListener = parcelListAddActionItemClickListener;
    }

    @Override
    public void onParcelListAddActionItemClick(View view, ParcelDirection parcelDirection) {
        parcelListAddActionItemClickListener.onParcelListAddActionItemClick(view, parcelDirection);
    }

    public void setParcelListActionSwipeListener(ParcelListActionSwipeListener parcelListActionSwipeListener) {
        this.parcelListActionSwipeListener = parcelListActionSwipeListener;
    }

    /**
     * Every archive and delete outcome ends here. The state argument carries the adapter position,
     * and a null error means success.
     */
    @Override
    public void onParcelListActionSwipeChanged(Throwable error, int state) {
        parcelListActionSwipeListener.onParcelListActionSwipeChanged(error, state);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Forwards SwipeHelper's enabled flag to the refresh layout, so pull-to-refresh follows the
     * swipe state.
     */
    @Override
    public void stateChange(boolean enabled) {
        Timber.d("swipehelper swipeRefreshLayout.setEnabled:%s", enabled);
        swipeRefreshLayout.setEnabled(enabled);
    }

    public void setParcelListShowArchiveItemClickListener(ParcelListShowArchiveItemClickListener parcelListShowArchiveItemClickListener) {
        this.parcelListShowArchiveItemClickListener = parcelListShowArchiveItemClickListener;
    }

    @Override
    public void onParcelListShowArchiveItemClick() {
        this.parcelListShowArchiveItemClickListener.onParcelListShowArchiveItemClick();
    }

    public void setViewModel(ParcelViewModel parcelViewModel) {
        this.parcelViewModel = parcelViewModel;
    }

    public void setParcelListShowCustomsItemClickListener(ParcelListShowCustomsItemClickListener showCustomsItemClickListener) {
        this.showCustomsItemClickListener = showCustomsItemClickListener;
    }

    /**
     * Only the customTaxes carried by the header reach the outer listener; the view and the
     * calledFrom value are dropped.
     */
    @Override
    public void onShowCustomsViewClick(View view, ShowInfoHeader showInfoHeader, ParcelDetailActivity.CalledFrom calledFrom) {
        showCustomsItemClickListener.onParcelListShowCustomsItemClick(showInfoHeader.customTaxes);
    }
}
