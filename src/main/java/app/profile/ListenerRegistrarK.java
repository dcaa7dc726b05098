package app.profile;

/**
 * Single hook that receives a ProductDetailFragment instance to attach to.
 */
public interface ListenerRegistrarK {
    void attachListener(ProductDetailFragment productDetailFragment);
}
