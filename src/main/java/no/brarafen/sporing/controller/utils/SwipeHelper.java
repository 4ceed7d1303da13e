/*
 * An ItemTouchHelper callback that lets RecyclerView rows be swiped left to reveal buttons painted
 * on the canvas behind the row. On every swipe frame, onChildDraw asks the subclass for that row's
 * buttons, draws them and buffers them by adapter position. When a swipe completes, onSwiped makes
 * the buffered list for that row the active buttons. A touch listener on the RecyclerView sends
 * touches on the open row to a GestureDetector, whose single tap hit-tests the buttons. Touches
 * elsewhere queue the row for recovery, which notifies the adapter so the row is rebound.
 * swipedPos holds the open row, or -1 for none.
 */
package no.brarafen.sporing.controller.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import no.brarafen.sporing.controller.extensions.ContextExtensionsKt;

import timber.log.Timber;

/**
 * Only uses swipe left. Can swipe left multiple buttons in one swipe.
 */
public abstract class SwipeHelper extends ItemTouchHelper.SimpleCallback {

    /**
     * The width in pixels given to each button: 280, or 220 when screenWidth is 720 or less.
     */
    private int buttonWidth;
    private RecyclerView recyclerView;
    private List<UnderlayButton> buttons;
    private GestureDetector gestureDetector;
    /**
     * The adapter position of the open row. A value of -1, or any negative value, makes the touch
     * listener ignore events.
     */
    private int swipedPos = -1;
    /**
     * Starts at 0.1 and is reset in onSwiped to 0.1 times buttonWidth, for example 28 when
     * buttonWidth is 280.
     */
    private float swipeThreshold = 0.1f;

    /**
     * Buttons built while drawing, keyed by adapter position. The map is emptied on every
     * onSwiped.
     */
    private Map<Integer, List<UnderlayButton>> buttonsBuffer;
    /**
     * Positions waiting to be rebound. The overridden add rejects positions that are already
     * queued.
     */
    private Queue<Integer> recoverQueue;
    private SwipeLayoutStateListener swipeLayoutStateListener;

    protected SwipeHelper(final Context context, final RecyclerView recyclerView, final int screenWidth, final SwipeLayoutStateListener swipeLayoutStateListener) {
        // No drag directions are allowed, and the only swipe direction is left.
        super(0, ItemTouchHelper.LEFT);

        this.recyclerView = recyclerView;
        this.buttons = new ArrayList<>();

        this.swipeLayoutStateListener = swipeLayoutStateListener;

        buttonWidth = 280;

        if (screenWidth <= 720) {
            buttonWidth = 220;
        }
        final GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {

                // Buttons are tried in list order, and the first one whose click region contains
                // the tap handles it.
                for (UnderlayButton button : buttons) {

                    if (button.onClick(e.getX(), e.getY()))
                        break;
                }

                return true;
            }
        };
        this.gestureDetector = new GestureDetector(context, simpleOnGestureListener);
        this.recyclerView.setOnTouchListener((view, motionEvent) -> {
            try {

                // With no open row, the touch is left entirely to the RecyclerView.
                if (swipedPos < 0)
                    return false;

                // Raw screen coordinates are used so they can be compared with the global visible
                // rect, which is also in screen space.
                final Point point = new Point((int) motionEvent.getRawX(), (int) motionEvent.getRawY());

                final RecyclerView.ViewHolder swipedViewHolder = recyclerView.findViewHolderForAdapterPosition(swipedPos);

                // No holder is found when the open row is not currently laid out, for example
                // after it scrolls away.
                if (swipedViewHolder == null) {
                    Timber.e("wipedViewHolder is null");
                    return false;
                }

                final View swipedItem = swipedViewHolder.itemView;
                final Rect rect = new Rect();
                swipedItem.getGlobalVisibleRect(rect);

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                        || motionEvent.getAction() == MotionEvent.ACTION_UP
                        || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {

                    // True when the touch's y lies strictly between the open row's top and bottom.
                    // Its x position is not checked.
                    boolean hasOutsideTouch = rect.top < point.y && rect.bottom > point.y;

                    if (hasOutsideTouch) {
                        gestureDetector.onTouchEvent(motionEvent);
                    } else {
                        // A touch on another row queues the open row, clears swipedPos and rebinds
                        // that row.
                        recoverQueue.add(swipedPos);
                        swipedPos = -1;
                        recoverSwipedItem();
                    }
                }

                // Always returns false, so the RecyclerView still gets the event for scrolling and
                // further swipes.
                return false;
            } catch (Exception e) {
                Timber.d("onTouch error recoverSwipedItem");
                // On any error, the rows already queued are rebound.
                recoverSwipedItem();
                return false;
            }
        });

        this.buttonsBuffer = new HashMap<>();

        // Queue that ignores positions already waiting to be recovered
        this.recoverQueue = new LinkedList<Integer>() {

            @Override
            public boolean add(final Integer integer) {
                if (contains(integer))
                    return false;
                return super.add(integer);
            }
        };

        // Runs last, after every field the callbacks use has been set.
        attachSwipe();
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
        // Dragging is not supported, so no move is accepted.
        return false;
    }

    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, int direction) {

        final int pos = viewHolder.getAdapterPosition();

        if (swipedPos != pos) {
            // If a different row was open, it is queued for recovery. The value may be -1, which
            // recoverSwipedItem skips.
            recoverQueue.add(swipedPos); //previous swipe view
        }

        this.swipedPos = pos;

        // Takes the buttons built during this row's last drawn frame. With no entry for the row,
        // the list is emptied and taps hit nothing.
        if (buttonsBuffer.containsKey(swipedPos)) {
            buttons = buttonsBuffer.get(swipedPos);
        } else {
            buttons.clear();
        }

        // Cleared after the entry is taken, and refilled by later swipe frames.
        buttonsBuffer.clear();
        swipeThreshold = 0.1f * buttonWidth;

        // Rebinds the previously open row that was queued above.
        recoverSwipedItem();
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {

        Timber.d("onSwiped getSwipeThreshold:%s", swipeThreshold);

        return swipeThreshold;
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        // Scales ItemTouchHelper's defaults: five times the default maximum fling velocity and one
        // tenth of the default escape velocity, so slower flings also count as a swipe.
        return defaultValue * 5;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        return defaultValue * 0.1f;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        try {
            final int pos = viewHolder.getAdapterPosition();

            float translationX = dX;
            final View itemView = viewHolder.itemView;

            // A negative position is stored in swipedPos, which turns the touch listener off. The
            // method then returns before super is called, so the row is not translated in this
            // frame.
            if (pos < 0) {
                swipedPos = pos;
                return;
            }

            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

                // Buttons are drawn only for a leftward offset. At dX 0 nothing is drawn.
                if (dX < 0) {

                    List<UnderlayButton> buffer = new ArrayList<>();

                    // The subclass is asked for fresh buttons on every frame of the swipe.
                    instantiateUnderlayButton(viewHolder, buffer);
                    this.buttonsBuffer.put(pos, buffer);
                    // Scales the offset so that a full swipe moves the row by the total width of
                    // its buttons. For example, with 2 buttons of 280 on a 1080-wide row, dX -540
                    // gives -540*2*280/1080 = -280. With no buttons the row does not move.
                    translationX = dX * buffer.size() * buttonWidth / itemView.getWidth();
                    drawButtons(c, itemView, buffer, pos, translationX);
                }
            }

            // super applies the possibly rescaled translationX to the row.
            super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive);
        } catch (final Exception e) {
            Timber.e(e);
        }

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

        final boolean isUserSwiping = actionState == ItemTouchHelper.ACTION_STATE_SWIPE;

        // The listener receives false when a swipe starts and true for any other action state.
        swipeLayoutStateListener.stateChange(!isUserSwiping);
    }

    /**
     * Drains the whole queue. Entries of -1 are skipped, and each other position is rebound
     * through the adapter.
     */
    private synchronized void recoverSwipedItem() {

        while (!recoverQueue.isEmpty()) {

            int pos = recoverQueue.poll();

            if (pos > -1) {
                recyclerView.getAdapter().notifyItemRangeChanged(pos, 1);
            }
        }
    }

    private void drawButtons(Canvas c, View itemView, List<UnderlayButton> buffer, int pos, float dX) {

        float right = itemView.getRight();
        // Each button gets an equal share of the revealed width. For example, dX -280 with 2
        // buttons gives 140 each.
        float dButtonWidth = -dX * 1 / buffer.size();

        // Buttons are laid out from the right edge leftward, so the first entry in the list sits
        // rightmost.
        for (UnderlayButton button : buffer) {

            float left = right - dButtonWidth;
            button.onDraw(
                    c,
                    new RectF(
                            left,
                            itemView.getTop(),
                            right,
                            itemView.getBottom()),
                    pos
            );

            right = left;
        }
    }

    private void attachSwipe() {

        Timber.d("attachSwipe");

        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(this);

        itemTouchhelper.attachToRecyclerView(null);
        itemTouchhelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Implementations add the buttons for the given row to the list. This runs on every swipe
     * frame.
     */
    protected abstract void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons);

    public interface SwipeLayoutStateListener {

        /**
         * finished is true when the user is no longer swiping.
         */
        void stateChange(boolean finished);
    }

    /**
     * A button drawn behind a swiped row. Its click region and position are only set when it is
     * drawn, so a button that was never drawn ignores taps.
     */
    public static class UnderlayButton {

        private String packageNumber;
        private String text;
        private RectF clickRegion;
        /**
         * Set by onDraw to the row it was last drawn for, and reported to the listener by onClick.
         */
        private int pos;
        private int imageResId;
        private UnderlayButtonClickListener clickListener;
        private Context context;

        public UnderlayButton(String packageNumber, String text, int imageResId, int pos, UnderlayButtonClickListener clickListener, Context context) {
            this.packageNumber = packageNumber;
            this.text = text;
            this.imageResId = imageResId;
            this.clickListener = clickListener;
            this.context = context;
        }

        boolean onClick(final float x, final float y) {

            // A null region means the button was never drawn, so the tap is ignored.
            if (clickRegion != null && clickRegion.contains(x, y)) {
                clickListener.onClick(pos, packageNumber);
                return true;
            }

            return false;
        }

        void onDraw(Canvas c, RectF rect, int pos) {

            // With a blank package number nothing is drawn and no click region is recorded, so the
            // button cannot be tapped.
            if (Utils.isNullOrBlank(packageNumber))
                return;

            Paint paint = new Paint();

            if (ContextExtensionsKt.isDarkMode(context)) {
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.BLACK);
            }

            paint.setTextSize(ContextExtensionsKt.dipToPx(context, 12));
            Rect textBounds = new Rect();

            float rectHeight = rect.height();
            float rectWidth = rect.width();

            paint.setTextAlign(Paint.Align.LEFT);
            paint.getTextBounds(text, 0, text.length(), textBounds);

            // Centres the text in the rect. The bounds offsets are subtracted because
            // getTextBounds measures from the text origin on the baseline.
            float textLeft = (rectWidth / 2f) - (textBounds.width() / 2f) - textBounds.left;
            float textBottom = (rectHeight / 2f) + (textBounds.height() / 2f) - textBounds.bottom;

            // The icon's x shift depends on the label length. The default is (length - 5) * 2
            // pixels, for example 10 for a 10-character label. Length 5 gives 0, lengths 6 to 8
            // give length * 2 (14 for 7), and lengths 9 and 15 are converted from dp.
            int iconShiftX = (text.length() - 5) * 2;
            switch (text.length()) {
                case 5:
                    iconShiftX = (text.length() - 5) * 2;
                    break;
                case 6:
                case 7:
                case 8:
                    iconShiftX = (text.length()) * 2;
                    break;
                case 9:
                    iconShiftX = ContextExtensionsKt.dipToPx(context, (text.length()) * 2);
                    break;
                case 15:
                    iconShiftX = ContextExtensionsKt.dipToPx(context, (text.length()) * 2) - 20;
                    break;
            }

            // The icon is drawn this many pixels above the text baseline: 120, or 90 when the
            // canvas width is 720 or less.
            int iconShiftY = 120; //LARGE
            if (c.getWidth() <= 720) {

                iconShiftY = 90;
            }

            // The icon is drawn as a 24dp square.
            int dimens = ContextExtensionsKt.dipToPx(context, 24);
            Bitmap bitmap = BitmapUtils.getBitmapFromVectorDrawable(context, imageResId, dimens, dimens);

            if (bitmap != null) {
                c.drawBitmap(bitmap, rect.left + textLeft + iconShiftX, rect.top + textBottom - iconShiftY, paint);
            }

            c.drawText(text, rect.left + textLeft, rect.top + textBottom, paint);

            // The drawn rect becomes the hit area that onClick tests.
            clickRegion = rect;
            this.pos = pos;
        }
    }

    public interface UnderlayButtonClickListener {

        void onClick(int pos, String packageNumber);
    }
}
