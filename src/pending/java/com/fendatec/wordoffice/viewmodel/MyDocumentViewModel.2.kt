package com.fendatec.wordoffice.viewmodel

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AnalyticsLogger
import app.core.DatabaseRepository
import app.core.DocumentInfo
import app.core.DocumentShortcutHelper
import app.core.FileItemFactory
import app.shared.util.FolderLiveData
import app.core.PreferencesStore
import app.core.PrefsProvider
import app.shared.util.isExcelFile
import app.shared.util.isHwpFile
import app.shared.util.isPdfFile
import app.shared.util.isPptFile
import app.shared.util.isTextFile
import app.shared.util.isWordFile
import com.fendatec.wordoffice.model.MyDocumentType
import com.fendatec.wordoffice.model.OrderByType
import com.fendatec.wordoffice.model.SortType
import com.fendatec.wordoffice.model.SortViewType
import com.fendatec.wordoffice.model.ViewType
import com.fendatec.wordoffice.model.data.Favorite
import com.fendatec.wordoffice.model.data.RecentDocument
import com.fendatec.wordoffice.model.data.TrashDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.Calendar

class MyDocumentViewModel : ViewModel() {
    var isShorting = false

    /**
     * Default only; init replaces it with the stored sort view whenever the preferences store is
     * present.
     */
    var currentSortViewType: SortViewType =
        SortViewType(ViewType.VIEW_TYPE_LIST, SortType.SORT_BY_TYPE, OrderByType.ORDER_ASC)

    private var dbRepository: DatabaseRepository?

    private var sharedPrefRepository: PreferencesStore?

    private var storageRepository: FileItemFactory?

    init {
        // Each repository is taken from PrefsProvider, or created and stored there, so every
        // instance of this ViewModel shares one copy of each.
        dbRepository = PrefsProvider.databaseRepository
            ?: DatabaseRepository().also { PrefsProvider.databaseRepository = it }

        sharedPrefRepository = PrefsProvider.sortPreferences
            ?: PreferencesStore().also { PrefsProvider.sortPreferences = it }

        storageRepository = PrefsProvider.fileItemFactory
            ?: FileItemFactory().also { PrefsProvider.fileItemFactory = it }

        sharedPrefRepository?.let { currentSortViewType = it.getSortViewType() }
    }

    val allFolderLiveData by lazy { FolderLiveData<List<DocumentInfo>>() }

    val rootStorageLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    val allDocumentLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    private var allDocumentMutableList = mutableListOf<DocumentInfo>()

    val wordDocumentLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    private var wordDocumentMutableList = mutableListOf<DocumentInfo>()

    val pdfDocumentLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    private var pdfDocumentMutableList = mutableListOf<DocumentInfo>()

    val excelDocumentLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    private var excelDocumentMutableList = mutableListOf<DocumentInfo>()

    val hwpDocumentLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    private var hwpDocumentMutableList = mutableListOf<DocumentInfo>()

    val slideDocumentLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    private var slideDocumentMutableList = mutableListOf<DocumentInfo>()

    val otherDocumentLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    private var otherDocumentMutableList = mutableListOf<DocumentInfo>()

    val favoriteDocumentLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    private var favoriteMutableList = mutableListOf<DocumentInfo>()

    val recentDocumentLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    private var recentMutableList = mutableListOf<DocumentInfo>()

    val trashListLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    private var trashMutableList = mutableListOf<DocumentInfo>()

    var startLoadTime: Long = -1

    var allowTracking: Boolean = true

    val searchLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    val saveAsBaseLiveData = MutableLiveData<List<DocumentInfo>>()

    private fun clearDocumentList() {
        allDocumentMutableList.clear()
        favoriteMutableList.clear()
        recentMutableList.clear()
    }

    // Optionally re-sorts, then marks favourite/recent state and fills the per-type lists.
    private suspend fun reloadStateDocument(context: Context, isSort: Boolean) {
        if (isSort) {
            allDocumentMutableList = DocumentShortcutHelper.sortDocuments(
                allDocumentMutableList,
                currentSortViewType
            ).toMutableList()
        }
        val endSortTime = System.currentTimeMillis()
        val timeSortFilePast = endSortTime - startLoadTime
        AnalyticsLogger.logTime(timeSortFilePast, context, "sort_file_time")
        for (doc in allDocumentMutableList) {
            doc.isFavorite = dbRepository?.isFavourite(doc.path) ?: false
            doc.isRecent = dbRepository?.isRecent(doc.path) ?: false
            if (doc.isFavorite) {
                favoriteMutableList.add(doc)
            }
            if (doc.isRecent) {
                recentMutableList.add(doc)
            }
            // A document whose type has no matching list is skipped here.
            findMutableDataByDocument(doc)?.add(doc)
        }
        val timePickFavRecentPast = System.currentTimeMillis() - startLoadTime
        AnalyticsLogger.logTime(timePickFavRecentPast, context, "pick_fav_recent_file_time")
    }

    private fun prepareContentNotify(context: Context, list: List<DocumentInfo>) {
        viewModelScope.launch(Dispatchers.Default) {

        }
    }

    fun loadAllDocument(context: Context) {
        viewModelScope.launch(Dispatchers.Default) {
            // Only the all, favourite and recent lists are emptied before the new scan is added.
            clearDocumentList()
            val files = storageRepository?.findFiles(context.contentResolver, "%") ?: emptyList()
            allDocumentMutableList.addAll(files)
            // Favourite and recent lists are filled inside reloadStateDocument, so they must not
            // be posted before it returns.
            reloadStateDocument(context, true)
            // The backing lists themselves are posted, not copies. Later changes to them show
            // through to anyone holding the posted value.
            allDocumentLiveData.postValue(allDocumentMutableList)
            favoriteDocumentLiveData.postValue(favoriteMutableList)
            recentDocumentLiveData.postValue(recentMutableList)
        }
    }

    /**
     * Case-insensitive substring match. An empty search matches every name, since contains("") is
     * always true.
     */
    fun searchAllDocument(search: String) {
        val searchList =
            allDocumentMutableList.filter { it.name.contains(search, true) }
        searchLiveData.postValue(searchList)
    }

    /**
     * Reads the last posted value, so this posts null if no full load has finished yet. PDF and
     * HWP files are left out.
     */
    fun searchUploadDocument(search: String) {
        val searchList = allDocumentLiveData.value?.filter {
            it.name.contains(search, true) &&
                    (it.path.isWordFile() || it.path.isPptFile() || it.path.isExcelFile() || it.path.isTextFile())
        }
        searchLiveData.postValue(searchList)
    }

    fun searchConvertDocument(search: String) {
        val searchList = allDocumentLiveData.value?.filter {
            it.name.contains(search, true) &&
                    (it.path.isWordFile() || it.path.isPptFile() || it.path.isExcelFile() || it.path.isTextFile())
        }
        searchLiveData.postValue(searchList)
    }

    fun deleteFile(
        context: Context,
        document: DocumentInfo,
        onDelete: () -> Unit,
        onRequestSDCardPMS: () -> Unit
    ) {
        viewModelScope.launch {

        }
    }

    fun addDocument(path: String) {
        // Duplicates are detected by path, not by object identity.
        if (allDocumentMutableList.any { it.path == path }) {
            return
        }
        val file = File(path)
        if (file.exists() && storageRepository != null) {
            val fileItem = FileItemFactory.createFileItem(file)
            if (fileItem != null) {
                // New items go to the front of the list whatever the current sort is, and stay
                // there until the next sort.
                allDocumentMutableList.add(0, fileItem)
                allDocumentLiveData.postValue(allDocumentMutableList)
                val fileMutableList = findMutableDataByDocument(fileItem)
                fileMutableList?.add(0, fileItem)
                // If the type maps to no list, both lookups return null and nothing is posted.
                findLiveDataByDocument(fileItem)?.postValue(fileMutableList)
            }

        }
    }

    fun changeSortView(sortViewType: SortViewType) {
        // Set here and not cleared by this method.
        isShorting = true
        viewModelScope.launch(Dispatchers.Default) {
            currentSortViewType = sortViewType
            // The per-type lists below are rebuilt by file extension, not by document.type as
            // findMutableDataByDocument does. The "other" list therefore holds exactly the text
            // files.
            val list =
                DocumentShortcutHelper.sortDocuments(allDocumentMutableList, currentSortViewType)
            allDocumentLiveData.postValue(list)
            allDocumentMutableList = list

            wordDocumentMutableList =
                allDocumentMutableList.filter { it.path.isWordFile() }.toMutableList()
            wordDocumentLiveData.postValue(wordDocumentMutableList)

            pdfDocumentMutableList =
                allDocumentMutableList.filter { it.path.isPdfFile() }.toMutableList()
            pdfDocumentLiveData.postValue(pdfDocumentMutableList)

            hwpDocumentMutableList =
                allDocumentMutableList.filter { it.path.isHwpFile() }.toMutableList()
            hwpDocumentLiveData.postValue(hwpDocumentMutableList)

            excelDocumentMutableList =
                allDocumentMutableList.filter { it.path.isExcelFile() }.toMutableList()
            excelDocumentLiveData.postValue(excelDocumentMutableList)

            slideDocumentMutableList =
                allDocumentMutableList.filter { it.path.isPptFile() }.toMutableList()
            slideDocumentLiveData.postValue(slideDocumentMutableList)

            otherDocumentMutableList =
                allDocumentMutableList.filter { it.path.isTextFile() }.toMutableList()
            otherDocumentLiveData.postValue(otherDocumentMutableList)
        }
    }

    /**
     * The returned LiveData carries the new favourite state. The flag is flipped on the instance
     * held in the full list, found by path, not on the argument.
     */
    fun changeFavorite(document: DocumentInfo): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val docFavIndex = allDocumentMutableList.indexOfFirst { it.path == document.path }
                if (docFavIndex >= 0) {
                    val docFav = allDocumentMutableList[docFavIndex]
                    docFav.isFavorite = !docFav.isFavorite
                    val isFav = docFav.isFavorite
                    if (isFav) {
                        // The database is written before the in-memory list changes. Re-adding is
                        // guarded so the favourite list holds each path once.
                        dbRepository?.documentDao?.insertFavourite(Favorite(document.path))
                        if (!favoriteMutableList.any { it.path == document.path }) {
                            favoriteMutableList.add(docFav)
                        }
                    } else {
                        dbRepository?.documentDao?.removeFavourite(document.path)
                        favoriteMutableList.removeIf { it.path == document.path }
                    }
                    allDocumentLiveData.postValue(allDocumentMutableList)
                    val findMutableList = findMutableDataByDocument(docFav)
                    if (findMutableList != null) {
                        findLiveDataByDocument(docFav)?.postValue(findMutableList)
                    }
                    favoriteDocumentLiveData.postValue(favoriteMutableList)

                    liveData.postValue(isFav)
                } else {
                    // The path is not in the list, so the database is left untouched and the
                    // toggled value is only reported.
                    liveData.postValue(!document.isFavorite)
                }
            } catch (_: Exception) {
                // Any failure reports the toggled value, even if the database write or list update
                // did not complete.
                liveData.postValue(!document.isFavorite)
            }
        }
        return liveData
    }

    fun addRecentFile(document: DocumentInfo) {
        viewModelScope.launch(Dispatchers.Default) {
            dbRepository?.documentDao?.insertRecent(RecentDocument(document.path))
            // Uses DocumentInfo equality, unlike the path matching used elsewhere in this class.
            if (!recentMutableList.contains(document)) {
                recentMutableList.add(document)
            }
            recentDocumentLiveData.postValue(recentMutableList)
        }
    }

    fun removeRecentFile(document: DocumentInfo) {
        viewModelScope.launch(Dispatchers.Default) {
            dbRepository?.documentDao?.removeRecent(document.path)
            recentMutableList.remove(document)
            recentDocumentLiveData.postValue(recentMutableList)
        }
    }

    fun getRootStorage(context: Context) {
        val listPDF = arrayListOf<DocumentInfo>()
        viewModelScope.launch(Dispatchers.Default) {

        }
    }

    fun getListScreenShot(): LiveData<List<String>> {
        val liveData = MutableLiveData<List<String>>()
        viewModelScope.launch(Dispatchers.Default) {
            liveData.postValue(sharedPrefRepository?.getScreenShot()?.toList() ?: emptyList())
        }
        return liveData
    }

    fun getSuggestScreenShootFile(context: Context): LiveData<Pair<String, Long>?> {
        val liveData = MutableLiveData<Pair<String, Long>?>()
        // Runs on Main, so the media query inside detectScreenShoot runs on the main thread and
        // value can be set directly.
        viewModelScope.launch(Dispatchers.Main) {
            val result = detectScreenShoot(context, null)
            // No screenshot was found, so the observer receives null.
            if (result.first.isBlank()) {
                liveData.value = null
            } else {
                val screenShotSaved =
                    sharedPrefRepository?.getScreenShot()?.toMutableList() ?: mutableListOf()
                // Each screenshot path is suggested once. A path already saved leaves the LiveData
                // with no value at all.
                if (!screenShotSaved.contains(result.first)) {
                    screenShotSaved.add(result.first)
                    val dataToSave = screenShotSaved.toSet()
                    sharedPrefRepository?.saveScreenShot(dataToSave)
                    liveData.value = result
                }
            }
        }
        return liveData
    }

    fun resetScreenShot() {
        viewModelScope.launch(Dispatchers.Default) {
            sharedPrefRepository?.preferences?.edit()?.putStringSet("keyScreenShot", emptySet())?.apply()
        }
    }

    /**
     * Takes a file path and lists that file's parent folder, so the file's siblings are shown.
     * listFiles returns null for a non-directory or an I/O error, which gives an empty list. A
     * missing parent posts nothing.
     */
    fun loadFolderAndFile(path: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val parentFile = File(path).parentFile
            if (parentFile != null && parentFile.exists()) {
                val listDocument = parentFile.listFiles()
                    ?.mapNotNull { FileItemFactory.createFileItem(it) } ?: emptyList()
                allFolderLiveData.postValue(listDocument)
            }
        }
    }

    /**
     * Unlike loadFolderAndFile, parentPath itself is the folder listed.
     */
    fun loadFolderAndFileExceptPDF(context: Context, parentPath: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val parentFile = File(parentPath)
            if (parentFile.exists()) {
                val listDocument = parentFile.listFiles()
                    ?.mapNotNull { FileItemFactory.createFileItem(it) }
                    ?.filter { !it.path.isPdfFile() } ?: emptyList()
                allFolderLiveData.postValue(listDocument)
            }
        }

    }

    fun loadPdfInPath(context: Context, parentPath: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val parentFile = File(parentPath)
            if (parentFile.exists()) {
                val listDocument = parentFile.listFiles()
                    ?.mapNotNull { FileItemFactory.createFileItem(it) }
                    ?.filter { it.path.isPdfFile() } ?: emptyList()
                allFolderLiveData.postValue(listDocument)
            }
        }
    }

    fun loadFolderAndDocument(path: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val parentFile = File(path).parentFile
            if (parentFile != null && parentFile.exists()) {
                val listDocument = parentFile.listFiles()
                    ?.mapNotNull { FileItemFactory.createFileItem(it) } ?: emptyList()
                allFolderLiveData.postValue(listDocument)
            }
        }
    }

    fun moveToTrash(myDocument: DocumentInfo): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.Default) {

        }
        return liveData
    }

    fun loadTrashFolder() {
        viewModelScope.launch(Dispatchers.Default) {
            trashMutableList.clear()

            // Trash rows whose file no longer yields an item are skipped here but stay in the
            // database.
            dbRepository?.documentDao?.getAllTrash()?.forEach { trash: TrashDocument ->
                if (storageRepository != null) {
                    val fileItem = FileItemFactory.createFileItem(File(trash.path))
                    if (fileItem != null) {
                        trashMutableList.add(fileItem)
                    }
                }
            }
            trashListLiveData.postValue(trashMutableList)
        }
    }

    fun deleteFromTrash(item: DocumentInfo) {
        viewModelScope.launch(Dispatchers.Default) {
            dbRepository?.documentDao?.deleteTrash(item.path)
            // loadTrashFolder launches its own coroutine, so the reload is not awaited here.
            loadTrashFolder()
        }
    }

    fun restoreFromTrash(path: String) {
        viewModelScope.launch(Dispatchers.Default) {
            // The trash row is removed first. addDocument then re-adds the file only if it exists
            // and its path is not already listed.
            dbRepository?.documentDao?.deleteTrash(path)
            addDocument(path)
            loadTrashFolder()
        }
    }

    fun loadSaveAsBaseFolder(context: Context) {
        viewModelScope.launch(Dispatchers.Default) {

        }
    }

    private fun findLiveDataByDocument(document: DocumentInfo): MutableLiveData<List<DocumentInfo>>? {
        return when (document.type) {
            MyDocumentType.TYPE_WORD -> {
                wordDocumentLiveData
            }
            MyDocumentType.TYPE_PDF -> {
                pdfDocumentLiveData
            }
            MyDocumentType.TYPE_HWP -> {
                hwpDocumentLiveData
            }
            MyDocumentType.TYPE_EXCEL -> {
                excelDocumentLiveData
            }
            MyDocumentType.TYPE_SLIDE -> {
                slideDocumentLiveData
            }
            MyDocumentType.TYPE_OTHER -> {
                otherDocumentLiveData
            }
            else -> {
                null
            }
        }
    }

    private fun findMutableDataByDocument(document: DocumentInfo): MutableList<DocumentInfo>? {
        return when (document.type) {
            MyDocumentType.TYPE_WORD -> {
                wordDocumentMutableList
            }
            MyDocumentType.TYPE_PDF -> {
                pdfDocumentMutableList
            }
            MyDocumentType.TYPE_HWP -> {
                hwpDocumentMutableList
            }
            MyDocumentType.TYPE_EXCEL -> {
                excelDocumentMutableList
            }
            MyDocumentType.TYPE_SLIDE -> {
                slideDocumentMutableList
            }
            MyDocumentType.TYPE_OTHER -> {
                otherDocumentMutableList
            }
            else -> {
                null
            }
        }
    }

    /**
     * The API-level check picks the query form. Any exception gives ("", 0), the same as finding
     * nothing.
     */
    @Suppress("DEPRECATION")
    private fun detectScreenShoot(
        context: Context,
        notify: ((String) -> Unit)?
    ): Pair<String, Long> {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return queryRelativeDataColumn(
                    context,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, notify
                )
            } else {
                return queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, notify)
            }
        } catch (e: Exception) {
        }
        return "" to 0L
    }


    @Suppress("DEPRECATION")
    private fun queryDataColumn(context: Context?, uri: Uri, notify: ((String) -> Unit)? = null): Pair<String, Long> {
        val projection: Array<String> =
            arrayOf(
                MediaStore.Images.ImageColumns.DATA
            )
        val calendar = Calendar.getInstance()
        val timeEnd = calendar.time
        // The search window is the last three days up to now.
        calendar.add(Calendar.DAY_OF_YEAR, -3)
        val timeStart = calendar.time
        val selection =
            MediaStore.Images.ImageColumns.DATE_ADDED + ">=? and " + MediaStore.Images.ImageColumns.DATE_ADDED + "<=?"
        // DATE_ADDED is stored in seconds, so the millisecond times are divided by 1000, for
        // example 1_700_000_000_000 ms becomes "1700000000".
        val selectionArgs =
            arrayOf(((timeStart.time) / 1000).toString(), ((timeEnd.time) / 1000).toString())
        // "LIMIT 2" rides on the sort order, so only the two newest rows by DATE_TAKEN are
        // examined.
        val sortOrder = MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC LIMIT 2"

        context?.contentResolver?.query(
            uri,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )?.use { cursor ->
            val columnIndexData = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            while (cursor.moveToNext()) {
                val data: String = cursor.getString(columnIndexData)
                var dateAdd = 0L
                try {
                    val indexDateAdd =
                        cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED)
                    // A missing column gives index -1. If the read throws, dateAdd stays 0.
                    dateAdd = cursor.getLong(indexDateAdd)
                } catch (e: Exception) {
                }
                // Only the first row whose path contains "screenshot", in any case, is returned.
                if (data.contains("screenshot", true)) {
                    notify?.invoke(data)
                    return data to dateAdd
                }
            }
        }
        return "" to 0L
    }

    @Suppress("DEPRECATION")
    private fun queryRelativeDataColumn(context: Context?, uri: Uri, notify: ((String) -> Unit)? = null): Pair<String, Long> {
        val projection: Array<String> = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.RELATIVE_PATH,
            MediaStore.Files.FileColumns.DATE_ADDED
        )
        val calendar = Calendar.getInstance()
        val timeEnd = calendar.time
        calendar.add(Calendar.DAY_OF_YEAR, -3)
        val timeStart = calendar.time
        val selection =
            MediaStore.Files.FileColumns.DATE_TAKEN + ">=? and " + MediaStore.Files.FileColumns.DATE_TAKEN + "<=?"
        // DATE_TAKEN is in milliseconds, so here the times are passed without dividing.
        // DATE_ADDED, read below, is still in seconds.
        val selectionArgs = arrayOf((timeStart.time).toString(), (timeEnd.time).toString())
        // No row limit here. Every row in the window is scanned until one matches.
        val sortOrder = MediaStore.Files.FileColumns.DATE_TAKEN + " DESC"

        context?.contentResolver?.query(
            uri,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )?.use { cursor ->
            val columnIndexRelativePath: Int =
                cursor.getColumnIndex(MediaStore.MediaColumns.RELATIVE_PATH)
            val indexDisplayName =
                cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
            val columnIndexData: Int =
                cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            while (cursor.moveToNext()) {
                val displayName: String = cursor.getString(indexDisplayName)
                val relativePath: String = cursor.getString(columnIndexRelativePath)
                // A match on either the file name or the relative folder path counts as a
                // screenshot.
                if (displayName.contains("screenshot", true) || relativePath.contains(
                        "screenshot",
                        true
                    )
                ) {
                    val data = try {
                        cursor.getString(columnIndexData)
                    } catch (e: Exception) {
                        ""
                    }
                    var dateAdd = 0L
                    try {
                        val indexDateAdd =
                            cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)
                        dateAdd = cursor.getLong(indexDateAdd)
                    } catch (e: Exception) {
                    }
                    // A row whose DATA column is unreadable or blank is skipped and the scan
                    // continues.
                    if (data.isNullOrBlank().not()) {
                        notify?.invoke(data)
                        return data to dateAdd
                    }
                }
            }
        }

        return "" to 0L
    }

}
