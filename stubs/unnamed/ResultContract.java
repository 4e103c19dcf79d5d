// Stands in for androidx ActivityResultContracts (activity AAR): kind 0 PickVisualMedia (request -> Uri), other kinds StartActivityForResult (Intent -> ActivityResult).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        if (kind == 0) {
            PickMediaRequest request = (PickMediaRequest) input;
            String type = request.mediaType == ImageOnlyType.INSTANCE ? "image/*" : "*/*";
            if (Build.VERSION.SDK_INT >= 33) {
                return new Intent(MediaStore.ACTION_PICK_IMAGES).setType(type);
            }
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).setType(type);
        }
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        if (kind == 0) {
            // Reads only getData(); androidx PickVisualMedia falls back to the first ClipData
            // item's Uri when getData() is null.
            return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        }
        return new ActivityResult(resultCode, data);
    }
}
