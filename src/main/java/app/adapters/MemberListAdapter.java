/*
 * Displays message log entries in a RecyclerView, reusing member_list_item rows. The holder maps
 * priority, message, status and assignee onto the row's name, phn, fax and address views. Each
 * time RecyclerView shows a position, onBindViewHolder copies one entry into them, so a recycled
 * row gets all four fields overwritten.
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

import app.response.AceMessageLogResponse;

import java.util.ArrayList;
import java.util.List;

public class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.MemberListHolder> {

    private ArrayAdapter<String> listAdapter;

    private Boolean enabled = true;
    private List<String> labels = new ArrayList<>();
    private List<String> values = new ArrayList<>();
    private ArrayList<AceMessageLogResponse.MessageLogEntry> items;
    private Boolean selected;
    Context context;
    Double ratio;

    public MemberListAdapter(ArrayList<AceMessageLogResponse.MessageLogEntry> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(MemberListHolder holder, int position) {
        // The priority is upper-cased, e.g. "high" becomes "HIGH"; a null priority throws
        // NullPointerException here.
        holder.priorityView.setText("" + items.get(position).getPriority().toUpperCase());
        // Only the first field is upper-cased; the message, status and assignee show as given, or
        // as "null" when absent.
        holder.messageView.setText(""+items.get(position).getMsg());
        holder.statusView.setText(""+items.get(position).getStatus());
        holder.assigneeView.setText(""+items.get(position).getAssignee());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public MemberListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false; RecyclerView adds the view to the list itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item, parent, false);
        return new MemberListHolder(view);
    }


    public class MemberListHolder extends RecyclerView.ViewHolder  {
        private TextView priorityView, messageView, statusView, assigneeView;

        public MemberListHolder(View itemView) {
            super(itemView);
            priorityView = itemView.findViewById(R.id.name);
            messageView = itemView.findViewById(R.id.phn);
            statusView = itemView.findViewById(R.id.fax);
            assigneeView = itemView.findViewById(R.id.address);



        }
    }

}
