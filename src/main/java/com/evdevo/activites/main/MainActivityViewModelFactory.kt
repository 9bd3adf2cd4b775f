/*
 * Builds MainActivityViewModel for the given activity on every request and ignores modelClass, so
 * asking for any other type fails the cast.
 */
package com.evdevo.activites.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MainActivityViewModelFactory(val activity: MainActivity): ViewModelProvider.NewInstanceFactory() {
   @Suppress("UNCHECKED_CAST")
   override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return MainActivityViewModel(activity) as T
   }
}
