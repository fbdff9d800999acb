/*
 * Lists pending tracking entries in a RecyclerView, one row per entry, with the trip number, trip
 * SCAC, trip status and trip creator each after a text label. RecyclerView asks getItemCount for
 * the size and onCreateViewHolder for a row whose holder caches four TextViews. It then calls
 * onBindViewHolder to fill that row for one position.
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

import app.response.AciTrackingPendingResponse;

import java.util.ArrayList;
import java.util.List;

public class TripCreatorListAdapter extends RecyclerView.Adapter<TripCreatorListAdapter.TripCreatorListHolder>  {


    private ArrayAdapter<String> listAdapter;

    private Boolean enabled = true;
    private List<String> labels = new ArrayList<>();
    private List<String> values = new ArrayList<>();
    private ArrayList<AciTrackingPendingResponse.AciTrackingPendingEntry> items;
    private Boolean selected;
    Context context;
    Double ratio;

    /**
     * Stores the list without copying it.
     */
    public TripCreatorListAdapter(ArrayList<AciTrackingPendingResponse.AciTrackingPendingEntry> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(TripCreatorListHolder holder, int position) {
        // Only the trip number is upper-cased, so "ab1" becomes "Trip#. AB1". It must be non-null,
        // as toUpperCase is called on it.
        holder.tripNumView.setText("Trip#. " + items.get(position).getTripNum().toUpperCase());
        // The remaining values are appended as is, and null appears as "null", e.g. "Status:
        // null".
        holder.scacView.setText("TripSCAC: "+items.get(position).getTripScac());
        holder.statusView.setText("Status: "+items.get(position).getTripStatus());
        holder.creatorView.setText("Trip Creater: "+items.get(position).getTripCreator());
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing; a null one throws here.
        return items.size();
    }


    @Override
    public TripCreatorListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item, parent, false);
        return new TripCreatorListHolder(view);
    }


    public class TripCreatorListHolder extends RecyclerView.ViewHolder  {
        private TextView tripNumView, scacView, statusView, creatorView;

        public TripCreatorListHolder(View itemView) {
            super(itemView);
            tripNumView = itemView.findViewById(R.id.name);
            scacView = itemView.findViewById(R.id.phn);
            statusView = itemView.findViewById(R.id.fax);
            creatorView = itemView.findViewById(R.id.address);



        }
    }

}
