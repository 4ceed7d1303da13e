// Stand-in for com.google.maps.android:maps-compose (see MapsCompose.kt): each GoogleMap node of the
// tree keeps the stand-in map it shows, so a test reaches the markers the app placed on it.
package com.google.maps.android.compose

import androidx.compose.ui.node.LayoutNode
import com.google.android.gms.maps.GoogleMap
import java.util.WeakHashMap

internal val mapsOfNodes = WeakHashMap<LayoutNode, GoogleMap>()

/** The map of the first GoogleMap node at or under this node, or null. */
val LayoutNode.googleMap: GoogleMap?
    get() {
        var found: GoogleMap? = null
        walk { if (found == null) found = mapsOfNodes[it] }
        return found
    }
