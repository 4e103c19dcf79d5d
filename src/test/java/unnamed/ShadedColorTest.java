/*
 * Checks that ShadedColor lowers the HSV value by 0.2, clamped at 0. Pure red goes from 1.0 to
 * 0.8, about 204. Grey 20 has a value near 0.08 and drops to black.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShadedColorTest {
    @Test
    public void darkerShadeLowersValueByAFifthAndStopsAtBlack() {
        ShadedColor red = new ShadedColor(Color.rgb(255, 0, 0), 0.5f);
        assertEquals(Color.rgb(204, 0, 0), red.darkerColor);
        assertEquals(0.5f, red.centerX, 0f);
        assertEquals(Color.BLACK, new ShadedColor(Color.rgb(20, 20, 20), 1f).darkerColor);
    }
}
