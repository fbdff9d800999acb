/*
 * Feeds a two-level expandable menu from a JSON array, where each group object has a "menuName"
 * and a "subMenuList" whose entries each carry their own "menuName". Every count, item and view
 * method looks up the group at the given position and parses its subMenuList again, so nothing is
 * cached and the array passed in is read as it stands at each call. Group rows show a +/- marker
 * and a grey background when expanded; child rows show only the submenu name. JSON errors are
 * printed and the affected text is left null.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrero.com.aceacilookup.R;

import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuListAdapter extends BaseExpandableListAdapter {

    private Context context;
    JSONArray menuGroups;

    public MenuListAdapter(Context context, JSONArray menuGroups) {
        this.context = context;
        // Kept by reference; group and child positions index straight into this array.
        this.menuGroups = menuGroups;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        JSONObject subMenu = null;
        try {
            JSONObject menuGroup = (JSONObject) menuGroups.get(groupPosition);
            // The group's subMenuList is read as text and parsed again, then indexed by
            // childPosition; the child is handed out as its JSON text.
            subMenu = (JSONObject) new JSONArray(menuGroup.getString("subMenuList")).get(childPosition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return subMenu.toString();

    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, which is why hasStableIds reports false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        String childText = (String) getChild(groupPosition, childPosition);
        String subMenuName = null;


        // A recycled convertView is reused; a new row is inflated with no parent, so it gets no
        // layout params from the list.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_item, null);
        }
        try {
            JSONObject menuGroup = (JSONObject) menuGroups.get(groupPosition);
            JSONArray subMenuList = new JSONArray(menuGroup.getString("subMenuList"));
            JSONObject subMenu = (JSONObject) subMenuList.get(childPosition);
            // If any lookup fails, subMenuName stays null and the TextView shows empty text.
            subMenuName = subMenu.getString("menuName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TextView txtListChild = convertView
                .findViewById(R.id.lblListItem);

        ImageView icon =
                convertView.findViewById(R.id.sub_txt);


        txtListChild.setText(subMenuName);
        return convertView;
    }

    /**
     * The child count is the length of the group's "subMenuList", so an empty array, or none at
     * all, gives a group with no children.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        JSONArray subMenuList = new JSONArray();
        try {
            JSONObject menuGroup = (JSONObject) menuGroups.get(groupPosition);
            subMenuList = new JSONArray(menuGroup.getString("subMenuList"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return subMenuList.length();
    }

    @Override
    public Object getGroup(int groupPosition) {
        JSONObject menuGroup = null;
        try {
            menuGroup = (JSONObject) menuGroups.get(groupPosition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return menuGroup.toString();
    }

    @Override
    public int getGroupCount() {
        // One group per element of the array.
        return menuGroups.length();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        String headerTitle = (String) getGroup(groupPosition);



        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Only freshly inflated rows get this; recycled rows get their background from the
            // isExpanded branch below.
            convertView = infalInflater.inflate(R.layout.list_group, null);
            // Color.TRANSPARENT is ARGB with zero alpha, which makes it fully transparent.
            convertView.setBackgroundColor(Color.TRANSPARENT);
        }



        TextView txtListIcon = convertView
                .findViewById(R.id.plus_txt);

        // Set on every bind, because convertView may come from a group in the other state:
        // expanded shows "-" on grey, collapsed "+" on a clear background.
        if (isExpanded){
            txtListIcon.setText("-");
            convertView.setBackgroundColor(Color.parseColor("#BDBDBD"));


        }
        else {
            txtListIcon.setText("+");
            convertView.setBackgroundColor(Color.TRANSPARENT);
        }


        String menuName = null;
        try {
            JSONObject menuGroup = (JSONObject) menuGroups.get(groupPosition);
            // A group without a "subMenuList" has no children, like one with an empty array.
            JSONArray subMenuList = new JSONArray(menuGroup.optString("subMenuList", "[]"));
            if (subMenuList.length() < 1) {
                // INVISIBLE hides the marker but keeps its space, so headers with and without
                // children stay aligned.
                txtListIcon.setVisibility(View.INVISIBLE);
            }
            else{
                txtListIcon.setVisibility(View.VISIBLE);

            }


            // Read after the marker is set, so a missing "menuName" still leaves the marker right
            // but the header text empty.
            menuName = menuGroup.getString("menuName");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        TextView txtListHeader = convertView
                .findViewById(R.id.lblListHeader);



        txtListHeader.setText(menuName);


        ImageView icon =
                convertView.findViewById(R.id.ic_txt);
        Picasso.with(context)
                .load((String) null)
                .into(icon);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive clicks.
        return true;
    }


}
