// Stand-in for the Google Mobile Ads reward, which is not served here.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
  int getAmount();
}
