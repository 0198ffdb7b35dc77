/*
 * Builds the search-to-reader navigation request. getArguments writes the code index under the
 * "index" key that ReaderFragmentArgs.fromBundle reads, and R.id.searchToReader serves as the
 * action.
 */
package com.garririo.highway.ui.main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garririo.highway.R

class SearchFragmentDirections private constructor() {

  private data class SearchToReader(

      val index: Int = 0

  ) : NavDirections {


      override fun getArguments() = Bundle().apply {

          putInt("index", this@SearchToReader.index)

      }

      override fun getActionId() = R.id.searchToReader

  }

  companion object {

      fun searchToReader(index: Int = 0): NavDirections = SearchToReader(index)

   }
}
