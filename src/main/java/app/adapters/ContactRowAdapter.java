/*
 * Presents driver entries as rows of member_list_item in a RecyclerView. Each row's holder caches
 * four TextViews at inflation. Binding writes the driver's full name in upper case, the company
 * name, the SCAC code and the getSendFaxSms value into the name, phn, fax and address views, in
 * that order.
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

import app.response.DriverListResponse;

import java.util.ArrayList;
import java.util.List;

public class ContactRowAdapter extends RecyclerView.Adapter<ContactRowAdapter.ContactRowHolder> {

    private ArrayAdapter<String> listAdapter;

    private Boolean enabled = true;
    private List<String> labels = new ArrayList<>();
    private List<String> values = new ArrayList<>();
    private ArrayList<DriverListResponse.DriverEntry> items;
    private Boolean selected;
    Context context;
    Double ratio;

    public ContactRowAdapter(ArrayList<DriverListResponse.DriverEntry> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(ContactRowHolder holder, int position) {
        // toUpperCase uses the default locale, so the shown name can differ by device locale; a
        // null full name throws.
        holder.nameView.setText("" + items.get(position).getFullName().toUpperCase());
        holder.companyView.setText(""+items.get(position).getCompanyName());
        holder.scacView.setText(""+items.get(position).getScacCode());
        // Whatever type getSendFaxSms returns, "" + turns it into its string form, e.g. a boolean
        // true shows as "true".
        holder.sendFaxSmsView.setText("" + items.get(position).getSendFaxSms());
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows and no bind calls.
        return items.size();
    }


    @Override
    public ContactRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item, parent, false);
        return new ContactRowHolder(view);
    }


    public class ContactRowHolder extends RecyclerView.ViewHolder  {
        private TextView nameView, companyView, scacView, sendFaxSmsView;

        public ContactRowHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            companyView = itemView.findViewById(R.id.phn);
            scacView = itemView.findViewById(R.id.fax);
            sendFaxSmsView = itemView.findViewById(R.id.address);



        }
    }

}
