/*
 * An AdMob reward listener that calls onRewardEarned on the activity for every reward; the
 * RewardItem's type and amount are not read.
 */
package unnamed;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * Hands an earned AdMob reward to the activity.
 */
public final class RewardListener implements OnUserEarnedRewardListener {
    public final MainActivity activity;
    public final int kind;

    public RewardListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        activity.onRewardEarned();
    }
}
