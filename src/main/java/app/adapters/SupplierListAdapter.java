/*
 * Lists member records in a RecyclerView, one row per entry of the list given to the constructor.
 * Rows use the shared member_list_item layout; each holder finds its four text views once, and
 * onBindViewHolder writes the upper-cased company name, the phone and fax with "Phn# " and "Fax# "
 * in front, and the address.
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

import app.response.MemberInfo;

import java.util.ArrayList;
import java.util.List;

public class SupplierListAdapter extends RecyclerView.Adapter<SupplierListAdapter.SupplierViewHolder> {

    Context context;
    private Boolean visible = true;
    Double weight;


    private List<String> names = new ArrayList<>();
    private List<String> phones = new ArrayList<>();

    private ArrayAdapter<String> itemAdapter;
    private ArrayList<MemberInfo> suppliers;
    private Boolean enabled;


    public SupplierListAdapter(ArrayList<MemberInfo> suppliers, Context context) {
        // Kept by reference, so the row count tracks the caller's list.
        this.suppliers = suppliers;
        this.context = context;

    }

    @Override
    public void onBindViewHolder(SupplierViewHolder holder, final int position) {

        // The company name must be non-null for toUpperCase; String.valueOf shows a null address
        // as "null", and a null phone reads "Phn# null".
        holder.nameView.setText(String.valueOf(suppliers.get(position).getCompanyName().toUpperCase()));
       holder.phoneView.setText("Phn# "+suppliers.get(position).getPhone());
        holder.faxView.setText("Fax# "+suppliers.get(position).getFax());
        holder.addressView.setText(String.valueOf(suppliers.get(position).getAddress()));



    }


    @Override
    public int getItemCount() {
        return suppliers.size();
    }

    @Override
    public SupplierViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for layout params, not attached; the RecyclerView attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item, parent, false);
        return new SupplierViewHolder(view);
    }

    public class SupplierViewHolder extends RecyclerView.ViewHolder {


        private TextView nameView;
        private TextView phoneView;
        private TextView faxView;
        private TextView addressView;


        public SupplierViewHolder(final View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.name);
            // Here the shared ids hold what their names suggest: phone, fax and address.
            phoneView = itemView.findViewById(R.id.phn);
            faxView = itemView.findViewById(R.id.fax);
            addressView = itemView.findViewById(R.id.address);

        }
    }



}
