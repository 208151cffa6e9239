/*
 * Checks that FragmentTouchTracker lists the fragments under a touch point, innermost first, or a
 * given fragment followed by its parents. It uses a 50-pixel child BoxFragment nested in a
 * full-screen one. Each target's JSON gives its class plus either the id or the resource entry
 * name of the view it was added to.
 */
package app.core

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class BoxFragment(private val size: Int = ViewGroup.LayoutParams.MATCH_PARENT) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
        FrameLayout(requireContext()).apply {
            // A generated id lets a child fragment manager use this view as a container.
            id = View.generateViewId()
            layoutParams = FrameLayout.LayoutParams(size, size)
        }
}

@RunWith(RobolectricTestRunner::class)
class FragmentTouchTrackerTest {
    private fun touch(x: Int, y: Int) = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x.toFloat(), y.toFloat(), 0)

    private fun json(tracker: ActivityScanner) = tracker.targets.map { it.toJson(0).toString() }

    @Test
    fun findsTheFragmentsUnderATouchAndAFragmentWithItsParents() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val outer = BoxFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, outer).commitNow()
        val inner = BoxFragment(50)
        outer.childFragmentManager.beginTransaction().add(outer.requireView().id, inner).commitNow()
        // Idling lets layout run, so the inner view's screen position is set before touches are
        // placed relative to it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val origin = IntArray(2).also { inner.requireView().getLocationOnScreen(it) }
        // inner was added to outer's generated view and shows that view's id. outer was added to
        // android.R.id.content and shows the name content.
        val both = listOf(
            """{"class":"BoxFragment","id":${outer.requireView().id}}""",
            """{"class":"BoxFragment","name":"content"}""")

        assertEquals(both, json(FragmentTouchTracker(activity, touch(origin[0] + 10, origin[1] + 10))))
        // An offset of 60 is past inner's 50-pixel edge but still inside outer, so only outer is
        // hit.
        assertEquals(both.drop(1), json(FragmentTouchTracker(activity, touch(origin[0] + 60, origin[1] + 60))))
        assertEquals(both, json(FragmentTouchTracker(activity, inner)))
        val plain = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A plain Activity has no support fragment manager, so there is nothing to find.
        assertTrue(FragmentTouchTracker(plain, touch(10, 10)).targets.isEmpty())
    }
}
