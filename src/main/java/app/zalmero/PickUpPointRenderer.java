/*
 * Renders pick-up points and their clusters on a Google map, using icons drawn at run time. The
 * constructor loads one drawable per PickUpPointType and then pre-draws a valid and an invalid
 * round icon for each type. For each point, getMarkerIcon picks one of three icons: a freshly
 * drawn selected icon, a freshly drawn labelled icon at zoom 15 or more, or one of the cached
 * round icons. The rendering hooks fill marker options and update icons only for points inside the
 * visible region padded by 0.1 degrees, and they pass clicks on points and clusters to the given
 * callbacks. refreshMarker lets outside code redo one point's marker, including its info window.
 */
package app.zalmero;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.Pair;
import kotlin.TuplesKt;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import kotlin.enums.EnumEntries;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.format.AppLogger;
import app.theme.AppThemeColor;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import controller.extensions.ContextUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ranges.RangesKt;

import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointIconColors;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointType;

import androidx.compose.runtime.State;

public final class PickUpPointRenderer extends DefaultClusterRenderer {
    private final Context context;
    private final GoogleMap map;
    private final Function1 onClickCluster;
    private final Function1 onClickPickUpPoint;
    private final Function1 pickUpPointValidator;
    /**
     * Holds one drawable per PickUpPointType in enum order. The icon builders search it linearly
     * and retint the shared drawable each time they use it.
     */
    private final List<Pair<PickUpPointType, Drawable>> iconsByType;
    private final Paint strokePaint;
    private final Paint textPaint;
    private final Paint subtextPaint;
    private final float textSize;
    /**
     * These are pixel measures for the round icon. Radius 36 gives a 72 by 72 bitmap, the type
     * drawable fills 48 by 48 at its centre, and the selected dot uses half of circleRadius, which
     * is 8.
     */
    private final float iconRadius = 36.0f;
    private final int iconSize = 48;
    private final float circleRadius = 16.0f;
    /**
     * Measured in degrees and added on every side of the visible region.
     */
    private final double boundsPadding = 0.1d;
    /**
     * Both maps are built once in the constructor, with every type as a key. Their icons keep the
     * colours and dark-mode state read at construction.
     */
    private final Map<PickUpPointType, BitmapDescriptor> validIcons;
    private final Map<PickUpPointType, BitmapDescriptor> invalidIcons;
    /**
     * Read on each icon choice and each update, so the selected point is whatever the State holds
     * at that moment.
     */
    private final State selectedPickUpPoint;

    public PickUpPointRenderer(Context context, GoogleMap map, ClusterManager clusterManager, float textSize, State selectedPickUpPoint, Function1 onClickPickUpPoint, Function1 onClickCluster, Function1 pickUpPointValidator) {
        super(context, map, clusterManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(clusterManager, "clusterManager");
        Intrinsics.checkNotNullParameter(selectedPickUpPoint, "selectedPickUpPoint");
        Intrinsics.checkNotNullParameter(onClickPickUpPoint, "onClickPickUpPoint");
        Intrinsics.checkNotNullParameter(onClickCluster, "onClickCluster");
        Intrinsics.checkNotNullParameter(pickUpPointValidator, "pickUpPointValidator");
        this.context = context;
        this.map = map;
        this.textSize = textSize;
        this.selectedPickUpPoint = selectedPickUpPoint;
        this.onClickPickUpPoint = onClickPickUpPoint;
        this.onClickCluster = onClickCluster;
        this.pickUpPointValidator = pickUpPointValidator;
        // Every type must have a drawable. A missing one throws IllegalArgumentException, and the
        // renderer is not built.
        EnumEntries entries = PickUpPointType.getEntries();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            PickUpPointType pickUpPointType = (PickUpPointType) it.next();
            Drawable drawable = ContextCompat.getDrawable(this.context, pickUpPointType.getIconRes());
            if (drawable != null) {
                arrayList.add(TuplesKt.to(pickUpPointType, drawable));
            } else {
                throw new IllegalArgumentException("Resource not found");
            }
        }
        // iconsByType and strokePaint must be set before the icon maps below, because
        // createTypeIcon searches this list and outlines its disc with that paint.
        this.iconsByType = arrayList;
        Paint paint = new Paint();
        paint.setColor(ColorKt.j(AppThemeColor.Instance.getContentColor()));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0f);
        this.strokePaint = paint;
        Paint paint2 = new Paint();
        // textPaint fills label text in the divider colour, using the font resource and the given
        // textSize.
        paint2.setColor(ColorKt.j(AppThemeColor.Instance.getDividerColor(this.context)));
        paint2.setTypeface(ResourcesCompat.getFont(this.context, 2131230722));
        paint2.setTextSize(this.textSize);
        paint2.setStyle(Paint.Style.FILL);
        this.textPaint = paint2;
        // Uses the same font and size as textPaint but STROKE style, in a content colour derived
        // from the divider colour. Drawing the name with both paints gives filled text with an
        // outline.
        Paint paint3 = new Paint();
        AppThemeColor instance = AppThemeColor.Instance;
        paint3.setColor(ColorKt.j(instance.getContentColor(instance.getDividerColor(this.context))));
        paint3.setTypeface(ResourcesCompat.getFont(this.context, 2131230722));
        paint3.setTextSize(this.textSize);
        paint3.setStyle(Paint.Style.STROKE);
        this.subtextPaint = paint3;
        EnumEntries entries2 = PickUpPointType.getEntries();
        // The capacity is derived from the entry count, with 16 as the floor.
        LinkedHashMap linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries2, 10)), 16));
        Iterator it2 = entries2.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            PickUpPointType pickUpPointType2 = (PickUpPointType) next;
            PickUpPointRenderer pickUpPointRenderer = this;
            linkedHashMap.put(next, pickUpPointRenderer.createTypeIcon(pickUpPointType2, true));
        }
        this.validIcons = linkedHashMap;
        EnumEntries entries3 = PickUpPointType.getEntries();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries3, 10)), 16));
        Iterator it3 = entries3.iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            PickUpPointType pickUpPointType3 = (PickUpPointType) next2;
            PickUpPointRenderer pickUpPointRenderer2 = this;
            linkedHashMap2.put(next2, pickUpPointRenderer2.createTypeIcon(pickUpPointType3, false));
        }
        this.invalidIcons = linkedHashMap2;
    }

    /**
     * Draws only a small dot and the name, with no type drawable. The width is the measured name
     * width, at least 80. The height is 2 × 36 + 2 × textSize + 24. Example: textSize 30 and a
     * name 120 px wide give a 120 by 156 bitmap, a dot of radius 8 at (60, 78), and a text
     * baseline at 78 + 30 + 32 = 140.
     */
    private final BitmapDescriptor createSelectedMarkerIcon(PickUpPoint pickUpPoint) {
        AppThemeColor instance = AppThemeColor.Instance;
        // The validator's result and the dark-mode flag together choose the colour set. The result
        // is cast to Boolean and passed on as it is.
        PickUpPointIconColors pickUpPointIconColors = instance.getPickUpPointIconColors(ContextUtils.isDarkMode(this.context), (Boolean) this.pickUpPointValidator.invoke(pickUpPoint));
        Paint paint = new Paint();
        paint.setColor(ColorKt.j(pickUpPointIconColors.getBackground_0d7_KjU()));
        int max = Math.max((int) this.textPaint.measureText(pickUpPoint.getName()), 80);
        float radius = this.iconRadius;
        int height = (int) ((radius * 2.0f) + (this.textSize * 2.0f)) + 24;
        Bitmap createBitmap = Bitmap.createBitmap(max, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        float centerX = (float) (max / 2);
        float centerY = (float) (height / 2);
        canvas.drawCircle(centerX, centerY, this.circleRadius / 2.0f, paint);
        String name = pickUpPoint.getName();
        float labelOffset = this.textSize;
        // Text starts at x 0, so a name narrower than 80 px sits at the left instead of under the
        // dot.
        canvas.drawText(name, 0.0f, centerY + labelOffset + 32.0f, this.textPaint);
        canvas.drawText(pickUpPoint.getName(), 0.0f, centerY + labelOffset + 32.0f, this.subtextPaint);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(createBitmap);
        Intrinsics.checkNotNullExpressionValue(descriptor, "fromBitmap(...)");
        return descriptor;
    }

    /**
     * Draws a 72 by 72 disc, filled in the background colour and outlined by strokePaint. The
     * type's drawable is tinted in the foreground colour and bounded to 12..60 on both axes, that
     * is 36 − 24 to 36 + 24. Throws IllegalArgumentException when the list has no entry for the
     * type.
     */
    private final BitmapDescriptor createTypeIcon(PickUpPointType pickUpPointType, boolean isValid) {
        AppThemeColor instance = AppThemeColor.Instance;
        PickUpPointIconColors pickUpPointIconColors = instance.getPickUpPointIconColors(ContextUtils.isDarkMode(this.context), isValid);
        Paint paint = new Paint();
        paint.setColor(ColorKt.j(pickUpPointIconColors.getBackground_0d7_KjU()));
        int side = (int) (this.iconRadius * 2.0f);
        Iterator<Pair<PickUpPointType, Drawable>> it = this.iconsByType.iterator();
        Pair<PickUpPointType, Drawable> found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Pair<PickUpPointType, Drawable> next = it.next();
            if (next.getFirst() == pickUpPointType) {
                found = next;
                break;
            }
        }
        Pair pair = found;
        if (pair != null) {
            Drawable drawable = (Drawable) pair.getSecond();
            if (drawable != null) {
                // The tint is set on the shared drawable on every use, so it keeps the last call's
                // colour until the next call changes it.
                drawable.setTint(ColorKt.j(pickUpPointIconColors.getForeground_0d7_KjU()));
                Bitmap createBitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                int center = side / 2;
                canvas.drawCircle((float) center, (float) center, this.iconRadius, paint);
                canvas.drawCircle((float) center, (float) center, this.iconRadius, this.strokePaint);
                drawable.setBounds((side / 2) - (this.iconSize / 2), (side / 2) - (this.iconSize / 2), (this.iconSize / 2) + (side / 2), (side / 2) + (this.iconSize / 2));
                drawable.draw(canvas);
                BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(createBitmap);
                Intrinsics.checkNotNullExpressionValue(descriptor, "fromBitmap(...)");
                return descriptor;
            }
        }
        throw new IllegalArgumentException("Resource not found");
    }

    /**
     * Draws the same disc and drawable as createTypeIcon, but on the larger bitmap of
     * createSelectedMarkerIcon with the name below. Example: textSize 30 and a name 50 px wide
     * give an 80 by 156 bitmap. The disc is centred at (40, 78), the drawable spans 16..64 by
     * 54..102, and the text baseline is at 140.
     */
    private final BitmapDescriptor createPointIcon(PickUpPoint pickUpPoint) {
        AppThemeColor instance = AppThemeColor.Instance;
        PickUpPointIconColors pickUpPointIconColors = instance.getPickUpPointIconColors(ContextUtils.isDarkMode(this.context), (Boolean) this.pickUpPointValidator.invoke(pickUpPoint));
        Paint paint = new Paint();
        paint.setColor(ColorKt.j(pickUpPointIconColors.getBackground_0d7_KjU()));
        int max = Math.max((int) this.textPaint.measureText(pickUpPoint.getName()), 80);
        float radius = this.iconRadius;
        int height = (int) ((radius * 2.0f) + (this.textSize * 2.0f)) + 24;
        Iterator<Pair<PickUpPointType, Drawable>> it = this.iconsByType.iterator();
        Pair<PickUpPointType, Drawable> found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Pair<PickUpPointType, Drawable> next = it.next();
            if (next.getFirst() == pickUpPoint.getType()) {
                found = next;
                break;
            }
        }
        Pair pair = found;
        if (pair != null) {
            Drawable drawable = (Drawable) pair.getSecond();
            if (drawable != null) {
                drawable.setTint(ColorKt.j(pickUpPointIconColors.getForeground_0d7_KjU()));
                Bitmap createBitmap = Bitmap.createBitmap(max, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                float centerX = (float) (max / 2);
                float centerY = (float) (height / 2);
                canvas.drawCircle(centerX, centerY, this.iconRadius, paint);
                canvas.drawCircle(centerX, centerY, this.iconRadius, this.strokePaint);
                drawable.setBounds((max / 2) - (this.iconSize / 2), (height / 2) - (this.iconSize / 2), (max / 2) + (this.iconSize / 2), (height / 2) + (this.iconSize / 2));
                drawable.draw(canvas);
                String name = pickUpPoint.getName();
                float labelOffset = this.textSize;
                canvas.drawText(name, 0.0f, centerY + labelOffset + 32.0f, this.textPaint);
                canvas.drawText(pickUpPoint.getName(), 0.0f, centerY + labelOffset + 32.0f, this.subtextPaint);
                BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(createBitmap);
                Intrinsics.checkNotNullExpressionValue(descriptor, "fromBitmap(...)");
                return descriptor;
            }
        }
        throw new IllegalArgumentException("Resource not found");
    }

    /**
     * Checked in order: selected point, then the camera zoom of at least 15, then the cached icon for
     * the point's validity. Only the first two build a new bitmap on each call.
     */
    private final BitmapDescriptor getMarkerIcon(PickUpPoint pickUpPoint) {
        BitmapDescriptor icon;
        if (Intrinsics.areEqual(this.selectedPickUpPoint.getValue(), pickUpPoint)) {
            icon = createSelectedMarkerIcon(pickUpPoint);
        } else if (this.map.getCameraPosition().zoom >= 15.0f) {
            icon = createPointIcon(pickUpPoint);
        } else if (((Boolean) this.pickUpPointValidator.invoke(pickUpPoint)).booleanValue()) {
            BitmapDescriptor validIcon = this.validIcons.get(pickUpPoint.getType());
            // When get returns null, the fallback takes the first value in enum order.
            if (validIcon == null) {
                validIcon = CollectionsKt.first(this.validIcons.values());
            }
            icon = validIcon;
        } else {
            icon = this.invalidIcons.get(pickUpPoint.getType());
            if (icon == null) {
                icon = CollectionsKt.first(this.invalidIcons.values());
            }
        }
        return icon;
    }

    /**
     * Widens the visible region's corners by 0.1 degrees in each direction before the test.
     * Example: a southwest corner of (59.90, 10.70) becomes (59.80, 10.60). The bounds are read
     * again from the map's projection on each call.
     */
    private final boolean isInVisibleBounds(PickUpPoint pickUpPoint) {
        LatLngBounds latLngBounds = this.map.getProjection().getVisibleRegion().latLngBounds;
        Intrinsics.checkNotNullExpressionValue(latLngBounds, "latLngBounds");
        LatLng latLng = latLngBounds.southwest;
        LatLng latLng2 = new LatLng(latLng.latitude - this.boundsPadding, latLng.longitude - this.boundsPadding);
        LatLng latLng3 = latLngBounds.northeast;
        return new LatLngBounds(latLng2, new LatLng(latLng3.latitude + this.boundsPadding, latLng3.longitude + this.boundsPadding)).contains(pickUpPoint.getPosition());
    }

    /**
     * Passes the cluster's position to onClickCluster and returns false. False tells the cluster
     * manager the click was not consumed, so its default handling still runs.
     */
    private static final boolean notifyClusterClicked$lambda$7(PickUpPointRenderer pickUpPointRenderer, Cluster cluster) {
        Intrinsics.checkNotNullParameter(pickUpPointRenderer, "this$0");
        Function1 function1 = pickUpPointRenderer.onClickCluster;
        LatLng position = cluster.getPosition();
        Intrinsics.checkNotNullExpressionValue(position, "getPosition(...)");
        function1.invoke(position);
        return false;
    }

    /**
     * The clicked point goes to onClickPickUpPoint, and returning false leaves the default marker
     * click handling in place.
     */
    private static final boolean notifyPointClicked$lambda$6(PickUpPointRenderer pickUpPointRenderer, PickUpPoint pickUpPoint) {
        Intrinsics.checkNotNullParameter(pickUpPointRenderer, "this$0");
        Function1 function1 = pickUpPointRenderer.onClickPickUpPoint;
        Intrinsics.checkNotNull(pickUpPoint);
        function1.invoke(pickUpPoint);
        return false;
    }

    @Override
    public int getColor(int clusterSize) {
        return ColorKt.j(AppThemeColor.Instance.getPickUpPointIconColors(ContextUtils.isDarkMode(this.context), true).getBackground_0d7_KjU());
    }

    @Override
    public void onBeforeClusterItemRendered(ClusterItem clusterItem, MarkerOptions markerOptions) {
        configureMarkerOptions((PickUpPoint) clusterItem, markerOptions);
    }

    @Override
    protected void onBeforeClusterRendered(Cluster cluster, MarkerOptions markerOptions) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        Intrinsics.checkNotNullParameter(markerOptions, "markerOptions");
        // The listener is set again on every cluster render, each time with an equivalent lambda.
        setOnClusterClickListener(clickedCluster -> notifyClusterClicked$lambda$7(this, clickedCluster));
        super.onBeforeClusterRendered(cluster, markerOptions);
    }

    @Override
    public void onClusterItemRendered(ClusterItem clusterItem, Marker marker) {
        configureMarker((PickUpPoint) clusterItem, marker);
    }

    @Override
    public void onClusterItemUpdated(ClusterItem clusterItem, Marker marker) {
        updateMarkerIcon((PickUpPoint) clusterItem, marker);
    }

    /**
     * Points outside the padded bounds get no position, title or icon here and receive only the
     * superclass handling.
     */
    protected void configureMarkerOptions(PickUpPoint pickUpPoint, MarkerOptions markerOptions) {
        PickUpPoint pickUpPoint2 = pickUpPoint;
        Intrinsics.checkNotNullParameter(pickUpPoint2, "item");
        Intrinsics.checkNotNullParameter(markerOptions, "markerOptions");
        if (isInVisibleBounds(pickUpPoint2)) {
            markerOptions.position(pickUpPoint2.getPosition());
            markerOptions.title(pickUpPoint2.getName());
            markerOptions.icon(getMarkerIcon(pickUpPoint2));
            markerOptions.anchor(0.5f, 0.5f);
            // The item click listener is also reset on each call that takes this path.
            setOnClusterItemClickListener(clickedItem -> notifyPointClicked$lambda$6(this, (PickUpPoint) clickedItem));
            super.onBeforeClusterItemRendered(pickUpPoint2, markerOptions);
            return;
        }
        super.onBeforeClusterItemRendered(pickUpPoint2, markerOptions);
    }

    protected void configureMarker(PickUpPoint pickUpPoint, Marker marker) {
        Intrinsics.checkNotNullParameter(pickUpPoint, "item");
        Intrinsics.checkNotNullParameter(marker, "marker");
        // updateMarkerIcon checks this tag before changing the icon, so a marker rendered through
        // here becomes eligible for icon updates.
        marker.setTag(pickUpPoint);
        // Anchors the info window at the horizontal centre of the icon, 30% down from its top.
        marker.setInfoWindowAnchor(0.5f, 0.3f);
        super.onClusterItemRendered(pickUpPoint, marker);
        // Runs after super.onClusterItemRendered. It does nothing if getMarker finds no marker for the point.
        refreshMarker(pickUpPoint);
    }

    protected void updateMarkerIcon(PickUpPoint pickUpPoint, Marker marker) {
        Intrinsics.checkNotNullParameter(pickUpPoint, "item");
        Intrinsics.checkNotNullParameter(marker, "marker");
        // super.onClusterItemUpdated runs on every path. The icon is replaced only inside the padded bounds and when
        // marker.getTag() is not null.
        if (!isInVisibleBounds(pickUpPoint) || marker.getTag() == null) {
            super.onClusterItemUpdated(pickUpPoint, marker);
            return;
        }
        // getMarkerIcon may draw a new bitmap here, for the selected point or at zoom 15 and
        // above.
        BitmapDescriptor markerIcon = getMarkerIcon(pickUpPoint);
        // A failure here is logged with the point's name and does not stop super.onClusterItemUpdated or the
        // selection step.
        try {
            marker.setIcon(markerIcon);
        } catch (Exception unused) {
            AppLogger.LoggerCompanion.logError(AppLogger.companion, "Failed to set marker icon for pick up point " + pickUpPoint.getName(), null, 2, null);
        }
        super.onClusterItemUpdated(pickUpPoint, marker);
        // The selected point shows its info window. Any other marker hides it only when shown.
        if (Intrinsics.areEqual(this.selectedPickUpPoint.getValue(), pickUpPoint)) {
            marker.showInfoWindow();
        } else if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        }
    }

    public final void refreshMarker(PickUpPoint pickUpPoint) {
        Intrinsics.checkNotNullParameter(pickUpPoint, "pickUpPoint");
        // getMarker returns null for a point that has no marker of its own, for example while the
        // point is inside a cluster, and then nothing happens.
        Marker marker = getMarker(pickUpPoint);
        if (marker != null) {
            updateMarkerIcon(pickUpPoint, marker);
        }
    }
}
