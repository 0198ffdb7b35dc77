/*
 * Converts the reader's one integer argument between a navigation bundle and a typed object.
 * toBundle and fromBundle both use the key "index", and a missing key defaults to -1.
 */
package com.garririo.highway.ui.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReaderFragmentArgs(
        val index : Int = -1
) : NavArgs{

    @Suppress(        "UNCHECKED_CAST",
            "DEPRECATION" )

    /**
     * Writes -1 as well, so a round trip keeps the default.
     */
    fun toBundle() = Bundle().apply {
        putInt("index", index)
    }

    companion object {

        @JvmStatic

        fun fromBundle(bundle: Bundle): ReaderFragmentArgs {

            bundle.classLoader = ReaderFragmentArgs::class.java.classLoader

            val __index : Int
            if (bundle.containsKey("index")) {
                __index = bundle.getInt("index")
            } else {
                // A missing key yields -1, which the reader treats as "resume saved progress".
                __index = -1
            }
            return ReaderFragmentArgs(__index)
        }
    }
}
