package testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import no.brarafen.sporing.controller.R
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
