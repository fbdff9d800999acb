/*
 * Shows sent SMS entries in a RecyclerView, one row per entry of the list given to the
 * constructor. onCreateViewHolder inflates the shared member_list_item layout, the holder finds
 * its four text views once, and onBindViewHolder fills them from the entry at the row's position.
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

import app.response.SmsSentResponse.SmsSentEntry;

import java.util.ArrayList;
import java.util.List;

public class CarrierListAdapter extends RecyclerView.Adapter<CarrierListAdapter.CarrierViewHolder> {

    Context context;
    private Boolean visible = true;
    Double weight;


    private List<String> names = new ArrayList<>();
    private List<String> phones = new ArrayList<>();

    private ArrayAdapter<String> itemAdapter;
    private ArrayList<SmsSentEntry> carriers;
    private Boolean enabled;


    public CarrierListAdapter(ArrayList<SmsSentEntry> carriers, Context context) {
        // The caller's list is kept, not copied, so later changes to it show once the adapter is
        // notified.
        this.carriers = carriers;
        this.context = context;

    }

    @Override
    public void onBindViewHolder(CarrierViewHolder holder, final int position) {

        // The receiver must not be null, since toUpperCase is called on it; appending "" turns the
        // other values into text, so a null time, status or message shows as the word "null".
        holder.nameView.setText(carriers.get(position).getReceiver().toUpperCase()+"");
       holder.sentTimeView.setText(carriers.get(position).getSentTime()+"");
        holder.statusView.setText(carriers.get(position).getStatus()+"");
        holder.messageView.setText(carriers.get(position).getMsg()+"");



    }


    @Override
    public int getItemCount() {
        return carriers.size();
    }

    @Override
    public CarrierViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed so
        // the layout's params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item, parent, false);
        return new CarrierViewHolder(view);
    }

    public class CarrierViewHolder extends RecyclerView.ViewHolder {


        private TextView nameView;
        private TextView sentTimeView;
        private TextView statusView;
        private TextView messageView;


        public CarrierViewHolder(final View itemView) {
            super(itemView);

            // The ids are shared with other adapters: here R.id.phn shows the sent time, R.id.fax
            // the status and R.id.address the message.
            nameView = itemView.findViewById(R.id.name);
            sentTimeView = itemView.findViewById(R.id.phn);
            statusView = itemView.findViewById(R.id.fax);
            messageView = itemView.findViewById(R.id.address);

        }
    }



}
