/*
 * Finds the fragments that relate to a touch or to a given fragment and turns them into scan
 * targets for ActivityScanner. One constructor walks from a fragment up through its parents. The
 * other maps the root views of visible fragments to targets and hands that map, with the touch
 * event, to scan. A FragmentTarget keeps its fragment until capture copies the id, resource name
 * and simple class name and drops the reference. After that, toJson, getId and equals read only
 * those copies.
 */
package app.core;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class FragmentTouchTracker extends ActivityScanner {
    public FragmentTouchTracker(FragmentActivity activity, Fragment fragment) {
        super(activity);
        // Targets are added innermost first, ending with the top-level fragment.
        while (fragment != null) {
            addTarget(new FragmentTarget(fragment));
            fragment = fragment.getParentFragment();
        }
    }

    public FragmentTouchTracker(Activity activity, MotionEvent motionEvent) {
        super(activity);
        HashMap<View, ScanTarget> visible = null;
        if (activity instanceof FragmentActivity) {
            List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
            // When the activity is not a FragmentActivity or has no fragments, scan gets a null
            // map.
            if (fragments != null && !fragments.isEmpty()) {
                visible = new HashMap<>();
                collectVisibleFragments(fragments, visible);
            }
        }

        scan(activity, motionEvent, visible);
    }

    public static void collectVisibleFragments(List<Fragment> fragments, HashMap<View, ScanTarget> result) {
        for (Fragment fragment : fragments) {
            // A fragment must be visible, resumed and user-visible; children of a fragment failing
            // any of these are not visited.
            if (fragment.isVisible() && fragment.isResumed() && fragment.getUserVisibleHint()) {
                if (fragment.getView() != null) {
                    result.put(fragment.getView(), new FragmentTarget(fragment));
                }
                collectVisibleFragments(fragment.getChildFragmentManager().getFragments(), result);
            }
        }
    }

    public static final class FragmentTarget implements ScanTarget {
        public Fragment fragment;
        public int viewId = -1;
        public String resourceName = null;
        public String className = null;

        public FragmentTarget(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public JSONObject toJson(int fields) {
            JSONObject result = new JSONObject();
            boolean ok = true;

            try {
                // Example: after capture, a fragment class com.a.Login with id 0 gives
                // {"class":"Login"}. A resolved resource name takes the place of the numeric id.
                if (className != null) {
                    result.put("class", className);
                }
                if (resourceName != null) {
                    result.put("name", resourceName);
                } else if (viewId != -1) {
                    result.put("id", viewId);
                }
            } catch (Exception e) {
                ok = false;
            }

            return ok ? result : null;
        }

        @Override
        public void capture() {
            if (fragment != null) {
                // Nested ids work the same way: a fragment with id 0 gets -1, so it has no id in
                // toJson.
                viewId = fragment.getId() != 0 ? fragment.getId() : -1;
                // -1 means no id (a fragment without one reports 0). A failed name lookup leaves
                // resourceName null, and toJson then falls back to the numeric id.
                if (viewId != -1 && ResourceUtils.isResourceId(viewId)) {
                    try {
                        resourceName = fragment.getResources().getResourceEntryName(viewId);
                    } catch (Exception e) {
                        // No resource name
                    }
                }

                className = fragment.getClass().getName();
                if (className.lastIndexOf(".") > 0) {
                    className = className.substring(className.lastIndexOf(".") + 1);
                }

                // Dropping the fragment makes later capture calls do nothing and keeps the
                // snapshot fixed.
                fragment = null;
            }
        }

        @Override
        public int getId() {
            // Expects capture to have run already, since the id is only valid afterwards.
            assert fragment == null;
            return viewId;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof FragmentTarget)) {
                return false;
            }

            FragmentTarget target = (FragmentTarget) obj;
            return target.viewId == viewId && className.equals(target.className);
        }
    }
}
