/*
 * Settings screen inflated from the preferences XML resource. A change to the night-mode list is
 * mapped through NightMode to an AppCompat mode and applied app-wide, after which the activity is
 * recreated. Clicks on the share, rate, more, privacy and terms keys launch external intents.
 * Every click, matched or not, then goes on to the base class handling.
 */
package com.garririo.highway.ui.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.garririo.highway.R
import com.garririo.highway.util.NightMode
import java.util.Locale

class SettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        // The !! throws if the XML has no preference with this key.
        val nightPref = findPreference<ListPreference>(getString(R.string.pref_key_night))!!
        nightPref.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { _, newValue ->
                val value = NightMode.valueOf(newValue.toString().uppercase(Locale.US))
                // Returning true lets the list preference save the new value.
                updateTheme(value.value)
            }
    }

    override fun onPreferenceTreeClick(preference: Preference?): Boolean {
        val key = preference?.key

        // Keys are compared with resource strings; a null key or an unknown key matches no branch.
        when (key) {
            getString(R.string.pref_key_share) -> {
                val message =
                    "Download the Zambia Highway Code App to stay informed of road rules and regulations. Get it on the Play Store: https://apps.example/store/apps/details?id=com.example.highwaycode"
                // A plain-text ACTION_SEND intent shown through a chooser, so the user picks the
                // target app.
                val shareIntent = Intent()
                shareIntent.apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, message)
                    type = "text/plain"
                }
                startActivity(
                    Intent.createChooser(
                        shareIntent,
                        "Invite your friends to try the app"
                    )
                )
            }
            getString(R.string.pref_key_rate) -> {
                val uri =
                    Uri.parse("https://apps.example/store/apps/details?id=com.example.highwaycode")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            getString(R.string.pref_key_more) -> {
                val uri = Uri.parse("https://apps.example/store/apps/developer?id=Example+Apps")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            getString(R.string.pref_key_privacy) -> {
                val uri =
                    Uri.parse("https://highway-code.example/privacy-policy")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }

            getString(R.string.pref_key_terms) -> {
                val uri =
                    Uri.parse("https://highway-code.example/terms-conditions")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
        // Runs after any branch, so the result always comes from the base class.
        return super.onPreferenceTreeClick(preference)
    }

    private fun updateTheme(mode: Int): Boolean {
        AppCompatDelegate.setDefaultNightMode(mode)
        // Recreates the current activity so it redraws in the new mode at once.
        requireActivity().recreate()
        return true
    }


}
