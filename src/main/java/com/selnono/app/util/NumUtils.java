/*
 * Rounds doubles to plain text and draws random ints.
 */
package com.selnono.app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

public class NumUtils {

    public static String CointNum(double value,int num){
        // BigDecimal(double) keeps the exact binary value, so 0.125 gives 0.12 at two places under
        // HALF_EVEN.
        BigDecimal decimal = new BigDecimal(value);
        return decimal.setScale(num, RoundingMode.HALF_EVEN).toPlainString();
    }

    public static int getNum(int max) {
        int randNum = 0;
        // The result lies in 0 to max-1; a max of 0 or less returns 0.
        if(max > 0) {
             randNum = new Random().nextInt(max);
        }
        return randNum;
    }

}
