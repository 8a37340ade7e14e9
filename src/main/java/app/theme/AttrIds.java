/*
 * A static array of six integer literals, kept in this fixed order.
 */
package app.theme;

// Attribute resource ids.
public final class AttrIds {

    public static final int[] attrIds = {
        2130903132,
        2130903385,
        2130903386,
        2130903706,
        2130903786,
        2130903802
    };
}
