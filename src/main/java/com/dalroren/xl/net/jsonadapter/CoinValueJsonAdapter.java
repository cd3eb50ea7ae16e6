/*
 * Converts coin amounts between the integer smallest-unit strings in JSON and decimal strings
 * inside the app, acting as a Gson adapter for String fields. Reading divides by 10^8 and writing
 * multiplies by it. Both directions fall back to the raw string when it does not parse as a
 * number.
 */
package com.dalroren.xl.net.jsonadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.dalroren.xl.core.util.StringUtils;

import java.io.IOException;
import java.math.BigDecimal;

public class CoinValueJsonAdapter extends TypeAdapter<String> {

    private static final BigDecimal COIN_UNIT = new BigDecimal("100000000");

    @Override
    public String read(JsonReader in) throws IOException {
        String s = in.nextString();
        try{
            if(!StringUtils.isEmpty(s)) {
                BigDecimal bigDecimal = new BigDecimal(s).setScale(8, BigDecimal.ROUND_HALF_UP);
                // Example: "150000000" is scaled to eight places, divided at that scale to
                // 1.50000000, then stripped of trailing zeros, giving "1.5".
                s = bigDecimal.divide(COIN_UNIT, BigDecimal.ROUND_HALF_UP).setScale(8, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
            }
        }catch (Exception e){}
        // Any parse failure is swallowed, so an unparseable or empty value is returned exactly as
        // read.
        return s;
    }

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        if(!StringUtils.isEmpty(value)) {
            try {
                BigDecimal bigDecimal = new BigDecimal(value);
                bigDecimal = bigDecimal.multiply(COIN_UNIT);
                // Rounds half up to a whole unit, so "1.234567891" becomes 123456789.1 and then
                // "123456789".
                bigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP);
                out.value(bigDecimal.toPlainString());
            } catch (IOException | NumberFormatException e) {
                e.printStackTrace();
                // A value that is not a number is written unchanged rather than failing the whole
                // serialization.
                out.value(value);
            }
        }else {
            out.value(value);
        }
    }
}
