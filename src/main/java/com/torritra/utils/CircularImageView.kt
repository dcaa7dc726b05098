package com.torritra.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView with circular border.
 * CircularImageView extends ImageView adding border properties and color to ImageView.
 */
@Suppress("DEPRECATION")
class CircularImageView : AppCompatImageView {

    @JvmField var imagePaint: Paint? = null
    @JvmField var borderPaint: Paint? = null
    @JvmField var bitmapShader: BitmapShader? = null
    @JvmField var bitmap: Bitmap? = null
    @JvmField var borderWidth: Int = 0
    @JvmField var innerWidth: Int = 0
    @JvmField var innerHeight: Int = 0


    /**
     * The context must not be null; a null context throws here, before init runs.
     */
    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        init()
    }



    /**
     * Init image paint and border paint.
     */
    fun init() {
        imagePaint = Paint()
        imagePaint!!.isAntiAlias = true

        borderPaint = Paint()
        // borderPaint must exist before this call, since setBorderColor skips a null paint and
        // would leave the default color.
        setBorderColor(Color.WHITE)
        borderPaint!!.isAntiAlias = true
        setLayerType(View.LAYER_TYPE_SOFTWARE, borderPaint)
    }

    /**
     * Catch the exception when the buffer is null (draw before any image).
     *
     * @param canvas
     */
    @SuppressLint("DrawAllocation")
    public override fun onDraw(canvas: Canvas) {

        try {
            // A drawable that is not a BitmapDrawable leaves the bitmap from an earlier draw in
            // place, and that bitmap is drawn again.
            if (drawable is BitmapDrawable) {
                bitmap = (drawable as BitmapDrawable).bitmap
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        try {

            if(bitmap!=null) {
                // The bitmap is rescaled to the full view size on every draw. A zero width or
                // height makes this throw, the catch below swallows it, and nothing is drawn.
                val scaledBitmap = Bitmap.createScaledBitmap(bitmap!!, width, height, false)
                bitmapShader = BitmapShader(scaledBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                imagePaint!!.shader = bitmapShader
                // With measured width 100 and border 4, innerWidth is 92 and the center is 46 + 4
                // = 50. The image radius is 46 - 4 = 42 and the border radius is 50 - 4 = 46.
                val centerWidth = innerWidth / 2 + borderWidth
                val centerHeight = innerWidth / 2 + borderWidth
                val radius = (innerWidth / 2).toFloat() - 4.0f
                //draw border
                canvas.drawCircle(centerWidth.toFloat(), centerHeight.toFloat(),
                        (innerWidth / 2 + borderWidth).toFloat() - 4.0f, borderPaint!!)
                //draw img image
                canvas.drawCircle(centerWidth.toFloat(), centerHeight.toFloat(), radius, imagePaint!!)
            }
        }
        catch (ignore: Exception){
        }
    }

    /**
     * Uses the exact spec size when given, else the last inner size; the height gets 2 extra pixels.
     * The inner size is the measured size without the border on both sides.
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without an EXACTLY spec the size falls back to the last inner size. That is 0 before the
        // first exact pass. Example: exact 100x100 with border 4 measures 100x102, with inner size
        // 92x94.
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        var parentWidth = widthSize
        if (widthMode != View.MeasureSpec.EXACTLY) {
            parentWidth = innerWidth
        }

        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        var parentHeight = heightSize
        if (heightMode != View.MeasureSpec.EXACTLY) {
            parentHeight = innerHeight
        }

        parentHeight += 2
        innerWidth = parentWidth - borderWidth * 2
        innerHeight = parentHeight - borderWidth * 2
        setMeasuredDimension(parentWidth, parentHeight)
    }

    /**
     * Changes the border color.
     *
     * @param borderColor
     */
    fun setBorderColor(borderColor: Int) {
        borderPaint?.color = borderColor
        this.invalidate()
    }

    /**
     * Changes the border width.
     *
     * @param borderWidth
     */
    fun setBorderWidth(borderWidth: Int) {
        // This only redraws. innerWidth keeps the old border until the next measure pass.
        this.borderWidth = borderWidth
        this.invalidate()
    }
}
