/*
 * Checks the peer classes as an app uses them, with Example's activators playing the managed side.
 * setUp clears the static log and titles, which Example shares across tests, and fills titles with
 * A to D. It then registers the activators and inflates the example layout. Each test therefore
 * starts with freshly built peers and a log holding only their activations. The tests cover the
 * type registry, activation signatures, reference keeping, the pager, the rounded frame's drawing
 * and the nested-scroll behaviour.
 */
package selrotec.ui.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import mono.android.IGCUserPeer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The jobs of shared/PLAN.md, through the peers as an app uses them, with Example's managed objects. */
@RunWith(RobolectricTestRunner.class)
public class PeersTest {
    /**
     * Signature of the (Context, AttributeSet) constructor that inflation uses: the managed
     * parameter types joined by colons.
     */
    private static final String ATTRS = "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android";
    private Activity activity;

    @Before
    public void setUp() {
        Example.log.clear();
        Example.titles.clear();
        Example.titles.addAll(List.of("A", "B", "C", "D"));
        Example.registerManagedTypes();
        activity = Example.inflate();
    }

    @Test
    public void loadingAPeerRegistersItsManagedType() throws Exception {
        for (String name : Example.TYPES)
            assertEquals(Example.typeName(name), mono.android.Runtime.registered.get(Class.forName("selrotec.ui.droid." + name)));
    }

    @Test
    public void buildingAPeerActivatesItsOwnManagedType() {
        // The adapter is never inflated, so it is the one type skipped here.
        for (String name : Example.TYPES)
            if (!name.equals("MvxBindablePagerAdapter"))
                assertTrue(name, Example.log.contains("activated " + Example.typeName(name) + " (" + ATTRS + ")"));
        // Clearing first leaves in the log only what the next three constructions cause. The
        // anonymous subclass of BadgeableImageView must add no entry, so exactly two lines are
        // expected.
        Example.log.clear();
        new MvxBindablePagerAdapter();
        new LoadingIndicatorViewPagerItemImageViewWidget(activity, null, 0, 0);
        new BadgeableImageView(activity) { };
        assertEquals(List.of("activated " + Example.typeName("MvxBindablePagerAdapter") + " ()",
                "activated " + Example.typeName("LoadingIndicatorViewPagerItemImageViewWidget") + " (" + ATTRS
                        + ":System.Int32, mscorlib:System.Int32, mscorlib)"), Example.log);
    }

    @Test
    public void peersKeepReferencesUntilCleared() {
        IGCUserPeer[] peers = { new BadgeableImageView(activity), new BindableViewPager(activity),
                new CustomFontTextView(activity, null), new EventDispatchingNMLazyLoadingImageView(activity),
                new LoadingIndicatorViewPagerItemImageViewWidget(activity), new LoadingProcessWidget(activity),
                new MvxBindablePagerAdapter(), new RoundedFrameLayout(activity), new ScrollAwareFABBehavior() };
        for (IGCUserPeer peer : peers) {
            // Clearing first starts each peer with no kept references, so the checks see only the
            // object added next.
            peer.monodroidClearReferences();
            WeakReference<Object> reference = addReference(peer);
            assertFalse(peer.getClass().getName(), collected(reference));
            peer.monodroidClearReferences();
            assertTrue(peer.getClass().getName(), collected(reference));
        }
    }

    private static WeakReference<Object> addReference(IGCUserPeer peer) {
        Object object = new Object();
        peer.monodroidAddReference(object);
        return new WeakReference<>(object);
    }

    private static boolean collected(WeakReference<Object> reference) {
        // System.gc is only a request, so it is retried up to ten times before the object counts
        // as still reachable.
        for (int i = 0; i < 10 && reference.get() != null; i++)
            System.gc();
        return reference.get() == null;
    }

    @Test
    public void pagerShowsWhatTheManagedAdapterServes() {
        BindableViewPager pager = activity.findViewById(R.id.pager);
        MvxBindablePagerAdapter adapter = new MvxBindablePagerAdapter(activity);
        pager.setAdapter(adapter);
        // With the pager's default offscreen limit of one, item 2 keeps items 1 to 3, so the
        // children read B, C and D. A TreeSet makes their order irrelevant.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Set.of("B", "C", "D"), pages(pager));

        // C is no longer in titles, so getItemPosition returns POSITION_NONE for its page. The
        // pager then replaces it with a fresh page for item 2, which is now X.
        Example.titles.set(2, "X");
        adapter.notifyDataSetChanged();
        assertEquals(Set.of("B", "X", "D"), pages(pager));
    }

    private static Set<String> pages(BindableViewPager pager) {
        Set<String> pages = new TreeSet<>();
        for (int i = 0; i < pager.getChildCount(); i++)
            pages.add(((TextView) pager.getChildAt(i)).getText().toString());
        return pages;
    }

    @Test
    public void roundedFrameDrawsItsChildrenThroughTheManagedDispatchDraw() {
        RoundedFrameLayout frame = activity.findViewById(R.id.rounded);
        // A one-element array lets the anonymous view set the flag from inside onDraw.
        boolean[] drawn = { false };
        frame.addView(new View(activity) {
            @Override
            protected void onDraw(Canvas canvas) {
                drawn[0] = true;
            }
        });
        // The flag turns true only if the frame's draw reaches the child, which here goes through
        // the managed dispatchDraw.
        frame.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        assertTrue(drawn[0]);
    }

    @Test
    public void nestedScrollReachesTheManagedBehaviourOnlyWhenItStarts() {
        View fab = activity.findViewById(R.id.fab);
        assertTrue(((CoordinatorLayout.LayoutParams) fab.getLayoutParams()).getBehavior() instanceof ScrollAwareFABBehavior);
        NestedScrollView scroll = activity.findViewById(R.id.scroll);
        // The behaviour accepts only the vertical axis, so a horizontal start fails. The dispatch
        // after it then reaches no behaviour, and the button stays visible.
        assertFalse(scroll.startNestedScroll(View.SCROLL_AXIS_HORIZONTAL));
        scroll.dispatchNestedScroll(0, 40, 0, 0, null);
        assertEquals(View.VISIBLE, fab.getVisibility());

        assertTrue(scroll.startNestedScroll(View.SCROLL_AXIS_VERTICAL));
        // Consumed dy of +40 hides the button, and -40 shows it again.
        scroll.dispatchNestedScroll(0, 40, 0, 0, null);
        assertEquals(View.INVISIBLE, fab.getVisibility());
        scroll.dispatchNestedScroll(0, -40, 0, 0, null);
        assertEquals(View.VISIBLE, fab.getVisibility());
    }
}
