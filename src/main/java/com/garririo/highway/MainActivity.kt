/*
 * Hosts navigation, the shared view models and the app's ads. onCreate applies the saved night
 * mode and creates the two view models that the companion hands to fragments. It calls
 * Prefs.incrementRater on a fresh launch, binds navView to the nav host's controller and starts
 * loading a banner, an interstitial and a rewarded ad. The companion flags showAd and goBack steer
 * the back key: onBackPressed asks through a quit dialog, routes through showInterstitial, or goes
 * back plainly. Each full-screen ad waits in a nullable field, is cleared as it is shown and is
 * reloaded when dismissed.
 */
package com.garririo.highway

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.preference.PreferenceManager
import com.garririo.highway.databinding.ActivityMainBinding
import com.garririo.highway.databinding.DialogQuitBinding
import com.garririo.highway.ui.main.MainViewModel
import com.garririo.highway.ui.practice.PracticeViewModel
import com.garririo.highway.util.NightMode
import com.garririo.highway.util.Prefs
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.util.Locale

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private var interstitialAd: InterstitialAd? = null
    private var rewardedAd: RewardedAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The settings screen applies a change at once; the saved choice is applied here at start.
        val night = PreferenceManager.getDefaultSharedPreferences(this)
            .getString(getString(R.string.pref_key_night), "auto")!!
        // The stored string must match a NightMode constant once upper-cased, so "on" becomes ON,
        // for example; valueOf throws on any other value. The mode is applied before
        // super.onCreate so the activity starts in that mode.
        AppCompatDelegate.setDefaultNightMode(NightMode.valueOf(night.uppercase(Locale.US)).value)
        super.onCreate(savedInstanceState)

        // ViewModelProvider(this) scopes both models to this activity. A recreated activity gets
        // the same instances back, and the companion fields are simply reassigned.
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        pViewModel = ViewModelProvider(this).get(PracticeViewModel::class.java)
        viewModel.getAllCodes(this)
        // A recreated activity, after a change of night mode for example, is not a new launch.
        if (savedInstanceState == null) Prefs.incrementRater(this)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast needs navHostFragment to be a NavHostFragment, and the lookup only works after
        // setContentView has inflated the layout that holds it.
        val navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        binding.navView.setupWithNavController(navHost.navController)

        binding.adView.loadAd(AdRequest.Builder().build())
        loadInterstitial()
        loadRewarded()
    }

    /**
     * showAd 2: a quiz or challenge is running, so ask before leaving it. 1: leaving shows an
     * interstitial first. 0: a plain back.
     */
    override fun onBackPressed() {
        when (showAd) {
            2 -> {
                val quitBinding = DialogQuitBinding.inflate(layoutInflater)
                val dialog = AlertDialog.Builder(this).setView(quitBinding.root).create()
                quitBinding.continueButton.setOnClickListener { dialog.dismiss() }
                quitBinding.quitButton.setOnClickListener {
                    dialog.dismiss()
                    // Reset before going back, so the next back press outside the game is a plain
                    // one instead of another dialog.
                    showAd = 0
                    super.onBackPressed()
                }
                dialog.show()
            }
            1 -> {
                // With goBack set, this back press is completed through closeIfGoingBack, either
                // when the interstitial is dismissed or at once if none is loaded.
                goBack = true
                showInterstitial()
            }
            else -> super.onBackPressed()
        }
    }

    fun showInterstitial() {
        val ad = interstitialAd
        if (ad == null) {
            closeIfGoingBack()
            return
        }
        // Cleared before showing so the same ad is never shown twice; the dismissal callback loads
        // the next one.
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                loadInterstitial()
                closeIfGoingBack()
            }
        })
        ad.show(this)
    }

    /**
     * The rewarded ad gives one more life: ChallengeFragment.onResume turns the reward into the
     * next question when the ad closes.
     */
    fun playAd() {
        // With no rewarded ad loaded this returns at once and leaves pViewModel.reward untouched.
        val ad = rewardedAd ?: return
        rewardedAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                loadRewarded()
            }
        })
        ad.show(this) { reward -> pViewModel.reward = reward.amount }
    }

    private fun closeIfGoingBack() {
        if (goBack) {
            goBack = false
            // showAd must be 0 before onBackPressed runs again; otherwise branch 1 would start
            // another interstitial instead of going back.
            showAd = 0
            onBackPressed()
        }
    }

    /**
     * Only a successful load is handled. On failure interstitialAd stays null, and
     * showInterstitial goes straight to closeIfGoingBack.
     */
    private fun loadInterstitial() {
        InterstitialAd.load(this, INTERSTITIAL_UNIT, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }
            })
    }

    /**
     * A failed load likewise leaves rewardedAd null, and playAd then does nothing.
     */
    private fun loadRewarded() {
        RewardedAd.load(this, REWARDED_UNIT, AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                }
            })
    }

    companion object {
        private const val INTERSTITIAL_UNIT = "interstitial"
        private const val REWARDED_UNIT = "rewarded"

        /** Shared by all fragments. */
        lateinit var viewModel: MainViewModel
        lateinit var pViewModel: PracticeViewModel

        /** What the back key does; see onBackPressed. */
        var showAd = 0

        /** Set before showInterstitial() or onBackPressed(): the screen closes after the ad. */
        var goBack = false
    }
}
