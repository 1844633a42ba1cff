package calrivan;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Opens the system picker for one local image; the result comes back to the activity's
 * onActivityResult with REQUEST_PICK_IMAGE, a code BaseActivity.handleActivityResult reads as a
 * picked image.
 */
public final class MediaUtils {

    public static final int REQUEST_PICK_IMAGE = 1343;

    private MediaUtils() {
    }

    public static void pickImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }
}
