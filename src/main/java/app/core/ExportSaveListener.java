/*
 * Receives the result of a document save for an ExportPresenter. It first dismisses and clears the
 * presenter's dialog. It then shows either a success message naming the new path or an error
 * message carrying both result codes.
 */
package app.core;

import android.app.Dialog;

import com.artifex.solib.SODocSaveListener;

import java.util.Arrays;

public final class
ExportSaveListener
implements
  SODocSaveListener
{
  public final ExportPresenter
  owner;
  
  public final String
  newPath;

  @Override
  public final void
  onComplete(
    int error,
    int arg
  )
  {
    final ExportPresenter
    __self = this.owner;

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(__self, "this$0");
    final String
    newPath = this.newPath;

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPath, "$newPath");
    final Dialog
    dialog = __self.dialog;

    if (dialog != null) {

        dialog.dismiss();
    }

    // Cleared even when no dialog was set, so the presenter never keeps a reference to a dismissed
    // dialog.
    __self.dialog = null;

    // Only a zero error code counts as success; any other value takes the failure branch.
    if (error == 0) {

      String
      msg = "\n                                Document exported to '" + newPath
        + "'.\n                                \n                                Please implement a custom exportAs handler\n                                ";

      // trimIndent strips the shared leading spaces and the blank first and last lines from the
      // text block.
      __self.showMessage(kotlin.text.StringsKt.trimIndent(msg));

    } else {

      String format = "exportPdfAsHandler failed: %d %d";
      Object[] objArr = new Object[2];

      Integer valueOf = Integer.valueOf(error);
      objArr[0] = valueOf;
      Integer valueOf2 = Integer.valueOf(arg);
      objArr[1] = valueOf2;

      // Example: error 3 and arg 7 give "exportPdfAsHandler failed: 3 7".
      String message = String.format(format, Arrays.copyOf(objArr, 2));
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");

      __self.showMessage(message);
    }
  }

  public
  ExportSaveListener(
    ExportPresenter owner,
    String newPath
  )
  {
    this.owner = owner;
    this.newPath = newPath;
  }
}
