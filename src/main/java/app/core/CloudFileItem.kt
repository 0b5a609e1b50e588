package app.core

/**
 * One file or folder of a cloud drive listing: the drive's id for it, its icon, MIME type, name,
 * modification time (epoch millis), size, whether it is a folder, and its drive and web links.
 */
data class CloudFileItem(
    @JvmField val id: String,
    @JvmField val icon: Int,
    @JvmField val mimeType: String,
    @JvmField val name: String,
    @JvmField val modified: Long,
    @JvmField val size: Long,
    @JvmField val isDir: Boolean,
    @JvmField val cloudId: String,
    @JvmField val webUrl: String,
)
