/*
 * Shows, per entry of the empty trips response, a company name and three monthly values in a
 * RecyclerView. Rows come from member_list_item, and the holder caches their four TextViews.
 * onBindViewHolder writes the company name in upper case, followed by the three labelled values.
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

import app.response.AceEmptyTripsResponse;

import java.util.ArrayList;
import java.util.List;

public class MonthlyStatsAdapter extends RecyclerView.Adapter<MonthlyStatsAdapter.MonthlyStatsHolder>  {

    private ArrayAdapter<String> listAdapter;

    private Boolean enabled = true;
    private List<String> labels = new ArrayList<>();
    private List<String> values = new ArrayList<>();
    private ArrayList<AceEmptyTripsResponse.EmptyTripsEntry> items;
    private Boolean selected;
    Context context;
    Double ratio;

    public MonthlyStatsAdapter(ArrayList<AceEmptyTripsResponse.EmptyTripsEntry> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(MonthlyStatsHolder holder, int position) {
        holder.nameView.setText("" + items.get(position).getCompanyName().toUpperCase());
        // The label is joined to the value with no space after the colon, so a value of 7 shows as
        // "Current Month :7" and a null value as "Current Month :null".
        holder.currentMonthView.setText("Current Month :" + items.get(position).getCurrentMonth());
        holder.lastMonthView.setText("Last Month :" + items.get(position).getLastMonth());
        // The third value follows the same pattern, reading getLast2Month, e.g. "Last Two Month
        // :3".
        holder.lastTwoMonthsView.setText("Last Two Month :" + items.get(position).getLast2Month());
    }

    @Override
    public int getItemCount() {
        // Zero entries leave the list empty without calling onBindViewHolder.
        return items.size();
    }


    @Override
    public MonthlyStatsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item, parent, false);
        return new MonthlyStatsHolder(view);
    }


    public class MonthlyStatsHolder extends RecyclerView.ViewHolder  {
        private TextView nameView, currentMonthView, lastMonthView, lastTwoMonthsView;

        public MonthlyStatsHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            currentMonthView = itemView.findViewById(R.id.phn);
            lastMonthView = itemView.findViewById(R.id.fax);
            lastTwoMonthsView = itemView.findViewById(R.id.address);



        }
    }

}
