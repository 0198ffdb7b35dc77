/*
 * Builds navigation actions without arguments from the game-over screen: one to the menu and one
 * back to the challenge.
 */
package com.garririo.highway.ui.practice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garririo.highway.R

class GameOverFragmentDirections private constructor() {
    companion object {
        fun toMenu(): NavDirections = ActionOnlyNavDirections(R.id.toMenu)
        fun toChallenge(): NavDirections = ActionOnlyNavDirections(R.id.toChallenge)
    }
}
