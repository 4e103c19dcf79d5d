/*
 * Handles taps on the buttons of MainActivity's screens. One listener instance is built per button
 * with a mode number, and onClick switches on that mode to pick the action. Each branch disables
 * the tapped button and posts ButtonReenableTask to the main looper after 800 ms, directly or
 * through showRewardDialog. It then reads or changes MainActivity state such as gamenStack,
 * currentGamen, the size fields and the ad flags. Depending on the mode it validates size inputs,
 * saves photos on a background thread through MediaStore or a file, starts other activities
 * through the activity's launchers, or shows DialogBuilder dialogs.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Size;
import android.util.SizeF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.gr.java_conf.siranet.idphoto.MainActivity;
import jp.gr.java_conf.siranet.idphoto.MakeupActivity;
import jp.gr.java_conf.siranet.idphoto.MaskView;
import jp.gr.java_conf.siranet.idphoto.MyApplication;
import jp.gr.java_conf.siranet.idphoto.PhotoFileSaveTask;
import jp.gr.java_conf.siranet.idphoto.PrintPhotoView;
import jp.gr.java_conf.siranet.idphoto.R;
import jp.gr.java_conf.siranet.idphoto.Storage;

/**
 * Holds no state besides its three final fields, so one instance serves every tap on its button;
 * all shared state lives in the MainActivity it was built with.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: values 0 to 19 each have their own case, and any other value,
     * including a negative one, runs the default branch, which hands the photo to the app whose
     * package name comes from R.string.package_name_erasero.
     */
    public final int mode;
    /**
     * Disabled at the start of each branch; onClick uses this field rather than its view argument
     * for that, and passes the view argument only to hideKeyboard and to two helper objects.
     */
    public final Button button;
    /**
     * Owner of all state the branches read and change, and of the result launchers that start
     * other activities.
     */
    public final MainActivity activity;

    /**
     * Stores the three values without checks; a null activity or button fails only later, when
     * onClick dereferences it.
     */
    public MainMenuClickListener(final MainActivity activity,
                          final Button button,
                          final int mode) {
        this.mode = mode;

        this.button   = button;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Copies the fields into locals once, so every branch below works on the same activity and
        // button.
        final MainActivity mainActivity = this.activity;
        final Button button = this.button;
        // Each case ends in a return, so no case falls through into the next; mode 19 is the only
        // one that leaves disabling the button to a helper.
        switch (this.mode) {
            // Opens the system image picker; the chosen image comes back through
            // pickImageLauncher's callback in MainActivity, not here.
            case 0: {
                button.setEnabled(false);
                // The button stays unclickable for 800 ms, so further taps in that window reach no
                // handler; ButtonReenableTask receives the button and the number 0.
                new Handler(Looper.getMainLooper()).postDelayed(
                        new ButtonReenableTask(button, 0),800L);
                // Set to true before control passes to the picker.
                MyApplication.adDisabled = true;
                try {
                    // The request limits the system picker to images through
                    // ImageOnlyType.INSTANCE.
                    final PickMediaRequest request = new PickMediaRequest();
                    request.mediaType = ImageOnlyType.INSTANCE;
                    mainActivity.pickImageLauncher.launch(request);
                } catch (final ActivityNotFoundException unused) {
                    // No activity on the device can handle the pick request, so an OK-only dialog
                    // is shown instead and nothing is launched.
                    new DialogBuilder(mainActivity)
                            .setMessage(R.string.activity_not_found)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                    return;
                }
                return;
            }
            // Opens the camera to write a new image into MediaStore; a failed permission or camera
            // check ends the branch with a dialog before any MediaStore row is inserted.
            case 1: {
                button.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(
                        new ButtonReenableTask(button, 1),800L);
                // Only API 28 and lower need WRITE_EXTERNAL_STORAGE before inserting into
                // MediaStore. A result other than granted stops here with a dialog and
                // launches no camera.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
                        && Permissions.check(
                            mainActivity.getApplicationContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                    // The message is set by writing DialogParams.message directly, with the text
                    // read from the activity's resources.
                    final DialogBuilder dialogBuilder = new DialogBuilder(mainActivity);
                    dialogBuilder.setPositiveButton(R.string.ok, null);
                    ((DialogParams) dialogBuilder.params).message = mainActivity.getResources()
                            .getString(R.string.request_external_storage);
                    dialogBuilder.show();
                    return;
                }
                // This check runs after the storage permission check, so a device that lacks both
                // the camera and the permission shows only the permission dialog.
                if (!mainActivity.getPackageManager()
                        .hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                    final DialogBuilder dialogBuilder = new DialogBuilder(mainActivity);
                    dialogBuilder.setPositiveButton(R.string.ok, null);
                    ((DialogParams) dialogBuilder.params).message = mainActivity.getResources()
                            .getString(R.string.did_you_set_camera);
                    dialogBuilder.show();
                    return;
                }
                // The title is the current time in milliseconds followed by ".jpg", so it differs
                // for taps at least a millisecond apart.
                final String curOutputFileName = System.currentTimeMillis() + ".jpg";
                final ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.TITLE, curOutputFileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                // The insert creates an empty MediaStore row; its content URI is where the camera
                // app is told to write the photo.
                mainActivity.cameraImageUri = mainActivity.getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // The same URI is written to the DataSave preferences under mImageUri with apply,
                // which stores it asynchronously without blocking the tap.
                SharedPreferences.Editor sharedPreferencesEditor =
                        mainActivity.getSharedPreferences(
                                "DataSave", Context.MODE_PRIVATE)
                                .edit();
                sharedPreferencesEditor.putString("mImageUri",
                        mainActivity.cameraImageUri.toString());
                sharedPreferencesEditor.apply();
                // EXTRA_OUTPUT makes the capture activity write the full image to cameraImageUri
                // instead of returning only a thumbnail in the result.
                final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mainActivity.cameraImageUri);
                try { // ilgili activity eksik hatasını önlemek için:
                    MyApplication.adDisabled = true;
                    mainActivity.takePictureLauncher.launch(intent);
                } catch (final ActivityNotFoundException unused) {
                    new DialogBuilder(mainActivity)
                            .setMessage(R.string.activity_not_found2)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                    return;
                }
                return;
            }
            case 2: {
                button.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(
                        new ButtonReenableTask(button, 2),800L);
                // Logged before any navigation step.
                mainActivity.logSelectContent(
                        "g01_useThis",
                        "g01_useThis",
                        "screen");
                // Yığında yalnızca en üstteki ekranı bırak
                int topGamen = mainActivity.gamenStack.pop();
                while (mainActivity.gamenStack.size() > 0) {
                    mainActivity.gamenStack.pop();
                }
                mainActivity.gamenStack.push(topGamen);
                // hideKeyboard gets the tapped view, then screen 2 is shown above the one-entry
                // stack.
                mainActivity.hideKeyboard(view);
                mainActivity.showGamen2();
                return;
            }
            case 3: {
                button.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(
                        new ButtonReenableTask(button, 3),800L);
                mainActivity.logSelectContent(
                        "g01_makeprint",
                        "g01_makeprint",
                        "screen");
                // This branch only logs; the rest of the action goes to startBackgroundTask with
                // an AdHelper that reaches the activity through an ActivityRef.
                mainActivity.startBackgroundTask(new AdHelper(new ActivityRef(mainActivity)));
                return;
            }
            case 4: {
                button.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(
                        new ButtonReenableTask(button, 4),800L);
                mainActivity.hideKeyboard(view);
                // Only screens 2 and 5 react; on any other currentGamen the tap only disables the
                // button for 800 ms and hides the keyboard.
                if (mainActivity.currentGamen == 2) {
                    mainActivity.logSelectContent(
                            "g02_yes", "g02_yes", "screen");
                    // Screen 2 runs its action on a new background thread, while screen 5 posts it
                    // to mainHandler. Work that touches views must stay on the second path.
                    new Thread(new YesActionRunnable(this, 0)).start();
                } else if (mainActivity.currentGamen == 5) {
                    // Both paths pass this listener itself, which gives YesActionRunnable access
                    // to the activity and button fields.
                    mainActivity.mainHandler.post(
                           new YesActionRunnable(this,1));
                }
                return;
            }
            case 5: {
                button.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(
                        new ButtonReenableTask(button, 5),800L);
                mainActivity.hideKeyboard(view);
                // On screen 2 this answer leads back to screen 1.
                if (mainActivity.currentGamen == 2) {
                    mainActivity.logSelectContent("g02_no", "g02_no", "screen");
                    // Two entries are removed only when at least two exist; for example, a stack
                    // of 1 then 2 becomes empty before showGamen1, while a single entry is left in
                    // place.
                    if (mainActivity.gamenStack.size() >= 2) {
                        mainActivity.gamenStack.pop();
                        mainActivity.gamenStack.pop();
                    }
                    mainActivity.showGamen1();
                } else if (mainActivity.currentGamen == 5) {
                    // Screen 4 opens directly only when neither editedBitmap nor segmentMask
                    // exists. Otherwise the user must confirm, because an existing photo is
                    // present.
                    if (mainActivity.editedBitmap == null && mainActivity.segmentMask == null) {
                        // Same guarded double pop as on screen 2, before screen 4 opens.
                        if (mainActivity.gamenStack.size() >= 2) {
                            mainActivity.gamenStack.pop();
                            mainActivity.gamenStack.pop();
                        }

                        mainActivity.showGamen4();
                    } else {
                        // The yes button runs DialogClickListener with this listener and index 0;
                        // the cancel button gets NoOpClickListener.
                        final DialogBuilder dialogBuilder = new DialogBuilder(mainActivity);
                        dialogBuilder.setMessage(R.string.idphoto_already_exists);
                        dialogBuilder.setPositiveButton(R.string.yes, new DialogClickListener(this, 0));
                        final NoOpClickListener cancelListener = new NoOpClickListener(0);
                        // The negative button is set by writing DialogParams fields directly, with
                        // its text read through the params' own context.
                        final DialogParams params = (DialogParams) dialogBuilder.params;
                        params.negativeButtonText = params.context.getText(R.string.cancel);
                        params.negativeButtonListener = cancelListener;
                        dialogBuilder.show();
                    }
                }
                return;
            }
            // Validates the two ID size fields, colours each one red or normal, and only when both
            // pass stores the size and opens screen 4.
            case 6: {
                button.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(new ButtonReenableTask(button, 6),800L);
                // ID fotoğrafı boyutunu doğrula
                final float MAX_ID_SIZE = Float.valueOf(mainActivity.getString(R.string.id_size_upper_limit));
                final float MIN_ID_SIZE = Float.valueOf(mainActivity.getString(R.string.id_size_lower_limit));
                // The value stays 0 when the field is empty or cannot be parsed; the error branch
                // below relies on that to decide whether to log.
                float idPhotoHeightMm = 0;
                boolean heightError = false;
                // An empty field is an error without parsing. Non-empty text goes through
                // Float.parseFloat, and text that is not a number, such as ".", is an error too.
                if (((EditText) mainActivity.findViewById(R.id.id_photo_height)).length() == 0) {
                    heightError = true;
                } else {
                    try {
                        idPhotoHeightMm = Float.parseFloat(((EditText) mainActivity.findViewById(R.id.id_photo_height)).getText().toString());
                        // Inclusive range: a value equal to either limit passes.
                        heightError = idPhotoHeightMm > MAX_ID_SIZE || MIN_ID_SIZE > idPhotoHeightMm;
                    } catch (NumberFormatException e) {
                        heightError = true;
                    }
                }
                float idPhotoWidthMm = 0;
                boolean widthError = false;
                if (((EditText) mainActivity.findViewById(R.id.id_photo_width)).length() == 0) {
                    widthError = true;
                } else {
                    try {
                        idPhotoWidthMm = Float.parseFloat(((EditText) mainActivity.findViewById(R.id.id_photo_width)).getText().toString());
                        // Same test as for the height, written as a double negation: it is true
                        // when the width is above MAX_ID_SIZE or below MIN_ID_SIZE.
                        widthError = !(!(idPhotoWidthMm > MAX_ID_SIZE) && !(MIN_ID_SIZE > idPhotoWidthMm));
                    } catch (NumberFormatException e) {
                        widthError = true;
                    }
                }
                // Invalid fields turn red. Valid ones take the text colours of label_tip_screen2,
                // which also clears red left by an earlier failed attempt.
                if (heightError) {
                    ((TextView) mainActivity.findViewById(R.id.id_photo_height_label)).setTextColor(ColorResolver.getColor(mainActivity, R.color.colorTextRed));
                    ((EditText) mainActivity.findViewById(R.id.id_photo_height)).setTextColor(ColorResolver.getColor(mainActivity, R.color.colorTextRed));
                } else {
                    ((TextView) mainActivity.findViewById(R.id.id_photo_height_label)).setTextColor(((TextView) mainActivity.findViewById(R.id.label_tip_screen2)).getTextColors());
                    ((EditText) mainActivity.findViewById(R.id.id_photo_height)).setTextColor(((TextView) mainActivity.findViewById(R.id.label_tip_screen2)).getTextColors());
                }
                if (widthError) {
                    ((TextView) mainActivity.findViewById(R.id.id_photo_width_label)).setTextColor(ColorResolver.getColor(mainActivity, R.color.colorTextRed));
                    ((EditText) mainActivity.findViewById(R.id.id_photo_width)).setTextColor(ColorResolver.getColor(mainActivity, R.color.colorTextRed));
                } else {
                    ((TextView) mainActivity.findViewById(R.id.id_photo_width_label)).setTextColor(((TextView) mainActivity.findViewById(R.id.label_tip_screen2)).getTextColors());
                    ((EditText) mainActivity.findViewById(R.id.id_photo_width)).setTextColor(((TextView) mainActivity.findViewById(R.id.label_tip_screen2)).getTextColors());
                }
                if (!heightError && !widthError) { // İkisi de hatasız var.
                    // The event name joins both values as floats, height first; for example,
                    // height 40 and width 30 give g03_40.0_30.0.
                    final String firebaseLoggingContent = "g03_" +
                            idPhotoHeightMm + "_" + idPhotoWidthMm;
                    mainActivity.logSelectContent(
                            firebaseLoggingContent,
                            firebaseLoggingContent,
                            "IdSize");
                    mainActivity.idPhotoSizeMm = new SizeF(idPhotoWidthMm, idPhotoHeightMm);
                    // Millimetres become pixels at 500 per inch: a width of 30 mm gives 30 / 25.4
                    // × 500 ≈ 590.55, which the int cast truncates to 590, and a height of 40 mm
                    // gives 787.
                    mainActivity.idPhotoSizePx = new Size((int) (mainActivity.idPhotoSizeMm.getWidth() / 25.4f * 500.0f),
                            (int) (mainActivity.idPhotoSizeMm.getHeight() / 25.4f * 500.0f));
                    {
                        // The mask gets the new pixel size and has its face and both upper guides
                        // switched off before screen 4 opens.
                        final MaskView maskView = mainActivity.findViewById(R.id.mask_view);
                        maskView.setIdPhotoSizePx(mainActivity.idPhotoSizePx);
                        mainActivity.hideKeyboard(view);
                        maskView.setFaceDisp(false);
                        maskView.setUpper12Disp(false);
                        maskView.setUpper13Disp(false);
                    }
                    mainActivity.showGamen4();
                } else { //　もし高さか幅が正しくなかったら
                    // A failure is logged only when both values are non-zero; an empty, unparsable
                    // or typed 0 field skips the log, but the dialog appears in every failing
                    // case.
                    if (idPhotoHeightMm != 0 && idPhotoWidthMm != 0) {
                        final String firebaseLoggingContent = "g03_" +
                                idPhotoHeightMm + "_" + idPhotoWidthMm;
                        mainActivity.logSelectContent(
                                firebaseLoggingContent,
                                firebaseLoggingContent,
                                "IdSizeError");
                    }
                    new DialogBuilder(mainActivity)
                            .setMessage(R.string.id_photo_size_limit)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                }
                return;
            }
            // Validates the print size fields; on success it stores the size, hides the size
            // chooser and removes the top entry from the stack.
            case 7: {
                button.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(
                        new ButtonReenableTask(button, 7),800L);
                // The print limits follow the same parsing rules as the ID size limits, but come
                // from their own resource strings.
                final float MAX_PRINT_SIZE = Float.valueOf(mainActivity.getString(R.string.print_size_upper_limit));
                final float MIN_PRINT_SIZE = Float.valueOf(mainActivity.getString(R.string.print_size_lower_limit));
                float printPhotoHeightActualMm = 0;
                boolean heightError = false;
                if (((EditText) mainActivity.findViewById(R.id.print_photo_height)).length() == 0) {
                    heightError = true;
                } else {
                    try {
                        printPhotoHeightActualMm = Float.parseFloat(
                                ((EditText) mainActivity.findViewById(R.id.print_photo_height)).getText().toString());

                        // Inclusive range, as for the ID size.
                        heightError = printPhotoHeightActualMm > MAX_PRINT_SIZE || MIN_PRINT_SIZE > printPhotoHeightActualMm;
                    } catch (NumberFormatException e) {
                        heightError = true;
                    }
                }

                float printPhotoWidthActualMm = 0;
                boolean widthError = false;
                if (((EditText) mainActivity.findViewById(R.id.print_photo_width)).length() == 0) {
                    widthError = true;
                } else {
                    try {
                        printPhotoWidthActualMm = Float.parseFloat(
                                ((EditText) mainActivity.findViewById(R.id.print_photo_width)).getText().toString());
                        widthError = printPhotoWidthActualMm > MAX_PRINT_SIZE || MIN_PRINT_SIZE > printPhotoWidthActualMm;
                    } catch (NumberFormatException e) {
                        widthError = true;
                    }
                }

                // Only the edit fields change colour here, and the normal colour comes from
                // label_set_print_screen.
                if (heightError) {
                    ((EditText) mainActivity.findViewById(R.id.print_photo_height)).setTextColor(
                            ColorResolver.getColor(mainActivity, R.color.colorTextRed));
                } else {
                    ((EditText) mainActivity.findViewById(R.id.print_photo_height)).setTextColor(
                            ((TextView) mainActivity.findViewById(R.id.label_set_print_screen)).getTextColors());
                }
                if (widthError) {
                    ((EditText) mainActivity.findViewById(R.id.print_photo_width)).setTextColor(
                            ColorResolver.getColor(mainActivity, R.color.colorTextRed));
                } else {
                    ((EditText) mainActivity.findViewById(R.id.print_photo_width)).setTextColor(
                            ((TextView) mainActivity.findViewById(R.id.label_set_print_screen)).getTextColors());
                }

                if (!heightError && !widthError) { // İkisi de hatasız var.
                    // For example, a height of 127 and a width of 89 are logged as g09_127.0_89.0.
                    final String firebaseLoggingContent = "g09_" +
                            printPhotoHeightActualMm + "_" + printPhotoWidthActualMm;
                    mainActivity.logSelectContent(
                            firebaseLoggingContent,
                            firebaseLoggingContent,
                            "PrintSize");
                    // SizeF and Size take the width first; for example, a width of 127 mm gives
                    // 127 / 25.4 × 500 = 2500 px exactly.
                    mainActivity.printPhotoSizeMm = new SizeF(printPhotoWidthActualMm, printPhotoHeightActualMm);
                    mainActivity.printPhotoSizePx = new Size(
                            (int) (mainActivity.printPhotoSizeMm.getWidth() / 25.4f * 500.0f),
                            (int) (mainActivity.printPhotoSizeMm.getHeight() / 25.4f * 500.0f));
                    // The size fields must be set before updatePrintSizeButton reads them.
                    mainActivity.updatePrintSizeButton();

                    mainActivity.findViewById(R.id.size_radio_group).setVisibility(View.GONE);
                    // The closed overlay leaves the stack, so Back and a restore go to the screen below it.
                    mainActivity.gamenStack.pop();
                    // peek reads the new top without removing it, so the stack must have held at
                    // least two entries before the pop.
                    mainActivity.currentGamen = mainActivity.gamenStack.peek();

                    // The background task receives the number 17, this listener and the tapped
                    // view; this branch does not hide the keyboard itself.
                    mainActivity.startBackgroundTask(new HideKeyboardCallback(17, this, view));
                } else { // もし高さか幅が正しくなかったら
                    // Same logging rule as for the ID size: both values must be non-zero for the
                    // error to be logged.
                    if (printPhotoHeightActualMm != 0 && printPhotoWidthActualMm != 0) {
                        final String firebaseLoggingContent = "g09_" +
                                printPhotoHeightActualMm + "_" + printPhotoWidthActualMm;
                        mainActivity.logSelectContent(
                                firebaseLoggingContent,
                                firebaseLoggingContent,
                                "PrintSizeError");
                    }
                    new DialogBuilder(mainActivity)
                            .setMessage(R.string.print_size_limit)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                }
                return;
            }
            case 8: {
                button.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(
                        new ButtonReenableTask(button, 9),800L);
                mainActivity.hideKeyboard(view);
                // Goes back to screen 1 after hiding the keyboard; this branch logs nothing.
                mainActivity.showGamen1();
                return;
            }
            // Saves the print sheet bitmap, either into a pending MediaStore row under scoped
            // storage or into a file from createOutputFile otherwise.
            case 9: {
                button.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(
                        new ButtonReenableTask(button, 11),800L);
                mainActivity.logSelectContent(
                        "g07_save", "g07_save", "screen");
                // The bitmap is read from the view on the main thread before any thread starts,
                // and only that reference is handed to the save task.
                final Bitmap printCropBitmap = ((PrintPhotoView) mainActivity.findViewById(R.id.print_photo_view)).getImageBitmap();
                // The saving message is shown and screen 8 is pushed before the write starts.
                mainActivity.findViewById(R.id.saving_photo_textview).setVisibility(View.VISIBLE);
                mainActivity.currentGamen = 8;
                mainActivity.gamenStack.push(mainActivity.currentGamen);
                // Interstitial reklam
                if (mainActivity.interstitialEnabled) {
                    if (mainActivity.showInterstitialGamen7) {
                        // Whole seconds since lastAdShownTime, which is taken as milliseconds; for
                        // example, 90000 ms ago gives 90, and the ad shows only if 90 is greater
                        // than interstitialInterval, not if it is equal.
                        if ((int)((new Date().getTime() - mainActivity.lastAdShownTime) / 1000L) > mainActivity.interstitialInterval) {
                            mainActivity.showInterstitialAd();
                        }
                    }
                }
                if (LayoutUtil.isScopedStorage()) {
                    // Scoped Storage: MediaStore'a kaydet
                    final String printPhotoFileName = new SimpleDateFormat("'IDPhoto_'yyyyMMdd'_'HHmmss'.jpg'", Locale.US).format(new Date());
                    final ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, printPhotoFileName);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    // relativePathVersion 0 puts the image under Pictures/ID Photo; any other
                    // value puts it in the ID Photo folder under DCIM.
                    if (mainActivity.relativePathVersion == 0) {
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                                "Pictures/ID Photo");
                    } else {
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                                Environment.DIRECTORY_DCIM + "/ID Photo");
                    }
                    // IS_PENDING 1 creates the row as pending, and MediaStore hides such rows from
                    // other apps until the flag is set back to 0; TaskRunnable receives the row's
                    // URI as its target.
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
                    Uri printPhotoFileUri =
                            mainActivity.getContentResolver().insert(
                                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                                    contentValues);
                    // Compressing and writing run on a new thread so the tap returns at once; the
                    // URI from insert is passed along unchanged.
                    new Thread(new TaskRunnable(mainActivity, printCropBitmap, printPhotoFileUri)).start();
                } else {
                    // Aksi halde dosyaya kaydet
                    final File printPhotoFile = MainActivity.createOutputFile();
                    // Before scoped storage, the image goes to a file from createOutputFile instead
                    // of a MediaStore row.
                    new Thread(new TaskRunnable(mainActivity, printCropBitmap, printPhotoFile)).start();
                }
            return;
            }
            case 10: {
                button.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(
                        new ButtonReenableTask(button, 12),800L);
                mainActivity.logSelectContent(
                        "g08_rate", "g08_rate", "screen");
                // Logs the rate tap, then opens the store page through the activity.
                mainActivity.openStorePage();
                return;
            }
            case 11: {
                button.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(
                        new ButtonReenableTask(button, 13),800L);
                mainActivity.logSelectContent(
                        "g08_goStart", "g08_goStart", "screen");
                // Returns to screen 1 without hiding the keyboard.
                mainActivity.showGamen1();
                return;
            }
            case 12: {
                button.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(
                        new ButtonReenableTask(button, 14),800L);
                mainActivity.logSelectContent(
                        "g08_print", "g08_print", "screen");
                // Only a positive button is set; tapping it runs DialogClickListener with this
                // listener and index 2.
                new DialogBuilder(mainActivity)
                        .setMessage(R.string.print)
                        .setPositiveButton(R.string.yes, new DialogClickListener(this, 2))
                        .show();
                return;
            }
            // Offers the saved image to other apps through the system chooser.
            case 13: {
                button.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(
                        new ButtonReenableTask(button, 15),800L);
                // Başka uygulamada paylaş
                mainActivity.logSelectContent(
                        "g08_shareOtherApp", "g08_shareOtherApp", "screen");
                // Without savedImageUri, this branch only logs the click and opens nothing.
                if (mainActivity.savedImageUri != null) {
                    // The send intent carries the saved image as a stream with a JPEG type, so the
                    // chooser lists apps that accept an image share.
                    final Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, mainActivity.savedImageUri);
                    intent.setType("image/jpeg");
                    // From API 30, package visibility can filter the results of
                    // queryIntentActivities, so this branch starts the chooser directly and treats
                    // ActivityNotFoundException as the no-app case.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // uygulama yüklü olup olmadığı kontrolü için:
                        try {
                            MyApplication.adDisabled = true;
                            mainActivity.startActivity(Intent.createChooser(intent,
                                    mainActivity.getResources().getText(R.string.choose_app)));
                        } catch (final ActivityNotFoundException unused) {
                            // The flag set just before the launch is cleared again because nothing
                            // was opened.
                            MyApplication.adDisabled = false;
                            new DialogBuilder(mainActivity)
                                    .setMessage(R.string.no_idphotoapp)
                                    .setPositiveButton(R.string.ok, null)
                                    .show();
                        }
                    } else {
                        // Cihazda ilgili uygulamanın yüklü olup olmadığını kontrol edebiliriz.
                        final List<ResolveInfo> resolveInfoList =
                                mainActivity.getPackageManager().queryIntentActivities(intent,
                                        PackageManager.MATCH_ALL);
                        // An empty list means no activity matched this share intent; otherwise the
                        // chooser opens.
                        if (resolveInfoList.isEmpty()) {
                            // Paylaşabilecek uygulama yoksa
                            new DialogBuilder(mainActivity)
                                    .setMessage(R.string.no_idphotoapp)
                                    .setPositiveButton(R.string.ok, null)
                                    .show();
                        } else {
                            MyApplication.adDisabled = true;
                            mainActivity.startActivity(Intent.createChooser(intent,
                                    mainActivity.getResources().getText(R.string.choose_app)));
                        }
                    }
                }
                return;
            }
            case 14: {
                button.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(
                        new ButtonReenableTask(button, 16),800L);
                mainActivity.logSelectContent(
                        "g08_printConvenienceButton",
                        "g08_printConvenienceButton", "screen");
                // Logs the convenience store print choice and opens screen 11.
                mainActivity.showGamen11();
                return;
            }
            case 15: {
                button.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(
                        new ButtonReenableTask(button, 17),800L);
                mainActivity.logSelectContent(
                        "g08_printMassRetailer",
                        "g08_printMassRetailer", "screen");
                // Logs the mass retailer print choice and opens screen 12.
                mainActivity.showGamen12();
                return;
            }
            case 16: {
                button.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(
                        new ButtonReenableTask(button, 18),800L);
                mainActivity.hideKeyboard(view);
                // Hides the keyboard and opens screen 9; nothing is logged.
                mainActivity.showGamen9();
                return;
            }
            // Validates the face size in pixels, stores it, and saves the photo in the same two
            // ways as the print sheet save.
            case 17: {
                button.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(
                        new ButtonReenableTask(button, 19),800L);
                mainActivity.hideKeyboard(view);
                // The pixel limits and inputs are whole numbers parsed as int, so decimal input
                // such as 600.5 fails parsing and counts as an error.
                final int MAX_BACKGROUND_PHOTO_SIZE_SWEETSPOT_PX = Integer.valueOf(mainActivity.getString(R.string.pixel_size_upper_limit));
                final int MIN_BACKGROUND_PHOTO_SIZE_SWEETSPOT_PX = Integer.valueOf(mainActivity.getString(R.string.pixel_size_lower_limit));
                int heightFaceSizePx = 0;
                boolean heightError = false;
                if (((EditText) mainActivity.findViewById(R.id.height_face_size_px)).length() == 0) {
                    heightError = true;
                } else {
                    try {
                        heightFaceSizePx = Integer.parseInt(((EditText) mainActivity.findViewById(R.id.height_face_size_px)).getText().toString());
                        // An integer outside the int range, or text that is not a number, makes
                        // Integer.parseInt throw, and the field counts as an error.
                        heightError = heightFaceSizePx < MIN_BACKGROUND_PHOTO_SIZE_SWEETSPOT_PX || MAX_BACKGROUND_PHOTO_SIZE_SWEETSPOT_PX < heightFaceSizePx;
                    } catch (NumberFormatException e) {
                        heightError = true;
                    }
                }

                int widthFaceSizePx = 0;
                boolean widthError = false;
                if (((EditText) mainActivity.findViewById(R.id.width_face_size_px)).length() == 0) {
                    widthError = true;
                } else {
                    try {
                        widthFaceSizePx = Integer.parseInt(((EditText) mainActivity.findViewById(R.id.width_face_size_px)).getText().toString());
                        // Inclusive on both ends, like the height check above.
                        widthError = widthFaceSizePx < MIN_BACKGROUND_PHOTO_SIZE_SWEETSPOT_PX || MAX_BACKGROUND_PHOTO_SIZE_SWEETSPOT_PX < widthFaceSizePx;
                    } catch (NumberFormatException e) {
                        widthError = true;
                    }
                }

                // When valid, both fields go back to the colours of label_height_face_size.
                if (heightError) {
                    ((EditText) mainActivity.findViewById(R.id.height_face_size_px)).setTextColor(ColorResolver.getColor(mainActivity, R.color.colorTextRed));
                } else {
                    ((EditText) mainActivity.findViewById(R.id.height_face_size_px)).setTextColor(((TextView) mainActivity.findViewById(R.id.label_height_face_size)).getTextColors());
                }
                if (widthError) {
                    ((EditText) mainActivity.findViewById(R.id.width_face_size_px)).setTextColor(ColorResolver.getColor(mainActivity, R.color.colorTextRed));
                } else {
                    ((EditText) mainActivity.findViewById(R.id.width_face_size_px)).setTextColor(((TextView) mainActivity.findViewById(R.id.label_height_face_size)).getTextColors());
                }

                if (!heightError && !widthError) { // İkisi de hatasız var.

                    // The error branch builds the same label again from the same two values.
                    final String firebaseLoggingContent = StringConcat.ofTwoInts(
                            heightFaceSizePx, widthFaceSizePx, "g10_", "_");
                    mainActivity.logSelectContent(
                            firebaseLoggingContent,
                            firebaseLoggingContent,
                            "FaceSize");

                    // savePhotoPosition and both pixel sizes are written to DataSave with apply
                    // before the save thread starts.
                    final SharedPreferences.Editor sharedPreferencesEditor =
                            mainActivity.getSharedPreferences(
                                    "DataSave", Context.MODE_PRIVATE).edit();
                    sharedPreferencesEditor.putInt("mSavePhotoPosition", mainActivity.savePhotoPosition);
                    sharedPreferencesEditor.putInt("mSavePhotoSizePxWidth", widthFaceSizePx);
                    sharedPreferencesEditor.putInt("mSavePhotoSizePxHeight", heightFaceSizePx);
                    sharedPreferencesEditor.apply();
                    // As in the sheet save, screen 8 is recorded before saving, in place of overlay 10.
                    mainActivity.gamenStack.pop();
                    mainActivity.currentGamen = 8;
                    mainActivity.gamenStack.push(mainActivity.currentGamen);

                    // Interstitial reklam
                    if (mainActivity.interstitialEnabled) {
                        // Same elapsed-seconds test as in the sheet save, but gated by
                        // showInterstitialGamen6.
                        if (mainActivity.showInterstitialGamen6) {
                            if ((int)((new Date().getTime() - mainActivity.lastAdShownTime) / 1000L) > mainActivity.interstitialInterval) {
                                mainActivity.showInterstitialAd();
                            }
                        }
                    }

                    if (LayoutUtil.isScopedStorage()) {
                        // Scoped Storage: MediaStore'a kaydet
                        final String backgroundPhotoFileName = new SimpleDateFormat("'IDPhoto_'yyyyMMdd'_'HHmmss'.jpg'", Locale.US).format(new Date());
                        final ContentValues contentValues = new ContentValues();
                        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, backgroundPhotoFileName);
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                        if (mainActivity.relativePathVersion == 0) {
                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/ID Photo");
                        } else {
                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/ID Photo");
                        }
                        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);

                        Uri backgroundPhotoFileUri =
                                mainActivity.getContentResolver().insert(
                                        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),contentValues);

                        // Unlike the sheet save, no bitmap is passed here; PhotoFileSaveTask
                        // receives only the activity and the target URI or file.
                        new Thread(new PhotoFileSaveTask(mainActivity, backgroundPhotoFileUri)).start();
                    } else {
                        // Aksi halde dosyaya kaydet
                        final File backgroundPhotoFile = MainActivity.createOutputFile();
                        new Thread(new PhotoFileSaveTask(mainActivity, backgroundPhotoFile)).start();
                    }
                } else { //もし高さか幅が正しくなかったら
                    // Same logging rule as the other size checks: both values must be non-zero.
                    if (heightFaceSizePx != 0 && widthFaceSizePx != 0) {
                        final String firebaseLoggingContent = StringConcat.ofTwoInts(
                                heightFaceSizePx, widthFaceSizePx, "g10_", "_");
                        mainActivity.logSelectContent(
                                firebaseLoggingContent,
                                firebaseLoggingContent,
                                "FaceSizeError");
                    }
                    new DialogBuilder(mainActivity)
                            .setMessage(R.string.case_photo_size_limit)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                }
                return;
            }
            // Before opening MakeupActivity, saves the current photo and backs up the makeup files
            // under .bak names and the makeup preference keys under a _ prefix.
            case 18: {
                button.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(
                        new ButtonReenableTask(button, 20),800L);
                // MakeupActivity'yi başlat
                final Intent intent = new Intent(mainActivity, MakeupActivity.class);
                // mContinue is true only when editedBitmap is present.
                intent.putExtra("mContinue", mainActivity.editedBitmap != null);
                // Brightness and contrast are written with apply before the intent is launched at
                // the end of this branch.
                SharedPreferences.Editor editor = mainActivity.getSharedPreferences("DataSave", Context.MODE_PRIVATE).edit();
                editor.putFloat("mBrightnessScale", mainActivity.brightnessScale);
                editor.putFloat("mContrastScale", mainActivity.contrastScale);
                editor.apply();
                // The current ID photo from createIdPhotoBitmap(false) is saved as mMakeupBitmap
                // before the backup loop, so its .bak copy below holds this fresh image.
                LayoutUtil.saveBitmapFile(mainActivity, "mMakeupBitmap", mainActivity.createIdPhotoBitmap(false));
                // Dosyaları .bak olarak yedekle.
                final File folder = new File(mainActivity.getFilesDir().getPath());
                final String[] targetFiles = {
                        "mMakeupBitmap", "MakeupOrgBitmap",
                        "editMakeupBitmapViewBitmap",
                        "makeupTouchViewBitmap",
                        "makeupTouchViewDiffBitmap"};
                // For each of the five names, an existing file is copied to name.bak and a missing
                // one deletes any old .bak, so the backups mirror the current files; for example,
                // no makeupTouchViewBitmap means no makeupTouchViewBitmap.bak.
                for (int idx = 0; idx < targetFiles.length; idx++) {
                    final String curFileName = targetFiles[idx];
                    final File curFile = new File(folder + "/" + curFileName);
                    final File curBakFile = new File(folder + "/" + curFileName + ".bak");
                    try {
                        if (curFile.exists()) {
                            LayoutUtil.copyFile(curFile, curBakFile);
                        } else {
                            if (curBakFile.exists()) {
                                curBakFile.delete();
                            }
                        }
                    } catch (IOException ioException) {
                        // A failed copy is appended to the report and the loop goes on, so one bad
                        // file does not stop the others from being backed up.
                        LayoutUtil.appendReport(LayoutUtil.stackTraceToString(ioException) + "\n");
                    }
                }
                // Tercihleri "_" önekiyle yedekle.
                final SharedPreferences LocalCurPreferencesForSave = mainActivity.getSharedPreferences(
                        "DataSave", Context.MODE_PRIVATE);
                final SharedPreferences.Editor LocalCurPreferencesForSaveEditor =
                        LocalCurPreferencesForSave.edit();
                // Matrisler
                for (int idx = 0; idx < 9; idx++) {
                    // Each of the nine matrix values is copied to a backup key built by
                    // IndexedString.ofIndex; a value that was never stored reads as 0.0f and is
                    // backed up as 0.
                    LocalCurPreferencesForSaveEditor.putFloat(IndexedString.ofIndex(idx, "_makeupBitmapViewMatrix"),
                            LocalCurPreferencesForSave.getFloat("makeupBitmapViewMatrix" + idx, 0.0f));
                }
                // Dosya isimleri
                final int N = LocalCurPreferencesForSave.getInt("MakeupBitmapHistoryStack_size", 0);
                LocalCurPreferencesForSaveEditor.putInt("_MakeupBitmapHistoryStack_size", N);
                for (int idx = 0; idx < N; idx++) {
                    // A missing name entry is copied as an empty string.
                    LocalCurPreferencesForSaveEditor.putString(StringConcat.ofInt(idx, "_MakeupBitmapHistoryStack_bitmapItem_", "_mFname"),
                            LocalCurPreferencesForSave.getString("MakeupBitmapHistoryStack_bitmapItem_" + idx + "_mFname", ""));
                }
                // All backup keys are applied in one batch before MakeupActivity is launched.
                LocalCurPreferencesForSaveEditor.apply();
                MyApplication.adDisabled = true;
                // The result comes back through pickPhotoLauncher's callback.
                mainActivity.pickPhotoLauncher.launch(intent);
                return;
            }
            case 19: // Ödüllü reklam
                // showRewardDialog disables the button itself, which is why this case skips the
                // usual two opening steps.
                showRewardDialog(view);
                return;
            // Runs for every mode not handled above.
            default: {
                button.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(new ButtonReenableTask(button, 24),800L);
                // The package name comes from a string resource, and every later step in this
                // branch targets that app.
                String packageName = mainActivity.getString(R.string.package_name_erasero);
                try {
                    final PackageManager pm = mainActivity.getPackageManager();
                    // getPackageInfo throws NameNotFoundException when the package is not
                    // installed; that case and an installed versionCode below 37 both open the
                    // store details page for the package and end the branch.
                    final PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
                    if (pi.versionCode < 37) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("market://details?id=" + packageName));
                        MyApplication.adDisabled = true;
                        mainActivity.startActivity(intent);
                        return;
                    }
                } catch (final PackageManager.NameNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + packageName));
                    MyApplication.adDisabled = true;
                    mainActivity.startActivity(intent);
                    return;
                }
                // images dizinini oluştur
                final Bitmap OutImageBitmap = mainActivity.createIdPhotoBitmap(false);
                final File orgBitmapDir = new File(mainActivity.getFilesDir(), "images");
                // mkdirs returns false when the folder already exists, and its result is not
                // checked; a missing folder would surface as the FileNotFoundException caught
                // below.
                orgBitmapDir.mkdirs();
                final File orgBitmapFile = new File(orgBitmapDir, "mOrgBitmap");
                final File eraseBitmapFile = new File(orgBitmapDir, "mEraseBitmap");
                // org dosyasını kaydet
                {
                    final String orgBitmapFilePath = orgBitmapFile.getPath();
                    // Write errors are only printed, and the branch still goes on to build the
                    // URIs and launch the intent.
                    FileOutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(orgBitmapFilePath);
                        // PNG is lossless, so the quality argument of 100 has no effect on the
                        // output.
                        OutImageBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.flush();
                        outputStream.close();
                    } catch (final FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (final IOException e) {
                        e.printStackTrace();
                    }
                }
                // boş erase dosyasını oluştur
                {
                    final String eraseBitmapFilePath = eraseBitmapFile.getPath();
                    FileOutputStream outputStream = null;
                    try {
                        // Opening and closing the stream creates mEraseBitmap or cuts it to zero
                        // bytes, so any earlier content is dropped.
                        outputStream = new FileOutputStream(eraseBitmapFilePath);
                        outputStream.close();
                    } catch (final FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (final IOException e) {
                        e.printStackTrace();
                    }
                }
                // Both files get content URIs from FileUriProvider under the authority named by
                // R.string.file_provider, and both URIs are stored on the activity.
                mainActivity.orgBitmapUri = FileUriProvider.getUriForFile(
                        mainActivity, mainActivity.getString(R.string.file_provider), orgBitmapFile);
                mainActivity.eraseBitmapUri = FileUriProvider.getUriForFile(
                        mainActivity, mainActivity.getString(R.string.file_provider),eraseBitmapFile);
                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                // setClassName makes the intent explicit, aimed at the activity named by
                // R.string.erasero_activity_path inside that package.
                intent.setClassName(packageName, mainActivity.getResources().getString(R.string.erasero_activity_path));
                intent.putExtra("mId", mainActivity.sessionId);
                intent.putExtra("mBackgroundColorARGB", mainActivity.backgroundColor);
                intent.putExtra("versionCode", LayoutUtil.getAppVersionCode(mainActivity));
                // The list order is fixed: the original image first, then the erase file.
                final ArrayList<Uri> imageUris = new ArrayList<Uri>();
                imageUris.add(mainActivity.orgBitmapUri);
                imageUris.add(mainActivity.eraseBitmapUri);
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                // The grant flags let the receiving activity read and write the two file URIs sent
                // in EXTRA_STREAM.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION|Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                MyApplication.adDisabled = true;
                mainActivity.pickEraseLauncher.launch(intent);
                return;
            }
        }
    }

    /**
     * Shows the explanation dialog for a rewarded ad when an ad is ready and the last reward is
     * old enough. In every other case it opens the colour picker without an ad.
     */
    private void showRewardDialog(View view) {
        final MainActivity mainActivity = this.activity;
        final Button button = this.button;
        // Disables the button the same way as each onClick branch, with the ButtonReenableTask
        // number 21.
        button.setEnabled(false);
        new Handler(Looper.getMainLooper()).postDelayed(new ButtonReenableTask(button, 21),800L);
        mainActivity.logSelectContent(
                "g05_bgAuto", "g05_bgAuto", "screen");
        // A segmented photo or a disabled reward skips both checks and goes straight to the colour
        // picker at the end.
        if (!mainActivity.isSegmented && mainActivity.rewardEnabled) {
            final int adCompany = mainActivity.storage.AdCompany;
            // Provider check by case: ADCOMPANY_ADMOB needs a loaded rewardedAd,
            // ADCOMPANY_UNITYADS needs rewardLoading to be true, ADCOMPANY_NONE never passes, and
            // any other value passes.
            if ((adCompany != Storage.ADCOMPANY_ADMOB || mainActivity.rewardedAd != null)
                    && (adCompany != Storage.ADCOMPANY_UNITYADS || mainActivity.rewardLoading)
                    && adCompany != Storage.ADCOMPANY_NONE) {
                boolean rewardTooRecent = false;
                try {
                    final SimpleDateFormat simpleDFrmt =
                            new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
                    final SharedPreferences LocalCurPreferencesForSave1 =
                            mainActivity.getSharedPreferences(
                                    "DataSave", Context.MODE_PRIVATE);
                    // The last reward time is stored as yyyyMMddHHmmss text; when it is absent, a
                    // fixed default string is parsed instead.
                    Date DATE1 = simpleDFrmt.parse(
                            LocalCurPreferencesForSave1.getString(
                                    "lastGotRewardDateString", "20180101000000"));
                    Date DATE2 = new Date();
                    long DIFF = DATE2.getTime() - DATE1.getTime();
                    // Whole hours, rounded down: a reward 5 h 59 min ago gives 5, so with
                    // rewardFreqHours of 6 it still counts as too recent.
                    int diffHours = (int) (DIFF / (1000 * 60 * 60));
                    // Only a reward already granted can block the dialog; without rewardGranted
                    // the dialog shows no matter how recent the stored date is.
                    if (mainActivity.rewardGranted && diffHours < mainActivity.rewardFreqHours) {
                        rewardTooRecent = true;
                    }
                } catch (final ParseException e) {
                    // A stored string that does not parse leaves rewardTooRecent false, so the
                    // dialog is shown.
                    e.printStackTrace();
                }
                if (!rewardTooRecent) { // Bir sonraki ödül mümkünse reklam penceresini göster
                    mainActivity.logSelectContent(
                            "dialog", "dialog", "reward");
                    final LayoutInflater layoutInflater = LayoutInflater.from(mainActivity);
                    // Inflated with a null parent because the AlertDialog supplies the parent
                    // through setView.
                    @SuppressLint("InflateParams") final View view1 =
                            layoutInflater.inflate(R.layout.reward_expl, null);
                    AlertDialog dialog = new AlertDialog.Builder(mainActivity)
                            .setView(view1).show();
                    // rewardOffered is set as soon as the dialog is shown, before the user picks
                    // either button.
                    mainActivity.rewardOffered = true;
                    final Button button1 = view1.findViewById(R.id.OK_reward_button);
                    // The OK button gets a MainClickListener holding this listener, that button
                    // and the dialog with index 1; the cancel button only gets the dialog through
                    // DismissClickListener.
                    button1.setOnClickListener(new MainClickListener(
                            this, button1, dialog, 1));
                    final Button button2 = view1.findViewById(R.id.cancel_reward_button);
                    button2.setOnClickListener(
                            new DismissClickListener(dialog, 0));
                    // Returning here keeps the colour picker closed on the path that shows the
                    // dialog.
                    return;
                }
            }
        }
        // Reached when any check above fails or the last reward is too recent.
        mainActivity.showColorPicker();
    }
}
