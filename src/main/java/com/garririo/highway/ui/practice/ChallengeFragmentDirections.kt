/*
 * Supplies the argument-free navigation action from the challenge screen to the game-over screen.
 */
package com.garririo.highway.ui.practice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garririo.highway.R

class ChallengeFragmentDirections private constructor() {
  companion object {
    fun toGameOver(): NavDirections = ActionOnlyNavDirections(R.id.toGameOver)
  }
}
