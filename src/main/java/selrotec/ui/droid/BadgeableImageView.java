/*
 * Binds a RelativeLayout subclass to a managed peer type through the mono.android runtime. The
 * static block registers the class once when it is loaded. Each constructor builds the Android
 * view and then activates the matching managed constructor. The two IGCUserPeer methods keep a
 * list of Java objects the peer asked to hold. The class declares no view overrides, so layout,
 * measuring and drawing all run in RelativeLayout.
 */
package selrotec.ui.droid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import mono.android.IGCUserPeer;

public class BadgeableImageView extends RelativeLayout implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    static {
        __md_methods = "";
        // Registration runs when the class is initialised, before any constructor, so the runtime
        // knows this class before the first activation.
        mono.android.Runtime.register("SelroTec.UI.Droid.BadgeableImageView, SelroTec.UI.Droid", BadgeableImageView.class, __md_methods);
    }

    public BadgeableImageView(Context context) {
        super(context);
        // Activation runs only when the object is exactly this class; for a subclass instance the
        // check fails and nothing is activated here. The second string names the managed parameter
        // types in order, one for each element of the argument array.
        if (getClass() == BadgeableImageView.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.BadgeableImageView, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
    }
    
    
    public BadgeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getClass() == BadgeableImageView.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.BadgeableImageView, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
    }
    
    
    public BadgeableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getClass() == BadgeableImageView.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.BadgeableImageView, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
    }
    
    
    public BadgeableImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (getClass() == BadgeableImageView.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.BadgeableImageView, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr, defStyleRes });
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
