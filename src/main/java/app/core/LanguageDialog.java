/*
 * Builds its content in code: a vertical RecyclerView whose LanguageAdapter gets the current
 * language and the listener, then fills it with every Language in declaration order, ten rows.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

/** Lists the text recognition languages with the current one checked; a pick goes to the listener. */
public final class LanguageDialog extends Dialog {
    public final Language selected;
    public final ResultCallback3<Language> listener;

    public LanguageDialog(Context context, Language selected, ResultCallback3<Language> listener) {
        super(context);
        this.selected = selected;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be dropped before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        LanguageAdapter adapter = new LanguageAdapter(selected, listener);
        list.setAdapter(adapter);
        adapter.setData(Arrays.asList(Language.values()));
        setContentView(list);
        Window window = getWindow();
        if (window != null) {
            // Set after setContentView so the window spans the screen width and is only as tall as
            // the list.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
