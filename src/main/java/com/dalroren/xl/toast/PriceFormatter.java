/*
 * Formats a BigDecimal to two decimals, half-down: 1234.565 becomes "1234.56", using the default
 * locale's decimal sign.
 */
package com.dalroren.xl.toast;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public final class PriceFormatter {

    public static String formatPrice(BigDecimal priceDecimal) {
        priceDecimal = priceDecimal.setScale(2, BigDecimal.ROUND_HALF_DOWN);
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(priceDecimal);
        //2342.00
    }
}
