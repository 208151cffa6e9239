/*
 * Checks two generated view bindings under Robolectric. Inflating the alert dialog binds each
 * field to the view carrying the expected id, and bind on a tree lacking a required view throws.
 * The item detail binding, inflated with a parent, uses that parent as its root and attaches its
 * views directly to it.
 */
package ru.evtatia.sdk.gui.gui.databinding

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.gui.gui.R

@RunWith(RobolectricTestRunner::class)
class GuiBindingsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun alertDialogInflatesAndBindsItsViewsAndNamesAMissingOne() {
        val binding = ViewAlertDialogBinding.inflate(inflater)
        listOf(
            binding.title to R.id.title, binding.content to R.id.content,
            binding.additionalContent to R.id.additional_content, binding.barrier to R.id.barrier,
            binding.buttonNegative to R.id.button_negative, binding.buttonPositive to R.id.button_positive,
            binding.buttonPositiveAlert to R.id.button_positive_alert,
            binding.buttonPositiveContainer to R.id.button_positive_container,
        ).forEach { (view, id) -> assertEquals(context.resources.getResourceName(id), id, view.id) }
        assertSame(binding.buttonPositiveContainer, binding.buttonPositive.parent)
        binding.root.removeView(binding.barrier)
        // The removed barrier is required, so bind fails with a NullPointerException whose message
        // ends in that view's resource name.
        val e = assertThrows(NullPointerException::class.java) { ViewAlertDialogBinding.bind(binding.root) }
        assertEquals("Missing required view with ID: " + context.resources.getResourceName(R.id.barrier), e.message)
    }

    @Test
    fun itemDetailInflatesIntoItsParentAndBindsItsViews() {
        val parent = ConstraintLayout(context)
        val binding = YmGuiItemDetailLBinding.inflate(inflater, parent)
        // The parent is the binding root, which shows the layout's views are added straight into
        // it rather than under a root view of its own.
        assertSame(parent, binding.root)
        listOf(
            binding.guideline to R.id.guideline, binding.leftImageContainer to R.id.left_image_container,
            binding.title to R.id.title, binding.subTitle to R.id.sub_title,
            binding.value to R.id.value, binding.subValue to R.id.sub_value,
        ).forEach { (view, id) -> assertSame(parent, view.parent); assertEquals(id, view.id) }
    }
}
