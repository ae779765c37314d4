/*
 * Wraps TextView for a managed peer, with load-time registration and a construct-then-activate
 * sequence in each constructor. Both constructors take an AttributeSet, so the view can be created
 * from layout XML or with explicit attributes, but not from a Context alone.
 */
package selrotec.ui.droid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;

import mono.android.IGCUserPeer;

public class CustomFontTextView extends TextView implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    static {
        __md_methods = "";
        mono.android.Runtime.register("SelroTec.UI.Droid.CustomFontTextView, SelroTec.UI.Droid", CustomFontTextView.class, __md_methods);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The signature string lists two managed types to match the two-element argument array,
        // Context first and then the attribute set.
        if (getClass() == CustomFontTextView.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.CustomFontTextView, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
    }
    
    
    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getClass() == CustomFontTextView.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.CustomFontTextView, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
    }
    
    
    @Override
    public void monodroidAddReference(java.lang.Object obj) {
        if (refList == null)
            refList = new ArrayList();
        refList.add(obj);
    }
    
    @Override
    public void monodroidClearReferences() {
        // Clearing empties the list but keeps it for later adds; before any add the list is still
        // null and the call does nothing.
        if (refList != null)
            refList.clear();
    }
}
