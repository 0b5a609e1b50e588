package com.fendatec.wordoffice.viewmodel

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.text.TextUtils
import android.util.Log
import app.core.DocumentInfo
import app.core.FileTypeUtil
import app.core.MutableLiveData
import app.core.ResourceDrawableLoader
import app.core.ServiceHelper
import app.core.Splitter
import app.core.addAllArray
import app.core.isEmptyText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.util.regex.Pattern

class MyDocumentViewModel{

    /**
     * danh sach file tren thiet bi
     */
    val allFolderLiveData: MutableLiveData<List<DocumentInfo>> by lazy {
        LiveDataFactory.invoke()
    }

    /**
     * tat ca root storage
     * internal + externals
     */
    val rootStorageLiveData: MutableLiveData<List<DocumentInfo>> by lazy {
        LiveDataFactory.invoke()
    }

    /**
     * lay root storage tren may
     */
    fun loadRootStorage(context: Context,allFolder:ArrayList<DocumentInfo>,self: MyDocumentViewModel){
        // Entries are appended to the caller's list, which is not cleared first.
        val rs = allFolder
        var rv: Int
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            var path: File
            val mgr: StorageManager =
                ServiceHelper.getStorageManager(context)
            val vols = mgr.storageVolumes
            val e = vols.iterator()

            while (e.hasNext()) {
                val volume = e.next()
                // Only mounted volumes, writable or read-only, are listed.
                if (!volume.state.equals(Environment.MEDIA_MOUNTED, ignoreCase = true) && !volume.state.equals(
                        Environment.MEDIA_MOUNTED_READ_ONLY,
                        ignoreCase = true
                    )
                ) {
                    continue
                } else {
                    try {
                        val storageVolumeClazz =
                            StorageVolume::class.java
                        val getPath =
                            storageVolumeClazz.getDeclaredField("mPath")
                        getPath.isAccessible = true
                        path =
                            getPath.get(volume) as File
                    } catch (e: Exception) {
                        // Any reflection failure aborts the whole load instead of skipping the
                        // volume.
                        throw RuntimeException(e)
                    }
                    // 0 marks the primary emulated or legacy storage, 2 the filesystem root and 1
                    // any other volume; getVolumeLabel picks the label from this code.
                    rv = if ("/mnt/sdcard" != path.path && "/storage/emulated/legacy" != path.path && "/storage/emulated/0" != path.path) {
                        if ("/" == path.path) 2 else 1
                    } else {
                        0
                    }
                    val name =
                        ResourceDrawableLoader.getVolumeLabel(context, path, rv)
                    rs.add(
                        DocumentInfo(
                            path = path.path, label = name
                        )
                    )
                }
            }
        } else {
            val list: ArrayList<String> = arrayListOf()
            val rawExternalStorage = System.getenv("EXTERNAL_STORAGE")
            val rawSecondaryStoragesStr = System.getenv("SECONDARY_STORAGE")
            val rawEmulatedStorageTarget = System.getenv("EMULATED_STORAGE_TARGET")
            val path: String
            var path2: String
            if (TextUtils.isEmpty(rawEmulatedStorageTarget)) {
                if (rawExternalStorage == null || rawExternalStorage.isEmptyText()) {
                    // With no EXTERNAL_STORAGE value, "/storage/sdcard0" is used if it exists,
                    // otherwise the public external storage directory.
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
                // A numeric last segment is taken as the user folder, e.g. "/storage/emulated/0"
                // gives "0" and the target path gets "/0" appended; otherwise the target is used
                // as is.
                val lastFolder = folders[folders.size - 1]
                var isDigit = false
                val itRs = lastFolder.toIntOrNull()
                if(itRs != null)
                    isDigit = true
                val lastSegmentOfStorageTarget2 = if (isDigit) lastFolder else ""
                if (lastSegmentOfStorageTarget2.isEmptyText()) {
                    if (rawEmulatedStorageTarget != null) {
                        list.add(rawEmulatedStorageTarget)
                    }
                } else if (rawEmulatedStorageTarget != null) {
                    path2 = """$rawEmulatedStorageTarget${File.separator}$lastSegmentOfStorageTarget2"""
                    list.add(path2)
                }
            }
            if (!TextUtils.isEmpty(rawSecondaryStoragesStr)) {
                val secondaryStorages: Array<String>? = if (rawSecondaryStoragesStr != null) {
                    // SECONDARY_STORAGE may hold several paths joined by File.pathSeparator.
                    val splitStorages: List<String> = Splitter(
                        File.pathSeparator
                    ).split(rawSecondaryStoragesStr)
                    splitStorages.toTypedArray()
                } else {
                    null
                }
                if (secondaryStorages != null) {
                    addAllArray(
                        list, secondaryStorages
                    )
                }
            }
            // Below N this branch runs, so on M up to N the environment-derived paths are dropped
            // and only roots found through getExternalFilesDirs remain.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                list.clear()
            }
            val dirs: ArrayList<String> = arrayListOf()
            val paths =
                context.getExternalFilesDirs("external")
            for (dirFile in paths) {
                if (dirFile != null) {
                    val absolutePath = dirFile.absolutePath
                    // Cutting at "/Android/data" gives the volume root, e.g.
                    // "/storage/emulated/0/Android/data/pkg/files/external" becomes
                    // "/storage/emulated/0".
                    val index = absolutePath.indexOf("/Android/data")
                    if (index < 0) {
                        Log.w("ExternalSdCardOperation", "Unexpected external file dir: " + dirFile.absolutePath)
                    } else {
                        var rv2 = dirFile.absolutePath.substring(0, index)
                        try {
                            // The canonical path resolves symlinks, so the same volume reached
                            // through two links matches the exact-string check below.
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
                // Only readable directories not already listed are added; the duplicate check
                // compares exact strings.
                if (!list.contains(dir) && fi.canRead() && fi.isDirectory) {
                    list.add(dir)
                }
            }
            for (p in list) {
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
                rs.add(DocumentInfo(path = p, label = name))
            }
        }
        // Both LiveData get the same list instance; postValue allows calling off the main thread.
        self.allFolderLiveData.postValue(rs)
        self.rootStorageLiveData.postValue(rs)

    }


    /**
     * dieu kien quet screenshot
     * function = suggestScreenShotFile
     */
    suspend fun suggestScreenShotFile(liveData: MutableLiveData<Pair<String, Long>>,self: MyDocumentViewModel, context: Context) {
        // The scan runs on IO; the result is assigned after withContext returns, back in the
        // caller's context.
        liveData.value = withContext(Dispatchers.IO) {
            self.detectScreenShoot(context) {
                if (!FileTypeUtil.isOfficeFile(it)) {
                    self.sharedPrefRepository?.let { ny ->
                        val sshotKeys = ny.getScreenShotKeys().toMutableList()
                        sshotKeys.add(it)
                        // The LinkedHashSet drops duplicate keys before they are saved under
                        // "keyScreenShot".
                        val keySet: Set<String> = LinkedHashSet(sshotKeys)
                        ny.sharedPreferences?.edit()?.putStringSet("keyScreenShot", keySet)?.apply()
                    }
                }
            }
        }
    }



    /**
     * Each lazy property calls this once, so each gets its own MutableLiveData.
     */
    object LiveDataFactory : () -> MutableLiveData<List<DocumentInfo>>{
        override fun invoke(): MutableLiveData<List<DocumentInfo>> {
            return MutableLiveData()
        }
    }
}
