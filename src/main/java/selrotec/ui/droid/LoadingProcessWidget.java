/*
 * Puts a FrameLayout under a managed peer. The class is registered with the mono.android runtime
 * when loaded, and each of its three constructors builds the layout and then activates the peer.
 * refList holds Java objects for that peer between add and clear calls. Child layout and drawing
 * follow FrameLayout unchanged.
 */
package selrotec.ui.droid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

import mono.android.IGCUserPeer;

public class LoadingProcessWidget extends FrameLayout implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    static {
        __md_methods = "";
        mono.android.Runtime.register("SelroTec.UI.Droid.LoadingProcessWidget, SelroTec.UI.Droid", LoadingProcessWidget.class, __md_methods);
    }

    public LoadingProcessWidget(Context context) {
        super(context);
        // The signature string and the argument array must agree in count and order; here each has
        // one entry, the Context.
        if (getClass() == LoadingProcessWidget.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.LoadingProcessWidget, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
    }
    
    
    public LoadingProcessWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getClass() == LoadingProcessWidget.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.LoadingProcessWidget, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
    }
    
    
    public LoadingProcessWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getClass() == LoadingProcessWidget.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.LoadingProcessWidget, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
    }
    
    
    @Override
    public void monodroidAddReference(java.lang.Object obj) {
        // Each add keeps a strong Java reference, so the object stays reachable at least as long
        // as this widget does and the list is not cleared.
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
