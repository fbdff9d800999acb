/*
 * Lists status change entries in a RecyclerView, one row per entry of the list given to the
 * constructor. Rows reuse the member_list_item layout; the holder finds four text views once, and
 * onBindViewHolder shows the company name in upper case, the new status, the status comment and
 * the reference number for the entry at each position.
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

import app.response.StatusChangeLogResponse.StatusChangeEntry;

import java.util.ArrayList;
import java.util.List;

public class MemberListAdapter2 extends RecyclerView.Adapter<MemberListAdapter2.MemberViewHolder> {

    Context context;
    private Boolean visible = true;
    Double weight;


    private List<String> names = new ArrayList<>();
    private List<String> phones = new ArrayList<>();

    private ArrayAdapter<String> itemAdapter;
    private ArrayList<StatusChangeEntry> members;
    private Boolean enabled;


    public MemberListAdapter2(ArrayList<StatusChangeEntry> members, Context context) {
        // Held by reference; the row count is the list's size at the time it is asked.
        this.members = members;
        this.context = context;

    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, final int position) {

        // A null company name would fail at toUpperCase; the other three values are turned into
        // text with + "", so null reads "null".
        holder.nameView.setText(members.get(position).getCompanyName().toUpperCase()+"");
       holder.newStatusView.setText(members.get(position).getNewStatus()+"");
        holder.commentView.setText(members.get(position).getStatusComment()+"");
        holder.referenceView.setText(members.get(position).getReferenceNumber()+"");



    }


    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent for layout params but not attached, which the RecyclerView does.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item, parent, false);
        return new MemberViewHolder(view);
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder {


        private TextView nameView;
        private TextView newStatusView;
        private TextView commentView;
        private TextView referenceView;


        public MemberViewHolder(final View itemView) {
            super(itemView);

            // The shared ids carry other data here: R.id.phn the new status, R.id.fax the comment,
            // R.id.address the reference number.
            nameView = itemView.findViewById(R.id.name);
            newStatusView = itemView.findViewById(R.id.phn);
            commentView = itemView.findViewById(R.id.fax);
            referenceView = itemView.findViewById(R.id.address);

        }
    }



}
