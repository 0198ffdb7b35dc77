// Stand-in for the Google Mobile Ads rewarded ad, which is not served here: it always loads, and
// when shown it shows nothing, reports a reward of 1 earned, then reports that it was dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
  private FullScreenContentCallback callback;

  private RewardedAd() {}

  public static void load(Context context, String adUnitId, AdRequest request,
      RewardedAdLoadCallback loadCallback) {
    loadCallback.onAdLoaded(new RewardedAd());
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  public void show(Activity activity, OnUserEarnedRewardListener listener) {
    listener.onUserEarnedReward(() -> 1);
    if (callback != null) {
      callback.onAdDismissedFullScreenContent();
    }
  }
}
