package com.dalroren.xl.ui.widget.recycleview.swipecard;

import android.content.Context;
import android.util.TypedValue;

/**
 * Shared settings of the card stack (OverLayCardLayoutManager and CardCallback).
 */
public class SwipeCardConfig {

    /**
     * How many cards of the stack are laid out; the top one included.
     */
    public static int visibleCount = 3;

    /**
     * Each card below the top is this much smaller (as a fraction of its size) than the one above.
     */
    public static float SCALE_GAP = 0.05F;

    /**
     * Each card below the top is moved down by this many pixels from the one above. Set by init.
     */
    public static int TRANS_Y_GAP;

    /**
     * Sets the pixel sizes from the screen density: a 15dp step between stacked cards.
     */
    public static void init(Context context) {
        TRANS_Y_GAP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                context.getResources().getDisplayMetrics());
    }
}
