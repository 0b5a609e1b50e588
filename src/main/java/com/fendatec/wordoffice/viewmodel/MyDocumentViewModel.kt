/*
 * Keeps the document lists that the document screens observe: one master list of DocumentInfo,
 * plus favourite, recent, trash and per-type lists, each paired with a LiveData. Loading, folder
 * browsing, deletion, trash moves and save-as listing are handed to job and coroutine classes that
 * receive this view model. reloadStateDocument then sets favourite and recent flags from the
 * database and sorts each item into its per-type list. Methods that change state update the
 * mutable lists first and post them afterwards, mostly from Dispatchers.Default. The same class
 * finds a recent screenshot in the MediaStore, records seen screenshot paths in a preference
 * string set, and builds the list of storage roots.
 */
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
import com.fendatec.wordoffice.model.data.FavouriteDocument
import com.fendatec.wordoffice.model.data.RecentDocument
import com.fendatec.wordoffice.model.data.TrashDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.util.Calendar
import android.os.Environment
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.text.TextUtils
import android.util.Log
import app.core.FileTypeUtil
import app.core.ResourceDrawableLoader
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.regex.Pattern

/**
 * The mutable lists are read and written from coroutines on Dispatchers.Default. Only
 * loadTrashFolder takes a lock (trashMutex), so the other lists have no serialization in this
 * class.
 */
class MyDocumentViewModel : ViewModel() {
    /**
     * Set to true as soon as changeSortView is called; no code in this class sets it back to
     * false.
     */
    var isShorting = false

    /**
     * This is only a fallback. init replaces it with the sort and view setting stored in
     * sharedPrefRepository whenever that store is available.
     */
    var currentSortViewType: SortViewType =
        SortViewType(ViewType.VIEW_TYPE_LIST, SortType.SORT_BY_TYPE, OrderByType.ORDER_ASC)

    /**
     * The three repositories are held process-wide in PrefsProvider, and init copies them into
     * these fields.
     */
    internal var dbRepository: DatabaseRepository?

    internal var sharedPrefRepository: PreferencesStore?

    internal var storageRepository: FileItemFactory?

    init {
        // Reuses the instance already cached in PrefsProvider, or creates one and caches it, so
        // every instance of this view model shares one repository. The same pattern follows for
        // the preferences store and the file item factory.
        dbRepository = PrefsProvider.databaseRepository
            ?: DatabaseRepository().also { PrefsProvider.databaseRepository = it }

        sharedPrefRepository = PrefsProvider.preferencesStore
            ?: PreferencesStore().also { PrefsProvider.preferencesStore = it }

        storageRepository = PrefsProvider.fileItemFactory
            ?: FileItemFactory().also { PrefsProvider.fileItemFactory = it }

        // Runs after the repositories are assigned, because the stored sort setting is read from
        // sharedPrefRepository.
        sharedPrefRepository?.let { currentSortViewType = it.getSortViewType() }
    }

    /**
     * loadRootStorage posts the list of storage roots both here and to rootStorageLiveData.
     */
    val allFolderLiveData by lazy { FolderLiveData<List<DocumentInfo>>() }

    val rootStorageLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    val allDocumentLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    /**
     * The master list. Sorting in reloadStateDocument and changeSortView assigns a new list to
     * this field rather than changing the old one in place, so a reference held from before a sort
     * stops tracking it.
     */
    internal var allDocumentMutableList = mutableListOf<DocumentInfo>()

    val wordDocumentLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    /**
     * reloadStateDocument and addDocument fill the per-type lists by DocumentInfo.type.
     * changeSortView rebuilds them by file extension through the isXxxFile path checks.
     */
    internal var wordDocumentMutableList = mutableListOf<DocumentInfo>()

    val pdfDocumentLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    internal var pdfDocumentMutableList = mutableListOf<DocumentInfo>()

    val excelDocumentLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    internal var excelDocumentMutableList = mutableListOf<DocumentInfo>()

    val hwpDocumentLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    internal var hwpDocumentMutableList = mutableListOf<DocumentInfo>()

    val slideDocumentLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    internal var slideDocumentMutableList = mutableListOf<DocumentInfo>()

    val otherDocumentLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    internal var otherDocumentMutableList = mutableListOf<DocumentInfo>()

    val favoriteDocumentLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    /**
     * Holds documents whose path the database reports as favourite. changeFavorite keeps it free
     * of duplicate paths.
     */
    internal var favoriteMutableList = mutableListOf<DocumentInfo>()

    val recentDocumentLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    internal var recentMutableList = mutableListOf<DocumentInfo>()

    val trashListLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    /**
     * Cleared and refilled from the database trash table on each loadTrashFolder, while holding
     * trashMutex.
     */
    internal var trashMutableList = mutableListOf<DocumentInfo>()

    /**
     * Makes overlapping loadTrashFolder runs take turns, so one clear-and-refill cannot interleave
     * with another.
     */
    private val trashMutex = Mutex()

    /**
     * Baseline for the two load timings logged in reloadStateDocument. It stays -1 until a loader
     * sets it.
     */
    var startLoadTime: Long = -1

    var allowTracking: Boolean = true

    val searchLiveData by lazy { MutableLiveData<List<DocumentInfo>>() }

    /**
     * Created eagerly, unlike the lazily created LiveData fields above.
     */
    val saveAsBaseLiveData = MutableLiveData<List<DocumentInfo>>()

    /**
     * Empties the master, favourite and recent lists only. The per-type and trash lists keep their
     * contents.
     */
    internal fun clearDocumentList() {
        allDocumentMutableList.clear()
        favoriteMutableList.clear()
        recentMutableList.clear()
    }

    // Optionally re-sorts, then marks favourite/recent state and fills the per-type lists.
    internal suspend fun reloadStateDocument(context: Context, isSort: Boolean) {
        // The sorted result is copied into a new mutable list, and that list replaces the master
        // list before the flags are set.
        if (isSort) {
            allDocumentMutableList = DocumentShortcutHelper.sortDocuments(
                allDocumentMutableList,
                currentSortViewType
            ).toMutableList()
        }
        // Both timings count from startLoadTime, so the second one includes the first. Example: a
        // load starts at 1000, sorting ends at 1250 and the flag pass ends at 1400; this logs 250
        // for sort_file_time and 400 for pick_fav_recent_file_time.
        val endSortTime = System.currentTimeMillis()
        val timeSortFilePast = endSortTime - startLoadTime
        AnalyticsLogger.logTime(timeSortFilePast, context, "sort_file_time")
        // Each document's favourite and recent flags are read again from the database by path, and
        // the document is appended to every list it qualifies for. Appending onto lists that are
        // not empty produces repeated entries.
        for (doc in allDocumentMutableList) {
            doc.isFavorite = dbRepository?.isFavourite(doc.path) ?: false
            doc.isRecent = dbRepository?.isRecent(doc.path) ?: false
            if (doc.isFavorite) {
                favoriteMutableList.add(doc)
            }
            if (doc.isRecent) {
                recentMutableList.add(doc)
            }
            // A document whose type has no per-type list gets null here and is left out of all of
            // them.
            findMutableDataByDocument(doc)?.add(doc)
        }
        val timePickFavRecentPast = System.currentTimeMillis() - startLoadTime
        AnalyticsLogger.logTime(timePickFavRecentPast, context, "pick_fav_recent_file_time")
    }

    internal fun prepareContentNotify(context: Context, list: List<DocumentInfo>) {
        // The list and context go to PrepareContentNotifyJob on a background dispatcher. This
        // method returns before that job runs.
        viewModelScope.launch(Dispatchers.Default) {
            PrepareContentNotifyJob(list, context, this@MyDocumentViewModel).invoke()
        }
    }

    fun loadAllDocument(context: Context) {
        viewModelScope.launch(Dispatchers.Default) {
            LoadAllDocumentCoroutine(context, this@MyDocumentViewModel).run()
        }
    }

    /**
     * The match is a case-insensitive substring test against the master list. An empty search
     * string matches every document, because every name contains "".
     */
    fun searchAllDocument(search: String) {
        val searchList =
            allDocumentMutableList.filter { it.name.contains(search, true) }
        searchLiveData.postValue(searchList)
    }

    fun searchUploadDocument(search: String) {
        // This reads the last posted master list rather than allDocumentMutableList. If nothing
        // has been posted yet, value is null and null is posted to searchLiveData.
        val searchList = allDocumentLiveData.value?.filter {
            it.name.contains(search, true) &&
                    (it.path.isWordFile() || it.path.isPptFile() || it.path.isExcelFile() || it.path.isTextFile())
        }
        searchLiveData.postValue(searchList)
    }

    fun searchConvertDocument(search: String) {
        // Uses the same filter as searchUploadDocument: the name matches and the path is a Word,
        // PowerPoint, Excel or text file.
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
        // This launch has no dispatcher argument, so it runs on viewModelScope's main dispatcher.
        // The two callbacks are passed on to DeleteFileCoroutine.
        viewModelScope.launch {
            DeleteFileCoroutine(document, context, onDelete, onRequestSDCardPMS).deleteFile()
        }
    }

    fun addDocument(path: String) {
        // Adding an existing path is a no-op, which keeps each path in the master list at most
        // once.
        if (allDocumentMutableList.any { it.path == path }) {
            return
        }
        val file = File(path)
        // A missing file adds nothing. The null check on storageRepository gates the call even
        // though createFileItem is called on the FileItemFactory class itself.
        if (file.exists() && storageRepository != null) {
            val fileItem = FileItemFactory.createFileItem(file)
            if (fileItem != null) {
                // Inserted at index 0, so the new document shows first whatever sort is active
                // until the next sort.
                allDocumentMutableList.add(0, fileItem)
                allDocumentLiveData.postValue(allDocumentMutableList)
                val fileMutableList = findMutableDataByDocument(fileItem)
                fileMutableList?.add(0, fileItem)
                // When the type has no per-type list, findLiveDataByDocument also returns null, so
                // nothing is posted for it.
                findLiveDataByDocument(fileItem)?.postValue(fileMutableList)
            }

        }
    }

    fun changeSortView(sortViewType: SortViewType) {
        isShorting = true
        viewModelScope.launch(Dispatchers.Default) {
            currentSortViewType = sortViewType
            // The sort runs on the current master list. The result is posted and then stored, so
            // observers may receive it just before the field changes.
            val list =
                DocumentShortcutHelper.sortDocuments(allDocumentMutableList, currentSortViewType)
            allDocumentLiveData.postValue(list)
            allDocumentMutableList = list

            // Each per-type list is rebuilt from the sorted master list, which gives it the same
            // order as the master list.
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

            // The "other" tab is rebuilt from text files only.
            otherDocumentMutableList =
                allDocumentMutableList.filter { it.path.isTextFile() }.toMutableList()
            otherDocumentLiveData.postValue(otherDocumentMutableList)
        }
    }

    fun changeFavorite(document: DocumentInfo): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // Matching is by path, not by object, so a stale copy of a document still toggles
                // the entry stored in the master list.
                val docFavIndex = allDocumentMutableList.indexOfFirst { it.path == document.path }
                if (docFavIndex >= 0) {
                    val docFav = allDocumentMutableList[docFavIndex]
                    // The stored entry is flipped. The document passed in is left as it was, and
                    // the return value is taken from the stored entry.
                    docFav.isFavorite = !docFav.isFavorite
                    val isFav = docFav.isFavorite
                    if (isFav) {
                        dbRepository?.documentDao?.insertFavourite(FavouriteDocument(document.path))
                        // Keeps the favourite list free of duplicate paths when the same document
                        // is favourited again.
                        if (!favoriteMutableList.any { it.path == document.path }) {
                            favoriteMutableList.add(docFav)
                        }
                    } else {
                        dbRepository?.documentDao?.removeFavourite(document.path)
                        // Removes every entry with this path, which also clears any duplicates.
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
                    // When the path is not in the master list, or any step throws, the database is
                    // not touched. The caller still receives the opposite of the flag it passed
                    // in.
                    liveData.postValue(!document.isFavorite)
                }
            } catch (_: Exception) {
                liveData.postValue(!document.isFavorite)
            }
        }
        return liveData
    }

    fun addRecentFile(document: DocumentInfo) {
        viewModelScope.launch(Dispatchers.Default) {
            // The database insert happens every time; the in-memory list is guarded against
            // duplicates. contains uses DocumentInfo equality, not a path comparison.
            dbRepository?.documentDao?.insertRecent(RecentDocument(document.path))
            if (!recentMutableList.contains(document)) {
                recentMutableList.add(document)
            }
            recentDocumentLiveData.postValue(recentMutableList)
        }
    }

    fun removeRecentFile(document: DocumentInfo) {
        viewModelScope.launch(Dispatchers.Default) {
            dbRepository?.documentDao?.removeRecent(document.path)
            // Removal is by equality with the passed object, so a different DocumentInfo for the
            // same path may stay in the list.
            recentMutableList.remove(document)
            recentDocumentLiveData.postValue(recentMutableList)
        }
    }

    fun getRootStorage(context: Context) {
        val listPDF = arrayListOf<DocumentInfo>()
        // The empty list created above is filled by loadRootStorage and then posted.
        viewModelScope.launch(Dispatchers.Default) {
            loadRootStorage(context, listPDF, this@MyDocumentViewModel)
        }
    }

    fun getListScreenShot(): LiveData<List<String>> {
        val liveData = MutableLiveData<List<String>>()
        viewModelScope.launch(Dispatchers.Default) {
            // Falls back to an empty list when there is no preferences store.
            liveData.postValue(sharedPrefRepository?.getScreenShotKeys()?.toList() ?: emptyList())
        }
        return liveData
    }

    fun getSuggestScreenShootFile(context: Context): LiveData<Pair<String, Long>?> {
        val liveData = MutableLiveData<Pair<String, Long>?>()
        // Runs on Main, so value can be set directly; the media query inside detectScreenShoot
        // runs on IO.
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) { detectScreenShoot(context, null) }
            // detectScreenShoot returns a blank path when it finds no screenshot or when the query
            // fails.
            if (result.first.isBlank()) {
                liveData.value = null
            } else {
                val screenShotSaved =
                    sharedPrefRepository?.getScreenShotKeys()?.toMutableList() ?: mutableListOf()
                // A screenshot is reported only the first time its path is seen. Later calls with
                // the same path leave the returned LiveData without a value.
                if (!screenShotSaved.contains(result.first)) {
                    screenShotSaved.add(result.first)
                    val dataToSave = screenShotSaved.toSet()
                    // The updated key list is written back as a set under "keyScreenShot"; the set
                    // form removes any repeated paths.
                    sharedPrefRepository?.preferences?.edit()?.putStringSet("keyScreenShot", dataToSave)?.apply()
                    liveData.value = result
                }
            }
        }
        return liveData
    }

    fun resetScreenShot() {
        viewModelScope.launch(Dispatchers.Default) {
            // Clears the recorded screenshot paths, so the next getSuggestScreenShootFile can
            // report a screenshot again.
            sharedPrefRepository?.preferences?.edit()?.putStringSet("keyScreenShot", emptySet())?.apply()
        }
    }

    /**
     * Lists the folder at path (its sub-folders and office files), as the storage and save-as
     * screens that pass a folder expect.
     */
    fun loadFolderAndFile(path: String) {
        viewModelScope.launch(Dispatchers.Default) {
            // LoadFolderAndFileCoroutine receives this view model and does the work on
            // Dispatchers.Default.
            LoadFolderAndFileCoroutine(this@MyDocumentViewModel, path).run()
        }
    }

    /**
     * Lists the media store's documents other than PDFs under parentPath, its sub-folders' included.
     */
    fun loadFolderAndFileExceptPDF(context: Context, parentPath: String) {
        viewModelScope.launch(Dispatchers.Default) {
            // Work runs in LoadFolderAndFileExceptPdfCoroutine on Dispatchers.Default. This method
            // returns before it finishes.
            LoadFolderAndFileExceptPdfCoroutine(this@MyDocumentViewModel, context, parentPath).run()
        }

    }

    /** Lists the media store's PDFs under parentPath, its sub-folders' included. */
    fun loadPdfInPath(context: Context, parentPath: String) {
        viewModelScope.launch(Dispatchers.Default) {
            // Work runs in LoadPdfInPathCoroutine on Dispatchers.Default.
            LoadPdfInPathCoroutine(this@MyDocumentViewModel, context, parentPath).run()
        }
    }

    fun loadFolderAndDocument(path: String) {
        viewModelScope.launch(Dispatchers.Default) {
            // Work runs in LoadFolderAndDocumentCoroutine on Dispatchers.Default.
            LoadFolderAndDocumentCoroutine(this@MyDocumentViewModel, path).run()
        }
    }

    fun moveToTrash(myDocument: DocumentInfo): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.Default) {
            // MoveToTrashJob receives the LiveData returned here and posts the outcome to it.
            MoveToTrashJob(this@MyDocumentViewModel, myDocument, liveData)()
        }
        return liveData
    }

    fun loadTrashFolder() {
        viewModelScope.launch(Dispatchers.Default) {
            // The list is cleared and rebuilt inside the lock, so a second reload waits until the
            // first has posted its result.
            trashMutex.withLock {
                trashMutableList.clear()

                dbRepository?.documentDao?.getAllTrash()?.forEach { trash: TrashDocument ->
                    if (storageRepository != null) {
                        // A trash record for which createFileItem returns null is skipped. The
                        // list can therefore be shorter than the trash table.
                        val fileItem = FileItemFactory.createFileItem(File(trash.path))
                        if (fileItem != null) {
                            trashMutableList.add(fileItem)
                        }
                    }
                }
                trashListLiveData.postValue(trashMutableList)
            }
        }
    }

    fun deleteFromTrash(item: DocumentInfo) {
        viewModelScope.launch(Dispatchers.Default) {
            dbRepository?.documentDao?.deleteTrash(item.path)
            // loadTrashFolder launches its own coroutine, so the reload runs after the database
            // delete but is not awaited here.
            loadTrashFolder()
        }
    }

    fun restoreFromTrash(path: String) {
        viewModelScope.launch(Dispatchers.Default) {
            dbRepository?.documentDao?.deleteTrash(path)
            // Restoring removes the trash record first, then adds the path to the master list.
            // addDocument skips paths that are already listed or files that do not exist.
            addDocument(path)
            loadTrashFolder()
        }
    }

    fun loadSaveAsBaseFolder(context: Context) {
        viewModelScope.launch(Dispatchers.Default) {
            SaveAsBaseFolderLoader(context, this@MyDocumentViewModel)()
        }
    }

    /**
     * Maps each document type to its per-type LiveData. Any other type gives null, and callers
     * then skip posting.
     */
    internal fun findLiveDataByDocument(document: DocumentInfo): MutableLiveData<List<DocumentInfo>>? {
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

    /**
     * Must give the same type-to-list mapping as findLiveDataByDocument, because addDocument and
     * changeFavorite post the list found here to the LiveData found there.
     */
    internal fun findMutableDataByDocument(document: DocumentInfo): MutableList<DocumentInfo>? {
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

    @Suppress("DEPRECATION")
    internal fun detectScreenShoot(
        context: Context,
        notify: ((String) -> Unit)?
    ): Pair<String, Long> {
        // Android Q and later query by display name and relative path; older versions match on the
        // DATA file path. Any exception results in the empty result below.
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
        // An empty path paired with 0 is the "nothing found" value that callers test with isBlank.
        return "" to 0L
    }


    @Suppress("DEPRECATION")
    private fun queryDataColumn(context: Context?, uri: Uri, notify: ((String) -> Unit)? = null): Pair<String, Long> {
        val projection: Array<String> =
            arrayOf(
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DATE_ADDED
            )
        // The window runs from three days ago to now. Example: a query made at noon on a Friday
        // covers from noon on Tuesday up to that moment.
        val calendar = Calendar.getInstance()
        val timeEnd = calendar.time
        calendar.add(Calendar.DAY_OF_YEAR, -3)
        val timeStart = calendar.time
        val selection =
            MediaStore.Images.ImageColumns.DATE_ADDED + ">=? and " + MediaStore.Images.ImageColumns.DATE_ADDED + "<=?"
        // DATE_ADDED is stored in seconds, so both bounds are divided by 1000 from milliseconds.
        val selectionArgs =
            arrayOf(((timeStart.time) / 1000).toString(), ((timeEnd.time) / 1000).toString())
        // The LIMIT in the sort order means only the two most recently taken images in the window
        // are examined.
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
                    // If the column cannot be read, dateAdd stays 0 and the path is still
                    // returned.
                    dateAdd = cursor.getLong(indexDateAdd)
                } catch (e: Exception) {
                }
                // Only the file path is tested, case-insensitively. The first matching row is
                // reported to notify and returned.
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
        // This version filters on DATE_TAKEN, which MediaStore stores in milliseconds, so the
        // bounds are not divided by 1000.
        val selection =
            MediaStore.Files.FileColumns.DATE_TAKEN + ">=? and " + MediaStore.Files.FileColumns.DATE_TAKEN + "<=?"
        val selectionArgs = arrayOf((timeStart.time).toString(), (timeEnd.time).toString())
        // There is no LIMIT here, so every image in the three-day window may be scanned, newest
        // first.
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
                // A row qualifies when its display name or its relative path contains
                // "screenshot", ignoring case.
                if (displayName.contains("screenshot", true) || relativePath.contains(
                        "screenshot",
                        true
                    )
                ) {
                    // DATA may be unreadable on newer versions. A failed read gives "", and the
                    // row is then skipped by the blank check below.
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
                    // A qualifying row with a blank path does not end the scan; the loop moves on
                    // to the next row.
                    if (data.isNullOrBlank().not()) {
                        notify?.invoke(data)
                        return data to dateAdd
                    }
                }
            }
        }

        return "" to 0L
    }


    /**
     * lay root storage tren may
     */
    fun loadRootStorage(context: Context,allFolder:ArrayList<DocumentInfo>,self: MyDocumentViewModel){
        // Entries are appended to the list passed in, which is also the one posted at the end.
        val rs = allFolder
        var rv: Int
        // Android N and later list volumes through StorageManager. Older versions build the list
        // from environment variables and app-specific external directories.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            var path: File
            val mgr: StorageManager =
                context.getSystemService(StorageManager::class.java)!!
            val vols = mgr.storageVolumes
            val e = vols.iterator()

            while (e.hasNext()) {
                val volume = e.next()
                // Volumes that are neither mounted nor mounted read-only are skipped.
                if (!volume.state.equals(Environment.MEDIA_MOUNTED, ignoreCase = true) && !volume.state.equals(
                        Environment.MEDIA_MOUNTED_READ_ONLY,
                        ignoreCase = true
                    )
                ) {
                    continue
                } else {
                    try {
                        // The volume's root directory is read from its private mPath field by
                        // reflection. Any failure here is rethrown as a RuntimeException and ends
                        // the whole listing.
                        val storageVolumeClazz =
                            StorageVolume::class.java
                        val getPath =
                            storageVolumeClazz.getDeclaredField("mPath")
                        getPath.isAccessible = true
                        path =
                            getPath.get(volume) as File
                    } catch (e: Exception) {
                        throw RuntimeException(e)
                    }
                    // The kind code given to getVolumeLabel is 0 for the three listed
                    // internal-storage paths, 2 for "/", and 1 for every other volume.
                    rv = if ("/mnt/sdcard" != path.path && "/storage/emulated/legacy" != path.path && "/storage/emulated/0" != path.path) {
                        if ("/" == path.path) 2 else 1
                    } else {
                        0
                    }
                    val name =
                        ResourceDrawableLoader.getVolumeLabel(context, path, rv)
                    rs.add(
                        DocumentInfo(
                            path = path.path, name = name
                        )
                    )
                }
            }
        } else {
            // Used only before Android N.
            val list: ArrayList<String> = arrayListOf()
            val rawExternalStorage = System.getenv("EXTERNAL_STORAGE")
            val rawSecondaryStoragesStr = System.getenv("SECONDARY_STORAGE")
            val rawEmulatedStorageTarget = System.getenv("EMULATED_STORAGE_TARGET")
            val path: String
            var path2: String
            // Without EMULATED_STORAGE_TARGET, EXTERNAL_STORAGE is used. If that is empty,
            // "/storage/sdcard0" is used when it exists, and otherwise the external storage
            // directory.
            if (TextUtils.isEmpty(rawEmulatedStorageTarget)) {
                if (rawExternalStorage == null || rawExternalStorage.isEmpty()) {
                    val path22 = "/storage/sdcard0"
                    if (File(path22).exists()) {
                        list.add(path22)
                    } else {
                        path = Environment.getExternalStorageDirectory().absolutePath
                        list.add(path)
                    }
                } else {
                    list.add(rawExternalStorage)
                }
            } else {
                path2 = Environment.getExternalStorageDirectory().absolutePath
                val folders: Array<String> =
                    Pattern.compile(File.separator).split(path2)
                // Takes the last segment of the external storage path and checks whether it is an
                // integer. Example: "/storage/emulated/0" splits to a last segment of "0", which
                // is numeric, so the root becomes EMULATED_STORAGE_TARGET followed by "/0".
                val lastFolder = folders[folders.size - 1]
                var isDigit = false
                val itRs = lastFolder.toIntOrNull()
                if(itRs != null)
                    isDigit = true
                // A non-numeric last segment gives "", and EMULATED_STORAGE_TARGET is then added
                // unchanged.
                val lastSegmentOfStorageTarget2 = if (isDigit) lastFolder else ""
                if (lastSegmentOfStorageTarget2.isEmpty()) {
                    if (rawEmulatedStorageTarget != null) {
                        list.add(rawEmulatedStorageTarget)
                    }
                } else if (rawEmulatedStorageTarget != null) {
                    path2 = """$rawEmulatedStorageTarget${File.separator}$lastSegmentOfStorageTarget2"""
                    list.add(path2)
                }
            }
            // SECONDARY_STORAGE may hold several roots joined by the path separator; each one is
            // added.
            if (!TextUtils.isEmpty(rawSecondaryStoragesStr)) {
                val secondaryStorages: Array<String>? = if (rawSecondaryStoragesStr != null) {
                    val splitStorages: List<String> =
                        rawSecondaryStoragesStr.split(File.pathSeparator)
                    splitStorages.toTypedArray()
                } else {
                    null
                }
                if (secondaryStorages != null) {
                    list.addAll(secondaryStorages)
                }
            }
            // From Android M on, every root gathered from environment variables is discarded, and
            // only the app-directory roots below remain.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                list.clear()
            }
            val dirs: ArrayList<String> = arrayListOf()
            // getExternalFilesDirs returns one app directory per storage volume, and the volume
            // root is recovered from each. Example:
            // "/storage/emulated/0/Android/data/…/files/external" is cut at "/Android/data" to
            // give "/storage/emulated/0".
            val paths =
                context.getExternalFilesDirs("external")
            for (dirFile in paths) {
                if (dirFile != null) {
                    val absolutePath = dirFile.absolutePath
                    val index = absolutePath.indexOf("/Android/data")
                    if (index < 0) {
                        Log.w("ExternalSdCardOperation", "Unexpected external file dir: " + dirFile.absolutePath)
                    } else {
                        var rv2 = dirFile.absolutePath.substring(0, index)
                        try {
                            // Canonicalizing resolves symlinked roots before the duplicate check.
                            // An IOException keeps the cut path as it is.
                            rv2 = File(rv2).canonicalPath
                        } catch (e: IOException) {
                            // keep the non-canonical path
                        }
                        dirs.add(rv2)
                    }
                }
            }
            val dirsA: Array<String> = dirs.toTypedArray()
            for (dir in dirsA) {
                val fi = File(dir)
                // A root is added only if it is not already listed and is a readable directory.
                if (!list.contains(dir) && fi.canRead() && fi.isDirectory) {
                    list.add(dir)
                }
            }
            for (p in list) {
                // Maps known paths to the kind code for getVolumeLabel. Any path not in this table
                // gets 3.
                val rv = when (p) {
                    "/mnt/sdcard" -> 0
                    "/storage/sdcard1" -> 1
                    "/storage/emulated/legacy" -> 0
                    "/" -> 2
                    "/storage/emulated/0" -> 0
                    "/storage/sdcard" -> 1
                    else -> 3
                }
                val name = ResourceDrawableLoader.getVolumeLabel(context, File(p), rv)
                rs.add(DocumentInfo(path = p, name = name))
            }
        }
        // The same list instance goes to both LiveData fields.
        self.allFolderLiveData.postValue(rs)
        self.rootStorageLiveData.postValue(rs)

    }


    /**
     * dieu kien quet screenshot
     * function = suggestScreenShotFile
     */
    suspend fun suggestScreenShotFile(liveData: MutableLiveData<Pair<String, Long>>,self: MyDocumentViewModel, context: Context) {
        // Assigns value directly, so it must be called from the main thread. The MediaStore scan
        // itself runs on IO.
        liveData.value = withContext(Dispatchers.IO) {
            self.detectScreenShoot(context) {
                // The callback runs only when a screenshot is found, and only paths that
                // FileTypeUtil does not classify as office files are recorded.
                if (!FileTypeUtil.isOfficeFile(it)) {
                    self.sharedPrefRepository?.let { ny ->
                        val sshotKeys = ny.getScreenShotKeys().toMutableList()
                        sshotKeys.add(it)
                        // LinkedHashSet drops duplicates and keeps the first order seen. Example:
                        // stored keys [a, b] plus a new a are saved as {a, b}.
                        val keySet: Set<String> = LinkedHashSet(sshotKeys)
                        ny.preferences?.edit()?.putStringSet("keyScreenShot", keySet)?.apply()
                    }
                }
            }
        }
    }



    /**
     * Each call returns a new, empty MutableLiveData for a document list.
     */
    object LiveDataFactory : () -> MutableLiveData<List<DocumentInfo>>{
        override fun invoke(): MutableLiveData<List<DocumentInfo>> {
            return MutableLiveData()
        }
    }
}
