/*
 * Fills a RecyclerView with activation log entries, one member_list_item row each. RecyclerView
 * sizes the list with getItemCount and inflates rows in onCreateViewHolder, which caches four
 * TextViews in a ContactHolder. It then calls onBindViewHolder to write an entry's username,
 * company, license action and expire date into them.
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

import app.response.ActivationLogResponse;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactHolder> {


    private ArrayAdapter<String> listAdapter;

    private Boolean enabled = true;
    private List<String> labels = new ArrayList<>();
    private List<String> values = new ArrayList<>();
    private ArrayList<ActivationLogResponse.ActivationLogEntry> items;
    private Boolean selected;
    Context context;
    Double ratio;

    /**
     * Stores the caller's list itself, not a copy, so the count and binds follow later edits to
     * it.
     */
    public ContactAdapter(ArrayList<ActivationLogResponse.ActivationLogEntry> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(ContactHolder holder, int position) {
        // A null username throws on toUpperCase. The other fields pass through "" + value, so a
        // null shows as the text null.
        holder.nameView.setText("" + items.get(position).getUsername().toUpperCase());
        holder.companyView.setText(""+items.get(position).getCompanyName());
        holder.licenseActionView.setText(""+items.get(position).getLicenseAction());
        holder.expireDateView.setText("" + items.get(position).getExpireDate());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item, parent, false);
        return new ContactHolder(view);
    }


    public class ContactHolder extends RecyclerView.ViewHolder  {
        private TextView nameView, companyView, licenseActionView, expireDateView;

        public ContactHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            companyView = itemView.findViewById(R.id.phn);
            licenseActionView = itemView.findViewById(R.id.fax);
            expireDateView = itemView.findViewById(R.id.address);



        }
    }

}
