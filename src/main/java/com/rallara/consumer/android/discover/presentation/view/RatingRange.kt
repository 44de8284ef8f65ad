/*
 * Each range pairs an upper rating threshold with a star drawable. A rating shows the first range
 * whose threshold it does not exceed, so thresholds between half steps round to the nearest half
 * star: 2.3 shows stars_2_half.
 */
package com.rallara.consumer.android.discover.presentation.view

import androidx.annotation.DrawableRes
import com.rallara.consumer.android.R

sealed class RatingRange(val rating:Float, @DrawableRes val drawableId:Int) {
    class Star0:RatingRange(0.75f, R.drawable.stars_0)
    class Star1:RatingRange(1.25f, R.drawable.stars_1)
    class Star1Half:RatingRange(1.75f, R.drawable.stars_1_half)
    class Star2:RatingRange(2.25f, R.drawable.stars_2)
    class Star2Half:RatingRange(2.75f,R.drawable.stars_2_half)
    class Star3:RatingRange(3.25f,R.drawable.stars_3)
    class Star3Half:RatingRange(3.75f,R.drawable.stars_3_half)
    class Star4:RatingRange(4.25f,R.drawable.stars_4)
    class Star4Half:RatingRange(4.75f,R.drawable.stars_4_half)
    /**
     * An infinite threshold catches every rating above 4.75.
     */
    class Star5: RatingRange(Float.POSITIVE_INFINITY,R.drawable.stars_5)
}
