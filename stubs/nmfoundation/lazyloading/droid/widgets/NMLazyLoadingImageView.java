// Stand-in for the lazy-loading library's NMLazyLoadingImageView, which no registry serves: a plain
// ImageView with the three constructors that EventDispatchingNMLazyLoadingImageView calls.
package nmfoundation.lazyloading.droid.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NMLazyLoadingImageView extends ImageView {
    public NMLazyLoadingImageView(Context context) {
        super(context);
    }

    public NMLazyLoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NMLazyLoadingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
