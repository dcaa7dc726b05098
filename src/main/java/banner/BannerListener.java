/*
 * A marker interface with no methods; implementing it adds no behaviour.
 */
package banner;

public interface BannerListener {
}
