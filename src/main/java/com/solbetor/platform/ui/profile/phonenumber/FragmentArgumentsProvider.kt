package com.solbetor.platform.ui.profile.phonenumber

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments bundle for building its navigation args.
 */
class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
  /**
   * Throws IllegalStateException when the fragment was created without arguments.
   */
  override fun invoke(): Bundle {
    return checkNotNull(fragment.arguments) { "Fragment $fragment has null arguments" }
  }

}
