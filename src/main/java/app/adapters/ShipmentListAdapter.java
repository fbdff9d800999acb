/*
 * Binds shipment rows for a RecyclerView, pairing each shipment object with the first header
 * object, which acts as the master bill for every row. onBindViewHolder joins the shipment's
 * commodity descriptions, colours the status and shows or hides a badge from the header's status,
 * and then fills the status text, control number, entry port and entry number using one of two
 * sets of field names chosen by source: "ACI" or "ACE". A JSONException outside the ACE port
 * lookup stops the rest of that row's binding. clearItems empties the shared shipment list and
 * redraws.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrero.com.aceacilookup.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShipmentListAdapter extends RecyclerView.Adapter<ShipmentListAdapter.ShipmentViewHolder> {

    Context context;
    private JSONArray items;
    /**
     * One JSON object per row; its size is the item count.
     */
    private ArrayList<JSONObject> shipments = new ArrayList<>();
    /**
     * Only element 0 is read, as the master bill for all rows, so this list needs at least one
     * object before any row binds.
     */
    private ArrayList<JSONObject> header = new ArrayList<>();
    ArrayList<JSONObject> filtered = new ArrayList<>();
    /**
     * Compared without case against "ACI" and "ACE"; any other value leaves the status text,
     * control number, port and entry number unset.
     */
    private String source;



    public ShipmentListAdapter(ArrayList<JSONObject> shipments, Context context, ArrayList<JSONObject> header, String source) {
        // shipments and header are kept by reference; the adapter never copies them, and only
        // clearItems changes shipments.
        this.shipments = shipments;
        this.header = header;
        this.source = source;
        this.context = context;

    }

    @Override
    public void onBindViewHolder(ShipmentViewHolder holder, final int position) {
        try {

          // position comes from the RecyclerView and indexes shipments directly.
          final JSONObject shipment = shipments.get(position);

            // The same header object is used for every row, so all rows share the master bill's
            // status and port.
            final JSONObject masterBill = header.get(0);

           // commoditiesList is read as text and parsed again into an array; each element must be
           // an object with a "description".
           final JSONArray commodityList = new JSONArray(shipment.getString("commoditiesList"));

            // Descriptions are joined with ", ": Steel and Wood give "Steel, Wood", a single item
            // gives just its name, and an empty list leaves "".
            String commodity = "";
            for(int i = 0; commodityList.length()>i; i++){

                JSONObject commodityEntry = (JSONObject) commodityList.get(i);
                if(i==0){
                    commodity = commodityEntry.getString("description");
                }
                else {
                    commodity = commodity+", "+commodityEntry.getString("description");
                }

            }


// Every branch exits the block, so the first matching status wins.
masterBillStatus:
            {


                // Both animations are loaded from resources and then given their timings in code,
                // which take the place of any set in the resource files.
                Animation startAnimation = AnimationUtils.loadAnimation(context, R.anim.fadein);
                Animation anim = AnimationUtils.loadAnimation(context, R.anim.fadeout);


                // The fade-in lasts 2000 ms and the fade-out 4200 ms, starting 8400 ms after the
                // fade-in's own start offset; both repeat without end.
                startAnimation.setDuration(2000);
                anim.setDuration(4200);
                anim.setStartOffset(startAnimation.getStartOffset()+4200+4200);
                anim.setRepeatCount(Animation.INFINITE);
                holder.statusView.startAnimation(anim);

                startAnimation.setRepeatCount(Animation.INFINITE);

                holder.statusView.startAnimation(startAnimation);


                // The commodity is set before any status lookup, so it still shows if a later
                // field throws.
                holder.commodityView.setText(commodity);


                        // Colour the status by the header's status
                        if (masterBill.getString("status").equalsIgnoreCase("Draft")) {

                            // Comparisons ignore case, so "draft" also matches. Draft shows the
                            // badge with orange text; each later branch sets the badge and a
                            // colour: red with badge for Failed, Rejected, Deleting and Deleted;
                            // dark green without badge for Accepted, Arrived and Released; blue
                            // with badge for Sending and without for OnFile and InChange.
                            holder.statusBadge.setVisibility(View.VISIBLE);
                            holder.statusView.setTextColor(Color.parseColor("#EB984E"));
                            break masterBillStatus;
                            }
                            else if (masterBill.getString("status").equalsIgnoreCase("Sending")) {

                                    holder.statusBadge.setVisibility(View.VISIBLE);
                                    holder.statusView.setTextColor(Color.parseColor("#008ae6"));
                                    break masterBillStatus;
                                    }
                                else if (masterBill.getString("status").equalsIgnoreCase("Failed")) {

                                        holder.statusBadge.setVisibility(View.VISIBLE);
                                        holder.statusView.setTextColor(Color.parseColor("#ff0000"));
                                        break masterBillStatus;
                                        }
                                else if (masterBill.getString("status").equalsIgnoreCase("Rejected")) {

                                            holder.statusBadge.setVisibility(View.VISIBLE);
                                            holder.statusView.setTextColor(Color.parseColor("#ff0000"));
                                            break masterBillStatus;
                                            }
                                else if (masterBill.getString("status").equalsIgnoreCase("Accepted")) {

                                                holder.statusBadge.setVisibility(View.GONE);
                                                holder.statusView.setTextColor(Color.parseColor("#004d00"));
                                                break masterBillStatus;
                                                }
                                else if (masterBill.getString("status").equalsIgnoreCase("OnFile")) {

                                                    holder.statusBadge.setVisibility(View.GONE);
                                                    holder.statusView.setTextColor(Color.parseColor("#008ae6"));
                                                    break masterBillStatus;
                                                }
                                else if (masterBill.getString("status").equalsIgnoreCase("Arrived")) {

                                                        holder.statusBadge.setVisibility(View.GONE);
                                                        holder.statusView.setTextColor(Color.parseColor("#004d00"));
                                                        break masterBillStatus;
                                }
                                else if (masterBill.getString("status").equalsIgnoreCase("Released")) {

                                                            holder.statusBadge.setVisibility(View.GONE);
                                                            holder.statusView.setTextColor(Color.parseColor("#004d00"));
                                                            break masterBillStatus;
                                }
                                else if (masterBill.getString("status").equalsIgnoreCase("Deleting")) {

                                                                holder.statusBadge.setVisibility(View.VISIBLE);
                                                                holder.statusView.setTextColor(Color.parseColor("#ff0000"));
                                                                break masterBillStatus;
                                }
                                else if (masterBill.getString("status").equalsIgnoreCase("Deleted")) {

                                                                    holder.statusBadge.setVisibility(View.VISIBLE);
                                                                    holder.statusView.setTextColor(Color.parseColor("#ff0000"));
                                                                    break masterBillStatus;
                                }
                                else if (masterBill.getString("status").equalsIgnoreCase("InChange")) {

                                                                        holder.statusBadge.setVisibility(View.GONE);
                                                                        holder.statusView.setTextColor(Color.parseColor("#008ae6"));
                                                                        break masterBillStatus;
                                }
                                else{
                            // An unlisted status, such as "Pending", gets plain blue and leaves
                            // the badge as the view last had it.
                            holder.statusView.setTextColor(Color.BLUE);
                                        break masterBillStatus;

                                    }




            }

               // For ACI rows the text is the shipment's own status in upper case, and the
               // rowStatus block runs after the header block, so its colour and badge replace the
               // header's: a Draft header with an Accepted shipment ends green with no badge.
               if(source.equalsIgnoreCase("ACI")) {

                   holder.statusView.setText(shipment.getString("status").toUpperCase());
                   rowStatus:
                   {
                       // The same colour and badge table as the header block, applied here to the
                       // shipment's status.
                       if (shipment.getString("status").equalsIgnoreCase("Draft")) {

                           holder.statusBadge.setVisibility(View.VISIBLE);
                           holder.statusView.setTextColor(Color.parseColor("#EB984E"));
                           break rowStatus;
                       } else if (shipment.getString("status").equalsIgnoreCase("Sending")) {

                           holder.statusBadge.setVisibility(View.VISIBLE);
                           holder.statusView.setTextColor(Color.parseColor("#008ae6"));
                           break rowStatus;
                       } else if (shipment.getString("status").equalsIgnoreCase("Failed")) {

                           holder.statusBadge.setVisibility(View.VISIBLE);
                           holder.statusView.setTextColor(Color.parseColor("#ff0000"));
                           break rowStatus;
                       } else if (shipment.getString("status").equalsIgnoreCase("Rejected")) {

                           holder.statusBadge.setVisibility(View.VISIBLE);
                           holder.statusView.setTextColor(Color.parseColor("#ff0000"));
                           break rowStatus;
                       } else if (shipment.getString("status").equalsIgnoreCase("Accepted")) {

                           holder.statusBadge.setVisibility(View.GONE);
                           holder.statusView.setTextColor(Color.parseColor("#004d00"));
                           break rowStatus;
                       } else if (shipment.getString("status").equalsIgnoreCase("OnFile")) {

                           holder.statusBadge.setVisibility(View.GONE);
                           holder.statusView.setTextColor(Color.parseColor("#008ae6"));
                           break rowStatus;
                       } else if (shipment.getString("status").equalsIgnoreCase("Arrived")) {

                           holder.statusBadge.setVisibility(View.GONE);
                           holder.statusView.setTextColor(Color.parseColor("#004d00"));

                           break rowStatus;
                       } else if (shipment.getString("status").equalsIgnoreCase("Released")) {

                           holder.statusBadge.setVisibility(View.GONE);
                           holder.statusView.setTextColor(Color.parseColor("#004d00"));

                           break rowStatus;
                       } else if (shipment.getString("status").equalsIgnoreCase("Deleting")) {

                           holder.statusBadge.setVisibility(View.VISIBLE);
                           holder.statusView.setTextColor(Color.parseColor("#ff0000"));

                           break rowStatus;
                       } else if (shipment.getString("status").equalsIgnoreCase("Deleted")) {

                           holder.statusBadge.setVisibility(View.VISIBLE);
                           holder.statusView.setTextColor(Color.parseColor("#ff0000"));

                           break rowStatus;
                       } else if (shipment.getString("status").equalsIgnoreCase("InChange")) {

                           holder.statusBadge.setVisibility(View.GONE);
                           holder.statusView.setTextColor(Color.parseColor("#008ae6"));
                           break rowStatus;
                       } else {
                           // An unmatched shipment status keeps the badge from the header block
                           // and sets the text to plain blue.
                           holder.statusView.setTextColor(Color.BLUE);
                           break rowStatus;

                       }
                   }

                   // scac and ccno are joined with no separator: "ABCD" and "123" give "ABCD123".
                   holder.controlNoView.setText(shipment.getString("scac")+shipment.getString("ccno"));

                   // The port counts as matched when the header's fpoa equals the shipment's
                   // brokerFPOA, ignoring case; the broker port is then shown with the matched
                   // note.
                   if(masterBill.getString("fpoa").equalsIgnoreCase(shipment.getString("brokerFPOA"))) {

                       holder.entryPortView.setText(shipment.getString("brokerFPOA") + " ( Port Matched )");


                   }
                   else {
                       // A portName whose text is "null" leaves only the note, which starts with a
                       // space.
                       if(shipment.getString("portName").equalsIgnoreCase("null")){
                           holder.entryPortView.setText(" ( Port Not Matched )");

                       }
                       else{
                           holder.entryPortView.setText(shipment.getString("portName") + " ( Port Not Matched )");

                       }
                   }

                   // An entryNo whose text is "null" shows "Not Available" instead.
                   if (shipment.getString("entryNo").equalsIgnoreCase("null")) {
                       holder.entryNoView.setText("Not Available");

                   } else {
                       holder.entryNoView.setText(shipment.getString("entryNo"));

                   }
               }
                        else if(source.equalsIgnoreCase("ACE")) {


                            // ACE rows show the header's status as given, not upper-cased, and
                            // have no row status block, so the header's colour and badge stay.
                            holder.statusView.setText(masterBill.getString("status"));
                           // optString with a null fallback yields null only for a missing key, so
                           // the control number and port are filled only when both scaccode and
                           // shipmentcontrol exist; otherwise the control number is not set here.
                           if(shipment.optString("scaccode", null)!=null && shipment.optString("shipmentcontrol", null)!= null) {
                               holder.controlNoView.setText(shipment.getString("scaccode") + shipment.getString("shipmentcontrol"));
                               try {
                                   // A brokerPort whose text is "null" goes to the else branch and
                                   // shows "Port Not Available ".
                                   if(masterBill.getString("usport") != null && !shipment.getString("brokerPort").equalsIgnoreCase("null")) {
                                       // The same matching as for ACI, but against the header's
                                       // usport and the shipment's brokerPort.
                                       if (masterBill.getString("usport").equalsIgnoreCase(shipment.getString("brokerPort"))) {

                                           holder.entryPortView.setText(shipment.getString("brokerPort") + " ( Port Matched )");


                                       } else {

                                           if (shipment.getString("portName").equalsIgnoreCase("null")) {


                                               holder.entryPortView.setText(" ( Port Not Matched )");
                                           } else {
                                               holder.entryPortView.setText(shipment.getString("portName") + " ( Port Not Matched )");


                                           }
                                       }
                                   } else{
                                       holder.entryPortView.setText("Port Not Available ");
                                   }
                               } catch (JSONException e) {

                                   // A missing usport, brokerPort or portName throws inside this
                                   // inner try, which shows "Port Not Available " and carries on
                                   // with the entry number.
                                   holder.entryPortView.setText("Port Not Available ");
                               }
                           } else {

                               holder.entryPortView.setText("Port Not Available ");
                           }

                           // The text "null" shows "Not Available"; a missing entryonfile key
                           // throws to the outer catch.
                           if (!shipment.getString("entryonfile").equalsIgnoreCase("null")) {
                               holder.entryNoView.setText(shipment.getString("entryonfile"));

                           } else {
                               holder.entryNoView.setText("Not Available");

                           }
                       }

        } catch (JSONException e) {
            // Fields not reached before the exception keep whatever the view already held.
            e.printStackTrace();

    }




    }


    // Empties the rows shown (the shipments list given to the constructor) and redraws the list.
    public void clearItems() {
        shipments.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reads the shared list live, so it reports 0 right after clearItems.
        return shipments.size();
    }

    @Override
    public ShipmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses its own shipment_item layout, unlike the member list adapters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shipment_item, parent, false);
        return new ShipmentViewHolder(view);
    }


    public class ShipmentViewHolder extends RecyclerView.ViewHolder {


         /**
          * These fields are package-private so onBindViewHolder can read them directly.
          */
         TextView statusView;
         TextView entryPortView;
         TextView entryNoView;
         TextView controlNoView;
         TextView commodityView;
         TextView statusBadge;




        public ShipmentViewHolder(final View itemView) {
            super(itemView);
            // Each view is found once per holder; statusBadge is a separate view shown or hidden
            // from the status.
            statusView = itemView.findViewById(R.id.status);
            entryPortView = itemView.findViewById(R.id.entry_port);
            entryNoView = itemView.findViewById(R.id.entry_no);
            controlNoView = itemView.findViewById(R.id.control_no);
            commodityView = itemView.findViewById(R.id.commodity);
            statusBadge = itemView.findViewById(R.id.statusTxt1);

        }
    }



}
