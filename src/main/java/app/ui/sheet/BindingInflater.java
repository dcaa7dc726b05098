/*
 * Inflates a layout into a data-binding object, using an inflater built from the given context
 * wrapper. The trailing string argument is never read.
 */
package app.ui.sheet;

import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Helper for ViewDataBinding inflation
 */
public final class BindingInflater {
    public static ViewDataBinding inflate(ContextWrapper contextWrapper, int layoutId, ViewGroup viewGroup, boolean attachToParent, String str) {
        // When attachToParent is false, the inflated root is returned without being added to
        // viewGroup.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(contextWrapper), layoutId, viewGroup, attachToParent);
        return inflate;
    }
}
