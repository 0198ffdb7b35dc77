package com.garririo.highway.ui.main

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garririo.highway.R

class MainFragmentDirections private constructor() {
    /**
     * With no value given, the index argument is sent as -1: no rule, so the reader resumes.
     */
    private data class ToNewReader(val index: Int = -1) :
        NavDirections {
        override fun getActionId(): Int = R.id.toNewReader

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("index", this.index)
            return result
        }
    }

    companion object {
        /**
         * This action carries no arguments.
         */
        fun toReader(): NavDirections = ActionOnlyNavDirections(R.id.toReader)

        fun toNewReader(index: Int = -1): NavDirections = ToNewReader(index)
    }
}
