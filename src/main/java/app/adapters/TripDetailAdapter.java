/*
 * Binds support trip records to RecyclerView rows built from member_list_item. Each row shows the
 * labelled trip number in upper case, the SCAC and the status, plus the shipment control value
 * with no label. The holder keeps the four TextViews, so onBindViewHolder simply rewrites recycled
 * rows.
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

import app.response.SupportTrip;

import java.util.ArrayList;
import java.util.List;

public class TripDetailAdapter extends RecyclerView.Adapter<TripDetailAdapter.TripDetailHolder>  {

    private ArrayAdapter<String> listAdapter;

    private Boolean enabled = true;
    private List<String> labels = new ArrayList<>();
    private List<String> values = new ArrayList<>();
    private ArrayList<SupportTrip> items;
    private Boolean selected;
    Context context;
    Double ratio;

    /**
     * Keeps the caller's list, not a copy.
     */
    public TripDetailAdapter(ArrayList<SupportTrip> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(TripDetailHolder holder, int position) {
        // A null trip number throws on toUpperCase.
        holder.tripNumView.setText("Trip#. " + items.get(position).getTripNum().toUpperCase());
        holder.scacView.setText("TripSCAC: "+items.get(position).getScac());
        holder.statusView.setText("Status: "+items.get(position).getStatus());
        // String.valueOf hands setText text. If getShipmentControl returns an int, passing it
        // straight in would pick setText(int), which treats the number as a string resource id;
        // with String.valueOf, 5 shows as "5".
        holder.shipmentControlView.setText(String.valueOf(items.get(position).getShipmentControl()));
    }

    @Override
    public int getItemCount() {
        // Counts the list as it is at the moment of the call.
        return items.size();
    }


    @Override
    public TripDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item, parent, false);
        return new TripDetailHolder(view);
    }


    public class TripDetailHolder extends RecyclerView.ViewHolder  {
        private TextView tripNumView, scacView, statusView, shipmentControlView;

        public TripDetailHolder(View itemView) {
            super(itemView);
            tripNumView = itemView.findViewById(R.id.name);
            scacView = itemView.findViewById(R.id.phn);
            statusView = itemView.findViewById(R.id.fax);
            shipmentControlView = itemView.findViewById(R.id.address);



        }
    }

}
