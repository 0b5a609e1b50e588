package app.core

/** What an editor's insert tab asks of the editor: a picture from the gallery or the camera, and a shape. */
interface ToolbarMenus {
    fun pickImage()

    fun requestCameraPermission()

    /** Opens the shape panel; editors without shapes have none. */
    fun setupShapePanel() {}
}
