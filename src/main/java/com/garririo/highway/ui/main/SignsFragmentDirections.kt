/*
 * Builds the argument-free toReader navigation action; the private constructor leaves only the
 * companion factory.
 */
package com.garririo.highway.ui.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garririo.highway.R

class SignsFragmentDirections private constructor() {
    companion object {
        fun toReader(): NavDirections = ActionOnlyNavDirections(R.id.toReader)
    }
}
