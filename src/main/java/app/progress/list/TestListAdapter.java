/*
 * Binds each TestListItem to a list_view_item row that shows a progress ring, a progress or number
 * label, two text fields and a lock icon. The items do not hold progress. getView reads it from
 * the static Tests.progressList at an offset chosen by the static SelectTestType.selectedTestType,
 * plus the row position, so a type's items must follow the order of that type's block in
 * progressList. Row views are recycled, and their child views are cached in a ViewHolder stored as
 * each view's tag.
 */
package app.progress.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galronor.cdl.R;
import com.galronor.cdl.SelectTestType;
import com.galronor.cdl.Tests;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

import java.util.ArrayList;

/**
 * Adapter over a shared list of TestListItem rows; each row's progress comes from
 * Tests.progressList, offset by the currently selected test type.
 */
public class TestListAdapter extends ArrayAdapter  {


    /**
     * Holds the child views found once when a row is inflated, so a recycled row skips the
     * lookups.
     */
    public static class ViewHolder {
        public ColorfulRingProgressView progressRing;
        public TextView nameLabel;
        public TextView addressLabel;
        public TextView progressLabel;
        public ImageView lockIcon;
    }

    public final ArrayList<TestListItem> items;
    public final LayoutInflater inflater;
    /**
     * Holds the row being bound. It is overwritten at the start of each getView, so it only has
     * meaning inside that call.
     */
    public ViewHolder currentHolder;
    public int typeOffset;


    public TestListAdapter(Context context, ArrayList<TestListItem> items) {
        super(context,0,items);
        this.items = items;
        inflater = LayoutInflater.from(context);
    }



    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // TestListItem does not override hashCode, so the id depends on identity: two items with
        // equal fields still get different ids.
        return items.get(i).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        // A new row is inflated and its holder is saved as the tag. A recycled row gets its holder
        // back from that tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_view_item, null);

            currentHolder = new ViewHolder();
            currentHolder.progressRing = convertView.findViewById(R.id.crpv);
            currentHolder.nameLabel = convertView.findViewById(R.id.person_name_label);
            currentHolder.addressLabel = convertView.findViewById(R.id.person_address_label);
            currentHolder.progressLabel = convertView.findViewById(R.id.current_progress);
            currentHolder.lockIcon = convertView.findViewById(R.id.img_lock);

            convertView.setTag(currentHolder);

        }else{

            currentHolder = (ViewHolder) convertView.getTag();
            }

        // index of the selected test type's first entry in the progress list
        if (SelectTestType.selectedTestType.equals("Hazmat"))
            typeOffset=9;
        else if(SelectTestType.selectedTestType.equals("Air_Brakes"))
            typeOffset=14;
        else if(SelectTestType.selectedTestType.equals("Passenger_Vehicles"))
            typeOffset=21;
        else if(SelectTestType.selectedTestType.equals("Combination_Vehicles"))
            typeOffset=26;
        else if(SelectTestType.selectedTestType.equals("Doubles_and_Triples"))
            typeOffset=33;
        else if(SelectTestType.selectedTestType.equals("Tanker_Vehicles"))
            typeOffset=40;
        else if(SelectTestType.selectedTestType.equals("School_Bus"))
            typeOffset=46;
        else if(SelectTestType.selectedTestType.equals("Pre_Trip"))
            typeOffset=53;
        else
            typeOffset=0;

       // For Air_Brakes at position 2 this reads progressList entry 16, and an unknown type uses
       // offset 0. progressList must hold at least the offset plus getCount entries.
       int  progress = Tests.progressList.get(typeOffset+position).progress;


        final TestListItem item = items.get(position);
        if (item != null) {




            // Status 0 shows the label and hides the lock, and any other status shows the lock and
            // hides the label. So the text set below is only visible for status 0.
            if(item.status==0) {

                currentHolder.lockIcon.setVisibility(View.GONE);
                currentHolder.progressLabel.setVisibility(View.VISIBLE);

            }
            else
            {
                currentHolder.lockIcon.setVisibility(View.VISIBLE);
                currentHolder.progressLabel.setVisibility(View.GONE);
            }

            // A progress of 37 shows "37%" and fills the ring to 37. Zero shows the row's number
            // plus one, so number 0 shows "1" with an empty ring.
            if(progress!= 0) {
                currentHolder.progressLabel.setText(Integer.toString(progress) + "%");
                currentHolder.progressRing.setPercent(progress);
            } else{
                currentHolder.progressLabel.setText(Integer.toString(item.number+1));
                currentHolder.progressRing.setPercent(0);
            }



            currentHolder.nameLabel.setText(item.name);
            currentHolder.addressLabel.setText(item.address);


        }

        return convertView;


}


    }
