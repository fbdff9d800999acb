/*
 * Lists notification entries in a RecyclerView, one row per entry of the list given to the
 * constructor. Each row reuses the member_list_item layout; the holder finds its four text views
 * once, and onBindViewHolder writes the receiver, transaction number, cargo number and release
 * code of the entry at that position.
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

import app.response.RnsNotificationsResponse.NotificationEntry;

import java.util.ArrayList;
import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.CustomerViewHolder> {

    Context context;
    private Boolean visible = true;
    Double weight;


    private List<String> names = new ArrayList<>();
    private List<String> phones = new ArrayList<>();

    private ArrayAdapter<String> itemAdapter;
    private ArrayList<NotificationEntry> customers;
    private Boolean enabled;


    public CustomerListAdapter(ArrayList<NotificationEntry> customers, Context context) {
        // The list is held by reference, so getItemCount follows whatever the caller puts in it.
        this.customers = customers;
        this.context = context;

    }

    @Override
    public void onBindViewHolder(CustomerViewHolder holder, final int position) {

        // toUpperCase needs a non-null receiver; for the other three fields appending "" makes
        // text of any value, and a null becomes the word "null".
        holder.nameView.setText(customers.get(position).getReceiver().toUpperCase()+"");
       holder.tranNoView.setText(customers.get(position).getTranNo()+"");
        holder.cargoNoView.setText(customers.get(position).getCargoNo()+"");
        holder.releaseCodeView.setText(customers.get(position).getReleaseCode()+"");



    }


    @Override
    public int getItemCount() {
        return customers.size();
    }

    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the layout params apply while the
        // RecyclerView attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item, parent, false);
        return new CustomerViewHolder(view);
    }

    public class CustomerViewHolder extends RecyclerView.ViewHolder {


        private TextView nameView;
        private TextView tranNoView;
        private TextView cargoNoView;
        private TextView releaseCodeView;


        public CustomerViewHolder(final View itemView) {
            super(itemView);

            // Shared ids carry other data here: R.id.phn holds the transaction number, R.id.fax
            // the cargo number and R.id.address the release code.
            nameView = itemView.findViewById(R.id.name);
            tranNoView = itemView.findViewById(R.id.phn);
            cargoNoView = itemView.findViewById(R.id.fax);
            releaseCodeView = itemView.findViewById(R.id.address);

        }
    }



}
