/*
 * Parcelable pair of a language code and a mutable enabled flag. In the parcel, the code is
 * written as a language name and the flag as an int. Reading maps the name back to a code, so a
 * round trip returns the same code only when LanguageResources' name and id lookups agree.
 */
package com.fendatec.wordoffice.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.LanguageResources;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageDto implements Parcelable {

    public static final Parcelable.Creator<LanguageDto> CREATOR = new LanguageDtoCreator();
    /**
     * Not final, so callers can toggle it after construction, unlike languageCode.
     */
    public boolean enabled;
    public final int languageCode;

    public LanguageDto(int languageCode, boolean enabled) {
        Intrinsics.checkNotNullParameter(languageCode, "data");
        this.languageCode = languageCode;
        this.enabled = enabled;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The name string, not the raw int, is stored, so the parcel layout depends on
        // LanguageResources' naming.
        parcel.writeString(LanguageResources.languageName(languageCode));
        parcel.writeInt(enabled ? 1 : 0);
    }

    public static final class LanguageDtoCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads happen in write order, name then flag, and any nonzero int counts as
            // enabled.
            return new LanguageDto(
                    LanguageResources.languageIdFromName(parcel.readString()),
                    parcel.readInt() != 0
            );
        }

        @Override
        public final Object[] newArray(int i) {
            return new LanguageDto[i];
        }

    }

}
