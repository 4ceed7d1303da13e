/*
 * Lists BeldaTix entries using the parcel_list_item layout. Each row shows the sender name, either
 * a paid label or the unpaid amount, the due date and a fixed red package icon. Tapping a row
 * opens BeldaTixDetailActivity for that entry, with request code 2100, through the context given
 * to the constructor. That context must therefore be an Activity.
 */
package no.brarafen.sporing.controller.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.activity.BeldaTixDetailActivity;
import no.brarafen.sporing.controller.model.BeldaTix;
import no.brarafen.sporing.controller.utils.Utils;

public class CustomsAdapter extends RecyclerView.Adapter<CustomsAdapter.ViewHolder> {
    private static final String TAG = "CustomsAdapter";

    List<BeldaTix> customs;
    Context context;

    /**
     * The list is stored as given, not copied, so outside changes to it show up on the next bind.
     */
    public CustomsAdapter(List<BeldaTix> customs, Context context) {
        this.customs = customs;
        this.context = context;
    }

    @NonNull
    @Override
    public CustomsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.parcel_list_item, parent, false);
        return new CustomsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomsAdapter.ViewHolder holder, int position) {
        holder.titleTextviewList.setText(customs.get(position).getUserInformation().getSenderName());
        // Paid entries show only the paid label; unpaid ones show the total formatted with two
        // decimals inside the payment_kr string.
        if (customs.get(position).isPaid())
            holder.statusListTextviewList.setText(R.string.paid);
        else
            holder.statusListTextviewList.setText(context.getString(R.string.payment_kr, Utils.getPriceWithTwoDecimals(customs.get(position).getTotalAmount())));
        holder.infoTextviewList.setText(context.getString(R.string.payment_deadline, customs.get(position).getDueDate()));
        holder.thumbnailLogo.setBackgroundResource(R.drawable.icon_red_package);

        // The click listener captures the position from bind time and looks up the entry by that
        // index when tapped.
        holder.parentLayout.setOnClickListener(view -> {
            // Throws ClassCastException if the adapter was built with a context that is not an
            // Activity.
            Activity activity = (Activity) context;
            activity.startActivityForResult(BeldaTixDetailActivity.Companion.newIntent(context, customs.get(position)), 2100);
        });
    }

    @Override
    public int getItemCount() {
        return customs.size();
    }

    /**
     * Holds the row's views, looked up once by id when the row is created so that binding reuses
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout parentLayout;
        CircleImageView thumbnailLogo;
        TextView titleTextviewList;
        TextView statusListTextviewList;
        TextView infoTextviewList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTextviewList = itemView.findViewById(R.id.title_textview_list);
            statusListTextviewList = itemView.findViewById(R.id.status_list_textview_list);
            infoTextviewList = itemView.findViewById(R.id.info_textview_list);
            thumbnailLogo = itemView.findViewById(R.id.thumbnail_logo);
            parentLayout = itemView.findViewById(R.id.parent_layout);
        }
    }
}
