/*
 * Builds the navigation action that leads from the schools list to the school screen.
 */
package com.garririo.highway.ui.practice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garririo.highway.R

class SchoolsFragmentDirections private constructor() {
  companion object {
    fun toSchool(): NavDirections = ActionOnlyNavDirections(R.id.toSchool)
  }
}
