/*
 * Acts as the app for the peer classes. It registers one TypeManager activator for each managed
 * type name, then inflates layout/example in a Robolectric activity. It then drives the pager, a
 * nested scroll and the rounded frame, and prints what happened. The activators return Pages,
 * RoundedFrame or ScrollAware for the three types whose behaviour is exercised, and a bare Object
 * for the rest. registerManagedTypes must run before inflate, because inflating builds the peers,
 * which activate their managed objects then. PeersTest reuses these members and relies on their
 * formats.
 */
package selrotec.ui.droid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Looper;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The library's example: it plays the app's part, registering a managed object for each of the nine
 * managed types, inflates layout/example and prints what the peers did. Run it with
 * {@code mvn -B -q test -Dtest=Example -Dpages=Home,News,Photos,Settings -Dpage=2 -Dscroll=40}.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    static final String[] TYPES = { "BadgeableImageView", "BindableViewPager", "CustomFontTextView",
            "EventDispatchingNMLazyLoadingImageView", "LoadingIndicatorViewPagerItemImageViewWidget",
            "LoadingProcessWidget", "MvxBindablePagerAdapter", "RoundedFrameLayout", "ScrollAwareFABBehavior" };
    /** What the managed objects did, a line each. */
    static final List<String> log = new ArrayList<>();
    /** The items that the managed pager adapter serves, a page each. */
    static final List<String> titles = new ArrayList<>();

    /** The assembly-qualified managed type of the peer class with this simple name. */
    static String typeName(String name) {
        // For example, RoundedFrameLayout gives "SelroTec.UI.Droid.RoundedFrameLayout,
        // SelroTec.UI.Droid". This is the key that TypeManager.register and the activation log
        // lines both use.
        return "SelroTec.UI.Droid." + name + ", SelroTec.UI.Droid";
    }

    static void registerManagedTypes() {
        for (String name : TYPES) {
            String typeName = typeName(name);
            // TypeManager keeps one activator per name, so calling this again replaces the earlier
            // ones. Each activation appends "activated <type> (<signature>)", the exact form
            // PeersTest matches. The signature is the colon-joined managed parameter types, empty
            // for a no-argument constructor.
            TypeManager.register(typeName, (peer, signature, args) -> {
                log.add("activated " + typeName + " (" + signature + ")");
                switch (name) {
                    case "MvxBindablePagerAdapter": return new Pages();
                    // The rounded frame reads its size and children from the peer, so the peer
                    // must be a ViewGroup or this cast throws ClassCastException.
                    case "RoundedFrameLayout": return new RoundedFrame((ViewGroup) peer);
                    case "ScrollAwareFABBehavior": return new ScrollAware();
                    default: return new Object();
                }
            });
        }
    }

    static Activity inflate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.example);
        // Runs what inflation and setup queued on the main looper, so callers see the views after
        // that work is done.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * TypeManager.invoke finds these methods by name and argument count through getMethods, which
     * lists only public methods. They must therefore stay public with these names and parameter
     * counts.
     */
    public static class Pages {
        public int getCount() {
            return titles.size();
        }

        /**
         * The page returned is the view itself, which is why isViewFromObject can compare by
         * identity.
         */
        public Object instantiateItem(ViewGroup container, int position) {
            TextView page = new TextView(container.getContext());
            page.setText(titles.get(position));
            container.addView(page);
            return page;
        }

        public void destroyItem(ViewGroup container, int position, Object item) {
            container.removeView((View) item);
        }

        public boolean isViewFromObject(View view, Object item) {
            return view == item;
        }

        /**
         * A text still in titles keeps its index. A missing one gives POSITION_NONE, which makes
         * the pager drop that page and build it again. With A,B,C,D changed to A,B,X,D, the page
         * showing C gets POSITION_NONE. Duplicate titles all resolve to the first index.
         */
        public int getItemPosition(Object item) {
            int position = titles.indexOf(((TextView) item).getText().toString());
            return position < 0 ? PagerAdapter.POSITION_NONE : position;
        }
    }

    public static class RoundedFrame {
        private final ViewGroup frame;

        RoundedFrame(ViewGroup frame) {
            this.frame = frame;
        }

        public void dispatchDraw(Canvas canvas) {
            int width = frame.getWidth(), height = frame.getHeight();
            // A quarter of the shorter side: a 200x100 frame gets a radius of 25, and a zero-size
            // frame gets radius 0 and an empty clip.
            float radius = Math.min(width, height) / 4f;
            Path outline = new Path();
            outline.addRoundRect(new RectF(0, 0, width, height), radius, radius, Path.Direction.CW);
            canvas.clipPath(outline);
            for (int i = 0; i < frame.getChildCount(); i++) {
                View child = frame.getChildAt(i);
                // Each child draws in its own coordinates, so the canvas moves to the child's
                // position and is restored afterwards. The clip set above stays in place for the
                // next child.
                canvas.save();
                canvas.translate(child.getLeft(), child.getTop());
                child.draw(canvas);
                canvas.restore();
            }
            log.add("rounded frame: clipped to " + width + "x" + height + ", drew " + frame.getChildCount() + " child(ren)");
        }
    }

    public static class ScrollAware {
        public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
            return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
        }

        public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
            if (dyConsumed > 0)
                child.setVisibility(View.INVISIBLE);
            else if (dyConsumed < 0)
                child.setVisibility(View.VISIBLE);
        }
    }

    @Test
    public void run() {
        titles.addAll(Arrays.asList(System.getProperty("pages", "Home,News,Photos,Settings").split(",")));
        int page = Integer.getInteger("page", 2), scroll = Integer.getInteger("scroll", 40);
        registerManagedTypes();
        Activity activity = inflate();

        BindableViewPager pager = activity.findViewById(R.id.pager);
        MvxBindablePagerAdapter adapter = new MvxBindablePagerAdapter(activity);
        pager.setAdapter(adapter);
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();

        NestedScrollView scrollView = activity.findViewById(R.id.scroll);
        View fab = activity.findViewById(R.id.fab);
        // The scroll consumes dy of +scroll and then -scroll. With the default 40, the child is
        // hidden after the first and shown after the second. A negative value reverses this, and 0
        // leaves the visibility unchanged.
        scrollView.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
        scrollView.dispatchNestedScroll(0, scroll, 0, 0, null);
        String afterDown = fab.getVisibility() == View.VISIBLE ? "shown" : "hidden";
        scrollView.dispatchNestedScroll(0, -scroll, 0, 0, null);
        String afterUp = fab.getVisibility() == View.VISIBLE ? "shown" : "hidden";

        RoundedFrameLayout rounded = activity.findViewById(R.id.rounded);
        rounded.draw(new Canvas(Bitmap.createBitmap(rounded.getWidth(), rounded.getHeight(), Bitmap.Config.ARGB_8888)));

        log.forEach(System.out::println);
        System.out.println("pager: " + adapter.getCount() + " pages, showing page " + pager.getCurrentItem()
                + " (" + titles.get(pager.getCurrentItem()) + ")");
        System.out.println("behaviour's child after scrolling down " + scroll + ": " + afterDown
                + "; after scrolling up " + scroll + ": " + afterUp);
    }
}
