/*
 * Makes a support-library ViewPager usable from managed code. The class registers itself with the
 * mono.android runtime when loaded, its two constructors build the pager and then activate the
 * managed peer, and refList keeps Java objects reachable for that peer. Paging behaviour is left
 * entirely to ViewPager.
 */
package selrotec.ui.droid;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;

public class BindableViewPager extends ViewPager implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    static {
        __md_methods = "";
        mono.android.Runtime.register("SelroTec.UI.Droid.BindableViewPager, SelroTec.UI.Droid", BindableViewPager.class, __md_methods);
    }

    public BindableViewPager(Context context) {
        super(context);
        if (getClass() == BindableViewPager.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.BindableViewPager, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
    }
    
    
    public BindableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getClass() == BindableViewPager.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.BindableViewPager, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
    }
    
    
    @Override
    public void monodroidAddReference(java.lang.Object obj) {
        // The list is created on first use, so a pager that is never handed a reference allocates
        // none; adding the same object twice stores it twice.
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
