/*
 * Empty abstract base that joins the raw Java Collection interface with Kotlin's KMappedMarker
 * marker.
 */
package app.collection;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractParcelCollection implements Collection, KMappedMarker {

    public AbstractParcelCollection() {

    }
}
