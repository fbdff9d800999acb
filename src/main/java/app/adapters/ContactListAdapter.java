/*
 * Binds ACI message log entries to RecyclerView rows. onCreateViewHolder inflates member_list_item
 * and wraps it in a ContactListHolder, which keeps the four TextViews. onBindViewHolder then fills
 * them from the entry at the given position: the event name in upper case, the SCAC, the status
 * and the trip number.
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

import app.response.AciMessageLogResponse;

import java.util.ArrayList;
import java.util.List;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ContactListHolder> {



    private ArrayAdapter<String> listAdapter;

    private Boolean enabled = true;
    private List<String> labels = new ArrayList<>();
    private List<String> values = new ArrayList<>();
    private ArrayList<AciMessageLogResponse.AciMessageLogEntry> items;
    private Boolean selected;
    Context context;
    Double ratio;

    /**
     * The list is held by reference; after changing it, the owner must notify the adapter before
     * RecyclerView shows the new rows.
     */
    public ContactListAdapter(ArrayList<AciMessageLogResponse.AciMessageLogEntry> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(ContactListHolder holder, int position) {
        // The event name must be non-null because it is upper-cased. The trip number may be any
        // type, since "" + value turns it into text, e.g. 42 becomes "42".
        holder.nameView.setText("" + items.get(position).getEventName().toUpperCase());
        holder.scacView.setText(""+items.get(position).getScac());
        holder.statusView.setText(""+items.get(position).getStatus());
        holder.tripNumView.setText(""+items.get(position).getTripNum());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public ContactListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item, parent, false);
        return new ContactListHolder(view);
    }


    public class ContactListHolder extends RecyclerView.ViewHolder  {
        private TextView nameView, scacView, statusView, tripNumView;

        public ContactListHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            scacView = itemView.findViewById(R.id.phn);
            statusView = itemView.findViewById(R.id.fax);
            tripNumView = itemView.findViewById(R.id.address);



        }
    }

}
