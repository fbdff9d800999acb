/*
 * Displays trip info records in a RecyclerView. Each member_list_item row holds four TextViews
 * found once in the holder. onBindViewHolder writes "Trip#. " with the upper-cased trip number,
 * the labelled trip SCAC and trip status, and the shipment control value as bare text.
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

import app.response.TripInfo;

import java.util.ArrayList;
import java.util.List;

public class TripListAdapter extends RecyclerView.Adapter<TripListAdapter.TripListHolder>{

    private ArrayAdapter<String> listAdapter;

    private Boolean enabled = true;
    private List<String> labels = new ArrayList<>();
    private List<String> values = new ArrayList<>();
    private ArrayList<TripInfo> items;
    private Boolean selected;
    Context context;
    Double ratio;

    /**
     * The list is shared with the caller; RecyclerView only reflects changes after a notify call.
     */
    public TripListAdapter(ArrayList<TripInfo> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(TripListHolder holder, int position) {
        // Upper-casing needs a non-null trip number; "x9" shows as "Trip#. X9".
        holder.tripNumView.setText("Trip#. " + items.get(position).getTripNum().toUpperCase());
        holder.scacView.setText("TripSCAC: "+items.get(position).getTripScac());
        holder.statusView.setText("Status: "+items.get(position).getTripStatus());
        // There is no label here. String.valueOf turns the value into text so
        // setText(CharSequence) is chosen, e.g. 8 shows as "8" and a null object reference shows
        // as "null".
        holder.shipmentControlView.setText(String.valueOf(items.get(position).getShipmentControl()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public TripListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item, parent, false);
        return new TripListHolder(view);
    }


    public class TripListHolder extends RecyclerView.ViewHolder  {
        private TextView tripNumView, scacView, statusView, shipmentControlView;

        public TripListHolder(View itemView) {
            super(itemView);
            tripNumView = itemView.findViewById(R.id.name);
            scacView = itemView.findViewById(R.id.phn);
            statusView = itemView.findViewById(R.id.fax);
            shipmentControlView = itemView.findViewById(R.id.address);



        }
    }

}
