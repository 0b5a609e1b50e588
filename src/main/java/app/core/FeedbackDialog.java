/*
 * Builds the feedback dialog from R.layout.dialog_feedback with R.style.DialogStyle. Once its
 * views exist, it hands the submit view to a FeedbackSubmitClick, which later sends the chosen
 * reason text to onSubmitted.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.TextView;

import com.office.word.editer.document.pdf.reader.R;

public final class FeedbackDialog extends BaseDialog<DialogFeedbackBinding> {
    public final UnaryFunction<String, Unit> onSubmitted;

    public FeedbackDialog(Context context, UnaryFunction<? super String, Unit> onSubmitted) {
        super(context, R.layout.dialog_feedback, R.style.DialogStyle);
        // The cast narrows the wildcard type so the click handler can call onSubmitted with a
        // String.
        this.onSubmitted = (UnaryFunction<String, Unit>) onSubmitted;
    }

    @Override
    public final void initViews() {
        DialogFeedbackBinding feedback = this.binding;
        // If there is no binding, no click handler is attached and the submit view does nothing.
        if(feedback != null) {
            TextView submit = feedback.submitFeedbackView;
            Intrinsics.checkNotNullExpressionValue(submit, "tvSubmitFeedback");
            ViewUtils.setOnClickWithCallback(submit, new FeedbackSubmitClick(feedback, this));
        }
    }
}
