/*
 * Callback that marks the fragment as loaded when any result arrives, then asks its view model to
 * cancel the transfer for the captured file's path.
 */
package app.core;

import java.io.File;

public final class CancelUploadCallback implements ResultCallback {

  public final File file;
  public final CloudFileFragment fragment;

  public CancelUploadCallback(CloudFileFragment fragment, File file) {
    this.fragment = fragment;
    this.file = file;
  }

  @Override
  public final void onResult(Object result) {
    ((Boolean) result).booleanValue();
    fragment.hasLoaded = true;
    fragment.getViewModel().cancelUploadDownloadFile(fragment.requireContext(), file.getPath());
  }
}
