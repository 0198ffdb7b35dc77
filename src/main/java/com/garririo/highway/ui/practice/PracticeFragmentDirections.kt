/*
 * Builds navigation actions without arguments from the practice screen, one each for the
 * challenge, practice, flash cards and schools, using only the action id.
 */
package com.garririo.highway.ui.practice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garririo.highway.R

class PracticeFragmentDirections private constructor() {
    companion object {
        fun toChallenge(): NavDirections = ActionOnlyNavDirections(R.id.toChallenge)
        fun toPractice(): NavDirections = ActionOnlyNavDirections(R.id.toPractice)
        fun toCards(): NavDirections = ActionOnlyNavDirections(R.id.toCards)
        fun toSchools(): NavDirections = ActionOnlyNavDirections(R.id.toSchools)
    }
}
