/*
 * An ImageView that previews an annotation style from values stored by its setters. The setters do
 * not repaint, so the caller must call redraw afterwards. onDraw chooses by tool name: line and
 * polyline tools get a line rendered through MuPDF, and every other name gets a framed rectangle.
 * For the line, a one-page PDF is built holding a line annotation, and only the annotations'
 * bounds are rasterized into a Bitmap, which is centred inside a 20-pixel margin. For the
 * rectangle, a frame 3 × lineWidth thick is drawn in the stroke colour, with an optional fill
 * inside it, and both take their alpha byte from opacity.
 */
package com.artifex.sonui.phoenix

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.artifex.mupdf.fitz.Buffer
import com.artifex.mupdf.fitz.Matrix
import com.artifex.mupdf.fitz.PDFAnnotation
import com.artifex.mupdf.fitz.PDFDocument
import com.artifex.mupdf.fitz.PDFPage
import com.artifex.mupdf.fitz.Point
import com.artifex.mupdf.fitz.android.AndroidDrawDevice
import com.artifex.solib.MuPDFAnnotation

class StylePreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle :Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * Alpha from 0 to 255, which drawRect shifts into a colour's top byte and drawLine converts
     * with opacityFromAlpha.
     */
    private var opacity: Int = 255
    /**
     * drawLine requires a non-null value, and drawRect skips the frame when it is null.
     */
    private var strokeColor: Int? = 0
    private var fillColor: Int? = 0
    private var lineStart: String = ""
    private var lineEnd: String = ""
    private var lineWidth: Float = 0f
    private var toolName :String = ""

    private fun drawLine(canvas: Canvas?) {
        // A 20-pixel margin on every side, so a 200×100 view gives a 160×60 area starting at
        // (20,20).
        val r = Rect(0, 0, width, height)
        r.inset(20,20)

        val s = StyleFormatterFragment.lineStyleFromName(lineStart)
        val e = StyleFormatterFragment.lineStyleFromName(lineEnd)

        val c = strokeColor!!
        val bm = synthLineAnnotAppearance(c, opacity, lineWidth, r.width(), r.height(), s, e)

        // Centres the bitmap in the inset area, for example 20 + (160 − 140)/2 = 30.
        val left = 20 + (r.width() - bm.width)/2
        val top = 20 + (r.height() - bm.height)/2

        val paint = Paint()
        paint.isFilterBitmap = true
        canvas?.drawBitmap(bm, left.toFloat(), top.toFloat(), paint)
    }

    private fun drawRect(canvas: Canvas?) {
        val r = Rect(0, 0, width, height)
        r.inset(20,20)

        val sp = Paint()
        sp.isAntiAlias = true
        sp.isDither = true
        sp.strokeJoin = Paint.Join.MITER
        sp.strokeCap = Paint.Cap.BUTT
        sp.style = Paint.Style.FILL

        val p = Path()
        p.addRect(r.left.toFloat(), r.top.toFloat(), r.right.toFloat(), r.bottom.toFloat(), Path.Direction.CW)
        p.close()
        // The inner rectangle shrinks by 3 × lineWidth, which is 6 pixels for a width of 2. With
        // EVEN_ODD filling, only the band between the two rectangles gets painted.
        r.inset((3*lineWidth).toInt(), (3*lineWidth).toInt())
        p.addRect(r.left.toFloat(), r.top.toFloat(), r.right.toFloat(), r.bottom.toFloat(), Path.Direction.CW)
        p.close()
        p.fillType = Path.FillType.EVEN_ODD

        strokeColor?.let { sc ->

                val c = (sc and 0x00FFFFFF) or (opacity shl 24)
                sp.color = c
                canvas?.drawPath(p, sp)

        }

        fillColor?.let { fc ->
            if (fc != 0) {
                val c = (fc and 0x00FFFFFF) or (opacity shl 24)
                sp.color = c
                canvas?.drawRect(r, sp)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when(toolName) {
            "drawing:line", "drawing:polyline" ->
                drawLine(canvas)
            else ->
                drawRect(canvas)
        }
    }

    fun setLineEnd(lineEnd: String) {
        this.lineEnd = lineEnd
    }

    fun setLineStart(lineStart: String) {
        this.lineStart = lineStart
    }

    fun setToolName(toolName: String) {
        this.toolName = toolName
    }

    fun synthLineAnnotAppearance(color: Int, alpha: Int, thickness: Float, w: Int, h: Int, startStyle: Int, endStyle: Int) :
            Bitmap {

        val doc = PDFDocument()
        // These Float locals shadow the Int parameters, and they set the page's size in points, so
        // one point maps to one pixel under the identity matrix.
        val w = w.toFloat()
        val h = h.toFloat()

        val mediabox = com.artifex.mupdf.fitz.Rect(0f, 0f, w, h)
        val resources = doc.newDictionary()
        val contents = Buffer()
        val pagenum = doc.addPage(mediabox, 0, resources, contents)
        // Index −1 appends the page, and because the document is new this makes it page 0.
        doc.insertPage(-1, pagenum)

        val page = doc.loadPage(0) as PDFPage

        //  create the annotation
        val annot = page.createAnnotation(PDFAnnotation.TYPE_LINE)

        // The line runs along the page's bottom edge from 10% to 90% of its width, for example
        // from x = 16 to x = 144 when w is 160.
        val margin = w*0.1f
        val p1 = Point(margin, h)
        val p2 = Point(w*0.9f, h)

        annot.setLine(p1, p2)
        annot.setBorder(thickness*2)
        annot.setColor(MuPDFAnnotation.colorToArray(color))
        annot.opacity = MuPDFAnnotation.opacityFromAlpha(alpha)

        annot.setLineEndingStyles(startStyle, endStyle)
        // The annotation's appearance, including its line endings, must be regenerated before its
        // bounds are read.
        annot.update()
        page.update()

        val r = annot.bounds
        // The bounds are truncated to whole pixels, so the bitmap covers just the rendered
        // annotation.
        val pixrect = Rect(r.x0.toInt(), r.y0.toInt(), r.x1.toInt(), r.y1.toInt())
        val bm = Bitmap.createBitmap(pixrect.width(), pixrect.height(), Bitmap.Config.ARGB_8888)
        // Offsetting the device by pixrect.left and pixrect.top maps the annotation's bounds onto
        // the bitmap's origin.
        val dev = AndroidDrawDevice(
            bm, pixrect.left, pixrect.top,
            0, 0, pixrect.width(), pixrect.height()
        )
        // Starts fully transparent, so only the annotation's pixels show when the bitmap is drawn.
        bm.eraseColor(0)
        page.runPageAnnots(dev, Matrix.Identity(), null)
        dev.close()

        return bm
    }

    fun redraw() {
        invalidate()
    }

    fun setFillColor(c: Int?) {
        fillColor = c
    }

    fun setLineWidth(w: Float) {
        lineWidth = w
    }

    fun setOpacity(o: Int) {
        opacity = o
    }

    fun setStrokeColor(c: Int?) {
        strokeColor = c
    }
}
