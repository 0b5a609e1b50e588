package app.core;

import com.facebook.appevents.internal.FileDownloadTask;

import java.io.File;

/** Told when a file is in place; kind 9: the rule file of a model task, kept with the task's model. */
public final class FileCallbackDispatcher implements FileDownloadTask.Callback {
    public final int kind;
    public final ModelRegistry.Task task;
    public final WeightModel model;
    public File ruleFile;

    public FileCallbackDispatcher(int kind, ModelRegistry.Task task, WeightModel model) {
        this.kind = kind;
        this.task = task;
        this.model = model;
    }

    @Override
    public void onComplete(File file) {
        // A rule file that did not arrive leaves the task without rules.
        this.ruleFile = file.exists() ? file : null;
    }
}
