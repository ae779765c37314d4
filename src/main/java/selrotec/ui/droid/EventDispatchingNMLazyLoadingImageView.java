/*
 * Extends NMLazyLoadingImageView so that a managed peer can sit behind it. The class registers
 * itself with the mono.android runtime on load and activates the peer from each of its three
 * constructors. Image loading and drawing come from NMLazyLoadingImageView, since the class
 * declares no overrides besides the reference-keeping pair.
 */
package selrotec.ui.droid;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;

import nmfoundation.lazyloading.droid.widgets.NMLazyLoadingImageView;

public class EventDispatchingNMLazyLoadingImageView extends NMLazyLoadingImageView implements IGCUserPeer {
    public static final String __md_methods;
    /**
     * Raw list of objects held on the peer's behalf; it starts null and is filled only through
     * monodroidAddReference.
     */
    private ArrayList refList;

    static {
        __md_methods = "";
        mono.android.Runtime.register("SelroTec.UI.Droid.EventDispatchingNMLazyLoadingImageView, SelroTec.UI.Droid", EventDispatchingNMLazyLoadingImageView.class, __md_methods);
    }

    public EventDispatchingNMLazyLoadingImageView(Context context) {
        super(context);
        if (getClass() == EventDispatchingNMLazyLoadingImageView.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.EventDispatchingNMLazyLoadingImageView, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
    }
    
    
    public EventDispatchingNMLazyLoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getClass() == EventDispatchingNMLazyLoadingImageView.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.EventDispatchingNMLazyLoadingImageView, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
    }
    
    
    public EventDispatchingNMLazyLoadingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The int argument is autoboxed into the Object array and matched to the System.Int32
        // entry in the signature string, which lists one managed type per argument, separated by
        // colons.
        if (getClass() == EventDispatchingNMLazyLoadingImageView.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.EventDispatchingNMLazyLoadingImageView, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
    }
    
    
    @Override
    public void monodroidAddReference(java.lang.Object obj) {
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
