package testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.NavigationActivity
import no.brarafen.sporing.controller.activity.ParcelDetailActivity
import no.brarafen.sporing.controller.view.ParcelListPage

/** A Views parcel list's rows, each made and bound by the list's own adapter. */
fun rows(page: ParcelListPage): List<RecyclerView.ViewHolder> {
    val adapter = page.adapter ?: return emptyList()
    return (0 until adapter.itemCount).map { i ->
        adapter.onCreateViewHolder(page.findViewById(R.id.recyclerviewList), adapter.getItemViewType(i)).also { adapter.onBindViewHolder(it, i) }
    }
}

/** The texts a view and its children show. */
fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** Signed in and online, opens the Views parcel list and the details of the received parcel whose row shows [text]. */
fun openDetailsFromViewsList(text: String): ParcelDetailActivity {
    signedInOnline()
    val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
    waitForValue { rows(navigation.findViewById(R.id.receive_page)).firstOrNull { text in texts(it.itemView) } }!!.itemView.performClick()
    return Robolectric.buildActivity(ParcelDetailActivity::class.java, shadowOf(navigation).nextStartedActivityForResult.intent).setup().get()
}
