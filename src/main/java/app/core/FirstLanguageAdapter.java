/*
 * Shows a list of languages in a RecyclerView, one row per entry. Each row has an icon and name
 * looked up from the entry's languageCode, plus a check mark shown only for enabled entries. A
 * full bind fills the whole row and installs a click action carrying the row's position. A rebind
 * whose payloads include "check" updates only the check mark, so toggling a language does not
 * redraw the icon and name; any other rebind falls through to the full bind.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fendatec.wordoffice.model.data.LanguageDto;
import com.office.word.editer.document.pdf.reader.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FirstLanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Adapter positions index straight into this list, so the item count and every bind read it
    * live.
    */
   public final List<LanguageDto> languages;
   public final Function2<? super FirstLanguageAdapter, ? super Integer, Unit> listener;
   /**
    * Compared with each payload item by equality; sending this string in a change notification
    * asks for the check-mark-only update.
    */
   public final String checkPayload;

   /**
    * The listener is cast to Function2, so a listener that does not implement it fails
    * here with ClassCastException.
    */
   public FirstLanguageAdapter(ArrayList languages, Function2 listener) {
      super();
      Intrinsics.checkNotNullParameter(languages, "languages");
      this.languages = languages;
      this.listener = (Function2<? super FirstLanguageAdapter, ? super Integer, Unit>) listener;
      this.checkPayload = "check";
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      LanguageViewHolder viewHolder;
      // Holders of any other type are left untouched.
      if (holder instanceof LanguageViewHolder) {
         viewHolder = (LanguageViewHolder) holder;
      } else {
         viewHolder = null;
      }

      if (viewHolder != null) {
         LanguageDto language = this.languages.get(position);
         Intrinsics.checkNotNullParameter(language, "language");
         View itemView = viewHolder.itemView;
         // The check mark must be set in both directions, because recycled rows keep whatever
         // visibility they had before.
         if (language.enabled) {
            ImageView check = (ImageView) itemView.findViewById(R.id.itFirstLanguage_imvCheck);
            if (check != null) {
               ViewUtils.show(check);
            }
         } else {
            ImageView check = (ImageView) itemView.findViewById(R.id.itFirstLanguage_imvCheck);
            if (check != null) {
               ViewUtils.hide(check);
            }
         }

         ImageView icon = (ImageView) viewHolder.itemView.findViewById(R.id.itFirstLanguage_imv);
         int languageId = language.languageCode;
         if (icon != null) {
            // Both the icon and the name resources are resolved from the numeric languageCode.
            icon.setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.getContext(), LanguageResources.getIcon(languageId)));
         }

         ((TextView) viewHolder.itemView.findViewById(R.id.languageItem_tvName)).setText(LanguageResources.getName(languageId));
         Intrinsics.checkNotNullExpressionValue(itemView, "bindData$lambda$0");
         // The click action holds the position as it was at bind time, so moved rows need a rebind
         // to carry their new position.
         ViewUtils.setOnClickWithCallback(itemView, new LanguageClickAction(this, position));
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      Iterator iterator = payloads.iterator();
      Object match;

      // look for the "check" payload, which only toggles the check mark
      do {
         // Running out of items leaves match null and leads to the full bind. This includes an
         // empty list, which RecyclerView passes for a plain rebind.
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         match = iterator.next();
      } while (!Intrinsics.areEqual(match, this.checkPayload));

      if (match != null) {
         if (this.languages.get(position).enabled) {
            ImageView check = (ImageView) holder.itemView.findViewById(R.id.itFirstLanguage_imvCheck);
            if (check != null) {
               ViewUtils.show(check);
            }
         } else {
            ImageView check = (ImageView) holder.itemView.findViewById(R.id.itFirstLanguage_imvCheck);
            if (check != null) {
               ViewUtils.hide(check);
            }
         }
      } else {
         onBindViewHolder(holder, position);
         Unit unit = Unit.INSTANCE;
      }
   }

   @Override
   public final int getItemCount() {
      return this.languages.size();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView adds the row itself. The parent is still passed
      // so that layout params from the row layout apply.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first_language, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…_language, parent, false)");
      return new LanguageViewHolder(view);
   }

   public final class LanguageViewHolder extends RecyclerView.ViewHolder {
      public LanguageViewHolder(View view) {
         super(view);
      }
   }
}
