/*
 * Holds a controller and two views so that one static AlertController call can run later; the
 * controller's a_11 field is read when run executes, not at construction.
 */
package app.core;

import android.view.View;

import androidx.appcompat.app.AlertController;

// Runs AlertController.c on the controller's view and the two given views.
public final class AlertPositionTask implements Runnable {
  public final AlertController controller;
  public final View contentView;
  public final View buttonView;

  public AlertPositionTask(AlertController controller, View contentView, View buttonView) {
    this.controller = controller;
    this.contentView = contentView;
    this.buttonView = buttonView;
  }

  @Override public void run() {
    AlertController.c(controller.a_11, contentView, buttonView);
  }
}
