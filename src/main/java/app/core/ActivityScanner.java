package app.core;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Map;

/**
 * Collects the targets under a touch, innermost first.
 */
public class ActivityScanner {
    public final ArrayList<ScanTarget> targets = new ArrayList<>();

    public ActivityScanner(Activity activity) {
    }

    // Captured on adding, so the target holds what it reports and no longer its view or fragment.
    public void addTarget(ScanTarget target) {
        target.capture();
        targets.add(target);
    }

    /**
     * Finds the view under the touch in the activity's window and adds the target of that view
     * and of each view that contains it. A null map has no targets to add.
     */
    public void scan(Activity activity, MotionEvent event, Map<View, ScanTarget> visible) {
        if (visible == null) {
            return;
        }
        View view = hitTest(activity.getWindow().getDecorView(), event.getRawX(), event.getRawY());
        while (view != null) {
            ScanTarget target = visible.get(view);
            if (target != null) {
                addTarget(target);
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
    }

    // The innermost shown view containing the screen point, later (upper) children first.
    private static View hitTest(View view, float x, float y) {
        int[] origin = new int[2];
        view.getLocationOnScreen(origin);
        if (view.getVisibility() != View.VISIBLE || x < origin[0] || y < origin[1]
                || x >= origin[0] + view.getWidth() || y >= origin[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = hitTest(group.getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view;
    }
}
