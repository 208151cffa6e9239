/*
 * Gives fragments a refresh hook that focuses input first and then resets it, with both steps
 * empty by default, plus helpers that show and hide the soft keyboard.
 */
package ru.sollelor

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Base of the payment screens. The activity calls refresh on every shown screen; a screen resets
 * its input by overriding focusInput or resetInputAsync.
 */
open class BaseFragment : Fragment() {

    /**
     * A subclass that overrides refresh without calling super skips both steps.
     */
    open fun refresh() {
        focusInput()
        resetInputAsync()
    }

    open fun focusInput() {
    }

    open fun resetInputAsync() {
    }

    fun showKeyboard(view: View?) {
        if (view != null) inputMethodManager()?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View?) {
        if (view != null) inputMethodManager()?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * context is null while the fragment is detached, and the nullable cast then yields null, so
     * the keyboard helpers do nothing.
     */
    private fun inputMethodManager(): InputMethodManager? =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
}
