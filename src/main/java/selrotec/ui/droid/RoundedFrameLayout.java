/*
 * Hands the child-drawing step of a FrameLayout to a native method. The static block registers the
 * native counterpart of dispatchDraw with the mono.android runtime. The three constructors build
 * the layout and activate the managed peer. Every dispatchDraw call goes straight to
 * n_dispatchDraw with the same canvas.
 */
package selrotec.ui.droid;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

import mono.android.IGCUserPeer;

public class RoundedFrameLayout extends FrameLayout implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    static {
        // The single entry maps n_dispatchDraw to its managed handler; the signature
        // (Landroid/graphics/Canvas;)V means one Canvas argument and no return value.
        __md_methods = "n_dispatchDraw:(Landroid/graphics/Canvas;)V:GetDispatchDraw_Landroid_graphics_Canvas_Handler\n";
        mono.android.Runtime.register("SelroTec.UI.Droid.RoundedFrameLayout, SelroTec.UI.Droid", RoundedFrameLayout.class, __md_methods);
    }

    public RoundedFrameLayout(Context context) {
        super(context);
        if (getClass() == RoundedFrameLayout.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.RoundedFrameLayout, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
    }
    
    
    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getClass() == RoundedFrameLayout.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.RoundedFrameLayout, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
    }
    
    
    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getClass() == RoundedFrameLayout.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.RoundedFrameLayout, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
    }
    
    
    /**
     * This override never calls super.dispatchDraw, so children appear on the canvas only if the
     * native handler draws them.
     */
    public void dispatchDraw(Canvas canvas)
    {
        n_dispatchDraw(canvas);
    }
    
    private native void n_dispatchDraw(Canvas canvas);
    
    
    @Override
    public void monodroidAddReference(java.lang.Object obj) {
        // The list starts null and is created by the first add.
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
