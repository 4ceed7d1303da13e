/*
 * Flat copy of a PickUpPoint that stores the country code as a String and carries no feature list.
 * The PickUpPoint constructor fills it from a point, using the country code's name().
 * toPickUpPoint rebuilds a point from the fields, turning the string back into a CountryCode
 * through CountryCode.Companion.getInstance, and takes the features from the caller. A point
 * turned into a model keeps its features only if they are passed back into toPickUpPoint.
 */
package pickuppoints;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import no.brarafen.sporing.controller.model.pickUpPoints.CountryCode;
import no.brarafen.sporing.controller.model.pickUpPoints.Location;
import no.brarafen.sporing.controller.model.pickUpPoints.OpenTime;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointOwner;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointType;

public final class PickUpPointModel {
    private final String address;
    private final String city;
    private final String countryCode;
    private final String description;
    private final String id;
    private final Location location;
    private final String name;
    private final OpenTime openTime;
    private final PickUpPointOwner owner;
    private final String postalCode;
    private final List photos;
    private final PickUpPointType type;
    private final boolean visibleOnMap;

    /**
     * Every argument except description and visibleOnMap is null-checked, so description is the
     * only reference field that may hold null.
     */
    public PickUpPointModel(String id, String name, String address, String postalCode, String city, String countryCode, String description, List<String> photos, Location location, OpenTime openTime, PickUpPointType pickUpPointType, boolean visibleOnMap, PickUpPointOwner pickUpPointOwner) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(photos, "photos");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(openTime, "openTime");
        Intrinsics.checkNotNullParameter(pickUpPointType, "type");
        Intrinsics.checkNotNullParameter(pickUpPointOwner, "owner");
        this.id = id;
        this.name = name;
        this.address = address;
        this.postalCode = postalCode;
        this.city = city;
        this.countryCode = countryCode;
        this.description = description;
        this.photos = photos;
        this.location = location;
        this.openTime = openTime;
        this.type = pickUpPointType;
        this.visibleOnMap = visibleOnMap;
        this.owner = pickUpPointOwner;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final Location getLocation() {
        return this.location;
    }

    public final String getName() {
        return this.name;
    }

    public final OpenTime getOpenTime() {
        return this.openTime;
    }

    public final PickUpPointOwner getOwner() {
        return this.owner;
    }

    /**
     * Returns the stored list itself.
     */
    public final List getPhotos() {
        return this.photos;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final PickUpPointType getType() {
        return this.type;
    }

    public final boolean getVisibleOnMap() {
        return this.visibleOnMap;
    }

    /**
     * The PickUpPoint constructor takes description before the country code, the reverse of this
     * class's constructor order. The features argument must not be null; an empty list gives a
     * point with no features.
     */
    public final PickUpPoint toPickUpPoint(List features) {
        Intrinsics.checkNotNullParameter(features, "features");
        return new PickUpPoint(this.id, this.name, this.address, this.postalCode, this.city, this.description, CountryCode.Companion.getInstance(this.countryCode), this.photos, this.location, this.openTime, this.type, features, this.visibleOnMap, this.owner);
    }

    /**
     * Feature data is dropped here; only the country code's name() string is kept, to be passed to
     * getInstance again in toPickUpPoint.
     */
    public PickUpPointModel(PickUpPoint pickUpPoint) {
        this(pickUpPoint.getId(), pickUpPoint.getName(), pickUpPoint.getAddress(), pickUpPoint.getPostalCode(), pickUpPoint.getCity(), pickUpPoint.getCountryCode().name(), pickUpPoint.getDescription(), pickUpPoint.getPhotos(), pickUpPoint.getLocation(), pickUpPoint.getOpenTime(), pickUpPoint.getType(), pickUpPoint.getVisibleOnMap(), pickUpPoint.getOwner());
    }
}
