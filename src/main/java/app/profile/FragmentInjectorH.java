/*
 * Declares the single inject entry point that accepts an ImagePreviewBottomSheet.
 */
package app.profile;

public interface FragmentInjectorH {
    void inject(ImagePreviewBottomSheet imagePreviewBottomSheet);
}
