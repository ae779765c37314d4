/*
 * Backs a support-library PagerAdapter with native methods. Each adapter callback ViewPager makes
 * (count, item creation and removal, view matching and position lookup) is forwarded unchanged to
 * a private native method whose managed handler is listed in __md_methods. The static block
 * registers that list with the mono.android runtime when the class loads, and the constructors
 * activate the managed peer. No result is computed or checked on the Java side.
 */
package selrotec.ui.droid;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;

public class MvxBindablePagerAdapter extends PagerAdapter implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    static {
        __md_methods = "n_getCount:()I:GetGetCountHandler\nn_instantiateItem:(Landroid/view/ViewGroup;I)Ljava/lang/Object;:GetInstantiateItem_Landroid_view_ViewGroup_IHandler\nn_destroyItem:(Landroid/view/ViewGroup;ILjava/lang/Object;)V:GetDestroyItem_Landroid_view_ViewGroup_ILjava_lang_Object_Handler\nn_isViewFromObject:(Landroid/view/View;Ljava/lang/Object;)Z:GetIsViewFromObject_Landroid_view_View_Ljava_lang_Object_Handler\nn_getItemPosition:(Ljava/lang/Object;)I:GetGetItemPosition_Ljava_lang_Object_Handler\n";
        mono.android.Runtime.register("SelroTec.UI.Droid.MvxBindablePagerAdapter, SelroTec.UI.Droid", MvxBindablePagerAdapter.class, __md_methods);
    }

    public MvxBindablePagerAdapter()
    {
        super();
        if (getClass() == MvxBindablePagerAdapter.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.MvxBindablePagerAdapter, SelroTec.UI.Droid", "", this, new java.lang.Object[] {  });
    }
    
    
    public MvxBindablePagerAdapter(Context context)
    {
        // PagerAdapter has only a no-argument constructor, so the context reaches the managed
        // constructor through activation alone.
        super();
        if (getClass() == MvxBindablePagerAdapter.class)
            mono.android.TypeManager.Activate("SelroTec.UI.Droid.MvxBindablePagerAdapter, SelroTec.UI.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
    }
    
    
    public int getCount()
    {
        return n_getCount();
    }
    
    private native int n_getCount();
    
    
    public java.lang.Object instantiateItem(ViewGroup container, int position)
    {
        return n_instantiateItem(container, position);
    }
    
    private native java.lang.Object n_instantiateItem(ViewGroup container, int position);
    
    
    public void destroyItem(ViewGroup container, int position, java.lang.Object item)
    {
        n_destroyItem(container, position, item);
    }
    
    private native void n_destroyItem(ViewGroup container, int position, java.lang.Object item);
    
    
    public boolean isViewFromObject(View view, java.lang.Object item)
    {
        return n_isViewFromObject(view, item);
    }
    
    private native boolean n_isViewFromObject(View view, java.lang.Object item);
    
    
    public int getItemPosition(java.lang.Object item)
    {
        // Whatever int the native side returns goes straight back to ViewPager, which uses it to
        // decide whether the item keeps its place after a data change.
        return n_getItemPosition(item);
    }
    
    private native int n_getItemPosition(java.lang.Object item);
    
    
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
