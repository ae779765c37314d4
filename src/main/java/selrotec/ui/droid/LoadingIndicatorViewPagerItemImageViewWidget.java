/*
 * Gives a RelativeLayout subclass a managed peer. Loading the class registers it with the
 * mono.android runtime. Each of the four constructors first completes the RelativeLayout
 * constructor and then activates the managed constructor with the same arguments. Apart from its
 * constructors, the class only implements IGCUserPeer, keeping Java objects in refList until the
 * runtime clears them.
 */
package selrotec.ui.droid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import mono.android.IGCUserPeer;

public class LoadingIndicatorViewPagerItemImageViewWidget extends RelativeLayout implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    static {
        __md_methods = "";
        mono.android.Runtime.register("SelroTec.UI.Droid.LoadingIndicatorViewPagerItemImageViewWidget, SelroTec.UI.Droid", LoadingIndicatorViewPagerItemImageViewWidget.class, __md_methods);
    }

    public LoadingIndicatorViewPagerItemImageViewWidget(Context context) {
        super(context);
        // The super call must come first because Java requires it, so the view already exists when
        // the managed side is attached. The class check stops activation for subclass instances,
        // whose runtime class differs from this one.
        if (getClass() == LoadingIndicatorViewPagerItemImageViewWidget.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.LoadingIndicatorViewPagerItemImageViewWidget, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
    }
    
    
    public LoadingIndicatorViewPagerItemImageViewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getClass() == LoadingIndicatorViewPagerItemImageViewWidget.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.LoadingIndicatorViewPagerItemImageViewWidget, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
    }
    
    
    public LoadingIndicatorViewPagerItemImageViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getClass() == LoadingIndicatorViewPagerItemImageViewWidget.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.LoadingIndicatorViewPagerItemImageViewWidget, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
    }
    
    
    public LoadingIndicatorViewPagerItemImageViewWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // This constructor passes defStyleRes on to RelativeLayout's four-argument constructor, so
        // the signature string ends with two System.Int32 entries, for defStyleAttr and then
        // defStyleRes in that order.
        if (getClass() == LoadingIndicatorViewPagerItemImageViewWidget.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.LoadingIndicatorViewPagerItemImageViewWidget, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr, defStyleRes });
    }
    
    
    @Override
    public void monodroidAddReference(java.lang.Object obj) {
        // Lazy creation keeps the list null until the first reference arrives; after that each
        // call appends, so the list grows until monodroidClearReferences empties it.
        if (refList == null)
            refList = new ArrayList();
        refList.add(obj);
    }
    
    @Override
    public void monodroidClearReferences() {
        if (refList != null)
            refList.clear();
    }
}
