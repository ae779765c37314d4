/*
 * Implements a CoordinatorLayout.Behavior whose nested-scroll callbacks are answered by native
 * code. The static block registers two native methods with the mono.android runtime, and
 * onStartNestedScroll and onNestedScroll pass every argument unchanged to them. CoordinatorLayout
 * calls onStartNestedScroll when a nested scroll begins and sends onNestedScroll only to behaviors
 * that returned true. The first native answer therefore decides whether the second method is ever
 * reached.
 */
package selrotec.ui.droid;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import mono.android.IGCUserPeer;

public class ScrollAwareFABBehavior extends CoordinatorLayout.Behavior implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    static {
        __md_methods = "n_onStartNestedScroll:(Landroid/support/design/widget/CoordinatorLayout;Landroid/view/View;Landroid/view/View;Landroid/view/View;I)Z:GetOnStartNestedScroll_Landroid_support_design_widget_CoordinatorLayout_Landroid_view_View_Landroid_view_View_Landroid_view_View_IHandler\nn_onNestedScroll:(Landroid/support/design/widget/CoordinatorLayout;Landroid/view/View;Landroid/view/View;IIII)V:GetOnNestedScroll_Landroid_support_design_widget_CoordinatorLayout_Landroid_view_View_Landroid_view_View_IIIIHandler\n";
        mono.android.Runtime.register("SelroTec.UI.Droid.ScrollAwareFABBehavior, SelroTec.UI.Droid", ScrollAwareFABBehavior.class, __md_methods);
    }

    public ScrollAwareFABBehavior()
    {
        super();
        if (getClass() == ScrollAwareFABBehavior.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.ScrollAwareFABBehavior, SelroTec.UI.Droid", "", this, new java.lang.Object[] {  });
    }
    
    
    /**
     * CoordinatorLayout uses this constructor form when a behavior class is named in a layout
     * attribute, so the context and attributes reach the managed constructor through activation.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        if (getClass() == ScrollAwareFABBehavior.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.ScrollAwareFABBehavior, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
    }
    
    
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes)
    {
        return n_onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }
    
    private native boolean n_onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes);
    
    
    /**
     * Consumed values are the distances the scrolling target already used, and unconsumed values
     * are the remainder. The Java side passes all four to the native handler and returns nothing.
     */
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed)
    {
        n_onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }
    
    private native void n_onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);
    
    
    @Override
    public void monodroidAddReference(java.lang.Object obj)
    {
        if (refList == null)
            refList = new ArrayList();
        refList.add(obj);
    }
    
    @Override
    public void monodroidClearReferences()
    {
        if (refList != null)
            refList.clear();
    }
}
