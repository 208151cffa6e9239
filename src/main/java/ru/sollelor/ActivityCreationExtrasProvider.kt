/*
 * Supplies the host activity's default CreationExtras, so view models requested by a fragment are
 * created with activity-level extras.
 */
package ru.sollelor

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
