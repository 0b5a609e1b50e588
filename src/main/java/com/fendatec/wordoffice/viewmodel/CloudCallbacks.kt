package com.fendatec.wordoffice.viewmodel

import app.core.CloudAccountCallback
import app.core.CloudSignOutListener

/** A drive account was forgotten (its access revoked). */
interface SignOutCallback : CloudSignOutListener<Any?>

/** A drive account was chosen for the requests that follow. */
interface SignInCallback : CloudSignOutListener<Any?>

/** A file of the drive was deleted; the result is the deleted item. */
interface DeleteFileResultListener : CloudSignOutListener<Any?>

/** A download finished; the result is the local path. */
interface DownloadResultListener : CloudSignOutListener<Any?>

/** A folder was listed; the result is the list of its items. */
interface ListFileResultListener : CloudSignOutListener<Any?>

/** A file was renamed; the result is the renamed item. */
interface RenameFileCallback : CloudSignOutListener<Any?>

/** A file or folder was written to the drive; the result is the new item. */
interface UpdateFileCallback : CloudSignOutListener<Any?>

/** The stored accounts were read; the result is their list. */
interface AccountListResultListener : CloudSignOutListener<Any?>

/** The fraction of a transfer done so far, from 0 to 1. */
interface DownloadProgressListener {
    fun onProgress(progress: Double)
}

/** The stored sign-in was refreshed, or could not be. */
interface AccountLoginCallback {
    fun onSuccess()

    fun onError(error: String?)
}

/** The outcome of an interactive sign-in. */
interface LoginCallback : CloudAccountCallback
