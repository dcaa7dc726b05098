/*
 * Supplies the ViewDataBinding plumbing that every binding here extends: the constructor registers
 * the root, and each override turns the data-binding update cycle into a no-op.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** A layout's views, found by id once; the layouts hold no binding expressions. */
public abstract class BaseBinding extends ViewDataBinding {
    protected BaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Stores this binding as the root's tag, which DataBindingUtil.getBinding reads back.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false reports that no variable id is recognised, since these bindings declare
        // no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
