/*
 * Looks up the checked radio id in a map to get an index, reads that preset SizeF from the
 * matching list, and writes its height and width into the two fields chosen by kind.
 */
package unnamed;

import android.util.SizeF;
import android.widget.EditText;
import android.widget.RadioGroup;

import jp.gr.java_conf.siranet.idphoto.MainActivity;
import jp.gr.java_conf.siranet.idphoto.R;

/**
 * A preset radio button fills the size fields in mm: kind 0 the ID-photo size (screen 3), kind 1
 * the print paper size (screen 9). Whole numbers are shown without decimals.
 */
public final class SizeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final MainActivity activity;
    public final int kind;

    public SizeCheckedListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Integer index = (kind == 0 ? activity.idSizeIds : activity.printSizeIds).get(checkedId);
        // Ids not in the map, including -1 when the group is cleared, leave the fields as they
        // are.
        if (index == null) {
            return;
        }
        SizeF size = (kind == 0 ? activity.idSizes : activity.printSizes).get(index);
        EditText height = activity.findViewById(kind == 0 ? R.id.id_photo_height : R.id.print_photo_height);
        EditText width = activity.findViewById(kind == 0 ? R.id.id_photo_width : R.id.print_photo_width);
        height.setText(format(size.getHeight()));
        width.setText(format(size.getWidth()));
    }

    private static String format(float value) {
        // A value less than 0.01 above a whole number prints as that integer: 35.0 gives "35",
        // 35.005 also gives "35", while 24.5 gives "24.5".
        return value % 1.0F < 0.01F ? String.valueOf((int) value) : String.valueOf(value);
    }
}
