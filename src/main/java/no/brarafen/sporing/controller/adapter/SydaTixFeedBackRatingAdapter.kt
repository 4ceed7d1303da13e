/*
 * Shows a five-face rating bar where only one face can be chosen at a time. Each bound card is
 * remembered by its position. A click that selects a card unchecks every card, checks the clicked
 * one, records it in selectedPosition and reports the rating to userRatingListener. A full rebind
 * then switches that face to its selected icon.
 */
package no.brarafen.sporing.controller.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.utils.CheckableCardView

class SydaTixFeedBackRatingAdapter(
    private val userRatingListener: (String) -> Unit,
) : RecyclerView.Adapter<SydaTixFeedBackRatingAdapter.ViewHolder>() {

    /**
     * The plain and selected icon arrays are both indexed by adapter position, so they must keep
     * the same order and length. getItemCount uses the plain array's size.
     */
    private val swipBoksRatingFaceIconList = arrayOf(R.drawable.angry_face, R.drawable.frowning_face, R.drawable.neutral_face, R.drawable.smiling_face, R.drawable.grinning_face_with_star)
    private val swipBoksRatingSelectedFaceIconList = arrayOf(R.drawable.angry_face_selected, R.drawable.frowning_face_selected, R.drawable.neutral_face_selected, R.drawable.smiling_face_selected, R.drawable.grinning_face_with_star_selected)
    private val checkableCardViewList : MutableList<CheckableCardView> = ArrayList()
    /**
     * -1 means no face is chosen, so no position matches and every face shows its plain icon.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_list_item_swip_box_rating_bar, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For a position already stored, the card is replaced by the reused holder's card. When
        // position equals the list size, the card is appended instead. Both cases keep the list
        // index equal to the adapter position.
        if (position < checkableCardViewList.size) checkableCardViewList[position] = holder.cardViewFaceCard
        else checkableCardViewList.add(position,holder.cardViewFaceCard)
        holder.imgViewFace.setImageResource(if(position==selectedPosition) swipBoksRatingSelectedFaceIconList[position] else swipBoksRatingFaceIconList[position])
        holder.cardViewFaceCard.setOnClickListener (object : CheckableCardView.OnClickListener{
            override fun onClick(isSelected : Boolean) {
                // Only a selection does anything here; a click reporting false changes nothing.
                // The rating is 1-based, so picking position 2 sends "3".
                if (isSelected) {
                    checkableCardViewList.forEach {
                        it.setChecked(false)
                    }
                    selectedPosition = position
                    checkableCardViewList[position].setChecked(true)
                    userRatingListener((position+1).toString())
                    notifyDataSetChanged()
                }
            }
        })
    }

    override fun getItemCount() = swipBoksRatingFaceIconList.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardViewFaceCard: CheckableCardView = itemView.findViewById(R.id.cardViewFaceCard)
        val imgViewFace : ImageView = itemView.findViewById(R.id.ImgViewFace)
    }
}
