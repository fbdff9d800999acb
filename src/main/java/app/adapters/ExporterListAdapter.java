/*
 * Lists received SMS entries in a RecyclerView, one row per entry of the list given to the
 * constructor. The shared member_list_item layout is inflated per holder, its four text views are
 * found once, and onBindViewHolder fills them with the sender, received time, status and message
 * of the entry at that position.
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

import app.response.SmsReceivedResponse.SmsReceivedEntry;

import java.util.ArrayList;
import java.util.List;

public class ExporterListAdapter extends RecyclerView.Adapter<ExporterListAdapter.ExporterViewHolder> {

    Context context;
    private Boolean visible = true;
    Double weight;


    private List<String> names = new ArrayList<>();
    private List<String> phones = new ArrayList<>();

    private ArrayAdapter<String> itemAdapter;
    private ArrayList<SmsReceivedEntry> exporters;
    private Boolean enabled;


    public ExporterListAdapter(ArrayList<SmsReceivedEntry> exporters, Context context) {
        // The caller's list is stored as is; the row count is its current size.
        this.exporters = exporters;
        this.context = context;

    }

    @Override
    public void onBindViewHolder(ExporterViewHolder holder, final int position) {

        // The sender must not be null, because toUpperCase is called on it; the other values go
        // through + "", so a null one displays as "null".
        holder.nameView.setText(exporters.get(position).getSender().toUpperCase()+"");
       holder.receivedTimeView.setText(exporters.get(position).getReceivedTime()+"");
        holder.statusView.setText(exporters.get(position).getStatus()+"");
        holder.messageView.setText(exporters.get(position).getMsg()+"");



    }


    @Override
    public int getItemCount() {
        return exporters.size();
    }

    @Override
    public ExporterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching it, which the RecyclerView does
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item, parent, false);
        return new ExporterViewHolder(view);
    }

    public class ExporterViewHolder extends RecyclerView.ViewHolder {


        private TextView nameView;
        private TextView receivedTimeView;
        private TextView statusView;
        private TextView messageView;


        public ExporterViewHolder(final View itemView) {
            super(itemView);

            // Ids from the shared layout are reused for other data: R.id.phn shows the received
            // time, R.id.fax the status, R.id.address the message.
            nameView = itemView.findViewById(R.id.name);
            receivedTimeView = itemView.findViewById(R.id.phn);
            statusView = itemView.findViewById(R.id.fax);
            messageView = itemView.findViewById(R.id.address);

        }
    }



}
