/*
 * Creates and compiles an OpenGL ES 2.0 shader of the given type from source and keeps its handle.
 * If compilation fails, the shader is deleted and a RuntimeException reports the type, the
 * compiler log and the source, so a constructed instance always holds a compiled shader.
 */
package app.core;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;

public final class GlShader {

  public final int shaderHandle;

  public GlShader(int type, String shaderCode) {
    shaderHandle = GLES20.glCreateShader(type);
    Egloo.checkGlError("glCreateShader type=" + type);

    GLES20.glShaderSource(shaderHandle, shaderCode);
    GLES20.glCompileShader(shaderHandle);
    int[] compileStatus = new int[1];
    // Status 0 means compilation failed; any other value is treated as success.
    GLES20.glGetShaderiv(shaderHandle, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
    if (compileStatus[0] == 0) {
      String errorMessage =
          "Could not compile shader "
              + type
              + ": '"
              + GLES20.glGetShaderInfoLog(shaderHandle)
              + "' source: "
              + shaderCode;
      // The log is read into the message before deletion, while the handle is still valid.
      GLES20.glDeleteShader(shaderHandle);
      throw new RuntimeException(errorMessage);
    }
  }

}
