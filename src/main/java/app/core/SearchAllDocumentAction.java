/*
 * Kotlin function object of arity one that, when invoked, reads the fragment's current search text
 * and passes it to the view model's searchAllDocument. The invocation argument is not read, and
 * every call returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.widget.TextView;

import com.fendatec.wordoffice.viewmodel.MyDocumentViewModel;

public final class SearchAllDocumentAction extends Lambda implements UnaryFunction {
    public final DocumentSearchFragment fragment;

    @Override
    public final Object invoke(Object arg) {
        CharSequence text;
        String str;
        // The view model is fetched before the binding is checked, so it is requested even when
        // the search field is absent.
        MyDocumentViewModel viewModel = this.fragment.getViewModel();
        FragmentSearchBinding binding = this.fragment.binding;
        TextView input;
        if (binding != null) {
            input = binding.edtSearch;
        } else {
            input = null;
        }

        if (input != null) {
            text = input.getText();
        } else {
            text = null;
        }

        if (text != null) {
            str = text.toString();
        } else {
            str = null;
        }

        // A missing binding, field or text becomes an empty string, so searchAllDocument never
        // receives null.
        if (str == null) {
            str = "";
        }

        viewModel.searchAllDocument(str);
        return Unit.INSTANCE;
    }

    public SearchAllDocumentAction(DocumentSearchFragment fragment) {
        // Arity 1 is declared to the Kotlin Lambda base to match invoke's single argument.
        super(1);
        this.fragment = fragment;
    }
}
