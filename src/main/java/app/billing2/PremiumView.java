/*
 * Declares the two offer-visibility callbacks, hideOffers and showOffers, that an implementer
 * provides.
 */
package app.billing2;

public interface PremiumView {
    void hideOffers();

    void showOffers();
}
