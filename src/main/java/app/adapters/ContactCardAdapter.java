/*
 * Lists license entries in a RecyclerView using the shared member_list_item row. Each row shows
 * the company name in upper case, then phone, SCAC code and address. The holder finds the row's
 * TextViews once, and onBindViewHolder rewrites them for whatever position a recycled row is
 * given.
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

import app.response.LicenseResponse;

import java.util.ArrayList;
import java.util.List;

public class ContactCardAdapter extends RecyclerView.Adapter<ContactCardAdapter.ContactCardHolder> {

    private ArrayAdapter<String> listAdapter;

    private Boolean enabled = true;
    private List<String> labels = new ArrayList<>();
    private List<String> values = new ArrayList<>();
    private ArrayList<LicenseResponse.LicenseEntry> items;
    private Boolean selected;
    Context context;
    Double ratio;

    public ContactCardAdapter(ArrayList<LicenseResponse.LicenseEntry> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(ContactCardHolder holder, int position) {
        // Position ranges over 0 to getItemCount() - 1. A company name "abc" is shown as "ABC",
        // while a null one throws on toUpperCase.
        holder.nameView.setText("" + items.get(position).getCompanyName().toUpperCase());
        // Prefixing "" makes the value a String so setText gets text; a null phone would appear as
        // "null".
        holder.phoneView.setText(""+items.get(position).getPhone());
        holder.scacView.setText(""+items.get(position).getScacCode());
        holder.addressView.setText(""+items.get(position).getAddress());
    }

    @Override
    public int getItemCount() {
        // Reads the live list on each call; a null list passed to the constructor fails here.
        return items.size();
    }


    @Override
    public ContactCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item, parent, false);
        return new ContactCardHolder(view);
    }


    public class ContactCardHolder extends RecyclerView.ViewHolder  {
        private TextView nameView, phoneView, scacView, addressView;

        public ContactCardHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            phoneView = itemView.findViewById(R.id.phn);
            scacView = itemView.findViewById(R.id.fax);
            addressView = itemView.findViewById(R.id.address);



        }
    }

}
