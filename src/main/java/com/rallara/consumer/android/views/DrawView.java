/*
 * Draws a scan frame over a camera preview, given the top-left and bottom-right points of a
 * rectangle. onDraw dims everything outside the rectangle with a translucent black fill and marks
 * its four corners with L-shaped brackets, green once marked captured and red before.
 * setMinMaxPoints and setCaptured only store state, and their values take effect at the next
 * onDraw pass. Nothing is drawn until both points are non-null. Corner sizes come from dimension
 * resources read once at construction.
 */
package com.rallara.consumer.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.rallara.consumer.android.R;

import androidx.core.util.Pair;

import org.opencv.core.Point;

public class DrawView extends View {

    /**
     * onDraw uses first as the top-left and second as the bottom-right corner of the frame.
     */
    private Pair<Point, Point> minMaxPoints;
    /**
     * Length of each bracket arm, measured from the bracket's outer corner, in pixels.
     */
    private float cornerHeight;
    /**
     * Width of each bracket arm, in pixels.
     */
    private float cornerThickness;
    private boolean isCaptured;
    private Paint paint;

    public DrawView(Context context) {
        super(context);
        init(context);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    /**
     * getDimension returns pixels already scaled for the display density, so these values go
     * straight into drawRect.
     */
    private void init(Context context) {
        cornerHeight = context.getResources().getDimension(R.dimen.native_camera_draw_view_corner_height);
        cornerThickness = context.getResources().getDimension(R.dimen.native_camera_draw_view_corner_thickness);
        // One Paint is reused for every rectangle; only its color changes between the filter and
        // bracket passes.
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    
        final int green = getResources().getColor(R.color.upload_receipt_green);
        final int red = getResources().getColor(R.color.offer_card_dark_red);
        final int transparentBlack = getResources().getColor(R.color.black_70_percent_alpha);

        if (minMaxPoints != null) {

            if (minMaxPoints.first != null && minMaxPoints.second != null) {
                // The four filter rects leave a 2-pixel clear gap around the frame. With first
                // (100,200) and second (300,400), the left strip spans x 0..98 and the right strip
                // x 302..width. The top and bottom strips cover x 98..302, above y 198 and below y
                // 402, so the strips tile the outside without overlapping.
                paint.setColor(transparentBlack);
                //left black filter
                canvas.drawRect(0f,
                        0,
                        (float) minMaxPoints.first.x - 2f,
                        getHeight(),
                        paint);
    
                //right black filter
                canvas.drawRect((float) minMaxPoints.second.x + 2f,
                        0f,
                        getWidth(),
                        getHeight(),
                        paint);
    
                //top black filter
                canvas.drawRect((float) minMaxPoints.first.x - 2f,
                        0f,
                        (float) minMaxPoints.second.x + 2f,
                        (float) minMaxPoints.first.y - 2f,
                        paint);
    
                //bottom black filter
                canvas.drawRect((float) minMaxPoints.first.x - 2f,
                        (float) minMaxPoints.second.y + 2f,
                        (float) minMaxPoints.second.x + 2f,
                        getHeight(),
                        paint);
                
                // Each corner is two rects sharing one outer point just beyond the 2-pixel gap.
                // With thickness t and height h in the example above, the top-left vertical arm
                // spans x 98-t..98 and y 198-t..198-t+h. Its horizontal arm spans x 98-t..98-t+h
                // and y 198-t..198. The other corners mirror this by flipping the signs.
                paint.setColor(isCaptured ? green : red);
    
                //top left corner length
                canvas.drawRect((float) minMaxPoints.first.x - cornerThickness - 2f,
                        (float) minMaxPoints.first.y - cornerThickness - 2f,
                        (float) minMaxPoints.first.x - 2f,
                        (float) minMaxPoints.first.y - cornerThickness - 2f + cornerHeight,
                        paint);
                //top left corner thickness
                canvas.drawRect((float) minMaxPoints.first.x - cornerThickness - 2f,
                        (float) minMaxPoints.first.y - cornerThickness - 2f,
                        (float) minMaxPoints.first.x - cornerThickness - 2f + cornerHeight,
                        (float) minMaxPoints.first.y - 2f,
                        paint);
    
                //top right corner length
                canvas.drawRect((float) minMaxPoints.second.x + 2f,
                        (float) minMaxPoints.first.y - cornerThickness - 2f,
                        (float) minMaxPoints.second.x + cornerThickness + 2f,
                        (float) minMaxPoints.first.y - cornerThickness - 2f + cornerHeight,
                        paint);
                //top right corner thickness
                canvas.drawRect((float) minMaxPoints.second.x + cornerThickness + 2f - cornerHeight,
                        (float) minMaxPoints.first.y - cornerThickness - 2f,
                        (float) minMaxPoints.second.x + cornerThickness + 2f,
                        (float) minMaxPoints.first.y - 2f,
                        paint);
    
                //bottom left corner length
                canvas.drawRect((float) minMaxPoints.first.x - cornerThickness - 2f,
                        (float) minMaxPoints.second.y + cornerThickness + 2f - cornerHeight,
                        (float) minMaxPoints.first.x - 2f,
                        (float) minMaxPoints.second.y + cornerThickness + 2f,
                        paint);
                //bottom left corner thickness
                canvas.drawRect((float) minMaxPoints.first.x - cornerThickness - 2f,
                        (float) minMaxPoints.second.y + 2f,
                        (float) minMaxPoints.first.x - cornerThickness - 2f + cornerHeight,
                        (float) minMaxPoints.second.y + cornerThickness + 2f,
                        paint);
    
                //bottom right corner length
                canvas.drawRect((float) minMaxPoints.second.x + 2f,
                        (float) minMaxPoints.second.y + cornerThickness + 2f - cornerHeight,
                        (float) minMaxPoints.second.x + cornerThickness + 2f,
                        (float) minMaxPoints.second.y + cornerThickness + 2f,
                        paint);
                
                //bottom right corner thickness
                canvas.drawRect((float) minMaxPoints.second.x + cornerThickness + 2f - cornerHeight,
                        (float) minMaxPoints.second.y + 2f,
                        (float) minMaxPoints.second.x + cornerThickness + 2f,
                        (float) minMaxPoints.second.y + cornerThickness + 2f,
                        paint);
            }

        }
    }

    /**
     * A null pair, or a pair holding a null point, makes onDraw skip all drawing.
     */
    public void setMinMaxPoints(Pair<Point, Point> minMaxPoints) {
        this.minMaxPoints = minMaxPoints;
    }
    
    /**
     * Chooses the bracket color for the next draw: green when true, red when false.
     */
    public void setCaptured(boolean captured) {
        this.isCaptured = captured;
    }
}
