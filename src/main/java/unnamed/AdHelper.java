/*
 * Bundles many unrelated helpers and callbacks behind one class: each instance holds a single
 * target object picked by its constructor, and each method casts that target to the one type it
 * needs. The int-mode constructor builds a fresh container, latch, counter or factory chain, while
 * the other constructors wrap a context, a component's sources, an edit text or any given object.
 * The methods then act on that target: counting down a latch, pushing timestamp entries onto a
 * bounded deque, copying a map while boxing primitive arrays, binding a native ad into the
 * activity's view, applying window insets to a coordinator layout, forwarding ad and connection
 * events, or mixing a large int state with bitwise steps. Calling a method on an instance built
 * for a different target fails at the cast with a ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzaso;
import com.google.android.gms.internal.ads.zzbqe;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import jp.gr.java_conf.siranet.idphoto.MainActivity;
import jp.gr.java_conf.siranet.idphoto.R;

/**
 * The only instance field is target, so an instance serves one role; the many interfaces let the
 * same class be handed to different callers, and only the methods whose cast matches the target's
 * type can run.
 */
public final class AdHelper implements TimedEventListener, StateMixer, WorkTask, PAGNativeAdInteractionListener, NativeAdReceiver, InsetsListener, LatchSignal, FailureCallback, SuccessCallback, ConnectionListener, EngineErrorHandler, SdkFactory, ListenerBinder, AdLoadedCallback {
    /**
     * Second factory for mode 1 when the reflective lookup of the descriptor factory throws, so
     * mode 1 still ends up with a two-element factory array.
     */
    public static final BasicInfoFactory fallbackFactory = new BasicInfoFactory(1);
    /**
     * Second element of the factory array built in mode 2; because it is static, every mode-2
     * instance shares this same object.
     */
    public static final KeyFactoryDispatcher sharedHelper = new KeyFactoryDispatcher(26);
    /**
     * The one object every method works on; it is final, set once by whichever constructor ran,
     * and each method casts it to the type that method expects.
     */
    public final Object target;
    public static volatile AdHelper instance;

    /**
     * Chooses the target by mode: 1 and 2 build factory chains, 4 an AtomicInteger at zero, 5 a
     * ResultHolder, 7 an insertion-ordered LinkedHashMap for copyConvertedMap, 19 a one-count
     * latch, 22 an ArrayDeque for pushMessage and peekEntry, and 27 a WeakHashMap.
     */
    public AdHelper(int mode) {
        switch (mode) {
            case 1: {
                InfoFactory descriptorFactory;
                try {
                    // Finds the descriptor-based factory by class name and calls its static
                    // getInstance reflectively, so this class has no compile-time link to it; any
                    // failure, including the class being absent, lands in the catch below.
                    descriptorFactory = (InfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    descriptorFactory = fallbackFactory;
                }
                // The default factory comes first and the descriptor or fallback factory second,
                // and the composite receives this array as its factories field directly.
                InfoFactory[] factories = {BasicInfoFactory.DEFAULT_FACTORY, descriptorFactory};
                CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = factories;
                // requireNonNull cannot fail here because composite was just constructed; it only
                // passes the object through under the name messageInfoFactory.
                this.target = Objects.requireNonNull(composite, "messageInfoFactory");
                return;
            }
            case 2: {
                // Pairs the lite default factory with the static sharedHelper, and TaggedValue
                // receives that array together with the number 19 as given.
                LiteInfoFactory[] factories = {LiteInfoFactories.DEFAULT_FACTORY, sharedHelper};
                TaggedValue composite = new TaggedValue(factories, 19);
                this.target = composite;
                return;
            }
            case 4:
                this.target = new AtomicInteger(0);
                return;
            case 5:
                this.target = new ResultHolder(25);
                return;
            case 7:
                this.target = new LinkedHashMap<>();
                return;
            // With a count of one, the first signal, onFailure or onSuccessResult call releases
            // any waiter; later countDown calls on a latch already at zero do nothing.
            case 19:
                this.target = new CountDownLatch(1);
                return;
            // The deque has no capacity limit of its own; pushMessage checks the size against its
            // bound before each push.
            case 22:
                this.target = new ArrayDeque<>();
                return;
            case 27:
                this.target = new WeakHashMap<>();
                return;
            // Any mode without a case, such as 0, 3, 6 or a negative value, ends here with an
            // empty HashSet.
            default:
                this.target = new HashSet<>();
                return;
        }
    }

    /**
     * Starts an ad query for the given format. Both the gate flag and the stored LOAD_FLAG must
     * read true for the background path; if either is false, a QueryLoader is built from the raw
     * request inside the wrapper and started directly from this call.
     */
    public static void load(Context context, AdFormat adFormat, AdRequestWrapper adRequestWrapper, QueryCallback callback) {
        // Runs before the two flag reads below so they are made after the flags are set up with
        // this context.
        AdFlags.init(context);
        if (((Boolean) GatedFlags.loadGate.get()).booleanValue() && ((Boolean) FlagRegistry.instance.store.read(AdFlags.LOAD_FLAG)).booleanValue()) {
            // Hands the context, format, wrapper and callback to a TaskRunnable of kind 5 with
            // false as its last argument, so the work runs on the background executor instead of
            // inside this call.
            AdExecutors.background.execute(new TaskRunnable(5, context, adFormat, adRequestWrapper, callback, false));
        } else {
            new QueryLoader(context, 0, adFormat, adRequestWrapper.request).start(callback);
        }
    }

    /**
     * Reports elapsed time, not the start time: with startMillis 1000 and the clock at 1250,
     * reportEvent receives 250, plus two nulls and the label.
     */
    @Override
    public void logTimedEvent(int eventId, long startMillis, String label) {
        long currentTimeMillis = System.currentTimeMillis();
        TimingReporter reporter = (TimingReporter) this.target;
        reporter.reportEvent(eventId, currentTimeMillis - startMillis, null, null, label);
    }

    /**
     * Needs a ResultHolder target (mode 5), and sets the result of its task to null.
     */
    public final void resetState() {
        ((PendingTask) ((ResultHolder) this.target).task).setResult(null);
    }

    // Updates the cipher state words in place; the byte arrays are not read.
    @Override
    public final void permute(byte[] input, byte[] output) {
        // Every step uses only XOR, AND, OR and NOT on 32-bit ints, with no shifts or additions,
        // so each bit of each new word depends only on the same bit position of the words read;
        // for example t0 = w120 ^ w160 with 0b1100 and 0b1010 gives 0b0110.
        CipherState state = (CipherState) this.target;
        int t0 = state.w120 ^ state.w160;
        int w25 = state.w25;
        // Several words are written while the pass is still running and are read again later, so
        // statement order is part of the result: moving a write ahead of an earlier read of the
        // same word changes the output.
        int t1 = state.w148 = t0 ^ w25 ^ state.w148;
        int t2 = state.w121 & w25 ^ state.w150;
        int w1 = state.w1;
        int w55 = state.w55;
        int t3 = w1 ^ w55;
        int t4 = state.w39;
        int t5 = t3 ^ t4;
        int t6 = t4 | t3;
        int t7 = t3 ^ t6 ^ state.w73;
        int w63 = state.w63;
        int t8 = ~w63;
        int t9 = t6 & t8 ^ state.w155 ^ state.w145;
        int t10 = ~t4;
        int t11 = (w1 & t10 ^ w55 | w63) ^ state.w138;
        int t12 = state.w47;
        int t13 = t11 | t12;
        int w17 = state.w17;
        int t14 = ~(state.w147 ^ (w1 ^ w17) & w25) & w63 ^ t2 ^ state.w99 ^ state.w26;
        // w26 is overwritten here, and its new value stays in t14, which many later steps use.
        state.w26 = t14;
        int t15 = state.w42;
        int t16 = t15 | t14;
        int t17 = w55 & w1;
        int t18 = ~t15;
        int t19 = state.w141 ^ t17 & w63;
        int t20 = state.w135 ^ t17 ^ state.w70 | t12;
        int t21 = t10 & t17;
        int t22 = state.w85 ^ ((t3 ^ t21 | w63) ^ t5);
        int t23 = state.w31;
        int t24 = state.w72 ^ (t22 | t23) ^ state.w58;
        state.w58 = t24;
        int t25 = ~t24;
        int t26 = t15 & t25;
        int t27 = state.w91 ^ (t4 | t17);
        int t28 = t21 ^ t17;
        int t29 = (state.w89 ^ t28 & t8 ^ t19 & ~t12 | t23) ^ (t7 ^ t13) ^ state.w60;
        state.w60 = t29;
        int w6 = state.w6;
        int t30 = w6 & t29;
        int t31 = ~t29;
        int w14 = state.w14;
        int w111 = state.w111;
        int t32 = t29 ^ w6 & t31 & w14;
        int t33 = t29 ^ w111;
        int t34 = state.w38;
        int t35 = t29 & ~t34 & w6;
        int t36 = t29 ^ t35;
        int t37 = t36 ^ state.w161;
        int t38 = ~w14;
        int t39 = t29 ^ t36 & t38;
        int t40 = t34 & t31;
        int t41 = w6 & t40;
        int t42 = t34 | t29;
        int t43 = w14 & ~t41;
        int t44 = w14 & ~(t30 ^ t42);
        int t45 = ~(t42 & t31) & w6;
        int t46 = t34 & t29;
        int t47 = w14 | t46 ^ w6;
        int t48 = ~t42 & w6;
        int t49 = ~(t29 & ~t46) & w6;
        int t50 = t49 & w14;
        int w159 = state.w159;
        int t51 = w159 ^ (w14 | t49);
        int t52 = w159 ^ w14 & (t46 ^ state.w92);
        int t53 = t34 ^ t29;
        int t54 = ~t53 & w6;
        int t55 = t53 ^ w6;
        int t56 = (state.w157 ^ t28 | t12) ^ state.w109;
        int t57 = ~t23;
        int t58 = t56 & t57 ^ t9 ^ state.w10;
        state.w10 = t58;
        int t59 = (t4 | w55 & ~t17) ^ state.w154;
        int t60 = (t27 ^ t59 & t8 ^ t20) & t57 ^ (t5 ^ ~t59 & w63 ^ state.w64) ^ state.w8;
        state.w8 = t60;
        int t61 = state.w32;
        int t62 = ~t61;
        int t63 = t60 & t61;
        int w24 = state.w24;
        int t64 = t60 & t62;
        int t65 = t61 ^ t64;
        int w9 = state.w9;
        int t66 = w9 & ~w1;
        int t67 = t2 ^ (t66 ^ state.w126) & t8 ^ state.w151 ^ state.w30;
        state.w30 = t67;
        int t68 = state.w143 ^ t67;
        int w0 = state.w0;
        int t69 = ~w24;
        int t70 = w0 | t67;
        int t71 = ~t67;
        int w54 = state.w54;
        int t72 = t70 & t71;
        int t73 = w54 & ~t72 ^ w0;
        int t74 = w0 & t67;
        int t75 = w54 & t74;
        int t77 = w0 ^ t75;
        int t78 = w0 & t71;
        int t79 = w54 & t78;
        int t80 = t78 ^ w54;
        int t81 = w54 & t67;
        int t82 = w54 & ~t70;
        int t83 = ~w0;
        int t84 = t67 & t83;
        int t85 = w54 & t84;
        int t86 = w0 ^ t81;
        int t87 = w0 ^ t67;
        int t88 = w54 & ~t87;
        int t89 = w0 ^ t88;
        int t90 = state.w83 ^ t39 & t71;
        int t91 = t66 ^ state.w67 ^ state.w122 ^ state.w95;
        int t92 = state.w33;
        int t93 = state.w13 ^ ~t91 & t92 ^ state.w40;
        state.w40 = t93;
        int t94 = ~t93;
        int t95 = w24 & t94;
        int t96 = t93 | w24;
        // The nested assignments run inside out: w109 is written first, then the old w90 is read
        // and w90 is written, and finally w12 becomes the new w90 XOR the old w12. w109 was
        // already read above through t56, so that read used its old value.
        int t97 = state.w12 = (state.w90 = t1 ^ t92 & ~((state.w109 = state.w156 ^ (w1 ^ (w17 | w1)) & w25) ^ state.w90)) ^ state.w12;
        int w104 = state.w104;
        int w2 = state.w2;
        int t98 = (state.w139 ^ w104 & ~w2 ^ state.w80 | state.w56) ^ state.w124 ^ state.w37;
        state.w37 = t98;
        int t99 = t63 & t69;
        int t100 = state.w68 & t98;
        int t101 = state.w18 ^ t100;
        int w61 = state.w61;
        int t102 = t101 | w61;
        int t103 = state.w75 & t98;
        int t104 = state.w65 ^ t103;
        int t105 = state.w130;
        int t106 = t105 | t104;
        int t107 = state.w140 & t98;
        int t108 = state.w94 ^ t107;
        int t109 = ~state.w78;
        int w128 = state.w128;
        int t110 = t46 ^ t49;
        int t111 = (t40 ^ t41) & t38;
        int t112 = t33 ^ t43;
        int t113 = t42 ^ t45;
        int t114 = t110 ^ t47;
        int t115 = t46 ^ t54 ^ t44;
        int t116 = t55 ^ t50;
        int t117 = w128 ^ t98 & t109;
        int t118 = state.w74 & t98;
        int t119 = state.w76 ^ t118 | w61;
        int t120 = ~state.w118;
        int t121 = state.w79;
        int t122 = t98 & t120;
        // w18 was read above into t101 before this write, so t101 holds the previous value while
        // t123 carries the new one forward.
        int t123 = state.w18 = t121 ^ t122 ^ t106;
        int t124 = state.w144 ^ t103 | t105;
        int t125 = state.w125 & t98;
        int t126 = state.w71 ^ t125;
        int t127 = ~state.w84;
        int w69 = state.w69;
        int t128 = t51 & t71;
        int t129 = t48 ^ t46 & t71;
        int t130 = ~w61;
        int t131 = w69 ^ t98 & t127 ^ t102 ^ state.w16;
        state.w16 = t131;
        int t132 = t61 & t131;
        int t133 = w24 | t132 ^ t63;
        int t134 = t60 & ~(t61 & ~t132);
        int t135 = t60 & t132;
        int t136 = t60 & t131;
        int t137 = t65 ^ t136 & t69;
        int t138 = w24 | t136;
        int t139 = t61 & ~t131 ^ t60;
        int t140 = (t139 ^ t99) & t83;
        int t141 = t131 & t62;
        int t142 = w24 | t132 ^ t60 & t141;
        int t143 = t141 ^ t63;
        int t144 = (t64 ^ t143 & t69) & t83;
        int t145 = t141 & t83;
        int t146 = w0 | t64 ^ w24 & ~t143;
        int t147 = t131 | t61;
        int t148 = t147 ^ t60;
        int t149 = t147 & t62;
        int t150 = t149 ^ t64 | w24;
        int t151 = (t63 ^ t150) & t83;
        int t152 = t131 ^ t61;
        int t153 = (t149 ^ t60 & t152 ^ (t141 | w24)) & t83;
        int t154 = w0 | t152 ^ t99;
        int t155 = t64 ^ w24 & (t152 ^ t135);
        int t156 = t65 ^ w24 & ~(t147 ^ t60 & ~t147);
        int w115 = state.w115;
        int t157 = t67 | t115;
        int t158 = t87 ^ t79;
        int t159 = t87 ^ t85;
        int t160 = t116 ^ t128;
        int t161 = t84 ^ t79;
        int t162 = t74 ^ t79;
        int t163 = t67 ^ t79;
        int t164 = t78 ^ t82;
        int t165 = t67 ^ t75;
        int t166 = t70 ^ t82;
        int t167 = state.w131;
        int t168 = t110 ^ (t67 | t113);
        int t169 = t114 ^ (t67 | t111);
        int t170 = t112 ^ t157;
        int t171 = t167 ^ t98 & w115 ^ t124;
        int t172 = state.w133;
        int t173 = t172 ^ t122 | t105;
        int t174 = ~state.w107 & t98;
        int t175 = t117 ^ (state.w114 ^ t174) & t130 ^ state.w22;
        state.w22 = t175;
        int t176 = state.w29 = t160 ^ t175 & ~t129 ^ state.w29;
        int t177 = t137 ^ t144;
        int t178 = t139 ^ t150 ^ t146;
        int t179 = t152 ^ t138 ^ t140;
        int t180 = t155 ^ t151;
        // w33 was read near the top of the pass as t92 and is replaced here; t92 keeps its old
        // value in the expression that sets it.
        int t181 = state.w33 = t90 ^ (t32 ^ (t67 | t35)) & t175 ^ t92;
        int t182 = state.w51 ^ (t170 ^ t175 & ~t168);
        state.w51 = t182;
        int t183 = t169 ^ t175 & ~(t52 ^ t37 & t71) ^ w55;
        state.w55 = t183;
        int t184 = ~state.w117 & t98;
        int t185 = state.w142 ^ t184;
        int w59 = state.w59;
        int t186 = t185 ^ t173;
        int t187 = t171 ^ w59 & t186 ^ state.w62;
        state.w62 = t187;
        int t188 = ~t187;
        int t189 = t73 & t188;
        int t190 = t34 & ~(t89 ^ t162 & t188);
        int t191 = state.w46;
        int t192 = state.w11 = t80 ^ (t187 | t86) ^ t34 & (t162 ^ t189)
                ^ (t191 | t67 ^ t166 & t188 ^ t34 & ~(t77 ^ t70 & t188)) ^ state.w11;
        int t193 = t178 ^ t180 & t188 ^ t23;
        state.w31 = t193;
        int t194 = t183 & t193;
        int t195 = ~t183;
        int t196 = t72 ^ t158 & t188;
        int t197 = ~t193;
        state.w84 = t179 ^ (t187 | t177) ^ t105;
        int t198 = t165 ^ t189;
        int t199 = ~t194;
        state.w9 = t73 ^ t163 & t188 ^ t34 & ~(t164 ^ (t187 | t159))
                ^ (t191 | t74 ^ t187 & ~t161 ^ t34 & (t162 ^ t187 & t83)) ^ w9;
        int t200 = state.w27 = t178 ^ t187 & ~(t132 ^ t134 ^ t142 ^ t153) ^ state.w27;
        int t201 = state.w41 ^ (t148 ^ t133 ^ t154 ^ (t156 ^ t145) & t188);
        state.w41 = t201;
        int t202 = t181 & t201;
        // The same value t202 is stored into five words; w144, w147 and w154 were read earlier in
        // the pass, so those reads used their old values.
        state.w144 = t202;
        state.w147 = t202;
        int t203 = state.w143 = t181 & ~t201;
        state.w154 = t202;
        state.w119 = t202;
        state.w66 = t202;
        int t204 = t198 ^ t34 & ~(t79 ^ t75 & t188) ^ ~t191 & (t88 ^ (t187 | t73) ^ t34 & ~(t68 ^ w0 & t188)) ^ w61;
        state.w61 = t204;
        int t205 = t161 ^ (t187 | t74 ^ t81) ^ t190 ^ (t196 ^ t34 & ~(t159 ^ (t187 | t74)) | t191) ^ w59;
        state.w121 = t205;
        int t206 = t171 ^ (t186 | w59) ^ state.w52;
        state.w52 = t206;
        int t207 = state.w28;
        int t208 = t204 ^ t193;
        int t209 = state.w36;
        int t210 = ~t207 & t206;
        int t211 = state.w44;
        int t212 = t206 & ~t210;
        int t213 = t211 | t212;
        int t214 = t209 & t210;
        int t215 = t210 ^ state.w152;
        int t216 = ~t211;
        int w123 = state.w123;
        int t217 = (t210 ^ state.w129 ^ w6 & (w123 ^ t215 & t216)) & t31;
        int t218 = ~t206;
        int t219 = t209 & t218;
        int t220 = t29 | t206 ^ ~(t207 | t206) & t209 ^ (t206 ^ (t206 ^ state.w102) & t216) & w6;
        int t221 = t210 ^ t214;
        int w112 = state.w112;
        int t222 = t126 & t130;
        int t223 = t14 & t18;
        int t224 = t207 & t218;
        int t225 = t29 | w112 ^ w6 & (t221 ^ t206 & t216);
        int t226 = ~t224 & t209;
        int t227 = w6 & (t214 ^ (t211 | t206 ^ t226));
        int t228 = t207 & t206;
        int t229 = w6 & (w123 ^ (t228 ^ t209) & t211);
        int t230 = t207 ^ t206;
        int t231 = ~t230 & t209;
        int t232 = t230 ^ t209;
        int w3 = state.w3;
        int t233 = t212 ^ t231 ^ t213;
        int t234 = t224 & t216;
        int t235 = t232 ^ t211 ^ ~((t207 ^ t209 & t224) & t211) & w6 ^ t220 ^ w3;
        state.w3 = t235;
        int t236 = ~t235;
        state.w106 = (t201 ^ t203) & t236;
        state.w102 = t235 & t181;
        int t237 = state.w5 ^ (t230 ^ t219 ^ t226 & t216 ^ ~(t221 ^ (t206 ^ t209 & t228) & t216) & w6 ^ t225);
        state.w5 = t237;
        int t238 = t237 ^ t182;
        int t239 = t237 | t182;
        int t240 = ~t182;
        int t241 = t182 & t237;
        state.w112 = t241;
        int t242 = t210 ^ t209 & t230 ^ t234;
        int t243 = state.w23 ^ (t233 ^ t229 ^ (t29 | t242 ^ w6 & t242));
        state.w23 = t243;
        int t244 = ~t243;
        state.w79 = t208 & t244;
        state.w17 = t232 ^ (t211 | t230 ^ t231) ^ t227 ^ t217 ^ w17;
        int t245 = ~state.w127 & t98;
        int t246 = state.w82 ^ t245 ^ t222 ^ state.w4;
        state.w4 = t246;
        int t247 = t182 & ~t241;
        int t248 = state.w149 | t246;
        int t249 = t97 & ~(state.w153 ^ t248);
        int t250 = t14 & t246;
        int t251 = ~t250 & t246;
        int t252 = t250 ^ (t15 | t251);
        int t253 = t24 | t252;
        int t254 = t24 | t251;
        int t255 = t251 ^ t16;
        int t256 = t251 ^ t15;
        int t257 = t15 | t250;
        state.w99 = t246 ^ t257 ^ (t24 | t250 ^ t223);
        int t258 = t24 | t250 ^ t257;
        int t259 = t14 & t25;
        int t260 = state.w101;
        int w158 = state.w158;
        int t261 = t246 & t18;
        int t262 = t24 | t261;
        int t263 = t97 & ~(w158 ^ t260 & t246);
        int t264 = ~t246;
        int t265 = state.w137;
        int t266 = state.w116 ^ (t246 | w158);
        int t267 = t246 | state.w103;
        int t268 = state.w146;
        int t269 = t268 ^ t267;
        int t270 = t265 ^ state.w134 & t246;
        int t271 = t14 ^ t246;
        int t272 = (t271 ^ t257) & t25;
        int t273 = t271 & t18;
        state.w72 = t14 & t264 ^ (t15 | t271) ^ t259;
        int t274 = t14 ^ t273;
        int t275 = t265 ^ t260 & t264 ^ t249;
        int t276 = t266 ^ t97 & (t268 ^ state.w98 & t264);
        int t277 = state.w63 = t275 ^ t24 & ~t276 ^ w63;
        int t278 = t275 ^ t276 & t25 ^ state.w53;
        state.w53 = t278;
        int t279 = t278 | t176;
        state.w98 = t279;
        state.w149 = t279;
        state.w158 = t176 ^ t279;
        state.w146 = t176 ^ t278;
        int t280 = state.w100 & t264;
        int t281 = t270 ^ t97 & (state.w162 ^ t280);
        int t282 = state.w35;
        int t283 = t269 ^ t263;
        int t284 = t282 ^ (t283 ^ (t24 | t281));
        state.w35 = t284;
        // w134 is assigned inside the expression and then used at once: w162 becomes t235 AND NOT
        // the new w134. The earlier read of w134 in t270 used its old value.
        state.w162 = t235 & ~(state.w134 = t235 & ~t284);
        state.w116 = t284 & t235;
        int t285 = t284 & t236;
        state.w125 = t285;
        state.w92 = t235 | t285;
        // w75 and w108 receive the same value; w75 was read above through t103 before this write.
        state.w108 = state.w75 = t285 & t192;
        state.w91 = t284 ^ t235;
        int t286 = t284 | t235;
        state.w163 = t286;
        state.w126 = state.w87 = t192 & ~t286;
        state.w161 = t286 & t192;
        state.w49 = t283 ^ t281 & t24 ^ state.w49;
        int t287 = t246 & ~t14;
        int t288 = t287 & t18;
        int t289 = t250 ^ t288;
        state.w117 = t287 ^ t288 ^ t272;
        state.w82 = t271 ^ t288 ^ t253;
        int t290 = t246 | t14;
        state.w100 = (t250 ^ t261) & t25 ^ t290;
        int t291 = t261 ^ t24 & (t290 & t18 ^ t290);
        int t292 = t290 ^ (t15 | t290);
        state.w155 = t252 ^ (t24 | t292);
        int t293 = t292 & t24;
        int t294 = t290 & t264;
        int t295 = t294 ^ t26;
        int t296 = t24 | t294;
        int t297 = t255 ^ (t24 | t290 ^ t273);
        int t298 = t292 ^ t254;
        int t299 = ~state.w93 & t98;
        int t300 = state.w88 ^ t299 ^ t119 ^ w2;
        state.w2 = t300;
        int t301 = ~t300;
        int t302 = t14 & t301;
        int t303 = t300 & t94;
        int t304 = t300 ^ t93;
        int t305 = t300 & t69;
        int t306 = t61 & ~(t305 ^ t96);
        int t307 = ~t58;
        int t308 = w24 & t300;
        int t309 = t308 & t94;
        int t310 = t61 | t308 ^ t305 & t94;
        state.w123 = t308 ^ (t93 | t300) ^ t61;
        int t311 = t300 & ~t308;
        state.w150 = t311;
        int t312 = t93 | t311;
        int t313 = t312 & t62;
        state.w111 = t312 | t61;
        state.w93 = t311 ^ t303;
        int t314 = w24 & t301;
        int t315 = t314 & t94;
        state.w131 = t311 ^ t61 & (t300 ^ t315);
        int t316 = (t314 ^ t95) & t62;
        int t317 = w24 | t300;
        state.w78 = t317 ^ t315 ^ t300 & t62;
        int t318 = t93 | t317;
        state.w115 = t317 ^ (t308 ^ t318 | t61);
        state.w122 = t318 ^ t306;
        state.w107 = t318 ^ t308 & t62;
        state.w69 = t304 ^ t303 & t62;
        int t319 = w24 ^ t300;
        int t320 = t93 | t319;
        state.w70 = t300 ^ t320 ^ (t320 | t61);
        state.w114 = t319 ^ t95 ^ (t318 | t61);
        state.w13 = t303 ^ t61 & (t319 & t94);
        int t321 = t193 | t183;
        state.w95 = t319 ^ t96 ^ t316;
        state.w153 = t319 ^ t309 ^ t310;
        state.w110 = t319 ^ t93 ^ t313;
        // w130 was read into t105 earlier in the pass, so t105 holds the old value, while the new
        // w130 reaches t322 only through this expression.
        int t322 = t123 ^ (state.w130 = t108 ^ (t172 ^ ~t98 & state.w113) & ~t105) & w59 ^ state.w34;
        state.w34 = t322;
        int t323 = t295 ^ (t322 | t297);
        int t324 = ~t322;
        int t325 = state.w50;
        int t326 = t300 ^ t302;
        int t327 = t271 ^ t261 ^ t258;
        state.w132 = ~(t294 ^ t293 ^ (t292 ^ t296) & t324) & t325;
        int t328 = t14 & t322;
        int t329 = t328 & t307;
        int t330 = t322 | t300;
        int t331 = t330 | t58;
        int t332 = t14 & ~(t330 & t301);
        state.w133 = (t300 ^ t332) & t307;
        int t333 = t300 & t322;
        int t334 = t333 ^ t332;
        int t335 = t334 & t307;
        int t336 = t58 | t14 & ~t330;
        int t337 = ~(t256 ^ t262 ^ t298 & t324) & t325 ^ t323 ^ t12;
        state.w47 = t337;
        int t338 = t322 & t301;
        int t339 = t14 & t338;
        int t340 = state.w86;
        int t341 = t333 ^ t339;
        int t342 = t300 & ~t333;
        int w105 = state.w105;
        int t343 = ~w105;
        int t344 = t333 ^ t14 & t333;
        state.w85 = (t344 ^ t331 ^ t340 & (t341 ^ t329)) & t343;
        int t345 = ~((t330 ^ t339 | t58) ^ t326) & t340;
        int t346 = t340 & t341;
        int t347 = state.w21 ^ (t327 ^ (t322 | t289) ^ ~(t291 ^ t274 & t324) & t325);
        state.w21 = t347;
        state.w101 = state.w96 = t176 & ~(t237 ^ t347);
        state.w120 = t347 & ~t237 ^ t237;
        int t348 = t14 & t324;
        int t349 = ~(t333 ^ t348 ^ t335) & t340;
        int t350 = t300 & t324;
        int t351 = t14 & t350;
        int t352 = t350 ^ t14;
        int t353 = t340 & (t351 ^ (t322 ^ t351 | t58));
        int t354 = t322 ^ t300;
        state.w73 = ~(t344 ^ t58 & (t14 & ~t354 ^ t338)) & t340;
        int t355 = t183 & t197;
        int t356 = t193 ^ t183;
        int t357 = t193 & t195;
        int t358 = t183 & t199;
        int t359 = t321 & t195;
        int t360 = t354 ^ t352 & t307 ^ (t328 ^ t58 & t352) & t340 | w105;
        int t361 = (t300 & t307 ^ t352 ^ (t334 ^ (t300 ^ t348) & t307) & t340) & t343 ^ (t354 ^ t58 ^ t349) ^ t4;
        state.w39 = t361;
        int t362 = t361 | t193;
        int t363 = ~t361;
        int t364 = t193 & t363;
        int t365 = t277 & ~(t364 ^ t337 & t321);
        int t366 = (t321 ^ t362) & t337;
        int t367 = t194 ^ t362;
        int t368 = ~t337;
        int t369 = t337 & ~t367;
        int t370 = t193 ^ (t361 | t356);
        int t371 = t204 & t363;
        int t372 = t204 ^ t371;
        state.w128 = t372;
        int t373 = t372 & t197;
        state.w94 = t372 & t244;
        int t374 = t361 | t204;
        state.w68 = state.w76 = (t204 ^ t374) & t193;
        int t375 = t361 | t358;
        state.w152 = t367 ^ (t337 | t375) ^ t365;
        int t376 = t321 ^ t375;
        int t377 = t357 & t363;
        int t378 = t183 ^ t377;
        state.w145 = t378 ^ t362 & t368 ^ t277 & ~(t359 ^ t321 & t363 ^ t366);
        state.w71 = t243 | ~t374 & t193;
        int t379 = t361 | t359;
        state.w64 = t337 & ~(t194 ^ t379) ^ (t361 | t321) ^ t277 & (t376 ^ (t355 ^ t364) & t368);
        int t380 = t359 ^ t379;
        state.w127 = t376 ^ t380 & t368 ^ t277 & ~(t375 ^ t366);
        int t381 = t194 ^ t377;
        state.w65 = t378 ^ t337 & ~(t361 | t183) ^ t277 & ((t321 ^ t361) & t337 ^ t380);
        state.w136 = t374;
        state.w80 = t277 & ~(t377 ^ t337 & t363) ^ (t370 ^ t337 & ~t381);
        int t382 = t204 ^ t361;
        state.w151 = t382;
        state.w160 = t243 | t382 ^ t373;
        state.w97 = t376 ^ t369 ^ t277 & ~((t359 ^ t361) & t337 ^ t380);
        int t383 = t237 & t240;
        int t384 = t239 & t240;
        state.w137 = t277 & (t337 & ~(t355 ^ t361) ^ t381) ^ t337 & ~(t355 & t363 ^ t193);
        state.w142 = t243 | t382 ^ (t193 | t371);
        int t385 = t58 & t354 ^ t352 ^ t353 ^ t360 ^ state.w43;
        state.w43 = t385;
        int t386 = ~t385;
        int t387 = t239 & t386;
        state.w81 = t387;
        int t388 = t384 ^ t387;
        state.w138 = t388;
        int t389 = t205 & t388;
        int t390 = t241 & t386 & t205;
        int t391 = t383 & t386;
        int t392 = t354 ^ t332 ^ t336 ^ t345;
        int t393 = t385 | t237;
        int t394 = t205 & (t182 ^ t393);
        int t395 = t237 & t386;
        int t396 = t182 ^ t395;
        int t397 = t385 | t241;
        state.w124 = t397;
        int t398 = state.w139 = t396 ^ (t237 ^ t387 | t205) ^ t284 & ~(t387 ^ t205 & (t238 ^ t385));
        int t399 = state.w88 = t388 ^ t205 & (t385 | t238) ^ t284 & ~(t247 ^ t391);
        int t400 = state.w129 = t239 ^ t391;
        int t401 = state.w67 = t241 ^ (t385 | t384) ^ t389;
        int t402 = t247 ^ t385;
        int t403 = state.w140 = t396 ^ t205 & t402;
        state.w135 = (state.w74 = (state.w56 = t402 ^ t205) ^ t284 & ~(t384 ^ t395 ^ t205 & (t239 ^ t395)))
                ^ t200 & ~(t383 ^ t385 ^ t390 ^ t284 & (t397 ^ (t241 ^ t393 | t205))) ^ t340;
        state.w46 = t200 & ~(t247 ^ t284 & (~t402 & t205 ^ t400))
                ^ (state.w104 = t284 & ~((state.w164 = t237 ^ t395) ^ ~(t238 ^ t395) & t205) ^ t401) ^ t191;
        state.w6 = (t403 ^ t284 & ~((state.w159 = t241 ^ (t385 | t182)) ^ t394)) & t200 ^ t398 ^ w6;
        state.w77 = t393;
        state.w20 = (state.w118 = t200 & ((state.w141 = t393 ^ ~t397 & t205) ^ t284 & (t238 & t386)) ^ t399) ^ state.w20;
        int t404 = t392 ^ (w105 | t342 ^ t14 & t354 ^ t346) ^ state.w45;
        state.w45 = t404;
        // w103 is set to t404 OR t176 and used immediately in w113; the earlier read of w103
        // through t267 used its old value.
        state.w113 = t176 ^ ((state.w103 = t404 | t176) | t278);
        state.w89 = (t278 | t404) ^ t404;
        state.w157 = t404 & ~t278;
    }

    @Override
    public void call() {
        // Collapses the activity's screen stack to its top entry: the top is popped and kept,
        // everything below it is popped, and the kept entry is pushed back, so the stack holds
        // only that entry when showGamen6 runs.
        MainActivity mainActivity = ((ActivityRef) this.target).activity;
        Integer num = (Integer) mainActivity.gamenStack.pop();
        while (mainActivity.gamenStack.size() > 0) {
            mainActivity.gamenStack.pop();
        }
        mainActivity.gamenStack.push(num);
        mainActivity.showGamen6();
    }

    @Override
    public void logTiming(int eventId, long startMillis) {
        // Uses the same elapsed-time calculation as logTimedEvent, sent through reportTiming
        // without a label.
        long currentTimeMillis = System.currentTimeMillis();
        TimingReporter reporter = (TimingReporter) this.target;
        reporter.reportTiming(eventId, currentTimeMillis - startMillis);
    }

    public final void release() {
        // Needs a target built from a SessionHolder through the Object constructor, and shuts down
        // the session it holds.
        SessionHolder holder = (SessionHolder) this.target;
        holder.session.shutdown();
    }

    /**
     * Copies every entry of hashMap into the mode-7 LinkedHashMap target. Accepted types are
     * stored as they are and primitive arrays are converted to boxed arrays, so int[]{1, 2} is
     * stored as Integer[]{1, 2}. HashMap iteration order is unspecified, so entries reach the
     * target in that order, not in the order they were put into hashMap.
     */
    public final void copyConvertedMap(HashMap hashMap) {
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            Object converted;
            // A null value is stored as null under its key instead of being skipped.
            if (value == null) {
                converted = null;
            } else {
                TypeRef type = TypeRefs.of(value.getClass());
                // A value whose type matches one of the fourteen listed types takes the else
                // branch and is stored unchanged; only other types reach the array conversions
                // below.
                if (!type.equals(TypeRefs.of(Boolean.TYPE)) && !type.equals(TypeRefs.of(Byte.TYPE)) && !type.equals(TypeRefs.of(Integer.TYPE)) && !type.equals(TypeRefs.of(Long.TYPE)) && !type.equals(TypeRefs.of(Float.TYPE)) && !type.equals(TypeRefs.of(Double.TYPE)) && !type.equals(TypeRefs.of(String.class)) && !type.equals(TypeRefs.of(Boolean[].class)) && !type.equals(TypeRefs.of(Byte[].class)) && !type.equals(TypeRefs.of(Integer[].class)) && !type.equals(TypeRefs.of(Long[].class)) && !type.equals(TypeRefs.of(Float[].class)) && !type.equals(TypeRefs.of(Double[].class)) && !type.equals(TypeRefs.of(String[].class))) {
                    Object[] boxed;
                    // Each primitive array is copied element by element into a new boxed array of
                    // the same length, so an empty array becomes an empty boxed array.
                    if (type.equals(TypeRefs.of(boolean[].class))) {
                        boolean[] source = (boolean[]) value;
                        int length = source.length;
                        Boolean[] result = new Boolean[length];
                        for (int index = 0; index < length; index++) {
                            result[index] = Boolean.valueOf(source[index]);
                        }
                        boxed = result;
                    } else if (type.equals(TypeRefs.of(byte[].class))) {
                        byte[] source = (byte[]) value;
                        int length = source.length;
                        Byte[] result = new Byte[length];
                        for (int index = 0; index < length; index++) {
                            result[index] = Byte.valueOf(source[index]);
                        }
                        boxed = result;
                    } else if (type.equals(TypeRefs.of(int[].class))) {
                        int[] source = (int[]) value;
                        int length = source.length;
                        Integer[] result = new Integer[length];
                        for (int index = 0; index < length; index++) {
                            result[index] = Integer.valueOf(source[index]);
                        }
                        boxed = result;
                    } else if (type.equals(TypeRefs.of(long[].class))) {
                        long[] source = (long[]) value;
                        int length = source.length;
                        Long[] result = new Long[length];
                        for (int index = 0; index < length; index++) {
                            result[index] = Long.valueOf(source[index]);
                        }
                        boxed = result;
                    } else if (type.equals(TypeRefs.of(float[].class))) {
                        float[] source = (float[]) value;
                        int length = source.length;
                        Float[] result = new Float[length];
                        for (int index = 0; index < length; index++) {
                            result[index] = Float.valueOf(source[index]);
                        }
                        boxed = result;
                    } else if (type.equals(TypeRefs.of(double[].class))) {
                        double[] source = (double[]) value;
                        int length = source.length;
                        Double[] result = new Double[length];
                        for (int index = 0; index < length; index++) {
                            result[index] = Double.valueOf(source[index]);
                        }
                        boxed = result;
                    } else {
                        // Any other type reports the key and type and stops the whole copy.
                        // Entries visited before it stay in the target, later ones are not copied,
                        // and which entries fall on each side depends on HashMap's iteration
                        // order.
                        TypeErrors.report("Key ", key, " has invalid type ", type);
                        return;
                    }
                    converted = boxed;
                } else {
                    converted = value;
                }
            }
            ((LinkedHashMap) this.target).put(key, converted);
        }
    }

    /**
     * Records an entry built from the three longs at the front of the mode-22 deque, but only
     * while the deque is below its size bound.
     */
    public final void pushMessage(long first, long second, long third) {
        try {
            // The queue bound is derived from these obfuscated constants.
            int[] values = {1857962504, 67802545, 822753858, 1178641841, 1658857550, -1514359837, 393474692, 1520223205, 452867621};
            int bound = ConstantMixer.combine(values[1] & ~values[0] | values[2], values[0] & values[3] | values[4], values[5], values[6]);
            int offset = values[7] % 452867621;
            TimestampEntry entry = new TimestampEntry(first, second, third);
            ArrayDeque arrayDeque = (ArrayDeque) this.target;
            // The limit is bound XOR offset, recomputed on every call; once the size reaches it,
            // zzaso is thrown instead of pushing.
            if (arrayDeque.size() < (bound ^ offset)) {
                // push adds at the head, so peekEntry returns the newest entry.
                arrayDeque.push(entry);
                return;
            }
            throw new zzaso();
        } catch (Throwable thrown) {
            // Every throwable, including zzaso, leaves unwrapped through rethrowUnchecked; the
            // throw keyword only marks that this line never completes normally, since the helper
            // throws itself.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void populateNativeAd(NativeAdHandle nativeAd) {
        MainActivity mainActivity = (MainActivity) this.target;
        // When the activity is destroyed, finishing or changing configuration, the whole block is
        // skipped and the ad is destroyed at the end.
        if (!mainActivity.isDestroyed() && !mainActivity.isFinishing() && !mainActivity.isChangingConfigurations()) {
            // A new view is inflated with no parent on every call, replacing the reference to any
            // earlier view.
            mainActivity.nativeAdViewGamen8 = (NativeAdView) mainActivity.getLayoutInflater().inflate(R.layout.native_ad_view, null);
            ImageView iconView = mainActivity.nativeAdViewGamen8.findViewById(R.id.ad_app_icon);
            TextView headlineView = mainActivity.nativeAdViewGamen8.findViewById(R.id.ad_headline);
            TextView advertiserView = mainActivity.nativeAdViewGamen8.findViewById(R.id.ad_advertiser);
            RatingBar starRatingView = mainActivity.nativeAdViewGamen8.findViewById(R.id.ad_stars);
            TextView bodyView = mainActivity.nativeAdViewGamen8.findViewById(R.id.ad_body);
            MediaView mediaView = mainActivity.nativeAdViewGamen8.findViewById(R.id.ad_media);
            TextView priceView = mainActivity.nativeAdViewGamen8.findViewById(R.id.ad_price);
            TextView storeView = mainActivity.nativeAdViewGamen8.findViewById(R.id.ad_store);
            Button callToActionView = mainActivity.nativeAdViewGamen8.findViewById(R.id.ad_call_to_action);
            // Each asset view is registered with the NativeAdView before the ad is attached, so
            // the view knows which child shows which asset.
            mainActivity.nativeAdViewGamen8.setIconView(iconView);
            mainActivity.nativeAdViewGamen8.setHeadlineView(headlineView);
            mainActivity.nativeAdViewGamen8.setAdvertiserView(advertiserView);
            mainActivity.nativeAdViewGamen8.setStarRatingView(starRatingView);
            mainActivity.nativeAdViewGamen8.setBodyView(bodyView);
            mainActivity.nativeAdViewGamen8.setMediaView(mediaView);
            mainActivity.nativeAdViewGamen8.setPriceView(priceView);
            mainActivity.nativeAdViewGamen8.setStoreView(storeView);
            mainActivity.nativeAdViewGamen8.setCallToActionView(callToActionView);
            // The previous ad is destroyed before the new one is stored, so the activity keeps one
            // live ad in this slot; on the first call there is none to destroy.
            NativeAdHandle previousAd = mainActivity.nativeAdGamen8;
            if (previousAd != null) {
                previousAd.destroy();
            }
            mainActivity.nativeAdGamen8 = nativeAd;
            NativeImage icon = nativeAd.icon;
            // Stays 0 unless the video controller ends up with a delegate, which decides below
            // whether lifecycle callbacks are attached.
            int controllerFlag = 0;
            // A missing icon uses GONE and frees its space. The other missing fields use
            // INVISIBLE, which keeps the layout slots in place.
            if (icon == null) {
                iconView.setVisibility(View.GONE);
            } else {
                iconView.setImageDrawable((Drawable) icon.drawable);
                iconView.setVisibility(View.VISIBLE);
            }
            // The headline is set without a null check, unlike the optional fields that follow.
            headlineView.setText(mainActivity.nativeAdGamen8.getHeadline());
            if (mainActivity.nativeAdGamen8.getAdvertiser() == null) {
                advertiserView.setVisibility(View.INVISIBLE);
            } else {
                advertiserView.setText(mainActivity.nativeAdGamen8.getAdvertiser());
                advertiserView.setVisibility(View.VISIBLE);
            }
            if (mainActivity.nativeAdGamen8.getStarRating() == null) {
                starRatingView.setVisibility(View.INVISIBLE);
            } else {
                starRatingView.setRating(mainActivity.nativeAdGamen8.getStarRating().floatValue());
                starRatingView.setVisibility(View.VISIBLE);
            }
            if (mainActivity.nativeAdGamen8.getBody() == null) {
                bodyView.setVisibility(View.INVISIBLE);
            } else {
                bodyView.setText(mainActivity.nativeAdGamen8.getBody());
                bodyView.setVisibility(View.VISIBLE);
            }
            if (mainActivity.nativeAdGamen8.getPrice() == null) {
                priceView.setVisibility(View.INVISIBLE);
            } else {
                priceView.setText(mainActivity.nativeAdGamen8.getPrice());
                priceView.setVisibility(View.VISIBLE);
            }
            if (mainActivity.nativeAdGamen8.getStore() == null) {
                storeView.setVisibility(View.INVISIBLE);
            } else {
                storeView.setText(mainActivity.nativeAdGamen8.getStore());
                storeView.setVisibility(View.VISIBLE);
            }
            if (mainActivity.nativeAdGamen8.getCallToAction() == null) {
                callToActionView.setVisibility(View.INVISIBLE);
            } else {
                callToActionView.setText(mainActivity.nativeAdGamen8.getCallToAction());
                callToActionView.setVisibility(View.VISIBLE);
            }
            // The ad is attached only after every asset view has been filled in.
            mainActivity.nativeAdViewGamen8.setNativeAd(mainActivity.nativeAdGamen8);
            NativeAdHandle shownAd = mainActivity.nativeAdGamen8;
            MediaContentImpl mediaContent = null;
            try {
                // Lets the RemoteException handler below compile.
                if (false) {
                    throw (RemoteException) null;
                }
                // Reads the media content through the ad's delegate; a RemoteException from that
                // call is logged and leaves mediaContent null.
                NativeAdDelegate delegate = shownAd.delegate;
                if (delegate.getMediaContent() != null) {
                    mediaContent = new MediaContentImpl(delegate.getMediaContent());
                }
            } catch (RemoteException e) {
                AdLog.reportRemoteError();
            }
            // An ad without media content has no video controller to hook up.
            if (mediaContent == null) {
                return;
            }
            // The controller comes from the media content wrapper and receives the delegate's
            // controller only when the delegate returns one.
            VideoControllerImpl videoController = mediaContent.videoController;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                MediaContentDelegate contentDelegate = mediaContent.delegate;
                if (contentDelegate.getVideoController() != null) {
                    videoController.setDelegate(contentDelegate.getVideoController());
                }
            } catch (RemoteException e) {
                AdLog.reportRemoteError();
            }
            // The delegate is read under the controller's own lock, and controllerFlag becomes 1
            // only when a delegate is present, so callbacks are attached only to a controller
            // backed by one.
            synchronized (videoController.lock) {
                if (videoController.delegate != null) {
                    controllerFlag = 1;
                }
            }
            if (controllerFlag != 0) {
                videoController.setLifecycleCallbacks(new VideoCallbacks());
                return;
            }
            return;
        }
        // Reached only when the activity check failed, so an ad that arrives while the activity is
        // going away is released instead of kept.
        nativeAd.destroy();
    }

    /**
     * Counts down the mode-19 latch; with its count of one, the first call releases any waiter.
     */
    @Override
    public final void signal() {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Returns the newest entry without removing it; on an empty deque peek gives null, and the
     * exception from MissingEntry.SUPPLIER is thrown instead.
     */
    public final TimestampEntry peekEntry() {
        return (TimestampEntry) Optional.ofNullable((TimestampEntry) ((ArrayDeque) this.target).peek()).orElseThrow(MissingEntry.SUPPLIER);
    }

    @Override
    public final InsetsState onApplyWindowInsets(View view, InsetsState insets) {
        // Applies new window insets to the CoordinatorLayout target and returns the same insets
        // object unchanged.
        InsetsImpl impl = insets.impl;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Insets equal to the stored ones skip all work, so repeated identical dispatches trigger
        // no new layout.
        if (!Objects.equals(coordinatorLayout.p, insets)) {
            coordinatorLayout.p = insets;
            boolean willNotDraw = true;
            // A top inset of 24 sets q true and lets the layout draw even without a background; a
            // top inset of 0 with no background leaves willNotDraw true.
            boolean hasTopInset = insets.topInset() > 0;
            coordinatorLayout.q = hasTopInset;
            if (hasTopInset || coordinatorLayout.getBackground() != null) {
                willNotDraw = false;
            }
            coordinatorLayout.setWillNotDraw(willNotDraw);
            // Children are walked only when the insets are not yet consumed, and the walk stops at
            // the first child that fits system windows, has a behavior and finds the insets
            // consumed.
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View childAt = coordinatorLayout.getChildAt(index);
                    if (childAt.getFitsSystemWindows() && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            // A layout pass is requested whenever the insets changed, whether or not any child
            // took them.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    public final boolean canResolveIntent(Intent intent) {
        // A null intent is rejected here, before the package manager is queried.
        Checks.notNull(intent, "Intent can not be null");
        // True when the package manager lists at least one activity for the intent, false when the
        // list is empty.
        return !((Context) this.target).getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    @Override
    public final void onAdClicked() {
        // Forwards the click only when the adapter's callback is set; a click that arrives before
        // then is dropped.
        AdEventCallback callback = ((PangleAdAdapter) this.target).callback;
        if (callback != null) {
            callback.reportClick();
        }
    }

    /**
     * Dismissal needs no action here.
     */
    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void onAdLoaded() {
        // Puts the loaded ad into the cache's entries under the id of its key.
        PendingLoad pendingLoad = (PendingLoad) this.target;
        AdKey adKey = (AdKey) pendingLoad.key;
        ((AdCache) pendingLoad.cache).entries.put(adKey.id, (CachedAd) pendingLoad.ad);
    }

    @Override
    public final void onAdShowed() {
        // Forwards the impression only when the adapter's callback is set, like onAdClicked.
        AdEventCallback callback = ((PangleAdAdapter) this.target).callback;
        if (callback != null) {
            callback.reportImpression();
        }
    }

    /**
     * Forwards with a null argument, so the handler's onConnected must accept null.
     */
    @Override
    public final void onConnected() {
        ((ConnectionHandler) this.target).onConnected(null);
    }

    /**
     * Passes the suspension cause through unchanged.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
        ((ConnectionHandler) this.target).onConnectionSuspended(cause);
    }

    /**
     * Failure and success both count the latch down, so a waiter is released either way and has to
     * learn the outcome by other means.
     */
    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onSuccessResult(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void reportError() {
        // Fails the pending future with zzbqe carrying this message, so anything waiting on the
        // future sees the error.
        zzbqe error = new zzbqe("Cannot get Javascript Engine");
        ((SettableListenableFuture) this.target).setException(error);
    }

    @Override
    public final Object createSdkInstance() {
        // Each call builds a new AdSdk from the stored application; nothing is cached between
        // calls.
        Application application = (Application) ((AppHolder) this.target).app;
        return new AdSdk(application);
    }

    /**
     * The argument must be a ListenerHost, and the AdEventListener target is registered with it.
     */
    @Override
    public final void attachListener(Object obj) {
        ((ListenerHost) obj).register((AdEventListener) this.target);
    }

    /**
     * Builds a CombinedSource from the component: the base source is first wrapped together with
     * 18, then the settings, clock, wrapped, instance and backup sources are passed in that order
     * together with 9.
     */
    public AdHelper(AdComponent component) {
        BaseSource baseSource = component.baseSource;
        WrappedSource wrappedSource = new WrappedSource(baseSource, 18);
        SettingsSource settingsSource = component.settingsSource;
        ClockSource clockSource = component.clockSource;
        InstanceSource instanceSource = component.instanceSource;
        InstanceSource backupSource = component.backupSource;
        target = new CombinedSource(settingsSource, clockSource, wrappedSource, instanceSource, backupSource, 9);
    }

    /**
     * Rejects a null context up front, so canResolveIntent can use the target without checking it.
     */
    public AdHelper(Context context) {
        Checks.notNull(context, "Context can not be null");
        this.target = context;
    }

    /**
     * Stores any object as given; its type decides which methods can run without a cast failure.
     */
    public AdHelper(Object obj) {
        this.target = obj;
    }

    /**
     * Wraps the edit text in an EditTextHelper, passing 12 as its second argument.
     */
    public AdHelper(EditText text) {
        target = new EditTextHelper(text, 12);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, and the caller infers T as RuntimeException, so a
        // checked exception is thrown without being declared; the method never returns normally.
        throw (T) thrown;
    }
}
