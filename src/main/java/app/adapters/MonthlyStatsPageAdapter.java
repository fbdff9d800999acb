/*
 * Renders trip report entries as RecyclerView rows, each with a company name and values for the
 * current month, last month and last two months. The holder caches the four TextViews of
 * member_list_item. Each bind overwrites all of them, so no text from a previously shown entry
 * survives recycling.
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

import app.response.AceTripReportResponse;

import java.util.ArrayList;
import java.util.List;

public class MonthlyStatsPageAdapter extends RecyclerView.Adapter<MonthlyStatsPageAdapter.MonthlyStatsPageHolder>  {


    private ArrayAdapter<String> listAdapter;

    private Boolean enabled = true;
    private List<String> labels = new ArrayList<>();
    private List<String> values = new ArrayList<>();
    private ArrayList<AceTripReportResponse.TripReportEntry> items;
    private Boolean selected;
    Context context;
    Double ratio;

    public MonthlyStatsPageAdapter(ArrayList<AceTripReportResponse.TripReportEntry> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(MonthlyStatsPageHolder holder, int position) {
        // The company name is upper-cased in the default locale; a null name throws before any
        // view of this row is updated.
        holder.nameView.setText("" + items.get(position).getCompanyName().toUpperCase());
        // Each monthly value is appended after its label with no space, e.g. 0 shows as "Current
        // Month :0".
        holder.currentMonthView.setText("Current Month :" + items.get(position).getCurrentMonth());
        holder.lastMonthView.setText("Last Month :" + items.get(position).getLastMonth());
        holder.lastTwoMonthsView.setText("Last Two Month :" + items.get(position).getLast2Month());
    }

    @Override
    public int getItemCount() {
        // Reads the list's current size on every call, so the count follows edits to the shared
        // list.
        return items.size();
    }


    @Override
    public MonthlyStatsPageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item, parent, false);
        return new MonthlyStatsPageHolder(view);
    }


    public class MonthlyStatsPageHolder extends RecyclerView.ViewHolder  {
        private TextView nameView, currentMonthView, lastMonthView, lastTwoMonthsView;

        public MonthlyStatsPageHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            currentMonthView = itemView.findViewById(R.id.phn);
            lastMonthView = itemView.findViewById(R.id.fax);
            lastTwoMonthsView = itemView.findViewById(R.id.address);



        }
    }

}
