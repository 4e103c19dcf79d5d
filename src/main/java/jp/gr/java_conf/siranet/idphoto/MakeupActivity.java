/*
 * Makeup editing screen that shows a photo in three views: a BitmapView with the original, a
 * BitmapView with an editable copy, and a MakeupTouchView holding its own working bitmap, a
 * same-sized diff bitmap and an undo history. onCreate either starts fresh from the mMakeupBitmap
 * file or, after recreation or when started with mContinue, rebuilds everything saveState wrote.
 * saveState runs from both onPause and onSaveInstanceState. It stores the bitmaps as files, and
 * the view matrix and undo file names in the DataSave preferences. The banner ad is chosen from
 * Storage.AdCompany.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.Button;

import java.util.ArrayDeque;

import unnamed.BackPressedCallback;
import unnamed.DecorViewWrapper;
import unnamed.HistoryItem;
import unnamed.LayoutUtil;
import unnamed.IndexedString;
import unnamed.InsetsCompat;
import unnamed.InsetsControllerApi26;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerBase;
import unnamed.InsetsControllerImpl;
import unnamed.MakeupClickListener;
import unnamed.MakeupLayoutListener;
import unnamed.SharedCallback;
import unnamed.UndoHistory;
import unnamed.TouchViewLayoutListener;

public class MakeupActivity extends CustomActivity {
    /**
     * Unedited source image. saveState writes it as MakeupOrgBitmap, so a continued or recreated
     * screen starts from it.
     */
    public Bitmap originalBitmap;
    /**
     * Read from DataSave with a default of 0 and passed to both BitmapViews; this class never
     * writes it.
     */
    public float brightnessScale;
    public float contrastScale;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        LayoutUtil.appendReport("MakeupActivity onCreate\n");
        Intent intent = getIntent();
        boolean mContinue = intent.getBooleanExtra("mContinue", false);
        // A recreated activity, or one started with mContinue true, resumes from the files
        // saveState wrote. Only a fresh start reads mMakeupBitmap.
        if (savedInstanceState != null || mContinue) {
            originalBitmap = LayoutUtil.loadBitmapFile(this, "MakeupOrgBitmap");
        } else {
            originalBitmap = LayoutUtil.loadBitmapFile(this, "mMakeupBitmap");
        }
        // originalBitmap is loaded before super.onCreate, but storage exists only afterwards, so
        // no code that reads storage can move above this call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_makeup);
        // Begin of Edge-to-Edge
        View view = getWindow().getDecorView().findViewById(android.R.id.content);
        InsetsCompat.setInsetsListener(view, new SharedCallback(12));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Window window = getWindow();
            View rootView = getWindow().getDecorView();
            DecorViewWrapper decorViewWrapper = new DecorViewWrapper(rootView);
            int sdkInt = Build.VERSION.SDK_INT;
            InsetsControllerImpl compat;
            if (sdkInt >= Build.VERSION_CODES.R) {
                WindowInsetsController insetsController = window.getInsetsController();
                InsetsControllerApi30 api30Compat = new InsetsControllerApi30(insetsController, decorViewWrapper);
                compat = api30Compat;
                api30Compat.window = window;
            } else {
                compat = sdkInt >= Build.VERSION_CODES.O ? new InsetsControllerApi26(window, decorViewWrapper)
                        : new InsetsControllerBase(window, decorViewWrapper);
            }
            // Masks uiMode down to its night bits. Both UI_MODE_NIGHT_NO and an undefined mode
            // count as light, and only then are light status bars requested.
            boolean useDarkTheme = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES;
            compat.setLightStatusBars(!useDarkTheme);
        }
        // End of Edge-to-Edge
        if (savedInstanceState != null) {
            SharedPreferences dataSave = getSharedPreferences("DataSave", Activity.MODE_PRIVATE);
            storage.AdCompany = dataSave.getInt("AdCompany", Storage.ADCOMPANY_ADMOB);
        }
        // Only the two known ad companies load a banner; any other value leaves the layout without
        // one here.
        if (storage.AdCompany == Storage.ADCOMPANY_ADMOB) {
            loadAdMobBanner();
        } else if (storage.AdCompany == Storage.ADCOMPANY_UNITYADS) {
            loadUnityBanner();
        }
        CustomRelativeLayout customRelativeLayout = findViewById(R.id.custom_relative_layout);
        // Analytics events from this screen's layout get item ids built from makeup.
        customRelativeLayout.setScreenId("makeup");
        View mReadImageView = findViewById(R.id.readImageView);
        mReadImageView.setVisibility(View.GONE);
        BitmapView myBitmapView;
        BitmapView newBitmapView;
        MakeupTouchView makeupTouchView;
        Button undoButton;
        SharedPreferences dataSave;
        // Fresh start: every view is built from originalBitmap, and the undo history starts empty.
        if (savedInstanceState == null && !mContinue) {
            LayoutUtil.appendReport("savedInstanceState == null && !mContinue\n");
            dataSave = getSharedPreferences("DataSave", Activity.MODE_PRIVATE);
            brightnessScale = dataSave.getFloat("mBrightnessScale", 0);
            contrastScale = dataSave.getFloat("mContrastScale", 0);
            myBitmapView = findViewById(R.id.imageView4);
            myBitmapView.setBitmap(originalBitmap);
            myBitmapView.setBrightnessScale(brightnessScale);
            myBitmapView.setContrastScale(contrastScale);
            newBitmapView = findViewById(R.id.imageView5);
            // copy with true makes a mutable ARGB_8888 bitmap, so edits in the edit view or the
            // touch view never write into originalBitmap or into each other.
            newBitmapView.setBitmap(originalBitmap.copy(Bitmap.Config.ARGB_8888, true));
            newBitmapView.setBrightnessScale(brightnessScale);
            newBitmapView.setContrastScale(contrastScale);
            makeupTouchView = findViewById(R.id.imageView6);
            makeupTouchView.setReadBitmap(originalBitmap.copy(Bitmap.Config.ARGB_8888, true));
            // Blank diff layer with the original's dimensions; a new ARGB_8888 bitmap starts fully
            // transparent.
            makeupTouchView.setDiffBitmap(Bitmap.createBitmap(originalBitmap.getWidth(),
                    originalBitmap.getHeight(), Bitmap.Config.ARGB_8888));
            myBitmapView.invalidate();
            newBitmapView.invalidate();
            undoButton = findViewById(R.id.undoButton);
            UndoHistory undoHistory = new UndoHistory(3, false);
            undoHistory.activity = this;
            undoHistory.undoButton = undoButton;
            undoHistory.history = new ArrayDeque<>();
            // There is nothing to undo yet, so the button starts disabled.
            undoButton.setEnabled(false);
            makeupTouchView.undoHistory = undoHistory;
        } else {
            // 設定プレファレンスを取得する
            dataSave = getSharedPreferences("DataSave", Activity.MODE_PRIVATE);
            brightnessScale = dataSave.getFloat("mBrightnessScale", 0);
            contrastScale = dataSave.getFloat("mContrastScale", 0);
            myBitmapView = findViewById(R.id.imageView4);
            myBitmapView.setBitmap(originalBitmap);
            myBitmapView.setBrightnessScale(brightnessScale);
            myBitmapView.setContrastScale(contrastScale);
            // フォトビュー マトリクス配列の復元
            float[] matrixArray = new float[9];
            for (int i = 0; i < 9; i++) {
                matrixArray[i] = dataSave.getFloat("makeupBitmapViewMatrix" + i, 0);
            }
            Matrix matrix = new Matrix();
            matrix.setValues(matrixArray);
            myBitmapView.setBitmapViewMatrix(matrix);
            newBitmapView = findViewById(R.id.imageView5);
            // Each view gets its own Matrix copy, so later changes to one view's transform do not
            // move the others.
            newBitmapView.setBitmapViewMatrix(new Matrix(matrix));
            newBitmapView.setBitmap(LayoutUtil.loadBitmapFile(this, "editMakeupBitmapViewBitmap"));
            newBitmapView.setBrightnessScale(brightnessScale);
            newBitmapView.setContrastScale(contrastScale);
            // 状態の復元
            makeupTouchView = findViewById(R.id.imageView6);
            makeupTouchView.setMakeupBitmapViewMatrix(new Matrix(matrix));
            // フォトビュー ビットマップの復元
            makeupTouchView.setReadBitmap(LayoutUtil.loadBitmapFile(this, "makeupTouchViewBitmap"));
            makeupTouchView.setDiffBitmap(LayoutUtil.loadBitmapFile(this, "makeupTouchViewDiffBitmap"));
            undoButton = findViewById(R.id.undoButton);
            UndoHistory undoHistory = new UndoHistory(3, false);
            undoHistory.activity = this;
            undoHistory.undoButton = undoButton;
            // 履歴スタックのサイズの読み込み
            dataSave = getSharedPreferences("DataSave", Activity.MODE_PRIVATE);
            // History entries are restored as file names only: bitmap stays null and onDisk is
            // true. A size of 0, which is also the default, means no entries and a disabled undo
            // button.
            int historyStackSize = dataSave.getInt("MakeupBitmapHistoryStack_size", 0);
            undoHistory.history = new ArrayDeque<>();
            if (historyStackSize == 0) {
                // 履歴が空の時
                undoButton.setEnabled(false);
            } else {
                // 履歴スタック要素の読み込み
                undoButton.setEnabled(true);
                // Entries are read from index 0 and offered at the tail, so the deque order
                // matches the head-to-tail order saveState wrote. Only historyStackSize entries
                // are read, so keys left over from a longer earlier history are ignored.
                for (int i = 0; i < historyStackSize; i++) {
                    String elem = IndexedString.ofIndex(i, "MakeupBitmapHistoryStack_bitmapItem_");
                    HistoryItem item = new HistoryItem();
                    // ファイル名読み込み
                    dataSave = getSharedPreferences("DataSave", Activity.MODE_PRIVATE);
                    // A missing name reads as the empty string.
                    String mFname = dataSave.getString(elem + "_mFname", "");
                    item.onDisk = true;
                    item.bitmap = null;
                    item.fileName = mFname;
                    undoHistory.history.offer(item);
                }
            }
            makeupTouchView.undoHistory = undoHistory;
            myBitmapView.invalidate();
            newBitmapView.invalidate();
        }
        // レイアウトが設定された後
        if (savedInstanceState == null) {
            myBitmapView = findViewById(R.id.imageView4);
            myBitmapView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new MakeupLayoutListener(this, myBitmapView, 0));
        }
        if (savedInstanceState == null) {
            newBitmapView = findViewById(R.id.imageView5);
            newBitmapView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new MakeupLayoutListener(this, newBitmapView, 1));
        }
        if (savedInstanceState == null) {
            makeupTouchView = findViewById(R.id.imageView6);
            makeupTouchView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new TouchViewLayoutListener(this, makeupTouchView, 1));
        }
        // Registered with this activity as lifecycle owner, and CustomActivity.onResume re-enables
        // it on each resume.
        backPressCallback = new BackPressedCallback(this, 2);

        this.getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        Button makeupUndoButton = findViewById(R.id.undoButton);
        // One listener class serves both buttons, with selector 0 for undo and 1 for reset.
        makeupUndoButton.setOnClickListener(new MakeupClickListener(this, 0));
        Button makeupResetButton = findViewById(R.id.resetButton);
        makeupResetButton.setOnClickListener(new MakeupClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        LayoutUtil.appendReport("MakeupActivity onDestroy\n");
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        LayoutUtil.appendReport("MakeupActivity onPause\n");
        // super.onPause saves the ad-touch data first, then saveState writes the editing state.
        super.onPause();
        saveState();
    }

    @Override
    public final void onRestart() {
        LayoutUtil.appendReport("MakeupActivity onRestart\n");
        super.onRestart();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        LayoutUtil.appendReport("MakeupActivity onRestoreInstanceState\n");
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onResume() {
        LayoutUtil.appendReport("MakeupActivity onResume\n");
        super.onResume();
        // Runs after CustomActivity.onResume and clears the flag that onConfigurationChanged sets
        // on the AdMob path.
        MyApplication.adDisabled = false;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        LayoutUtil.appendReport("MakeupActivity onSaveInstanceState\n");
        super.onSaveInstanceState(outState);
        // saveState also runs from onPause; both calls write the same files and keys, so a second
        // call overwrites the first.
        saveState();
    }

    @Override
    public final void onStart() {
        LayoutUtil.appendReport("MakeupActivity onStart\n");
        super.onStart();
    }

    @Override
    public final void onStop() {
        LayoutUtil.appendReport("MakeupActivity onStop\n");
        super.onStop();
    }

    public final void saveState() {
        // Save preferences
        LayoutUtil.saveBitmapFile(this, "MakeupOrgBitmap", originalBitmap);
        // Only imageView4's matrix is stored, and onCreate gives copies of it to all three views.
        BitmapView makeupBitmapView = findViewById(R.id.imageView4);
        Matrix matrix = makeupBitmapView.getBitmapViewMatrix();
        float[] matrixArray = new float[9];
        matrix.getValues(matrixArray);
        SharedPreferences.Editor editor = getSharedPreferences("DataSave", Activity.MODE_PRIVATE).edit();
        for (int i = 0; i < 9; i++) {
            editor.putFloat(IndexedString.ofIndex(i, "makeupBitmapViewMatrix"), matrixArray[i]);
        }
        editor.apply();
        BitmapView editMakeupBitmapView = findViewById(R.id.imageView5);
        LayoutUtil.saveBitmapFile(this, "editMakeupBitmapViewBitmap", editMakeupBitmapView.getBitmap());
        MakeupTouchView makeupTouchView = findViewById(R.id.imageView6);
        LayoutUtil.saveBitmapFile(this, "makeupTouchViewBitmap", makeupTouchView.getReadBitmap());
        LayoutUtil.saveBitmapFile(this, "makeupTouchViewDiffBitmap", makeupTouchView.getDiffBitmap());
        ArrayDeque<HistoryItem> history = makeupTouchView.undoHistory.history;
        // 履歴スタックサイズの保存
        int historyStackSize = history.size();
        editor = getSharedPreferences("DataSave", Activity.MODE_PRIVATE).edit();
        editor.putInt("MakeupBitmapHistoryStack_size", historyStackSize);
        editor.apply();
        // 履歴スタック要素の保存
        int i = 0;
        for (HistoryItem item : history) {
            String elem = IndexedString.ofIndex(i, "MakeupBitmapHistoryStack_bitmapItem_");
            // Items held only in memory are written to file first, so the recorded fileName refers
            // to a saved image.
            if (!item.onDisk) {
                item.saveToFile(this);
            }
            // ファイル名書き出し
            editor = getSharedPreferences("DataSave", Activity.MODE_PRIVATE).edit();
            editor.putString(elem + "_mFname", item.fileName);
            editor.apply();
            i++;
        }
    }
}
