/*
 * Tests XmlStateList built from a StateListBuilder. buildColor returns the default entry itself
 * unless some attribute override is set. In that case it builds a new ColorStateEntry, taking
 * overridden fields from the attributes and the rest from the default. isStateful is true when
 * there is more than one item or an attribute's count is above 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class XmlStateListTest {
    /**
     * Only a count above 1 is expected to make the list stateful. A count of 1 overrides a field
     * without that effect.
     */
    private static StateAttr attr(Object value, int count) {
        StateAttr a = new StateAttr();
        a.value = value;
        a.count = count;
        return a;
    }

    private static StateListBuilder oneItem() {
        // The single item has an empty state set and fields h, s, l and a, which buildColor falls
        // back to.
        StateListBuilder b = new StateListBuilder(1);
        b.reset();
        b.addItem(new int[0], new ColorStateEntry("h", "s", "l", "a"));
        return b;
    }

    @Test
    public void buildColorReturnsTheDefaultUnlessAttributesOverrideFields() {
        StateListBuilder b = oneItem();
        XmlStateList plain = new XmlStateList(b);
        assertSame(plain.defaultColor, plain.buildColor());

        b.saturationAttr = attr("S2", 1);
        b.alphaAttr = attr("A2", 1);
        ColorStateEntry built = new XmlStateList(b).buildColor();
        assertNotSame(b.defaultColor, built);
        assertEquals("h", built.hue);
        assertEquals("S2", built.saturation);
        assertEquals("l", built.lightness);
        assertEquals("A2", built.alpha);
    }

    @Test
    public void statefulWhenMoreThanOneItemOrAnAttributeHasSeveralValues() {
        StateListBuilder b = oneItem();
        assertFalse(new XmlStateList(b).isStateful());
        b.lightnessAttr = attr("x", 1);
        assertFalse(new XmlStateList(b).isStateful());
        b.hueAttr = attr("x", 2);
        assertTrue(new XmlStateList(b).isStateful());
        StateListBuilder two = oneItem();
        two.addItem(new int[]{android.R.attr.state_pressed}, new ColorStateEntry(null, null, null, null));
        assertTrue(new XmlStateList(two).isStateful());
    }
}
