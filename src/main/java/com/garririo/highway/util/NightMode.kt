/*
 * Links each night-mode setting name to its AppCompatDelegate constant; SettingsFragment looks
 * entries up by name.
 */
package com.garririo.highway.util

import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES

enum class NightMode(val value: Int) {
    AUTO(MODE_NIGHT_FOLLOW_SYSTEM),
    ON(MODE_NIGHT_YES),
    OFF(MODE_NIGHT_NO)
}
