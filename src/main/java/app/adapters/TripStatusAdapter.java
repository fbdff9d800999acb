/*
 * Shows pending trips in a RecyclerView, one member_list_item row per trip, with getItemCount
 * telling RecyclerView how many positions to bind. The holder caches the row's four TextViews.
 * onBindViewHolder fills them with the labelled, upper-cased trip number, the labelled SCAC and
 * status, and the unlabelled shipment control value.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrero.com.aceacilookup.R;

import app.response.PendingTrip;

import java.util.ArrayList;
import java.util.List;

public class TripStatusAdapter extends RecyclerView.Adapter<TripStatusAdapter.TripStatusHolder> {


    private ArrayAdapter<String> listAdapter;

    private Boolean enabled = true;
    private List<String> labels = new ArrayList<>();
    private List<String> values = new ArrayList<>();
    private ArrayList<PendingTrip> items;
    private Boolean selected;
    Context context;
    Double ratio;

    /**
     * Holds the given list by reference, not a copy.
     */
    public TripStatusAdapter(ArrayList<PendingTrip> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(TripStatusHolder holder, int position) {
        // Throws on a null trip number; "p7" shows as "Trip#. P7".
        holder.tripNumView.setText("Trip#. " + items.get(position).getTripNum().toUpperCase());
        holder.scacView.setText("TripSCAC: "+items.get(position).getScac());
        // A null status shows as "Status: null" because concatenation renders null as text.
        holder.statusView.setText("Status: "+items.get(position).getStatus());
        // String.valueOf makes sure the CharSequence overload of setText is used, even when the
        // value is a number.
        holder.shipmentControlView.setText(String.valueOf(items.get(position).getShipmentControl()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public TripStatusHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item, parent, false);
        return new TripStatusHolder(view);
    }


    public class TripStatusHolder extends RecyclerView.ViewHolder  {
        private TextView tripNumView, scacView, statusView, shipmentControlView;

        public TripStatusHolder(View itemView) {
            super(itemView);
            tripNumView = itemView.findViewById(R.id.name);
            scacView = itemView.findViewById(R.id.phn);
            statusView = itemView.findViewById(R.id.fax);
            shipmentControlView = itemView.findViewById(R.id.address);



        }
    }

}
