// Stand-in for the Google Mobile Ads full-screen callback, which is not served here.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
  public void onAdDismissedFullScreenContent() {}
}
