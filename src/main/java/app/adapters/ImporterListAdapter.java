/*
 * Lists activity entries in a RecyclerView, one row per entry of the list passed in. Rows use the
 * shared member_list_item layout; each holder finds its four text views once, and onBindViewHolder
 * fills them with the company name in upper case, phone, SCAC code and address of the entry at
 * that position.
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

import app.response.ActivityReportResponse.ActivityEntry;

import java.util.ArrayList;
import java.util.List;

public class ImporterListAdapter extends RecyclerView.Adapter<ImporterListAdapter.ImporterViewHolder> {

    Context context;
    private Boolean visible = true;
    Double weight;


    private List<String> names = new ArrayList<>();
    private List<String> phones = new ArrayList<>();

    private ArrayAdapter<String> itemAdapter;
    private ArrayList<ActivityEntry> importers;
    private Boolean enabled;


    public ImporterListAdapter(ArrayList<ActivityEntry> importers, Context context) {
        // Stored by reference, so the caller's later edits change what getItemCount reports.
        this.importers = importers;
        this.context = context;

    }

    @Override
    public void onBindViewHolder(ImporterViewHolder holder, final int position) {
        // getCompanyName must not return null, as toUpperCase is called on it; the other values
        // become text through + "", with null shown as "null".
        holder.nameView.setText(importers.get(position).getCompanyName().toUpperCase()+"");
       holder.phoneView.setText(importers.get(position).getPhone()+"");
        holder.scacView.setText(importers.get(position).getScacCode()+"");
        holder.addressView.setText(importers.get(position).getAddress()+"");



    }


    @Override
    public int getItemCount() {
        return importers.size();
    }

    @Override
    public ImporterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since the RecyclerView attaches the row; parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item, parent, false);
        return new ImporterViewHolder(view);
    }

    public class ImporterViewHolder extends RecyclerView.ViewHolder {


        private TextView nameView;
        private TextView phoneView;
        private TextView scacView;
        private TextView addressView;


        public ImporterViewHolder(final View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.name);
            // Here R.id.phn shows the phone, R.id.fax the SCAC code and R.id.address the address.
            phoneView = itemView.findViewById(R.id.phn);
            scacView = itemView.findViewById(R.id.fax);
            addressView = itemView.findViewById(R.id.address);

        }
    }



}
