/*
 * Runs an ID photo app as one activity whose numbered screens ("gamen" 1 to 12) are groups of
 * views switched on and off, while gamenStack records the path so goBack can step back through it.
 * A picked image is decoded within a memory-based area limit, placed under a mask view
 * (fitFaceToMask can fit a detected face into it), cut out by createIdPhotoBitmap with brightness,
 * contrast and background masking, kept in ImageStorage, and tiled by buildPrintLayout onto a
 * sheet bitmap at 500 pixels per inch. onCreate wires the views, reads remote config and the
 * stored items (migrating them by the saved versionCode) and starts a worker HandlerThread.
 * onPause and onSaveInstanceState write back what onCreate and onRestoreInstanceState read. The ad
 * network, AdMob or Unity Ads, is chosen from the locale's country and a stored consent string.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdRequest$Builder;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler$FetchType;
import com.iabtcf.decoder.DecoderOption;
import com.iabtcf.exceptions.UnsupportedVersionException;
import com.iabtcf.utils.FieldDefs;
import com.iabtcf.utils.IntIterable;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Deque;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.ActivateContinuation;
import unnamed.ActivityLifecycle;
import unnamed.ActivityResultHandler;
import unnamed.AdRequestWrapper;
import unnamed.AdjustSeekBarListener;
import unnamed.AnalyticsEventLogger;
import unnamed.AnalyticsEventTask;
import unnamed.AppDialog;
import unnamed.ButtonClickListener;
import unnamed.CancelFlag;
import unnamed.BackPressedCallback;
import unnamed.BoundObserver;
import unnamed.Checks;
import unnamed.ColorResolver;
import unnamed.CommonUtil;
import unnamed.ConsentComponentHolder;
import unnamed.ConfigBuilder;
import unnamed.ConfigCache;
import unnamed.ConfigContainer;
import unnamed.ConfigSettings;
import unnamed.ConsentComponent;
import unnamed.ConsentFailureListener;
import unnamed.ConsentFormLoader;
import unnamed.ConsentInfo;
import unnamed.ConsentModule;
import unnamed.ConsentSuccessListener;
import unnamed.DecimalInputWatcher;
import unnamed.DecorViewWrapper;
import unnamed.DefaultsSetListener;
import unnamed.DelegateProvider;
import unnamed.DialogBuilder;
import unnamed.DialogParams;
import unnamed.DismissClickListener;
import unnamed.Errors;
import unnamed.FaceDetectionResult;
import unnamed.FaceDetectorConfig;
import unnamed.FaceDetectorWrapper;
import unnamed.FacePoint;
import unnamed.FetchCompleteListener;
import unnamed.FetchContinuation;
import unnamed.FetchHandler;
import unnamed.FirebaseAppRef;
import unnamed.FormComponentProvider;
import unnamed.FormFactory;
import unnamed.FormLoader;
import unnamed.FormLoaderFactory;
import unnamed.FormSpec;
import unnamed.FrameBuilder;
import unnamed.FrameMetadata;
import unnamed.ImagePlacement;
import unnamed.MobileAdsInitTask;
import unnamed.InsetsCompat;
import unnamed.InsetsControllerApi26;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerBase;
import unnamed.InsetsControllerImpl;
import unnamed.InstanceProvider;
import unnamed.InterstitialAdHandle;
import unnamed.InterstitialLoadCallback;
import unnamed.InterstitialLoader;
import unnamed.LazyProvider;
import unnamed.LinkedSizeWatcher;
import unnamed.LongValue;
import unnamed.LayoutUtil;
import unnamed.MainClickListener;
import unnamed.MainMenuClickListener;
import unnamed.MainRunnable;
import unnamed.MainThread;
import unnamed.MainThreadCheck;
import unnamed.MainThreadHandler;
import unnamed.MaskLayoutListener;
import unnamed.NativeAdHandle;
import unnamed.NativeFaceDetector;
import unnamed.ObserverEntry;
import unnamed.ObserverMap;
import unnamed.ObserverWrapper;
import unnamed.OnlyPhotoClickListener;
import unnamed.PendingTask;
import unnamed.Permissions;
import unnamed.RemoteConfigComponent;
import unnamed.RemoteConfigValues;
import unnamed.RequestTracker;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.RewardedAdHandle;
import unnamed.RewardedLoadCallback;
import unnamed.SessionIdBuilder;
import unnamed.SettingsTask;
import unnamed.SharedCallback;
import unnamed.SharedHandler;
import unnamed.SizeCheckedListener;
import unnamed.StateSaveTask;
import unnamed.TaskTransform;
import unnamed.TaskUtil;
import unnamed.TcString;
import unnamed.TcStringBitReader;
import unnamed.TcStringV1;
import unnamed.TcStringV2;
import unnamed.UnityInitListener;
import unnamed.UnityShowListener;
import unnamed.WindowInsetsPaddingListener;
import unnamed.WindowSetup;
import unnamed.WorkInfoLiveData;
import unnamed.WorkObserver;
import unnamed.WorkRequest;
import unnamed.WorkRequestBuilder;
import unnamed.WorkTask;
import unnamed.ColorPickerHolder;
import unnamed.PrintPreviewTask;

public class MainActivity extends CustomActivity {
    /**
     * logSelectContent skips logging while this is null.
     */
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Set in onCreate from the default remote config instance; loadRemoteConfigValues reads every
     * ad, reward, report and colour flag from it, so it must not run before that assignment.
     */
    public RemoteConfigValues remoteConfig;
    public boolean interstitialEnabled;
    public boolean showInterstitialGamen6;
    public boolean showInterstitialGamen7;
    public int versionCode;
    public boolean showInterstitialGamen8;
    /**
     * Storage permission requests still waiting for an answer: onCreate adds one when it asks,
     * onRequestPermissionsResult subtracts one per grant, and a denial shows the warning dialog
     * only while this is above zero.
     */
    public int pendingPermissionCount;
    public long interstitialInterval;
    public Uri cameraImageUri;
    public InterstitialAdHandle interstitialAd;
    public Uri inputUri;
    public AdRequest$Builder adRequestBuilder;
    public boolean nativeAdEnabled;
    public boolean showNativeAdGamen5;
    /**
     * Chosen ID photo size in millimetres, saved and restored under "mIdPhotoSizeMm";
     * idPhotoSizePx is the pixel size that createIdPhotoBitmap crops to.
     */
    public SizeF idPhotoSizeMm;
    public Size idPhotoSizePx;
    /**
     * Print sheet size in millimetres. Every lookup in printSizes also accepts the swapped
     * orientation, so 89×127 and 127×89 find the same named entry.
     */
    public SizeF printPhotoSizeMm;
    public boolean showNativeAdGamen6;
    /**
     * Sheet size in pixels at 500 pixels per inch, e.g. 127 mm / 25.4 × 500 = 2500 px;
     * buildPrintLayout sizes its output bitmap from it.
     */
    public Size printPhotoSizePx;
    /**
     * Pixel size offered on screen 10, whose height and width fields are filled from it;
     * onSaveInstanceState writes it only when it is non-null.
     */
    public Size savePhotoSizePx;
    public int savePhotoPosition;
    public boolean showNativeAdGamen8;
    public RewardedAdHandle rewardedAd;
    /**
     * Set from available memory in onCreate; readBitmapFromUri limits decoded images to this value
     * squared in area, not to this side length, so a long narrow image may exceed it on one side.
     */
    public int maxImageSide;
    /**
     * Ratio between decoded and original image size from the last readBitmapFromUri call: the
     * square-root area scale when the image was shrunk, 1 when it already fitted.
     */
    public float readScale;
    /**
     * Display pixels per output pixel under the mask; createIdPhotoBitmap divides view coordinates
     * by it to get output pixels.
     */
    public float dispPerActual;
    public ImageStorage imageStorage;
    public PhotoListAdapter imageAdapter;
    public Bitmap sourceBitmap;
    /**
     * Brightness fed to createColorFilter: zero and above blend toward white, below zero toward
     * black. On restore the seek bar is set to brightness × 100 + 50.
     */
    public float brightnessScale;
    /**
     * Contrast fed to createColorFilter, which divides by 0.5 minus this value, so it has to stay
     * below 0.5. On restore the seek bar is set to contrast × 125 + 50.
     */
    public float contrastScale;
    /**
     * When set, createIdPhotoBitmap uses this bitmap instead of rendering the photo view through
     * its matrix.
     */
    public Bitmap editedBitmap;
    public ConsentInfo consentInfo;
    public ArrayList<SizeF> idSizes;
    /**
     * Prefix of every report line so lines from one activity instance can be told apart;
     * onRestoreInstanceState replaces the fresh id with the saved one.
     */
    public long sessionId;
    /**
     * Maps each generated radio button view id to its index in idSizes; printSizeIds does the same
     * for printSizes.
     */
    public HashMap<Integer, Integer> idSizeIds;
    public ArrayList<SizeF> printSizes;
    /**
     * Names parallel to printSizes, index for index, used in the print size button, messages and
     * the sheet label.
     */
    public ArrayList<String> printSizeNames;
    public HashMap<Integer, Integer> printSizeIds;
    /**
     * Main-looper handler through which readBitmapFromUri posts its error runnables.
     */
    public MainThreadHandler mainThreadHandler;
    /**
     * Started in onCreate and quit in onDestroy; startBackgroundTask queues work on workerHandler,
     * so background tasks run one at a time in posting order.
     */
    public HandlerThread workerThread;
    public Handler workerHandler;
    /**
     * ARGB colour painted behind the masked photo in createIdPhotoBitmap; a saved
     * "mBackgroundColorARGB" preference takes priority over the colour of backgroundColorRes.
     */
    public int backgroundColor;
    /**
     * Mask passed with backgroundColor to LayoutUtil.maskWithColor when adjustments are applied.
     */
    public Bitmap segmentMask;
    public Uri eraseBitmapUri;
    public Uri orgBitmapUri;
    /**
     * Single thread, so StateSaveTask runs queued by successive onSaveInstanceState calls execute
     * in order; onDestroy shuts it down, which still lets already queued tasks run.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler;
    /**
     * Plain Gson, used only for items saved by versionCode 72 or earlier, after their date texts
     * have been rewritten.
     */
    public final Gson gson;
    /**
     * Gson with the Size and SizeF adapters and the "yyyy/MM/dd HH:mm:ss" date pattern; used to
     * store the items in onPause and the screen stack in the bundle.
     */
    public final Gson gsonWithAdapters;
    /**
     * Lets the Japanese print notice in showGamen8 appear at most once per activity instance; it
     * is not saved in the bundle, so a recreated activity shows it again.
     */
    public boolean printNoticeShown;
    /**
     * Number of the screen last shown; onResume checks it for 11 and 12, and it is saved under
     * "mCurrentGamen".
     */
    public int currentGamen;
    /**
     * Screens visited, newest at the head; each showGamenN pushes N except showGamen8, whose
     * callers push it, and goBack pops two entries before reshowing the second.
     */
    public Deque<Integer> gamenStack;
    public boolean editingStarted;
    /**
     * Thickness in sheet pixels of the corner marks drawn around photo-only prints with
     * finishLayout 2; each such cell grows by twice this value in both directions.
     */
    public final int borderWidth;
    /**
     * Face bounds used by fitFaceToMask; an empty rectangle makes that method do nothing.
     */
    public RectF detectedFaceRect;
    /**
     * Photo rotation in radians, converted to degrees when fitFaceToMask builds the matrix.
     */
    public double rotationRadians;
    public int offsetX;
    public int offsetY;
    /**
     * Mask view size in pixels; createIdPhotoBitmap centres the crop frame in this area.
     */
    public int maskViewWidthSize;
    public int maskViewHeightSize;
    /**
     * When true, print cells hold only the photo, without cut marks or size captions, and the
     * sheet gets no size label; it also picks the finish layout icon.
     */
    public boolean onlyPhoto;
    /**
     * Print finishing style: in photo-only mode 2 adds the corner-mark frame;
     * updateFinishLayoutIcon maps 0, 1 and 2 to icons.
     */
    public int finishLayout;
    public boolean showRetryButton;
    /**
     * Colour resource used when no background colour has been saved; the remote config key
     * background_color can switch it.
     */
    public int backgroundColorRes;
    public Uri savedImageUri;
    /**
     * Millisecond time from Date.getTime() of the last interstitial shown or reward earned.
     */
    public long lastAdShownTime;
    public NativeAdHandle nativeAdGamen5;
    public NativeAdView nativeAdViewGamen5;
    public NativeAdHandle nativeAdGamen6;
    public NativeAdView nativeAdViewGamen6;
    public NativeAdHandle nativeAdGamen8;
    public NativeAdView nativeAdViewGamen8;
    /**
     * Set when a rewarded load starts; loadRewardedAd returns early only while an ad exists and
     * this is still set.
     */
    public boolean rewardedAdLoading;
    public boolean rewardEnabled;
    public int rewardFreqHours;
    /**
     * Remote config flag; while it is set, an offered but not granted reward suppresses the rate
     * dialog in showGamen8.
     */
    public boolean rateControl;
    public boolean rewardOffered;
    public boolean rewardGranted;
    public boolean isSegmented;
    public boolean showBgButtonG5;
    /**
     * Cleared just before each Unity interstitial is shown, so one readiness signal allows one
     * show.
     */
    public boolean unityInterstitialReady;
    public boolean rewardLoading;
    public boolean useCmp;
    public boolean consentRequested;
    public boolean adsInitialized;
    public boolean bannerShown;
    /**
     * Set at the start of onRestoreInstanceState and cleared there only when no work request id
     * was saved.
     */
    public boolean restoringState;
    public final CancelFlag state = new CancelFlag();
    /**
     * Read from "mRelativePathVersion" with default 1; onCreate forces the stored value to 0 for
     * saves from version 201 and below.
     */
    public int relativePathVersion;
    public final ResultLauncher pickImageLauncher;
    public final ResultLauncher takePictureLauncher;
    public final ResultLauncher pickEraseLauncher;
    public final ResultLauncher pickPhotoLauncher;

    public MainActivity() {
        mainHandler = new Handler(Looper.getMainLooper());
        gson = new Gson();
        // The adapters store Size and SizeF as objects with mHeight and mWidth members, the shape
        // that the stored item JSON and the saved screen stack use.
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Size.class, new SizeSerializer());
        builder.registerTypeAdapter(Size.class, new SizeDeserializer());
        builder.registerTypeAdapter(SizeF.class, new SizeFSerializer());
        builder.registerTypeAdapter(SizeF.class, new SizeFDeserializer());
        // Item dates written by gsonWithAdapters follow this 24-hour pattern; items saved by
        // version 72 or earlier are read with plain gson after onCreate rewrites their dates.
        builder.setDateFormat("yyyy/MM/dd HH:mm:ss");
        gsonWithAdapters = builder.create();
        printNoticeShown = false;
        currentGamen = 0;
        gamenStack = new ArrayDeque<>();
        editingStarted = false;
        borderWidth = 7;
        detectedFaceRect = new RectF();
        rotationRadians = 0.0;
        offsetX = 0;
        offsetY = 0;
        maskViewWidthSize = 0;
        maskViewHeightSize = 0;
        onlyPhoto = false;
        finishLayout = 0;
        showRetryButton = true;
        // bgGray stays the default colour unless loadRemoteConfigValues maps a different remote
        // colour name.
        backgroundColorRes = R.color.bgGray;
        savedImageUri = null;
        lastAdShownTime = 0L;
        nativeAdGamen5 = null;
        nativeAdViewGamen5 = null;
        nativeAdGamen6 = null;
        nativeAdViewGamen6 = null;
        nativeAdGamen8 = null;
        nativeAdViewGamen8 = null;
        rewardedAdLoading = false;
        rewardEnabled = false;
        // 24 hours until remote config supplies reward_freq_hours.
        rewardFreqHours = 24;
        rateControl = true;
        this.rewardOffered = false;
        rewardGranted = false;
        this.isSegmented = false;
        this.showBgButtonG5 = true;
        unityInterstitialReady = false;
        this.rewardLoading = false;
        this.useCmp = false;
        consentRequested = false;
        this.adsInitialized = false;
        this.bannerShown = false;
        this.restoringState = false;
        relativePathVersion = 0;
        // The four launchers are registered during construction because AndroidX requires
        // registerForActivityResult before the activity starts; the number given to each
        // ActivityResultHandler tells the four apart in that shared class.
        pickImageLauncher = registerForActivityResult(new ResultContract(0), new ActivityResultHandler(this, 0));
        takePictureLauncher = registerForActivityResult(new ResultContract(2), new ActivityResultHandler(this, 1));
        pickEraseLauncher = registerForActivityResult(new ResultContract(2), new ActivityResultHandler(this, 2));
        pickPhotoLauncher = registerForActivityResult(new ResultContract(2), new ActivityResultHandler(this, 3));
    }

    // Angle of the line through both eyes (landmark types 4 and 10).
    public static double computeEyeAngle(FaceDetectionResult face) {
        // Both branches give the direction from the type-4 point to the type-10 point with y
        // negated, because image y grows downward; a result of 0 comes back when landmarks are
        // null or the matching count is not exactly two.
        List landmarks = face.landmarks;
        if (landmarks != null) {
            PointF firstEye = null;
            int found = 0;
            PointF secondEye = null;
            for (FacePoint point : (List<FacePoint>) landmarks) {
                int type = point.type;
                PointF position = point.position;
                if (type == 4) {
                    found++;
                    firstEye = position;
                    continue;
                }
                if (type == 10) {
                    found++;
                    secondEye = position;
                }
            }
            // Example: type 4 at (100, 200) and type 10 at (200, 180) gives atan2(200 − 180, 100)
            // ≈ 0.197 rad, so a positive angle means the type-10 point sits higher.
            if (found == 2) {
                float firstX = firstEye.x;
                float secondX = secondEye.x;
                if (firstX <= secondX) {
                    return Math.atan2(-secondEye.y + firstEye.y, secondX - firstX);
                }
                // When the type-4 point lies right of the other, the vector is measured the other
                // way round and π is added, giving an angle between π/2 and 3π/2 for the same
                // direction.
                return Math.atan2(-firstEye.y + secondEye.y, firstX - secondX) + Math.PI;
            }
        }
        return 0.0;
    }

    /**
     * Builds a brightness matrix and a contrast matrix, each acting equally on R, G and B with
     * alpha passed through, and returns their product as one filter.
     */
    public static ColorMatrixColorFilter createColorFilter(float brightness, float contrast) {
        ColorMatrix brightnessMatrix = new ColorMatrix();
        ColorMatrix contrastMatrix = new ColorMatrix();
        if (brightness >= 0.0F) {
            // Non-negative brightness blends toward white: channel c becomes c × (1 − b) + 255 b;
            // with b = 0.2 black turns to 51 and white stays 255.
            float scale = 1.0F - brightness;
            float offset = brightness * 255.0F;
            brightnessMatrix.set(new float[]{scale, 0.0F, 0.0F, 0.0F, offset, 0.0F, scale, 0.0F, 0.0F, offset, 0.0F,
                    0.0F, scale, 0.0F, offset, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
        } else {
            // Negative brightness only scales channels down: with b = −0.2, c becomes 0.8 c, so
            // white drops to 204 and black stays 0.
            float scale = brightness + 1.0F;
            brightnessMatrix.set(new float[]{scale, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, scale, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    scale, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
        }
        // Contrast keeps mid grey fixed: 127.5 × 0.5 / range + (0.5 − 0.25 / range) × 255 = 127.5.
        // With contrast 0.1, range 0.4 gives scale 1.25 and offset −31.875; with the restore
        // mapping's range of −0.4 to 0.4, range stays between 0.1 and 0.9.
        float range = 0.5F - contrast;
        float scale = 0.5F / range;
        float offset = (0.5F - 0.25F / range) * 255.0F;
        contrastMatrix.set(new float[]{scale, 0.0F, 0.0F, 0.0F, offset, 0.0F, scale, 0.0F, 0.0F, offset, 0.0F, 0.0F,
                scale, 0.0F, offset, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
        ColorMatrix combined = new ColorMatrix();
        // setConcat(contrast, brightness) multiplies as contrast × brightness, so brightness is
        // applied to the pixel first and contrast second.
        combined.setConcat(contrastMatrix, brightnessMatrix);
        return new ColorMatrixColorFilter(combined);
    }

    /**
     * Returns a new file under the public Pictures directory in "ID Photo", named by the current
     * time to the second; the result of mkdirs is not checked, so a directory that can't be
     * created shows up only when writing.
     */
    public static File createOutputFile() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ID Photo");
        dir.mkdirs();
        // Locale.US keeps the digits ASCII; two calls within the same second produce the same
        // name.
        String name = new SimpleDateFormat("'IDPhoto_'yyyyMMdd'_'HHmmss'.jpg'", Locale.US).format(new Date());
        return new File(dir, name);
    }

    /**
     * Builds a face detector, runs it once on bitmap and releases it, returning the face with the
     * largest width + height, or null when the native handle is unavailable, bitmap is null or
     * nothing is found. Each call pays the full setup cost of the detector.
     */
    public static FaceDetectionResult detectFace(Context context, Bitmap bitmap) {
        FaceDetectorConfig config = new FaceDetectorConfig();
        int index = 0;
        config.landmarkType = 0;
        config.mode = 1;
        config.classificationType = 0;
        config.prominentFaceOnly = false;
        config.trackingEnabled = false;
        config.minFaceSize = -1.0F;
        NativeFaceDetector nativeDetector = new NativeFaceDetector();
        nativeDetector.lock = new Object();
        nativeDetector.moduleLoaded = false;
        nativeDetector.loadAttempted = false;
        nativeDetector.context = context;
        nativeDetector.moduleId = "com.google.android.gms.vision.dynamite.face";
        nativeDetector.featureName = "face";
        nativeDetector.options = config;
        // getNativeHandle is called once here and again in the check below; a null handle there
        // skips detection and still releases the wrapper.
        nativeDetector.getNativeHandle();
        FaceDetectorWrapper detector = new FaceDetectorWrapper(nativeDetector);
        FaceDetectionResult result;
        if (((NativeFaceDetector) detector.detector).getNativeHandle() != null && bitmap != null) {
            FrameBuilder frame = new FrameBuilder(1);
            frame.width = bitmap.getWidth();
            frame.height = bitmap.getHeight();
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // Buffer holds one luma byte per pixel plus two bytes per 2×2 block, rounding odd
            // sizes up. Example: 5×3 pixels gives 15 + 2 × 3 × 2 = 27 bytes.
            int pixelCount = bitmapWidth * bitmapHeight;
            int halfWidth = (bitmapWidth + 1) / 2;
            // Luma plane followed by interleaved chroma samples at half resolution.
            ByteBuffer buffer = ByteBuffer.allocateDirect(((bitmapHeight + 1) / 2 * halfWidth << 1) + pixelCount);
            int chromaIndex = pixelCount;
            for (int p = 0; p < pixelCount; p++) {
                int x = p % bitmapWidth;
                int y = p / bitmapWidth;
                int pixel = bitmap.getPixel(x, y);
                float r = Color.red(pixel);
                float g = Color.green(pixel);
                float b = Color.blue(pixel);
                // Luma uses the BT.601 weights 0.299, 0.587 and 0.114; the byte cast keeps values
                // 128–255 as their unsigned bit pattern.
                buffer.put(p, (byte) (int) (0.114F * b + (0.587F * g + 0.299F * r)));
                // Chroma is sampled only at even x and even y, the top-left pixel of each 2×2
                // block; the blue-difference byte comes first, then the red-difference byte, both
                // offset by 128.
                if (y % 2 == 0 && x % 2 == 0) {
                    int nextIndex = chromaIndex + 1;
                    buffer.put(chromaIndex, (byte) (int) (b * 0.5F + (-0.331F * g + -0.169F * r) + 128.0F));
                    chromaIndex += 2;
                    buffer.put(nextIndex, (byte) (int) (b * -0.081F + (g * -0.419F + r * 0.5F) + 128.0F));
                }
            }
            FaceDetectionResult[] faces;
            // Detection runs under the wrapper's lock and fails with IllegalStateException once
            // the wrapper is inactive; the frame metadata says no rotation.
            synchronized (detector.lock) {
                if (!detector.active) {
                    throw new IllegalStateException("Cannot use detector after release()");
                }
                NativeFaceDetector activeDetector = (NativeFaceDetector) detector.detector;
                Checks.checkNotNull(buffer);
                FrameMetadata metadata = new FrameMetadata();
                metadata.width = frame.width;
                metadata.height = frame.height;
                metadata.rotation = 0;
                metadata.id = 0;
                metadata.timestampMillis = 0L;
                faces = activeDetector.detect(buffer, metadata);
            }
            // Duplicate detector ids are renumbered past the highest id seen so far, so every face
            // gets its own tracking entry.
            HashSet<Integer> seenIds = new HashSet<>();
            SparseArray<FaceDetectionResult> tracked = new SparseArray<>(faces.length);
            int count = faces.length;
            int faceIndex = 0;
            int maxId = 0;
            int best;
            while (true) {
                best = -1;
                if (faceIndex >= count) {
                    break;
                }
                FaceDetectionResult face = faces[faceIndex];
                int id = face.id;
                maxId = Math.max(maxId, id);
                if (seenIds.contains(id)) {
                    // Example: ids 3, 3 → the second becomes 4 and maxId moves to 4.
                    id = maxId + 1;
                    maxId = id;
                }
                seenIds.add(id);
                SharedHandler idMap = (SharedHandler) detector.idMap;
                idMap.getClass();
                int trackingId;
                // Tracking ids come from a static counter under a static lock, so the same
                // detector id keeps the same tracking id in this map, and new ids get increasing
                // numbers.
                synchronized (SharedHandler.LOCK) {
                    trackingId = idMap.idToTracking.get(id, -1);
                    if (trackingId == -1) {
                        trackingId = SharedHandler.nextTrackingId;
                        SharedHandler.nextTrackingId = trackingId + 1;
                        idMap.idToTracking.append(id, trackingId);
                        idMap.trackingToId.append(trackingId, id);
                    }
                }
                // The SparseArray orders faces by tracking id; the size scan below then keeps the
                // first face of the largest width + height.
                tracked.append(trackingId, face);
                faceIndex++;
            }
            // Pick the largest face.
            float largest = 0.0F;
            for (; index < tracked.size(); index++) {
                FaceDetectionResult face = tracked.valueAt(index);
                float extent = face.height + face.width;
                if (largest < extent) {
                    best = index;
                    largest = extent;
                }
            }
            // best stays −1 when the detector returned no faces, giving null.
            if (best >= 0) {
                result = tracked.valueAt(best);
            } else {
                result = null;
            }
        } else {
            result = null;
        }
        // Release runs on both paths, so the native detector is freed whether or not a face was
        // found.
        detector.release();
        return result;
    }

    /**
     * Overlays the pixel size panel on the current screen without calling hideAllViews, filling
     * height and width from savePhotoSizePx, which must be set before this screen opens.
     */
    public final void showGamen10() {
        ((CustomRelativeLayout) findViewById(R.id.custom_relative_layout)).setScreenId("g10");
        logGamenStack();
        LayoutUtil.appendReport(sessionId + " gamen10\n");
        findViewById(R.id.pixel_size_panel).setVisibility(View.VISIBLE);
        ((EditText) findViewById(R.id.height_face_size_px)).setText(String.valueOf(savePhotoSizePx.getHeight()));
        ((EditText) findViewById(R.id.width_face_size_px)).setText(String.valueOf(savePhotoSizePx.getWidth()));
        currentGamen = 10;
        gamenStack.push(10);
    }

    /**
     * The help text uses FROM_HTML_MODE_COMPACT, and LinkMovementMethod makes its links
     * clickable.
     */
    public final void showGamen11() {
        ((CustomRelativeLayout) findViewById(R.id.custom_relative_layout)).setScreenId("g11");
        hideAllViews();
        logGamenStack();
        LayoutUtil.appendReport(sessionId + " gamen11\n");
        findViewById(R.id.print_help_panel).setVisibility(View.VISIBLE);
        TextView view = findViewById(R.id.print_help_text);
        // The help text is a fixed inline HTML string rather than a resource; showGamen8 shows the
        // two print help buttons only for the Japanese locale.
        view.setText(Html.fromHtml("<html><body><h3>\u30b3\u30f3\u30d3\u30cb\u3067\u5199\u771f\u30d7\u30ea\u30f3\u30c8</h3><br><br><h4>\u5c02\u7528\u30a2\u30d7\u30ea\u3092\u4f7f\u7528\u3059\u308b\u5834\u5408</h4><br>\u5c02\u7528\u306e\u30a2\u30d7\u30ea\u304c\u63d0\u4f9b\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u30a2\u30d7\u30ea\u306e\u6307\u793a\u306b\u5f93\u3063\u3066\u30d7\u30ea\u30f3\u30c8\u3057\u3066\u304f\u3060\u3055\u3044\u3002<br><br>GooglePlay\u304b\u3089\u30a2\u30d7\u30ea\u3092DL\u3067\u304d\u307e\u3059\u3002<br><br>\u30fb<a href=\"https://play.google.com/store/apps/details?id=com.fujifilm.fb.netprint.kantan&hl=ja\">\u30bb\u30d6\u30f3-\u30a4\u30ec\u30d6\u30f3 \uff0d \u304b\u3093\u305f\u3093netprint</a><br><br>\u30fb<a href=\"https://play.google.com/store/apps/details?id=jp.co.familymart.famimaphoto&hl=ja\">\u30d5\u30a1\u30df\u30ea\u30de\u30fc\u30c8 \uff0d \u30d5\u30a1\u30df\u30de\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30d7\u30ea\u30f3\u30c8</a><br><br>\u30fb<a href=\"https://play.google.com/store/apps/details?id=jp.co.sharp.printsystem&hl=ja\">\u30ed\u30fc\u30bd\u30f3 \uff0d PrintSmash</a><br><br><br><h4>LINE\u30a2\u30d7\u30ea\u3092\u4f7f\u7528\u3059\u308b\u5834\u5408</h4><br>LINE\u30a2\u30d7\u30ea\u3092\u304a\u4f7f\u3044\u306e\u65b9\u306f\u3001\u30a2\u30d7\u30ea\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u4e0d\u8981\u3067LINE\u30a2\u30d7\u30ea\u304b\u3089\u306e\u5370\u5237\u30b5\u30fc\u30d3\u30b9\u304c\u63d0\u4f9b\u3055\u308c\u3066\u3044\u307e\u3059\u3002<br><br>\u516c\u5f0f\u30a2\u30ab\u30a6\u30f3\u30c8\u3092\u53cb\u9054\u3060\u3061\u8ffd\u52a0\u3057\u3066\u306e\u5229\u7528\u306b\u306a\u308a\u307e\u3059\u3002\u8a73\u3057\u304f\u306f\u5404\u30da\u30fc\u30b8\u3092\u53c2\u7167\u304f\u3060\u3055\u3044\u3002<br><br>\u30fb\u30bb\u30d6\u30f3-\u30a4\u30ec\u30d6\u30f3<br>\u3000<a href=\"https://www.printing.ne.jp/support/line/landing_line.html\">\u5199\u771f\u3068PDF\u3092LINE\u304b\u3089\u30d7\u30ea\u30f3\u30c8</a><br><br>\u30fb\u30d5\u30a1\u30df\u30ea\u30fc\u30de\u30fc\u30c8\u3001\u30ed\u30fc\u30bd\u30f3<br>\u3000<a href=\"https://networkprint.ne.jp/line/ja/sp/nps_line.html\">LINE\u3067\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30d7\u30ea\u30f3\u30c8\u5229\u7528\u65b9\u6cd5</a><br></body></html>",
                Html.FROM_HTML_MODE_COMPACT));
        view.setMovementMethod(LinkMovementMethod.getInstance());
        // onResume keeps this flag TRUE while currentGamen is 11 or 12, so following a link out
        // and coming back does not clear it.
        MyApplication.adDisabled = Boolean.TRUE;
        currentGamen = 11;
        gamenStack.push(11);
    }

    public final void showGamen12() {
        ((CustomRelativeLayout) findViewById(R.id.custom_relative_layout)).setScreenId("g12");
        // Shares print_help_panel and print_help_text with screen 11; only the HTML differs.
        hideAllViews();
        logGamenStack();
        LayoutUtil.appendReport(sessionId + " gamen12\n");
        findViewById(R.id.print_help_panel).setVisibility(View.VISIBLE);
        TextView view = findViewById(R.id.print_help_text);
        view.setText(Html.fromHtml("<html><body><h3>\u5bb6\u96fb\u91cf\u8ca9\u5e97\u30fb\u30d7\u30ea\u30f3\u30c8\u30b5\u30fc\u30d3\u30b9\u5229\u7528</h3><br>\u3054\u5229\u7528\u4e88\u5b9a\u306e\u304a\u5e97\u306b\u30b9\u30de\u30db\u5bfe\u5fdc\u306e\u5370\u5237\u30b5\u30fc\u30d3\u30b9\u304c\u3042\u308b\u304b\u3001\u3054\u78ba\u8a8d\u304f\u3060\u3055\u3044\u3002<br><br>\u304a\u5e97\u306b\u3088\u3063\u3066<br>\u30fb\u30bb\u30eb\u30d5\u30d7\u30ea\u30f3\u30c8\u6a5f\u306b\u63a5\u7d9a\u3057\u3066\u5370\u5237\u3059\u308b<br>\u30fb\u5c02\u7528\u30a2\u30d7\u30ea\u304b\u3089\u5199\u771f\u3092\u6307\u5b9a\u3057\u3066\u5370\u5237\u3059\u308b<br>\u30fb\u30a2\u30d7\u30ea\u304b\u3089\u6ce8\u6587\u3057\u3066\u5e97\u982d\u53d7\u53d6\u30fb\u914d\u9001<br>\u306a\u3069\u3001\u65b9\u6cd5\u304c\u7570\u306a\u308a\u307e\u3059\u3002<br><br>\u3054\u78ba\u8a8d\u306e\u3046\u3048\u3001\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002<br><br>GooglePlay\u304b\u3089\u30a2\u30d7\u30ea\u3092DL\u3067\u304d\u307e\u3059\u3002<br><br>\u30fb<a href=\"https://play.google.com/store/apps/details?id=jp.co.fujifilm.ocneo_wifi&hl=ja\">FUJIFILM\u304a\u307f\u305b\u30d7\u30ea\u30f3\u30c8 \uff08\u308f\u3044\u3077\u308a\uff09</a><br><br>\u30fb<a href=\"https://play.google.com/store/apps/details?id=com.photo&hl=ja\">\u30ab\u30e1\u30e9\u306e\u30ad\u30bf\u30e0\u30e9 \uff0d \u30d7\u30ea\u30f3\u30c8\u76f4\u884c\u4fbf</a><br><br>\u30fb<a href=\"https://play.google.com/store/apps/details?id=jp.shimapri.PhotoPrint2&hl=ja\">\u3057\u307e\u3046\u307e\u30d7\u30ea\u30f3\u30c8\u306e\u5199\u771f\u6ce8\u6587\u30a2\u30d7\u30ea</a><br><br></body></html>",
                Html.FROM_HTML_MODE_COMPACT));
        view.setMovementMethod(LinkMovementMethod.getInstance());
        MyApplication.adDisabled = Boolean.TRUE;
        currentGamen = 12;
        gamenStack.push(12);
    }

    /**
     * Photo confirmation screen: the photo with yes and no, plus rotate and mirror buttons, over
     * an otherwise cleared layout.
     */
    public final void showGamen2() {
        ((CustomRelativeLayout) findViewById(R.id.custom_relative_layout)).setScreenId("g02");
        logGamenStack();
        LayoutUtil.appendReport(sessionId + " gamen2\n");
        hideAllViews();
        findViewById(R.id.photo_view).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.message)).setText(getString(R.string.msg_gamen2));
        findViewById(R.id.message).setVisibility(View.VISIBLE);
        findViewById(R.id.yes_button).setVisibility(View.VISIBLE);
        CommonUtil.setVisibilities(this, R.id.no_button, View.VISIBLE, R.id.rotate_button, View.VISIBLE);
        findViewById(R.id.mirror_button).setVisibility(View.VISIBLE);
        currentGamen = 2;
        gamenStack.push(2);
    }

    /**
     * Size choice screen: the photo stays visible behind the ID size panel.
     */
    public final void showGamen3() {
        ((CustomRelativeLayout) findViewById(R.id.custom_relative_layout)).setScreenId("g03");
        logGamenStack();
        LayoutUtil.appendReport(sessionId + " gamen3\n");
        hideAllViews();
        findViewById(R.id.photo_view).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.message)).setText(getString(R.string.msg_gamen3));
        findViewById(R.id.message).setVisibility(View.VISIBLE);
        findViewById(R.id.id_size_panel).setVisibility(View.VISIBLE);
        currentGamen = 3;
        gamenStack.push(3);
    }

    public final void showGamen4() {
        ((CustomRelativeLayout) findViewById(R.id.custom_relative_layout)).setScreenId("g04");
        logGamenStack();
        LayoutUtil.appendReport(sessionId + " gamen4\n");
        hideAllViews();
        View view = findViewById(R.id.mask_view);
        // A new MaskLayoutListener is added each time screen 4 opens, before the mask view is made
        // visible, so it is in place for the layout pass that follows.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new MaskLayoutListener(this, view, 0));
        findViewById(R.id.photo_view).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.message)).setText(getString(R.string.msg_gamen4));
        findViewById(R.id.message).setVisibility(View.VISIBLE);
        findViewById(R.id.mask_view).setVisibility(View.VISIBLE);
        CommonUtil.setVisibilities(this, R.id.crop_button, View.VISIBLE, R.id.ruler_view, View.VISIBLE);
        CommonUtil.setVisibilities(this, R.id.face_guide_button, View.VISIBLE, R.id.upper13_button, View.VISIBLE);
        findViewById(R.id.upper12_button).setVisibility(View.VISIBLE);
        currentGamen = 4;
        gamenStack.push(4);
    }

    /**
     * Result screen; when a native ad is ready it replaces the main layout in native_ad_layout,
     * which gets the screen id "g05n".
     */
    public final void showGamen5() {
        CustomRelativeLayout layout = findViewById(R.id.custom_relative_layout);
        layout.setScreenId("g05");
        logGamenStack();
        LayoutUtil.appendReport(sessionId + " gamen5\n");
        hideAllViews();
        // Non-short-circuit & evaluates all three conditions; the ad is used only when native ads
        // are enabled, wanted on screen 5 and a view has been loaded.
        if (nativeAdEnabled & showNativeAdGamen5 & nativeAdViewGamen5 != null) {
            layout.setVisibility(View.GONE);
            CustomRelativeLayout nativeLayout = findViewById(R.id.native_ad_layout);
            // Removing the old children first leaves only the current ad view in the container.
            nativeLayout.removeAllViews();
            nativeLayout.addView(nativeAdViewGamen5);
            nativeLayout.setVisibility(View.VISIBLE);
            nativeLayout.setScreenId("g05n");
        }
        findViewById(R.id.result_panel).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.message)).setText(getString(R.string.msg_gamen5));
        findViewById(R.id.message).setVisibility(View.VISIBLE);
        findViewById(R.id.yes_button).setVisibility(View.VISIBLE);
        CommonUtil.setVisibilities(this, R.id.no_button, View.VISIBLE, R.id.erase_app_button, View.VISIBLE);
        // With bgButtonG5 off, the erase button made visible above is hidden again unless the
        // package named by package_name_erasero has a launch intent.
        if (!showBgButtonG5) {
            View view = findViewById(R.id.erase_app_button);
            String packageName = getResources().getString(R.string.package_name_erasero);
            if (getPackageManager().getLaunchIntentForPackage(packageName) != null) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
        currentGamen = 5;
        gamenStack.push(5);
    }

    /**
     * Screen 6 lists the stored photos.
     */
    public final void showGamen6() {
        // Stored photo list: the list, retry and layout buttons, the hint with its download icon,
        // and the print size button, refreshed from printPhotoSizeMm.
        CustomRelativeLayout layout = findViewById(R.id.custom_relative_layout);
        layout.setScreenId("g06");
        logGamenStack();
        LayoutUtil.appendReport(sessionId + " gamen6 mImageStorage.items.size() " + imageStorage.items.size() + "\n");
        hideAllViews();
        // Only the main layout is hidden here; unlike screens 5 and 8 no ad view is put into
        // native_ad_layout, which hideAllViews left GONE.
        if (nativeAdEnabled & showNativeAdGamen6 & nativeAdViewGamen6 != null) {
            layout.setVisibility(View.GONE);
        }
        findViewById(R.id.photo_list).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.message)).setText(getString(R.string.msg_gamen6));
        findViewById(R.id.message).setVisibility(View.VISIBLE);
        // The retry button appears only while showRetryButton is true; hideAllViews hid it before.
        if (showRetryButton) {
            findViewById(R.id.btn_retry_ads).setVisibility(View.VISIBLE);
        }
        CommonUtil.setVisibilities(this, R.id.back_home_button, View.VISIBLE, R.id.layout_button, View.VISIBLE);
        findViewById(R.id.list_panel).setVisibility(View.VISIBLE);
        String hint = getString(R.string.list_hint_text);
        SpannableString spannable = new SpannableString(hint);
        Drawable drawable = null;
        // If the asset can't be read, drawable stays null and the hint is shown with its literal
        // placeholder text.
        try (InputStream iconStream = getAssets().open("download.png")) {
            Bitmap bitmap = BitmapFactory.decodeStream(iconStream);
            drawable = new BitmapDrawable(getResources(), bitmap);
            // The icon is drawn at 50×50 pixels regardless of the asset's size.
            drawable.setBounds(0, 0, 50, 50);
        } catch (IOException e) {}
        if (drawable != null) {
            // Replace the "%s" placeholder with the download icon.
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            // The hint string has to contain "%s"; the span covers exactly those two characters.
            int indexOf = hint.indexOf("%s");
            // Text typed at either edge of the span is not covered by the icon.
            spannable.setSpan(span, indexOf, indexOf + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((TextView) findViewById(R.id.list_hint)).setText(spannable);
        // The print size button is refreshed on every visit so it matches printPhotoSizeMm.
        updatePrintSizeButton();
        currentGamen = 6;
        gamenStack.push(6);
    }

    /**
     * Print preview screen with the save button; no screen-specific ad handling.
     */
    public final void showGamen7() {
        ((CustomRelativeLayout) findViewById(R.id.custom_relative_layout)).setScreenId("g07");
        // Logged as select_content with each value suffixed by "D", e.g. "g07_loadD".
        logSelectContent("g07_load", "g07_load", "screen");
        logGamenStack();
        LayoutUtil.appendReport(sessionId + " gamen7\n");
        hideAllViews();
        CommonUtil.setVisibilities(this, R.id.save_button, View.VISIBLE, R.id.print_preview_panel, View.VISIBLE);
        currentGamen = 7;
        gamenStack.push(7);
    }

    /**
     * Finish screen. It sets neither currentGamen nor gamenStack, so its callers, such as goBack,
     * must record screen 8 themselves.
     */
    public final void showGamen8() {
        CustomRelativeLayout layout = findViewById(R.id.custom_relative_layout);
        layout.setScreenId("g08");
        logGamenStack();
        LayoutUtil.appendReport(sessionId + " gamen8\n");
        hideAllViews();
        // Same native ad swap as screen 5, with screen id "g08n".
        if (nativeAdEnabled & showNativeAdGamen8 & nativeAdViewGamen8 != null) {
            layout.setVisibility(View.GONE);
            CustomRelativeLayout nativeLayout = findViewById(R.id.native_ad_layout);
            nativeLayout.removeAllViews();
            nativeLayout.addView(nativeAdViewGamen8);
            nativeLayout.setVisibility(View.VISIBLE);
            nativeLayout.setScreenId("g08n");
        }
        ((TextView) findViewById(R.id.message)).setText(Html.fromHtml(getString(R.string.msg_gamen8), Html.FROM_HTML_MODE_LEGACY));
        // The message falls back to msg_gamen8 unless printPhotoSizeMm matches a named size in
        // either orientation, in which case msg_gamen8_size is filled with the name, height and
        // width.
        int i = 0;
        while (i < printSizes.size()) {
            if ((printPhotoSizeMm.getHeight() != printSizes.get(i).getHeight()
                    || printPhotoSizeMm.getWidth() != printSizes.get(i).getWidth())
                    && (printPhotoSizeMm.getHeight() != printSizes.get(i).getWidth()
                    || printPhotoSizeMm.getWidth() != printSizes.get(i).getHeight())) {
                i++;
                continue;
            }
            float height = printPhotoSizeMm.getHeight();
            float width = printPhotoSizeMm.getWidth();
            Locale locale = Locale.US;
            String format = getString(R.string.msg_gamen8_size);
            Object sizeName = printSizeNames.get(i);
            StringBuilder heightText;
            // Whole sizes print without decimals: 127.0 → "127", while 88.9 → "88.9".
            if (height % 1.0F < 0.01F) {
                heightText = new StringBuilder("");
                heightText.append((int) height);
            } else {
                heightText = new StringBuilder("");
                heightText.append(height);
            }
            String heightString = heightText.toString();
            StringBuilder widthText;
            if (width % 1.0F < 0.01F) {
                widthText = new StringBuilder("");
                widthText.append((int) width);
            } else {
                widthText = new StringBuilder("");
                widthText.append(width);
            }
            String message = String.format(locale, format, sizeName, heightString, widthText.toString());
            ((TextView) findViewById(R.id.message)).setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
            break;
        }
        findViewById(R.id.message).setVisibility(View.VISIBLE);
        findViewById(R.id.sample_image).setVisibility(View.VISIBLE);
        findViewById(R.id.finish_panel).setVisibility(View.VISIBLE);
        // The rate dialog is skipped when the user already rated, or while rateControl holds and a
        // reward was offered but not granted; otherwise the day and visit counters below decide.
        SharedPreferences sharedPreferences = getSharedPreferences("DataSave", Context.MODE_PRIVATE);
        int showRateDialog;
        if (sharedPreferences.getBoolean("ratedUs", false) || rateControl && rewardOffered && !rewardGranted) {
            showRateDialog = 0;
        } else {
            try {
                // Defaults of "20180101" and 99 make the first check fail the five-day test, so
                // the dialog shows on the first visit.
                String lastShowDate = sharedPreferences.getString("lastShowDateString", "20180101");
                Date date = new SimpleDateFormat("yyyyMMdd", Locale.US).parse(lastShowDate);
                int showCount = sharedPreferences.getInt("lastShowDateNum", 99);
                Date now = new Date();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                long lastTime = date.getTime();
                int nextCount;
                // Ask for a rating every 5 days or every 10 visits.
                if ((int) ((now.getTime() - lastTime) / 86400000L) < 5 && (nextCount = showCount + 1) < 10) {
                    showRateDialog = 0;
                } else {
                    // Showing the dialog stores today as the new date and resets the count to 0.
                    editor.putString("lastShowDateString", (String) DateFormat.format("yyyyMMdd", now));
                    showRateDialog = 1;
                    nextCount = 0;
                }
                editor.putInt("lastShowDateNum", nextCount);
                editor.apply();
            } catch (ParseException e) {
                showRateDialog = 1;
                LayoutUtil.appendReport(LayoutUtil.stackTraceToString(e) + "\n");
                e.printStackTrace();
            }
        }
        if (showRateDialog != 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.rate_dialog, null);
            DialogBuilder builder = new DialogBuilder(this);
            ((DialogParams) builder.params).view = view;
            AppDialog dialog = builder.show();
            Button button = view.findViewById(R.id.rate_dialog_button);
            // The rate button gets the dialog so its listener can act on it; the close button
            // dismisses it.
            button.setOnClickListener(new MainClickListener(this, button, dialog, 2));
            view.findViewById(R.id.close_notice_button).setOnClickListener(new DismissClickListener(dialog, 2));
        }
        // The store and retailer help buttons exist only for the Japanese locale.
        Locale locale = LayoutUtil.getLocale(this);
        if ("ja".equals(locale.getLanguage())) {
            CommonUtil.setVisibilities(this, R.id.store_print_help_button, View.VISIBLE, R.id.retailer_print_help_button, View.VISIBLE);
        } else {
            CommonUtil.setVisibilities(this, R.id.store_print_help_button, View.GONE, R.id.retailer_print_help_button, View.GONE);
        }
        // The notice uses its own layout and an OK button that only closes it.
        if (!printNoticeShown && "ja".equals(locale.getLanguage())) {
            View view = LayoutInflater.from(this).inflate(R.layout.notice_dialog, null);
            ((TextView) view.findViewById(R.id.message)).setText(R.string.print_notice);
            DialogBuilder builder = new DialogBuilder(this);
            ((DialogParams) builder.params).view = view;
            builder.setPositiveButton(R.string.ok, null);
            builder.show();
            printNoticeShown = true;
        }
    }

    /**
     * Overlays the print size radio group on the current screen, filling the editable height and
     * width and checking the matching named size when there is one.
     */
    public final void showGamen9() {
        ((CustomRelativeLayout) findViewById(R.id.custom_relative_layout)).setScreenId("g09");
        logGamenStack();
        LayoutUtil.appendReport(sessionId + " gamen9\n");
        View view = findViewById(R.id.size_radio_group);
        int i = 0;
        view.setVisibility(View.VISIBLE);
        float height = printPhotoSizeMm.getHeight();
        TextView heightView = findViewById(R.id.print_photo_height);
        StringBuilder heightText;
        if (height % 1.0F < 0.01F) {
            heightText = new StringBuilder("");
            heightText.append((int) height);
        } else {
            heightText = new StringBuilder("");
            heightText.append(height);
        }
        heightView.setText(heightText.toString());
        float width = printPhotoSizeMm.getWidth();
        TextView widthView = findViewById(R.id.print_photo_width);
        StringBuilder widthText;
        if (width % 1.0F < 0.01F) {
            widthText = new StringBuilder("");
            widthText.append((int) width);
        } else {
            widthText = new StringBuilder("");
            widthText.append(width);
        }
        widthView.setText(widthText.toString());
        // If no named size matches, the group keeps whatever was checked before.
        for (; i < printSizes.size(); i++) {
            if (printPhotoSizeMm.getHeight() == printSizes.get(i).getHeight()
                    && printPhotoSizeMm.getWidth() == printSizes.get(i).getWidth()
                    || printPhotoSizeMm.getHeight() == printSizes.get(i).getWidth()
                    && printPhotoSizeMm.getWidth() == printSizes.get(i).getHeight()) {
                RadioGroup group = findViewById(R.id.print_size_radio_group);
                // The checked child shares its index with the matching printSizes entry, which
                // holds as long as the group's children are the buttons onCreate added in order.
                group.check(group.getChildAt(i).getId());
                break;
            }
        }
        currentGamen = 9;
        gamenStack.push(9);
    }

    /**
     * Copies the remote config flags into fields, writes the report mail settings to the "Report"
     * preferences and resolves the background colour; it needs remoteConfig to be assigned
     * already.
     */
    public final void loadRemoteConfigValues() {
        interstitialEnabled = remoteConfig.getBoolean("intersitial_enable");
        showInterstitialGamen6 = remoteConfig.getBoolean("show_interstitial_gamen6");
        showInterstitialGamen7 = remoteConfig.getBoolean("show_interstitial_gamen7");
        showInterstitialGamen8 = remoteConfig.getBoolean("show_interstitial_gamen8");
        interstitialInterval = remoteConfig.getLong("interstitial_interval");
        nativeAdEnabled = remoteConfig.getBoolean("native_ad_enable");
        showNativeAdGamen5 = remoteConfig.getBoolean("show_native_ad_gamen5");
        showNativeAdGamen6 = remoteConfig.getBoolean("show_native_ad_gamen6");
        showNativeAdGamen8 = remoteConfig.getBoolean("show_native_ad_gamen8");
        rewardEnabled = remoteConfig.getBoolean("reward_enable");
        rewardFreqHours = (int) remoteConfig.getLong("reward_freq_hours");
        rateControl = remoteConfig.getBoolean("rate_control");
        showBgButtonG5 = remoteConfig.getBoolean("bgButtonG5");
        useCmp = remoteConfig.getBoolean("use_cmp");
        // commit writes synchronously, so the report settings are stored before this method goes
        // on.
        SharedPreferences.Editor editor = getSharedPreferences("Report", Context.MODE_PRIVATE).edit();
        editor.putBoolean("report_enable", remoteConfig.getBoolean("report_enable"));
        editor.putString("email_from", remoteConfig.getString("email_from"));
        editor.putString("email_to", remoteConfig.getString("email_to"));
        editor.putString("email_subject", remoteConfig.getString("email_subject"));
        editor.putString("email_smtp_host", remoteConfig.getString("email_smtp_host"));
        editor.putString("email_smtp_port", remoteConfig.getString("email_smtp_port"));
        editor.commit();
        // A colour name outside these five keeps the current backgroundColorRes.
        switch (remoteConfig.getString("background_color")) {
            case "bgGray":
                backgroundColorRes = R.color.bgGray;
                break;
            case "bgPink":
                backgroundColorRes = R.color.bgPink;
                break;
            case "bgWater":
                backgroundColorRes = R.color.bgWater;
                break;
            case "bgWhite":
                backgroundColorRes = R.color.bgWhite;
                break;
            case "bgRed":
                backgroundColorRes = R.color.bgRed;
                break;
            default:
                break;
        }
        // A saved "mBackgroundColorARGB" always wins; the remote colour only changes the default
        // used when nothing was saved.
        backgroundColor = getSharedPreferences("DataSave", Context.MODE_PRIVATE).getInt("mBackgroundColorARGB",
                ColorResolver.getColor(this, backgroundColorRes));
    }

    /**
     * Returns false and changes nothing when fewer than two screens are on the stack, or when the
     * popped value has no case.
     */
    public final boolean goBack() {
        if (gamenStack.size() >= 2) {
            logGamenStack();
            // The first pop drops the current screen and the second takes the target, which its
            // showGamen method pushes back. Example: stack 4|3|2|1 → 4 and 3 popped, showGamen3
            // pushes 3, leaving 3|2|1.
            gamenStack.pop();
            switch (gamenStack.pop()) {
                case 1:
                    showGamen1();
                    return true;
                case 2:
                    showGamen2();
                    return true;
                case 3:
                    showGamen3();
                    return true;
                case 4:
                    showGamen4();
                    return true;
                case 5:
                    showGamen5();
                    return true;
                case 6:
                    showGamen6();
                    return true;
                case 7:
                    showGamen7();
                    return true;
                case 8:
                    showGamen8();
                    // showGamen8 records neither the current screen nor the stack entry, so both
                    // are set here.
                    currentGamen = 8;
                    gamenStack.push(8);
                    return true;
                case 9:
                    showGamen9();
                    return true;
                case 10:
                    showGamen10();
                    return true;
                case 11:
                    showGamen11();
                    return true;
                case 12:
                    showGamen12();
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Chooses the ad network and starts its SDK: Unity Ads for devices whose locale country is RU,
     * otherwise AdMob unless a stored TCF consent string lacks one of the required purposes. The
     * choice goes into storage.AdCompany, which showInterstitialAd reads and onPause saves.
     */
    public final void initAds() {
        boolean useAdmob;
        if ("RU".equals(LayoutUtil.getLocale(this).getCountry())) {
            useAdmob = false;
        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            useAdmob = true;
            // java.util.Base64 needs API 26, so older devices skip consent decoding and keep
            // AdMob.
            if (sdkInt >= Build.VERSION_CODES.O) {
                String tcString = getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE)
                        .getString("IABTCF_TCString", "");
                // An empty string means no stored consent data, and AdMob stays selected.
                if (!"".equals(tcString)) {
                    EnumSet<DecoderOption> options = EnumSet.noneOf(DecoderOption.class);
                    // The core segment is the first dot-separated part; any further parts go to
                    // the version 2 decoder as extra segments.
                    String[] segments = tcString.split("\\.");
                    String coreSegment = segments[0];
                    byte[] coreBytes = Base64.getUrlDecoder().decode(coreSegment);
                    TcStringBitReader coreReader = new TcStringBitReader(coreBytes);
                    byte version = coreReader.readBits6(FieldDefs.CORE_VERSION);
                    TcString decoded;
                    // Only versions 1 and 2 decode; any other version throws
                    // UnsupportedVersionException out of initAds before a network is chosen.
                    if (version != 1) {
                        if (version != 2) {
                            throw new UnsupportedVersionException(CommonUtil.wrap(version, "Version ", "is unsupported yet"));
                        }
                        TcStringV2 decodedV2;
                        if (segments.length > 1) {
                            TcStringBitReader[] readers = new TcStringBitReader[segments.length - 1];
                            for (int s = 1; s < segments.length; s++) {
                                String segment = segments[s];
                                byte[] segmentBytes = Base64.getUrlDecoder().decode(segment);
                                readers[s - 1] = new TcStringBitReader(segmentBytes);
                            }
                            decodedV2 = new TcStringV2(coreReader, readers);
                            decoded = decodedV2;
                        } else {
                            TcStringBitReader[] readers = new TcStringBitReader[0];
                            decodedV2 = new TcStringV2(coreReader, readers);
                            decoded = decodedV2;
                        }
                        // The option set is empty, so this branch runs for every version 2 string.
                        if (!options.contains(DecoderOption.LAZY)) {
                            decodedV2.hashCode();
                        }
                    } else {
                        decoded = new TcStringV1(coreReader);
                    }
                    IntIterable purposes = decoded.getPurposesConsent();
                    int[] requiredPurposes = {1, 2, 7, 9, 10};
                    // AdMob is kept only if every one of the five listed purposes has consent; one
                    // missing purpose switches to Unity Ads.
                    useAdmob = Arrays.stream(requiredPurposes).allMatch(purposes::contains);
                }
            }
        }
        Storage adStorage = storage;
        int adCompany;
        if (useAdmob) {
            adCompany = Storage.ADCOMPANY_ADMOB;
            adStorage.AdCompany = adCompany;
        } else {
            adCompany = Storage.ADCOMPANY_UNITYADS;
            adStorage.AdCompany = adCompany;
        }
        // AdMob starts on a new thread and returns at once; Unity initialises with the game id and
        // a listener.
        if (adCompany == Storage.ADCOMPANY_ADMOB) {
            new Thread(new MobileAdsInitTask(this, 13)).start();
            return;
        }
        if (adCompany == Storage.ADCOMPANY_UNITYADS) {
            UnityAds.initialize(getApplicationContext(), getString(R.string.unity_game_id), false, new UnityInitListener(this));
        }
    }

    /**
     * Reads the stored consent status once the consent info is initialised (0 otherwise) and
     * either starts ads directly or first loads a consent form.
     */
    public final void checkConsentAndInitAds() {
        ConsentInfo consentInfo = this.consentInfo;
        boolean initialized;
        // initialized is read under the consent info's lock; before initialisation the status
        // defaults to 0.
        synchronized (consentInfo.lock) {
            initialized = consentInfo.initialized;
        }
        int status = 0;
        if (initialized) {
            status = consentInfo.store.prefs.getInt("consent_status", 0);
        }
        // Statuses 0, 1 and 3 go straight to initAds; status 2 loads a form when one is available
        // and otherwise also calls initAds; any other value starts nothing.
        if (status != 1 && status != 3 && status != 0) {
            if (status == 2) {
                if (this.consentInfo.formManager.formRef.get() != null) {
                    ConsentSuccessListener onSuccess = new ConsentSuccessListener(this, 11);
                    ConsentFailureListener onFailure = new ConsentFailureListener(this, 11);
                    // The current time is queued in the request tracker before the form is built.
                    ConsentComponent component = ConsentComponent.get(this);
                    ((Queue) ((RequestTracker) ((LazyProvider) component.trackerProvider).get()).requestTimes.get())
                            .add(System.currentTimeMillis());
                    FormLoader loader = (FormLoader) ((LazyProvider) component.formLoaderProvider).get();
                    loader.getClass();
                    Handler handler = MainThread.handler;
                    // Form loading is done only on the main thread; on any other thread
                    // Errors.fail reports it and no form loads.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        FormSpec spec = (FormSpec) loader.specRef.get();
                        // Without a form spec the failure listener receives error code 3 and the
                        // method returns without starting ads itself.
                        if (spec == null) {
                            onFailure.onFailure(new zzg(3, "No available form can be built.").zza());
                            return;
                        }
                        // The form's providers are assembled by hand from the parent component;
                        // the form provider goes into a DelegateProvider, which accepts a delegate
                        // only once.
                        ConsentComponent parent = (ConsentComponent) ((ConsentComponentHolder) loader.componentProvider.get()).component;
                        InstanceProvider application = (InstanceProvider) parent.application;
                        LazyProvider formStoreProvider = LazyProvider.of(new ConsentComponentHolder(application, 27));
                        InstanceProvider specProvider = InstanceProvider.create(spec);
                        DelegateProvider delegate = new DelegateProvider(19);
                        LazyProvider consentProvider = (LazyProvider) parent.consentProvider;
                        ConsentModule module = (ConsentModule) parent.module;
                        LazyProvider storeProvider = (LazyProvider) parent.storeProvider;
                        FormFactory factory = new FormFactory(application, formStoreProvider, consentProvider, module,
                                delegate, storeProvider);
                        FormLoaderFactory loaderFactory = new FormLoaderFactory(14, formStoreProvider, factory);
                        LazyProvider executorProvider = (LazyProvider) parent.executorProvider;
                        LazyProvider trackerProvider = (LazyProvider) parent.trackerProvider;
                        LazyProvider formProvider = LazyProvider.of(new FormComponentProvider(application,
                                executorProvider, formStoreProvider, storeProvider, specProvider, loaderFactory,
                                trackerProvider));
                        if (delegate.delegate == null) {
                            delegate.delegate = formProvider;
                            ConsentFormLoader formLoader = (ConsentFormLoader) delegate.get();
                            formLoader.load(onSuccess, onFailure);
                            return;
                        }
                        // A delegate that is already set is reported through reportAlreadySet and
                        // nothing loads.
                        SharedCallback.reportAlreadySet();
                        return;
                    }
                    Errors.fail("Method must be call on main thread.");
                    return;
                }
                initAds();
            }
            return;
        }
        initAds();
    }

    /**
     * Unity Ads is ready (on the main thread): as with AdMob, the banner is loaded once the SDK is
     * initialised.
     */
    public final void onUnityAdsInitialized() {
        // adsInitialized is set before the banner is loaded, and bannerShown right after.
        adsInitialized = true;
        loadUnityBanner();
        bannerShown = true;
    }

    /**
     * The shared adRequestBuilder has to be set before this call; the getClass call throws
     * NullPointerException right away when it is not.
     */
    public final void loadInterstitialAd() {
        String adUnitId = c();
        AdRequest$Builder builder = adRequestBuilder;
        builder.getClass();
        InterstitialLoader.load(this, adUnitId, new AdRequestWrapper(builder), new InterstitialLoadCallback(this, 0));
    }

    public final void loadRewardedAd() {
        // Returns only when an ad exists and a load is flagged; any other combination starts a new
        // load.
        if (rewardedAd != null && rewardedAdLoading) {
            return;
        }
        AdRequest$Builder builder = new AdRequest$Builder(0);
        AdRequestWrapper request = new AdRequestWrapper(builder);
        rewardedAdLoading = true;
        Button button = findViewById(R.id.auto_background_button);
        // While rewards are enabled and not yet granted, the auto background button is hidden
        // during the load; the callback receives the button.
        if (rewardEnabled && !rewardGranted) {
            button.setVisibility(View.GONE);
        }
        RewardedAdHandle.load(this, j(), request, new RewardedLoadCallback(this, button));
    }

    /**
     * Places every copy of every stored photo on a sheet of printPhotoSizePx, tries both sheet
     * orientations, draws the chosen arrangement onto a white bitmap and returns the Boxing with
     * that bitmap attached. Placements that Boxing.arrange leaves unplaced are not drawn.
     */
    public final Boxing buildPrintLayout() {
        int width = printPhotoSizePx.getWidth();
        int height = printPhotoSizePx.getHeight();
        Boxing layout;
        Boxing rotatedLayout;
        // layout always gets the portrait sheet and rotatedLayout the landscape one, whatever
        // order printPhotoSizePx uses. Example: 1751×2500 → layout 1751×2500 and rotated
        // 2500×1751.
        if (width <= height) {
            Size size = new Size(width, height);
            layout = new Boxing(finishLayout, size);
            Size rotatedSize = new Size(height, width);
            rotatedLayout = new Boxing(finishLayout, rotatedSize);
        } else {
            Size size = new Size(height, width);
            layout = new Boxing(finishLayout, size);
            Size rotatedSize = new Size(width, height);
            rotatedLayout = new Boxing(finishLayout, rotatedSize);
        }
        int i = 0;
        int border;
        while (true) {
            int size = imageStorage.items.size();
            border = borderWidth;
            if (i >= size) {
                break;
            }
            ImageStorage.ImageItem item = imageStorage.getItem(i);
            // One placement per copy (item.number), each carrying the item index i so the drawing
            // loop can find the photo again.
            for (int copy = 0; copy < item.number; copy++) {
                // Photos are stored at item.dpi while the sheet is 500 pixels per inch, so sizes
                // scale by 500 / dpi; at dpi 300 a 300×400 px photo becomes 500×666.7.
                float scale = 500.0F / item.dpi;
                float cellWidth;
                if (onlyPhoto) {
                    int finishLayout = this.finishLayout;
                    Size sizePx = item.sizePx;
                    // In photo-only mode the 19 px margin on each side is removed (−38), and
                    // finishLayout 2 adds the frame on both sides: 500 − 38 + 14 = 476 for the
                    // example, or 462 without the frame.
                    cellWidth = finishLayout == 2 ? sizePx.getWidth() * scale - 38.0F + border * 2
                            : sizePx.getWidth() * scale - 38.0F;
                } else {
                    // With cut marks the cell is the scaled width plus 19, e.g. 519 for the
                    // example.
                    cellWidth = item.sizePx.getWidth() * scale + 19.0F;
                }
                int cellWidthPx = (int) cellWidth;
                Paint paint = new Paint();
                paint.setStrokeWidth(1.0F);
                paint.setTextSize(33.333332F);
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                float base;
                float extra;
                float cellHeight;
                if (onlyPhoto) {
                    int finishLayout = this.finishLayout;
                    Size sizePx = item.sizePx;
                    if (finishLayout != 2) {
                        cellHeight = sizePx.getHeight() * scale - 38.0F;
                    } else {
                        base = sizePx.getHeight() * scale - 38.0F;
                        extra = border * 2;
                        cellHeight = base + extra;
                    }
                } else {
                    // Caption mode adds one text line below the photo: ascent is negative, so
                    // subtracting it and adding descent adds the full line height.
                    base = item.sizePx.getHeight() * scale - fontMetrics.ascent;
                    extra = fontMetrics.descent;
                    cellHeight = base + extra;
                }
                Size cellSize = new Size(cellWidthPx, (int) cellHeight);
                ImagePlacement placement = new ImagePlacement(i, cellSize);
                layout.items.add(placement);
            }
            i++;
        }
        // The portrait arrangement's placed count is kept to compare with the rotated trial.
        layout.arrange();
        int placedCount = layout.countSelected();
        // Same cell computation repeated for the landscape sheet; border still holds borderWidth
        // from the first loop.
        for (int itemIndex = 0; itemIndex < imageStorage.items.size(); itemIndex++) {
            ImageStorage.ImageItem item = imageStorage.getItem(itemIndex);
            for (int copy = 0; copy < item.number; copy++) {
                float scale = 500.0F / item.dpi;
                float cellWidth;
                if (onlyPhoto) {
                    int finishLayout = this.finishLayout;
                    Size sizePx = item.sizePx;
                    cellWidth = finishLayout == 2 ? sizePx.getWidth() * scale - 38.0F + border * 2
                            : sizePx.getWidth() * scale - 38.0F;
                } else {
                    cellWidth = item.sizePx.getWidth() * scale + 19.0F;
                }
                int cellWidthPx = (int) cellWidth;
                Paint paint = new Paint();
                paint.setStrokeWidth(1.0F);
                paint.setTextSize(33.333332F);
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                float base;
                float extra;
                float cellHeight;
                if (onlyPhoto) {
                    int finishLayout = this.finishLayout;
                    Size sizePx = item.sizePx;
                    if (finishLayout != 2) {
                        cellHeight = sizePx.getHeight() * scale - 38.0F;
                    } else {
                        base = sizePx.getHeight() * scale - 38.0F;
                        extra = border * 2;
                        cellHeight = base + extra;
                    }
                } else {
                    base = item.sizePx.getHeight() * scale - fontMetrics.ascent;
                    extra = fontMetrics.descent;
                    cellHeight = base + extra;
                }
                Size cellSize = new Size(cellWidthPx, (int) cellHeight);
                ImagePlacement placement = new ImagePlacement(itemIndex, cellSize);
                rotatedLayout.items.add(placement);
            }
        }
        rotatedLayout.arrange();
        // The landscape sheet wins only when it places strictly more cells; on a tie the portrait
        // sheet stays.
        if (rotatedLayout.countSelected() > placedCount) {
            layout = rotatedLayout;
        }
        Size sheetSize = layout.size;
        Bitmap bitmap = Bitmap.createBitmap(sheetSize.getWidth(), sheetSize.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.argb(255, 255, 255, 255));
        paint.setStrokeWidth(0.0F);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // White fill first, so any area without a cell prints white.
        canvas.drawRect(0.0F, 0.0F, sheetSize.getWidth(), sheetSize.getHeight(), paint);
        ArrayList<ImagePlacement> placements = layout.items;
        int count = placements.size();
        int p = 0;
        while (p < count) {
            ImagePlacement placement = placements.get(p);
            p++;
            if (placement.placed) {
                int itemIndex = placement.index;
                ImageStorage.ImageItem item = imageStorage.getItem(itemIndex);
                Bitmap photo = imageStorage.loadBitmap(itemIndex);
                // colorScale 2 turns the photo grey before scaling and framing.
                if (item.colorScale == 2) {
                    photo = ImageStorage.toGrayscale(photo);
                }
                float dpi = item.dpi;
                // Photos not at 500 dpi are redrawn at 500 / dpi, e.g. 1.667 for dpi 300, so they
                // match the sheet resolution.
                if (dpi != 500.0F) {
                    float scale = 500.0F / dpi;
                    Bitmap scaled = Bitmap.createBitmap((int) (photo.getWidth() * scale),
                            (int) (photo.getHeight() * scale), Bitmap.Config.ARGB_8888);
                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    new Canvas(scaled).drawBitmap(photo, matrix, new Paint());
                    photo = scaled;
                }
                Bitmap cell;
                if (onlyPhoto) {
                    if (this.finishLayout == 2) {
                        // Photo without margins, framed by corner marks of the border width.
                        Bitmap cropped = Bitmap.createBitmap(photo, 19, 19, photo.getWidth() - 38,
                                photo.getHeight() - 38);
                        Paint markPaint = new Paint();
                        int innerWidth = photo.getWidth() - 38;
                        int doubleBorder = border * 2;
                        // The cell is the photo minus its 19 px margins plus a border-wide strip
                        // on each side; the cropped photo goes at (border, border), leaving the
                        // strips for the marks.
                        cell = Bitmap.createBitmap(innerWidth + doubleBorder, photo.getHeight() - 38 + doubleBorder,
                                Bitmap.Config.ARGB_8888);
                        Canvas cellCanvas = new Canvas(cell);
                        float borderF = border;
                        cellCanvas.drawBitmap(cropped, borderF, borderF, markPaint);
                        markPaint.setColor(Color.argb(255, 0, 0, 0));
                        markPaint.setStrokeWidth(0.0F);
                        markPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        float doubleBorderF = doubleBorder;
                        // Each corner gets an L of two black rectangles, one 2 × border long and
                        // border thick, the other border wide and 2 × border tall; with border 7
                        // each arm is 14 by 7 px.
                        cellCanvas.drawRect(0.0F, 0.0F, doubleBorderF, borderF, markPaint);
                        cellCanvas.drawRect(0.0F, 0.0F, borderF, doubleBorderF, markPaint);
                        // The right-hand marks start at the inner width (photo width − 38), where
                        // the right strip and its 2 × border extent begin.
                        cellCanvas.drawRect(photo.getWidth() - 38, 0.0F, photo.getWidth() - 38 + doubleBorder, borderF,
                                markPaint);
                        cellCanvas.drawRect(photo.getWidth() - 38 + border, 0.0F, photo.getWidth() - 38 + doubleBorder,
                                doubleBorderF, markPaint);
                        cellCanvas.drawRect(0.0F, photo.getHeight() - 38 + border, doubleBorderF,
                                photo.getHeight() - 38 + doubleBorder, markPaint);
                        cellCanvas.drawRect(0.0F, photo.getHeight() - 38, borderF,
                                photo.getHeight() - 38 + doubleBorder, markPaint);
                        cellCanvas.drawRect(photo.getWidth() - 38, photo.getHeight() - 38 + border,
                                photo.getWidth() - 38 + doubleBorder, photo.getHeight() - 38 + doubleBorder, markPaint);
                        cellCanvas.drawRect(photo.getWidth() - 38 + border, photo.getHeight() - 38,
                                photo.getWidth() - 38 + doubleBorder, photo.getHeight() - 38 + doubleBorder, markPaint);
                    } else {
                        // Photo-only without the frame: only the 19 px margins are cut off.
                        cell = Bitmap.createBitmap(photo, 19, 19, photo.getWidth() - 38, photo.getHeight() - 38);
                    }
                } else {
                    // Photo with cut marks and a size caption below it.
                    Paint textPaint = new Paint();
                    textPaint.setColor(Color.argb(255, 0, 0, 0));
                    textPaint.setStrokeWidth(1.0F);
                    textPaint.setTextSize(33.333332F);
                    Paint.Style style = Paint.Style.FILL_AND_STROKE;
                    textPaint.setStyle(style);
                    textPaint.setColor(Color.BLACK);
                    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                    float heightMm = item.sizeMm.getHeight();
                    float widthMm = item.sizeMm.getWidth();
                    String format = getString(R.string.print_caption_format);
                    StringBuilder heightText;
                    if (heightMm % 1.0F < 0.01F) {
                        heightText = new StringBuilder("");
                        heightText.append((int) heightMm);
                    } else {
                        heightText = new StringBuilder("");
                        heightText.append(heightMm);
                    }
                    String heightString = heightText.toString();
                    StringBuilder widthText;
                    if (widthMm % 1.0F < 0.01F) {
                        widthText = new StringBuilder("");
                        widthText.append((int) widthMm);
                    } else {
                        widthText = new StringBuilder("");
                        widthText.append(widthMm);
                    }
                    String caption = String.format(format, heightString, widthText.toString());
                    float textHeight = fontMetrics.descent - fontMetrics.ascent;
                    // The cell is the photo plus 19 px on every side plus one text line; the photo
                    // is drawn at (19, 19).
                    cell = Bitmap.createBitmap(photo.getWidth() + 38, (int) (photo.getHeight() + 38 + textHeight),
                            Bitmap.Config.ARGB_8888);
                    Canvas cellCanvas = new Canvas(cell);
                    Matrix matrix = new Matrix();
                    matrix.postTranslate(19.0F, 19.0F);
                    cellCanvas.drawBitmap(photo, matrix, null);
                    textPaint.setStrokeWidth(1.0F);
                    textPaint.setStyle(Paint.Style.STROKE);
                    // The cut marks sit in the 19 px outer band, at x = 38 and x = photo width and
                    // the same for y, i.e. 19 px inside each edge of the drawn photo.
                    cellCanvas.drawLine(38.0F, 0.0F, 38.0F, 19.0F, textPaint);
                    cellCanvas.drawLine(photo.getWidth(), 0.0F, photo.getWidth(), 19.0F, textPaint);
                    cellCanvas.drawLine(38.0F, photo.getHeight() + 19, 38.0F, photo.getHeight() + 38, textPaint);
                    cellCanvas.drawLine(photo.getWidth(), photo.getHeight() + 19, photo.getWidth(),
                            photo.getHeight() + 38, textPaint);
                    cellCanvas.drawLine(0.0F, 38.0F, 19.0F, 38.0F, textPaint);
                    cellCanvas.drawLine(photo.getWidth() + 19, 38.0F, photo.getWidth() + 38, 38.0F, textPaint);
                    cellCanvas.drawLine(0.0F, photo.getHeight(), 19.0F, photo.getHeight(), textPaint);
                    cellCanvas.drawLine(photo.getWidth() + 19, photo.getHeight(), photo.getWidth() + 38,
                            photo.getHeight(), textPaint);
                    textPaint.setStyle(style);
                    textPaint.setColor(Color.BLACK);
                    // The caption starts at x = 57, with its top (baseline minus ascent) at the
                    // photo's bottom edge plus 19.
                    cellCanvas.drawText(caption, 57.0F, photo.getHeight() + 19 - fontMetrics.ascent, textPaint);
                }
                Rect rect = placement.rect;
                canvas.drawBitmap(cell, rect.left, rect.top, paint);
            }
        }
        // Sheet label "[name ]H x W" plus the unit string; right-to-left locales get U+200F marks
        // before the name and both numbers. Photo-only sheets get no label.
        if (!onlyPhoto) {
            // Print size label in the bottom right corner of the sheet.
            paint.setStrokeWidth(1.0F);
            paint.setTextSize(33.333332F);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            int sizeIndex = 0;
            String rtlMark;
            String sizeName;
            while (true) {
                int sizeCount = printSizes.size();
                rtlMark = "\u200f";
                if (sizeIndex >= sizeCount) {
                    // With no matching named size the name part is empty and only the dimensions
                    // are printed.
                    sizeName = "";
                    break;
                }
                if (printPhotoSizeMm.getHeight() == printSizes.get(sizeIndex).getHeight()
                        && printPhotoSizeMm.getWidth() == printSizes.get(sizeIndex).getWidth()
                        || printPhotoSizeMm.getHeight() == printSizes.get(sizeIndex).getWidth()
                        && printPhotoSizeMm.getWidth() == printSizes.get(sizeIndex).getHeight()) {
                    String prefix = LayoutUtil.isRightToLeft(LayoutUtil.getLocale(this)) ? "\u200f" : "";
                    sizeName = CommonUtil.appendAll(new StringBuilder(prefix), printSizeNames.get(sizeIndex), " ");
                    break;
                }
                sizeIndex++;
            }
            float heightMm = printPhotoSizeMm.getHeight();
            float widthMm = printPhotoSizeMm.getWidth();
            StringBuilder label = new StringBuilder(sizeName).append(LayoutUtil.isRightToLeft(LayoutUtil.getLocale(this)) ? "\u200f" : "");
            StringBuilder heightText;
            if (heightMm % 1.0F < 0.01F) {
                heightText = new StringBuilder("");
                heightText.append((int) heightMm);
            } else {
                heightText = new StringBuilder("");
                heightText.append(heightMm);
            }
            StringBuilder labelWithHeight = label.append(heightText.toString()).append(" x ")
                    .append(!LayoutUtil.isRightToLeft(LayoutUtil.getLocale(this)) ? "" : rtlMark);
            StringBuilder widthText;
            if (widthMm % 1.0F < 0.01F) {
                widthText = new StringBuilder("");
                widthText.append((int) widthMm);
            } else {
                widthText = new StringBuilder("");
                widthText.append(widthMm);
            }
            String labelText = labelWithHeight.append(widthText.toString()).append(getString(R.string.unit_mm)).toString();
            float textHeight = fontMetrics.descent - fontMetrics.ascent;
            float measureText = paint.measureText(labelText);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setColor(Color.BLACK);
            // x leaves 19 px between the text's end and the right edge; the baseline height −
            // textHeight − ascent equals height − descent, so the descenders touch the bottom
            // edge.
            canvas.drawText(labelText, bitmap.getWidth() - measureText - 19.0F,
                    bitmap.getHeight() - textHeight - fontMetrics.ascent, paint);
        }
        layout.bitmap = bitmap;
        return layout;
    }

    /**
     * Rebuilds the photo view matrix so the detected face, rotated by rotationRadians, spans from
     * topRatio to bottomRatio of the ID frame's height and is centred horizontally in it.
     */
    public final void fitFaceToMask(float topRatio, float bottomRatio) {
        MaskView maskView = findViewById(R.id.mask_view);
        PhotoView photoView = findViewById(R.id.photo_view);
        // With no detected face, or either view missing, the current matrix is left as it is.
        if (!detectedFaceRect.isEmpty() && maskView != null && photoView != null) {
            RectF idPhotoRectF = maskView.getIdPhotoRectF();
            Matrix photoViewMatrix = photoView.getPhotoViewMatrix();
            photoViewMatrix.reset();
            Bitmap imageBitmap = photoView.getImageBitmap();
            int height = imageBitmap.getHeight();
            // The image centre is moved to the origin first, so rotation and scaling happen around
            // it.
            photoViewMatrix.postTranslate(-(float) imageBitmap.getWidth() / 2.0F, -(float) height / 2.0F);
            photoViewMatrix.postRotate((float) Math.toDegrees(rotationRadians));
            // Scale makes the face height fill (bottomRatio − topRatio) of the frame: a 600 px
            // frame, a 200 px face and ratios 0.2 and 0.7 give 0.5 × 600 / 200 = 1.5.
            float scale = (bottomRatio - topRatio) * idPhotoRectF.height() / detectedFaceRect.height();
            photoViewMatrix.postScale(scale, scale);
            photoViewMatrix.postTranslate(idPhotoRectF.centerX(), idPhotoRectF.centerY());
            float faceCenterX = detectedFaceRect.centerX() * scale;
            float faceTop = detectedFaceRect.top * scale;
            float top = idPhotoRectF.top;
            // The final shift uses detectedFaceRect only scaled, so the rect is taken as measured
            // from the image centre in the rotated frame. The face centre lands on the frame's
            // centre x and its top at frame top + topRatio × height, 120 px down in the example.
            photoViewMatrix.postTranslate(0.0F - faceCenterX,
                    idPhotoRectF.height() * topRatio + top - idPhotoRectF.centerY() - faceTop);
        }
    }

    /**
     * Opens the app's store page through a market: URI; adDisabled is set TRUE before leaving, and
     * onResume clears it again unless screen 11 or 12 is current.
     */
    public final void openStorePage() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + getPackageName()));
        MyApplication.adDisabled = Boolean.TRUE;
        startActivity(intent);
    }

    /**
     * Decodes the image at uri so its area is at most maxImageSide squared, setting readScale to
     * the shrink factor. It returns null when the bounds are unknown, the stream is missing or
     * memory runs out; in the last two cases an error runnable goes to the main thread.
     */
    public final Bitmap readBitmapFromUri(Uri uri) {
        if (uri == null) {
            LayoutUtil.appendReport("readBitmapFromUri uri: null\n");
        } else {
            LayoutUtil.appendReport("readBitmapFromUri uri: " + uri.toString() + "\n");
        }
        Bitmap result = null;
        InputStream boundsStream = null;
        InputStream decodeStream = null;
        try {
            // Two streams are opened because decoding the bounds consumes the first one.
            boundsStream = getContentResolver().openInputStream(uri);
            if (boundsStream == null) {
                LayoutUtil.appendReport("inputStream: null\n");
            }
            int sampleSize;
            float scale;
            BitmapFactory.Options options;
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            sampleSize = 1;
            // The first pass reads only the dimensions, without allocating pixels.
            boundsOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
            int outWidth = boundsOptions.outWidth;
            int outHeight = boundsOptions.outHeight;
            Size size = new Size(outWidth, outHeight);
            int maxSide = maxImageSide;
            int maxArea = maxSide * maxSide;
            int width = size.getWidth();
            int height = size.getHeight();
            if (width > 0 && height > 0) {
                // Example: maxImageSide 2048 and an 8000×6000 image give sqrt(4194304 / 48000000)
                // ≈ 0.296.
                scale = (float) Math.sqrt((double) maxArea / (width * height));
            } else {
                // Unknown dimensions give scale 0, which skips decoding, so the result is null and
                // readScale keeps its old value.
                scale = 0.0F;
            }
            LayoutUtil.appendReport("orgWidth:" + outWidth + " orgHeight:" + outHeight + " scale:" + scale + "\n");
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            decodeStream = getContentResolver().openInputStream(uri);
            if (scale != 0.0F) {
                // For 0.296 the loop stops at sampleSize 2 (0.5 > 0.296, but 0.25 is not), so the
                // image decodes at 4000×3000 and scaleToArea brings it to 2048² pixels in area.
                if (scale <= 1.0F) {
                    // Largest power of two that keeps the image at least at the target scale.
                    while (true) {
                        int next = sampleSize * 2;
                        if (!(1.0F / next > scale)) {
                            break;
                        }
                        sampleSize = next;
                    }
                    options.inSampleSize = sampleSize;
                    LayoutUtil.appendReport("sampleSize:" + sampleSize + "\n");
                    Bitmap bitmap = BitmapFactory.decodeStream(decodeStream, null, options);
                    int side = maxImageSide;
                    result = LayoutUtil.scaleToArea(bitmap, side * side);
                    readScale = scale;
                } else {
                    // Images already within the area limit decode at full size with readScale 1.
                    result = BitmapFactory.decodeStream(decodeStream, null, options);
                    readScale = 1.0F;
                }
            }
        } catch (FileNotFoundException e) {
            LayoutUtil.appendReport(LayoutUtil.stackTraceToString(e) + "\n");
            e.printStackTrace();
            // A missing file is logged and handed to the main thread; the result stays null.
            mainThreadHandler.post(new MainRunnable(this, 2));
        } catch (OutOfMemoryError e) {
            LayoutUtil.appendReport(LayoutUtil.stackTraceToString(e) + "\n");
            e.printStackTrace();
            // OutOfMemoryError is caught as well, so a too-large decode yields null instead of
            // ending the app.
            mainThreadHandler.post(new MainRunnable(this, 3));
        } finally {
            // Each stream is closed on its own, so a failure closing one still lets the other
            // close.
            if (boundsStream != null) {
                try {
                    boundsStream.close();
                } catch (IOException e) {
                    LayoutUtil.appendReport(LayoutUtil.stackTraceToString(e) + "\n");
                }
            }
            if (decodeStream != null) {
                try {
                    decodeStream.close();
                } catch (IOException e) {
                    LayoutUtil.appendReport(LayoutUtil.stackTraceToString(e) + "\n");
                }
            }
        }
        return result;
    }

    /**
     * Resets to the baseline every screen builds on: the main layout visible, the native ad
     * container and every screen-specific view GONE.
     */
    public final void hideAllViews() {
        CommonUtil.setVisibilities(this, R.id.custom_relative_layout, View.VISIBLE, R.id.native_ad_layout, View.GONE);
        findViewById(R.id.sample_image).setVisibility(View.GONE);
        findViewById(R.id.message).setVisibility(View.GONE);
        findViewById(R.id.yes_button).setVisibility(View.GONE);
        CommonUtil.setVisibilities(this, R.id.no_button, View.GONE, R.id.gallery_button, View.GONE);
        CommonUtil.setVisibilities(this, R.id.camera_button, View.GONE, R.id.use_this_button, View.GONE);
        CommonUtil.setVisibilities(this, R.id.stored_photos_button, View.GONE, R.id.id_size_panel, View.GONE);
        CommonUtil.setVisibilities(this, R.id.size_radio_group, View.GONE, R.id.finish_panel, View.GONE);
        CommonUtil.setVisibilities(this, R.id.pixel_size_panel, View.GONE, R.id.print_help_panel, View.GONE);
        CommonUtil.setVisibilities(this, R.id.rotate_button, View.GONE, R.id.mirror_button, View.GONE);
        CommonUtil.setVisibilities(this, R.id.photo_view, View.GONE, R.id.mask_view, View.GONE);
        CommonUtil.setVisibilities(this, R.id.saving_photo_textview, View.GONE, R.id.result_panel, View.GONE);
        CommonUtil.setVisibilities(this, R.id.photo_list, View.GONE, R.id.list_panel, View.GONE);
        CommonUtil.setVisibilities(this, R.id.print_preview_panel, View.GONE, R.id.crop_button, View.GONE);
        CommonUtil.setVisibilities(this, R.id.ruler_view, View.GONE, R.id.face_guide_button, View.GONE);
        CommonUtil.setVisibilities(this, R.id.upper13_button, View.GONE, R.id.upper12_button, View.GONE);
        CommonUtil.setVisibilities(this, R.id.back_home_button, View.GONE, R.id.layout_button, View.GONE);
        CommonUtil.setVisibilities(this, R.id.save_button, View.GONE, R.id.btn_retry_ads, View.GONE);
        CommonUtil.setVisibilities(this, R.id.process_dialog, View.GONE, R.id.btn_remove_ads, View.GONE);
    }

    /**
     * Icon per finish layout: 0 → b, 1 → c in photo-only mode or a otherwise, 2 → a; any other
     * value keeps the current image.
     */
    public final void updateFinishLayoutIcon() {
        ImageView view = findViewById(R.id.finish_layout_button);
        int finishLayout = this.finishLayout;
        if (finishLayout != 0) {
            if (finishLayout != 1) {
                if (finishLayout == 2) {
                    view.setImageResource(R.drawable.ic_finish_layout_a);
                }
            } else if (onlyPhoto) {
                view.setImageResource(R.drawable.ic_finish_layout_c);
            } else {
                view.setImageResource(R.drawable.ic_finish_layout_a);
            }
        } else {
            view.setImageResource(R.drawable.ic_finish_layout_b);
        }
        // The icon is always drawn at half opacity (128 of 255).
        view.setImageAlpha(128);
    }

    /**
     * Sets the print size button to "[name\n]H<unit>\nx\nW<unit>", e.g. a 127×89 sheet without a
     * named match shows 127, x and 89 on separate lines, each number followed by the unit string.
     */
    public final void updatePrintSizeButton() {
        int i = 0;
        String sizeName;
        while (true) {
            if (i >= printSizes.size()) {
                sizeName = "";
                break;
            }
            if (printPhotoSizeMm.getHeight() == printSizes.get(i).getHeight()
                    && printPhotoSizeMm.getWidth() == printSizes.get(i).getWidth()
                    || printPhotoSizeMm.getHeight() == printSizes.get(i).getWidth()
                    && printPhotoSizeMm.getWidth() == printSizes.get(i).getHeight()) {
                // The name line appears only when printPhotoSizeMm matches a named size in either
                // orientation.
                sizeName = CommonUtil.appendAll(new StringBuilder(), printSizeNames.get(i), "\n");
                break;
            }
            i++;
        }
        float height = printPhotoSizeMm.getHeight();
        float width = printPhotoSizeMm.getWidth();
        StringBuilder label = new StringBuilder(sizeName);
        StringBuilder heightText;
        if (height % 1.0F < 0.01F) {
            heightText = new StringBuilder("");
            heightText.append((int) height);
        } else {
            heightText = new StringBuilder("");
            heightText.append(height);
        }
        StringBuilder labelWithHeight = label.append(heightText.toString()).append(getString(R.string.unit_mm)).append("\nx\n");
        StringBuilder widthText;
        if (width % 1.0F < 0.01F) {
            widthText = new StringBuilder("");
            widthText.append((int) width);
        } else {
            widthText = new StringBuilder("");
            widthText.append(width);
        }
        String labelText = labelWithHeight.append(widthText.toString()).append(getString(R.string.unit_mm)).toString();
        ((Button) findViewById(R.id.print_size_button)).setAllCaps(false);
        ((Button) findViewById(R.id.print_size_button)).setText(labelText);
    }

    /**
     * Shows the processing overlay first, then queues the task on the worker thread wrapped in
     * PrintPreviewTask.
     */
    public final void startBackgroundTask(WorkTask task) {
        findViewById(R.id.process_dialog).setVisibility(View.VISIBLE);
        workerHandler.post(new PrintPreviewTask(this, task));
    }

    /**
     * AdMob shows only an already loaded interstitialAd; Unity shows only after its ready flag is
     * set. Either way lastAdShownTime records the time; otherwise nothing happens.
     */
    public final void showInterstitialAd() {
        int adCompany = storage.AdCompany;
        if (adCompany == Storage.ADCOMPANY_ADMOB) {
            if (interstitialAd != null) {
                logSelectContent("showInterstitialAd", "showInterstitialAd", "screen");
                interstitialAd.show(this);
                lastAdShownTime = new Date().getTime();
                return;
            }
        } else if (adCompany == Storage.ADCOMPANY_UNITYADS && unityInterstitialReady) {
            // The flag is cleared before show, so a second call before the next readiness signal
            // does nothing.
            unityInterstitialReady = false;
            lastAdShownTime = new Date().getTime();
            UnityAds.show(this, getString(R.string.unity_interstitial_id), new UnityAdsShowOptions(), new UnityShowListener(this));
        }
    }

    /**
     * Logs the stack newest first, e.g. "<session> mGamenStack 3|2|1|", because ArrayDeque
     * iterates from the head where push inserts.
     */
    public final void logGamenStack() {
        Iterator<Integer> iterator = gamenStack.iterator();
        StringBuffer buffer = new StringBuffer();
        while (iterator.hasNext()) {
            buffer.append(iterator.next().toString() + "|");
        }
        LayoutUtil.appendReport(sessionId + " mGamenStack " + buffer.toString() + "\n");
    }

    /**
     * True when the app was built with the debuggable flag.
     */
    public boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * True only while a debugger is connected to this process.
     */
    public boolean isDebuggerAttached() {
        return Debug.isDebuggerConnected();
    }

    public void hideKeyboard(View view) {
        InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing input method service leaves the keyboard untouched.
        if (systemService != null) {
            // A keyboard that the user opened explicitly stays open.
            systemService.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Sets up the whole activity. Image limits and the report reset come before super.onCreate;
     * then the worker thread, layout, insets, remote config fetch, migration of stored items,
     * permission request, size lists and click listeners follow, and screen 1 is shown only on a
     * fresh start.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // A fresh session id per instance; onRestoreInstanceState swaps in the saved one.
        this.sessionId = new SessionIdBuilder().build();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        long availMem = info.availMem;
        // Limit the decoded image size by the available memory.
        if (availMem < 712441856L) {
            // The thresholds compare bytes of available memory; each higher band allows a larger
            // side: 2048, 6144, 12288, or 16384 above the last threshold.
            maxImageSide = 2048;
        } else if (availMem < 1116184576L) {
            maxImageSide = 6144;
        } else if (availMem < 1415708672L) {
            maxImageSide = 12288;
        } else {
            maxImageSide = 16384;
        }
        // On a fresh start the stored crash report keys are removed; a recreated activity keeps
        // them.
        if (bundle == null) {
            SharedPreferences.Editor editor = getSharedPreferences("Report", Context.MODE_PRIVATE).edit();
            editor.remove("StackTrace");
            editor.remove("isExceptionEnd");
            editor.commit();
            LayoutUtil.appendReport(this.sessionId + " MainActivity onCreate savedInstanceState == null\n");
        } else {
            LayoutUtil.appendReport(this.sessionId + " MainActivity onCreate savedInstanceState != null\n");
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Edge-to-edge drawing and the inset padding below apply only on API 30 and later.
        if (sdkInt >= Build.VERSION_CODES.R) {
            WindowSetup.enableEdgeToEdge(getWindow());
        }
        super.onCreate(bundle);
        (workerThread = new HandlerThread("mWKhandlerThread")).start();
        // The worker handler runs on the HandlerThread's looper, so everything posted to it leaves
        // the main thread.
        workerHandler = new Handler(workerThread.getLooper());
        mainThreadHandler = new MainThreadHandler(this, Looper.getMainLooper(), 1);
        setContentView(R.layout.activity_main);
        View content = getWindow().getDecorView().findViewById(android.R.id.content);
        SharedCallback insetsCallback = new SharedCallback(11);
        InsetsCompat.setInsetsListener(content, insetsCallback);
        if (sdkInt >= Build.VERSION_CODES.R) {
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            DecorViewWrapper decorWrapper = new DecorViewWrapper(decorView);
            int currentSdk = Build.VERSION.SDK_INT;
            InsetsControllerImpl controller;
            if (currentSdk >= Build.VERSION_CODES.R) {
                InsetsControllerApi30 controller30 = new InsetsControllerApi30(window.getInsetsController(), decorWrapper);
                controller = controller30;
                controller30.window = window;
            } else {
                controller = currentSdk >= Build.VERSION_CODES.O ? new InsetsControllerApi26(window, decorWrapper)
                        : new InsetsControllerBase(window, decorWrapper);
            }
            // Dark status bar icons are used only in day mode.
            controller.setLightStatusBars(!((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES));
        }
        (new int[g(1)])[0] = 1;
        (new int[i(1)])[0] = 1;
        (new int[e(1)])[0] = 1;
        if (sdkInt >= Build.VERSION_CODES.R) {
            View rootLayout = findViewById(R.id.root_layout);
            rootLayout.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener(rootLayout, 0));
        }
        // The saved colour wins over the resource colour here, as it does again in
        // loadRemoteConfigValues.
        SharedPreferences sharedPreferences = getSharedPreferences("DataSave", Context.MODE_PRIVATE);
        backgroundColor = sharedPreferences.getInt("mBackgroundColorARGB", ColorResolver.getColor(this, backgroundColorRes));
        HandlerThread firebaseThread = new HandlerThread("Firebase");
        firebaseThread.start();
        new Handler(firebaseThread.getLooper()).post(new MainRunnable(this, 1));
        // quitSafely lets the runnable already posted run and then ends the thread, so this thread
        // serves exactly that one task.
        firebaseThread.quitSafely();
        FirebaseAppRef app = FirebaseAppRef.getInstance();
        app.ensureAlive();
        RemoteConfigValues config = ((RemoteConfigComponent) app.components.get(RemoteConfigComponent.class)).getDefault();
        remoteConfig = config;
        // The settings value is copied into a second holder before SettingsTask gets it on the
        // config executor, so later changes to settings don't reach the task.
        LongValue settings = new LongValue(0);
        settings.value = 3600L;
        LongValue settingsCopy = new LongValue(0);
        settingsCopy.value = settings.value;
        Executor configExecutor = config.executor;
        TaskUtil.call(new SettingsTask(1, config, settingsCopy), configExecutor);
        RemoteConfigValues defaultsConfig = remoteConfig;
        Context configContext = defaultsConfig.context;
        HashMap defaults = new HashMap<>();
        // Reads the remote config defaults (<entry><key/><value/></entry>) from the XML resource.
        try {
            Resources resources = configContext.getResources();
            if (resources != null) {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String tag = null;
                String key = null;
                String value = null;
                // Text is assigned to key or value depending on the tag it sits in.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tag = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            // An entry is stored only when both its key and value texts were seen;
                            // both reset at each closing entry tag, so a missing part drops only
                            // that entry.
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            }
                            key = null;
                            value = null;
                        }
                        tag = null;
                    } else if (eventType == XmlPullParser.TEXT && tag != null) {
                        if (tag.equals("value")) {
                            value = xml.getText();
                        } else if (tag.equals("key")) {
                            key = xml.getText();
                        }
                    }
                    eventType = xml.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
        }
        // A parse or IO error leaves the map with the entries read before it.
        PendingTask defaultsTask;
        ConfigContainer container;
        try {
            ConfigBuilder configBuilder = ConfigContainer.newBuilder();
            configBuilder.configs = new JSONObject(defaults);
            container = configBuilder.build();
            // The defaults are written into the default config store, then transformed by
            // TaskTransform 22.
            defaultsTask = defaultsConfig.defaultConfigs.put(container)
                    .onSuccessTask(com.google.firebase.concurrent.a.a(), new TaskTransform(22));
        } catch (JSONException e) {
            // A JSON error still gives a completed task, so DefaultsSetListener runs in both
            // cases.
            defaultsTask = TaskUtil.forResult(null);
        }
        defaultsTask.addListener(this, new DefaultsSetListener(this));
        RemoteConfigValues fetchConfig = remoteConfig;
        FetchHandler fetchHandler = fetchConfig.fetchHandler;
        // The fetch uses the stored minimum interval, 43200 s (12 hours) when none was saved.
        long minimumInterval = ((ConfigSettings) fetchHandler.settings).prefs
                .getLong("minimum_fetch_interval_in_seconds", 43200L);
        HashMap headers = new HashMap<>((Map) fetchHandler.headers);
        // The headers are copied, so the fetch-type header ("BASE" followed by "/1") doesn't
        // change the handler's own map. The chain then reads the cache, fetches, activates on the
        // config executor and reports to FetchCompleteListener bound to this activity.
        headers.put("X-Firebase-RC-Fetch-Type", ConfigFetchHandler$FetchType.BASE.getValue() + "/1");
        ((ConfigCache) fetchHandler.cache).get()
                .continueWith((Executor) fetchHandler.executor, new FetchContinuation(fetchHandler, minimumInterval, headers))
                .onSuccessTask(com.google.firebase.concurrent.a.a(), new TaskTransform(23))
                .onSuccessTask(fetchConfig.executor, new ActivateContinuation(fetchConfig))
                .addListener(this, new FetchCompleteListener(this));
        // −1 when no version was saved; the date and relative-path migrations below skip that
        // value.
        versionCode = sharedPreferences.getInt("versionCode", -1);
        CustomRelativeLayout layout = findViewById(R.id.custom_relative_layout);
        // The ad touch counters default to "20180101" and 0 before the layout uses them.
        layout.setAdTouchLastDate(sharedPreferences.getString("adTouchLastDate", "20180101"));
        layout.setTouchNum(sharedPreferences.getInt("adTouchNum", 0));
        storage.mShowPhisingWarning = sharedPreferences.getBoolean("mShowPhisingWarning", true);
        ImageStorage photoStorage = new ImageStorage();
        photoStorage.activity = this;
        this.imageStorage = photoStorage;
        // Items JSON defaults to an empty string, for which Gson returns null; that null is
        // replaced by an empty list below.
        String itemsJson = sharedPreferences.getString("imageItems", "");
        int savedVersion = versionCode;
        // Saves from version 72 or earlier have their item dates rewritten before parsing.
        if (savedVersion != -1 && savedVersion <= 72) {
            // Old versions stored dates in a locale-dependent format; convert them first.
            ImageStorage imageStore = this.imageStorage;
            Locale locale = Locale.US;
            java.text.DateFormat dateTimeInstance = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.MEDIUM, locale);
            Pattern pattern = Pattern.compile("\"date\":\"([^\"]*)\"");
            Matcher matcher = pattern.matcher(itemsJson);
            if (matcher.find()) {
                String firstDate = matcher.group(1);
                // The clock style is chosen from the first date alone and then applied to every
                // date in the string.
                java.text.DateFormat format = firstDate.contains("AM") || firstDate.contains("PM")
                        ? new SimpleDateFormat("MMM d, y h:mm:ss a", locale)
                        : new SimpleDateFormat("MMM d, y HH:mm:ss", locale);
                StringBuilder converted = new StringBuilder();
                Matcher dateMatcher = pattern.matcher(itemsJson);
                int position = 0;
                // Text between dates is copied unchanged; each date is replaced by its US medium
                // date-time form.
                while (dateMatcher.find()) {
                    try {
                        int start = dateMatcher.start(1);
                        int end = dateMatcher.end(1);
                        String dateText = dateMatcher.group(1);
                        if (position < start) {
                            converted.append(itemsJson.substring(position, start));
                            position = start;
                        }
                        // When a date fails to parse, position stays at the date's start, so the
                        // original text is copied unchanged with the next segment.
                        converted.append(dateTimeInstance.format(format.parse(dateText)));
                        position = end;
                    } catch (ParseException e) {
                        e.printStackTrace();
                        LayoutUtil.appendReport(LayoutUtil.stackTraceToString(e) + "\n");
                    }
                }
                // The text after the last date is appended so the JSON stays complete.
                itemsJson = converted.append(itemsJson.substring(position)).toString();
            }
            Type itemsType = new ImageItemListType().getType();
            // The rewritten JSON is read with plain gson, without the custom date pattern or size
            // adapters.
            imageStore.items = gson.fromJson(itemsJson, itemsType);
        } else {
            ImageStorage imageStore = this.imageStorage;
            Type itemsType = new ImageItemListType().getType();
            // Newer saves are read with the adapters and the "yyyy/MM/dd HH:mm:ss" pattern they
            // were written with.
            imageStore.items = gsonWithAdapters.fromJson(itemsJson, itemsType);
        }
        ImageStorage loadedStorage = this.imageStorage;
        if (loadedStorage.items == null) {
            loadedStorage.items = new ArrayList<>();
        } else if (versionCode <= 91) {
            for (int index = 0; index < this.imageStorage.items.size(); index++) {
                this.imageStorage.getItem(index).dpi = 300;
            }
        }
        LayoutUtil.appendReport("onCreate mImageStorage.items.size() " + this.imageStorage.items.size() + "\n");
        int previousVersion = versionCode;
        // Saves from version 201 and earlier store "mRelativePathVersion" 0; others read 1 when
        // the key is absent.
        if (previousVersion != -1 && previousVersion <= 201) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("mRelativePathVersion", 0);
            editor.commit();
        }
        relativePathVersion = sharedPreferences.getInt("mRelativePathVersion", 1);
        File filesDir = new File(getFilesDir().getPath());
        ArrayDeque<Integer> missing = new ArrayDeque<>();
        // Indices of items whose file is missing are pushed to the head, so they come back highest
        // first.
        for (int index = 0; index < this.imageStorage.items.size(); index++) {
            ImageStorage.ImageItem item = this.imageStorage.getItem(index);
            if (!new File(filesDir + "/" + item.filename).exists()) {
                LayoutUtil.appendReport(filesDir + "/" + item.filename + " not found\n");
                missing.push(index);
            } else {
                LayoutUtil.appendReport(filesDir + "/" + item.filename + " found\n");
            }
        }
        ImageStorage cleanedStorage;
        while (true) {
            boolean empty = missing.isEmpty();
            cleanedStorage = this.imageStorage;
            if (empty) {
                break;
            }
            // Removing from the highest index down keeps the lower indices valid, e.g. missing 1
            // and 3 → remove 3, then 1.
            cleanedStorage.items.remove(missing.pop().intValue());
        }
        LayoutUtil.appendReport("onCreate mImageStorage.items.size() " + this.imageStorage.items.size() + "\n");
        // Unreferenced files are deleted only on a fresh start, not when the activity is
        // recreated.
        if (bundle == null) {
            // Delete image files that are no longer referenced by any item.
            for (String name : filesDir.list()) {
                int managed = 0;
                for (ImageStorage.ImageItem item : this.imageStorage.items) {
                    if (item.filename.equals(name)) {
                        managed = 1;
                    }
                }
                if (managed == 0) {
                    // Only names containing 14 consecutive digits are deleted; other files in the
                    // directory are left alone.
                    if (Pattern.compile("[0-9]{14}").matcher(name).find()) {
                        LayoutUtil.appendReport(name + " is not managed\n");
                        LayoutUtil.appendReport("deleteFile " + name + "\n");
                        deleteFile(name);
                    }
                } else {
                    LayoutUtil.appendReport(name + " is managed\n");
                }
            }
        }
        // Items stored without any size get their pixel size from the file and a millimetre size
        // from dpi, e.g. 709 px at 300 dpi → 709 / 300 × 25.4 − 2 ≈ 58.03, rounded to 58 mm.
        for (int index = 0; index < this.imageStorage.items.size(); index++) {
            ImageStorage.ImageItem item = this.imageStorage.getItem(index);
            if (item.sizeMm.getWidth() == 0.0F && item.sizeMm.getHeight() == 0.0F && item.sizePx.getWidth() == 0
                    && item.sizePx.getHeight() == 0) {
                Bitmap bitmap = BitmapFactory.decodeFile(filesDir + "/" + item.filename);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                item.sizePx = new Size(width, height);
                float widthMm = Math.round((float) width / item.dpi * 25.4F - 2.0F);
                float heightMm = Math.round((float) height / item.dpi * 25.4F - 2.0F);
                item.sizeMm = new SizeF(widthMm, heightMm);
            }
        }
        // The default print size comes from string resources and is converted at 500 pixels per
        // inch, e.g. 127 mm → 2500 px.
        printPhotoSizeMm = new SizeF(Float.parseFloat(getString(R.string.default_print_width)), Float.parseFloat(getString(R.string.default_print_height)));
        printPhotoSizePx = new Size((int) (printPhotoSizeMm.getWidth() / 25.4F * 500.0F),
                (int) (printPhotoSizeMm.getHeight() / 25.4F * 500.0F));
        pendingPermissionCount = 0;
        ArrayList permissions = new ArrayList<>();
        // Write permission is requested only up to API 28 or under legacy external storage, and
        // only when not yet granted.
        if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.P || Environment.isExternalStorageLegacy())
                && Permissions.check(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            LayoutUtil.appendReport("WRITE_EXTERNAL_STORAGE is not granted\n");
            pendingPermissionCount++;
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissions.size() > 0) {
            String[] requested = new String[permissions.size()];
            permissions.toArray(requested);
            Permissions.request(this, requested, 1);
        }
        // Back presses go through this callback registered with the dispatcher and tied to this
        // activity's lifecycle.
        backPressCallback = new BackPressedCallback(this, 1);
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        Button galleryButton = findViewById(R.id.gallery_button);
        galleryButton.setOnClickListener(new MainMenuClickListener(this, galleryButton, 0));
        Button cameraButton = findViewById(R.id.camera_button);
        cameraButton.setOnClickListener(new MainMenuClickListener(this, cameraButton, 1));
        Button useThisButton = findViewById(R.id.use_this_button);
        useThisButton.setOnClickListener(new MainMenuClickListener(this, useThisButton, 2));
        Button storedPhotosButton = findViewById(R.id.stored_photos_button);
        storedPhotosButton.setOnClickListener(new MainMenuClickListener(this, storedPhotosButton, 3));
        findViewById(R.id.close_warning_button).setOnClickListener(new ButtonClickListener(this, 0));
        Button yesButton = findViewById(R.id.yes_button);
        yesButton.setOnClickListener(new MainMenuClickListener(this, yesButton, 4));
        Button noButton = findViewById(R.id.no_button);
        noButton.setOnClickListener(new MainMenuClickListener(this, noButton, 5));
        Button idSizeOkButton = findViewById(R.id.id_size_ok_button);
        idSizeOkButton.setOnClickListener(new MainMenuClickListener(this, idSizeOkButton, 6));
        EditText idPhotoHeightText = findViewById(R.id.id_photo_height);
        idPhotoHeightText.addTextChangedListener(new DecimalInputWatcher(idPhotoHeightText, 0));
        EditText idPhotoWidthText = findViewById(R.id.id_photo_width);
        idPhotoWidthText.addTextChangedListener(new DecimalInputWatcher(idPhotoWidthText, 1));
        EditText printPhotoHeightText = findViewById(R.id.print_photo_height);
        printPhotoHeightText.addTextChangedListener(new DecimalInputWatcher(printPhotoHeightText, 2));
        EditText printPhotoWidthText = findViewById(R.id.print_photo_width);
        printPhotoWidthText.addTextChangedListener(new DecimalInputWatcher(printPhotoWidthText, 3));
        EditText pixelHeightText = findViewById(R.id.height_face_size_px);
        EditText pixelWidthText = findViewById(R.id.width_face_size_px);
        // Each pixel field's watcher also gets the other field, so the two can be kept in step.
        pixelHeightText.addTextChangedListener(new LinkedSizeWatcher(this, pixelHeightText, pixelWidthText, 0));
        pixelWidthText.addTextChangedListener(new LinkedSizeWatcher(this, pixelWidthText, pixelHeightText, 1));
        Button printSizeOkButton = findViewById(R.id.print_size_ok_button);
        printSizeOkButton.setOnClickListener(new MainMenuClickListener(this, printSizeOkButton, 7));
        RadioGroup idSizeGroup = findViewById(R.id.id_size_radio_group);
        idSizes = new ArrayList<>();
        idSizeIds = new HashMap<>();
        // Each "id_size_NN" string is "height/width/label"; e.g. "45/35/A" gives SizeF(35, 45) and
        // a button labelled "A".
        int idSizeCount = Integer.parseInt(getString(R.string.id_size_num));
        for (int index = 0; index < idSizeCount; index++) {
            String resourceName = String.format(Locale.US, "id_size_%02d", index);
            String[] parts = getString(getResources().getIdentifier(resourceName, "string", getPackageName())).split("/");
            SizeF sizeMm = new SizeF(Float.parseFloat(parts[1]), Float.parseFloat(parts[0]));
            idSizes.add(sizeMm);
            RadioButton radioButton = new RadioButton(this);
            radioButton.setText(parts[2]);
            int generateViewId = View.generateViewId();
            radioButton.setId(generateViewId);
            // Generated view ids map back to list indices, since the buttons have no fixed ids.
            idSizeIds.put(generateViewId, index);
            idSizeGroup.addView(radioButton, new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
        }
        idSizeGroup.setOnCheckedChangeListener(new SizeCheckedListener(this, 0));
        RadioGroup printSizeGroup = findViewById(R.id.print_size_radio_group);
        printSizes = new ArrayList<>();
        printSizeNames = new ArrayList<>();
        printSizeIds = new HashMap<>();
        int printSizeCount = Integer.parseInt(getString(R.string.print_size_num));
        for (int index = 0; index < printSizeCount; index++) {
            Object[] formatArgs = new Object[3];
            String resourceName = String.format(Locale.US, "print_size_%02d", index);
            // Print sizes use the same "height/width/label" format; the button text fills
            // print_size_format with label, height and width in that order.
            String[] parts = getString(getResources().getIdentifier(resourceName, "string", getPackageName())).split("/");
            SizeF sizeMm = new SizeF(Float.parseFloat(parts[1]), Float.parseFloat(parts[0]));
            printSizes.add(sizeMm);
            printSizeNames.add(parts[2]);
            RadioButton radioButton = new RadioButton(this);
            String format = getString(R.string.print_size_format);
            formatArgs[0] = parts[2];
            formatArgs[1] = parts[0];
            formatArgs[2] = parts[1];
            radioButton.setText(String.format(format, formatArgs));
            int generateViewId = View.generateViewId();
            radioButton.setId(generateViewId);
            printSizeIds.put(generateViewId, index);
            printSizeGroup.addView(radioButton, new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
        }
        printSizeGroup.setOnCheckedChangeListener(new SizeCheckedListener(this, 1));
        findViewById(R.id.face_guide_button).setOnClickListener(new ButtonClickListener(this, 1));
        findViewById(R.id.upper13_button).setOnClickListener(new ButtonClickListener(this, 2));
        findViewById(R.id.upper12_button).setOnClickListener(new ButtonClickListener(this, 3));
        Button cropButton = findViewById(R.id.crop_button);
        // The crop listener receives the DataSave preferences along with the button.
        cropButton.setOnClickListener(new MainClickListener(this, cropButton, sharedPreferences, 0));
        (imageAdapter = new PhotoListAdapter(this, this)).storage = this.imageStorage;
        ((ListView) findViewById(R.id.photo_list)).setAdapter(imageAdapter);
        Button backHomeButton = findViewById(R.id.back_home_button);
        backHomeButton.setOnClickListener(new MainMenuClickListener(this, backHomeButton, 8));
        Button layoutButton = findViewById(R.id.layout_button);
        layoutButton.setOnClickListener(new CheckoutClickListener(this, layoutButton));
        Button saveButton = findViewById(R.id.save_button);
        saveButton.setOnClickListener(new MainMenuClickListener(this, saveButton, 9));
        Button rateButton = findViewById(R.id.rate_button);
        rateButton.setOnClickListener(new MainMenuClickListener(this, rateButton, 10));
        Button startOverButton = findViewById(R.id.start_over_button);
        startOverButton.setOnClickListener(new MainMenuClickListener(this, startOverButton, 11));
        Button printButton = findViewById(R.id.print_button);
        printButton.setOnClickListener(new MainMenuClickListener(this, printButton, 12));
        Button shareButton = findViewById(R.id.share_button);
        shareButton.setOnClickListener(new MainMenuClickListener(this, shareButton, 13));
        Button storePrintHelpButton = findViewById(R.id.store_print_help_button);
        storePrintHelpButton.setOnClickListener(new MainMenuClickListener(this, storePrintHelpButton, 14));
        Button retailerPrintHelpButton = findViewById(R.id.retailer_print_help_button);
        retailerPrintHelpButton.setOnClickListener(new MainMenuClickListener(this, retailerPrintHelpButton, 15));
        Button printSizeButton = findViewById(R.id.print_size_button);
        printSizeButton.setOnClickListener(new MainMenuClickListener(this, printSizeButton, 16));
        CheckBox onlyPhotoBox = findViewById(R.id.only_photo_checkbox);
        // The checkbox starts at onlyPhoto, which is false for a fresh instance; restored values
        // are applied later in onRestoreInstanceState.
        onlyPhotoBox.setChecked(onlyPhoto);
        onlyPhotoBox.setOnClickListener(new OnlyPhotoClickListener(this, onlyPhotoBox));
        Button pixelSizeSaveButton = findViewById(R.id.pixel_size_save_button);
        pixelSizeSaveButton.setOnClickListener(new MainMenuClickListener(this, pixelSizeSaveButton, 17));
        SeekBar brightnessBar = findViewById(R.id.brightness);
        // Both bars run 0 to 100 and start at 50, the middle of the range.
        brightnessBar.setMax(100);
        brightnessBar.setProgress(50);
        brightnessBar.setOnSeekBarChangeListener(new AdjustSeekBarListener(this, 0));
        SeekBar contrastBar = findViewById(R.id.contrast);
        contrastBar.setMax(100);
        contrastBar.setProgress(50);
        contrastBar.setOnSeekBarChangeListener(new AdjustSeekBarListener(this, 1));
        Button makeupButton = findViewById(R.id.makeup_button);
        makeupButton.setOnClickListener(new MainMenuClickListener(this, makeupButton, 18));
        Button autoBackgroundButton = findViewById(R.id.auto_background_button);
        autoBackgroundButton.setOnClickListener(new MainMenuClickListener(this, autoBackgroundButton, 19));
        Button eraseAppButton = findViewById(R.id.erase_app_button);
        eraseAppButton.setOnClickListener(new MainMenuClickListener(this, eraseAppButton, 20));
        findViewById(R.id.close_notice_button).setOnClickListener(new ButtonClickListener(this, 4));
        findViewById(R.id.rotate_button).setOnClickListener(new ButtonClickListener(this, 5));
        findViewById(R.id.mirror_button).setOnClickListener(new ButtonClickListener(this, 6));
        View finishLayoutButton = findViewById(R.id.finish_layout_button);
        updateFinishLayoutIcon();
        finishLayoutButton.setOnClickListener(new ButtonClickListener(this, 7));
        // Screen 1 is shown only on a fresh start; a recreated activity leaves the views for the
        // restored state.
        if (bundle == null) {
            showGamen1();
        }
    }

    /**
     * Releases the three native ads, then after super stops the worker thread and the executor.
     */
    @Override
    public final void onDestroy() {
        LayoutUtil.appendReport(sessionId + " MainActivity onDestroy\n");
        NativeAdHandle gamen5Ad = nativeAdGamen5;
        if (gamen5Ad != null) {
            gamen5Ad.destroy();
        }
        NativeAdHandle gamen6Ad = nativeAdGamen6;
        if (gamen6Ad != null) {
            gamen6Ad.destroy();
        }
        NativeAdHandle gamen8Ad = nativeAdGamen8;
        if (gamen8Ad != null) {
            gamen8Ad.destroy();
        }
        super.onDestroy();
        // quitSafely lets messages already due on the worker run before its looper stops.
        workerThread.quitSafely();
        ExecutorService executor = this.executor;
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }
    }

    /**
     * Persists the items, warning flag, background colour and ad company to DataSave every time
     * the activity pauses.
     */
    @Override
    public final void onPause() {
        LayoutUtil.appendReport(sessionId + " MainActivity onPause\n");
        super.onPause();
        SharedPreferences.Editor editor = getSharedPreferences("DataSave", Context.MODE_PRIVATE).edit();
        // The items come from the adapter's storage, which onCreate set to the same ImageStorage
        // as imageStorage.
        editor.putString("imageItems", gsonWithAdapters.toJson(imageAdapter.storage.items));
        editor.putBoolean("mShowPhisingWarning", storage.mShowPhisingWarning);
        editor.putInt("mBackgroundColorARGB", backgroundColor);
        editor.putInt("AdCompany", storage.AdCompany);
        // commit writes synchronously, so the data is stored before the pause completes.
        editor.commit();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, the one onCreate uses, is handled.
        if (requestCode == 1) {
            for (int index = 0; index < permissions.length; index++) {
                String permission = permissions[index];
                int grantResult = grantResults[index];
                if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // A denial shows a dialog only while a request is still open.
                    if (grantResult != PackageManager.PERMISSION_GRANTED && pendingPermissionCount > 0) {
                        DialogBuilder builder = new DialogBuilder(this);
                        builder.setPositiveButton(R.string.ok, null);
                        String message = getResources().getString(R.string.storage_permission_denied);
                        ((DialogParams) builder.params).message = message;
                        builder.show();
                        LayoutUtil.appendReport("WRITE_EXTERNAL_STORAGE is denied\n");
                    } else {
                        // A grant lowers the pending count; a denial leaves it unchanged.
                        pendingPermissionCount--;
                        LayoutUtil.appendReport("WRITE_EXTERNAL_STORAGE is granted\n");
                    }
                }
            }
        }
    }

    /**
     * Only adds a report line before the normal restart.
     */
    @Override
    public final void onRestart() {
        LayoutUtil.appendReport(sessionId + " MainActivity onRestart\n");
        super.onRestart();
    }

    /**
     * Restores the fields saved by onSaveInstanceState, pushes mask and seek bar state into their
     * views, rebuilds the screen stack from JSON and, when a work request id was saved, observes
     * that work's LiveData.
     */
    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        LayoutUtil.appendReport(sessionId + " MainActivity onRestoreInstanceState\n");
        restoringState = true;
        sessionId = bundle.getLong("mId");
        savePhotoPosition = bundle.getInt("mSavePhotoPosition");
        int saveWidth = bundle.getInt("mSavePhotoSizePxWidth");
        int saveHeight = bundle.getInt("mSavePhotoSizePxHeight");
        savePhotoSizePx = new Size(saveWidth, saveHeight);
        currentGamen = bundle.getInt("mCurrentGamen");
        // A missing key gives null for sizes and 0 for numbers.
        idPhotoSizeMm = bundle.getSizeF("mIdPhotoSizeMm");
        idPhotoSizePx = bundle.getSize("mIdPhotoSizePx");
        printPhotoSizeMm = bundle.getSizeF("mPrintPhotoSizeMm");
        printPhotoSizePx = bundle.getSize("mPrintPhotoSizePx");
        dispPerActual = bundle.getFloat("mDispPerActual");
        readScale = bundle.getFloat("mReadScale");
        // The face rect restored here is what fitFaceToMask uses afterwards.
        detectedFaceRect = LayoutUtil.restoreRectF("mDetectedFaceRectF", bundle);
        maskViewWidthSize = bundle.getInt("mMaskViewWidthSize");
        maskViewHeightSize = bundle.getInt("mMaskViewHeightSize");
        String inputUriString = bundle.getString("mInputUri");
        Object existingObserver = null;
        inputUri = inputUriString != null ? Uri.parse(inputUriString) : null;
        MaskView maskView = findViewById(R.id.mask_view);
        // Mask state is set on the view only when it exists in the current layout.
        if (maskView != null) {
            maskView.setDispPerActual(bundle.getFloat("maskViewDispPerActual"));
            maskView.setIdPhotoSizePx(bundle.getSize("maskViewIdPhotoSizePx"));
            maskView.setIdPhotoRectF(LayoutUtil.restoreRectF("maskViewIdPhotoRectF", bundle));
        }
        brightnessScale = bundle.getFloat("mBrightnessScale");
        contrastScale = bundle.getFloat("mContrastScale");
        ProgressBar brightnessBar = findViewById(R.id.brightness);
        if (brightnessBar != null) {
            // Brightness 0 → progress 50, 0.5 → 100, −0.5 → 0.
            brightnessBar.setProgress((int) (brightnessScale * 100.0F + 50.0F));
        }
        ProgressBar contrastBar = findViewById(R.id.contrast);
        if (contrastBar != null) {
            // Contrast 0.4 → 0.4 × 125 + 50 = 100, −0.4 → 0.
            contrastBar.setProgress((int) (contrastScale * 125.0F + 50.0F));
        }
        onlyPhoto = bundle.getBoolean("mOnlyPhoto");
        finishLayout = bundle.getInt("mFinishLayout");
        String orgUriString = bundle.getString("mOrgBitmapUri");
        orgBitmapUri = orgUriString != null ? Uri.parse(orgUriString) : null;
        String eraseUriString = bundle.getString("mEraseBitmapUri");
        eraseBitmapUri = eraseUriString != null ? Uri.parse(eraseUriString) : null;
        super.onRestoreInstanceState(bundle);
        isSegmented = bundle.getBoolean("mIsSegmentated");
        String stackJson = bundle.getString("mGamenStack");
        if (stackJson != null) {
            Type stackType = new GamenStackType().getType();
            // A null result from gson is replaced by an empty stack, so goBack always has a deque
            // to read.
            if ((gamenStack = gsonWithAdapters.fromJson(stackJson, stackType)) == null) {
                gamenStack = new ArrayDeque<>();
            }
        } else {
            gamenStack = new ArrayDeque<>();
        }
        logGamenStack();
        String workRequestId = bundle.getString("workRequestId");
        // Without a saved work id restoring ends here; with one, restoringState stays true on
        // return.
        if (workRequestId == null) {
            restoringState = false;
            return;
        }
        // Observe the bitmap saving work started in onSaveInstanceState.
        UUID uuid = UUID.fromString(workRequestId);
        WorkInfoLiveData liveData = androidx.work.WorkManager.getInstance(this).getWorkInfoByIdLiveData(uuid);
        WorkObserver observer = new WorkObserver(this, uuid, inputUriString, bundle);
        // This block matches LiveData.observe: nothing happens once the lifecycle is DESTROYED; an
        // observer already registered for another owner is rejected; a new observer is added to
        // the map and bound to the lifecycle.
        MainThreadCheck.assertMainThread("observe");
        if (((ActivityLifecycle) getLifecycle()).state != Lifecycle.State.DESTROYED) {
            BoundObserver boundObserver = new BoundObserver(liveData, this, observer);
            ObserverMap observers = liveData.observers;
            ObserverEntry entry = observers.get(observer);
            if (entry != null) {
                existingObserver = entry.value;
            } else {
                ObserverEntry newEntry = new ObserverEntry(observer, boundObserver);
                // New entries go to the end of the observer list, updating size, start and end.
                observers.size++;
                ObserverEntry last = observers.end;
                if (last == null) {
                    observers.start = newEntry;
                    observers.end = newEntry;
                } else {
                    last.next = newEntry;
                    newEntry.previous = last;
                    observers.end = newEntry;
                }
            }
            ObserverWrapper wrapper = (ObserverWrapper) existingObserver;
            // An existing entry bound to this activity makes the method return without registering
            // anything again.
            if (wrapper != null && !wrapper.isAttachedTo(this)) {
                Errors.failArgument("Cannot add the same observer with different lifecycles");
                return;
            }
            if (wrapper == null) {
                getLifecycle().addObserver(boundObserver);
                return;
            }
        }
    }

    /**
     * Clears adDisabled unless the user is on a help screen (11 or 12).
     */
    @Override
    public final void onResume() {
        LayoutUtil.appendReport(sessionId + " MainActivity onResume\n");
        super.onResume();
        int gamen = currentGamen;
        if (gamen != 11 && gamen != 12) {
            MyApplication.adDisabled = Boolean.FALSE;
        }
    }

    /**
     * Saves view and field state under the keys onRestoreInstanceState reads, then queues
     * StateSaveTask with a new BitmapSavingWorker request whose id is stored in the bundle.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        LayoutUtil.appendReport(sessionId + " MainActivity onSaveInstanceState\n");
        super.onSaveInstanceState(bundle);
        // A new request id is made on every save; the restore side observes the id from the last
        // bundle.
        WorkRequest request = new WorkRequestBuilder(BitmapSavingWorker.class).build();
        bundle.putString("workRequestId", request.id.toString());
        bundle.putLong("mId", sessionId);
        Uri uri = inputUri;
        if (uri != null) {
            bundle.putString("mInputUri", uri.toString());
        }
        PhotoView photoView = findViewById(R.id.photo_view);
        if (photoView != null) {
            Matrix photoViewMatrix = photoView.getPhotoViewMatrix();
            if (photoViewMatrix != null) {
                // The photo matrix is stored as its nine values.
                float[] values = new float[9];
                photoViewMatrix.getValues(values);
                bundle.putFloatArray("photoViewMatrix", values);
            }
        }
        MaskView maskView = findViewById(R.id.mask_view);
        if (maskView != null) {
            bundle.putFloat("maskViewDispPerActual", maskView.getDispPerActual());
            bundle.putSize("maskViewIdPhotoSizePx", maskView.getIdPhoteSizePx());
            LayoutUtil.saveRectF(bundle, "maskViewIdPhotoRectF", maskView.getIdPhotoRectF());
        }
        bundle.putInt("mMaskViewWidthSize", maskViewWidthSize);
        bundle.putInt("mMaskViewHeightSize", maskViewHeightSize);
        ResultView resultView = findViewById(R.id.result_view);
        bundle.putFloat("mBrightnessScale", brightnessScale);
        bundle.putFloat("mContrastScale", contrastScale);
        if (resultView != null) {
            bundle.putSizeF("resultViewIdPhotoSizeMm", resultView.getIdPhotoSizeMm());
            bundle.putSize("resultViewIdPhotoSizePx", resultView.getIdPhotoSizePx());
        }
        bundle.putInt("mCurrentGamen", currentGamen);
        bundle.putSizeF("mIdPhotoSizeMm", idPhotoSizeMm);
        bundle.putSize("mIdPhotoSizePx", idPhotoSizePx);
        bundle.putSizeF("mPrintPhotoSizeMm", printPhotoSizeMm);
        bundle.putSize("mPrintPhotoSizePx", printPhotoSizePx);
        bundle.putFloat("mDispPerActual", dispPerActual);
        bundle.putFloat("mReadScale", readScale);
        bundle.putInt("mSavePhotoPosition", savePhotoPosition);
        Size size = savePhotoSizePx;
        // Width and height are written only when savePhotoSizePx exists; the restore side then
        // reads 0 for both.
        if (size != null) {
            bundle.putInt("mSavePhotoSizePxWidth", size.getWidth());
            bundle.putInt("mSavePhotoSizePxHeight", savePhotoSizePx.getHeight());
        }
        LayoutUtil.saveRectF(bundle, "mDetectedFaceRectF", detectedFaceRect);
        // The stack is stored as JSON through gsonWithAdapters, the same instance that reads it
        // back.
        bundle.putString("mGamenStack", gsonWithAdapters.toJson(gamenStack));
        bundle.putBoolean("mOnlyPhoto", onlyPhoto);
        bundle.putInt("mFinishLayout", finishLayout);
        Uri orgBitmapUri = this.orgBitmapUri;
        bundle.putString("mOrgBitmapUri", orgBitmapUri != null ? orgBitmapUri.toString() : null);
        Uri eraseBitmapUri = this.eraseBitmapUri;
        bundle.putString("mEraseBitmapUri", eraseBitmapUri != null ? eraseBitmapUri.toString() : null);
        bundle.putBoolean("mIsSegmentated", isSegmented);
        // The task is queued after the bundle is filled and runs on the single-thread executor, so
        // successive saves run in order.
        StateSaveTask saveTask = new StateSaveTask(10, this, request);
        executor.execute(saveTask);
    }

    /**
     * Logs the start and passes through; onStop below does the same.
     */
    @Override
    public final void onStart() {
        LayoutUtil.appendReport(sessionId + " MainActivity onStart\n");
        super.onStart();
    }

    @Override
    public final void onStop() {
        LayoutUtil.appendReport(sessionId + " MainActivity onStop\n");
        super.onStop();
    }

    /**
     * The picker starts at the current background colour; the holder gets the dialog so its code
     * can close it.
     */
    public final void showColorPicker() {
        View view = LayoutInflater.from(this).inflate(R.layout.color_picker_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).show();
        ColorPickerView pickerView = view.findViewById(R.id.color_picker_view);
        pickerView.setColor(backgroundColor);
        pickerView.dialogHolder = new ColorPickerHolder(this, 17, dialog, false);
    }

    /**
     * Returns the ID photo including a 19 px margin on every side: either editedBitmap or a render
     * of the photo view through its matrix. When applyAdjustments is true, brightness, contrast
     * and background masking are applied to the result.
     */
    public final Bitmap createIdPhotoBitmap(boolean applyAdjustments) {
        Bitmap editedBitmap = this.editedBitmap;
        if (editedBitmap == null) {
            LayoutUtil.appendReport("mMaskViewWidthSize:" + this.maskViewWidthSize + "\n");
            LayoutUtil.appendReport("mMaskViewHeightSize:" + this.maskViewHeightSize + "\n");
            LayoutUtil.appendReport("mDispPerActual:" + this.dispPerActual + "\n");
            LayoutUtil.appendReport("mIdPhotoSizePx width:" + idPhotoSizePx.getWidth() + " height:" + idPhotoSizePx.getHeight() + "\n");
            // Frame size in view pixels; the frame is centred in the mask view with integer
            // division, so odd differences round down.
            int width = (int) (idPhotoSizePx.getWidth() * this.dispPerActual);
            int height = (int) (idPhotoSizePx.getHeight() * this.dispPerActual);
            LayoutUtil.appendReport(" width:" + width + " height:" + height + "\n");
            int maskWidth;
            int maskHeight;
            RectF frame = new RectF(((maskWidth = this.maskViewWidthSize) - width) / 2,
                    ((maskHeight = this.maskViewHeightSize) - height) / 2, (maskWidth + width) / 2,
                    (maskHeight + height) / 2);
            float left = frame.left;
            float dispPerActual = this.dispPerActual;
            int top = (int) (frame.top / dispPerActual);
            // Example: mask 1000×800, ID size 350×450 and dispPerActual 1.5 give a 525×675 frame
            // at (237, 62); cropLeft = 158 − 19 = 139 and cropTop = 41 − 19 = 22.
            int cropLeft = (int) (left / dispPerActual) - 19;
            // The canvas reaches from the origin to the far edge of the crop: 350 + 139 + 38 = 527
            // wide in the example.
            int canvasWidth = idPhotoSizePx.getWidth() + cropLeft + 38;
            int cropTop = top - 19;
            int canvasHeight = idPhotoSizePx.getHeight() + cropTop + 38;
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, config);
            PhotoView view = findViewById(R.id.photo_view);
            // A photo view without an image returns null after the bitmap has been allocated.
            if (view.getImageBitmap() == null) {
                LayoutUtil.appendReport("photoView.getImageBitmap() == null\n");
                return null;
            }
            Bitmap source = view.getImageBitmap().copy(config, true);
            Matrix matrix = new Matrix(view.getPhotoViewMatrix());
            // Scaling the view matrix by 1 / dispPerActual turns view pixels into output pixels.
            float scale = 1.0F / this.dispPerActual;
            matrix.postScale(scale, scale);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            canvas.drawBitmap(source, matrix, paint);
            // The crop covers the ID size plus 38 in each direction, 388×488 in the example.
            Bitmap cropped = Bitmap.createBitmap(bitmap, cropLeft, cropTop, idPhotoSizePx.getWidth() + 38,
                    idPhotoSizePx.getHeight() + 38);
            if (!applyAdjustments) {
                return cropped;
            }
            paint.reset();
            paint.setColorFilter(createColorFilter(brightnessScale, contrastScale));
            // The colour filter is applied while the photo is masked onto backgroundColor.
            return LayoutUtil.maskWithColor(cropped, segmentMask, backgroundColor, paint);
        }
        // A pre-edited bitmap skips the view render; without adjustments it is returned as is.
        if (!applyAdjustments) {
            return editedBitmap;
        }
        Paint paint = new Paint();
        paint.setColorFilter(createColorFilter(brightnessScale, contrastScale));
        return LayoutUtil.maskWithColor(this.editedBitmap, segmentMask, backgroundColor, paint);
    }

    /**
     * Marks the reward granted, which also lifts the rate dialog suppression in showGamen8, opens
     * the colour picker and stores the grant time as yyyyMMddHHmmss in "lastGotRewardDateString".
     */
    public final void onRewardEarned() {
        rewardGranted = true;
        showColorPicker();
        Date date = new Date();
        SharedPreferences.Editor editor = getSharedPreferences("DataSave", Context.MODE_PRIVATE).edit();
        editor.putString("lastGotRewardDateString", (String) DateFormat.format("yyyyMMddHHmmss", date));
        editor.apply();
        lastAdShownTime = new Date().getTime();
    }

    /**
     * Each value gets "D" appended before the select_content event is queued, e.g.
     * "showInterstitialAd" becomes "showInterstitialAdD".
     */
    public final void logSelectContent(String itemId, String itemName, String contentType) {
        String itemIdValue = itemId.concat("D");
        String itemNameValue = itemName.concat("D");
        String contentTypeValue = contentType.concat("D");
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", itemIdValue);
            bundle.putString("item_name", itemNameValue);
            bundle.putString("content_type", contentTypeValue);
            AnalyticsEventLogger logger = firebaseAnalytics.eventLogger;
            logger.enqueue(new AnalyticsEventTask(logger, null, "select_content", bundle, false));
        }
    }

    /**
     * Start screen: gallery and camera are always offered; "use this" appears only when the photo
     * view already holds an image, and the stored photos button only when items exist.
     */
    public final void showGamen1() {
        ((CustomRelativeLayout) findViewById(R.id.custom_relative_layout)).setScreenId("g01");
        logGamenStack();
        LayoutUtil.appendReport(sessionId + " gamen1 mImageStorage.items.size() " + imageStorage.items.size() + "\n");
        hideAllViews();
        ((TextView) findViewById(R.id.message)).setText(getString(R.string.msg_gamen1));
        findViewById(R.id.message).setVisibility(View.VISIBLE);
        PhotoView view = findViewById(R.id.photo_view);
        CommonUtil.setVisibilities(this, R.id.gallery_button, View.VISIBLE, R.id.camera_button, View.VISIBLE);
        if (view.imageBitmap != null) {
            view.setVisibility(View.VISIBLE);
            findViewById(R.id.use_this_button).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.sample_image).setVisibility(View.VISIBLE);
        }
        if (imageStorage.items.size() > 0) {
            findViewById(R.id.stored_photos_button).setVisibility(View.VISIBLE);
        }
        // The remove-ads button follows storage.mShowPhisingWarning, which defaults to true and is
        // saved in onPause.
        if (storage.mShowPhisingWarning) {
            findViewById(R.id.btn_remove_ads).setVisibility(View.VISIBLE);
        }
        currentGamen = 1;
        gamenStack.push(1);
    }

    public native int e(int value);

    public native int g(int value);

    public native int i(int value);

    /**
     * Implemented in native code; it has no Java body.
     */
    public native void setSegmentationResult(ByteBuffer buffer, Bitmap bitmap);

    /**
     * Writes a Size as an object with mHeight and mWidth members.
     */
    public class SizeSerializer implements JsonSerializer {
        @Override
        public final JsonObject serialize(Object o, Type type, JsonSerializationContext context) {
            Size size = (Size) o;
            JsonObject node = new JsonObject();
            node.addProperty("mHeight", size.getHeight());
            node.addProperty("mWidth", size.getWidth());
            return node;
        }
    }

    public class SizeDeserializer implements JsonDeserializer {
        @Override
        public final Object deserialize(JsonElement node, Type type, JsonDeserializationContext context) {
            // getClass throws NullPointerException for a null element; a missing member reads as 0
            // and a non-object element gives 0×0.
            node.getClass();
            boolean isObject = node instanceof JsonObject;
            if (isObject) {
                Map<String, JsonElement> members = ((JsonObject) node).asMap();
                JsonElement heightNode = members.get("mHeight");
                int height = heightNode != null ? heightNode.getAsInt() : 0;
                JsonElement widthNode = members.get("mWidth");
                int width = widthNode != null ? widthNode.getAsInt() : 0;
                return new Size(width, height);
            }
            return new Size(0, 0);
        }
    }

    /**
     * Writes a SizeF as an object with mHeight and mWidth members, as the integer version does.
     */
    public class SizeFSerializer implements JsonSerializer {
        @Override
        public final JsonObject serialize(Object o, Type type, JsonSerializationContext context) {
            SizeF size = (SizeF) o;
            JsonObject node = new JsonObject();
            node.addProperty("mHeight", size.getHeight());
            node.addProperty("mWidth", size.getWidth());
            return node;
        }
    }

    public class SizeFDeserializer implements JsonDeserializer {
        @Override
        public final Object deserialize(JsonElement node, Type type, JsonDeserializationContext context) {
            // Same rules as the integer version: null throws, missing members read as 0,
            // non-objects give 0×0.
            node.getClass();
            boolean isObject = node instanceof JsonObject;
            if (isObject) {
                Map<String, JsonElement> members = ((JsonObject) node).asMap();
                JsonElement heightNode = members.get("mHeight");
                float height = heightNode != null ? heightNode.getAsFloat() : 0.0F;
                JsonElement widthNode = members.get("mWidth");
                float width = widthNode != null ? widthNode.getAsFloat() : 0.0F;
                return new SizeF(width, height);
            }
            return new SizeF(0.0F, 0.0F);
        }
    }
}
