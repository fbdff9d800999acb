/*
 * Lists shipment entries per company in a RecyclerView, with three monthly values each.
 * onCreateViewHolder inflates a member_list_item row and wraps it in a holder that finds the four
 * TextViews once. onBindViewHolder then fills them for the requested position with the company
 * name, current month, last month and last two months from the entry.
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

import app.response.AceShipmentsResponse;

import java.util.ArrayList;
import java.util.List;

public class MonthlyStatsListAdapter extends RecyclerView.Adapter<MonthlyStatsListAdapter.MonthlyStatsListHolder> {


    private ArrayAdapter<String> listAdapter;

    private Boolean enabled = true;
    private List<String> labels = new ArrayList<>();
    private List<String> values = new ArrayList<>();
    private ArrayList<AceShipmentsResponse.ShipmentsEntry> items;
    private Boolean selected;
    Context context;
    Double ratio;

    /**
     * Keeps the given list itself; rows only change after the adapter is notified.
     */
    public MonthlyStatsListAdapter(ArrayList<AceShipmentsResponse.ShipmentsEntry> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(MonthlyStatsListHolder holder, int position) {
        // A null company name throws on toUpperCase; otherwise "abc" shows as "ABC".
        holder.nameView.setText(""+items.get(position).getCompanyName().toUpperCase());
        holder.currentMonthView.setText(""+"Current Month :"+items.get(position).getCurrentMonth());
        // String concatenation builds the text, e.g. a last month value of 12 shows as "Last Month
        // :12", and null shows as "Last Month :null".
        holder.lastMonthView.setText("Last Month :"+items.get(position).getLastMonth());
        holder.lastTwoMonthsView.setText("Last Two Month :"+items.get(position).getLast2Month());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public MonthlyStatsListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item, parent, false);
        return new MonthlyStatsListHolder(view);
    }


    public class MonthlyStatsListHolder extends RecyclerView.ViewHolder  {
        private TextView nameView, currentMonthView, lastMonthView, lastTwoMonthsView;

        public MonthlyStatsListHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            currentMonthView = itemView.findViewById(R.id.phn);
            lastMonthView = itemView.findViewById(R.id.fax);
            lastTwoMonthsView = itemView.findViewById(R.id.address);



        }
    }

}
