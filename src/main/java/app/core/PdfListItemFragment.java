/*
 * Lists PDF documents: initViews subscribes to the view model's PDF live data and passes each
 * emitted list to updateDocuments, and loadBanner hides the ad container instead of loading a
 * banner while the list is empty.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.fendatec.wordoffice.model.MyDocumentType;

import java.util.List;

public final class PdfListItemFragment extends DocumentListFragment {
    @Override
    public final void initViews() {
        // The lambda receives the emitted value untyped and casts it to a raw List.
        getViewModel().getPdfDocumentLiveData().observe(this, new ListObserver(o -> {
            List list = (List) o;
            updateDocuments(list);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public final void loadBanner() {
        if (documents.isEmpty()) {
            View view = getAdContainerView();
            if (view != null) {
                ViewUtils.hide(view);
            }
        } else {
            super.loadBanner();
        }
    }

    @Override
    public final MyDocumentType getDocumentType() {
        return MyDocumentType.TYPE_PDF;
    }

    @Override
    public final String getScreenTitle() {
        return "ListItemPDFFragment";
    }

    /**
     * Wraps a function as an observer; equality and hash code both go through the wrapped
     * function, so two wrappers around the same function compare equal and share a hash code.
     */
    private static final class ListObserver implements ValueObserver, FunctionAdapter {
        private final UnaryFunction action;

        public ListObserver(UnaryFunction action) {
            this.action = action;
        }

        @Override
        public final void accept(Object obj) {
            action.invoke(obj);
        }

        @Override
        public final UnaryFunction getFunctionDelegate() {
            return action;
        }

        @Override
        public final boolean equals(Object obj) {
            // Any object that is both a ValueObserver and a FunctionAdapter can match, not only a
            // ListObserver.
            if ((obj instanceof ValueObserver) && (obj instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(action, ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return action.hashCode();
        }
    }
}
