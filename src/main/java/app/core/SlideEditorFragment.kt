/*
 * Hosts slide editing on top of the shared document editor. It works on a DocumentViewPpt that
 * initData casts from documentView. The tab fragments are built when the instance is constructed
 * and added to the tool pager in setupToolbarListeners. Bottom-sheet panels reuse the fontPicker
 * list for dash style and line width, and the colorPicker grid for line color, fill color and
 * shapes. Shortcut-bar popups edit text format, shape fill color and font color. onDocumentChanged
 * enables those shortcuts according to the current selection. Until initData sets pptView, every
 * pptView?. call does nothing.
 */
package app.core

import android.Manifest
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import com.artifex.sonui.editor.DocumentViewPpt
import com.office.word.editer.document.pdf.reader.R

class SlideEditorFragment : DocumentEditorFragment(),
    ArrangeActions,
    ToolbarMenus,
    PageActions {

    /**
     * NO_FLAGS is passed as view type 0 when the dash panel sizes its recycled-view pool.
     */
    companion object {
        const val NO_FLAGS = 0

        /**
         * Syncs the text-format popup buttons with the current selection. With no pptView, every
         * button reads false. Font up is enabled only while the size is strictly below
         * maxFontSize, and font down only while it is strictly above minFontSize. A size equal to
         * the maximum therefore disables up. The !! inside each let cannot fail because let runs
         * only when pptView is non-null.
         */
        @JvmStatic
        fun updateFormatButtons(fragment: SlideEditorFragment, binding: LayoutReadShortTextFormatBinding) {
            binding.btnShortBold.isActivated = fragment.pptView?.selectionIsBold ?: false
            binding.btnShortItalic.isActivated = fragment.pptView?.selectionIsItalic ?: false
            binding.btnShorUnderline.apply {
                isActivated = fragment.pptView?.selectionIsUnderlined ?: false
                this.isActivated = fragment.pptView?.selectionIsUnderlined ?: false
            }

            ViewUtils.setEnabledWithAlpha(
                binding.btnShortFontUp, fragment.pptView?.let {
                it.selectionFontSize < fragment.pptView!!.maxFontSize } ?: false)
            ViewUtils.setEnabledWithAlpha(
                binding.btnShortFontDown, fragment.pptView?.let {
                it.selectionFontSize > fragment.pptView!!.minFontSize } ?: false)
        }
    }

    /**
     * Stays null until initData casts documentView into it. Nearly every use is null-safe, so
     * calls made earlier are silently skipped.
     */
    @JvmField
    var pptView: DocumentViewPpt? = null

    /**
     * Each tab fragment is created eagerly, receives this fragment as its callback or host and an
     * empty argument Bundle, and is added to the pager in setupToolbarListeners.
     */
    val editTabFragment = EditTabFragment().apply {
        callback = this@SlideEditorFragment
        arguments = Bundle()
    }

    val fileTabFragment = BottomFileFragment().apply {
        actionListener = this@SlideEditorFragment
        passwordListener = null
        arguments = Bundle()
    }

    val insertTabFragment = InsertTabFragment().apply {
        callback = this@SlideEditorFragment
        arguments = Bundle()
    }

    val formatTabFragment = ShapeFormatFragment().apply {
        listener = this@SlideEditorFragment
        arguments = Bundle()
    }

    /**
     * The page tab gets this fragment both as host and as callback.
     */
    val pageTabFragment = PageToolFragment().apply {
        host = this@SlideEditorFragment
        callback = this@SlideEditorFragment
        arguments = Bundle()
    }
    val annotateTabFragment = AnnotateTabFragment().apply {
        callback = this@SlideEditorFragment
        arguments = Bundle()
    }
    val findTabFragment = FindToolFragment().apply {
        host = this@SlideEditorFragment
        arguments = Bundle()
    }

    /**
     * If the launcher is null, no permission request is made.
     */
    override fun requestCameraPermission() {
        cameraPermissionLauncher?.launch(Manifest.permission.CAMERA)
    }

    override fun pickImage() {
        documentPickerLauncher?.launch("image/*")
    }

    /**
     * Jumps back to the current page, then opens the fontPicker sheet as a snapping vertical list
     * of dash patterns. The scroll position, not a tap, chooses the row, and each newly centred
     * row is written to the selection's line type.
     */
    override fun setupDashPanel() {
        pptView?.let { it.goToPage(it.currentPage) }
        binding?.editDocumentBinding?.fontPicker?.apply fontPicker@{
            root.show()
            titleView.text = getString(R.string.choose_size)
            root.setOnClickWithCallback {  }
            btnCustomBack.setOnClickWithCallback {
                root.hide()
            }

            val list = StrokeStyles.DashPattern.values().toList()
            val mc = DashPatternAdapter(getToolbarColor())
            recyclerView.apply {
                adapter = mc
                mc.setData(list)
                // Clearing the fling listener is required because
                // LinearSnapHelper.attachToRecyclerView throws if an OnFlingListener is already
                // set. Reopening the panel would otherwise crash on the previous snap helper.
                onFlingListener = null
                // Removes the listener from an earlier opening so two listeners never add dy to
                // separate counters and fight over the selection.
                clearOnScrollListeners()

                // Keep as many recycled holders as there are items
                val members = list.size
                // Lets the pool keep one holder per dash pattern for view type 0.
                recycledViewPool.setMaxRecycledViews(NO_FLAGS, members)
                androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(this)

                // Each row is treated as exactly this many pixels tall, so scroll offset divided
                // by itemHeight gives the row under the snap point.
                val itemHeight = this@SlideEditorFragment.resources.getDimension(R.dimen._38sdp)
                // The running vertical offset, shared by the posted initial scroll task and the
                // scroll listener below.
                val counter1 = IntHolder()

                // Marks the pattern whose code matches the selection's current line type and posts
                // a scroll to it. If nothing matches, no row is preselected and the list stays at
                // the top.
                for (index in list.indices) {
                    if (pptView != null) {
                        if (list[index].code == pptView?.selectionLineType) {
                            mc.selectedPosition = index
                            post(
                                ScrollToPositionTask(counter1, itemHeight, index, this@fontPicker)
                            )
                        }
                    }
                }
                addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override
                        fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            // Accumulate the vertical scroll offset
                            counter1.value = counter1.value.plus(dy)
                            // The row under the running offset becomes the selection's line style.
                            recyclerView.post {
                                // For example, with itemHeight 100 px and offset 250, 2.5 rounds
                                // to 3. coerceIn clamps negative or overscrolled offsets to the
                                // first or last row.
                                val index = (counter1.value / itemHeight).roundToInt().coerceIn(0, list.size - 1)
                                // Acting only when the row changes avoids rebinding the whole list
                                // and rewriting the document on every scrolled pixel.
                                if (mc.selectedPosition != index) {
                                    mc.selectedPosition = index
                                    mc.notifyDataSetChanged()
                                    pptView?.selectionLineType = list[index].code
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Shows a six-column color grid for the selection's outline, preselecting
     * documentView.lineColor or 0. A picked entry is logged and applied through
     * setSelectionLineColor.
     */
    override fun setupLineColorPanel() {
        pptView?.let { it.goToPage(it.currentPage) }
        binding?.editDocumentBinding?.colorPicker?.apply {
            root.show()
            root.setOnClickWithCallback {  }
            titleView.text = getStringOrEmpty(R.string.choose_color)
            btnCustomBack.setOnClickWithCallback { root.hide() }

            val spanCount = 6
            val ao = ColorPickerAdapter(documentView?.lineColor ?: 0, object : ChoiceCallback<Any> {
                override
                fun onResult(data: Any) {
                    // The adapter hands back the choice as Any; anything other than a String
                    // throws ClassCastException here.
                    val color = data as String
                    AnalyticsLogger.logEvent(context, "dialog_shape_stroke_color_change", intentPath, purchaseState)
                    pptView?.setSelectionLineColor(color)
                }
            })
            // The cast is unchecked, so a list of a different element type fails only later, when
            // the adapter reads an element as Pair<String, String>.
            @Suppress("UNCHECKED_CAST")
            ao.setData(StrokeStyles.getDefaultPairs() as List<Pair<String, String>>)

            val layoutManager = GridLayoutManager(context, spanCount)
            recyclerView.apply {
                adapter = ao
                this.layoutManager = layoutManager
            }
        }
    }

    /**
     * Opens the same six-column grid as the line-color panel, but applies the choice as the
     * selection's fill color. Unlike the line panels, it does not navigate to the current page
     * first.
     */
    override fun setupFillColorPanel() {
        binding?.editDocumentBinding?.colorPicker?.apply {
            root.show()
            root.setOnClickWithCallback {  }
            titleView.text = getStringOrEmpty(R.string.choose_color)
            btnCustomBack.setOnClickWithCallback { root.hide() }

            val spanCount = 6
            val ao = ColorPickerAdapter(documentView?.lineColor ?: 0, object : ChoiceCallback<Any> {
                override
                fun onResult(data: Any) {
                    val color = data as String
                    AnalyticsLogger.logEvent(context, "dialog_shape_fill_color_change", intentPath, purchaseState)
                    pptView?.setSelectionFillColor(color)
                }
            })

            @Suppress("UNCHECKED_CAST")
            ao.setData(StrokeStyles.getDefaultPairs() as List<Pair<String, String>>)
            val layoutManager = GridLayoutManager(context, spanCount)
            recyclerView.apply {
                adapter = ao
                this.layoutManager = layoutManager
            }
        }
    }

    /**
     * The tabs appear in insertion order: Edit, File, Insert, Format, Annotate, Page, Find. They
     * are added before super.setupToolbarListeners() runs. With a null toolPagerAdapter, none are
     * added.
     */
    override fun setupToolbarListeners() {
        toolPagerAdapter?.addFragmentWithTitle(
            editTabFragment, getStringOrEmpty(R.string.edit))

        toolPagerAdapter?.addFragmentWithTitle(
            fileTabFragment, getStringOrEmpty(R.string.file)
        )

        toolPagerAdapter?.addFragmentWithTitle(
            insertTabFragment, getStringOrEmpty(R.string.insert)
        )

        toolPagerAdapter?.addFragmentWithTitle(
            formatTabFragment, getStringOrEmpty(R.string.format)
        )

        toolPagerAdapter?.addFragmentWithTitle(
            annotateTabFragment, getStringOrEmpty(R.string.annotate)
        )

        toolPagerAdapter?.addFragmentWithTitle(
            pageTabFragment, getStringOrEmpty(R.string.page)
        )

        // The Find title comes from the editor SDK's own string resources rather than the app's.
        toolPagerAdapter?.addFragmentWithTitle(
            findTabFragment,
            getStringOrEmpty(com.artifex.sonui.editor.R.string.sodk_editor_find))

        super.setupToolbarListeners()
    }

    /**
     * Wires the shortcut bar. Every button logs an analytics event with intentPath and
     * purchaseState before acting.
     */
    override fun setupExtraViews() {
        binding?.editDocumentBinding?.shortcutBar?.apply contentData@{
            this@contentData.btnShortSlideShow.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, "click_short_slideshow", intentPath, purchaseState)
                pptView?.doSlideShow()
            }

            this@contentData.btnShortTextFormat.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, "click_short_txt_format", intentPath, purchaseState)
                // Builds a fresh text-format popup on each tap, anchored above bottomHolder.
                PopupWindow(context).apply {
                    // The editor root's height sets how far above the anchor the popup opens.
                    val viewHeight = binding?.editDocumentBinding
                        ?.let {
                            it.root.height
                        }

                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.layout_read_short_text_format, null, false)
                    // This local binding shadows the fragment's binding property, which is why the
                    // fragment's own binding is reached below through this@SlideEditorFragment.
                    val binding = LayoutReadShortTextFormatBinding.bind(view)
                    contentView = binding.root

                    // Gives the popup a transparent background so that, together with
                    // isOutsideTouchable, a tap outside dismisses it.
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    isOutsideTouchable = true

                    // Sets the buttons from the selection before the popup first shows.
                    updateFormatButtons(this@SlideEditorFragment, binding)

                    binding.btnShortFontUp.setOnClickWithCallback { FontSizeUpClickHandler(this@SlideEditorFragment, binding).invoke(it) }

                    binding.btnShortFontDown.setOnClickWithCallback {
                        AnalyticsLogger.logEvent(context, "click_short_font_down", intentPath, purchaseState)
                        // Steps the size down by 1.0 only while it is above minFontSize, so at the
                        // minimum the tap changes nothing.
                        pptView?.let { if (it.selectionFontSize > it.minFontSize) it.selectionFontSize = it.selectionFontSize - 1.0 }
                        updateFormatButtons(this@SlideEditorFragment, binding)
                    }

                    binding.btnShortBold.setOnClickWithCallback {
                        AnalyticsLogger.logEvent(context, "click_short_bold", intentPath, purchaseState)
                        toggleStyle(TextEditorActions.FontStyle.BOLD)
                        updateFormatButtons(this@SlideEditorFragment, binding)
                    }

                    binding.btnShortItalic.setOnClickWithCallback {
                        AnalyticsLogger.logEvent(context, "click_short_italic", intentPath, purchaseState)
                        toggleStyle(TextEditorActions.FontStyle.ITALIC)
                        updateFormatButtons(this@SlideEditorFragment, binding)
                    }

                    binding.btnShorUnderline.setOnClickWithCallback { TextFormatClickHandler(this@SlideEditorFragment, binding).invoke(it) }

                    // Clears the tint applied after showing, so the button looks active only while
                    // its popup is open.
                    setOnDismissListener { this@contentData.btnShortTextFormat.imageTintList = null }
                    // A y offset of minus the root's height lifts the popup above the anchor.
                    // viewHeight!! throws if editDocumentBinding is null.
                    showAsDropDown(
                        this@SlideEditorFragment.binding?.bottomHolder, 10, -1 *
                                viewHeight!!
                    )
                    btnShortTextFormat.imageTintList =
                        ColorStateList.valueOf(getToolbarColor())
                }

            }

            this@contentData.btnShortInsertPhoto.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, "click_short_insert_photo", intentPath, purchaseState)
                documentPickerLauncher?.launch("image/*")
            }

            this@contentData.btnShortInsertShape.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, "click_short_insert_shape", intentPath, purchaseState)
                setupShapePanel()
            }

            this@contentData.btnShortShapeColor.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, "click_short_shape_color", intentPath, purchaseState)
                // Builds a shape-fill popup of three swatch rows. Each swatch click is handed to
                // SelectionFillColorAction with its row and child index.
                PopupWindow(context).apply {
                    val viewHeight = binding?.editDocumentBinding
                        ?.let {
                            it.root.height
                        }

                    val binding = LayoutReadShortColorBinding.bind(
                        LayoutInflater.from(context)
                            .inflate(R.layout.layout_read_short_color, null, false))
                    contentView = binding.root

                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    isOutsideTouchable = true

                    val row1 = binding.colorRow1
                    for (i in 0 until row1.childCount) {
                        val childView = row1.getChildAt(i)
                        childView.setOnClickWithCallback { SelectionFillColorAction(this@SlideEditorFragment, row1, i).invoke(it) }
                    }

                    val row2 = binding.colorRow2
                    for (i in 0 until row2.childCount) {
                        val childView = row2.getChildAt(i)
                        childView.setOnClickWithCallback { SelectionFillColorAction(this@SlideEditorFragment, row2, i).invoke(it) }
                    }

                    val row3 = binding.colorRow3
                    for (i in 0 until row3.childCount) {
                        val childView = row3.getChildAt(i)
                        childView.setOnClickWithCallback { SelectionFillColorAction(this@SlideEditorFragment, row3, i).invoke(it) }
                    }

                    setOnDismissListener(
                        TintResetDismissListener(this@contentData, 1))
                    // The popup is lifted 2.5 editor heights: a viewHeight of 400 gives a y offset
                    // of -1000. Here a null height throws, because of the !!.
                    showAsDropDown(this@SlideEditorFragment.binding?.bottomHolder, 10, -2.5.times(viewHeight!!).toInt())
                    btnShortShapeColor.imageTintList =
                        ColorStateList.valueOf(getToolbarColor())
                }
            }

            this@contentData.btnShortFontColor.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, "click_short_font_txt_color", intentPath, purchaseState)
                PopupWindow(context).apply {
                    val viewHeight = binding?.editDocumentBinding
                        ?.let {
                            it.root.height
                        }

                    val binding = LayoutReadShortColorBinding.bind(
                        LayoutInflater.from(context)
                            .inflate(R.layout.layout_read_short_color, null, false))
                    contentView = binding.root

                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    isOutsideTouchable = true

                    // A single TagResolver instance is shared by every swatch in the font-color
                    // popup.
                    val resolver = TagResolver(this@SlideEditorFragment)

                    val row1 = binding.colorRow1
                    for (i in 0 until row1.childCount) {
                        val childView = row1.getChildAt(i)
                        childView.setOnClickWithCallback { TagClickAction(resolver, row1, i).invoke(it) }
                    }

                    val row2 = binding.colorRow2
                    for (i in 0 until row2.childCount) {
                        val childView = row2.getChildAt(i)
                        childView.setOnClickWithCallback { TagClickAction(resolver, row2, i).invoke(it) }
                    }

                    val row3 = binding.colorRow3
                    for (i in 0 until row3.childCount) {
                        val childView = row3.getChildAt(i)
                        // The third row passes its clicks to TagClickHandler, while the first two
                        // rows use TagClickAction.
                        childView.setOnClickWithCallback { TagClickHandler(resolver, row3, i).invoke(it) }
                    }

                    setOnDismissListener(
                        AlignFontColorTintResetListener(this@contentData, 1))
                    // Unlike the shape-color popup, a null height falls back to 0, so the popup
                    // opens at the anchor instead of throwing.
                    showAsDropDown(this@SlideEditorFragment.binding?.bottomHolder, 10, -2.5.times(viewHeight ?: 0).toInt())
                    btnShortFontColor.imageTintList =
                        ColorStateList.valueOf(getToolbarColor())
                }
            }
        }
    }

    /**
     * Refreshes the shortcut bar after each document change. Shape color is enabled only for
     * autoshape or image selections. Font color and text format are enabled only when the
     * selection can be read as text. A null pptView disables all three.
     */
    override fun onDocumentChanged() {
        binding?.editDocumentBinding?.shortcutBar?.apply {
            ViewUtils.setEnabledWithAlpha(btnShortShapeColor, pptView
                ?.isSelectionAutoshapeOrImage ?: false)
            ViewUtils.setEnabledWithAlpha(btnShortFontColor, pptView?.selectionAsText != null)
            ViewUtils.setEnabledWithAlpha(btnShortTextFormat, pptView?.selectionAsText != null)
        }
    }

    /**
     * Works like the dash panel, but the rows are stroke widths as Floats and the centred row sets
     * the selection's line width.
     */
    override fun setupLineWidthPanel() {
        pptView?.let { it.goToPage(it.currentPage) }
        binding?.editDocumentBinding?.fontPicker?.apply fontPicker@{
            root.show()
            titleView.text = getString(R.string.choose_size)
            root.setOnClickWithCallback {  }
            btnCustomBack.setOnClickWithCallback {
                root.hide()
            }

            // Every size must be a Float; any other element throws ClassCastException during the
            // map.
            val list = StrokeStyles.getSizes().map { it as Float }
            val nc = LineStyleAdapter(getToolbarColor())
            nc.setData(list)

            recyclerView.apply {
                adapter = nc
                onFlingListener = null

                // Keep as many recycled holders as there are items
                val viewType = nc.getItemViewType(0)
                val members = list.size
                recycledViewPool.setMaxRecycledViews(viewType, members)
                clearOnScrollListeners()
                androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(recyclerView)

                val itemHeight = this@SlideEditorFragment.resources.getDimension(R.dimen._38sdp)
                val counter1 = IntHolder()

                for (index in list.indices) {
                    val selectionLineWidth = list[index]
                    val comparatorWidth = pptView?.selectionLineWidth
                    if (comparatorWidth != null) {
                        // Only an exact Float match preselects a row. The counter is then seeded
                        // with that row's offset: index 3 with itemHeight 100 starts at 300, so
                        // later dy values accumulate from there.
                        if (selectionLineWidth == comparatorWidth) {
                            counter1.value = index.times(itemHeight).toInt()

                            this.post(
                                ScrollSyncRunnable(itemHeight, index, nc, this@fontPicker, counter1)
                            )
                        }
                    }
                }
                addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override
                        fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            // Accumulate the vertical scroll offset
                            counter1.value = counter1.value.plus(dy)

                            // The row under the running offset becomes the selection's line width.
                            recyclerView.post {
                                val index = (counter1.value / itemHeight).roundToInt().coerceIn(0, list.size - 1)
                                if (nc.selectedPosition != index) {
                                    nc.selectedPosition = index
                                    nc.notifyDataSetChanged()
                                    pptView?.selectionLineWidth = list[index]
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Dispatches on the enum's ordinal: 0 sends to back, 1 to front, 2 backwards and 3 forwards.
     * Reordering ArrangeType's constants changes which action each value triggers, and any other
     * ordinal is ignored.
     */
    override fun arrange(type: ArrangeActions.ArrangeType) {
        when (type.ordinal) {
            0 -> {
                pptView?.setSelectionArrangeBack()
            }
            1 -> {
                pptView?.setSelectionArrangeFront()
            }
            2 -> {
                pptView?.setSelectionArrangeBackwards()
            }
            3 -> {
                pptView?.setSelectionArrangeForwards()
            }
        }
    }

    /**
     * Deletes at one less than pageNumber, so pageNumber 3 deletes at index 2. Duplication below
     * uses the same offset.
     */
    override fun onDelete() {
        pptView?.apply {
            deletePage(pageNumber.minus(1))
        }
    }

    override fun onDuplicate() {
        pptView?.apply {
            duplicatePage(pageNumber.minus(1))
        }
    }

    /**
     * Runs after super.initData(). The cast throws if documentView is null or is not a
     * DocumentViewPpt. It then shows the slide button in the toolbar, which starts a slideshow.
     */
    override fun initData() {
        super.initData()
        pptView = documentView as DocumentViewPpt
        binding?.btnToolbarSlide?.show()
        binding?.btnToolbarSlide?.setOnClickWithCallback { pptView?.doSlideShow() }
    }

    /**
     * Shows a five-column grid of fifteen shapes. Tapping one inserts an autoshape using that
     * item's shape name and style string.
     */
    override fun setupShapePanel() {
        binding?.editDocumentBinding?.colorPicker?.apply {
            root.show()
            root.setOnClickWithCallback {  }
            titleView.text = getString(R.string.shape)
            btnCustomBack.setOnClickWithCallback { root.hide() }

            val ao = ItemShapeAdapter(object : ShapeClickAction {
                override fun invoke(data: ShapeItem) {
                AnalyticsLogger.logEvent(context, "dialog_shape_add_shape", intentPath, purchaseState)
                pptView?.insertAutoShape(data.shapeName, data.shapeStyle)
                }
            })

            val spanCount = 5
            ao.setData(listOf(
                ShapeItem(R.drawable.ic_edit_shape_diamond, "Diamond", ""),
                ShapeItem(R.drawable.ic_edit_shape_speech_circle, "WedgeEllipseCallout", ""),
                ShapeItem(R.drawable.ic_edit_shape_speech_rect, "WedgeRectCallout", ""),
                ShapeItem(R.drawable.ic_edit_shape_pentagon, "Pentagon", ""),
                ShapeItem(R.drawable.ic_edit_shape_star, "Star", ""),
                ShapeItem(R.drawable.ic_edit_shape_circle, "Ellipse", ""),
                ShapeItem(R.drawable.ic_edit_shape_triangle, "Triangle", ""),
                ShapeItem(R.drawable.ic_edit_shape_triangle_left, "RtTriangle", ""),
                ShapeItem(R.drawable.ic_edit_shape_arrow_left, "Arrow", ""),
                ShapeItem(R.drawable.ic_edit_shape_arrow_side, "LeftRightArrow", ""),
                ShapeItem(R.drawable.ic_edit_shape_text_box, "TextBox", "fill-color:transparent"),
                ShapeItem(R.drawable.ic_edit_shape_line, "Line", ""),
                ShapeItem(R.drawable.ic_edit_shape_arrow_thin, "Line", "end-decoration:\"arrow\""),
                ShapeItem(R.drawable.ic_edit_shape_square, "Rect", ""),
                ShapeItem(R.drawable.ic_edit_shape_square_round, "RoundRect", "")
            ))

            val layoutManager = GridLayoutManager(context, spanCount)
            recyclerView.apply {
                adapter = ao
                this.layoutManager = layoutManager
            }
        }
    }

    /**
     * An openType of 2 reports a separate screen title; any other value reports the editor title.
     */
    override fun getScreenTitle(): String {
        return if (openType == 2)
            "ConvertSlideToPDFPreviewFm"
        else
            "SlideEditorFm"
    }

    override fun getSwitchTrackRes(): Int {
        return R.drawable.r8_switch_track_ppt
    }

    /**
     * Resolved against the application context. This color feeds the list adapters and the tint of
     * open shortcut buttons.
     */
    override fun getToolbarColor(): Int {
        return ContextCompat.getColor(getAppContext(), R.color.color_ppt_toolbar)
    }

    override fun getPressedBgRes(): Int {
        return R.drawable.r4_yellow_press
    }

    override fun getSelectionRes(): Int {
        return R.drawable.r0_edit_selection_ppt
    }
}
