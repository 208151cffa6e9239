/*
 * Supplies the host activity's default ViewModel factory for a fragment; requireActivity throws
 * IllegalStateException if the fragment is not attached when invoked.
 */
package ru.sollelor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
