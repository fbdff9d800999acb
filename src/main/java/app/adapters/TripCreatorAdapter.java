/*
 * Shows trip details in a RecyclerView with four labelled lines per row: trip number, trip SCAC,
 * trip status and trip creator. Rows are member_list_item views whose TextViews are looked up once
 * in the holder. onBindViewHolder prefixes each value with its label and writes it in.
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

import app.response.TripDetail;

import java.util.ArrayList;
import java.util.List;

public class TripCreatorAdapter extends RecyclerView.Adapter<TripCreatorAdapter.TripCreatorHolder>{

    private ArrayAdapter<String> listAdapter;

    private Boolean enabled = true;
    private List<String> labels = new ArrayList<>();
    private List<String> values = new ArrayList<>();
    private ArrayList<TripDetail> items;
    private Boolean selected;
    Context context;
    Double ratio;

    /**
     * The list is kept by reference and read on every count and bind.
     */
    public TripCreatorAdapter(ArrayList<TripDetail> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(TripCreatorHolder holder, int position) {
        // The trip number is upper-cased after the label, e.g. "t123" shows as "Trip#. T123"; a
        // null trip number throws.
        holder.tripNumView.setText("Trip#. " + items.get(position).getTripNum().toUpperCase());
        holder.scacView.setText("TripSCAC: "+items.get(position).getTripScac());
        holder.statusView.setText("Status: "+items.get(position).getTripStatus());
        // Labels and values are joined by concatenation, so a missing creator shows as "Trip
        // Creater: null".
        holder.creatorView.setText("Trip Creater: "+items.get(position).getTripCreator());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public TripCreatorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item, parent, false);
        return new TripCreatorHolder(view);
    }


    public class TripCreatorHolder extends RecyclerView.ViewHolder  {
        private TextView tripNumView, scacView, statusView, creatorView;

        public TripCreatorHolder(View itemView) {
            super(itemView);
            tripNumView = itemView.findViewById(R.id.name);
            scacView = itemView.findViewById(R.id.phn);
            statusView = itemView.findViewById(R.id.fax);
            creatorView = itemView.findViewById(R.id.address);



        }
    }

}
